/*
 * Runs the main screen's startup chain and a few follow-up jobs for the view. The chain is
 * loadLanguages, then checkDomain, then applyResolvedDomain, then loadDictionaries, then
 * onDictionariesLoaded, which starts the geo block check and the update check. Each step starts
 * only after the one before it succeeds. The domainResolved and resolvingDomain flags stop a
 * second domain resolution from starting, and geoDisposable tracks the geo check. Apart from this
 * chain, the presenter schedules prompts to activate a number or enable two-factor auth, saves
 * push intents and shortcuts, and sends task reactions; their subscriptions are passed to
 * disposeOnDestroy.
 */
package org.melvorix.slots.main

import activation.ActivationMethod
import android.os.Bundle
import org.melvorix.slots.main.update.repository.AppUpdaterRepository
import com.melvorix.blocking.BlockType
import com.melvorix.onexcore.data.errors.UserAuthException
import com.melvorix.onexcore.utils.ILogManager
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import com.melvorix.onexuser.domain.managers.UserManager
import io.reactivex.Single
import org.melvorix.slots.geo.managers.GeoInteractor
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import moxy.InjectViewState
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.authentication.twofactor.ScreenType
import org.melvorix.slots.base.AlertTimeDelay
import org.melvorix.slots.common.SplashFinishedEvent
import org.melvorix.slots.common.TargetStatsDataStore
import org.melvorix.slots.common.module.DomainHolder
import org.melvorix.slots.common.view.SplashScreenView.SplashState
import org.melvorix.slots.countries.BlockedCountries
import org.melvorix.slots.feature.domainResolve.DomainResolver
import org.melvorix.slots.geo.models.GeoBlockResult
import org.melvorix.slots.util.CrashLogger
import org.melvorix.slots.util.SlotsPrefsManager
import org.melvorix.slots.util.analytics.Analytics
import org.melvorix.slots.feature.analytics.domain.AppsFlyerLogger
import org.melvorix.slots.util.analytics.SysLog
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter
import profile.interactor.ProfileInteractor
import org.melvorix.slots.util.notification.datastore.PushSlotIntentDataStore
import org.melvorix.slots.util.notification.models.NotificationType as PushMessageType
import app.rx.utils.retrySingleWithDelay
import com.melvorix.rx.applySchedulers
import shortcut.ShortcutDataStore
import app.shortcut.ShortcutGame
import org.melvorix.slots.main.video.StarterRepository
import targetstats.TargetStatsInteractor
import tasks.TaskReaction
import org.melvorix.slots.settings.prefs.TestPrefsRepository
import com.melvorix.blocking.GeoCoderInteractor
import org.melvorix.slots.dictionary.repository.DictionariesRepository
import org.melvorix.slots.settings.prefs.SettingsPrefsRepository
import org.melvorix.slots.util.mns.MnsManager
import shortcut.saveGame
import tasks.sendReaction
import org.melvorix.slots.geo.models.locationAllowed
import org.melvorix.slots.geo.models.refAllowed

