/*
 * Shows the games that count toward qualifying for one tournament in a two-column grid, with a
 * search box in the toolbar, and hands all loading and actions to a Moxy presenter. newInstance
 * stores the tournament id in the arguments, and providePresenter injects the fragment's
 * dependencies and passes that id to the presenter. The lazily built adapter forwards game and
 * favourite clicks to the presenter. The presenter sends back full lists through showGames and
 * single changed items through updateGame, while each change to the search text goes to
 * presenter.filterGames.
 */
package org.melvorix.slots.stocks.tournament.ui.qualifygames

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import app.ui.ids.ViewIds
import org.melvorix.slots.common.view.MaterialSearchView
import org.melvorix.slots.casino.base.model.AggregatorGameWrapper
import org.melvorix.slots.di.ForegroundComponentHelper
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.CustomTabsLauncher as UrlOpener
import org.melvorix.slots.casino.maincasino.CasinoAdapter as GamesAdapter
import org.melvorix.ui_common.moxy.fragments.BaseMoxyFragment
import org.melvorix.slots.stocks.tournament.ui.qualifygames.TournamentQualifyGamesView
import javax.inject.Inject

class TournamentQualifyGamesFragment : BaseMoxyFragment(), TournamentQualifyGamesView {

    companion object {

        /**
         * Bundle key that newInstance writes the id under and providePresenter reads it back from.
         */
        private val TOURNAMENT_ID = "TOURNAMENT_ID"

        /**
         * Create the fragment through this factory so the id is in the arguments; if the arguments
         * lack the key, getLong yields 0 and the presenter gets id 0.
         */
        fun newInstance(tournamentId: Long): TournamentQualifyGamesFragment {
            return TournamentQualifyGamesFragment().apply {
                arguments = Bundle().apply {
                    putLong(TOURNAMENT_ID, tournamentId)
                }
            }
        }
    }

    /**
     * Wrapped in dagger.Lazy so the presenter instance is only obtained inside providePresenter,
     * after injection has filled this field.
     */
    @Inject
    lateinit var presenterLazy: dagger.Lazy<TournamentQualifyGamesPresenter>

    @InjectPresenter
    lateinit var presenter: TournamentQualifyGamesPresenter

    /**
     * The bound references read presenter when the adapter is first built, so the adapter must not
     * be touched before Moxy has assigned the presenter.
     */
    private val adapter by lazy {
        GamesAdapter(presenter::onGameClicked, presenter::onGameFavoriteClicked, false)
    }

    override fun getLayoutId(): Int = R.layout.recycler_view_fragment
    override fun getTitleRes(): Int = R.string.tournament_qualify_games

    override fun initViews() {
        super.initViews()
        with(requireView().findViewById<RecyclerView>(ViewIds.recycler_view)) {
            // Two columns, so games appear in pairs per row.
            layoutManager = GridLayoutManager(context, 2)
            adapter = this@TournamentQualifyGamesFragment.adapter
        }
    }

    @ProvidePresenter
    fun providePresenter(): TournamentQualifyGamesPresenter {
        // Injection must run before presenterLazy.get(), otherwise the lateinit field is read
        // uninitialised and throws.
        ForegroundComponentHelper.getComponent().injectTournamentQualifyGames(this)
        return presenterLazy.get().apply {
            setTournamentId(arguments?.getLong(TOURNAMENT_ID) ?: 0L)
        }
    }

    /**
     * Called by the presenter once the game URL has been fetched for the signed-in user.
     */
    override fun openGameUrl(gameUrl: String) {
        UrlOpener.openUrl(requireContext(), gameUrl)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search, menu)
        with(menu.findItem(R.id.action_search).actionView as MaterialSearchView) {
            // Adds 16 dp of end padding, converted to pixels for the current screen density.
            setPadding(
                0, 0, AndroidUtils.dpToPx(requireContext(), 16F), 0
            )
            setOnQueryTextListener(
                object : SearchView.OnQueryTextListener {
                    override fun onQueryTextChange(newText: String): Boolean {
                        // a query starting with a space is searched with all spaces removed
                        if (newText.isNotEmpty() && newText[0] == ' ') {
                            // For example, " lucky 7" becomes "lucky7" before filtering.
                            val newString = newText.replace(" ", "")
                            presenter.filterGames(newString)
                        } else {
                            presenter.filterGames(newText)
                        }
                        // Returning true marks the change as handled here.
                        return true
                    }

                    // Filtering already happens on every keystroke, so submit is left to the
                    // search view's default handling.
                    override fun onQueryTextSubmit(query: String): Boolean = false
                }
            )
        }
    }

    /**
     * Replaces the whole grid; it is used both for the loaded list and for search results.
     */
    override fun showGames(games: List<AggregatorGameWrapper>) {
        adapter.setItems(games)
    }

    /**
     * Redraws one item, used after its favourite flag changes.
     */
    override fun updateGame(game: AggregatorGameWrapper) {
        adapter.updateGame(game)
    }
}
