/*
 * Shows a jackpot screen: a jackpot sum, a toolbar subtitle with the game count, and a list of
 * games grouped by product. onPreCreate builds the casino component and injects this fragment,
 * which fills jackpotCasinoPresenterFactory. That injection must have run before providePresenter
 * reads the lateinit builder. onScreenReady attaches the product adapter to the recycler. After
 * that, the presenter drives the screen only through the view methods below.
 */
package org.melvorix.slots.feature.casino.jackpot.presentation

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager
import app.ui.casino.GameAdapter
import app.casino.di.CasinoComponent
import app.casino.di.CasinoComponentFactory
import app.casino.di.SearchParams
import casino.games.FavoriteGame
import casino.games.GameCategory
import casinobase.CasinoBaseFragment
import app.di.jackpot.AggregatorProductsView
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_casino_jackpot.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.feature.casino.base.presentation.BaseCasinoPresenter
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.util.TextFormatter
import org.melvorix.ui_common.moxy.activities.IntellijActivity
import app.aggregator.ui.ProductGamesAdapter

class JackpotCasinoFragment : CasinoBaseFragment(), AggregatorProductsView {

    override val layoutResId: Int = R.layout.fragment_casino_jackpot

    override val actionBarTitleRes: Int = R.string.jackpot_title

    @InjectPresenter
    lateinit var presenter: JackpotCasinoPresenter

    @Inject
    lateinit var jackpotCasinoPresenterFactory: CasinoComponent.JackpotCasinoBuilder

    /**
     * Both adapters get the changed game, so a favourite toggle shows in the product list and in
     * the header.
     */
    override fun showGame(game: FavoriteGame) {
        adapter.onGameSelected(game)
        headerAdapter.updateItem(game)
    }

    /**
     * Lazy, so the click lambdas reach the presenter only when an item is actually clicked.
     */
    private val adapter: ProductGamesAdapter by lazy {
        ProductGamesAdapter(
            openProductGames = { presenter.openProductGames(it) },
            onItemClick = { presenter.checkGameAvailability(it) },
            clickFavorite = { presenter.toggleFavourite(it) }
        )
    }

    private val headerAdapter: GameAdapter by lazy {
        GameAdapter(getOnItemClick(), getClickAction())
    }

    override fun onScreenReady() {
        super.onScreenReady()
        (activity as? IntellijActivity)?.getToolbar()?.apply {
            // Only the subtitle colour is set here; the subtitle text comes later from showCount.
            this.setSubtitleTextColor(ContextCompat.getColor(requireContext(), R.color.base_500))
        }
        main_recycler_view.layoutManager = LinearLayoutManager(context)
        main_recycler_view.adapter = adapter
    }

    override fun onPreCreate() {
        // The component is built with the SLOTS_AND_LIVECASINO category and injects the presenter
        // builder into this fragment.
        val provider = ApplicationLoader.instance.appComponent
        CasinoComponentFactory.builder()
            .setAppComponent(provider)
            .setCasinoModule(SearchParams(GameCategory.SLOTS_AND_LIVECASINO))
            .build().injectJackpot(this)
    }

    override fun showCount(count: Int) {
        // The non-null cast needs the host activity to be an IntellijActivity with a toolbar, or
        // it throws. The delayed transition animates the subtitle change, for example to the
        // plural text for 5 games.
        TransitionManager.beginDelayedTransition((activity as? IntellijActivity)?.getToolbar() as ViewGroup)
        (activity as? IntellijActivity)?.getToolbar()?.subtitle =
            TextFormatter.getQuantityString2(R.plurals.games_in_all, count)
    }

    override fun showProducts(results: List<Pair<AggregatorProduct, List<FavoriteGame>>>) {
        adapter.setItems(results)
    }

    /**
     * The base fragment gets the same Moxy-managed instance.
     */
    override fun getCasinoPresenter(): BaseCasinoPresenter<*> = presenter

    @ProvidePresenter
    fun providePresenter(): JackpotCasinoPresenter = jackpotCasinoPresenterFactory.createPresenter(findRouter())

    override fun showMessage(jackpotSum: String) {
        jackpot_sum.text = jackpotSum
    }
}
