/*
 * Records each SantaView call as a Moxy view command and forwards it to the attached views, so
 * that a view attaching later is brought up to date by replaying the queued commands. Every
 * override follows the same order. It builds a command holding the arguments and hands it to
 * viewCommands.beforeApply, where the command's strategy decides what stays queued. It then
 * returns early if no view is attached, otherwise calls the same method on each attached view, and
 * finally lets afterApply run the strategy's cleanup. The inner command classes carry those
 * arguments, and their apply replays one method on a single view.
 */
package com.melvorix.torsaria.features.santa

import com.melvorix.torsaria.features.common.BaseGameViewState
import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.torsaria.features.santa.models.SantaGame
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * The views, viewCommands and hasNotView used in every override below come from BaseGameViewState.
 */
class `SantaView$$State` : BaseGameViewState<SantaView>(), SantaView {
    override fun showProgress(visible: Boolean){
        val command = ShowWaitDialogCommand(visible)
        // beforeApply runs before the view check, so the command is queued even while no view is
        // attached; that queue is what a view receives when it attaches.
        viewCommands.beforeApply(command)

        // With no view attached the method stops here, so the command stays queued and afterApply
        // is not called for it yet.
        if (hasNotView()) return

        // Every attached view gets the call in turn; with two views attached, showProgress runs
        // once on each.
        for (view in views) {
            view.showProgress(visible)
        }

        // For AddToEndSingleStrategy afterApply leaves the command queued, so a view attaching
        // later still receives the last progress state.
        viewCommands.afterApply(command)
    }
    override fun showGameResult(factor: Float, secondFactor: Float, currency: String, torsaRiaType: TorsaRiaType){
        // All four arguments are kept in the command so that a replay shows exactly the same
        // result.
        val command = SetFactorsCommand(factor, secondFactor, currency, torsaRiaType)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showGameResult(factor, secondFactor, currency, torsaRiaType)
        }

