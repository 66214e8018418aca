package org.melvorix.slots.account.favorite.games

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import com.drarorix.gamesmodel.favorites.models.FavoriteGame
import org.melvorix.slots.games.base.BaseGamesView
import org.melvorix.slots.games.main.GameItem

/**
 * Class-level strategy applies to every method here and in BaseGamesView unless a method sets its
 * own. When a view reattaches, only the latest call of each command is replayed.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface GamesFavoriteView : BaseGamesView {
    /**
     * Both flags are replayed together. A later call replaces the earlier pair instead of adding
     * to it.
     */
    fun setTitle(isTitleVisible: Boolean, isSubtitleVisible: Boolean)

    /** The empty-state texts: guest first, then no favourites; both hidden otherwise. */
    fun showEmptyState(isAuthorized: Boolean, hasFav: Boolean)

    /** Whether the delete-all menu item shows (only with favourites). */
    fun setDeleteVisible(visible: Boolean)

    fun showGames(games: List<GameItem>)

    fun showFavorites(favorites: List<FavoriteGame>)

    /** Whether the button to the games tab shows (from the config). */
    fun setNavigationVisible(isVisible: Boolean)
}
