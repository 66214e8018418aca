/*
 * Presenter for the main games screen. Each time a view attaches it loads the balance and the
 * banner list and logs an analytics event; only the first attach also opens a pending game.
 * Banners are fetched only after userManager.userProfile() succeeds, and any failure along that
 * chain becomes an empty list. Clicking a banner of type ACTION_ONE_X_GAME fetches the game list
 * for a signed-in user so the banner opens with the matching game's name; a guest is sent to the
 * auth screen. Every Rx chain is scheduled with applySchedulers and handed to connect() from the
 * base presenter.
 */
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
import org.melvorix.slots.common.CategoriesScreen as SearchScreen
import org.melvorix.slots.util.ConnectionUtils
import org.melvorix.slots.util.analytics.GamesLogger as GamesAnalytics
import org.melvorix.slots.util.SlotsPrefsManager
import org.melvorix.ui_common.router.OneXRouter
import com.melvorix.onexnews.repository.BannersRepository
import com.drarorix.gamesmodel.favorites.managers.TorsaRiaFavoritesManager as FavoritesManager
import app.content.Banner
import app.content.BannerActionType as BannerType
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager
import com.drarorix.gamesmodel.common.models.GpResult as SymeMex
import gamescreens.GameScreen
import com.drarorix.gamesmodel.common.configs.getGameId
import org.melvorix.slots.toSingleSafe
import org.melvorix.slots.balance.BalanceInteractor
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource
import org.melvorix.slots.configs.domain.MainConfigRepository
import com.melvorix.onexcore.domain.AppSettingsManager

@InjectViewState
class GamesMainPresenter(
    private val repository: BannersRepository,
    private val balanceInteractor: BalanceInteractor,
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
    /**
     * Read once at construction, so isFeatureEnabled keeps returning the same isEnabled value for
     * the presenter's lifetime.
     */
    private val mainConfig = mainConfigRepository.getMainConfig()
    private fun showBalance(balance: String) {
        viewState.setBalance(balance)
    }

    private fun onBalanceError(throwable: Throwable) {
        // A guest without a session gets an UnauthorizedException when the balance is requested,
        // and that case shows no error; every other failure goes to handleError.
        if (throwable !is UnauthorizedException) handleError(throwable)
    }

    private fun loadGames() {
        // onErrorReturn sits after flatMap, so a failed profile request or a failed banner request
        // both end in showGames(emptyList()), which clears the banners and sets the indicator to
        // 0.
        userManager.userProfile()
            .flatMap { requestBanners("") }
            .onErrorReturn { emptyList() }
            .applySchedulers()
            .subscribe(::showGames) { onLoadGamesError(it) }
            .connect()
    }

    private fun onLoadGamesError(throwable: Throwable) {
        handleError(throwable)
    }

    private fun requestBanners(token: String): Single<List<Banner>> {
        // Partner id, group id, language and isAuthorized are read at call time, so a reload after
        // login sends the new auth state.
        return fetchBanners(appSettingsManager.getPartnerId(), userManager.isAuthorized, appSettingsManager.getGroupId(), appSettingsManager.getLanguageCode())
    }

    private fun showGames(banners: List<Banner>) {
        viewState.setBanners(banners)
        // The indicator count always equals the list size, for example 4 banners give an indicator
        // of 4.
        viewState.setBannerIndicator(banners.size)
    }

    override fun showLoadingPlaceholders() {
        super.showLoadingPlaceholders()
        // One Banner.empty() entry fills the carousel while loading, and the indicator of 1
        // matches that single entry.
        val emptyList: MutableList<Banner> = arrayListOf(Banner.empty())
        viewState.setBanners(emptyList)
        viewState.setBannerIndicator(1)
    }

    override fun attachView(view: GamesMainView) {
        // Runs on every attach, unlike onFirstViewAttach, so the balance and banners are reloaded
        // each time the view comes back.
        super.attachView(view)
        loadBalance()
        loadGames()
        GamesAnalytics.logGamesCategory()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        openPendingShortcut()
    }

    private fun openPendingShortcut() {
        openShortcutIfNeeded()
    }

    fun openShortcutIfNeeded() {
        val (gameId, gameName) = pendingGameStorage.getPendingGame()

        // -1 marks "no pending game". If there is no connection the entry stays stored, and a
        // later call to this public method can still open it.
        if (gameId != -1 && ConnectionUtils.isConnected()) {
            // A null stored name is passed on as an empty string.
            openGame(GameScreen.create(gameId, false), gameName ?: "")
            pendingGameStorage.clearPendingGame()
        }
    }

    fun openSearch() {
        // SearchScreen is an import alias of CategoriesScreen, so this pushes that screen onto the
        // stack.
        router.navigateTo(SearchScreen())
    }

    fun search(query: String) {
        router.navigateTo(SearchResultsScreen(query))
    }

    fun openCategories() {
        // Replaces the current screen instead of pushing, so back does not return here.
        router.replaceScreen(CategoriesScreen())
    }

    private fun fetchBanners(
        appId: Int,
        isAuth: Boolean,
        groupId: Int,
        lang: String,
    ): Single<List<Banner>> {
        // Each extracted item is wrapped as Banner(it, 11), and the same literal is sent as "11"
        // in the request; toSingleSafe turns the result into the Single returned here.
        return repository.loadBanners(appId, isAuth, "11", groupId, lang)
            .map { response -> response.extractValue().map { Banner(it, 11) } }
            .toSingleSafe()
    }

    private fun showBannerGames(banner: Banner, games: List<SymeMex>) {
        // The first game whose gameType id equals banner.lotteryId supplies the name; with no
        // match or an empty list the banner opens with "".
        viewState.openBanner(banner, games.firstOrNull { game ->
            game.gameType.getGameId() == banner.lotteryId
        }?.gameName ?: "")
    }

    private fun onBannerError(throwable: Throwable) {
        handleError(throwable)
    }

    fun onBannerClick(banner: Banner) {
        when (banner.actionType) {
            BannerType.ACTION_ONE_X_GAME -> {
                // The game list is requested only for an authorized user. A guest is sent to the
                // auth screen instead.
                if (userManager.isAuthorized)
                    torsaRiaManager.getGames()
                        .toSingleSafe()
                        .applySchedulers()
                        .subscribe({ showBannerGames(banner, it) }, ::onBannerError)
                        .connect()
                else
                    viewState.showAuthScreen(GameScreen.create(banner.lotteryId, false), "", null)
            }
            else -> {
                // Other action types open the banner at once with no game name and no network
                // request.
                viewState.openBanner(banner, "")
            }
        }
    }

    override fun isFeatureEnabled(): Boolean {
        return mainConfig.isEnabled
    }

    fun loadBalance() {
        // The balance string goes straight to the view; failures go through onBalanceError.
        balanceInteractor.getBalance()
            .applySchedulers()
            .subscribe({ showBalance(it) }, ::onBalanceError)
            .connect()
    }

}
