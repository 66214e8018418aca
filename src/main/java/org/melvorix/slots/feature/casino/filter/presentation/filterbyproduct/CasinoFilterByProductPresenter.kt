/*
 * Presenter that loads the games of a fixed set of providers and groups them per provider for
 * CasinoResultView. It first gets the user id and country from the favourites interactor and
 * requests games for them, the category ordinal and the providers. It saves the flat list into the
 * inherited games field, then groups it and sends the total and the groups to the view on success.
 * Errors go to the base handleError. Favourite changes and provider taps are forwarded to the view
 * and the router.
 */
package org.melvorix.slots.feature.casino.filter.presentation.filterbyproduct

import casino.games.FavoriteGame
import casino.games.GameCategory
import com.melvorix.onexuser.domain.user.UserInteractor
import com.melvorix.rx.applySchedulers
import moxy.InjectViewState
import casino.result.CasinoResultView
import shortcuts.GameShortcutCreator
import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics
import org.melvorix.slots.feature.analytics.domain.MainScreenAnalytics
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.feature.casino.base.presentation.BaseCasinoPresenter
import org.melvorix.slots.feature.casino.filter.data.CasinoFilterDataSource
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import app.balance.BalanceInteractor
import casino.favourites.CasinoFavouritesInteractor

@InjectViewState
class CasinoFilterByProductPresenter(
    router: NavigationRouter,
    casinoFilterRepository: CasinoFilterDataSource,
    resultProducts: List<AggregatorProduct>,
    userInteractor: UserInteractor,
    balanceInteractor: BalanceInteractor,
    category: GameCategory,
    casinoInteractor: CasinoFavouritesInteractor,
    shortcutManger: GameShortcutCreator,
    favoriteLogger: FavoriteAnalytics,
    mainScreenLogger: MainScreenAnalytics,
    errorHandler: ErrorHandler
) : BaseCasinoPresenter<CasinoResultView>(
    userInteractor,
    balanceInteractor,
    casinoInteractor,
    category,
    shortcutManger,
    favoriteLogger,
    router,
    mainScreenLogger,
    errorHandler
) {
    private val repository = casinoFilterRepository
    /**
     * Fixed at construction; drives both the game request and the grouping.
     */
    private val resultProducts = resultProducts

    /**
     * Loading is replaced entirely by loadGames.
     */
    override fun loadUserAndGames() {
        loadGames()
    }

    private fun loadGames() {
        val disposable = casinoInteractor
            .getUserIdCountry()
            .flatMap { (countryCode, userId) ->
                repository.getGames(
                    countryCode,
                    userId,
                    category.ordinal,
                    resultProducts,
                )
            }
            .doOnSuccess { aggregatorGameWrapper -> games = aggregatorGameWrapper.toMutableList() }
            .map { games -> groupGamesByProduct(resultProducts, games) }
            .applySchedulers()
            .subscribe({ gamesByProduct ->
                val count = gamesByProduct.sumOf { it.second.size }
                // Every game lands in exactly one group, so the sum equals the number of games
                // loaded. Groups of 3 and 5 give 8.
                viewState.showResultCount(count)
                viewState.showCategoryProducts(gamesByProduct)
            }, ::handleError)
        disposeOnDestroy(disposable)
    }

    // Games whose product is not among the given ones are grouped under an empty product
    private fun groupGamesByProduct(
        products: List<AggregatorProduct>,
        games: List<FavoriteGame>
    ): List<Pair<AggregatorProduct, List<FavoriteGame>>> {
        // Insertion-ordered map, so groups follow the order in which each provider first appears
        // among the games, not the order of products. Providers with no games get no group.
        val dirtyMap = mutableMapOf<AggregatorProduct, MutableList<FavoriteGame>>()

        games.forEach { aggregatorGame ->
            val product = products.firstOrNull { it.id == aggregatorGame.productId }
                ?: AggregatorProduct()

            // Games [A(p2), B(p1), C(p2)] give [(p2,[A,C]), (p1,[B])]. Matching is by id, and the
            // first product with that id wins.
            val productList = dirtyMap.getOrPut(product) { mutableListOf() }
            productList.add(aggregatorGame)
        }

        val groupedList = dirtyMap.map { entry ->
            entry.key to entry.value
        }

        return groupedList.toList()
    }

    /**
     * Only the view is told; it updates the star on the matching game in place.
     */
    override fun onFavouriteChanged(favourite: FavoriteGame) {
        viewState.showProduct(favourite)
    }

    fun openProduct(product: AggregatorProduct) {
        router.navigateTo(AppScreens.CasinoByProductScreen(product))
    }
}