        viewCommands.afterApply(command)
    }
    override fun startGame(){
        // OnGameStartedCommand uses CasinoStartFinishStrategy rather than AddToEndSingleStrategy,
        // so what stays queued after a start is decided by that strategy.
        val command = OnGameStartedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.startGame()
        }

        viewCommands.afterApply(command)
    }
    override fun showWin(factor: Float){
        // showWin is queued under its own command class, so a later showWin replaces it, but
        // neither showFinishDialog overload does.
        val command = ShowFinishDialog2Command(factor)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showWin(factor)
        }

        viewCommands.afterApply(command)
    }
    override fun showFinishDialog(factor: Float, state: FinishCasinoDialogUtils.FinishState, bonus: Long, callback: () -> Unit){
        // This overload, with bonus, has a command class separate from the three-argument
        // overload, so both can be queued at once: a call with bonus 0 followed by a call without
        // bonus leaves two finish-dialog commands to replay.
        val command = ShowFinishDialog1Command(factor, state, bonus, callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFinishDialog(factor, state, bonus, callback)
        }

        viewCommands.afterApply(command)
    }
    override fun showGame(game: SantaGame){
        // A later showGame replaces this queued command, so a view that attaches afterwards
        // receives only the most recent game.
        val command = ShowGameCommand(game)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showGame(game)
        }

        viewCommands.afterApply(command)
    }
    override fun showMessage(message: String){
        // Messages replace one another too; after two calls only the second message is replayed to
        // a newly attached view.
        val command = ShowInsufficientFundsDialogCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }
    override fun setPlayEnabled(enabled: Boolean){
        // Only the latest flag stays queued: after setPlayEnabled(false) then
        // setPlayEnabled(true), a view attaching later receives just true.
        val command = EnableViewsCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setPlayEnabled(enabled)
        }

        viewCommands.afterApply(command)
    }
    override fun hideGameControls(){
        // Hiding and showing the controls are queued under different command classes, so both stay
        // in the queue. After show, hide, show, the first show is removed, leaving hide followed
        // by show, and a replay ends with the controls visible.
        val command = OnBackCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideGameControls()
        }

        viewCommands.afterApply(command)
    }
    override fun showBalance(balance: SimpleBalance){
        val command = UpdateCurrentBalanceCommand(balance)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBalance(balance)
        }

        viewCommands.afterApply(command)
    }
    override fun showGameInProgress(){
        val command = IsNotPrimaryBalanceCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showGameInProgress()
        }

        viewCommands.afterApply(command)
    }
    override fun showGameControls(){
        val command = OnAccountChangedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showGameControls()
        }

        viewCommands.afterApply(command)
    }
    override fun showGameNumber(bonus_id: Long){
        val command = OnUpdateBonusIdCommand(bonus_id)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showGameNumber(bonus_id)
        }

        viewCommands.afterApply(command)
    }
    override fun showError(error: Throwable){
        // Under OneExecutionStateStrategy afterApply removes the error once it has been shown, so
        // it is not replayed on a later attach. When no view is attached, the early return keeps
        // it queued until the first view receives it.
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }
    override fun setLoadingVisible(hasLoading: Boolean){
        // hasLoading is stored in the command field named enabled and passed back unchanged on
        // replay.
        val command = SetBackArrowColorCommand(hasLoading)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setLoadingVisible(hasLoading)
        }

        viewCommands.afterApply(command)
    }
    override fun updateInfo(accountId: Long, isActive: Boolean, bonus: Long){
        val command = UpdateInfoCommand(accountId, isActive, bonus)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateInfo(accountId, isActive, bonus)
        }

        viewCommands.afterApply(command)
    }
    override fun finishGame(){
        // OnGameFinishedCommand shares CasinoStartFinishStrategy with OnGameStartedCommand, so how
        // a finish affects a queued start is decided by that strategy.
        val command = OnGameFinishedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.finishGame()
        }

        viewCommands.afterApply(command)
    }
    override fun showFinishDialogWithListener(factor: Float, state: FinishCasinoDialogUtils.FinishState, listener: DialogInterface.OnDismissListener){
        // The listener stays referenced by the queued command until a later call of this method
        // replaces it.
        val command = ShowSimpleFinishDialogCommand(factor, state, listener)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFinishDialogWithListener(factor, state, listener)
        }

        viewCommands.afterApply(command)
    }
    override fun reset(){
        // ResetCommand is the only command using CasinoResetStrategy, which alone decides what the
        // queue keeps after a reset.
        val command = ResetCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.reset()
        }

        viewCommands.afterApply(command)
    }
    override fun showFinishDialog(factor: Float, state: FinishCasinoDialogUtils.FinishState, callback: () -> Unit){
        // This three-argument overload is queued as ShowFinishDialogCommand, independently of the
        // bonus overload above.
        val command = ShowFinishDialogCommand(factor, state, callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFinishDialog(factor, state, callback)
        }

        viewCommands.afterApply(command)
    }
    override fun setMantissa(mantissa: Int){
        val command = SetMantissaCommand(mantissa)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setMantissa(mantissa)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The first ViewCommand argument is the command's tag string and the second its strategy
     * class; apply is what runs on a view during replay.
     */
    inner class ShowWaitDialogCommand(val visible: Boolean) :
        ViewCommand<SantaView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SantaView) {
            view.showProgress(visible)
        }
    }

    inner class SetFactorsCommand(
        val factor: Float,
        val secondFactor: Float,
        val currency: String,
        val torsaRiaType: TorsaRiaType
    ) : ViewCommand<SantaView>("setFactors", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SantaView) {
            view.showGameResult(factor, secondFactor, currency, torsaRiaType)
        }
    }

    inner class OnGameStartedCommand :
        ViewCommand<SantaView>("onGameStarted", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: SantaView) {
            view.startGame()
        }
    }

    /**
     * Its tag matches the two finish-dialog commands, but each of the three is its own class.
     */
    inner class ShowFinishDialog2Command(val factor: Float) :
        ViewCommand<SantaView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SantaView) {
            view.showWin(factor)
        }
    }

    inner class ShowFinishDialog1Command(
        val factor: Float,
        val state: FinishCasinoDialogUtils.FinishState,
        val bonus: Long,
        val callback: () -> kotlin.Unit
    ) : ViewCommand<SantaView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SantaView) {
            view.showFinishDialog(factor, state, bonus, callback)
        }
    }

    inner class ShowGameCommand(val game: SantaGame) :
        ViewCommand<SantaView>("showGame", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SantaView) {
            view.showGame(game)
        }
    }

    inner class ShowInsufficientFundsDialogCommand(val message: String) :
        ViewCommand<SantaView>(
            "showInsufficientFundsDialog",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: SantaView) {
            view.showMessage(message)
        }
    }

    inner class EnableViewsCommand(val enabled: Boolean) :
        ViewCommand<SantaView>("enableViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SantaView) {
            view.setPlayEnabled(enabled)
        }
    }

    inner class OnBackCommand :
        ViewCommand<SantaView>("onBack", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SantaView) {
            view.hideGameControls()
        }
    }

    inner class UpdateCurrentBalanceCommand(val balance: SimpleBalance) :
        ViewCommand<SantaView>(
            "updateCurrentBalance",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: SantaView) {
            view.showBalance(balance)
        }
    }

    inner class IsNotPrimaryBalanceCommand :
        ViewCommand<SantaView>(
            "isNotPrimaryBalance",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: SantaView) {
            view.showGameInProgress()
        }
    }

    inner class OnAccountChangedCommand :
        ViewCommand<SantaView>("onAccountChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SantaView) {
            view.showGameControls()
        }
    }

    /**
     * The field is named bonusId while the method parameter is bonus_id; apply passes the value
     * through unchanged.
     */
    inner class OnUpdateBonusIdCommand(val bonusId: Long) :
        ViewCommand<SantaView>(
            "onUpdateBonusId",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: SantaView) {
            view.showGameNumber(bonusId)
        }
    }

    /**
     * This is the only command class here with OneExecutionStateStrategy, so it is the only one
     * removed right after delivery.
     */
    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<SantaView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SantaView) {
            view.showError(error)
        }
    }

    inner class SetBackArrowColorCommand(val enabled: Boolean) :
        ViewCommand<SantaView>(
            "setBackArrowColor",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: SantaView) {
            view.setLoadingVisible(enabled)
        }
    }

    inner class UpdateInfoCommand(
        val accountId: Long,
        val isActive: Boolean,
        val bonus: Long
    ) : ViewCommand<SantaView>("updateInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SantaView) {
            view.updateInfo(accountId, isActive, bonus)
        }
    }

    inner class OnGameFinishedCommand :
        ViewCommand<SantaView>("onGameFinished", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: SantaView) {
            view.finishGame()
        }
    }

    inner class ShowSimpleFinishDialogCommand(
        val factor: Float,
        val state: FinishCasinoDialogUtils.FinishState,
        val listener: DialogInterface.OnDismissListener
    ) : ViewCommand<SantaView>(
        "showSimpleFinishDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SantaView) {
            view.showFinishDialogWithListener(factor, state, listener)
        }
    }

    /**
     * ResetCommand takes no arguments, so a replay only calls reset on the view.
     */
    inner class ResetCommand :
        ViewCommand<SantaView>("reset", CasinoResetStrategy::class.java) {
        override fun apply(view: SantaView) {
            view.reset()
        }
    }

    inner class ShowFinishDialogCommand(
        val factor: Float,
        val state: FinishCasinoDialogUtils.FinishState,
        val callback: () -> kotlin.Unit
    ) : ViewCommand<SantaView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SantaView) {
            view.showFinishDialog(factor, state, callback)
        }
    }

    /**
     * Like 17 of the 21 command classes here, this one uses AddToEndSingleStrategy and keeps only
     * the latest mantissa.
     */
    inner class SetMantissaCommand(val mantissa: Int) :
        ViewCommand<SantaView>("setMantissa", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SantaView) {
            view.setMantissa(mantissa)
        }
    }
}
