package org.melvorix.slots.presentation.main

import com.melvorix.onexuser.data.models.user.UserActivationType as ProfileType
import app.action.ActionType
import app.access.restriction.BlockReason
import app.config6.ConfigProvider
import app.country.choice.CalsaRoInteractor
import app.navigation.toMainTab
import app.notifications.NotificationType
import app.prefs.TestPrefsRepository
import app.profit.ProfitRepository
import app.push2.PushTokenInteractor
import app.rx.utils.applyCompletableSchedulers
import app.rx.utils.applyIoMainSchedulers
import app.rx.utils.applySingleSchedulers
import app.security.di.UpdateChecker
import app.shortcut.ShortcutGame
import app.shortcut.ShortcutGameHolder
import base.DialogSize
import com.garretia.domain.info.banners.BannersInteractor
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.onexuser.domain.entity.CheckBlock
import com.melvorix.onexuser.domain.managers.UserManager
import geo.GeoRepository
import java.util.concurrent.TimeUnit
import moxy.InjectViewState
import org.melvorix.slots.data.PendingTaskHolder
import org.melvorix.slots.feature.analytics.domain.AppsFlyerLogger
import org.melvorix.slots.feature.analytics.domain.FirebaseHelper
import org.melvorix.slots.feature.analytics.domain.SysLogReporter
import org.melvorix.slots.feature.authentication.twofactor.presentation.ScreenType
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.slots.feature.dictionary.data.repository.DictionaryRepository
import org.melvorix.slots.feature.domainResolve.DomainResolver
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.slots.navigation.NavBarCommandState
import org.melvorix.slots.navigation.NavigationRouter
import org.melvorix.slots.navigation.NavigationScreen
import org.melvorix.ui_common.utils.ErrorHandler
import profile.interactor.ProfileInteractor
import targetstats.TargetStatsInteractor

/**
 * Start of the app: splash, domain resolution, dictionaries, geo block and update checks, then the
 * bottom bar of tabs. The selected tab comes from NavigationRouter and is shown only once the
 * start data is loaded.
 */
