/*
 * Ends a user session. It sends the logout request to the server and wipes the user's local state.
 * logout puts the local steps into one Completable that runs on subscribe: it drops the push
 * subscription and user session, clears dictionary timestamps, cached stores and preferences,
 * resets analytics user ids and secure storage, and then removes web cookies. The network call and
 * banner clearing are separate methods, so callers choose when to run them.
 */
package user.logout

import android.webkit.CookieManager

import app.inject.presenters.PushTokenInteractor
import app.itemlist.ItemHolder
import app.keystore.SecureStorage
import app.messages.MessageDataStore
import app.network2.ServiceGenerator
import app.prefs2.SecurePreferences
import app.session.GeoIpHolder
import com.melvorix.onexuser.data.store.TwoFaDataStore

import com.garretia.data.info.banners.repository.BannerLocalDataSource
import com.melvorix.onexuser.domain.user.UserInteractor

import io.reactivex.Completable
import io.reactivex.Single

import org.melvorix.core.data.GamePreferences
import org.melvorix.slots.data.PendingTaskHolder
import org.melvorix.slots.feature.analytics.domain.AppsFlyerLogger
import org.melvorix.slots.feature.analytics.domain.FirebaseHelper
import org.melvorix.slots.feature.dictionary.data.repository.DictionaryPreferences
import org.melvorix.slots.feature.logout.data.LogoutService

import sip.SipConfigDataStore

class LogoutInteractor(
    private val dictionaryAppRepository: DictionaryPreferences,
    private val targetStatsDataStore: PendingTaskHolder,
    private val userInteractor: UserInteractor,
    private val messageDataStore: MessageDataStore,
    private val answerTypesDataStore: ItemHolder,
    private val twoFaDataStore: TwoFaDataStore,
    private val subscriptionManager: PushTokenInteractor,
    private val appsFlyerLogger: AppsFlyerLogger,
    private val firebaseHelper: FirebaseHelper,
    private val geoLocalDataSource: GeoIpHolder,
    private val bannerLocalDataSource: BannerLocalDataSource,
    private val sipConfigDataStore: SipConfigDataStore,
    private val privateDataSource: SecurePreferences,
    private val gamesPreferences: GamePreferences,
    serviceGenerator: ServiceGenerator
) {

    // A new service instance is requested on every call
    private val logoutService: () -> LogoutService = {
        serviceGenerator.getService(LogoutService::class)
    }

    fun sendLogout(token: String): Single<LogoutResponse> {
        return logoutService().sendUserLogout(token, 1f)
    }

    fun clearBanners(): Single<Boolean> {
        // The value returned by clear() is dropped and replaced by true, so a subscriber gets true
        // whenever clearing does not throw.
        return Single.fromCallable { bannerLocalDataSource.clear() }
            .map { true }
    }

    fun logout(): Completable {
        // fromCallable delays every step until subscription. An exception in any step before
        // clearCookies skips the steps after it and makes the Completable fail.
        return Completable.fromCallable {
            unsubscribeAll()
            clearDictionary()
            clearLocalData()
            appsFlyerLogger.clearCustomerUserId()
            firebaseHelper.clearUserId()
            SecureStorage.reset()
            clearCookies()
        }
    }

    private fun clearCookies() {
        // Any exception from the cookie manager is caught here, so cookie clearing cannot make the
        // logout fail.
        try {
            CookieManager.getInstance().removeAllCookies(null)
            // flush writes the cookie removal to storage right away.
            CookieManager.getInstance().flush()
        } catch (ignored: Exception) {
        }
    }

    private fun clearLocalData() {
        targetStatsDataStore.reset()
        messageDataStore.reset()
        geoLocalDataSource.clearGeoIp()
        // Banners are cleared here as well, so logout alone covers what clearBanners does.
        bannerLocalDataSource.clear()
        answerTypesDataStore.clear()
        twoFaDataStore.clear()
        sipConfigDataStore.clearCache()
        privateDataSource.clear()
        gamesPreferences.clearAll()
    }

    private fun unsubscribeAll() {
        // The token fetch is subscribed to and not awaited. The user logout below runs at once,
        // and a fetch error is only printed.
        subscriptionManager.fetchSubscriptionToken(false)
            .subscribe(
                { /* success: do nothing */ },
                { throwable ->
                    throwable.printStackTrace()
                }
            )

        userInteractor.logout()
    }

    private fun clearDictionary() {
        dictionaryAppRepository.clearLastUpdates()
    }
}
