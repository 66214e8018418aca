/*
 * Gives out the stored push token and registers the user's push token together with their country.
 * fetchSubscriptionToken reads the profile for its country id. It then runs with the user's auth
 * token and id to call updateUserData. If the user manager has no push token, it emits false
 * instead.
 */
package app.inject.presenters

import com.melvorix.onexuser.domain.managers.UserManager
import profile.interactor.ProfileInteractor
import ht.SubscriptionManager
import io.reactivex.Single
import app.di.pairs.PushTokenRepository
import app.di.pairs.SubscriptionRepository

class PushTokenInteractor(
    private val profileInteractor: ProfileInteractor,
    private val userManager: UserManager,
    private val subscriptionsRepository: SubscriptionRepository,
    private val pushTokenRepository: PushTokenRepository,
) : SubscriptionManager {
    override fun getPushToken(): String = pushTokenRepository.getPushToken()

    /** The stored push token, read when subscribed. */
    fun provideToken(): Single<String> = Single.fromCallable { getPushToken() }

    override fun fetchSubscriptionToken(updateSubscription: Boolean): Single<Boolean> =
        profileInteractor.getProfile()
            .map { it.idCountry }
            .flatMap { country ->
                userManager.withUserIdSingle { authToken, userId ->
                    val pushToken = userManager.pushToken
                    // This check reads userManager.pushToken, not the repository token that
                    // getPushToken returns. An empty token skips the network call and ignores
                    // updateSubscription.
                    if (pushToken.isNotEmpty()) {
                        subscriptionsRepository.updateUserData(authToken, userId, updateSubscription, pushToken, country)
                    } else {
                        Single.just(false)
                    }
                }
            }
}
