/*
 * Shows recently played games in a two-column grid, with empty-state texts. Moxy builds
 * RecentGamesPresenter through providePresenter, which injects this fragment first so
 * presenterLazy is filled. The presenter then drives the view through showGames, updateFavorites
 * and updateEmptyView.
 */
package org.melvorix.games.favourites.recent

import androidx.recyclerview.widget.GridLayoutManager
import org.melvorix.slots.games.base.BaseGamesFragment
import org.melvorix.slots.games.base.BaseGamesPresenter
import dagger.Lazy
import org.melvorix.games.ForegroundComponentHelper
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_games_favorite.*
import com.drarorix.gamesmodel.favorites.models.FavoriteGame
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.games.main.GameItem
import org.melvorix.slots.games.main.GamesAdapter
import org.melvorix.ui_common.utils.setVisibleOrGone

class RecentGamesFragment : BaseGamesFragment(), RecentGamesView {

    /**
     * Lazy because it reads presenter, which Moxy sets only after injection; initViews is the
     * first place that touches it.
     */
    private val adapter by lazy {
        GamesAdapter(
            presenter::onTorsaRiaClicked,
            this::showGameActionDialog,
            presenter.isConfigFlagEnabled()
        )
    }

    @Inject
    lateinit var presenterLazy: Lazy<RecentGamesPresenter>

    @InjectPresenter
    lateinit var presenter: RecentGamesPresenter

    @ProvidePresenter
    fun providePresenter(): RecentGamesPresenter {
        // Must run before presenterLazy.get(), since this injection is what fills presenterLazy.
        ForegroundComponentHelper.getComponent().injectRecentGames(this)
        return presenterLazy.get()
    }

    override fun getPresenter(): BaseGamesPresenter<*> {
        return presenter
    }

    override fun getLayoutId(): Int = R.layout.fragment_games_favorite

    override fun initViews() {
        favourites_empty_title.setText(getString(R.string.last_game_no_found))
        favourites_empty_desc.setText(getString(R.string.last_game_no_found_description))
        favourites_recycler_view.layoutManager = GridLayoutManager(requireContext(), 2)
        favourites_recycler_view.adapter = adapter
    }

    override fun showGames(games: List<GameItem>) {
        adapter.setItems(games)
        // Clears favourite marks for the new items; updateFavorites supplies them when the
        // presenter's favourites load finishes.
        adapter.updateFavourites(emptyList())
    }

    /**
     * Part of the view contract (RecentGamesViewState), but RecentGamesPresenter never calls it:
     * the texts stay the ones initViews sets.
     */
    override fun setTitle(isLoggedIn: Boolean) = Unit

    override fun updateFavorites(favourites: List<FavoriteGame>) {
        adapter.updateFavourites(favourites)
    }

    override fun updateEmptyView(empty: Boolean) {
        // The texts are visible when the argument is false. The presenter passes false when there
        // are no recent games and true when it shows them.
        favourites_empty_title.setVisibleOrGone(!empty)
        favourites_empty_desc.setVisibleOrGone(!empty)
    }

}
