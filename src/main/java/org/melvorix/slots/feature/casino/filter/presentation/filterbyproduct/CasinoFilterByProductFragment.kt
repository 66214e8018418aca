/*
 * Fragment that lists casino games grouped under their provider, with each group shown by the
 * product adapter. onPreCreate reads the category and product list from the arguments and builds
 * the Dagger filter component, which injects the presenter factory. Moxy then calls
 * providePresenter, which uses that factory and the router. Presenter results come back through
 * the CasinoResultView methods, and adapter clicks go straight to the presenter. newInstance
 * writes the same argument keys that onPreCreate reads.
 */
package org.melvorix.slots.feature.casino.filter.presentation.filterbyproduct

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager
import casino.games.FavoriteGame
import casino.games.GameCategory
import casinobase.CasinoBaseFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.recycler_view_fragment.recycler_view
import app.casino.di.SearchParams
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import casino.filter.CasinoFilterComponent
import casino.filter.CategoryProducts
import casino.filter.DaggerCasinoFilterComponent
import casino.result.CasinoResultView
import org.melvorix.games.R
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.casino.base.model.result.AggregatorTypeCategoryResult
import org.melvorix.slots.feature.casino.base.presentation.BaseCasinoPresenter
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.util.TextFormatter
import org.melvorix.ui_common.moxy.activities.IntellijActivity
import app.aggregator.ui.ProductGamesAdapter
import mvp.findRouter
import app.ui.casino.GameAdapter

class CasinoFilterByProductFragment : CasinoBaseFragment(), CasinoResultView {

    /**
     * Set by injectFilterByProduct in onPreCreate, before providePresenter needs it.
     */
    @Inject
    lateinit var casinoFilterByProductPresenterFactory: CasinoFilterComponent.FilterByProductBinding

    @InjectPresenter
    lateinit var presenter: CasinoFilterByProductPresenter

    /**
     * Built on first use. Clicks on a provider header open that provider's screen, and game clicks
     * and star taps go to the presenter.
     */
    private val productAdapter by lazy {
        ProductGamesAdapter(
            openProductGames = { presenter.openProduct(it) },
            onItemClick = { presenter.checkGameAvailability(it) },
            clickFavorite = { presenter.toggleFavourite(it) }
        )
    }

    /**
     * Built from the click handlers supplied by CasinoBaseFragment. In this file it only receives
     * item updates from showProduct.
     */
    private val gameAdapter by lazy {
        GameAdapter(getOnItemClick(), getClickAction())
    }

    override fun getCasinoPresenter(): BaseCasinoPresenter<*> = presenter

    @ProvidePresenter
    fun providePresenter(): CasinoFilterByProductPresenter {
        // Needs the factory injected by onPreCreate first; an unset lateinit throws
        // here.
        return casinoFilterByProductPresenterFactory.createPresenter(findRouter())
    }

    override fun showCategoryProducts(results: List<Pair<AggregatorProduct, List<FavoriteGame>>>) {
        productAdapter.setItems(results)
    }

    override fun showResultCount(size: Int) {
        // Animates the toolbar change, then sets the subtitle to the plural string for the count,
        // so size 12 picks the plural form for 12.
        TransitionManager.beginDelayedTransition((activity as? IntellijActivity)?.getToolbar() as ViewGroup)
        (activity as? IntellijActivity)?.getToolbar()?.subtitle =
            TextFormatter.getQuantityString2(R.plurals.games_in_all, size)
    }

    /**
     * A changed favourite is pushed to both adapters so their star states match.
     */
    override fun showProduct(game: FavoriteGame) {
        productAdapter.onGameSelected(game)
        gameAdapter.updateItem(game)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        (activity as? IntellijActivity)?.getToolbar()?.setSubtitleTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.base_500
            )
        )
        // The recycler shows the grouped provider list, not the flat game list.
        recycler_view.layoutManager = LinearLayoutManager(context)
        recycler_view.adapter = productAdapter
    }

    override fun onPreCreate() {
        // A missing category falls back to SLOTS, and missing products fall back to an empty list.
        val category = arguments?.getSerializable("category") as? GameCategory
            ?: GameCategory.SLOTS
        val products =
            arguments?.getParcelableArrayList<AggregatorProduct>("filter_result_products")
                ?: emptyList()
        // The filter module gets a default-constructed category result, because this screen
        // filters by provider only.
        DaggerCasinoFilterComponent.builder()
            .setAppComponent(ApplicationLoader.instance.appComponent)
            .setModule(SearchParams(category))
            .setFilterModule(CategoryProducts(AggregatorTypeCategoryResult(), products))
            .build()
            .injectFilterByProduct(this)
    }

    override val layoutResId = R.layout.recycler_view_fragment

    override val actionBarTitleRes: Int = R.string.bonus_games

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * The list is copied into an ArrayList because putParcelableArrayList accepts only that
         * type. The keys must match those read in onPreCreate.
         */
        fun newInstance(
            category: GameCategory,
            resultProducts: List<AggregatorProduct>
        ) =
            CasinoFilterByProductFragment().apply {
                arguments = Bundle().also {
                    it.putSerializable("category", category)
                    it.putParcelableArrayList("filter_result_products", ArrayList(resultProducts))
                }
            }
    }
}
