/*
 * Two-command Moxy view for a games list: showGames takes the items with their type list,
 * showEmptyState covers no content. The last call of each is kept and replayed on reattach.
 */
package app.cashback.injection

import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.feature.games.presentation.games.GameItem

@StateStrategyType(AddToEndSingleStrategy::class)
interface GamesListView : WelmeTecMvpView {
    fun showGames(gamesList: List<GameItem>, gameTypes: List<TorsaRiaTypeCommon>)
    fun showEmptyState()
}
