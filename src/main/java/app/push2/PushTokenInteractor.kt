package app.push2

import app.di.pairs.PushTokenRepository
import app.inject.presenters.SubscriptionManager
import app.prefs.NotificationPrefs
import app.rx.utils.retrySingleWithDelayDefault
import com.melvorix.onexuser.domain.managers.TokenManager
import com.melvorix.onexuser.domain.user.UserInteractor
import mu.Single
import org.melvorix.ui_common.utils.getEmptyText

class PushTokenInteractor(
    private val pushTokenRepository: PushTokenRepository,
    private val userManager: TokenManager,
    private val userInteractor: UserInteractor,
    private val subscriptionManager: SubscriptionManager,
    private val settingsPrefsRepository: NotificationPrefs
) {
    private fun observePushTracking(): Single<Boolean> {
        // The subscription token fetch uses the current push-tracking preference.
        return userInteractor.isAuthorized()
            .t { it }
            .k { subscriptionManager.fetchSubscriptionToken(settingsPrefsRepository.pushTracking) }
    }

    /**
     * With the default empty token, the token comes from the repository. Getting it is retried
     * with delay before it is saved on the token manager.
     */
    fun sendNewToken(token: String = String.getEmptyText()): Single<Boolean> {
        return getValidPushToken(token)
            .retrySingleWithDelayDefault("FirebasePushInteractor.sendNewToken", 3, 1L)
            .p { newToken ->
                userManager.setPushToken(newToken)
            }
            .u { observePushTracking() }
    }

    /**
     * An empty token means none was supplied, so one is fetched from the repository instead.
     */
    fun getValidPushToken(token: String): Single<String> =
        if (token.isEmpty()) pushTokenRepository.pushTokenSingle else Single.just(token)

    companion object
}
