/*
 * Presenter for the casino filter screen: it loads aggregator categories when the view first
 * attaches and tracks one chosen category plus a set of chosen providers. State lives in four
 * lists, and the category objects' own isChoose flags are changed in place. The product list comes
 * back from the product picker screen through the saveProducts callback given in
 * openProductFilter. applyFilter then logs the choice and opens the result screen with the chosen
 * category and products. selectCategory expects the caller to have toggled the category's flag
 * first.
 */
package org.melvorix.slots.feature.casino.filter.presentation

import casino.games.GameCategory
import com.melvorix.onexuser.domain.user.UserInteractor
import com.melvorix.rx.applySchedulers
import app.di.casino.AggregatorView
import moxy.InjectViewState
import shortcuts.GameShortcutCreator
import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics
import org.melvorix.slots.feature.analytics.domain.MainScreenAnalytics
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.casino.base.model.result.AggregatorTypeCategoryResult
import org.melvorix.slots.feature.casino.base.presentation.BaseCasinoPresenter
import org.melvorix.slots.feature.casino.filter.data.CasinoFilterDataSource
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import app.balance.BalanceInteractor
import casino.favourites.CasinoFavouritesInteractor

@InjectViewState
class CasinoFilterPresenter(
    casinoFilterRepository: CasinoFilterDataSource,
    router: NavigationRouter,
    userInteractor: UserInteractor,
    mainScreenLogger: MainScreenAnalytics,
    category: GameCategory,
    casinoInteractor: CasinoFavouritesInteractor,
    balanceInteractor: BalanceInteractor,
    shortcutManger: GameShortcutCreator,
    favoriteLogger: FavoriteAnalytics,
    errorHandler: ErrorHandler,
) : BaseCasinoPresenter<AggregatorView>(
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
    private val casinoFilterRepository = casinoFilterRepository

    /**
     * Holds at most one element: selectCategory sets either a one-item list or an empty one, and
     * clearFilter empties it.
     */
    private var selectedCategories = emptyList<AggregatorTypeCategoryResult>()
    /**
     * Filled once by loadCategories. Entries are not replaced later; only their isChoose flags are
     * changed by selectCategory and clearFilter.
     */
    private var categories = emptyList<AggregatorTypeCategoryResult>()
    /**
     * Full product list last returned by the product picker; it is passed back to that picker on
     * the next openProductFilter.
     */
    private var products = emptyList<AggregatorProduct>()
    /**
     * Subset of products whose isChoose is true. For example, 5 products with 2 ticked give 2
     * entries here.
     */
    private var filteredProducts = emptyList<AggregatorProduct>()

    private fun loadCategories() {
        val disposable = casinoFilterRepository.getCategories()
            .applySchedulers()
            .subscribe({ aggregatorTypeCategoryResult ->
                categories = aggregatorTypeCategoryResult
                viewState.showCategories(categories)
            }, ::handleError)
        disposeOnDestroy(disposable)
    }

    private fun openGames(
        category: GameCategory,
        categoryResult: AggregatorTypeCategoryResult,
        products: List<AggregatorProduct>
    ) {
        router.navigateTo(
            AppScreens.CasinoResultFilterScreen(
                category,
                categoryResult,
                products
            )
        )
    }

    /**
     * Callback handed to CasinoProductsScreen. It replaces the whole list, then recomputes the
     * chosen subset and refreshes every counter.
     */
    private fun saveProducts(list: List<AggregatorProduct>) {
        products = list
        filteredProducts = products.filter { it.isChoose }
        updateViewState()
    }

    private fun updateViewState() {
        viewState.showProducts(filteredProducts)
        // The filter count adds the category (0 or 1) to the chosen products. One category and 3
        // products show 4.
        viewState.setFilterCount(selectedCategories.count() + filteredProducts.count())
        viewState.updateProductsCount(filteredProducts.count())
        viewState.updateTitle(selectedCategories.count() + filteredProducts.count())
    }

    fun clearFilter() {
        filteredProducts = emptyList()
        selectedCategories = emptyList()
        products = emptyList()
        // Category objects stay loaded and only lose their flags. Because products is emptied, the
        // next product picker opens with an empty list.
        categories.forEach { it.isChoose = false }
        updateViewState()
    }

    fun openProductFilter() {
        router.navigateTo(AppScreens.CasinoProductsScreen(category, products, ::saveProducts))
    }

    fun applyFilter() {
        // With no category chosen, a default-constructed result is both logged and passed to the
        // result screen.
        val categoryResult = selectedCategories.firstOrNull() ?: AggregatorTypeCategoryResult()
        mainScreenLogger.logSlotsCategory(category.serviceName, categoryResult.name)

        openGames(category, categoryResult, filteredProducts)
    }

    /**
     * Reads category.isChoose as already toggled by the caller; this method does not flip it.
     */
    fun selectCategory(category: AggregatorTypeCategoryResult) {
        // Result depends only on the flag the caller already set: true selects this category
        // alone, false leaves none selected.
        selectedCategories =
            if (category.isChoose) listOf(category) else emptyList()
        // Only one category can be selected at a time
        categories.map { result ->
            if (category != result) {
                result.isChoose = false
            }
        }
        // Only the counter and title change here; the shown product list is not touched.
        viewState.setFilterCount(selectedCategories.count() + filteredProducts.count())
        viewState.updateTitle(selectedCategories.count() + filteredProducts.count())
    }

    fun filterProducts() {
        // Recomputes the subset from flags changed after saveProducts, without needing a new list
        // from the picker.
        filteredProducts = products.filter { it.isChoose }
        updateViewState()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Categories are requested only on the first attach, not on every re-attach.
        loadCategories()
    }

    fun closeScreen() {
        router.closeAll()
    }
}
