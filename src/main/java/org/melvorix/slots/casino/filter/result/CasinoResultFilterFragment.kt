/*
 * Shows the result of a casino filter: a horizontal chip row of the chosen products above one main
 * list that holds either per-product game groups or a flat two-column grid of games. Moxy creates
 * the presenter through providePresenter, which builds a Dagger component from the fragment
 * arguments that createInstance packs. The presenter then drives the screen through the view
 * methods: showProducts fills the chips, showResults or showGames fills the main list, and
 * removals come back through updateChipProduct and updateProductGames. Chip removals and clicks in
 * the lists call back into the presenter.
 */
package org.melvorix.slots.casino.filter.result

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import cases.CasesModule
import cases.DaggerCasesComponent
import org.melvorix.slots.base.BaseFragment
import org.melvorix.slots.base.BasePresenter
import casinofilter.CasinoResultFilterView
import casinomodels.CasinoCategory
import casinomodels.Game
import casinomodels.GameInfo
import category.CategoryModule
import chips.ChipsAdapter
import dagger.Lazy
import gamegrid.GridAdapter
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import app.ui.ids.ViewIds
import org.melvorix.slots.base.dialog.NavigationIcon
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.casino.base.model.result.AggregatorTypeCategoryResult
import org.melvorix.slots.common.dialogs.BalanceDialog
import org.melvorix.slots.util.ColorUtils
import org.melvorix.slots.util.StringUtils
import org.melvorix.ui_common.moxy.activities.IntellijActivity
import org.melvorix.ui_common.utils.setVisibleOrGone
import productresults.ProductAdapter

class CasinoResultFilterFragment : BaseFragment(), CasinoResultFilterView {

    /**
     * Read by providePresenter just after the component's inject(this) call; as a lateinit
     * property, reading it before it is set throws.
     */
    lateinit var presenterLazy: Lazy<CasinoResultFilterPresenter>

    /**
     * Built lazily, so the presenter is read only on first use after Moxy has set it; a chip's
     * remove action reaches presenter.deleteProduct, which answers with updateChipProduct.
     */
    private val chipsAdapter: ChipsAdapter by lazy {
        ChipsAdapter(
            remove = presenter::deleteProduct,
        )
    }

    /**
     * Lists one group per product; the three lambdas read the presenter at click time for opening
     * the product, toggling a favourite and starting a game.
     */
    private val productAdapter: ProductAdapter by lazy {
        ProductAdapter(
            { presenter.openProduct(it) },
            { presenter.onFavouriteClick(it) },
            { presenter.onGameClick(it) })
    }

    /**
     * Only put on the main list by showGames, when no product groups are shown.
     */
    private val gridAdapter: GridAdapter by lazy {
        GridAdapter(
            favouriteClickListener(),
            gameClickListener())
    }

    @InjectPresenter
    lateinit var presenter: CasinoResultFilterPresenter

    override fun getLayoutId() = R.layout.fragment_casiono_result_filter

