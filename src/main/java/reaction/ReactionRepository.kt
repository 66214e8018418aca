/*
 * Implements ReactionRepositoryContract over two sources. The boolean flags are read from and
 * written to fields of a TaskState. Reactions are forwarded to a UserReactionRepository, and clear
 * resets the TaskState. The flags are kept only in the TaskState object, so they read whatever
 * that object holds.
 */
package reaction

import app.action.ActionType
import app.task.state.TaskState
import user.reaction.UserReactionRepository
import reactiondomain.ReactionRepositoryContract

internal class ReactionRepository(
    private var targetStatsDataSource: TaskState,
    private val remoteDataSource: UserReactionRepository
) : ReactionRepositoryContract {

    /**
     * Reflects isTaskSet on the task state, which markTaskSeen updates through setTaskId.
     */
    override val statsLoaded: Boolean
        get() = targetStatsDataSource.isTaskSet

    override fun setStatsEnabled(value: Boolean) {
        targetStatsDataSource.isConfirmed = value
    }

    override val statsActive: Boolean
        get() = targetStatsDataSource.isConfirmed

    override fun setStatsActive(value: Boolean) {
        targetStatsDataSource.isFinished = value
    }

    override val statsEnabled: Boolean
        get() = targetStatsDataSource.isFinished

    /**
     * Passes the token, task id and reaction unchanged to saveReaction and returns its result.
     */
    override fun sendReaction(authToken: String, taskId: String, reaction: ActionType) = remoteDataSource.saveReaction(authToken, taskId, reaction)

    override fun markTaskSeen(taskId: String) {
        targetStatsDataSource.setTaskId(taskId)
    }

    /**
     * Resets the whole task state, so every flag property afterwards reads what reset leaves
     * behind.
     */
    override fun clear() {
        targetStatsDataSource.reset()
    }
}
