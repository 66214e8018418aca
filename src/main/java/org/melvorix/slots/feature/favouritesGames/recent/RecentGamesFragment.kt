/*
 * Lists recently played games in a two-column grid, with a title and description that are shown
 * whenever no loading is in progress. The presenter pushes games and favourites into one lazily
 * built adapter. showGames clears the favourite marks, and a later showFavourites call restores
 * them. Taps on a game go to the presenter. Taps on the favourite button go through the base
 * fragment's toggle as game shortcuts.
 */
package org.melvorix.slots.feature.favouritesGames.recent

import androidx.recyclerview.widget.GridLayoutManager
import app.di.generated.AppComponent
import app.di.generated.ComponentProvider
import com.drarorix.gamesmodel.favorites.models.FavoriteGame as FavouriteGame
import games.base.GamesBaseFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_games_favorite.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.feature.base.presentation.presenter.BaseGamesPresenter
import org.melvorix.slots.feature.games.presentation.games.GameItem
import org.melvorix.slots.feature.games.presentation.games.GamesAdapter
import org.melvorix.ui_common.utils.setVisibleOrGone
import app.favourites.recent.ProgressView
import app.shortcut.ShortcutType

class RecentGamesFragment : GamesBaseFragment(), ProgressView {

    @InjectPresenter
    lateinit var presenter: RecentGamesPresenter

    @Inject
    lateinit var recentGamesPresenterFactory: AppComponent.RecentGamesBuilder

    @ProvidePresenter
    fun providePresenter(): RecentGamesPresenter =
        recentGamesPresenterFactory.createPresenter(findRouter())

    /**
     * The adapter is built on first use, either when onScreenReady attaches it or when showGames
     * runs. The presenter's bonus flag is read once at that moment and is never read again.
     */
    private val gamesAdapter: GamesAdapter by lazy {
        GamesAdapter(presenter::openGame, ::onFavouriteClick, presenter.isBonusEnabled())
    }

    override fun getPresenter(): BaseGamesPresenter<*> = presenter

    private fun onFavouriteClick(game: GameItem, isFavourite: Boolean) =
        onFavouriteToggle(game, isFavourite, ShortcutType.GAME)

    override fun onPreCreate() {
        ComponentProvider.component.inject(this)
    }

    override fun onScreenReady() {
        favourites_empty_title.text = getString(R.string.last_game_no_found)
        favourites_empty_desc.text = getString(R.string.last_game_no_found_description)
        with(favourites_recycler_view) {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = gamesAdapter
        }
    }

    /**
     * The texts are hidden only while loading and are shown at all other times, whether or not the
     * grid holds games.
     */
    override fun showProgress(inProgress: Boolean) {
        favourites_empty_title.setVisibleOrGone(!inProgress)
        favourites_empty_desc.setVisibleOrGone(!inProgress)
    }

    /**
     * Each new list starts with no favourite marks, so every game appears unmarked until
     * showFavourites is called again.
     */
    override fun showGames(games: List<GameItem>) {
        gamesAdapter.setItems(games)
        gamesAdapter.setFavouriteGames(emptyList())
    }

    override fun showFavourites(favourites: List<FavouriteGame>) {
        gamesAdapter.setFavouriteGames(favourites)
    }

    override val layoutResId get() = R.layout.fragment_games_favorite

    override val isBottomNavVisible: Boolean get() = true
}
