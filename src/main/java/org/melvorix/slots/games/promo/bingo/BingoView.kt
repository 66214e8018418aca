/*
 * Declares a Moxy view extending BaseGamesView: the latest updateItems call is replayed to views
 * that attach later, while showChangeCardDialog is never stored or replayed.
 */
package org.melvorix.slots.games.promo.bingo

import com.drarorix.gamesmodel.bingo.models.BingoCardGameName
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.games.base.BaseGamesView

@StateStrategyType(AddToEndSingleStrategy::class)
interface BingoView : BaseGamesView {

    fun updateItems(gameType: BingoCardGameName)

    @StateStrategyType(SkipStrategy::class)
    fun showChangeCardDialog()
}
