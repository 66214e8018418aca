package org.melvorix.games.main

import android.os.Bundle
import app.action.ActionType
import app.rx.utils.retrySingleWithDelay
import app.shortcut.ShortcutGame
import app.shortcut.ShortcutGameHolder
import com.melvorix.blocking.GeoCoderInteractor
import com.melvorix.blocking.State
import com.melvorix.onexcore.data.errors.UserAuthException
import com.melvorix.onexcore.utils.ILogManager
import com.melvorix.onexuser.data.models.user.UserActivationType
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.rx.applySchedulers
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import moxy.InjectViewState
import org.melvorix.slots.authentication.twofactor.ScreenType
import org.melvorix.slots.base.AlertTimerDelay
import org.melvorix.slots.base.BasePresenter
import org.melvorix.slots.common.TargetStatsDataStore
import org.melvorix.slots.dictionary.repository.DictionariesRepository
import org.melvorix.slots.feature.domainResolve.DomainResolver
import org.melvorix.slots.geo.managers.GeoInteractor
import org.melvorix.slots.geo.models.CheckBlock
import org.melvorix.slots.main.update.repository.AppUpdaterRepository
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.settings.prefs.SettingsPrefsRepository
import org.melvorix.slots.settings.prefs.TestPrefsRepository
import org.melvorix.slots.util.SlotsPrefsManager
import org.melvorix.slots.util.analytics.FirebaseHelper
import org.melvorix.slots.util.mns.MnsManager
import org.melvorix.slots.util.notification.datastore.PushSlotIntentDataStore
import org.melvorix.slots.util.notification.models.NotificationType
import org.melvorix.ui_common.router.OneXRouter
import targetstats.TargetStatsInteractor

/**
 * Start of the games-only shell (its MainActivity), in the constructor form of
 * MainPresenter_Factory: domain, dictionaries, then the geo block, the main screen and the update
 * check; the security alert of a signed-in user. Ported from the older slots start presenter
 * (org.melvorix.slots.main.MainPresenter), which holds the same steps for the same dependencies.
 */
