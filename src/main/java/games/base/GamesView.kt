/*
 * Moxy view contract for game lists. Lists use the interface's AddToEndSingleStrategy, so a
 * reattached view gets the latest games and favourites. showBalanceError is dropped when no view
 * is attached, and onLoginRequired runs only once.
 */
package games.base

import com.drarorix.gamesmodel.favorites.models.FavoriteGame as FavouriteGame
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import welmetec.WelmeTecMvpView
import org.melvorix.slots.feature.games.presentation.games.GameItem

@StateStrategyType(AddToEndSingleStrategy::class)
interface GamesView : WelmeTecMvpView {

    fun showGames(games: List<GameItem>)

    fun showFavourites(favourites: List<FavouriteGame>)

    @StateStrategyType(SkipStrategy::class)
    fun showBalanceError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onLoginRequired()
}
