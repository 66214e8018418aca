/*
 * Tracks one pending task in memory. startTask records its id and marks it present, setPaused sets
 * a pause flag on its own, and reset puts every field back to an empty id and false.
 */
package org.melvorix.slots.data

class PendingTaskHolder {
    var taskId: String = ""
        private set
    var hasTask: Boolean = false
        private set
    private var completed: Boolean = false
    private var paused: Boolean = false

    val isPaused: Boolean get() = paused

    /**
     * Leaves the pause flag as it is, so a paused holder stays paused after startTask until reset
     * or setPaused(false).
     */
    fun startTask(taskId: String) {
        this.taskId = taskId
        this.hasTask = true
    }

    fun setPaused(paused: Boolean) {
        this.paused = paused
    }

    fun reset() {
        taskId = ""
        hasTask = false
        completed = false
        paused = false
    }
}
