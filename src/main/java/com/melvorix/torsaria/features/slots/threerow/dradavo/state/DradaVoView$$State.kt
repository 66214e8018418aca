package com.melvorix.torsaria.features.slots.threerow.dradavo.state

import com.melvorix.torsaria.features.common.BonusesViewState
import com.melvorix.torsaria.features.slots.threerow.dradavo.DradaVoView
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/**
 * The view state of DradaVoView (the Pandora Slots screen DradaVoPresenter drives; in its own
 * package, as the older first-commit DradaVoViewState.kt, which stays out of the build, holds a
 * class of the same name): the commands of the bonus game views, and one command class per
 * DradaVoView method with its interface strategy.
 */
class `DradaVoView$$State` : BonusesViewState<DradaVoView>(), DradaVoView {
    override fun setSpinSpeed(speed: Float) = dispatch(SetSpinSpeedCommand(speed))
    override fun setGameState(resSymbolIds: Array<Int>, values: List<Pair<Int, Int>>, prevBonus: Int, newBonus: Int, bonusSymbols: List<Int>, bonusValues: Array<IntArray>) = dispatch(SetGameStateCommand(resSymbolIds, values, prevBonus, newBonus, bonusSymbols, bonusValues))
    override fun setProgressVisible6(isVisible: Boolean) = dispatch(SetProgressVisible6Command(isVisible))
    override fun showWinResult(winIndexes: Int, winLine: List<Pair<Int, Int>>, winSymbols: Pair<List<Pair<Int, Int>>,List<String>>, jackPotSymbols: List<Int>, coefficient: Float, resultWinType: String, message: String) = dispatch(ShowWinResultCommand(winIndexes, winLine, winSymbols, jackPotSymbols, coefficient, resultWinType, message))
    override fun showWin(sum: Int, bonusCoinsSummas: List<String>, winAreas: List<Pair<Int, Int>>, resultWinType: String) = dispatch(ShowBonusLevelCommand(sum, bonusCoinsSummas, winAreas, resultWinType))
    override fun hideWinLines() = dispatch(HideWinLinesCommand())
    override fun setResourceIds(resIds: List<Int>) = dispatch(SetResourceIdsCommand(resIds))
    override fun setLocked(locked: Boolean) = dispatch(SetLockedCommand(locked))
    override fun showCoins(coins: Int?) = dispatch(ShowCoinsCommand(coins))
    override fun setStartState(isActive: Boolean) = dispatch(SetStartStateCommand(isActive))
    override fun clearBoard() = dispatch(ClearBoardCommand())
    override fun setCoefficient(coefficient: Float) = dispatch(SetCoefficientCommand(coefficient))
    override fun setMultiplier(multiplier: Float) = dispatch(SetMultiplierCommand(multiplier))
    override fun setBonusEnabled2(isEnabled: Boolean) = dispatch(SetBonusEnabled2Command(isEnabled))
    override fun setSpinEnabled(isEnabled: Boolean) = dispatch(SetSpinEnabledCommand(isEnabled))
    override fun setInputEnabled5(isEnabled: Boolean) = dispatch(SetInputEnabled5Command(isEnabled))
    override fun resetGame() = dispatch(ResetGameCommand())
    override fun showGameMessage(message: String) = dispatch(ShowGameMessageCommand(message))
    override fun setBlocked(isBlock: Boolean) = dispatch(SetBlockedCommand(isBlock))
    override fun setAutoSpin(autospin: Boolean) = dispatch(SetAutoSpinCommand(autospin))
    override fun setButtonsEnabled(enabled: Boolean) = dispatch(SetButtonsEnabledCommand(enabled))
    override fun setControlsVisible(visible: Boolean) = dispatch(SetControlsVisibleCommand(visible))
    override fun setSymbolAlpha(index: Int, symbol: Int, alpha: Float) = dispatch(SetSymbolAlphaCommand(index, symbol, alpha))
    override fun setReelAlpha(index: Int, alpha: Float) = dispatch(SetReelAlphaCommand(index, alpha))
    override fun highlightPosition(position: Pair<Int,Int>, index: Int) = dispatch(HighlightPositionCommand(position, index))
    override fun setValues(values: Array<IntArray>) = dispatch(SetValuesCommand(values))
    override fun resetView() = dispatch(ResetViewCommand())
    override fun resetControls() = dispatch(ResetControlsCommand())

    inner class SetSpinSpeedCommand(val speed: Float) :
        ViewCommand<DradaVoView>("setSpinSpeed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) = view.setSpinSpeed(speed)
    }

    inner class SetGameStateCommand(val resSymbolIds: Array<Int>, val values: List<Pair<Int, Int>>, val prevBonus: Int, val newBonus: Int, val bonusSymbols: List<Int>, val bonusValues: Array<IntArray>) :
        ViewCommand<DradaVoView>("setGameState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) = view.setGameState(resSymbolIds, values, prevBonus, newBonus, bonusSymbols, bonusValues)
    }

