package app.inject.presenters

import com.melvorix.onexuser.domain.managers.UserManager
import profile.interactor.ProfileInteractor
import ht.SubscriptionManager
import mu.v_2
import app.di.pairs.PushTokenRepository
import app.di.pairs.SubscriptionRepository

class PushTokenInteractor(
    private val profileInteractor: ProfileInteractor,
    private val userManager: UserManager,
    private val subscriptionsRepository: SubscriptionRepository,
    private val pushTokenRepository: PushTokenRepository,
) : SubscriptionManager {
    override fun getPushToken(): String = pushTokenRepository.pushToken

    /**
     * Loads the profile's country, then sends the user data together with the token to the
     * subscription repository.
     */
    fun fetchSubscriptionToken(updateSubscription: Boolean): v_2<Boolean> =
        profileInteractor.getProfile()
            .C { it.idCountry }
            .u { country ->
                userManager.withUserIdSingle { authToken, userId ->
                    val pushToken = userManager.accessToken
                    // An empty token skips updateUserData entirely.
                    if (pushToken.isNotEmpty()) {
                        subscriptionsRepository.updateUserData(authToken, userId, updateSubscription, pushToken, country)
                    } else {
                        v_2.B(false)
                    }
                }
            }
}
