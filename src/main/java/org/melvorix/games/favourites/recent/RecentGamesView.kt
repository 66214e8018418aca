package org.melvorix.games.favourites.recent

import com.drarorix.gamesmodel.favorites.models.FavoriteGame
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.games.base.BaseGamesView
import org.melvorix.slots.games.main.GameItem

/**
 * By default, each method keeps only its latest call for replay.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface RecentGamesView : BaseGamesView {

    fun setTitle(isLoggedIn: Boolean)

    /** The recent games, or the suggested ones when there are none. */
    fun showGames(games: List<GameItem>)

    fun updateFavorites(favourites: List<FavoriteGame>)

    /** false shows the empty-state texts (no recent games). */
    fun updateEmptyView(empty: Boolean)

}
