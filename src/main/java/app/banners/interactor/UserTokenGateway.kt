/*
 * Runs ticket-action checks for the current user: each method gets a token from the user manager
 * and passes it with the action id to the repository.
 */
package app.banners.interactor

import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import io.reactivex.Single
import app.factory.resources.TicketActionRepository

class UserTokenGateway(private val userManager: TokenManager, private val repository: TicketActionRepository) {
    fun checkToken(actionId: Int): Single<Boolean> {
        // The user id supplied alongside the token is ignored.
        return userManager.withUserIdSingle { token, _ ->
            repository.checkActionStatus(token, actionId)
        }
    }

    /**
     * Same flow as checkToken, but calls confirmAction instead of checkActionStatus.
     */
    fun checkTokenSecondary(actionId: Int): Single<Boolean> {
        return userManager.withUserIdSingle { token, _ ->
            repository.confirmAction(token, actionId)
        }
    }
}
