/*
 * Drives the main games screen. Each distinct login state reloads the banners and logs a visit to
 * the games section. The first view attach opens a game saved from a shortcut. Tapping a game-type
 * banner first checks authorization, then finds the matching game so its name goes with the
 * banner. Other banners open with an empty name. Most subscriptions use Rx schedulers and end on
 * destroy, but login observation ends on detach, so each attachView subscribes again.
 */
package org.melvorix.slots.feature.games.presentation.games

import app.content.Banner
import app.content.BannerActionType
import connection.ConnectionObserver as LuckyWheelBonusMapper
import casino.CasinoUrlDataSource
import com.garretia.domain.info.banners.BannersInteractor
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import com.melvorix.onexuser.domain.user.UserInteractor
import common.model.GameInfo
import common.model.TestRepository
import app.component.GamesImageLoader
import app.config6.ConfigProvider
import app.favorites.FavoritesRepository
import com.drarorix.gamesmodel.common.models.GpResult as Game
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as CommonGameType
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType
import com.drarorix.gamesmodel.common.configs.getGameId
import app.access.restriction.LoginState
import app.luckywheel.model.LuckyWheelBonusModel
import moxy.InjectViewState
import app.di.factory.TorsaRiaFilterInteractor
import org.melvorix.slots.domain.GameStorage
import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics
import org.melvorix.slots.feature.analytics.domain.GamesAnalytics
import org.melvorix.slots.feature.base.presentation.presenter.BaseGamesPresenter
import org.melvorix.slots.navigation.BannerNavigator
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import app.prefs.TestPrefsRepository
import profile.interactor.ProfileInteractor
import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers
import app.config5.SettingsConfig
import app.shortcut.ShortcutGameHolder
import shortcuts.GameShortcutCreator

