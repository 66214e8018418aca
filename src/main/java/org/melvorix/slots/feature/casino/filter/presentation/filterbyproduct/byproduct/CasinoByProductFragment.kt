/*
 * Shows a two-column grid of the games of one aggregator product within one category, with a
 * toolbar search box that narrows the grid as the user types. onPreCreate builds a Dagger filter
 * component from the product and category id stored in the arguments, which injects the presenter
 * factory that providePresenter then uses with the found router. The presenter pushes the loaded
 * list, its count, search results and single favourite updates back through the CellGameView
 * methods, and every change of the search text goes to the presenter's filterGames. Instances
 * should come from newInstance so that both argument keys exist.
 */
package org.melvorix.slots.feature.casino.filter.presentation.filterbyproduct.byproduct

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.casino.GameAdapter
import casinobase.CasinoBaseFragment
import app.casino.di.SearchParams
import casino.filter.CategoryProducts
import casino.filter.DaggerCasinoFilterComponent
import casino.games.FavoriteGame
import casino.games.GameCategory
import app.presentation.casino.CellGameView
import app.args.delegate.FragmentIntArgument
import app.args.delegate.FragmentParcelableArgument
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_casino_jackpot_by_product.*
import mvp.findRouter
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.di.DiComponent
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.casino.base.model.result.AggregatorTypeCategoryResult
import org.melvorix.slots.feature.casino.base.presentation.BaseCasinoPresenter
import org.melvorix.slots.feature.ui.view.MaterialSearchView
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.util.TextFormatter
import org.melvorix.ui_common.utils.AndroidUtils

class CasinoByProductFragment : CasinoBaseFragment(), CellGameView {

    /**
     * Read from the arguments written by newInstance; both are needed in onPreCreate to build the
     * filter module.
     */
    private val product by FragmentParcelableArgument<AggregatorProduct>(PRODUCT)
    private val idCategory by FragmentIntArgument(ID_CATEGORY)

    @Inject
    lateinit var casinoByProductPresenterFactory: DiComponent.CasinoByProductPresenterInjector

    @Suppress("unused")
    @InjectPresenter
    lateinit var presenter: CasinoByProductPresenter

    /**
     * Created on first access and used by setupRecycler, showCells and showResult, so every update
     * reaches the one adapter the recycler holds.
     */
    private val adapter: GameAdapter by lazy { GameAdapter(getOnItemClick(), getClickAction()) }

    private fun setupSearchView() {
        toolbar?.inflateMenu(R.menu.menu_search)
        // The cast is a non-null `as`, so a missing toolbar, menu item or action view makes this
        // throw rather than give null.
        val searchView: MaterialSearchView =
                toolbar?.menu?.findItem(R.id.action_search)?.actionView as MaterialSearchView
        // Adds 16dp of end padding, converted to pixels for the current screen density.
        searchView.setPadding(0, 0, AndroidUtils.dpToPx(requireContext(), 16F), 0)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit to the search view's default handling, since results
            // already update on each change.
            override fun onQueryTextSubmit(s: String?) = false

            // Example: " star burst" is searched as "starburst", while "star burst" is searched
            // unchanged; returning true marks the change as handled.
            override fun onQueryTextChange(newText: String) = true.also {
                // A query starting with a space is searched with all spaces removed
                if (newText.isNotEmpty() && newText[0] == ' ') {
                    presenter.filterGames(newText.replace(" ", ""))
                } else {
                    presenter.filterGames(newText)
                }
            }
        })
    }

    override fun onScreenReady() {
        super.onScreenReady()
        setupSearchView()
    }

    override fun setupRecycler() {
        super.setupRecycler()
        recycler_view.adapter = adapter
        // Two columns per row.
        recycler_view.layoutManager = GridLayoutManager(context, 2)
    }

    override fun onPreCreate() {
        // The product is wrapped in a one-item list and the id in AggregatorTypeCategoryResult;
        // the presenter receives these as its product and categoryResult, and injection fills
        // casinoByProductPresenterFactory, which providePresenter reads.
        DaggerCasinoFilterComponent.builder()
            .setAppComponent(ApplicationLoader.instance.appComponent)
            .setModule(
                SearchParams(
                    GameCategory.SLOTS_AND_LIVECASINO
                )
            )
            .setFilterModule(
                CategoryProducts(
                    AggregatorTypeCategoryResult(
                        idCategory
                    ),
                    listOf(product)
                )
            )
            .build()
            .injectByProduct(this)
    }

    override fun showCurrentStep(currentStep: Int) {
        // Receives the full loaded count, for example 12 picks the plural form for 12; filterGames
        // does not call this, so the subtitle keeps the full count during a search.
        toolbar?.subtitle =
            TextFormatter.getQuantityString2(R.plurals.games_in_all, currentStep)
    }

    override fun showLoading(isShow: Boolean) {
        // filterGames passes true when no game matches, so true shows the nothing_found view and
        // false hides it.
        nothing_found.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun showCells(games: List<FavoriteGame>) {
        // Replaces the whole grid with the given list, either the full load or a search result.
        adapter.setItems(games)
    }

    override fun onBackClicked() {
        // Back asks the router to close all screens, not only this one.
        presenter.disposeLoading()
    }

    override val actionBarTitleStr: String
        get() = product.name

    override val layoutResId: Int
        get() = R.layout.fragment_casino_jackpot_by_product

    override fun getCasinoPresenter(): BaseCasinoPresenter<*> = presenter

    @ProvidePresenter
    fun providePresenter(): CasinoByProductPresenter {
        // The factory must already be injected by onPreCreate; reading the lateinit field earlier
        // throws.
        return casinoByProductPresenterFactory.createPresenter(findRouter())
    }

    override val toolbar: Toolbar?
        get() = toolbar_filter_by_product

    override fun showResult(game: FavoriteGame) {
        // Refreshes one cell after a favourite change instead of reloading the grid.
        adapter.updateItem(game)
    }

    companion object {
        /**
         * Stores the product as a Parcelable and the category id as an Int under the keys the
         * argument delegates read.
         */
        fun newInstance(product: AggregatorProduct, idCategory: Int): CasinoByProductFragment {
            return CasinoByProductFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(PRODUCT, product)
                    putInt(ID_CATEGORY, idCategory)
                }
            }
        }
        private const val PRODUCT = "product"
        private const val ID_CATEGORY = "id_category"
    }
}
