package org.melvorix.games.home

import app.content.Banner
import com.drarorix.gamesmodel.favorites.managers.TorsaRiaFavoritesManager
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager
import com.drarorix.gamesui.di.FeatureGamesManager
import com.melvorix.di.WaitDialogManager
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.onexnews.interactor.BannersManager
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.rx.applySchedulers
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource
import moxy.InjectViewState
import org.melvorix.slots.balance.BalanceInteractor
import org.melvorix.slots.common.AppScreens
import org.melvorix.slots.common.CategoriesScreen
import org.melvorix.slots.common.OpenCategoryCommand
import org.melvorix.slots.common.SearchResultsScreen
import org.melvorix.slots.configs.domain.MainConfigRepository
import org.melvorix.slots.games.base.BaseGamesPresenter
import org.melvorix.slots.settings.prefs.TestPrefsRepository
import org.melvorix.slots.toSingleSafe
import org.melvorix.slots.util.SlotsPrefsManager
import org.melvorix.slots.util.notification.datastore.PushSlotIntentDataStore
import org.melvorix.ui_common.router.OneXRouter

/**
 * Presenter of the old home screen (HomeFragment, view HomeView), built by the first-commit
 * HomePresenter_Factory. It follows the newer home presenter (feature homeGames.HomePresenter):
 * categories and banners load on the first attach, a category opens its games, the balance is
 * refreshed when the screen resumes for a signed-in user, and a banner opens with its title.
 * Banners are the popular banners of the main screens (as casino CasinoPresenter loads them) and
 * the balance is formatted as BalanceInteractor gives it.
 */
@InjectViewState
class HomePresenter(
    private val bannersManager: BannersManager,
    pushSlotIntentDataStore: PushSlotIntentDataStore,
    waitDialogManager: WaitDialogManager,
    torsaRiaManager: TorsaRiaManager,
    torsaRiaFavoritesManager: TorsaRiaFavoritesManager,
    userManager: UserManager,
    appSettingsManager: AppSettingsManager,
    testPrefsRepository: TestPrefsRepository,
    casinoUrlDataSource: CasinoUrlDataSource,
    featureGamesManager: FeatureGamesManager,
    slotsPrefsManager: SlotsPrefsManager,
    mainConfigRepository: MainConfigRepository,
    router: OneXRouter
) : BaseGamesPresenter<HomeView>(
    torsaRiaManager,
    torsaRiaFavoritesManager,
    userManager,
    appSettingsManager,
    casinoUrlDataSource,
    testPrefsRepository,
    featureGamesManager,
    slotsPrefsManager,
    waitDialogManager,
    router
) {
    private val mainConfig = mainConfigRepository.getMainConfig()

    private val balanceInteractor = BalanceInteractor(userManager)

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadCategories()
        loadBanners()
    }

    /**
     * The GamesAdapter flag (titles and favourite marks), read from GamesTitle as on the main games
     * screen.
     */
    fun gamesAdapterConfig(): Boolean = mainConfig.isEnabled

    private fun loadCategories() {
        torsaRiaManager.getCategories()
            .toSingleSafe()
            .applySchedulers()
            .subscribe({ viewState.setCategories(it) }, { handleError(it) })
            .connect()
    }

    private fun loadBanners() {
        bannersManager.getPopularBannerList(
            appSettingsManager.getPartnerId(),
            test.isTestServerEnabled,
            appSettingsManager.getSiteId(),
            appSettingsManager.getLanguageCode()
        )
            .toSingleSafe()
            .onErrorReturn { emptyList() }
            .applySchedulers()
            .subscribe({ showBanners(it) }, { handleError(it) })
            .connect()
    }

    private fun showBanners(banners: List<Banner>) {
        viewState.setBanners(banners)
        viewState.setBannerIndicator(banners.size)
    }

    fun onCategoryClicked(id: String, title: String) {
        router.navigateTo(OpenCategoryCommand(id.toIntOrNull() ?: 0, title))
    }

    fun onAllCategoriesClicked() {
        router.navigateTo(CategoriesScreen())
    }

    fun onBannerClicked(banner: Banner) {
        viewState.openBanner(banner, banner.title)
    }

    /**
     * A banner that is not a game opens its page in the news pager.
     */
    fun openBannerUrl(url: String, needUpdateList: Boolean) {
        router.navigateTo(AppScreens.NewsPagerFragmentScreen(url, needUpdateList))
    }

    fun onLogoClicked() = Unit

    fun onScreenResumed() {
        if (userManager.isAuthorized) loadBalance()
    }

    fun onBalanceClicked() = loadBalance()

    private fun loadBalance() {
        balanceInteractor.getBalance()
            .applySchedulers()
            .subscribe({ viewState.setBalance(it) }, ::onBalanceError)
            .connect()
    }

    private fun onBalanceError(throwable: Throwable) {
        // A guest has no balance; only other failures are reported.
        if (throwable !is UnauthorizedException) handleError(throwable)
    }

    fun onLoginClicked() {
        router.navigateTo(AppScreens.LoginFragmentScreen())
    }

    fun searchGames(query: String) {
        router.navigateTo(SearchResultsScreen(query))
    }
}
