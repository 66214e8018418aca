package com.melvorix.torsaria.features.russianroulette

import com.melvorix.torsaria.features.common.QueuedCasinoViewState
import com.melvorix.torsaria.features.russianroulette.models.RusRouletteBulletState
import com.melvorix.torsaria.utils.ResultDialogHelper
import com.melvorix.torsaria.utils.moxy.OneExecutionKeepLastStateStrategy
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Moxy view state of RusRouletteContract (the view RusRoulettePresenter drives): the roulette
 * commands, with the strategies the interface declares, over the queued casino commands.
 */
class `RusRouletteContract$$State` : QueuedCasinoViewState<RusRouletteContract>(), RusRouletteContract {

    override fun setState(state: RusRouletteView.EnState) = dispatch(SetStateCommand(state))
    override fun setControlsEnabled(enabled: Boolean, animate: Boolean) = dispatch(SetControlsEnabledCommand(enabled, animate))
    override fun setShooter(who: RusRouletteView.Who) = dispatch(SetShooterCommand(who))
    override fun setShooterTurn(who: RusRouletteView.Who) = dispatch(SetShooterTurnCommand(who))
    override fun setHasBattle(hasBattle: Boolean) = dispatch(SetHasBattleCommand(hasBattle))
    override fun setBullets(bullets: List<RusRouletteBulletState>) = dispatch(SetBulletsCommand(bullets))
    override fun setReplayEnabled(enabled: Boolean) = dispatch(SetReplayEnabledCommand(enabled))
    override fun highlightCell(position: Int) = dispatch(HighlightCellCommand(position))
    override fun startTimer(passedTime: Int) = dispatch(StartTimerCommand(passedTime))
    override fun hideRevolver() = dispatch(HideRevolverCommand())
    override fun spin(duration: Int) = dispatch(SpinCommand(duration))
    override fun showMitaVia() = dispatch(ShowMitaViaCommand())
    override fun clearState() = dispatch(ClearStateCommand())
    override fun setAccountId(accountId: Long) = dispatch(SetAccountIdCommand(accountId))
    override fun hideBusy() = dispatch(HideBusyCommand())
    override fun showResult(sum: Float, resultState: ResultDialogHelper.ResultState?, onAfterDelay: () -> Unit) =
        dispatch(ShowResultCommand(sum, resultState, onAfterDelay))

    inner class SetStateCommand(val state: RusRouletteView.EnState) :
        ViewCommand<RusRouletteContract>("setState", OneExecutionKeepLastStateStrategy::class.java) {
        override fun apply(view: RusRouletteContract) = view.setState(state)
    }

    inner class SetControlsEnabledCommand(val enabled: Boolean, val animate: Boolean) :
        ViewCommand<RusRouletteContract>("setControlsEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RusRouletteContract) = view.setControlsEnabled(enabled, animate)
    }

    inner class SetShooterCommand(val who: RusRouletteView.Who) :
        ViewCommand<RusRouletteContract>("setShooter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RusRouletteContract) = view.setShooter(who)
    }

    inner class SetShooterTurnCommand(val who: RusRouletteView.Who) :
        ViewCommand<RusRouletteContract>("setShooterTurn", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RusRouletteContract) = view.setShooterTurn(who)
    }

    inner class SetHasBattleCommand(val hasBattle: Boolean) :
        ViewCommand<RusRouletteContract>("setHasBattle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RusRouletteContract) = view.setHasBattle(hasBattle)
    }

    inner class SetBulletsCommand(val bullets: List<RusRouletteBulletState>) :
        ViewCommand<RusRouletteContract>("setBullets", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RusRouletteContract) = view.setBullets(bullets)
    }

    inner class SetReplayEnabledCommand(val enabled: Boolean) :
        ViewCommand<RusRouletteContract>("setReplayEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RusRouletteContract) = view.setReplayEnabled(enabled)
    }

    inner class HighlightCellCommand(val position: Int) :
        ViewCommand<RusRouletteContract>("highlightCell", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RusRouletteContract) = view.highlightCell(position)
    }

    inner class StartTimerCommand(val passedTime: Int) :
        ViewCommand<RusRouletteContract>("startTimer", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RusRouletteContract) = view.startTimer(passedTime)
    }

    inner class HideRevolverCommand :
        ViewCommand<RusRouletteContract>("hideRevolver", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RusRouletteContract) = view.hideRevolver()
    }

    inner class SpinCommand(val duration: Int) :
        ViewCommand<RusRouletteContract>("spin", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RusRouletteContract) = view.spin(duration)
    }

    inner class ShowMitaViaCommand :
        ViewCommand<RusRouletteContract>("showMitaVia", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RusRouletteContract) = view.showMitaVia()
    }

    inner class ClearStateCommand :
        ViewCommand<RusRouletteContract>("clearState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RusRouletteContract) = view.clearState()
    }

    inner class SetAccountIdCommand(val accountId: Long) :
        ViewCommand<RusRouletteContract>("setAccountId", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RusRouletteContract) = view.setAccountId(accountId)
    }

    inner class HideBusyCommand :
        ViewCommand<RusRouletteContract>("hideBusy", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RusRouletteContract) = view.hideBusy()
    }

    inner class ShowResultCommand(
        val sum: Float,
        val resultState: ResultDialogHelper.ResultState?,
        val onAfterDelay: () -> Unit
    ) : ViewCommand<RusRouletteContract>("showResult", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RusRouletteContract) = view.showResult(sum, resultState, onAfterDelay)
    }
}
