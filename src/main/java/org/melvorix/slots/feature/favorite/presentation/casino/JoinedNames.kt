package org.melvorix.slots.feature.favorite.presentation.casino

import app.balance.BalanceInteractor
import app.config6.ConfigProvider
import app.games.filter.CategoryKind
import app.games.ui.CrystalGameView
import app.rx.utils.applySingleSchedulers
import casino.favourites.CasinoFavouritesInteractor
import casino.games.FavoriteGame
import casino.games.GameCategory
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import com.melvorix.onexuser.domain.user.UserInteractor
import moxy.InjectViewState
import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics
import org.melvorix.slots.feature.analytics.domain.MainScreenAnalytics
import org.melvorix.slots.feature.casino.base.presentation.BaseCasinoPresenter
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import shortcuts.GameShortcutCreator

/**
 * Presenter of the current casino favourites tab, built by app.games.ui.FavoritesPresenterBuilder.
 * The rules follow the older twin (account.favorite.casino.CasinoFavoritePresenter): the
 * favourites of the category are shown, and when there are none (or the user is signed out)
 * six popular games of the category are offered instead.
 */
@InjectViewState
class CasinoFavoritePresenter(
    private val configProvider: ConfigProvider,
    userInteractor: UserInteractor,
    balanceInteractor: BalanceInteractor,
    casinoInteractor: CasinoFavouritesInteractor,
    category: GameCategory,
    shortcutManager: GameShortcutCreator,
    favoriteLogger: FavoriteAnalytics,
    mainScreenLogger: MainScreenAnalytics,
    router: NavigationRouter,
    errorHandler: ErrorHandler
) : BaseCasinoPresenter<CrystalGameView>(
    userInteractor,
    balanceInteractor,
    casinoInteractor,
    category,
    shortcutManager,
    favoriteLogger,
    router,
    mainScreenLogger,
    errorHandler
) {

    override fun onFirstViewAttach() {
        // The redirect button is set before the loads that the base class starts.
        viewState.setProgress(configProvider.getPaymentConfig().showButtonFavoritesRedirect)
        super.onFirstViewAttach()
    }

    /** Loads the favourites instead of the paged catalogue of the base class. */
    override fun loadUserAndGames() {
        casinoInteractor.loadCategoryGamesList(category)
            .applySingleSchedulers()
            .subscribe({ onFavoritesLoaded(it) }, { onFavoritesError(it) })
            .disposeOnDestroy()
    }

    override fun reloadGames() {
        loadUserAndGames()
    }

    private fun onFavoritesLoaded(favourites: List<FavoriteGame>) {
        viewState.updateState(true, favourites.isNotEmpty(), category)
        if (favourites.isNotEmpty()) viewState.showItems(favourites) else loadPopularGames(true)
    }

    private fun onFavoritesError(throwable: Throwable) {
        if (throwable is UnauthorizedException) loadPopularGames(false) else handleError(throwable)
    }

    private fun loadPopularGames(isAuthorized: Boolean) {
        casinoInteractor.getCategoryGames(limit = POPULAR_COUNT, category = category, categoryKind = CategoryKind.POPULAR)
            .applySingleSchedulers()
            .subscribe({
                viewState.updateState(isAuthorized, false, category)
                viewState.showWinCombos(it)
            }, { handleError(it) })
            .disposeOnDestroy()
    }

    /** A changed favourite reloads the list and lets the parent re-check its delete item. */
    override fun onFavouriteChanged(favourite: FavoriteGame) {
        loadUserAndGames()
        viewState.showWaitDialog()
    }

    fun navigateToCategory() {
        router.navigateTo(AppScreens.MainCasinoScreen(category))
    }

    private companion object {
        const val POPULAR_COUNT = 6
    }
}
