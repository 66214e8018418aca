package org.melvorix.slots.games.main

import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import com.melvorix.di.WaitDialogManager
import com.melvorix.onexuser.domain.managers.UserManager
import com.drarorix.gamesui.di.FeatureGamesManager
import io.reactivex.Single
import org.melvorix.slots.games.base.BaseGamesPresenter
import org.melvorix.slots.settings.prefs.TestPrefsRepository
import com.melvorix.rx.applySchedulers
import moxy.InjectViewState
import org.melvorix.slots.common.CategoriesScreen
import org.melvorix.slots.common.SearchResultsScreen
import org.melvorix.slots.common.SearchScreen
import org.melvorix.slots.util.ConnectionUtils
import org.melvorix.slots.feature.analytics.domain.GamesAnalytics
import org.melvorix.slots.util.SlotsPrefsManager
import org.melvorix.ui_common.router.OneXRouter
import v3.BannersRepository
import com.drarorix.gamesmodel.favorites.managers.TorsaRiaFavoritesManager as FavoritesManager
import app.content.Banner
import com.melvorix.onexnews.data.entity.BannerType
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager
import gu.SymeMex
import gamescreens.GameScreen
import hu.GameType
import hu.toGameType
import org.melvorix.slots.balance.BalanceInteractor
import eu.BalanceItem
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource
import profile.interactor.ProfileInteractor
import l80.ShortcutDataStore
import org.melvorix.slots.configs.domain.MainConfigRepository
import com.melvorix.onexcore.domain.AppSettingsManager

/**
 * Presenter for the main games screen. It reloads the balance and banners on every attach and
 * opens games launched from shortcuts.
 */
@InjectViewState
class GamesMainPresenter(
    private val repository: BannersRepository,
    private val balanceInteractor: BalanceInteractor,
    private val profileInteractor: ProfileInteractor,
    private val shortcutDataStore: ShortcutDataStore,
    waitDialogManager: WaitDialogManager,
    torsaRiaManager: TorsaRiaManager,
    torsaRiaFavoritesManager: FavoritesManager,
    userManager: UserManager,
    appSettingsManager: AppSettingsManager,
    casinoUrlDataSource: CasinoUrlDataSource,
    test: TestPrefsRepository,
    featureGamesManager: FeatureGamesManager,
    slotsPrefsManager: SlotsPrefsManager,
    mainConfigRepository: MainConfigRepository,
    router: OneXRouter,
) : BaseGamesPresenter<GamesMainView>(
    torsaRiaManager,
    torsaRiaFavoritesManager,
    userManager,
    appSettingsManager,
    casinoUrlDataSource,
    test,
    featureGamesManager,
    slotsPrefsManager,
    waitDialogManager,
    router,
) {
    private val mainConfig = mainConfigRepository.getMainConfig()
    private fun showBalance(balanceItem: BalanceItem) {
        viewState.setBalance(
            balanceItem.amount.toString(),
            balanceItem.currencySymbol
        )
    }

    private fun onBalanceError(throwable: Throwable) {
        // UnauthorizedException is swallowed, so a guest sees no error for a missing balance.
        // Every other failure goes to handleError.
        if (throwable !is UnauthorizedException) handleError(throwable)
    }

    private fun loadGames() {
        // Banners are requested only after the profile resolves. Any failure in the chain becomes
        // an empty list, so the view shows zero games rather than an error.
        profileInteractor.getProfile()
            .map { it.token }
            .flatMap { requestBanners(it) }
            .onErrorReturn { emptyList() }
            .applySchedulers()
            .subscribe(::showGames) { onLoadGamesError(it) }
            .connect()
    }

    private fun onLoadGamesError(throwable: Throwable) {
        handleError(throwable)
    }

    private fun requestBanners(token: String): Single<List<Banner>> {
        return fetchBanners(appSettings.appId(), userManager.isAuthorized, appSettings.groupId(), appSettings.lang())
    }

    private fun showGames(banners: List<Banner>) {
        viewState.setBanners(banners)
        viewState.setBannerIndicator(banners.size)
    }

    override fun resetBanners() {
        super.resetBanners()
        // The reset state holds one placeholder banner, so the count reported is 1, not 0.
        val emptyList: MutableList<Banner> = arrayListOf(Banner.empty())
        viewState.setBanners(emptyList)
        viewState.setBannerIndicator(1)
    }

    /**
     * This runs on every attach, not only the first, so balance and banners are fetched again each
     * time the view returns.
     */
    override fun attachView(view: GamesMainView) {
        super.attachView(view)
        loadBalance()
        loadGames()
        GamesAnalytics.trackScreen()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        openPendingShortcut()
    }

    private fun openPendingShortcut() {
        // A stored shortcut is opened once and then cleared, so a later first attach does not
        // replay it.
        shortcutDataStore.get()?.let {
            openGame(GameScreen.create(it.id.toInt(), false), it.name)
            shortcutDataStore.clear()
        }
    }

    fun openShortcutIfNeeded() {
        val (gameId, gameName) = shortcutManager.getPendingShortcut()

        // A gameId of -1 means no shortcut is pending. When offline, the shortcut stays pending
        // for a later call.
        if (gameId != -1 && ConnectionUtils.isConnected()) {
            openGame(GameScreen.create(gameId, false), gameName ?: "")
            shortcutManager.clear()
        }
    }

    fun openSearch() {
        router.navigateTo(SearchScreen())
    }

    fun search(query: String) {
        router.navigateTo(SearchResultsScreen(query))
    }

    fun openCategories() {
        router.replaceScreen(CategoriesScreen())
    }

    private fun fetchBanners(
        appId: Int,
        isAuth: Boolean,
        groupId: Int,
        lang: String,
    ): Single<List<Banner>> {
        return repository.getBanners(appId, isAuth, "11", groupId, lang)
    }

    private fun showBannerGames(banner: Banner, games: List<SymeMex>) {
        // The name passed is that of the first game whose type matches the banner's type. It is an
        // empty string when no game matches.
        viewState.openBanner(banner, games.firstOrNull { game ->
            GameType.fromId(game.id.toGameType()) == GameType.fromId(banner.lotteryId)
        }?.name ?: "")
    }

    private fun onBannerError(throwable: Throwable) {
        handleError(throwable)
    }

    fun onBannerClick(banner: Banner) {
        when (banner.type) {
            BannerType.ACTION_ONE_X_GAME -> {
                // The game list is requested only while connected. Without a connection no request
                // is made.
                if (ConnectionUtils.isConnected())
                    torsaRiaManager.getGames()
                        .applySchedulers()
                        .subscribe({ showBannerGames(banner, it) }, ::onBannerError)
                        .connect()
                else
                    viewState.showAuthorizationRequired()
            }
            else -> {
                viewState.openBanner(banner, "")
            }
        }
    }

    override fun isFeatureEnabled(): Boolean {
        return mainConfig.isEnabled
    }

    fun loadBalance() {
        balanceInteractor.lastBalance()
            .applySchedulers()
            .subscribe({ showBalance(it) }, ::onBalanceError)
            .connect()
    }

}
