/*
 * Shows filtered games in a two-column grid, with a close icon for navigation and a search menu.
 * Once the support action bar is ready, the home button is enabled and the grid is set up. The
 * adapter is built lazily from the presenter's click handlers and casino flag, and the view
 * methods pass game and favourite lists into it.
 */
package org.melvorix.slots.games.main.search

import android.view.Menu
import android.view.MenuInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.drarorix.gamesmodel.favorites.models.FavoriteGame
import org.melvorix.ui_common.utils.setVisibleOrGone
import kotlinx.android.synthetic.main.fragment_games_search_result.*
import org.melvorix.games.R
import org.melvorix.slots.base.dialog.CloseIcon
import org.melvorix.slots.games.base.BaseGamesFragment
import org.melvorix.slots.games.main.GameItem
import org.melvorix.slots.games.main.GamesAdapter

abstract class BaseFilteredGamesFragment(
) : BaseGamesFragment(), FilteredGamesView {

    override fun onSupportActionBarReady() {
        super.onSupportActionBarReady()
        setHomeButtonEnabled(true)
        setupRecyclerView()
    }

    override val navigationIconRes: Int get() {
        return CloseIcon.CLOSE.iconId
    }

    open fun setupRecyclerView() {
        recycler_view.layoutManager = GridLayoutManager(context, 2)
        // The adapter is attached only if none is set yet, so a repeated setup keeps the existing
        // adapter and its items.
        if (recycler_view.adapter == null) {
            recycler_view.adapter = gamesAdapter
        }
    }

    override fun setEmptyResult(empty: Boolean) {
        iv_no_result.setVisibleOrGone(empty)
        tv_no_result.setVisibleOrGone(empty)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search, menu)
    }

    override fun setGames(games: List<GameItem>) {
        gamesAdapter?.setItems(games)
    }

    override fun setFavouriteGames(favourites: List<FavoriteGame>) {
        gamesAdapter?.updateFavourites(favourites)
    }

    /**
     * Built on first access and then cached; if getPresenter() returns null at that moment, the
     * value stays null and later list updates are skipped.
     */
    private val gamesAdapter by lazy { getPresenter()?.run {
        GamesAdapter(::onTorsaRiaClicked, ::onFavoriteClicked, isCasinoEnabled)
    } }

    override fun getLayoutId(): Int = R.layout.fragment_games_search_result
}
