/*
 * Shows casino games filtered by a type category and a set of selected products. onPreCreate reads
 * the filter from the arguments that newInstance wrote and injects the presenter factory; Moxy
 * then builds the presenter through providePresenter. The presenter drives the screen through the
 * CasinoAggregatorView callbacks. A horizontal row of chips lists the selected products, and the
 * main list starts as per-product groups until showGames switches it to a two-column game grid.
 * Deleting a chip calls presenter.deleteProduct, which answers through showProductGames and
 * openProduct to drop the group row and the chip.
 */
package org.melvorix.slots.feature.casino.filter.presentation.result

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import casinobase.CasinoBaseFragment
import app.casino.di.SearchParams
import casino.games.AggregatorGame
import casino.games.FavoriteGame
import casino.games.GameCategory
import app.casino.view.CasinoAggregatorView
import casino.filter.CasinoFilterComponent
import casino.filter.CategoryProducts
import casino.filter.DaggerCasinoFilterComponent
import app.ui.casino.GameAdapter
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_casiono_result_filter.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.feature.base.presentation.dialog.DialogIcon
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.casino.base.model.result.AggregatorTypeCategoryResult
import org.melvorix.slots.feature.casino.base.presentation.BaseCasinoPresenter
import org.melvorix.slots.feature.dialogs.presentation.PlayBottomDialog
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.ui_common.utils.setVisibleOrGone
import casino.aggregator.AggregatorProductAdapter
import app.aggregator.ui.ProductGamesAdapter
import mvp.findRouter

class CasinoResultFilterFragment : CasinoBaseFragment(), CasinoAggregatorView {

    /**
     * Filled by injectResultFilter in onPreCreate, and only used later by providePresenter.
     */
    @Inject
    lateinit var casinoResultFilterPresenterFactory: CasinoFilterComponent.ResultFilterBinding

    @InjectPresenter
    lateinit var presenter: CasinoResultFilterPresenter

    /**
     * Lazy because it captures the presenter, which exists only after Moxy binds it; first touched
     * in onScreenReady.
     */
    private val chipsAdapter by lazy { AggregatorProductAdapter(presenter::deleteProduct) }
    /**
     * Lazy for the same reason as chipsAdapter; row, game and favourite clicks are all forwarded
     * to the presenter.
     */
    private val productsAdapter: ProductGamesAdapter by lazy {
        ProductGamesAdapter(
            openProductGames = {
                presenter.openProductDetails(it)
            }, onItemClick = {
                presenter.checkGameAvailability(it)
            }, clickFavorite = {
                presenter.showFavouriteInView(it)
            }
        )
    }
    /**
     * Used only once showGames swaps it into the main list, with item and action handlers from
     * getOnItemClick and getClickAction.
     */
    private val gamesAdapter: GameAdapter by lazy {
        GameAdapter(getOnItemClick(), getClickAction())
    }
    override fun getCasinoPresenter(): BaseCasinoPresenter<*> = presenter

    override fun onPreCreate() {
        // A missing argument, or one of another type, falls back to SLOTS.
        val category =
            arguments?.getSerializable("category") as? GameCategory ?: GameCategory.SLOTS
        // With no argument, a default AggregatorTypeCategoryResult is used.
        val aggregatorTypeCategory =
            arguments?.getParcelable<AggregatorTypeCategoryResult>("filter_result_category")
                ?: AggregatorTypeCategoryResult()
        // With no argument, the list is empty.
        val resultProducts: List<AggregatorProduct> =
            arguments?.getParcelableArrayList("filter_result_products")
                ?: listOf()
        // The argument keys read above must match those written in newInstance, or every value
        // silently falls back to its default.
        DaggerCasinoFilterComponent.builder()
            .setAppComponent(ApplicationLoader.instance.appComponent)
            .setModule(SearchParams(category))
            .setFilterModule(CategoryProducts(aggregatorTypeCategory, resultProducts))
            .build()
            .injectResultFilter(this)
    }

    /**
     * Moxy calls this to build the presenter, so the factory must already be injected by
     * onPreCreate.
     */
    @ProvidePresenter
    fun providePresenter(): CasinoResultFilterPresenter =
        casinoResultFilterPresenterFactory.createPresenter(findRouter())

    override val navigationIconRes: Int
        get() = DialogIcon.BACK.iconId

