/*
 * Tracks one task's progress in mutable flags: its id, and whether an id was set, confirmed or
 * finished. setTaskId sets the id and raises the set flag, and reset returns all four fields to
 * empty and false.
 */
package app.task.state

class TaskState {

    private var taskId: String = ""
    private var taskSet: Boolean = false
    private var confirmed: Boolean = false
    private var finished: Boolean = false

    fun reset() {
        taskId = ""
        taskSet = false
        confirmed = false
        finished = false
    }

    fun setTaskId(taskId: String) {
        this.taskId = taskId
        taskSet = true
    }

    fun isTaskSet(): Boolean = taskSet

    fun isConfirmed(): Boolean = confirmed

    fun isFinished(): Boolean = finished

    /**
     * Neither this setter nor setFinished checks the other flags, so a task can be confirmed or
     * finished before any id is set.
     */
    fun setConfirmed(confirmed: Boolean) {
        this.confirmed = confirmed
    }

    fun setFinished(finished: Boolean) {
        this.finished = finished
    }

}
