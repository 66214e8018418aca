/*
 * Declares the dice game screen callbacks: show new dice, a bet or a roll, each with the new
 * balance and game status, plus progress visibility.
 */
package app.dicegame.view

import app.casino.cards.TableCard
import app.games.war.GameStatus
import com.melvorix.torsaria.features.common.ZenviTraView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * AddToEndSingleStrategy keeps only the latest call of each command, so a recreated view replays
 * one call per method.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface DiceGameView : ZenviTraView {

    fun showNewDices(dices: List<TableCard>, newBalance: Float, status: GameStatus)
    fun showBet(newBalance: Float, status: GameStatus)
    fun showDicesRoll(dices: List<TableCard>, newBalance: Float, status: GameStatus)
    override fun setProgressVisible(isVisible: Boolean)
}
