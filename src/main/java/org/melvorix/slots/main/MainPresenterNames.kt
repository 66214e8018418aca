package org.melvorix.slots.main

import com.melvorix.blocking.State
import com.melvorix.onexuser.domain.entity.ProfileInfo
import geoip.GeoIp
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import org.melvorix.slots.authentication.twofactor.ScreenType
import org.melvorix.slots.common.TargetStatsDataStore
import org.melvorix.slots.dictionary.repository.DictionariesRepository
import org.melvorix.slots.geo.managers.GeoInteractor
import org.melvorix.slots.geo.models.CheckBlock
import org.melvorix.slots.main.video.StarterRepository
import org.melvorix.slots.settings.prefs.TestPrefsRepository
import org.melvorix.slots.util.notification.datastore.PushSlotIntentDataStore
import org.melvorix.slots.util.notification.models.NotificationType
import profile.interactor.ProfileInteractor

/*
 * The names the older start presenter (MainPresenter) calls, joined to the members of the classes
 * it is handed and to the commands of its view contract (MainView$$State).
 */

internal fun ProfileInteractor.getUserInfo(): Single<ProfileInfo> = getProfile()

internal val ProfileInfo.isTwoFactorEnabled: Boolean
    get() = twoFactor

internal val ProfileInfo.activationMethod
    get() = activationType

internal val ProfileInfo.userId: Long
    get() = id

/** The profit request of the start data; the start presenter sends no partner flag (as the launcher). */
internal fun StarterRepository.sendStartData(token: String, userId: Long, isPartner: Boolean = false) =
    startAppSettings(token, userId, isPartner)

internal fun GeoInteractor.getCountry(): Single<GeoIp> = getGeoIp()

/** The last stored block result, when the check itself fails. */
internal fun GeoInteractor.getGeoBlockFromPrefs(): Single<CheckBlock> = cachedCheckBlock

/** The saved country code ("DEFAULT_COUNTRY" when none is saved). */
internal fun GeoInteractor.getCountryCodeFromPrefs(): Single<String> = getSavedCountry().map { it.orEmpty() }

internal fun TestPrefsRepository.isGeoBlockingEnabled(): Boolean = isCheckGeoEnabled

internal fun DictionariesRepository.preloadLanguages(): Completable = loadLanguages()

/** The task of a mailing push is done: the stored task goes. */
internal fun TargetStatsDataStore.deleteTask(@Suppress("UNUSED_PARAMETER") taskId: String) = clear()

internal fun PushSlotIntentDataStore.saveIntent(type: NotificationType, id: Long) = put(type, id)

internal fun MainView.showBlocked(state: State, delaySeconds: Int) = showBlockDialog(state, delaySeconds)

/** The geo check passed: the GPS/geo dialog goes. */
internal fun MainView.showContent() = hideGpsDialog()

internal fun MainView.showAppUpdate(url: String, isForced: Boolean, versionCode: Int) =
    onAppUpdaterLoaded(url, isForced, versionCode)

internal fun MainView.openScreen(screenType: ScreenType) = showAccountAccessActivationDialog(screenType)

/** The dictionaries are loaded: the main screen is created. */
internal fun MainView.showLoaded() = createMainFragment()

/** A view attached: it reads the extras of its intent. */
internal fun MainView.initViews() = checkBundle()

/** Posts app events (the splash end) to whoever observes them. */
internal object MainEventBus {
    private val events = PublishSubject.create<Any>()

    fun post(event: Any) = events.onNext(event)

    fun observe(): io.reactivex.Observable<Any> = events.hide()
}

internal val MainPresenter.eventBus: MainEventBus
    get() = MainEventBus
