package org.melvorix.slots.common

/**
 * Keeps a task id and a stats-sent flag in memory until clear() resets all three fields.
 */
class TargetStatsDataStore {
    private var taskId: String = ""
    /**
     * Becomes true on any setTaskId call whatever the value, so it reports that a call happened
     * rather than what the id contains.
     */
    private var taskIdSet: Boolean = false
    private var statsSent: Boolean = false

    fun isTaskIdSet(): Boolean {
        return taskIdSet
    }

    fun clear() {
        taskId = ""
        taskIdSet = false
        statsSent = false
    }

    fun isStatsSent(): Boolean {
        return statsSent
    }

    fun getTaskId(): String {
        return taskId
    }

    fun setTaskId(taskId: String) {
        this.taskId = taskId
        taskIdSet = true
    }

    fun setStatsSent(value: Boolean) {
        statsSent = value
    }
}
