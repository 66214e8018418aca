package org.melvorix.slots.newsPager

import com.melvorix.onexuser.domain.managers.UserManager
import io.reactivex.Single

class NewsPagerInteractor(
    private val userManager: UserManager,
    private val repository: NewsPagerRepository
) {

    /**
     * The request runs with the token from withUserIdSingle. Only the action id is sent with
     * it.
     */
    fun checkUserActionStatus(id: Int): Single<Boolean> {
        return userManager.withUserIdSingle { token, userId ->
            return@withUserIdSingle repository.checkUserActionStatus(token, id)
        }
    }

    /**
     * Same token handling as checkUserActionStatus.
     */
    fun confirmInAction(id: Int): Single<Boolean> {
        return userManager.withUserIdSingle { token, userId ->
            return@withUserIdSingle repository.confirmInAction(token, id)
        }
    }

}
