/*
 * Shows the games that qualify for one tournament in a two-column grid, with a search box that
 * sends filter text to a Moxy presenter. The presenter drives the screen back through the view
 * methods, which fill the list, refresh single games, open game links and toggle progress. The
 * tournament id travels from newInstance in the arguments bundle to providePresenter, which hands
 * it to the presenter. The adapter routes game and favorite clicks to the presenter. It is built
 * only on first use, after Moxy has bound the presenter.
 */
package org.melvorix.slots.feature.tournament.presentation.qualifygames

import org.melvorix.slots.stocks.tournament.ui.qualifygames.TournamentQualifyGamesPresenter
import org.melvorix.slots.casino.maincasino.CasinoAdapter as GameAdapter
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import base.BaseToolbarFragment
import org.melvorix.slots.casino.base.model.AggregatorGameWrapper as FavoriteGame
import dagger.Lazy
import javax.inject.Inject
import kotlinx.android.synthetic.main.recycler_view_fragment.recycler_view
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.di.SlotsComponentHolder
import org.melvorix.slots.feature.ui.view.MaterialSearchView
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.CustomTabsLauncher
import org.melvorix.slots.stocks.tournament.ui.qualifygames.TournamentQualifyGamesView as BetsView

@Suppress("DEPRECATION")
class TournamentQualifyGamesFragment : BaseToolbarFragment(), BetsView {

    @InjectPresenter
    lateinit var presenter: TournamentQualifyGamesPresenter

    @Inject
    lateinit var presenterLazy: Lazy<TournamentQualifyGamesPresenter>

    /**
     * Built lazily because the adapter captures presenter method references, and presenter is a
     * lateinit field that Moxy assigns only after construction; building it earlier would throw on
     * the uninitialized field.
     */
    private val adapter by lazy {
        GameAdapter(
            onItemClick = presenter::onGameClicked,
            clickFavorite = presenter::onGameFavoriteClicked,
            showFavorite = false
        )
    }

    @ProvidePresenter
    fun providePresenter(): TournamentQualifyGamesPresenter {
        // Injection must run before presenterLazy.get(), since presenterLazy is a lateinit field
        // filled only by this call.
        SlotsComponentHolder.getComponent().injectTournamentQualifyGamesFragment(this)
        return presenterLazy.get().apply {
            // The key must match the one written in newInstance; a missing bundle gives 0L.
            setTournamentId(arguments?.getLong("TOURNAMENT_ID") ?: 0L)
        }
    }

    override val layoutResId: Int get() = R.layout.recycler_view_fragment

    override val actionBarTitleRes: Int get() = R.string.tournament_qualify_games

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search, menu)
        val searchView = menu.findItem(R.id.action_search).actionView as MaterialSearchView
        searchView.setPadding(0, 0, AndroidUtils.dpToPx(requireContext(), 16f), 0)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                // A query that starts with a space loses all its spaces, so " book of" becomes
                // "bookof". Any other query is passed on unchanged, so "book of" keeps its inner
                // space.
                if (newText.isNotEmpty() && newText[0] == ' ') {
                    val newString = newText.replace(" ", "")
                    presenter.filterGames(newString)
                } else {
                    presenter.filterGames(newText)
                }
                // Returning true marks the text change as handled here.
                return true
            }
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves submit handling to the search view itself.
                return false
            }
        })
    }

    override fun onScreenReady() {
        super.onScreenReady()
        recycler_view.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = this@TournamentQualifyGamesFragment.adapter
        }
    }

    override fun updateGame(game: FavoriteGame) {
        adapter.updateGame(game)
    }

    override fun showGames(games: List<FavoriteGame>) {
        adapter.setItems(games)
    }

    override fun openGameUrl(gameUrl: String) {
        CustomTabsLauncher.openUrl(requireContext(), gameUrl)
    }

    override fun showProgress(show: Boolean) = setProgressVisible(show)

    companion object {
        // Writes the id under the key that providePresenter reads back.
        fun newInstance(id: Long): TournamentQualifyGamesFragment {
            val fragment = TournamentQualifyGamesFragment()
            val args = Bundle()
            args.putLong("TOURNAMENT_ID", id)
            fragment.arguments = args
            return fragment
        }
    }
}
