/*
 * Loads the games of a fixed list of products in one category and groups them by product for the
 * view. Country and user id come first, then the repository query; the flat list is kept through
 * setGames, grouped, counted and sent to the view. The base presenter triggers the load through
 * loadData, and favourite changes are forwarded to the view.
 */
package org.melvorix.slots.casino.filter.filterbyproduct

import org.melvorix.slots.casino.base.model.CategoryCasinoGames
import org.melvorix.slots.casino.maincasino.repository.CasinoRepository
import com.melvorix.onexuser.domain.managers.UserManager
import c50.MarioView
import com.melvorix.rx.applySchedulers
import moxy.InjectViewState
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.casino.filter.CasinoFilterRepository
import org.melvorix.slots.common.ProductScreen
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.casino.base.BaseCasinoPresenter
import casinomodels.Game

@InjectViewState
class CasinoFilterByProductPresenter(
    userManager: UserManager,
    category: CategoryCasinoGames,
    casinoRepository: CasinoRepository,
    router: OneXRouter,
    private val casinoFilterRepository: CasinoFilterRepository,
    private val resultProducts: List<AggregatorProduct>,
) : BaseCasinoPresenter<MarioView>(
    userManager,
    casinoRepository,
    category,
    router
) {
    private fun loadGames() {
        // The category's ordinal is sent as the category id, so the enum order matters to the
        // query.
        casinoInteractor.getCountryAndUserId().flatMap { (countryCode, userId) ->
            casinoFilterRepository.getGames(countryCode,
                userId, category.ordinal, resultProducts)
        }.doOnSuccess {
            // Runs before grouping, so the base class keeps the ungrouped list.
            setGames(it.toList())
        }.map { games ->
            groupGamesByProduct(resultProducts, games)
        }.applySchedulers().subscribe({ gamesByProduct ->
            val gamesCount = gamesByProduct.fold(0) { gamesCount, productGame ->
                (gamesCount + productGame.second.size)
            }
            viewState.updateGamesCounter(gamesCount)
            viewState.showGamesByProduct(gamesByProduct)
        }, {
            handleError(it)
        }).unsubscribeOnDestroy()
    }

    // Games whose product is not in the list are grouped under an empty product.
    private fun groupGamesByProduct(
        products: List<AggregatorProduct>,
        games: List<Game>,
    ) = games.groupBy { game -> products.find { product -> product.id == game.productId } ?: AggregatorProduct() }.entries.map {
        it.key to
                it.value
    }.toList()

    fun onProductClick(product: AggregatorProduct) {
        // The click opens that product's own screen instead of filtering this list.
        router.navigateTo(ProductScreen(product))
    }

    override fun loadData() {
        loadGames()
    }

    override fun onFavouriteChanged(favourite: Game) {
        viewState.updateFavourite(favourite)
    }
}
