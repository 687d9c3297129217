// Stand-in for the ad SDK's start-up task queue (com.cssq.ad.taskchain.TaskChain). A real queue: each
// task is handed to TaskChainListener.task in order and taskComplete follows the last one. The app
// moves on with nextTask; interstitial tasks are run here (through AdLoader, which shows none).
package com.cssq.ad.taskchain

import android.app.Activity
import com.cssq.ad.AdLoader
import com.cssq.ad.taskchain.listener.TaskChainListener

object TaskChain {

    private val tasks = ArrayList<TaskType>()
    private var current = -1
    private var listener: TaskChainListener? = null

    fun setTask(activity: Activity, tasks: ArrayList<TaskType>, listener: TaskChainListener) {
        this.tasks.clear()
        this.tasks.addAll(tasks)
        this.listener = listener
        current = -1
    }

    fun startTask(activity: Activity) {
        current = -1
        runNext(activity)
    }

    /** Task [type] is done; the next one runs. */
    fun nextTask(activity: Activity, type: TaskType) {
        runNext(activity)
    }

    private fun runNext(activity: Activity) {
        val l = listener ?: return
        current++
        if (current >= tasks.size) {
            listener = null
            l.taskComplete()
            return
        }
        val type = tasks[current]
        l.task(type)
        if (type == TaskType.INTERSTITIAL_1 || type == TaskType.INTERSTITIAL_2) {
            AdLoader.showInterstitial(activity, {}, { nextTask(activity, type) }, { nextTask(activity, type) })
        }
    }
}