@InjectViewState
class MainPresenter(
    private val resolver: DomainResolver,
    private val dictionariesRepository: DictionariesRepository,
    private val appUpdaterRepository: AppUpdaterRepository,
    private val logManager: ILogManager,
    private val userManager: UserManager,
    private val geoInteractor: GeoInteractor,
    geoCoderInteractor: GeoCoderInteractor,
    testPrefsRepository: TestPrefsRepository,
    mnsManager: MnsManager,
    private val targetStatsDataStore: TargetStatsDataStore,
    private val pushSlotIntentDataStore: PushSlotIntentDataStore,
    settingsPrefsRepository: SettingsPrefsRepository,
    router: OneXRouter
) : BasePresenter<MainView>(router) {

    // Not handed in by MainPresenter_Factory: taken from the app graph, as the older start presenter does.
    private val appComponent = ApplicationLoader.instance.appComponent
    private val profileInteractor = appComponent.profileInteractor()
    private val targetStatsInteractor = TargetStatsInteractor(userManager, appComponent.appUserReactionRepository())
    private val shortcutGameHolder = ShortcutGameHolder()

    private var resolvingDomain = false
    private var domainResolved = false

    override fun attachView(view: MainView) {
        super.attachView(view)
        // A view attached: it reads the extras of its intent.
        view.checkBundle()
    }

    /** The start: languages, then the domain and the rest of the start chain. */
    fun initialize() {
        dictionariesRepository.loadLanguages()
            .applySchedulers()
            .subscribe({ checkDomain() }, { logManager.logError(it) })
            .disposeOnDestroy()
    }

    /** The block dialog asked to try again: a start that failed runs again. */
    fun retry() {
        checkDomain()
    }

    /** The block dialog found the country allowed: the geo check runs again. */
    fun refresh() {
        checkGeoBlocking()
    }

    fun onLoggedIn() {
        checkUserProfile()
    }

    private fun checkDomain() {
        // Once a domain is resolved later calls do nothing; one resolution runs at a time.
        if (domainResolved || resolvingDomain) return
        resolvingDomain = true
        resolver.resolveDomain().toSingle()
            .applySchedulers()
            .subscribe({ domain ->
                domainResolved = true
                resolvingDomain = false
                onDomainResolved(domain)
            }, {
                resolvingDomain = false
                logManager.logError(it)
                viewState.onConnectionError()
            })
            .disposeOnDestroy()
    }

    private fun onDomainResolved(domain: String) {
        ApplicationLoader.instance.toggleProphylaxisService(true)
        FirebaseHelper.logEvent("HostResolved", Bundle().apply { putString("foundedDomain", domain) })
        dictionariesRepository.loadDictionaries()
            .applySchedulers()
            .subscribe({ onDictionariesLoaded() }, { viewState.onConnectionError() })
            .disposeOnDestroy()
        checkUserProfile()
    }

    private fun onDictionariesLoaded() {
        checkGeoBlocking()
        viewState.createMainFragment()
        checkAppUpdate()
    }

    /**
     * The referral check wins over the location check; a failed check takes the last stored
     * result. The block screen shows for [BLOCK_POSITION].
     */
    fun checkGeoBlocking() {
        geoInteractor.checkBlock
            .retrySingleWithDelay("MainPresenter.checkBlock", 5, 1, listOf(UserAuthException::class.java))
            .onErrorResumeNext { geoInteractor.cachedCheckBlock }
            .applySchedulers()
            .subscribe(::onCheckBlock) { logManager.logError(it) }
            .disposeOnDestroy()
    }

    private fun onCheckBlock(checkBlock: CheckBlock) {
        // CheckBlock keeps allowedPartner in proxyBlocked and allowedCountry in blocked.
        when {
            !checkBlock.proxyBlocked -> viewState.showBlockDialog(State.REF_BLOCKED, BLOCK_POSITION)
            !checkBlock.blocked -> viewState.showBlockDialog(State.LOCATION_BLOCKED, BLOCK_POSITION)
            else -> viewState.hideGpsDialog()
        }
    }

    private fun checkAppUpdate() {
        appUpdaterRepository.checkUpdate()
            .filter { it.first.isNotEmpty() }
            .toSingle()
            .applySchedulers()
            .subscribe({ viewState.onAppUpdaterLoaded(it.first, it.second, it.third) }, { logManager.logError(it) })
            .disposeOnDestroy()
    }

    /** A signed-in user without two-factor gets the security alert (30 days later). */
    private fun checkUserProfile() {
        if (!userManager.isAuthorized) return
        profileInteractor.getProfile()
            .applySchedulers()
            .subscribe({ profile ->
                if (!profile.twoFactor) viewState.scheduleAlertTimer(AlertTimerDelay.LONG)
            }, { logManager.logError(it) })
            .disposeOnDestroy()
    }

    /**
     * After the delay (seconds: LONG = the stored next time, 30 days ahead at first; SHORT = 30)
     * asks for the phone activation first, then for two-factor, if either is missing and the user
     * has a phone.
     */
    fun applyDelay(delay: AlertTimerDelay) {
        val seconds = when (delay) {
            AlertTimerDelay.LONG -> {
                val next = SlotsPrefsManager.AlertDelayStore.getNextAlertTime()
                if (next == -1L) {
                    SlotsPrefsManager.AlertDelayStore.saveNextAlertTime(nowSeconds() + ALERT_PERIOD)
                    ALERT_PERIOD
                } else {
                    (next - nowSeconds()).takeIf { it >= 0 } ?: SHORT_DELAY
                }
            }
            AlertTimerDelay.SHORT -> SHORT_DELAY
        }
        profileInteractor.getProfile()
            .filter { it.phone.replace(".", "").isNotEmpty() }
            .map { (it.activationType == UserActivationType.PHONE || it.activationType == UserActivationType.PHONE_AND_MAIL) to it.twoFactor }
            .filter { (activated, twoFactor) -> !activated || !twoFactor }
            .toSingle()
            .map { (activated, _) -> if (!activated) ScreenType.ACTIVATE_NUMBER else ScreenType.ENABLE_TWO_FACTOR_AUTH }
            .delay(seconds, TimeUnit.SECONDS)
            .applySchedulers()
            .subscribe({ viewState.showAccountAccessActivationDialog(it) }, { logManager.logError(it) })
            .disposeOnDestroy()
    }

    /** A mailing push opened the app: the reaction is sent and the stored task goes. */
    fun trackMailing(taskId: String, action: ActionType) {
        targetStatsInteractor.sendAction(taskId, action)
            .applySchedulers()
            .subscribe({ targetStatsDataStore.clear() }, { logManager.logError(it) })
            .disposeOnDestroy()
    }

    /** A notification's screen (game, provider, tournament ...) is kept for the screens that open it. */
    fun openNotificationScreen(type: NotificationType, id: Long = -1, isNew: Boolean = false) {
        pushSlotIntentDataStore.put(type, id)
        if (isNew) viewState.hideGpsDialog()
    }

    fun openGameShortcut(game: ShortcutGame) {
        shortcutGameHolder.setGame(game)
    }

    private fun nowSeconds(): Long = System.currentTimeMillis() / 1000

    private companion object {
        /** Passed with the block state to the view, as the older start presenter does. */
        const val BLOCK_POSITION = 163
        const val ALERT_PERIOD = 2592000L
        const val SHORT_DELAY = 30L
    }
}
