/*
 * Registers the user's push token and then refreshes the push subscription. sendNewToken picks a
 * token, retries with retrySingleWithDelay(3, 1L), stores the token in the user manager, and then
 * calls observePushTracking. That step goes on only for a logged-in user and fetches a
 * subscription token using the stored push-tracking preference.
 */
package app.push2

import app.di.pairs.PushTokenRepository
import ht.SubscriptionManager
import app.prefs.NotificationPrefs
import app.rx.utils.retrySingleWithDelay
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import com.melvorix.onexuser.domain.user.UserInteractor
import io.reactivex.Single
import common.model.defaultString

class PushTokenInteractor(
    private val pushTokenRepository: PushTokenRepository,
    private val userManager: TokenManager,
    private val userInteractor: UserInteractor,
    private val subscriptionManager: SubscriptionManager,
    private val settingsPrefsRepository: NotificationPrefs
) {
    /**
     * The filter turns the login check into a Maybe that is empty when the user is logged out.
     * flatMapSingle then signals NoSuchElementException instead of emitting a value.
     */
    fun observePushTracking(): Single<Boolean> {
        return userInteractor.checkLoginState()
            .filter { it }
            .flatMapSingle { subscriptionManager.fetchSubscriptionToken(settingsPrefsRepository.isPushTrackingEnabled) }
    }

    /**
     * The retry wraps getValidPushToken as a whole, so a failed repository fetch is subscribed to
     * again.
     */
    fun sendNewToken(token: String = String.defaultString()): Single<Boolean> {
        return getValidPushToken(token)
            .retrySingleWithDelay("FirebasePushInteractor.sendNewToken", 3, 1L)
            .doOnSuccess { newToken ->
                userManager.setPushToken(newToken)
            }
            .flatMap { observePushTracking() }
    }

    /**
     * An empty token means one is fetched from the repository; any other token is wrapped as it
     * is.
     */
    fun getValidPushToken(token: String): Single<String> =
        if (token.isEmpty()) pushTokenRepository.getPushTokenSingle() else Single.just(token)

    companion object
}
