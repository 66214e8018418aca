package targetstats

import app.action.ActionType
import com.melvorix.onexuser.domain.managers.UserManager
import io.reactivex.Completable
import user.reaction.UserReactionRepository

/**
 * Reports what the user did for a mailing task (the push opened the app, a deposit was made),
 * signed with the user's token.
 */
class TargetStatsInteractor(
    private val userManager: UserManager,
    private val userReactionRepository: UserReactionRepository,
) {
    fun sendAction(taskId: String, action: ActionType): Completable =
        userManager.withTokenCompletable { token ->
            userReactionRepository.saveReaction(token, taskId, action)
        }
}
