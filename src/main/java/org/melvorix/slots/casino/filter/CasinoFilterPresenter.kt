/*
 * Keeps the filter state for one casino category: the type categories, loaded once the view first
 * attaches, at most one chosen category, and the product list with its chosen products. Choices
 * are read from the isChoose flags on the shared model objects, which the view toggles, so the
 * presenter re-reads those flags and then pushes the counts to the view. openResult passes the
 * category, the chosen type category (or an empty one) and the chosen products on to the result
 * screen.
 */
package org.melvorix.slots.casino.filter

import com.melvorix.rx.applySchedulers
import moxy.InjectViewState
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.casino.base.model.result.AggregatorTypeCategoryResult
import org.melvorix.slots.util.analytics.AnalyticsTracker
import org.melvorix.slots.util.analytics.displayName
import org.melvorix.slots.util.analytics.trackCategory
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter
import casinomodels.CasinoCategory

@InjectViewState
class CasinoFilterPresenter(
    private val category: CasinoCategory,
    private val casinoFilterRepository: CasinoFilterRepository,
    router: OneXRouter
) : BasePresenter<CasinoFilterView>(router) {

    /**
     * Holds zero or one element, because selectCategory only ever assigns an empty list or a
     * single-item list.
     */
    private var selectedCategories = listOf<AggregatorTypeCategoryResult>()
    private var categories: List<AggregatorTypeCategoryResult> = listOf()
    private var products: List<AggregatorProduct> = listOf()
    private var selectedProducts: List<AggregatorProduct> = listOf()
    /**
     * The filter button and the title count categories and products together, so 1 category plus 3
     * products shows 4, while the providers text counts products only.
     */
    private fun updateCounters() {
        viewState.showProviders(selectedProducts)
        viewState.updateFilterButton(selectedCategories.size + selectedProducts.size)
        viewState.updateTextProviders(selectedProducts.size)
        viewState.updateTitleToolbar(selectedCategories.size + selectedProducts.size)
    }

    private fun loadCategories() {
        // The loaded list replaces categories and goes to the view; errors go to handleError, and
        // the subscription ends when the presenter is destroyed.
        casinoFilterRepository.getTypeCategory().applySchedulers().subscribe({
            categories = it
            viewState.setCategory(categories)
        }, {
            handleError(it)
        }).unsubscribeOnDestroy()
    }

    fun openProducts() {
        viewState.openCategoryFragment(category, products)
    }

    fun openResult() {
        // With nothing chosen, a default-constructed result is tracked and passed on, so the
        // result screen always gets a non-null category.
        val category = if (selectedCategories.isNullOrEmpty()) {
            AggregatorTypeCategoryResult()
        } else {
            selectedCategories.last()
        }
        // this.category is the constructor's CasinoCategory, which the local val category shadows.
        AnalyticsTracker.trackCategory(this.category.displayName, category.name)
        viewState.openResultFilterFragment(this.category, category, selectedProducts)
    }

    fun selectCategory(category: AggregatorTypeCategoryResult) {
        // The view has already flipped isChoose on the tapped item, so a chosen item becomes the
        // only selection and an unchosen one clears it; the loop then unmarks every other item,
        // which keeps the choice single.
        selectedCategories = if (category.isChoose) listOf(category) else listOf()
        categories.forEach {
            if (category != it) {
                it.isChoose = false
            }
        }
        // Only the button and the title are refreshed here, because the product selection is
        // unchanged.
        viewState.updateFilterButton(selectedCategories.size + selectedProducts.size)
        viewState.updateTitleToolbar(selectedCategories.size + selectedProducts.size)
    }

    fun setProducts(products: List<AggregatorProduct>) {
        this.products = products
        // The selection is whatever the incoming items already mark with isChoose.
        selectedProducts = products.filter { it.isChoose }
        updateCounters()
    }

    /** The product choice's answer (CasinoFilterFragment's ProductsDialogScreen listener). */
    fun saveProducts(products: List<AggregatorProduct>) = setProducts(products)

    /** A tap in the chosen-products grid (it toggles isChoose): the selection is read again. */
    fun updatesProducts() = filterSelectedProducts()

    fun filterSelectedProducts() {
        // This works only because the grid toggles flags on the same objects that are held in
        // products.
        selectedProducts = products.filter { it.isChoose }
        updateCounters()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadCategories()
    }

    fun reset() {
        selectedProducts = listOf()
        selectedCategories = listOf()
        products = listOf()
        // The flags are cleared but the list is kept, so categories need no reload; updateCounters
        // then shows an empty provider list and zero counts.
        categories.forEach {
            it.isChoose = false
        }
        updateCounters()
    }
}
