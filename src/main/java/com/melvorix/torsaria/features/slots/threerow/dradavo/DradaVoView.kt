package com.melvorix.torsaria.features.slots.threerow.dradavo

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * AddToEndSingle keeps only the latest call of each command, so a recreated view replays current
 * state, not every past call.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface DradaVoView : NewOneXBonusesView {

    fun setSpinSpeed(speed: Float)

    fun setGameState(
        resSymbolIds: Array<Int>,
        values: List<Pair<Int, Int>>,
        prevBonus: Int,
        newBonus: Int,
        bonusSymbols: List<Int>,
        bonusValues: Array<IntArray>
    )
    fun setProgressVisible6(isVisible: Boolean)

    fun showWinResult(winIndexes: Int, winLine: List<Pair<Int, Int>>, winSymbols: Pair<List<Pair<Int, Int>>,List<String>>,jackPotSymbols:List<Int>, coefficient: Float, resultWinType: String,message:String)

    fun showWin(sum:Int, bonusCoinsSummas:List<String>, winAreas: List<Pair<Int, Int>>, resultWinType: String)


    fun hideWinLines()
    override fun showMessage(msg: String)

    fun setResourceIds(resIds: List<Int>)

    fun setLocked(locked: Boolean = true)

    fun showCoins(coins: Int?)

    /**
     * Defaults to active, so callers may omit the argument.
     */
    fun setStartState(isActive: Boolean = true)

    fun clearBoard()

    fun setCoefficient(coefficient: Float)

    fun setMultiplier(multiplier: Float)

    fun setBonusEnabled2(isEnabled: Boolean)

    fun setSpinEnabled(isEnabled: Boolean)

    fun setInputEnabled5(isEnabled: Boolean)

    fun resetGame()

    fun showGameMessage(message: String)

    fun setBlocked(isBlock: Boolean)

    fun setAutoSpin(autospin: Boolean)

    fun setButtonsEnabled(enabled:Boolean)

    fun setControlsVisible(visible:Boolean)

    /**
     * index picks the reel and symbol the row within it; DradaVoRouletteView.setSymbolAlpha
     * passes them on.
     */
    fun setSymbolAlpha(index: Int, symbol: Int, alpha: Float)

    fun setReelAlpha(index: Int, alpha: Float)

    fun highlightPosition(position: Pair<Int,Int>, index: Int)

    fun setValues(values: Array<IntArray>)

    /** The screen after a load or a round: the progress overlay is hidden. */
    fun resetView()

    /** The controls of a new round again: line chooser, bet view and spin enabled. */
    fun resetControls()
}