    override fun initViews() {
        super.initViews()
        setBackButtonVisible(true)

        (activity as? IntellijActivity)?.toolbar?.let {
            it.setSubtitleTextColor(ColorUtils.getColor(it.context, R.color.base_500))
            it.setSubtitleTextAppearance(it.context, R.style.AppText_Medium_Base500_14)
            it.setTitleTextAppearance(it.context, R.style.AppText_Medium_18)
        }

        requireView().findViewById<RecyclerView>(ViewIds.chips_recycler_view).apply {
            layoutManager = LinearLayoutManager(
                this@CasinoResultFilterFragment.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = chipsAdapter
        }

        // The main list starts as a vertical product list; showGames may later swap in the grid
        // adapter and a grid layout.
        requireView().findViewById<RecyclerView>(ViewIds.main_recycler_view).apply {
            layoutManager = LinearLayoutManager(this@CasinoResultFilterFragment.context)
            adapter = productAdapter
        }
    }

    override fun updateTitle(allGames: Int, productsCount: Int) {
        setTitleVisible(true)
        val toolbar = (activity as? IntellijActivity)?.toolbar
        // Animates the change of title and subtitle.
        TransitionManager.beginDelayedTransition(toolbar as ViewGroup)
        // The title counts filters and the subtitle counts all games, each with its own plural
        // form.
        toolbar.title = StringUtils.getQuantityString2(R.plurals.filter, productsCount)
        toolbar.subtitle = StringUtils.getQuantityString2(R.plurals.games_in_all, allGames)
    }

    override fun showProducts(products: List<AggregatorProduct>) {
        chipsAdapter.update(products)
    }

    /**
     * Removes only the chip; the matching game group is removed separately through
     * updateProductGames.
     */
    override fun updateChipProduct(product: AggregatorProduct) {
        chipsAdapter.remove(product)
    }

    override fun showNothingFound(visible: Boolean) {
        requireView().findViewById<View>(ViewIds.nothing_found).setVisibleOrGone(visible)
    }

    override val navigationIconRes: Int get() {
        return NavigationIcon.BACK.icon
    }

    /**
     * Switches the main list to the flat grid mode, shows the category header and states the game
     * count, e.g. five games pick the plural form for 5.
     */
    override fun showGames(games: List<Game>, filterBy: String) {
        requireView().findViewById<RecyclerView>(ViewIds.main_recycler_view).adapter = gridAdapter
        requireView().findViewById<RecyclerView>(ViewIds.main_recycler_view).layoutManager =
            GridLayoutManager(context, 2)
        requireView().findViewById<LinearLayout>(ViewIds.title_category_container).setVisibleOrGone(true)
        requireView().findViewById<View>(ViewIds.separator).setVisibleOrGone(true)
        requireView().findViewById<TextView>(ViewIds.title_category).text = filterBy
        requireView().findViewById<TextView>(ViewIds.result_count).text =
            StringUtils.getQuantityString2(R.plurals.games, games.size)
        gridAdapter.update(games)
    }

    override fun showBalanceDialog(game: GameInfo, balance: Pair<String, String>, prev: Boolean) {
        // The balance chosen in the dialog goes back to the presenter together with the game that
        // opened it.
        BalanceDialog.newInstance(game, balance, prev) {
            presenter.onBalanceSelected(it, game)
        }.show(childFragmentManager, BalanceDialog.tag)
    }

    override fun getPresenter(): BasePresenter<*> {
        return presenter
    }

    override fun updateFavourite(game: Game) {
        // Both adapters are updated because either one may be on screen.
        productAdapter.updateFavourite(game)
        gridAdapter.updateFavourite(game)
    }

    @ProvidePresenter
    fun providePresenter(): CasinoResultFilterPresenter {
        // Missing arguments fall back to the SLOTS category, an empty AggregatorTypeCategoryResult
        // and an empty product list.
        DaggerCasesComponent.builder()
            .appComponent(ApplicationLoader.instance.appComponent)
            .categoryModule(
                CategoryModule(
                    arguments?.getSerializable(CATEGORY) as? CasinoCategory
                        ?: CasinoCategory.SLOTS
                )
            )
            .casesModule(
                CasesModule(
                    arguments?.getParcelable(RESULT_CATEGORY)
                        ?: AggregatorTypeCategoryResult(),
                    arguments?.getParcelableArrayList<AggregatorProduct>(RESULT_PRODUCTS) ?: emptyList()
                )
            ).build()
            .inject(this)
        return presenterLazy.get()
    }

    override fun onDestroyView() {
        // The toolbar belongs to the activity and outlives this view, so the subtitle set in
        // updateTitle is cleared here.
        super.onDestroyView()
        (activity as? IntellijActivity)?.toolbar?.subtitle = null
    }

    /**
     * Removes the game group of a deleted product from the product list.
     */
    override fun updateProductGames(product: Pair<AggregatorProduct, List<Game>>) {
        productAdapter.remove(product)
    }

    override fun showResults(results: List<Pair<AggregatorProduct, List<Game>>>) {
        productAdapter.update(results)
    }

    companion object {
        private const val CATEGORY = "category"
        private const val RESULT_CATEGORY = "filter_result_category"
        private const val RESULT_PRODUCTS = "filter_result_products"

        fun createInstance(
            category: CasinoCategory,
            aggregatorTypeCategory: AggregatorTypeCategoryResult,
            resultProducts: List<AggregatorProduct>
        ): CasinoResultFilterFragment {
            // The product list is copied into an ArrayList because putParcelableArrayList takes
            // only that type.
            return CasinoResultFilterFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(CATEGORY, category)
                    putParcelable(RESULT_CATEGORY, aggregatorTypeCategory)
                    putParcelableArrayList(RESULT_PRODUCTS, ArrayList(resultProducts))
                }
            }
        }
    }
}
