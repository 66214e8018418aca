/*
 * Shows the games that match a search query as a two-column grid and puts the match count in the
 * host activity's toolbar. newInstance packs the query and category into the arguments.
 * createPresenter reads them back, builds the Dagger graph for that category and hands the query
 * to the presenter. The presenter then drives the screen through setGames, setEmptyResult and
 * updateGame. The overrides at the end route its dialog and game-opening commands to
 * BaseCasinoFragment helpers. The toolbar title and subtitle are set here and cleared again in
 * onDestroyView.
 */
package org.melvorix.slots.casino.search

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.Lazy
import javax.inject.Inject
import org.melvorix.slots.casino.maincasino.CasinoAdapter as ObneMexResultAdapter
import org.melvorix.slots.casino.search.ObneMexResultView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import app.ui.ids.ViewIds
import org.melvorix.slots.base.dialog.DialogButtonType
import org.melvorix.slots.util.ContextColors
import org.melvorix.ui_common.moxy.activities.IntellijActivity
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.slots.casino.base.BaseCasinoFragment
import org.melvorix.slots.casino.base.BaseCasinoPresenter
import casinomodels.CasinoCategory
import casinomodels.Game
import org.melvorix.slots.di.casino.CasinoTypeModule
import org.melvorix.slots.di.casino.DaggerCasinoComponent

class ObneMexResultFragment : BaseCasinoFragment(), ObneMexResultView {

    @Inject
    lateinit var presenterLazy: Lazy<ObneMexResultPresenter>

    @ProvidePresenter
    fun createPresenter(): ObneMexResultPresenter {
        // A missing argument, or one that is not a CasinoCategory, falls back to SLOTS, so the
        // component below is always built with some category.
        val category = arguments
            ?.getSerializable(CATEGORY_EXTRA) as? CasinoCategory
            ?: CasinoCategory.SLOTS
        // Injection must run before presenterLazy is read below, because it is what fills
        // presenterLazy with a provider bound to the chosen category.
        DaggerCasinoComponent
            .builder()
            .setAppModule(ApplicationLoader.instance.appComponent.appModule())
            .setCasinoTypeModule(CasinoTypeModule(category))
            .build()
            .injectObneMexResultFragment(this)

        return presenterLazy.get().apply {
            // searchQuery is lateinit in the presenter and is read by loadInitialData, so it is
            // assigned here as the presenter is created; a missing query becomes an empty string.
            this.searchQuery = arguments?.getString(QUERY_SEARCH_EXTRA).orEmpty()
        }
    }

    @InjectPresenter
    lateinit var presenter: ObneMexResultPresenter

    /**
     * Created on first access, which happens in initRecycler; clicks go to the base fragment's
     * onGamesClicked and onFavoriteClicked handlers.
     */
    private val adapter by lazy {
        ObneMexResultAdapter(onGamesClicked, onFavoriteClicked)
    }

    override fun getPresenter(): BaseCasinoPresenter<*> =
        presenter

    override fun initViews() {
        super.initViews()
        setHomeButtonEnabled(true)

        updateToolbar()
        initRecycler()
        // Hides the no-result image and text until the presenter reports what the search returned.
        setEmptyResult(false)
    }

    private fun updateToolbar() {
        // Reads the same argument as createPresenter, so the subtitle shows the query the
        // presenter searches for.
        val query = arguments?.getString(QUERY_SEARCH_EXTRA) ?: ""
        (activity as? IntellijActivity)?.getToolbar()?.subtitle = getString(R.string.search_subtitle, query)
        (activity as? IntellijActivity)?.getToolbar()?.setSubtitleTextColor(
            ContextColors.getColor(requireContext(), R.color.base_500)
        )
    }

    override fun setEmptyResult(visible: Boolean) = with(requireView()) {
        // requireView throws if this runs while the fragment has no view.
        findViewById<ImageView>(ViewIds.iv_no_result).setVisibleOrGone(visible)
        findViewById<TextView>(ViewIds.tv_no_result).setVisibleOrGone(visible)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search, menu)
        // After clear, the menu holds none of the inflated items, and the next line also hides the
        // activity's toolbar logo for this screen.
        menu.clear()
        (activity as? IntellijActivity)?.findViewById<ImageView>(R.id.toolbar_logo)?.setVisibleOrGone(false)
    }

    override fun onDestroyView() {
        // The toolbar belongs to the activity, so the title from setGames and the subtitle from
        // updateToolbar are reset here to keep them from showing on the next screen.
        super.onDestroyView()
        (activity as? IntellijActivity)?.getToolbar()?.subtitle = null
        (activity as? IntellijActivity)?.getToolbar()?.title = null
    }

    override fun setGames(games: List<Game>) {
        adapter.setItems(games)
        // The count is both the plural selector and the format argument, so 3 games picks the
        // plural form for 3 and fills 3 into it.
        val count = games.size
        (activity as? IntellijActivity)?.getToolbar()?.title =
            resources.getQuantityString(R.plurals.games, count, count)
    }

    override fun updateGame(game: Game) {
        // Lets the adapter refresh one game, as after a favourite toggle, without replacing the
        // whole list.
        adapter.updateGame(game)
    }

    override fun getLayoutId(): Int = R.layout.fragment_games_search_result

    /**
     * The close icon comes from the value of DialogButtonType.CLOSE.
     */
    override val navigationIconRes: Int
        get() = DialogButtonType.CLOSE.value

    private fun initRecycler() {
        requireView().findViewById<RecyclerView>(ViewIds.recycler_view).run {
            // Inside run, a bare adapter would mean the RecyclerView's own property, so the
            // fragment's lazy adapter is named through this@.
            adapter = this@ObneMexResultFragment.adapter
            layoutManager = GridLayoutManager(this@ObneMexResultFragment.context, 2)
        }
    }

    companion object {
        private const val QUERY_SEARCH_EXTRA = "QUERY_SEARCH_EXTRA"
        private const val CATEGORY_EXTRA = "CATEGORY_EXTRA"

        /**
         * The only place the arguments are written; the keys match those read in createPresenter
         * and updateToolbar.
         */
        fun newInstance(query: String, categoryCasinoGames: CasinoCategory): ObneMexResultFragment {
            return ObneMexResultFragment().apply {
                arguments = Bundle().apply {
                    putString(QUERY_SEARCH_EXTRA, query)
                    putSerializable(CATEGORY_EXTRA, categoryCasinoGames)
                }
            }
        }
    }

    // ObneMexResultView$$State's command names, back onto the BaseCasinoFragment screens.
    override fun showNicknameDialog(
        modeGame: org.melvorix.slots.common.dialogs.PlayBottomDialog.ModeGame,
        game: org.melvorix.slots.casino.base.model.AggregatorGame,
        time: Long
    ) = showCreateNicknameDialog(modeGame, game, time)

    override fun openModeDialog(game: org.melvorix.slots.casino.base.model.AggregatorGame, mode: String, demo: Boolean) =
        showPlayDialog(game, mode, demo)

    /**
     * The wallet and product ids pass through unchanged to the base fragment's balance-aware
     * launcher.
     */
    override fun openGameWithWallet(result: aggregator.AggregatorWebResult, walletId: Long, productId: Long) =
        openWebGameWithBalance(result, walletId, productId)

    override fun showGameNoDemoToast() = showLoginRequired()

    override fun showAuthDialog() = showUnauthorized()

    override fun openGame(result: aggregator.AggregatorWebResult) = openWebGame(result)
}