    /**
     * Styles the toolbar title and subtitle, then sets up the chips as a horizontal list and the
     * main list as a vertical list of product groups.
     */
    override fun onScreenReady() {
        super.onScreenReady()
        toolbar?.let { toolbar ->
            toolbar.setSubtitleTextColor(ContextCompat.getColor(toolbar.context, R.color.base_500))
            toolbar.setSubtitleTextAppearance(toolbar.context, R.style.AppText_Medium_Base500_14)
            toolbar.setTitleTextAppearance(toolbar.context, R.style.AppText_Medium_18)
        }
        chips_recycler_view.apply {
            layoutManager =
                LinearLayoutManager(this@CasinoResultFilterFragment.context, RecyclerView.HORIZONTAL, false)
            adapter = chipsAdapter
        }
        main_recycler_view.apply {
            layoutManager = LinearLayoutManager(this@CasinoResultFilterFragment.context)
            adapter = productsAdapter
        }
    }

    companion object {
        /**
         * Builds the fragment with its filter in the arguments, so onPreCreate can read it back
         * after the fragment is recreated.
         */
        fun newInstance(
            category: GameCategory,
            aggregatorTypeCategory: AggregatorTypeCategoryResult,
            resultProducts: List<AggregatorProduct>,
        ): CasinoResultFilterFragment = CasinoResultFilterFragment().apply {
            arguments =
                Bundle().apply {
                    putSerializable("category", category)
                    putParcelable("filter_result_category", aggregatorTypeCategory)
                    // The Bundle needs an ArrayList, so the list is copied into one.
                    putParcelableArrayList("filter_result_products", ArrayList(resultProducts))
                }
        }
    }

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    override val layoutResId: Int = R.layout.fragment_casiono_result_filter

    /**
     * The presenter passes the game count as all and the filter count as current. For example, a
     * category with two products and 40 games gives a title for 3 filters and a subtitle for 40
     * games.
     */
    override fun updatePaging(all: Int, current: Int) {
        // Animates the change of the toolbar texts.
        TransitionManager.beginDelayedTransition(toolbar as ViewGroup)
        toolbar?.title = resources.getQuantityString(R.plurals.filter, current, current)
        toolbar?.subtitle = resources.getQuantityString(R.plurals.games_in_all, all, all)
    }

    /**
     * Switches the main list from product groups to a two-column grid of all games. It also shows
     * the category header with filterBy and the number of games.
     */
    override fun showGames(games: List<FavoriteGame>, filterBy: String) {
        main_recycler_view.apply {
            adapter = gamesAdapter
            layoutManager = GridLayoutManager(this@CasinoResultFilterFragment.context, 2)
        }
        title_category_container.setVisibleOrGone(true)
        separator.setVisibleOrGone(true)
        title_category.text = filterBy
        result_count.text =
            resources.getQuantityString(R.plurals.games, games.size, games.size)

        gamesAdapter.setItems(games)
    }

    /**
     * Both adapters are updated, so the favourite state refreshes in whichever list is on screen.
     */
    override fun showGame(game: FavoriteGame) {
        productsAdapter.onGameSelected(game)
        gamesAdapter.updateItem(game)
    }

    override fun showProductGroups(results: List<Pair<AggregatorProduct, List<FavoriteGame>>>) {
        productsAdapter.setItems(results)
    }

    /**
     * Removes the whole group row from the products list; the presenter calls this when that
     * product's chip is deleted.
     */
    override fun showProductGames(product: Pair<AggregatorProduct, List<FavoriteGame>>) {
        productsAdapter.removeItem(product)
    }

    override fun showProducts(products: List<AggregatorProduct>) {
        chipsAdapter.setItems(products)
    }

    /**
     * Removes the product's chip from the chips row.
     */
    override fun openProduct(product: AggregatorProduct) {
        chipsAdapter.removeItem(product)
    }

    /**
     * The dialog's callback hands its result to checkUserAndOpenGame together with the game it was
     * opened for.
     */
    override fun showGameLaunch(game: AggregatorGame, balance: Pair<String, String>, needTransferMoney: Boolean) {
        PlayBottomDialog.create(game, balance, needTransferMoney) {
            presenter.checkUserAndOpenGame(it, game)
        }.show(childFragmentManager, PlayBottomDialog.TAG)
    }

    /**
     * The presenter passes true when the shown game count is zero, which toggles the nothing_found
     * view.
     */
    override fun showProgress(isLoading: Boolean) {
        nothing_found.setVisibleOrGone(isLoading)
    }

    override val toolbar: Toolbar?
        get() = toolbar_casino_result_filter
}
