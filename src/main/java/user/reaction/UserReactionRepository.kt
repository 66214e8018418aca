/*
 * Wraps a task id and reaction into a ReactionRequest and sends it with the auth token; the
 * Completable returned comes straight from the network API.
 */
package user.reaction

import app.action.ActionType
import io.reactivex.Completable
import org.melvorix.analytics.data.api.UserReactionNetworkApi
import reaction2.ReactionRequest

class UserReactionRepository(
    private val userReactionNetworkApi: UserReactionNetworkApi,
) {

    fun saveReaction(
        authToken: String,
        taskId: String,
        reaction: ActionType,
    ): Completable {
        val request = ReactionRequest(taskId, reaction)
        return userReactionNetworkApi.saveUserReaction(authToken, request)
    }
}
