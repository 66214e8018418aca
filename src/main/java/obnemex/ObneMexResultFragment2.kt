/*
 * Base fragment that shows game search results in a two-column grid under a search toolbar. When
 * the screen is ready, it sets up the recycler first and then the toolbar. The presenter's data
 * feeds the adapter and the empty-state views.
 */
package obnemex

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.drarorix.gamesmodel.favorites.models.FavoriteGame as FavouriteGame
import games.base.GamesBaseFragment
import kotlinx.android.synthetic.main.fragment_games_search_result.*
import org.melvorix.games.R
import org.melvorix.slots.feature.base.presentation.dialog.DialogIcon
import org.melvorix.slots.feature.games.presentation.games.GameItem
import org.melvorix.slots.feature.games.presentation.games.GamesAdapter
import app.shortcut.ShortcutType

abstract class ObneMexResultFragment2 : GamesBaseFragment(), ObneMexResultView {

    override val layoutResId = R.layout.fragment_games_search_result

    @DrawableRes
    private val closeIconRes = DialogIcon.CLOSE.iconId

    /**
     * Created on first access from the presenter's click handler and bonus flag. It stays null
     * when there is no presenter, which turns the show methods into no-ops. Favourite toggles are
     * reported with the HOME shortcut type.
     */
    private val adapter by lazy {
        getPresenter()?.let { presenter ->
            GamesAdapter(presenter::onGameClicked, { gameItem, isFav ->
                onFavouriteToggle(gameItem, isFav, ShortcutType.HOME)
            }, presenter.isBonusEnabled())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override val toolbar: Toolbar?
        get() = toolbar_casino_search_result

    override fun setupToolbar() {
        toolbar?.apply {
            setNavigationIcon(closeIconRes)
            // Inflates the search menu only when a menu exists and has no visible items, so
            // repeated setup does not add it twice.
            if (menu?.hasVisibleItems() == false)
                this.inflateMenu(R.menu.menu_search)

            setNavigationOnClickListener { view -> onBackClicked() }
        }
    }

    open fun setupRecycler() {
        recycler_view.run {
            layoutManager = GridLayoutManager(this@ObneMexResultFragment2.context, 2)
            // Inside run, adapter is the RecyclerView's own, so the fragment's adapter is attached
            // only when none is set yet.
            if (adapter == null)
                adapter = this@ObneMexResultFragment2.adapter
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        setupRecycler()
        setupToolbar()
    }


    override fun showFavourites(favourites: List<FavouriteGame>) {
        adapter?.setFavouriteGames(favourites)
    }

    override fun showGames(games: List<GameItem>) {
        adapter?.setItems(games)
    }

    override fun showNoResult(show: Boolean) {
        iv_no_result.isVisible = show
        tv_no_result.isVisible = show
    }

}