@InjectViewState
class MainPresenter(
    private val domainResolver: DomainResolver,
    private val dictionariesRepository: DictionariesRepository,
    private val logManager: ILogManager,
    private val userManager: UserManager,
    private val starterRepository: StarterRepository,
    private val appUpdaterRepository: AppUpdaterRepository,
    mnsManager: MnsManager,
    settingsPrefsRepository: SettingsPrefsRepository,
    private val targetStatsDataStore: TargetStatsDataStore,
    private val test: TestPrefsRepository,
    private val pushSlotIntentDataStore: PushSlotIntentDataStore,
    private val geoInteractor: GeoInteractor,
    geoCoderInteractor: GeoCoderInteractor,
    router: OneXRouter
) : BasePresenter<MainView>(router) {

    // Not handed in by MainPresenter_Factory: taken from the app graph as the launcher's factory does.
    private val appComponent = ApplicationLoader.instance.appComponent
    private val profileInteractor: ProfileInteractor = appComponent.profileInteractor()
    private val shortcutDataStore: ShortcutDataStore = ShortcutDataStore()
    /**
     * Used only by sendTaskReaction; it is built here from the injected userManager and the app
     * graph's reaction repository.
     */
    private val targetStatsInteractor = TargetStatsInteractor(userManager, appComponent.appUserReactionRepository())
    private val appsFlyerLogger = AppsFlyerLogger(ApplicationLoader.instance)
    private val sysLog = SysLog()

    /**
     * Holds the subscription from the latest checkGeoBlocking chain, so a later call can dispose
     * it and destroyView can cancel it.
     */
    private var geoDisposable: Disposable? = null
    private var alertDisposable: Disposable? = null

    /**
     * Set while a resolveDomain request is in flight, so checkDomain does not start a second one;
     * success and onDomainError both reset it.
     */
    private var resolvingDomain = false
    /**
     * Set once a domain has been resolved. After that, checkDomain returns at once and
     * onDomainError no longer shows a connection error.
     */
    private var domainResolved = false

    /**
     * Failures caused by UnauthorizedException are dropped silently; every other error has its
     * stack trace printed.
     */
    private fun logIfNotUnauthorized(error: Throwable) {
        if (error !is UnauthorizedException) {
            error.printStackTrace()
        }
    }

    private fun initAppsFlyer() {
        appsFlyerLogger.start()
    }

    /**
     * Users without two-factor auth get the LONG alert scheduled, so the prompt timing is handled
     * by scheduleAlert.
     */
    private fun checkUserProfile() {
        profileInteractor
            .getUserInfo()
            .applySchedulers()
            .subscribe({ userInfo ->
                if (!userInfo.isTwoFactorEnabled) scheduleAlert(AlertTimeDelay.LONG)
            }, { logManager.logError(it) })
            .disposeOnDestroy()
    }

    /**
     * DomainHolder.domain is set before the dictionary, profile-data and profile-check requests
     * below are started. The found domain is also reported to the analytics event under the key
     * foundedDomain.
     */
    private fun applyResolvedDomain(domain: String) {
        ApplicationLoader.instance.toggleProphylaxisService(true)
        DomainHolder.domain = domain
        loadDictionaries()
        sysLog.apply {
            clear()
            setDomain(domain)
            log(0)
        }
        val bundle = Bundle().apply {
            putString("foundedDomain", domain)
        }
        Analytics.logEvent("HostResolved", bundle)
        loadProfileData()
        checkUserProfile()
    }

    private fun handleCountry(country: String) {
        // All three conditions must hold to block. For example, a listed country with geo blocking
        // switched off in test prefs still gets showContent, and the literal "DEFAULT_COUNTRY" is
        // never blocked.
        if (isCountryInList(country) && test.isGeoBlockingEnabled() && country != "DEFAULT_COUNTRY") {
            viewState.setSplashState(SplashState.END)
            viewState.showBlocked(BlockType.LOCATION_BLOCKED, 163)
        } else {
            viewState.showContent()
        }
    }

    private fun logGeoError(error: Throwable) {
        CrashLogger.logError(error.localizedMessage ?: "")
    }

    /**
     * The ref check comes first, so a result with both flags false shows REF_BLOCKED. The bare
     * Exception makes the chain in checkGeoBlocking skip the country lookup and handleCountry and
     * go to logGeoError, which logs an empty string because the exception has no message.
     */
    private fun validateGeoBlock(e: GeoBlockResult) {
        when {
            !e.refAllowed -> {
                viewState.showBlocked(BlockType.REF_BLOCKED, 163)
                throw Exception()
            }
            !e.locationAllowed -> {
                viewState.showBlocked(
                    BlockType.LOCATION_BLOCKED,
                    163
                )
                throw Exception()
            }
        }
    }

    private fun checkOnGeoBlocking(): Single<GeoBlockResult> {
        // Uses the same retrySingleWithDelay settings and the same UserAuthException entry as
        // checkGeoCountry.
        return geoInteractor.checkBlock
            .retrySingleWithDelay("MainPresenter.checkBlock", 5, 1, listOf(UserAuthException::class.java))
    }

    private fun checkGeoCountry(): Single<String> {
        // Only the country code of the result is kept.
        return geoInteractor.getCountry()
            .map { it.countryCode }
            .retrySingleWithDelay("MainPresenter.checkGeo", 5, 1, listOf(UserAuthException::class.java))
    }

    private fun checkAppUpdate() {
        // Results with an empty first value are filtered out. The empty Maybe then makes toSingle
        // fail, so "no update" reaches logManager.logError and showAppUpdate is not called.
        appUpdaterRepository
            .checkUpdate()
            .filter { it.first.isNotEmpty() }
            .toSingle()
            .applySchedulers()
            .subscribe({
                viewState.showAppUpdate(it.first, it.second, it.third.toInt())
            }, { logManager.logError(it) })
            .disposeOnDestroy()
    }

    private fun currentTimeSeconds(): Long {
        // Integer division truncates, so 1999 ms gives 1 second.
        return System.currentTimeMillis() / 1000
    }

    private fun loadProfileData() {
        // The start data is sent with the token from withTokenSingle and the fetched userId. Its
        // result is ignored, and only failures are logged.
        profileInteractor.getUserInfo()
            .flatMap { userInfo ->
                userManager.withTokenSingle {
                    starterRepository.sendStartData(
                        it,
                        userInfo.userId,
                        false
                    )
                }
            }
            .applySchedulers()
            .subscribe({}, { logManager.logError(it) })
            .disposeOnDestroy()
    }

    // A non-empty allowed list blocks every country outside it; otherwise only listed countries are blocked
    private fun isCountryInList(country: String): Boolean {
        // Example: with allowed list [RU] the country UA gives true and is blocked. With an empty
        // allowed list and blocked list [UA], the country UA gives true as well.
        return if (BlockedCountries.allowedCountries().isNotEmpty()) {
            BlockedCountries.allowedCountries().find { it == country } == null
        } else {
            BlockedCountries.blockedCountries().find { it == country } != null
        }
    }

    private fun scheduleScreenShow(delay: Long) {
        // Users whose phone is empty once dots are removed get no screen. The pair records whether
        // activation uses the phone and whether two-factor auth is on, and only pairs that lack
        // one of the two pass. An activation method of MAIL gives ACTIVATE_NUMBER, while PHONE
        // with two-factor off gives ENABLE_TWO_FACTOR_AUTH. If nothing passes, toSingle fails and
        // the stack trace is printed. The delay starts after the user info arrives.
        profileInteractor.getUserInfo()
            .filter { it.phone.replace(".", "").isNotEmpty() }
            .map { (it.activationMethod in listOf(ActivationMethod.PHONE, ActivationMethod.PHONE_AND_MAIL)) to it.isTwoFactorEnabled }
            .filter { !it.first || !it.second }
            .toSingle()
            .map { if (!it.first) ScreenType.ACTIVATE_NUMBER else ScreenType.ENABLE_TWO_FACTOR_AUTH }
            .delay(delay, TimeUnit.SECONDS)
            .applySchedulers()
            .subscribe({
                viewState.openScreen(it)
            }, { it.printStackTrace() })
            .disposeOnDestroy()
    }

    private fun loadDictionaries() {
        // A failure here ends the startup chain with onConnectionError; success continues in
        // onDictionariesLoaded.
        dictionariesRepository
            .loadDictionaries()
            .applySchedulers()
            .subscribe({ onDictionariesLoaded() }, { viewState.onConnectionError() })
            .disposeOnDestroy()
    }

    private fun onDictionariesLoaded() {
        // showLoaded and the update check do not wait for the geo check, which may still block the
        // screen later.
        checkGeoBlocking()
        viewState.showLoaded()
        checkAppUpdate()
    }

    private fun onDomainError(error: Throwable) {
        // Clearing resolvingDomain lets a later checkDomain call retry the resolution.
        if (!domainResolved)
            viewState.onConnectionError()
        resolvingDomain = false
    }

    private fun clearTaskId(taskId: String) {
        targetStatsDataStore.deleteTask(taskId)
    }

    fun loadLanguages() {
        // The domain check starts only after the languages have loaded. On failure the error is
        // only written to CrashLogger and checkDomain is never called.
        dictionariesRepository
            .preloadLanguages()
            .applySchedulers()
            .subscribe({ checkDomain() }, { CrashLogger.log("ALARM1 error load languages: ${it.localizedMessage}") })
            .disposeOnDestroy()
    }

    override fun attachView(view: MainView) {
        super.attachView(view)
        view.initViews()
    }

    fun checkGeoBlocking() {
        // The check runs when nothing is stored yet or the stored subscription is not disposed; in
        // that case the old one is disposed first. A stored subscription that is already disposed
        // makes the call do nothing.
        if (geoDisposable?.isDisposed == false || geoDisposable == null) {
            geoDisposable?.dispose()
            checkOnGeoBlocking()
                .onErrorResumeNext { geoInteractor.getGeoBlockFromPrefs() }
                .doOnSuccess { validateGeoBlock(it) }
                .flatMap { checkGeoCountry().onErrorResumeNext { geoInteractor.getCountryCodeFromPrefs() } }
                .applySchedulers()
                .subscribe({ country ->
                    handleCountry(country)
                }, { error -> logGeoError(error) })
                .also { geoDisposable = it }
                .disposeOnDestroy()
        }
    }

    override fun destroyView(view: MainView?) {
        // Only the geo and alert subscriptions are disposed here; the others were handed to
        // disposeOnDestroy.
        super.destroyView(view)
        geoDisposable?.dispose()
        alertDisposable?.dispose()
    }

    fun addShortcut(game: ShortcutGame) {
        shortcutDataStore.saveGame(game)
    }

    fun handleItemIntent(itemType: PushMessageType, intentId: Long = -1, withRedirect: Boolean = false) {
        // The intent is always saved; intentId falls back to -1 when none is given. The content is
        // shown only when withRedirect is true.
        pushSlotIntentDataStore.saveIntent(itemType, intentId)
        if (withRedirect)
            viewState.showContent()
    }

    override fun onFirstViewAttach() {
        // AppsFlyer is started only on the first attach, not again on later reattaches.
        super.onFirstViewAttach()
        initAppsFlyer()
    }

    fun onSplashFinished() {
        viewState.setSplashState(SplashState.END)
        eventBus.post(SplashFinishedEvent(true))
    }

    fun checkDomain() {
        // The splash state is set to START before the lock. So a call made while a resolution is
        // in flight still resets the splash even though it returns without a new request.
        if (domainResolved) return
        viewState.setSplashState(SplashState.START)
        synchronized(resolvingDomain) {
            if (resolvingDomain) return
            resolvingDomain = true
        }
        domainResolver.resolveDomain().toSingle()
            .applySchedulers()
            .subscribe({ domain ->
                domainResolved = true
                applyResolvedDomain(domain)
                resolvingDomain = false
            }, ::onDomainError)
            .disposeOnDestroy()
    }

    /**
     * Example for LONG: if no time is stored (-1), now + 2592000 is saved and the delay is 2592000
     * s. If the stored time has passed, the delay is 30 s. If it is 1000 s ahead, the delay is
     * 1000 s. SHORT always gives 30 s.
     */
    fun scheduleAlert(alertTimeDelay: AlertTimeDelay) {
        // Delays are in seconds: 2592000 is 30 days
        val nextShowDelta = when (alertTimeDelay) {
            AlertTimeDelay.LONG -> {
                if (SlotsPrefsManager.AlertDelayStore.getNextAlertTime() == -1L) {
                    SlotsPrefsManager.AlertDelayStore.saveNextAlertTime(currentTimeSeconds() + 2592000L)
                    2592000L
                } else {
                    if (SlotsPrefsManager.AlertDelayStore.getNextAlertTime() - currentTimeSeconds() < 0) {
                        30L
                    } else {
                        SlotsPrefsManager.AlertDelayStore.getNextAlertTime() - currentTimeSeconds()
                    }
                }
            }
            AlertTimeDelay.SHORT -> 30L
        }

        scheduleScreenShow(nextShowDelta)
    }

    fun sendTaskReaction(taskId: String, reaction: TaskReaction) {
        // The task is deleted from targetStatsDataStore only after the reaction is sent
        // successfully; on failure it stays.
        targetStatsInteractor
            .sendReaction(taskId, reaction)
            .applySchedulers()
            .subscribe({ clearTaskId(taskId) }, { logIfNotUnauthorized(it) })
            .disposeOnDestroy()
    }
}
