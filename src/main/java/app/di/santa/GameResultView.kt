/*
 * Declares view commands for showing SantaGame winnings and a round result with money, win flag
 * and bonus; Moxy replays each command's latest call on re-attach.
 */
package app.di.santa

import com.melvorix.torsaria.features.common.BaseGameView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import santa.model.SantaGame

@StateStrategyType(AddToEndSingleStrategy::class)
interface GameResultView : BaseGameView {

    fun showWinnings(santaGame : SantaGame)

    fun showResult(money : Long,
                   isWin : Boolean,
                   bonusMoney: Long)
}
