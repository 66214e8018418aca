package com.melvorix.torsaria.features.galbezo.presentation

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.torsaria.features.common.BonusesViewState
import gamestate.GameState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * The view state of GalbeZoView (the cyber wheel screen that GalbeZoPresenter drives): the
 * commands of the bonus game views, and one command class per GalbeZoView method with its
 * interface strategy (AddToEndSingle; makeMinBet, spinWheel and showResult OneExecution).
 */
class GalbeZoMoxyViewState : BonusesViewState<GalbeZoView>(), GalbeZoView {

    override fun onBetSettingsUpdated(currencyValue: Float, newBalance: Float, gameBonusCurrencyName: String, gameBonusType: TorsaRiaType) =
        dispatch(OnBetSettingsUpdatedCommand(currencyValue, newBalance, gameBonusCurrencyName, gameBonusType))
    override fun makeMinBet() = dispatch(MakeMinBetCommand())
    override fun setMinBetPending() = dispatch(SetMinBetPendingCommand())
    override fun spinWheel(win: Boolean) = dispatch(SpinWheelCommand(win))
    override fun setPlayButtonsEnabled(enabled: Boolean) = dispatch(SetPlayButtonsEnabledCommand(enabled))
    override fun showResult(winMoneySum: Double) = dispatch(ShowResultCommand(winMoneySum))
    override fun setChanceAndAngle(angle: Float, percent: Int) = dispatch(SetChanceAndAngleCommand(angle, percent))
    override fun showState(state: GameState) = dispatch(ShowStateCommand(state))
    override fun setPlayAgainText(balanceNew: Float) = dispatch(SetPlayAgainTextCommand(balanceNew))

    inner class OnBetSettingsUpdatedCommand(
        val currencyValue: Float,
        val newBalance: Float,
        val gameBonusCurrencyName: String,
        val gameBonusType: TorsaRiaType
    ) : ViewCommand<GalbeZoView>("onBetSettingsUpdated", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalbeZoView) =
            view.onBetSettingsUpdated(currencyValue, newBalance, gameBonusCurrencyName, gameBonusType)
    }

    inner class MakeMinBetCommand :
        ViewCommand<GalbeZoView>("makeMinBet", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GalbeZoView) = view.makeMinBet()
    }

    inner class SetMinBetPendingCommand :
        ViewCommand<GalbeZoView>("setMinBetPending", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalbeZoView) = view.setMinBetPending()
    }

    inner class SpinWheelCommand(val win: Boolean) :
        ViewCommand<GalbeZoView>("spinWheel", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GalbeZoView) = view.spinWheel(win)
    }

    inner class SetPlayButtonsEnabledCommand(val enabled: Boolean) :
        ViewCommand<GalbeZoView>("setPlayButtonsEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalbeZoView) = view.setPlayButtonsEnabled(enabled)
    }

    inner class ShowResultCommand(val winMoneySum: Double) :
        ViewCommand<GalbeZoView>("showResult", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GalbeZoView) = view.showResult(winMoneySum)
    }

    inner class SetChanceAndAngleCommand(val angle: Float, val percent: Int) :
        ViewCommand<GalbeZoView>("setChanceAndAngle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalbeZoView) = view.setChanceAndAngle(angle, percent)
    }

    inner class ShowStateCommand(val state: GameState) :
        ViewCommand<GalbeZoView>("showState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalbeZoView) = view.showState(state)
    }

    inner class SetPlayAgainTextCommand(val balanceNew: Float) :
        ViewCommand<GalbeZoView>("setPlayAgainText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalbeZoView) = view.setPlayAgainText(balanceNew)
    }
}
