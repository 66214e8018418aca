/*
 * Wipes the signed-in user's local state and sends the logout request. clearAllData calls
 * mnsManager.syncUserData(false) and resets the key store key. It then clears preferences,
 * analytics user ids, the user manager and each injected data store, and finally resets dictionary
 * timestamps; sync errors are only printed. logout fetches LogoutService at call time and returns
 * its Observable.
 */
package org.melvorix.slots.main.logout

import com.melvorix.onexcore.data.network.ServiceGenerator
import com.melvorix.onexnews.data.store.BannerDataStore
import com.melvorix.onexuser.data.store.BalanceDataStore
import com.melvorix.onexuser.data.store.GeoDataStore
import com.melvorix.onexuser.data.store.TwoFaDataStore
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.utils.Prefs
import io.reactivex.Observable
import app.messages.MessageDataStore
import org.melvorix.slots.common.TargetStatsDataStore
import org.melvorix.slots.dictionary.repository.DictionaryAppRepository
import org.melvorix.slots.profile.main.change_phone.AnswerTypesDataStore
import org.melvorix.slots.util.SlotsPrefsManager
import org.melvorix.slots.util.analytics.AppsFlyerHelper
import org.melvorix.slots.util.analytics.FirebaseHelper
import org.melvorix.slots.util.keystore.KeyStoreProvider
import org.melvorix.slots.util.mns.MnsManager

class LogoutRepository(
    private val mnsManager: MnsManager,
    private val dictionaryAppRepository: DictionaryAppRepository,
    private val geoDataStore: GeoDataStore,
    private val bannerDataStore: BannerDataStore,
    private val balanceDataStore: BalanceDataStore,
    private val targetStatsDataStore: TargetStatsDataStore,
    private val provideUserManager: UserManager,
    private val appPrefs: Prefs,
    private val messageDataStore: MessageDataStore,
    private val answerTypesDataStore: AnswerTypesDataStore,
    private val twoFaDataStore: TwoFaDataStore,
    serviceGenerator: ServiceGenerator
) {

    /**
     * A lambda, so getService runs on every logout call rather than once when the repository is
     * built.
     */
    private val serviceProvider = { serviceGenerator.getService(LogoutService::class) }

    /**
     * Subscribes to syncUserData(false) without keeping the Disposable, then clears the user
     * manager; nothing here waits on or cancels that subscription.
     */
    private fun clearManagers() {
        mnsManager
            .syncUserData(false)
            .subscribe({}, Throwable::printStackTrace)

        provideUserManager.clearUserData()
    }

    fun clearAllData() {
        mnsManager
            .syncUserData(false)
            .subscribe({}, Throwable::printStackTrace)

        // The safe call skips the key reset when the key store could not be loaded.
        KeyStoreProvider.getInstance()?.resetKey()
        SlotsPrefsManager.UserPreferences.clear2()
        clearManagers()
        FirebaseHelper.clearUserId()
        AppsFlyerHelper.clearUserId()
        appPrefs.clear()
        geoDataStore.clear()
        bannerDataStore.clear()
        balanceDataStore.clear()
        targetStatsDataStore.clear()
        messageDataStore.reset()
        answerTypesDataStore.clear()
        twoFaDataStore.clear()
        dictionaryAppRepository.resetTimestamps()
    }

    /**
     * Clears only the balance store, leaving the session and the other stores untouched.
     */
    fun clearBalance() {
        balanceDataStore.clear()
    }

    /**
     * The token and 1.0f go to sendUserLogout unchanged, and failures surface through the returned
     * Observable.
     */
    fun logout(token: String): Observable<LogoutResponse> = serviceProvider.invoke().sendUserLogout(token, 1.0f)

    companion object
}