@InjectViewState
class GamesMainPresenter(
    private val repository: BannersInteractor,
    private val profileInteractor: ProfileInteractor,
    private val shortcutDataStore: ShortcutGameHolder,
    private val utils: BannerNavigator,
    router: NavigationRouter,
    userInteractor: UserInteractor,
    favoriteInteractor: FavoritesRepository,
    gamesLogger: GamesAnalytics,
    shortcutManger: GameShortcutCreator,
    torsaRiaManager: TorsaRiaFilterInteractor,
    userManager: TokenManager,
    appSettingsManager: GameInfo,
    casinoUrlDataSource: CasinoUrlDataSource,
    test: TestPrefsRepository,
    featureGamesManager: GamesImageLoader,
    slotsPrefsManager: GameStorage,
    mainConfigRepository: ConfigProvider,
    favoriteLogger: FavoriteAnalytics,
    errorHandler: ErrorHandler,
    testRepository: TestRepository,
    luckyWheelBonusMapper: LuckyWheelBonusMapper
) : BaseGamesPresenter<GamesMainView>(
    userInteractor,
    favoriteInteractor,
    torsaRiaManager,
    userManager,
    appSettingsManager,
    casinoUrlDataSource,
    test,
    featureGamesManager,
    slotsPrefsManager,
    shortcutManger,
    favoriteLogger,
    gamesLogger,
    router,
    testRepository,
    luckyWheelBonusMapper,
    errorHandler
) {
    /**
     * Read once when the presenter is built. isTorsaRiaEnabled returns its gamesTitle flag.
     */
    private val mainConfig: SettingsConfig = mainConfigRepository.getPaymentConfig()

    /**
     * The profile id is mapped but then dropped; the profile call only has to succeed. A failure
     * in either the profile or the banner request becomes an empty list, so the view gets zero
     * banners rather than an error.
     */
    private fun loadBanners() {
        // banners are requested once the profile has been loaded
        profileInteractor.getProfile()
            .map { profileInfo -> profileInfo.id }
            .flatMap { fetchBanners() }
            .onErrorReturn(::emptyListOnError)
            .applySingleSchedulers()
            .subscribe(::showBanners, ::handleError)
            .unsubscribeOnDestroy()
    }

    private fun fetchBanners() = repository.getBannersByLocation(11)

    /**
     * The error is ignored, and every failure gives an empty list.
     */
    private fun emptyListOnError(throwable: Throwable): List<Banner> = emptyList()

    /**
     * The count always equals the list size: 3 banners show a count of 3, and an empty list shows
     * 0.
     */
    private fun showBanners(bannerModels: List<Banner>) {
        viewState.showBanners(bannerModels)
        viewState.showSelectedCount(bannerModels.size)
    }

    /**
     * One empty banner with a count of 1 keeps the banner area and its counter consistent until
     * real banners arrive.
     */
    override fun showPlaceholders() {
        super.showPlaceholders()
        viewState.showBanners(arrayListOf(Banner.empty()))
        viewState.showSelectedCount(1)
    }

    /**
     * Login observation is dropped on detach, so it must start again on every attach.
     */
    override fun attachView(view: GamesMainView) {
        super.attachView(view)
        observeUser()
    }

    /**
     * This runs once per presenter, so a shortcut game opens only once, not on every re-attach.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        openShortcutGame()
    }

    fun onGameInfoClicked() {
        val gameInfoClick = slotsPrefsManager.getLastGame()
        userInteractor.isAuthorized()
            .applySingleSchedulers()
            .subscribe(
                { handleGameInfoClick(gameInfoClick, it) },
                ::handleError
            )
            .unsubscribeOnDestroy()
    }

    /**
     * A first value of -1 means no game is stored. The game opens only when one is stored and the
     * user is logged in, with an empty bonus and a null name turned into "". The selection is
     * cleared afterwards, so a second click does nothing. When logged out, nothing happens and the
     * selection is kept.
     */
    private fun handleGameInfoClick(gameInfoClick: Pair<Int, String?>, logged: Boolean) {
        if (gameInfoClick.first != -1 && logged) {
            val type = GameType.fromGameId(gameInfoClick.first)
            onGameClicked(type, gameInfoClick.second.orEmpty(), LuckyWheelBonusModel.empty())
            slotsPrefsManager.clearGameSelection()
        }
    }

    fun onBannerClick(banner: Banner) {
        // Only game-type banners need the authorization check. All others open at once with no
        // game name.
        if (banner.actionType == BannerActionType.ACTION_ONE_X_GAME)
            userInteractor.isAuthorized()
                .applySingleSchedulers()
                .subscribe(
                    { onBannerAuthChecked(banner, it) },
                    ::handleError
                )
                .unsubscribeOnDestroy()
        else {
            viewState.openBanner(banner, "")
        }
    }

    private fun onBannerAuthChecked(banner: Banner, logged: Boolean) {
        // Games are fetched only for logged-in users; otherwise the view is asked to request
        // login.
        if (logged)
            loadBannerGames(banner)
        else
            viewState.onLoginRequired()
    }

    private fun openShortcutGame() {
        shortcutDataStore.getGame()?.let {
            onGameClicked(GameType.fromGameId(it.gameId.toInt()), it.gameName, LuckyWheelBonusModel.empty())
            // The stored shortcut is cleared after opening, so it is not opened again.
            shortcutDataStore.clear()
        }
    }

    private fun loadBannerGames(banner: Banner) {
        torsaRiaManager.getGames()
            .applySingleSchedulers()
            .subscribe(
                { showBannerGame(banner, it) },
                ::handleError
            )
            .unsubscribeOnDestroy()
    }

    private fun showBannerGame(banner: Banner, list: List<Game>) {
        // A game matches when its id and the banner's lotteryId give the same game type, and the
        // first match wins. With no match the banner still opens, with an empty name.
        val game = list.find { CommonGameType.fromId(it.gameType.getGameId()) == CommonGameType.fromId(banner.lotteryId) }
        viewState.openBanner(banner, game?.gameName ?: "")
    }

    private fun observeUser() {
        userInteractor.observeLoginState()
            .distinctUntilChanged()
            .applyObservableSchedulers()
            .subscribe(
                ::onUserChanged,
                ::handleError
            )
            .unsubscribeOnDetach()
    }

    /**
     * The login state itself is not inspected: any change reloads the banners and logs the
     * section.
     */
    private fun onUserChanged(loginState: LoginState) {
        loadBanners()
        gamesLogger.logGamesSection()
    }

    fun onTorsaRiaClicked(type: GameType, gameName: String, bonus: LuckyWheelBonusModel) =
        onGameClicked(type, gameName, bonus)

    fun isTorsaRiaEnabled(): Boolean {
        return mainConfig.gamesTitle
    }

    fun openGame(banner: Banner, gameName: String) {
        // Navigation for the banner is handed to the banner navigator together with this
        // presenter's router.
        utils.handleBanner(router, banner, gameName)
    }
}