@InjectViewState
class MainPresenter(
    private val domainResolver: DomainResolver,
    private val dictionaryRepository: DictionaryRepository,
    private val logger: Logger2,
    private val userManager: UserManager,
    private val profileInteractor: ProfileInteractor,
    private val profitRepository: ProfitRepository,
    private val updateChecker: UpdateChecker,
    private val pendingTaskHolder: PendingTaskHolder,
    testPrefsRepository: TestPrefsRepository,
    geoRepository: GeoRepository,
    private val shortcutGameHolder: ShortcutGameHolder,
    private val calsaRoInteractor: CalsaRoInteractor,
    private val targetStatsInteractor: TargetStatsInteractor,
    appsFlyerLogger: AppsFlyerLogger,
    private val firebaseHelper: FirebaseHelper,
    sysLogReporter: SysLogReporter,
    configProvider: ConfigProvider,
    private val navigationRouter: NavigationRouter,
    bannersInteractor: BannersInteractor,
    private val pushTokenInteractor: PushTokenInteractor,
    errorHandler: ErrorHandler,
) : BasePresenter<MainView>(errorHandler) {

    private var resolvingDomain = false
    private var domainResolved = false

    /**
     * False until the start data is loaded: tab changes made before (a notification's tab) only
     * choose the tab that is shown first.
     */
    private var tabsShown = false
    private var navBarState: NavBarCommandState? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // A launcher started anew in a running process (after a log-out) gets empty tabs: the
        // tabs' routers of the earlier task hold no root for this activity's containers.
        navigationRouter.clearNavigation()
        navigationRouter.observeNavBarState()
            .subscribe(::onNavBarState, ::handleError)
            .unsubscribeOnDestroy()
        // The extras of the launching intent, once the view is there to read them.
        viewState.showProgress()
    }

    private fun onNavBarState(state: NavBarCommandState) {
        navBarState = state
        if (tabsShown) viewState.navigateTo(state)
    }

    /**
     * One-time start: the splash and the app icon schedule.
     */
    fun initialize() {
        viewState.setMenuState(MainStateType.START)
        viewState.showContent()
    }

    /**
     * Resolves the domain and loads the start data; a call while that runs or after it succeeded
     * does nothing, so it is safe on every reconnect.
     */
    fun loadData() {
        if (domainResolved || resolvingDomain) return
        resolvingDomain = true
        domainResolver.resolveDomain()
            .applyIoMainSchedulers()
            .subscribe(::onDomainResolved, ::onDomainError) { onDomainError(IllegalStateException("no active domain")) }
            .unsubscribeOnDestroy()
    }

    private fun onDomainResolved(domain: String) {
        domainResolved = true
        resolvingDomain = false
        firebaseHelper.logEventParam("HostResolved", "foundedDomain", domain)
        dictionaryRepository.loadDictionaries()
            .applyCompletableSchedulers()
            .subscribe(::onDictionariesLoaded) { error ->
                // The next loadData (on reconnect) starts over.
                domainResolved = false
                onDomainError(error)
            }
            .unsubscribeOnDestroy()
    }

    private fun onDomainError(error: Throwable) {
        resolvingDomain = false
        logger.logError(error)
        viewState.showTabs()
    }

    private fun onDictionariesLoaded() {
        checkGeoBlocking()
        viewState.showBalanceUpdate()
        checkAppUpdate()
        loadUserData()
    }

    /**
     * The partner check wins over the location check; either ends the splash and shows the block.
     */
    private fun checkGeoBlocking() {
        calsaRoInteractor.checkBlock()
            .applySingleSchedulers()
            .subscribe(::onCheckBlock, logger::logError)
            .unsubscribeOnDestroy()
    }

    private fun onCheckBlock(checkBlock: CheckBlock) {
        val reason = when {
            !checkBlock.allowedPartner -> BlockReason.REF_BLOCKED
            !checkBlock.allowedCountry -> BlockReason.LOCATION_BLOCKED
            else -> return
        }
        viewState.setMenuState(MainStateType.END)
        viewState.showGameBanner(reason, BLOCK_POSITION)
    }

    private fun checkAppUpdate() {
        updateChecker.checkUpdates2()
            .applySingleSchedulers()
            .subscribe({ (url, force, versionCode) ->
                if (url.isNotEmpty()) viewState.showError(url, force, versionCode)
            }, logger::logError)
            .unsubscribeOnDestroy()
    }

    /**
     * Work that needs a signed-in user: push token, profit group and the security alert. The
     * profile's errors go to the shared handler, so a refresh that answers a lock shows it.
     */
    private fun loadUserData() {
        if (!userManager.isAuthorized) return
        pushTokenInteractor.sendNewToken()
            .applySingleSchedulers()
            .subscribe({}, logger::logError)
            .unsubscribeOnDestroy()
        profileInteractor.getProfile()
            .flatMap { profile ->
                userManager.withTokenSingle { token -> profitRepository.loadProfit(token, profile.id, false) }
                    .map { profile }
            }
            .applySingleSchedulers()
            .subscribe({ profile ->
                if (!profile.twoFactor) scheduleAlert(DialogSize.LONG)
            }, ::handleError)
            .unsubscribeOnDestroy()
    }

    /**
     * Called after a login: the user data is loaded again.
     */
    fun reload() {
        loadUserData()
    }

    fun setDialogSize(size: DialogSize) {
        scheduleAlert(size)
    }

    /**
     * After the delay, asks for the phone activation first and then for two-factor, if either is
     * missing and the user has a phone. Delays are in seconds: LONG is 30 days, SHORT 30 s.
     */
    private fun scheduleAlert(size: DialogSize) {
        val delay = if (size == DialogSize.LONG) 2592000L else 30L
        profileInteractor.getProfile()
            .filter { it.phone.replace(".", "").isNotEmpty() }
            .map { (it.activationType == ProfileType.PHONE || it.activationType == ProfileType.PHONE_AND_MAIL) to it.twoFactor }
            .filter { (activated, twoFactor) -> !activated || !twoFactor }
            .map { (activated, _) -> if (!activated) ScreenType.ACTIVATE_NUMBER else ScreenType.ENABLE_TWO_FACTOR_AUTH }
            .delay(delay, TimeUnit.SECONDS)
            .applyIoMainSchedulers()
            .subscribe(viewState::showTwoFactorScreen, logger::logError)
            .unsubscribeOnDestroy()
    }

    fun getCurrentTab(): MainTab = (navBarState?.screenType ?: NavigationScreen.HomeScreen).toMainTab()

    /**
     * The first call shows the tabs. Selecting the tab already shown asks the view for that tab's
     * back stack, which is then reset to the tab's root.
     */
    fun openScreen(screen: NavigationScreen) {
        when {
            !tabsShown -> {
                tabsShown = true
                navigationRouter.setCurrentScreen(screen)
            }
            screen == navBarState?.screenType -> viewState.showLogoutDialog()
            else -> navigationRouter.setCurrentScreen(screen)
        }
    }

    fun setBackStackCount(count: Int) {
        val screen = navBarState?.screenType ?: return
        if (count > 0) navigationRouter.navigateTo(screen)
    }

    /**
     * The launching intent is handled; the splash ends.
     */
    fun onNotificationHandled() {
        viewState.setMenuState(MainStateType.END)
    }

    fun openShortcutGame(game: ShortcutGame) {
        shortcutGameHolder.setGame(game)
    }

    /**
     * A push of a mailing task opened the app: the task is kept for later actions and the
     * reaction is sent.
     */
    fun openMailing(taskId: String, action: ActionType) {
        if (taskId.isEmpty()) return
        pendingTaskHolder.startTask(taskId)
        targetStatsInteractor.sendAction(taskId, action)
            .applyCompletableSchedulers()
            .subscribe({}, logger::logError)
            .unsubscribeOnDestroy()
    }

    /**
     * Opens the tab of a notification, and its screen when it names one. shouldClear drops the
     * tabs' stacks first (a notification that arrives while the app runs).
     */
    internal fun sendNotification(type: NotificationType, id: Long = -1, shouldClear: Boolean = false) {
        if (shouldClear) navigationRouter.clearNavigation()
        val tab = when (type) {
            NotificationType.CONSULTANT -> NavigationScreen.AccountGamesScreen
            NotificationType.SLOTS_TOURNAMENT_ANNOUNCEMENT,
            NotificationType.SLOTS_TOURNAMENT_START,
            NotificationType.SLOTS_TOURNAMENT_RESULT,
            NotificationType.SLOTS_STOCKS,
            NotificationType.SLOTS_PROMO,
            NotificationType.SLOTS_ONE_STOCK -> NavigationScreen.StocksScreen
            else -> NavigationScreen.HomeScreen
        }
        navigationRouter.navigateTo(tab) { router ->
            when (type) {
                NotificationType.CONSULTANT -> router.navigateTo(AppScreens.PriveLioChatScreen())
                // As the older twin's CasinoPresenter: a bonuses push opens the gifts and bonuses.
                NotificationType.SLOTS_BONUSES -> router.navigateTo(AppScreens.GiftsScreen())
                NotificationType.SLOTS_TOURNAMENT_ANNOUNCEMENT,
                NotificationType.SLOTS_TOURNAMENT_START,
                NotificationType.SLOTS_TOURNAMENT_RESULT ->
                    if (id > 0) router.navigateTo(AppScreens.TournamentFullInfoScreen(id))
                else -> {}
            }
        }
        // Before the tabs are shown this only chooses the first tab.
        if (tab != navBarState?.screenType) navigationRouter.setCurrentScreen(tab)
    }

    private companion object {
        /** Passed with the block state to the view, as the older start screen did. */
        const val BLOCK_POSITION = 163
    }
}
