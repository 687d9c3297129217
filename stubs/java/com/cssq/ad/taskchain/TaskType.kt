// Stand-in for the ad SDK's start-up task kinds (com.cssq.ad.taskchain.TaskType), queued by TaskChain.
package com.cssq.ad.taskchain

enum class TaskType {
    INTERSTITIAL_1,
    CUSTOM_1,
    INTERSTITIAL_2,
    PRIVACY
}
