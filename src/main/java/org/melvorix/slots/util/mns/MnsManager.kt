/*
 * Gathers what the repository needs for each call. Reactions pass through with the current user
 * id. A sync combines the Firebase token, the user id and the profile's country id. The token is
 * checked as soon as syncUserData is called, while the user lookups and the request run only when
 * the returned Single is subscribed.
 */
package org.melvorix.slots.util.mns

import com.google.firebase.iid.FirebaseInstanceId
import com.melvorix.onexuser.domain.managers.UserManager
import io.reactivex.Completable
import io.reactivex.Single
import org.melvorix.slots.util.notification.models.ReactionType

class MnsManager(
    private val repository: MnsRepository,
    private val userManager: UserManager
) {

    /**
     * The Firebase instance is fetched on first use, not when the manager is built.
     */
    private val firebaseInstanceIdLazy = lazy { FirebaseInstanceId.getInstance() }

    fun saveUserReaction(taskId: String, actionDoBet: ReactionType): Completable =
        userManager.userId.flatMapCompletable { userId ->
            repository.saveUserReaction(userId, taskId, actionDoBet)
        }

    fun syncUserData(pushState: Boolean): Single<Boolean> {
        // Without a non-empty token nothing is sent and the result is false.
        if (getFirebaseInstanceId().token.isNullOrEmpty()) return Single.just(false)
        // The token is read a second time here, and a null at this point also gives false through
        // the elvis branch. The zip waits for both user sources, and an error in either fails the
        // whole Single. A missing country id is sent as "0".
        return getFirebaseInstanceId().token?.let { token ->
            Single.zip(
                Single.just(token),
                userManager.userId,
                userManager.userProfile().map { it.idCountry }
            ) { tkn, userId, idCountry ->
                Triple(tkn, userId, idCountry)
            }.flatMap { (tkn, userId, idCountry) ->
                repository.syncUserData(userId, idCountry ?: "0", tkn, pushState)
            }
        } ?: Single.just(false)
    }

    private fun getFirebaseInstanceId(): FirebaseInstanceId {
        return firebaseInstanceIdLazy.value
    }
}
