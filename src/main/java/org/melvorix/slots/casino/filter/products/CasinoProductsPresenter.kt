/*
 * Holds the casino product list for a filter screen and pushes it to the view. setSelectedProducts
 * either fills the list with the given products or, when given none, loads it asynchronously from
 * the repository. Search only filters what the view shows and leaves the stored list alone.
 * Sorting reorders the stored list in place, and the selected count comes from each product's
 * isChoose flag.
 */
package org.melvorix.slots.casino.filter.products

import java.util.Locale
import kotlin.text.contains
import com.melvorix.rx.applySchedulers
import moxy.InjectViewState
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.casino.filter.CasinoFilterRepository
import org.melvorix.slots.casino.filter.products.sort.SortType
import org.melvorix.slots.util.analytics.AnalyticsTracker
import org.melvorix.slots.util.analytics.track
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter
import org.melvorix.slots.casino.base.model.result.AggregatorProductsResult as CasesModule

@InjectViewState
class CasinoProductsPresenter(
    private val filterRepository: CasinoFilterRepository,
    router: OneXRouter
) : BasePresenter<CasinoProductView>(router) {
    /**
     * This single list is what setProducts, sorting, counting and tracking all use; loads replace
     * its contents instead of reassigning it.
     */
    private val products = mutableListOf<AggregatorProduct>()
    /**
     * Starts as NONE and holds the last requested sort, which showCurrentSort passes to the
     * dialog.
     */
    private var sortType = SortType.NONE

    private fun handleLoadError(e: Throwable) {
        handleError(e)
    }

    /**
     * Replaces the contents without applying the stored sortType, so freshly loaded products
     * appear in repository order.
     */
    private fun onProductsLoaded(result: CasesModule) {
        products.clear()
        products.addAll(result.products)
        viewState.setProducts(products)
    }

    fun showCurrentSort() {
        viewState.showSortDialog(sortType)
    }

    fun searchProducts(newSearchText: String) {
        // The match ignores case, so "ab" matches "Cabana", and an empty search text matches every
        // product.
        val foundProducts = products.filter { it.name.contains(newSearchText, true) }
        viewState.showNothingFoundView(foundProducts.isEmpty())
        viewState.setProducts(foundProducts)
    }

    fun sortProducts(sortType: SortType) {
        // The type is stored before the when, so choosing any other value still records it but
        // returns without refreshing the view.
        this.sortType = sortType
        when (sortType) {
            SortType.ALPHABETICALLY -> {
                // Lists of zero or one item are already in order, so they skip sorting.
                if (products.size > 1) products.sortWith(AlphabeticalComparator())
            }
            SortType.ALPHABETICALLY_REVERSE -> {
                if (products.size > 1) products.sortWith(ReverseAlphabeticalComparator())
            }
            else -> return
        }
        viewState.setProducts(products)
    }

    fun updateSelectedCount() {
        viewState.updateButton(products.count { it.isChoose })
    }

    fun trackProducts() {
        // This tracks the whole stored list, not a search result.
        AnalyticsTracker.track(products)
        viewState.applyCategories(products)
    }

    fun setSelectedProducts(selectedProducts: List<AggregatorProduct>) {
        // An empty selection triggers a repository load, and the view updates only once
        // onProductsLoaded runs.
        if (selectedProducts.isEmpty()) {
            filterRepository.getProducts2()
                .applySchedulers()
                .subscribe({
                    onProductsLoaded(it)
                }, {
                    handleLoadError(it)
                })
                .disposeOnDestroy()
        } else {
            products.apply {
                clear()
                addAll(selectedProducts)
            }
            viewState.setProducts(products)
            // The list is non-empty in this branch, so this always hides the nothing-found view.
            viewState.showNothingFoundView(products.isEmpty())
            viewState.updateButton(products.count { it.isChoose })
        }
    }

    private class AlphabeticalComparator : Comparator<AggregatorProduct> {
        override fun compare(first: AggregatorProduct, second: AggregatorProduct): Int {
            // Both names are lowercased in the default locale, so "apple" sorts before "Banana".
            return first.name.lowercase(Locale.getDefault()).compareTo(second.name.lowercase(Locale.getDefault()))
        }
    }

    private class ReverseAlphabeticalComparator : Comparator<AggregatorProduct> {
        override fun compare(first: AggregatorProduct, second: AggregatorProduct): Int {
            // The arguments are swapped relative to AlphabeticalComparator, which gives descending
            // order.
            return second.name.lowercase(Locale.getDefault()).compareTo(first.name.lowercase(Locale.getDefault()))
        }
    }
}
