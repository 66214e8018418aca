/*
 * Shows the games of the chosen products, grouped per product, in a vertical list, and puts the
 * total game count in the toolbar subtitle. Moxy gets the presenter from providePresenter, which
 * builds a Dagger component from the fragment arguments that newInstance writes and injects the
 * lazy presenter. Adapter taps go to the presenter, and the presenter answers through
 * showGamesByProduct, updateGamesCounter and updateFavourite.
 */
package org.melvorix.slots.casino.filter.filterbyproduct

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager
import dagger.Lazy
import c50.MarioView
import e50.GamesAdapter
import javax.inject.Inject
import kotlinx.android.synthetic.main.recycler_view_fragment.*
import l50.ProductsAdapter
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.casino.base.model.result.AggregatorTypeCategoryResult
import org.melvorix.slots.util.ContextColors
import org.melvorix.slots.util.StringUtils
import org.melvorix.ui_common.moxy.activities.IntellijActivity
import org.melvorix.slots.base.BaseFragment
import org.melvorix.slots.base.BasePresenter
import t40.CasinoCategory
import casinomodels.Game
import v50.CategoryModule
import w50.CasinoFilterComponent
import w50.ResultModule

class CasinoFilterByProductFragment : BaseFragment(), MarioView {

    @InjectPresenter
    lateinit var presenter: CasinoFilterByProductPresenter

    @Inject
    lateinit var presenterLazy: Lazy<CasinoFilterByProductPresenter>

    /**
     * Created on first use in initViews. The callbacks forward product taps, game taps and
     * favourite taps, in that order.
     */
    private val gamesAdapter by lazy {
        GamesAdapter({
            presenter.onProductClick(it)
        }, {
            presenter.onGameClick(it)
        }, {
            presenter.onGameFavouriteClick(it)
        })
    }
    private val productsAdapter by lazy { ProductsAdapter(gameClickListener(), favouriteClickListener()) }

    override fun initViews() {
        super.initViews()
        // The safe cast means the subtitle colour is set only when the host activity is an
        // IntellijActivity; under any other host nothing happens.
        with((activity as? IntellijActivity)) {
            this?.toolbar?.setSubtitleTextColor(
                ContextColors.getColor(
                    requireContext(),
                    R.color.base_500
                )
            )
        }
        recycler_view.apply {
            layoutManager = LinearLayoutManager(this@CasinoFilterByProductFragment.context)
            adapter = gamesAdapter
        }
    }

    override fun getPresenter(): BasePresenter<*> = presenter

    override fun getLayoutId() = R.layout.recycler_view_fragment

    override fun getTitleRes() = R.string.bonus_games

    /**
     * Both adapters get the changed game so that their favourite state stays in step.
     */
    override fun updateFavourite(game: Game) {
        gamesAdapter.updateGame(game)
        productsAdapter.updateGame(game)
    }

    override fun showGamesByProduct(results: List<Pair<AggregatorProduct, List<Game>>>) {
        gamesAdapter.setResults(results)
    }

    /**
     * The delayed transition on the toolbar, when the toolbar is a ViewGroup, animates the
     * subtitle change to the plural text for i games.
     */
    override fun updateGamesCounter(i: Int) {
        ((activity as? IntellijActivity)?.toolbar as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it) }
        (activity as? IntellijActivity)?.toolbar?.subtitle =
            StringUtils.getQuantityString2(R.plurals.games_in_all, i)
    }

    @ProvidePresenter
    fun providePresenter(): CasinoFilterByProductPresenter {
        // The argument keys must match the ones newInstance writes. A missing category falls back
        // to SLOTS and missing products to an empty list, and the type category is always an empty
        // default.
        CasinoFilterComponent.builder()
            .dependencies(ApplicationLoader.instance.appComponent)
            .categoryModule(CategoryModule(arguments?.getSerializable("category") as? CasinoCategory ?: CasinoCategory.SLOTS))
            .resultModule(ResultModule(AggregatorTypeCategoryResult(), arguments?.getParcelableArrayList("filter_result_products") ?: listOf()))
            .build()
            .inject(this)
        // The inject call above fills presenterLazy, so this must come after it.
        return presenterLazy.get()
    }

    companion object {
        fun newInstance(category: CasinoCategory, resultProducts: List<AggregatorProduct>) =
            CasinoFilterByProductFragment().also {
                it.arguments = Bundle().apply {
                    putSerializable("category", category)
                    // putParcelableArrayList needs an ArrayList, so the list is copied into one.
                    putParcelableArrayList("filter_result_products", ArrayList(resultProducts))
                }
            }
    }
}