    inner class SetProgressVisible6Command(val isVisible: Boolean) :
        ViewCommand<DradaVoView>("setProgressVisible6", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) = view.setProgressVisible6(isVisible)
    }

    inner class ShowWinResultCommand(val winIndexes: Int, val winLine: List<Pair<Int, Int>>, val winSymbols: Pair<List<Pair<Int, Int>>,List<String>>, val jackPotSymbols: List<Int>, val coefficient: Float, val resultWinType: String, val message: String) :
        ViewCommand<DradaVoView>("showWinResult", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) = view.showWinResult(winIndexes, winLine, winSymbols, jackPotSymbols, coefficient, resultWinType, message)
    }

    inner class ShowBonusLevelCommand(val sum: Int, val bonusCoinsSummas: List<String>, val winAreas: List<Pair<Int, Int>>, val resultWinType: String) :
        ViewCommand<DradaVoView>("showWin", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) = view.showWin(sum, bonusCoinsSummas, winAreas, resultWinType)
    }

    inner class HideWinLinesCommand() :
        ViewCommand<DradaVoView>("hideWinLines", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) = view.hideWinLines()
    }

    inner class SetResourceIdsCommand(val resIds: List<Int>) :
        ViewCommand<DradaVoView>("setResourceIds", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) = view.setResourceIds(resIds)
    }

    inner class SetLockedCommand(val locked: Boolean) :
        ViewCommand<DradaVoView>("setLocked", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) = view.setLocked(locked)
    }

    inner class ShowCoinsCommand(val coins: Int?) :
        ViewCommand<DradaVoView>("showCoins", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) = view.showCoins(coins)
    }

    inner class SetStartStateCommand(val isActive: Boolean) :
        ViewCommand<DradaVoView>("setStartState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) = view.setStartState(isActive)
    }

    inner class ClearBoardCommand() :
        ViewCommand<DradaVoView>("clearBoard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) = view.clearBoard()
    }

    inner class SetCoefficientCommand(val coefficient: Float) :
        ViewCommand<DradaVoView>("setCoefficient", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) = view.setCoefficient(coefficient)
    }

    inner class SetMultiplierCommand(val multiplier: Float) :
        ViewCommand<DradaVoView>("setMultiplier", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) = view.setMultiplier(multiplier)
    }

    inner class SetBonusEnabled2Command(val isEnabled: Boolean) :
        ViewCommand<DradaVoView>("setBonusEnabled2", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) = view.setBonusEnabled2(isEnabled)
    }

    inner class SetSpinEnabledCommand(val isEnabled: Boolean) :
        ViewCommand<DradaVoView>("setSpinEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) = view.setSpinEnabled(isEnabled)
    }

    inner class SetInputEnabled5Command(val isEnabled: Boolean) :
        ViewCommand<DradaVoView>("setInputEnabled5", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) = view.setInputEnabled5(isEnabled)
    }

    inner class ResetGameCommand() :
        ViewCommand<DradaVoView>("resetGame", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) = view.resetGame()
    }

    inner class ShowGameMessageCommand(val message: String) :
        ViewCommand<DradaVoView>("showGameMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) = view.showGameMessage(message)
    }

    inner class SetBlockedCommand(val isBlock: Boolean) :
        ViewCommand<DradaVoView>("setBlocked", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) = view.setBlocked(isBlock)
    }

    inner class SetAutoSpinCommand(val autospin: Boolean) :
        ViewCommand<DradaVoView>("setAutoSpin", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) = view.setAutoSpin(autospin)
    }

    inner class SetButtonsEnabledCommand(val enabled: Boolean) :
        ViewCommand<DradaVoView>("setButtonsEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) = view.setButtonsEnabled(enabled)
    }

    inner class SetControlsVisibleCommand(val visible: Boolean) :
        ViewCommand<DradaVoView>("setControlsVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) = view.setControlsVisible(visible)
    }

    inner class SetSymbolAlphaCommand(val index: Int, val symbol: Int, val alpha: Float) :
        ViewCommand<DradaVoView>("setSymbolAlpha", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) = view.setSymbolAlpha(index, symbol, alpha)
    }

    inner class SetReelAlphaCommand(val index: Int, val alpha: Float) :
        ViewCommand<DradaVoView>("setReelAlpha", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) = view.setReelAlpha(index, alpha)
    }

    inner class HighlightPositionCommand(val position: Pair<Int,Int>, val index: Int) :
        ViewCommand<DradaVoView>("highlightPosition", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) = view.highlightPosition(position, index)
    }

    inner class SetValuesCommand(val values: Array<IntArray>) :
        ViewCommand<DradaVoView>("setValues", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) = view.setValues(values)
    }

    inner class ResetViewCommand() :
        ViewCommand<DradaVoView>("resetView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) = view.resetView()
    }

    inner class ResetControlsCommand() :
        ViewCommand<DradaVoView>("resetControls", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) = view.resetControls()
    }
}
