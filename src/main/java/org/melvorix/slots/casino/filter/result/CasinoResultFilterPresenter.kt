/*
 * Loads the games that match a chosen category and set of products and decides how the screen
 * shows them. Loading first asks for user info and then fetches the filtered games with that
 * user's token and id, or with empty defaults if the user lookup fails. With no products chosen
 * the games appear as one grid titled with the category name. Otherwise they are grouped by
 * product into productGroups. deleteProduct shrinks both resultProducts and productGroups,
 * recounts, and reloads once nothing is left while a category id is set.
 */
package org.melvorix.slots.casino.filter.result

import org.melvorix.slots.casino.base.model.CategoryCasinoGames
import org.melvorix.slots.casino.maincasino.repository.CasinoRepository
import com.melvorix.onexuser.domain.managers.UserManager
import org.melvorix.slots.casino.base.BaseCasinoPresenter
import casinofilter.CasinoResultFilterView
import casinomodels.Game
import moxy.InjectViewState
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.casino.base.model.result.AggregatorTypeCategoryResult
import org.melvorix.slots.casino.filter.CasinoFilterRepository
import org.melvorix.slots.common.ProductScreen
import org.melvorix.ui_common.router.OneXRouter
import com.melvorix.rx.applySchedulers

@InjectViewState
class CasinoResultFilterPresenter(
    userManager: UserManager,
    category: CategoryCasinoGames,
    casinoRepository: CasinoRepository,
    router: OneXRouter,
    private val casinoFilterRepository: CasinoFilterRepository,
    private val aggregatorTypeCategory: AggregatorTypeCategoryResult,
    private val resultProducts: MutableList<AggregatorProduct>
) : BaseCasinoPresenter<CasinoResultFilterView>(
    userManager, casinoRepository, category, router
) {

    /**
     * Filled once by groupProductsByCategory and then only shrunk by deleteProduct.
     */
    private var productGroups = mutableListOf<Pair<AggregatorProduct, List<Game>>>()

    private fun loadResults() {
        disposeOnDestroy(
            casinoInteractor
                .getUserInfo()
                .applySchedulers()
                .subscribe(
                    ::onUserLoaded,
                    ::onUserLoadError
                )
        )
    }

    private fun onUserLoaded(userInfo: Pair<String, Number>) =
        loadFilteredProducts(userInfo.first, userInfo.second.toLong())

    /**
     * A failed user lookup still loads results, with the empty token and user id 0.
     */
    private fun onUserLoadError(e: Throwable) = loadFilteredProducts()

    private fun loadFilteredProducts(token: String = "", userId: Long = 0) {
        disposeOnDestroy(
            casinoFilterRepository
                .getFilteredGames(
                    token,
                    userId,
                    aggregatorTypeCategory.id,
                    resultProducts
                )
                .applySchedulers()
                .subscribe(::onFilteredProductsLoaded, ::onFilteredProductsError)
        )
    }

    /**
     * The games are stored through updateGames before either branch reads them with getGames.
     */
    private fun onFilteredProductsLoaded(list: List<Game>) {
        updateGames(list.toMutableList())
        if (resultProducts.isEmpty()) {
            updateToolbarCounts(getGames().count())
            updateEmptyState(getGames().count(), true)
            viewState.showGames(getGames(), aggregatorTypeCategory.name)
        } else {
            groupProductsByCategory(list)
        }
    }

    private fun onFilteredProductsError(e: Throwable) {
        handleError(e)
    }

    private fun groupProductsByCategory(list: List<Game>) {
        // Groups are built only while the list is empty, so later loads do not rebuild groups that
        // already exist. For products 1 and 2 and games with productId 1, 1 and 3, this gives
        // product 1 with two games and an empty product holding the third, a count of 3.
        if (productGroups.isEmpty()) {
            // Games without a matching selected product are grouped under an empty product
            productGroups = list.groupBy { game ->
                resultProducts.firstOrNull { it.id == game.productId }
                    ?: AggregatorProduct()
            }.map {
                it.key to it.value
            }.toMutableList()
            viewState.showResults(productGroups)
            val count = productGroups.sumOf { it.second.count() }
            updateToolbarCounts(count)
            updateEmptyState(count)
        }
    }

    private fun updateEmptyState(totalCount: Int, firstLoad: Boolean = false) {
        val empty = totalCount == 0
        // With a category id and no products, the message changes only on the first load. For
        // example, removing the last chip under category 5 yields a count of 0, but the message
        // waits for the reload that deleteProduct starts.
        if (aggregatorTypeCategory.id != 0 && resultProducts.isEmpty()) {
            if (firstLoad) {
                viewState.showNothingFound(empty)
            }
        } else {
            viewState.showNothingFound(empty)
        }
    }

    private fun updateToolbarCounts(totalCount: Int) {
        viewState.updateTitle(
            totalCount,
            (if (aggregatorTypeCategory.id != 0) resultProducts.count() + 1 else resultProducts.count())
        )
    }

    fun openProduct(product: AggregatorProduct) {
        router.navigateTo(ProductScreen(product, aggregatorTypeCategory.id))
    }

    override fun loadData() = loadResults()

    override fun onFavouriteChanged(favourite: Game) = viewState.updateFavourite(favourite)

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Fills the chip row with the products passed in.
        viewState.showProducts(resultProducts)
    }

    fun deleteProduct(deleteProduct: AggregatorProduct) {
        // Games under the empty product have no chip, so their group is never removed here.
        productGroups.firstOrNull {
            it.first == deleteProduct
        }.also { group ->
            group?.let { viewState.updateProductGames(it) }
            productGroups.remove(group)
        }
        resultProducts.remove(deleteProduct)
        viewState.updateChipProduct(deleteProduct)
        // With no category id, emptying everything triggers no reload, and the count of 0 shows
        // the nothing-found message.
        if (productGroups.isEmpty() && resultProducts.isEmpty() && aggregatorTypeCategory.id != 0) {
            loadResults()
        }
        val count = productGroups.sumOf { it.second.count() }
        updateToolbarCounts(count)
        updateEmptyState(count)
    }
}
