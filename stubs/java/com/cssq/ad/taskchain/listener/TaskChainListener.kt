// Stand-in for the ad SDK's task-queue callbacks (com.cssq.ad.taskchain.listener.TaskChainListener).
package com.cssq.ad.taskchain.listener

import com.cssq.ad.taskchain.TaskType

interface TaskChainListener {
    /** Task [type] is due. */
    fun task(type: TaskType)

    /** Every task has run. */
    fun taskComplete()
}
