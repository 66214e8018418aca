/*
 * Moxy view contract for a table showing three cards, the last combinations and the last win.
 * AddToEndSingle keeps only the latest showCards call for replay.
 */
package app.gamecards.view

import app.casino.cards.TableCard
import com.melvorix.torsaria.features.common.NewOneXBonusesView
import games.belrerex.BelreRexCombination
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface TwentyOneTableView : NewOneXBonusesView {
    fun showCards(cardFirstModel: TableCard, cardSecondModel: TableCard, cardThirdModel: TableCard, lastCombinations: List<BelreRexCombination>, lastWin: Float)
}
