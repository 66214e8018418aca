/*
 * Loads the games that match the selected type category and products and pushes them to the view.
 * A load first fetches the user's country and id, then asks CasinoFilterDataSource for games. With
 * no products selected it shows a flat list; otherwise it groups the games by product into
 * filteredResults. Deleting a chip removes that product from both resultProducts and
 * filteredResults and refreshes the toolbar counts and empty state. When the last product goes
 * under a selected category, it reloads the flat list for that category.
 */
package org.melvorix.slots.feature.casino.filter.presentation.result

import app.balance.BalanceInteractor
import casino.games.FavoriteGame
import casino.games.GameCategory
import app.casino.view.CasinoAggregatorView
import com.melvorix.onexuser.domain.user.UserInteractor
import casino.favourites.CasinoFavouritesInteractor
import moxy.InjectViewState
import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics
import org.melvorix.slots.feature.analytics.domain.MainScreenAnalytics
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.casino.base.model.result.AggregatorTypeCategoryResult
import org.melvorix.slots.feature.casino.base.presentation.BaseCasinoPresenter
import org.melvorix.slots.feature.casino.filter.data.CasinoFilterDataSource
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import app.rx.utils.applySingleSchedulers
import shortcuts.GameShortcutCreator

@InjectViewState
class CasinoResultFilterPresenter(
    private val casinoFilterRepository: CasinoFilterDataSource,
    private val aggregatorTypeCategory: AggregatorTypeCategoryResult,
    private val resultProducts: MutableList<AggregatorProduct>,
    router: NavigationRouter,
    userInteractor: UserInteractor,
    category: GameCategory,
    casinoInteractor: CasinoFavouritesInteractor,
    balanceInteractor: BalanceInteractor,
    shortcutManger: GameShortcutCreator,
    favoriteLogger: FavoriteAnalytics,
    mainScreenLogger: MainScreenAnalytics,
    errorHandler: ErrorHandler,
) : BaseCasinoPresenter<CasinoAggregatorView>(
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
    /**
     * Product groups currently on screen. It stays empty until the first grouped load and shrinks
     * as chips are deleted.
     */
    private var filteredResults: MutableList<Pair<AggregatorProduct, List<FavoriteGame>>> =
        mutableListOf()

    /**
     * Replaces the base loading with the filtered load.
     */
    override fun loadUserAndGames() {
        loadUserAndFilter()
    }

    private fun loadUserAndFilter() {
        casinoInteractor.getUserIdCountry()
            .applySingleSchedulers()
            .subscribe(
                {
                    loadFilteredResult(it.first, it.second)
                }, {
                    // If the user data fails to load, the games are still requested with an empty
                    // country and user id 0.
                    loadFilteredResult("", 0)
                }
            ).also {
                disposeOnDestroy(it)
            }
    }

    private fun loadFilteredResult(country: String, userId: Long) {
        casinoFilterRepository.getGames(
            countryCode = country,
            userId = userId,
            categoryId = aggregatorTypeCategory.id,
            resultProducts = resultProducts
        ).applySingleSchedulers()
            .subscribe(
                { aggregatorGameWrapper ->
                    games = aggregatorGameWrapper.toMutableList()
                    // With no products selected, all games are shown flat under the category name,
                    // and the empty state is always updated (isAllFilterApplied is true).
                    if (resultProducts.isEmpty()) {
                        updateToolbarCount(games.size)
                        updateEmptyState(games.size, true)
                        viewState.showGames(games, aggregatorTypeCategory.name)
                    } else {
                        groupGamesByProduct(aggregatorGameWrapper)
                    }
                }, ::handleError
            ).also {
                disposeOnDestroy(it)
            }
    }

    /**
     * Builds the groups only while none exist, so a reload with groups already present leaves them
     * untouched. For example, selected products with ids 1 and 2 and games with productIds 1, 1
     * and 3 give product 1 with two games and an empty product with one game, for a count of 3.
     */
    private fun groupGamesByProduct(it: List<FavoriteGame>) {
        if (filteredResults.isEmpty()) {
            // Games of a product that is not among the selected ones go under an empty product
            filteredResults = it.groupBy {
                resultProducts.find { product: AggregatorProduct ->
                    product.id == it.productId
                } ?: AggregatorProduct()
            }.map { it.key to it.value }
                .toMutableList()
            viewState.showProductGroups(filteredResults)
            val count = filteredResults.sumOf { it.second.size }
            updateToolbarCount(count)
            updateEmptyState(count, false)
        }
    }

    /**
     * With a category selected and no products, only the flat load (isAllFilterApplied true)
     * updates the empty view. deleteProduct's call is skipped, so the empty view does not show
     * before the reload it starts. In every other case the view shows when size is 0.
     */
    private fun updateEmptyState(size: Int, isAllFilterApplied: Boolean) {
        val show = size == 0
        if (aggregatorTypeCategory.id != 0 && resultProducts.size == 0) {
            if (isAllFilterApplied) {
                viewState.showProgress(show)
            }
        } else {
            viewState.showProgress(show)
        }
    }

    /**
     * For example, category id 7 with two products gives 3; category id 0 with two products gives
     * 2.
     */
    private fun updateToolbarCount(size: Int) {
        // A selected category counts as one more filter
        val allCount =
            if (aggregatorTypeCategory.id != 0) resultProducts.size + 1 else resultProducts.size
        viewState.updatePaging(size, allCount)
    }

    /**
     * Removes the product's group from the view and from filteredResults, then drops the product
     * and its chip. It then recounts the games left in the groups for the toolbar and empty state.
     * A deleted product with no group, such as one with no games, only loses its chip.
     */
    fun deleteProduct(deleteProduct: AggregatorProduct) {
        val workingList = filteredResults.find { it.first == deleteProduct }
        workingList?.let {
            viewState.showProductGames(workingList)
        }
        workingList?.let {
            filteredResults.remove(it)
        }
        resultProducts.remove(deleteProduct)
        viewState.openProduct(deleteProduct)
        // Once nothing is left under a selected category, it reloads; since resultProducts is now
        // empty, the reload takes the flat-list branch. With category id 0, the screen instead
        // stays empty with a zero count.
        if (filteredResults.isEmpty() && resultProducts.isEmpty() && aggregatorTypeCategory.id != 0) {
            loadUserAndFilter()
        }
        val size = filteredResults.sumOf { it.second.size }
        updateToolbarCount(size)
        updateEmptyState(size, false)
    }

    /**
     * Passes the changed game to both lists through showGame.
     */
    override fun onFavouriteChanged(favourite: FavoriteGame) {
        viewState.showGame(favourite)
    }

    /**
     * The chips are set once, when the first view attaches, from the products passed in.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showProducts(resultProducts)
    }

    fun onBackClicked() {
        // Back closes the whole flow rather than only this screen.
        router.closeAll()
    }

    /**
     * Opens the product's own screen, keeping the selected category id.
     */
    fun openProductDetails(product: AggregatorProduct) {
        router.navigateTo(
            AppScreens.CasinoByProductScreen(
                product,
                aggregatorTypeCategory.id
            )
        )
    }
}
