/*
 * Moxy view contract for a tournament screen, showing winners, the tournament's status and a
 * dialog with title, body and button text.
 */
package app.promo.view2

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import tournament.TournamentFullInfo
import tournament.TournamentWinner

/**
 * AddToEndSingleStrategy keeps only the latest call of each method in the view state and replays
 * it when a view attaches.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface GameListView : WelmeTecMvpView {
    fun showItems(items: List<TournamentWinner>)
    fun showStatus(item: TournamentFullInfo)
    fun showDialog(title: String, body: String, btnText: String)
}
