/*
 * Keeps the provider list for the products screen and pushes views of it to ProductsView.
 * setSelectedProducts fills the list from the caller, or from the repository when none is given.
 * Search shows a filtered copy, while sorting reorders the held list itself. Chosen counts come
 * from each item's isChoose flag, and submitSelection hands the whole list to the view.
 */
package org.melvorix.slots.feature.casino.filter.presentation.products

import app.balance.BalanceInteractor
import app.rx.utils.applySingleSchedulers
import casino.favourites.CasinoFavouritesInteractor
import casino.games.GameCategory
import com.melvorix.onexuser.domain.user.UserInteractor
import moxy.InjectViewState
import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics
import org.melvorix.slots.feature.analytics.domain.MainScreenAnalytics
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.feature.casino.base.presentation.BaseCasinoPresenter
import org.melvorix.slots.feature.casino.filter.data.CasinoFilterDataSource
import org.melvorix.slots.feature.casino.filter.presentation.products.sort.SortType
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import shortcuts.GameShortcutCreator

@InjectViewState
class CasinoProductsPresenter(
    private val filterRepository: CasinoFilterDataSource,
    router: NavigationRouter,
    userInteractor: UserInteractor,
    category: GameCategory,
    casinoInteractor: CasinoFavouritesInteractor,
    balanceInteractor: BalanceInteractor,
    shortcutManger: GameShortcutCreator,
    favoriteLogger: FavoriteAnalytics,
    mainScreenLogger: MainScreenAnalytics,
    errorHandler: ErrorHandler
) : BaseCasinoPresenter<ProductsView>(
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
     * Full list for the screen. Search never shrinks it, so sorting, counting and submitting
     * always cover every product.
     */
    private val products = mutableListOf<AggregatorProduct>()
    /**
     * Remembered so the sort dialog can show the last pick. It starts as NONE.
     */
    private var sortType: SortType = SortType.NONE

    fun submitSelection() {
        // Logs and passes every held product, chosen or not.
        mainScreenLogger.logSlotsProviders(products)
        viewState.addProducts(products)
    }

    fun requestProducts() {
        router.closeAll()
    }

    fun setSelectedProducts(selectedProducts: List<AggregatorProduct>) {
        if (selectedProducts.isEmpty()) {
            // With no preselection, load all products with the shared schedulers applied and
            // replace the list once they arrive. Errors go to handleError, and the subscription is
            // disposed with the presenter.
            filterRepository.getAggregatorProducts()
                .applySingleSchedulers()
                .subscribe({
                    with(products) {
                        clear()
                        addAll(it.products)
                    }
                    viewState.showProducts(products)
                }, this::handleError)
                .let { disposeOnDestroy(it) }
        } else {
            with(products) {
                clear()
                addAll(selectedProducts)
            }
            viewState.showProducts(products)
            viewState.showLoading(products.isEmpty())
            // Counts only items flagged isChoose, so 5 products with 2 chosen gives 2.
            viewState.showProductsCount(products.filter { it.isChoose }.size)
        }
    }

    fun filterBySearch(newSearchText: String) {
        val filteredProducts = mutableListOf<AggregatorProduct>()
        products.forEach {  product ->
            if (product.name.contains(newSearchText, true)) {
                filteredProducts.add(product)
            }
        }
        viewState.showLoading(filteredProducts.isEmpty())
        viewState.showProducts(filteredProducts)
    }

    fun sortProducts(sortType: SortType) {
        this.sortType = sortType
        when(sortType) {
            // Sorts the held list in place by name in plain String order, so upper case comes
            // before lower case.
            SortType.ALPHABETICALLY -> products.sortBy { it.name }
            SortType.ALPHABETICALLY_REVERSE -> products.sortByDescending { it.name }
            else -> return
        }
        viewState.showProducts(products)
    }

    fun updateButton() {
        viewState.showProductsCount(products.filter { it.isChoose }.size)
    }

    fun openSortDialog() {
        viewState.showSortType(sortType)
    }
}
