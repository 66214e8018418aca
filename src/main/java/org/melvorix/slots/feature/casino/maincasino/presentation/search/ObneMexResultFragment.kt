/*
 * Shows casino games that match a search query, as a two-column grid. newInstance puts the query
 * and category into the arguments. onPreCreate reads them back, builds the casino component with
 * them as SearchParams, and injects the fragment; createPresenter needs the injected
 * presenterFactory, so that injection must run before the presenter is made. The presenter then
 * sends results back through showItems, refreshes single games through showItem, and switches the
 * empty-result placeholder through showProgress.
 */
package org.melvorix.slots.feature.casino.maincasino.presentation.search

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import app.ui.casino.GameAdapter
import casinobase.CasinoBaseFragment
import app.casino.di.CasinoComponent
import app.casino.di.CasinoComponentFactory
import app.casino.di.SearchParams
import casino.games.FavoriteGame
import casino.games.GameCategory
import bririza.BririZa2
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.feature.base.presentation.dialog.DialogIcon
import org.melvorix.slots.feature.casino.base.presentation.BaseCasinoPresenter
import org.melvorix.slots.presentation.application.ApplicationLoader
import mvp.findRouter

/**
 * Search results screen. The query and category come from the arguments that newInstance writes,
 * and both are read again in onPreCreate.
 */
class ObneMexResultFragment : CasinoBaseFragment(), BririZa2 {

    /**
     * Filled by injectSearchResult in onPreCreate and used only by createPresenter.
     */
    @Inject
    lateinit var presenterFactory: CasinoComponent.ObneMexResultBuilder

    @InjectPresenter
    lateinit var presenter: ObneMexResultPresenter

    /**
     * Lazy, so the adapter is built on first use, either in setupRecycler or in showItems, with
     * the click handlers from the base fragment.
     */
    private val adapter: GameAdapter by lazy {
        GameAdapter(
            getOnItemClick(),
            getClickAction()
        )
    }

    override val layoutResId: Int = R.layout.fragment_games_search_result

    /**
     * Uses requireView, so it is valid only while the view exists; the 2 sets the number of grid
     * columns.
     */
    override fun setupRecycler() = with(requireView().findViewById<RecyclerView>(ViewIds.recycler_view)) {
        adapter = this@ObneMexResultFragment.adapter
        layoutManager = GridLayoutManager(context, 2)
    }

    private fun setupSubtitle() {
        // With no arguments or no query, the subtitle is formatted with an empty query.
        val query = arguments?.getString("QUERY_SEARCH_EXTRA") ?: ""
        toolbar?.subtitle = getString(R.string.search_subtitle, query)
    }

    /**
     * The placeholder stays hidden from the start until the presenter reports an empty result.
     */
    override fun onScreenReady() {
        super.onScreenReady()
        setupSubtitle()
        showProgress(false)
    }

    /**
     * If the category is missing or is not a GameCategory, the safe cast gives null and SLOTS is
     * used; a missing query becomes empty.
     */
    override fun onPreCreate() {
        CasinoComponentFactory.builder()
            .setAppComponent(ApplicationLoader.instance.appComponent)
            .setCasinoModule(
                SearchParams(
                    arguments?.getSerializable("CATEGORY_EXTRA") as? GameCategory ?: GameCategory.SLOTS,
                    arguments?.getString("QUERY_SEARCH_EXTRA") ?: ""
                )
            )
            .build()
            .injectSearchResult(this)
    }

    /**
     * The title is the plural form for the count; for example, 3 games gives the "games" quantity
     * string formatted with 3.
     */
    override fun showItems(games: List<FavoriteGame>) {
        adapter.setItems(games)
        toolbar?.title = resources.getQuantityString(
            R.plurals.games,
            games.size,
            games.size
        )
    }

    // Toggles the "no results" placeholder
    override fun showProgress(show: Boolean) = with(requireView()) {
        findViewById<ImageView>(ViewIds.iv_no_result).isVisible = show
        findViewById<TextView>(ViewIds.tv_no_result).isVisible = show
    }

    override fun onBackClicked() {
        presenter.goBack()
    }

    /**
     * Null before the view exists or after it is destroyed, which is why the callers use ?. on it.
     */
    override val toolbar: Toolbar?
        get() = view?.findViewById(ViewIds.toolbar_casino_search_result)

    override val navigationIconRes: Int
        get() = DialogIcon.CLOSE.iconId

    /**
     * Gives the base fragment access to this screen's presenter.
     */
    override fun getCasinoPresenter(): BaseCasinoPresenter<*> = presenter

    companion object {
        fun newInstance(query: String, categoryCasinoGames: GameCategory) =
            ObneMexResultFragment().apply {
                arguments = Bundle().apply {
                    // These keys must match the ones read in onPreCreate and setupSubtitle.
                    putString("QUERY_SEARCH_EXTRA", query)
                    putSerializable("CATEGORY_EXTRA", categoryCasinoGames)
                }
            }
    }

    /**
     * Built by the injected factory with the router that findRouter finds.
     */
    @ProvidePresenter
    fun createPresenter() = presenterFactory.createPresenter(findRouter())

    /**
     * Replaces only the matching game in the adapter, not the whole list.
     */
    override fun showItem(game: FavoriteGame) {
        adapter.updateItem(game)
    }
}
