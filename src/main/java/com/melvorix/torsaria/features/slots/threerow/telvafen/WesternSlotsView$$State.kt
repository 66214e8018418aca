package com.melvorix.torsaria.features.slots.threerow.telvafen

import com.melvorix.torsaria.features.common.BonusesViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * The view state of WesternSlotsView (the Western Slot screen that WesternSlotsPresenter drives):
 * the commands of the bonus game views, and one command class per WesternSlotsView method with
 * its interface strategy (AddToEndSingle; startState Skip).
 */
class `WesternSlotsView$$State` : BonusesViewState<WesternSlotsView>(), WesternSlotsView {
    override fun startState(needAnimation: Boolean) = dispatch(StartStateCommand(needAnimation))
    override fun showGrid(grid: Array<IntArray>) = dispatch(ShowGridCommand(grid))
    override fun setLinesCount(linesCount: Int) = dispatch(SetLinesCountCommand(linesCount))
    override fun setWinAmount(amount: Int?) = dispatch(SetWinAmountCommand(amount))
    override fun setStatusText(text: String) = dispatch(SetStatusTextCommand(text))
    override fun setControlsVisible(visible: Boolean) = dispatch(SetControlsVisibleCommand(visible))
    override fun setLinesText(text: String) = dispatch(SetLinesTextCommand(text))
    override fun setPlusEnabled(enabled: Boolean) = dispatch(SetPlusEnabledCommand(enabled))
    override fun setMinusEnabled(enabled: Boolean) = dispatch(SetMinusEnabledCommand(enabled))
    override fun showResult(resources: Array<Int>, positions: List<Pair<Int, Int>>, currentPosition: Int, positionsCount: Int, gridPositions: List<Int>, grid: Array<IntArray>) = dispatch(ShowResultCommand(resources, positions, currentPosition, positionsCount, gridPositions, grid))
    override fun showWinningLines(currentResult: List<Int>) = dispatch(ShowWinningLinesCommand(currentResult))
    override fun setPlayButtonEnabled(enabled: Boolean) = dispatch(SetPlayButtonEnabledCommand(enabled))
    override fun setBetButtonEnabled(enabled: Boolean) = dispatch(SetBetButtonEnabledCommand(enabled))
    override fun setBetEnabled(enabled: Boolean) = dispatch(SetBetEnabledCommand(enabled))
    override fun setSpinEnabled(enabled: Boolean) = dispatch(SetSpinEnabledCommand(enabled))
    override fun resetGame() = dispatch(ResetGameCommand())
    override fun showRoundStart() = dispatch(ShowRoundStartCommand())
    override fun setSpinSpeed(speed: Float) = dispatch(SetSpinSpeedCommand(speed))
    override fun clearResult() = dispatch(ClearResultCommand())

    inner class StartStateCommand(val needAnimation: Boolean) :
        ViewCommand<WesternSlotsView>("startState", SkipStrategy::class.java) {
        override fun apply(view: WesternSlotsView) = view.startState(needAnimation)
    }

    inner class ShowGridCommand(val grid: Array<IntArray>) :
        ViewCommand<WesternSlotsView>("showGrid", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WesternSlotsView) = view.showGrid(grid)
    }

    inner class SetLinesCountCommand(val linesCount: Int) :
        ViewCommand<WesternSlotsView>("setLinesCount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WesternSlotsView) = view.setLinesCount(linesCount)
    }

    inner class SetWinAmountCommand(val amount: Int?) :
        ViewCommand<WesternSlotsView>("setWinAmount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WesternSlotsView) = view.setWinAmount(amount)
    }

    inner class SetStatusTextCommand(val text: String) :
        ViewCommand<WesternSlotsView>("setStatusText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WesternSlotsView) = view.setStatusText(text)
    }

    inner class SetControlsVisibleCommand(val visible: Boolean) :
        ViewCommand<WesternSlotsView>("setControlsVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WesternSlotsView) = view.setControlsVisible(visible)
    }

    inner class SetLinesTextCommand(val text: String) :
        ViewCommand<WesternSlotsView>("setLinesText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WesternSlotsView) = view.setLinesText(text)
    }

    inner class SetPlusEnabledCommand(val enabled: Boolean) :
        ViewCommand<WesternSlotsView>("setPlusEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WesternSlotsView) = view.setPlusEnabled(enabled)
    }

    inner class SetMinusEnabledCommand(val enabled: Boolean) :
        ViewCommand<WesternSlotsView>("setMinusEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WesternSlotsView) = view.setMinusEnabled(enabled)
    }

    inner class ShowResultCommand(val resources: Array<Int>, val positions: List<Pair<Int, Int>>, val currentPosition: Int, val positionsCount: Int, val gridPositions: List<Int>, val grid: Array<IntArray>) :
        ViewCommand<WesternSlotsView>("showResult", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WesternSlotsView) = view.showResult(resources, positions, currentPosition, positionsCount, gridPositions, grid)
    }

    inner class ShowWinningLinesCommand(val currentResult: List<Int>) :
        ViewCommand<WesternSlotsView>("showWinningLines", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WesternSlotsView) = view.showWinningLines(currentResult)
    }

    inner class SetPlayButtonEnabledCommand(val enabled: Boolean) :
        ViewCommand<WesternSlotsView>("setPlayButtonEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WesternSlotsView) = view.setPlayButtonEnabled(enabled)
    }

    inner class SetBetButtonEnabledCommand(val enabled: Boolean) :
        ViewCommand<WesternSlotsView>("setBetButtonEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WesternSlotsView) = view.setBetButtonEnabled(enabled)
    }

    inner class SetBetEnabledCommand(val enabled: Boolean) :
        ViewCommand<WesternSlotsView>("setBetEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WesternSlotsView) = view.setBetEnabled(enabled)
    }

    inner class SetSpinEnabledCommand(val enabled: Boolean) :
        ViewCommand<WesternSlotsView>("setSpinEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WesternSlotsView) = view.setSpinEnabled(enabled)
    }

    inner class ResetGameCommand() :
        ViewCommand<WesternSlotsView>("resetGame", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WesternSlotsView) = view.resetGame()
    }

    inner class ShowRoundStartCommand() :
        ViewCommand<WesternSlotsView>("showRoundStart", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WesternSlotsView) = view.showRoundStart()
    }

    inner class SetSpinSpeedCommand(val speed: Float) :
        ViewCommand<WesternSlotsView>("setSpinSpeed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WesternSlotsView) = view.setSpinSpeed(speed)
    }

    inner class ClearResultCommand() :
        ViewCommand<WesternSlotsView>("clearResult", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WesternSlotsView) = view.clearResult()
    }
}
