/*
 * Records every MemoryView call as a Moxy command, so that a view attaching later is brought to
 * the current screen state. Each override builds its command and passes it to
 * viewCommands.beforeApply, where the queue's strategy adds or replaces it. If no view is
 * attached, the override returns at once. Otherwise it calls the same method on every attached
 * view and then calls afterApply, so that a run-once strategy can drop the entry. Commands hold
 * their arguments, including callbacks and listeners, and replay them through apply.
 */
package com.melvorix.torsaria.features.promo.memories

import com.melvorix.torsaria.features.common.BaseGameViewState
import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.torsaria.features.promo.common.models.GetBalanceResult
import com.melvorix.torsaria.features.promo.common.models.PayRotationResult
import com.melvorix.torsaria.features.promo.memories.models.MemorySportType
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Inherits the attached view set and hasNotView from BaseGameViewState. It implements MemoryView
 * so callers can use it in place of the view.
 */
class `MemoryView$$State` : BaseGameViewState<MemoryView>(), MemoryView {

    /**
     * Replays showProgress like ShowProgressCommand but as a separate class tagged showWaitDialog,
     * so AddToEndSingleStrategy keeps a separate latest entry for it.
     */
    inner class ShowWaitDialogCommand(
        val show: Boolean
    ) : ViewCommand<MemoryView>(
        "showWaitDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: MemoryView) =
            view.showProgress(show)
    }

    override fun showGameResult(
        firstFactor: Float,
        secondFactor: Float,
        raison: String,
        type: TorsaRiaType
    ) {
        val command = SetFactorsCommand(firstFactor, secondFactor, raison, type)
        // The command is queued before the view check, so the call is kept even while no view is
        // attached. AddToEndSingleStrategy first removes any earlier SetFactorsCommand, so only
        // the newest factors replay.
        viewCommands.beforeApply(command)
        // With no view attached, afterApply is skipped and the command waits in the queue until a
        // view attaches and it is replayed.
        if (hasNotView()) return
        for (view in views)
            view.showGameResult(firstFactor, secondFactor, raison, type)
        // afterApply lets the strategy act after delivery. For AddToEndSingleStrategy the entry
        // stays queued for the next attach.
        viewCommands.afterApply(command)
    }

    /**
     * The tag setFactors differs from the method name. apply forwards all four stored values
     * unchanged to showGameResult.
     */
    inner class SetFactorsCommand(
        val firstFactor: Float,
        val secondFactor: Float,
        val raison: String,
        val type: TorsaRiaType
    ) : ViewCommand<MemoryView>(
        "setFactors",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: MemoryView) =
            view.showGameResult(firstFactor, secondFactor, raison, type)
    }

    /**
     * The no-argument startGame goes through CasinoStartFinishStrategy rather than
     * AddToEndSingleStrategy, so that strategy alone decides what stays queued for replay.
     */
    override fun startGame() {
        val command = OnGameStartedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.startGame()
        viewCommands.afterApply(command)
    }

    /**
     * Shares its strategy class with OnGameFinishedCommand, so the queue handling of game start
     * and game finish is decided in one place.
     */
    inner class OnGameStartedCommand :
        ViewCommand<MemoryView>(
            "onGameStarted",
            CasinoStartFinishStrategy::class.java
        ) {
        override fun apply(view: MemoryView) =
            view.startGame()
    }

    /**
     * showWin is carried by ShowFinishDialog2Command. Three distinct classes use the tag
     * showFinishDialog, and AddToEndSingleStrategy keeps one entry for each of them.
     */
    override fun showWin(sum: Float) {
        val command = ShowFinishDialog2Command(sum)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showWin(sum)
        viewCommands.afterApply(command)
    }

    /**
     * Example: showWin(10f) then showWin(25f) with no view attached leaves only the 25f command
     * queued, and that command replays once a view attaches.
     */
    inner class ShowFinishDialog2Command(
        val sum: Float
    ) : ViewCommand<MemoryView>(
        "showFinishDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: MemoryView) =
            view.showWin(sum)
    }

    /**
     * The four-argument overload stores the isBonusAllReturn lambda in the command. The lambda and
     * anything it captures stay reachable while the command remains queued.
     */
    override fun showFinishDialog(
        sum: Float,
        isAllHistory: FinishCasinoDialogUtils.FinishState,
        bonusId: Long,
        isBonusAllReturn: () -> Unit
    ) {
        val command = ShowFinishDialog1Command(sum, isAllHistory, bonusId, isBonusAllReturn)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showFinishDialog(sum, isAllHistory, bonusId, isBonusAllReturn)
        viewCommands.afterApply(command)
    }

    /**
     * A new command replaces only earlier ShowFinishDialog1Command entries. A queued
     * ShowFinishDialogCommand or ShowFinishDialog2Command from another overload stays alongside
     * it.
     */
    inner class ShowFinishDialog1Command(
        val sum: Float,
        val isAllHistory: FinishCasinoDialogUtils.FinishState,
        val bonusId: Long,
        val isBonusAllReturn: () -> Unit
    ) : ViewCommand<MemoryView>(
        "showFinishDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: MemoryView) =
            view.showFinishDialog(sum, isAllHistory, bonusId, isBonusAllReturn)
    }

    /**
     * Example: showProgress(true) then showProgress(false) leaves only the false command, so a
     * reattached view shows no progress.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showProgress(show)
        viewCommands.afterApply(command)
    }

    /**
     * ShowWaitDialogCommand is a different type, so the two progress commands never replace each
     * other.
     */
    inner class ShowProgressCommand(
        val show: Boolean
    ) : ViewCommand<MemoryView>(
        "showProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: MemoryView) =
            view.showProgress(show)
    }

    /**
     * The payment result is held by reference in the command until a later rotationPaid call
     * replaces it.
     */
    override fun rotationPaid(payRotationResult: PayRotationResult) {
        val command = RotationPaidCommand(payRotationResult)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.rotationPaid(payRotationResult)
        viewCommands.afterApply(command)
    }

    inner class RotationPaidCommand(
        val payRotationResult: PayRotationResult
    ) : ViewCommand<MemoryView>(
        "rotationPaid",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: MemoryView) =
            view.rotationPaid(payRotationResult)
    }

    /**
     * showMessage is recorded as ShowInsufficientFundsDialogCommand. Replay calls showMessage with
     * whatever text was stored.
     */
    override fun showMessage(message: String) {
        val command = ShowInsufficientFundsDialogCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showMessage(message)
        viewCommands.afterApply(command)
    }

    inner class ShowInsufficientFundsDialogCommand(
        val message: String
    ) : ViewCommand<MemoryView>(
        "showInsufficientFundsDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: MemoryView) =
            view.showMessage(message)
    }

    /**
     * Only the newest balance result survives in the queue, so a reattached view sees the last
     * loaded balance rather than every earlier one.
     */
    override fun balanceLoaded(getBalanceResult: GetBalanceResult) {
        val command = BalanceLoadedCommand(getBalanceResult)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.balanceLoaded(getBalanceResult)
        viewCommands.afterApply(command)
    }

    inner class BalanceLoadedCommand(
        val getBalanceResult: GetBalanceResult
    ) : ViewCommand<MemoryView>(
        "balanceLoaded",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: MemoryView) =
            view.balanceLoaded(getBalanceResult)
    }

    /**
     * Example: setPlayEnabled(true) then setPlayEnabled(false) with no view leaves one
     * EnableViewsCommand(false), so the attached view starts disabled.
     */
    override fun setPlayEnabled(enable: Boolean) {
        val command = EnableViewsCommand(enable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.setPlayEnabled(enable)
        viewCommands.afterApply(command)
    }

    inner class EnableViewsCommand(
        val enable: Boolean
    ) : ViewCommand<MemoryView>(
        "enableViews",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: MemoryView) =
            view.setPlayEnabled(enable)
    }

    /**
     * hideGameControls is queued as OnBackCommand and showGameControls as OnAccountChangedCommand.
     * Being different types, both can sit in the queue and replay in queue order.
     */
    override fun hideGameControls() {
        val command = OnBackCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.hideGameControls()
        viewCommands.afterApply(command)
    }

    inner class OnBackCommand : ViewCommand<MemoryView>(
        "onBack",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: MemoryView) =
            view.hideGameControls()
    }

    /**
     * Queued as UpdateCurrentBalanceCommand, separate from BalanceLoadedCommand, so both the last
     * loaded result and the last shown balance replay.
     */
    override fun showBalance(balance: SimpleBalance) {
        val command = UpdateCurrentBalanceCommand(balance)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showBalance(balance)
        viewCommands.afterApply(command)
    }

    inner class UpdateCurrentBalanceCommand(
        val balance: SimpleBalance
    ) : ViewCommand<MemoryView>(
        "updateCurrentBalance",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: MemoryView) =
            view.showBalance(balance)
    }

    /**
     * showGameInProgress is stored as IsNotPrimaryBalanceCommand. It keeps a single entry however
     * often it is called.
     */
    override fun showGameInProgress() {
        val command = IsNotPrimaryBalanceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showGameInProgress()
        viewCommands.afterApply(command)
    }

    inner class IsNotPrimaryBalanceCommand : ViewCommand<MemoryView>(
        "isNotPrimaryBalance",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: MemoryView) =
            view.showGameInProgress()
    }

    /**
     * Example: hide, show, hide leaves OnAccountChangedCommand then OnBackCommand queued, because
     * the second hide removes the first and appends at the end. Replay therefore ends with the
     * controls hidden.
     */
    override fun showGameControls() {
        val command = OnAccountChangedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showGameControls()
        viewCommands.afterApply(command)
    }

    inner class OnAccountChangedCommand :
        ViewCommand<MemoryView>(
            "onAccountChanged",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: MemoryView) =
            view.showGameControls()
    }

    /**
     * The mantissa is replayed as given. This state neither checks nor clamps it.
     */
    override fun setMantissa(mantissa: Int) {
        val command = SetMantissaCommand(mantissa)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.setMantissa(mantissa)
        viewCommands.afterApply(command)
    }

    inner class SetMantissaCommand(
        val mantissa: Int
    ) : ViewCommand<MemoryView>(
        "setMantissa",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: MemoryView) =
            view.setMantissa(mantissa)
    }

    /**
     * Example: updatePromoBalance(5) then updatePromoBalance(3) keeps only
     * UpdatePromoBalanceCommand(3) for replay.
     */
    override fun updatePromoBalance(newBalance: Int) {
        val command = UpdatePromoBalanceCommand(newBalance)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.updatePromoBalance(newBalance)
        viewCommands.afterApply(command)
    }

    inner class UpdatePromoBalanceCommand(
        val newBalance: Int
    ) : ViewCommand<MemoryView>(
        "updatePromoBalance",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: MemoryView) =
            view.updatePromoBalance(newBalance)
    }

    /**
     * reset uses CasinoResetStrategy, so its effect on the commands already queued depends on that
     * strategy rather than on AddToEndSingleStrategy.
     */
    override fun reset() {
        val command = ResetCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.reset()
        viewCommands.afterApply(command)
    }

    inner class ResetCommand : ViewCommand<MemoryView>(
        "reset",
        CasinoResetStrategy::class.java
    ) {
        override fun apply(view: MemoryView) =
            view.reset()
    }

    /**
     * The sport-typed overload uses AddToEndSingleStrategy, unlike the no-argument startGame, so
     * both overloads can be queued at the same time.
     */
    override fun startGame(sportType: MemorySportType) {
        val command = StartGameCommand(sportType)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.startGame(sportType)
        viewCommands.afterApply(command)
    }

    inner class StartGameCommand(
        val sportType: MemorySportType
    ) : ViewCommand<MemoryView>(
        "startGame",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: MemoryView) =
            view.startGame(sportType)
    }

    /**
     * setLoadingVisible is stored as SetBackArrowColorCommand, with its flag kept in visibleArrow.
     */
    override fun setLoadingVisible(visibleArrow: Boolean) {
        val command = SetBackArrowColorCommand(visibleArrow)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.setLoadingVisible(visibleArrow)
        viewCommands.afterApply(command)
    }

    inner class SetBackArrowColorCommand(
        val visibleArrow: Boolean
    ) : ViewCommand<MemoryView>(
        "setBackArrowColor",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: MemoryView) =
            view.setLoadingVisible(visibleArrow)
    }

    /**
     * The command has no arguments, so a repeated call only moves its single entry to the end of
     * the queue.
     */
    override fun showDialogs() {
        val command = ShowDialogsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showDialogs()
        viewCommands.afterApply(command)
    }

    inner class ShowDialogsCommand :
        ViewCommand<MemoryView>(
            "showDialogs",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: MemoryView) =
            view.showDialogs()
    }

    override fun finishGame() {
        val command = OnGameFinishedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.finishGame()
        viewCommands.afterApply(command)
    }

    inner class OnGameFinishedCommand : ViewCommand<MemoryView>(
        "onGameFinished",
        CasinoStartFinishStrategy::class.java
    ) {
        override fun apply(view: MemoryView) =
            view.finishGame()
    }

    /**
     * Errors use OneExecutionStateStrategy: beforeApply queues the command and afterApply removes
     * it. With a view attached, the error is shown once and never replayed.
     */
    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)
        // Without a view the error stays queued. It is shown when a view attaches and then
        // removed.
        if (hasNotView()) return
        for (view in views)
            view.showError(error)
        viewCommands.afterApply(command)
    }

    /**
     * Each error is appended as its own entry, so two errors raised while detached are both
     * delivered on attach, in the order they occurred.
     */
    inner class OnErrorCommand(
        val error: Throwable
    ) : ViewCommand<MemoryView>(
        "onError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MemoryView) =
            view.showError(error)
    }

    /**
     * The dismiss listener is kept in the queued command, so replay hands the same listener
     * instance to the newly attached view.
     */
    override fun showFinishDialogWithListener(
        sum: Float,
        isAllHistory: FinishCasinoDialogUtils.FinishState,
        dismissListener: DialogInterface.OnDismissListener
    ) {
        val command = ShowSimpleFinishDialogCommand(sum, isAllHistory, dismissListener)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showFinishDialogWithListener(
                sum,
                isAllHistory,
                dismissListener
            )
        viewCommands.afterApply(command)
    }

    inner class ShowSimpleFinishDialogCommand(
        val sum: Float,
        val isAllHistory: FinishCasinoDialogUtils.FinishState,
        val dismissListener: DialogInterface.OnDismissListener
    ) : ViewCommand<MemoryView>(
        "showSimpleFinishDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: MemoryView) =
            view.showFinishDialogWithListener(
                sum,
                isAllHistory,
                dismissListener
            )
    }

    /**
     * The three-argument overload is carried by ShowFinishDialogCommand. Its isMesage callback is
     * stored and passed unchanged on replay.
     */
    override fun showFinishDialog(
        sum: Float,
        isAllHistory: FinishCasinoDialogUtils.FinishState,
        isMesage: () -> Unit
    ) {
        val command = ShowFinishDialogCommand(sum, isAllHistory, isMesage)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showFinishDialog(
                sum,
                isAllHistory,
                isMesage
            )
        viewCommands.afterApply(command)
    }

    inner class ShowFinishDialogCommand(
        val sum: Float,
        val isAllHistory: FinishCasinoDialogUtils.FinishState,
        val isMesage: () -> Unit
    ) : ViewCommand<MemoryView>(
        "showFinishDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: MemoryView) =
            view.showFinishDialog(sum, isAllHistory, isMesage)
    }

    /**
     * showGameNumber is queued as OnUpdateBonusIdCommand. Only the latest id replays, so ids 7
     * then 9 leave 9.
     */
    override fun showGameNumber(id: Long) {
        val command = OnUpdateBonusIdCommand(id)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showGameNumber(id)
        viewCommands.afterApply(command)
    }

    inner class OnUpdateBonusIdCommand(
        val id: Long
    ) : ViewCommand<MemoryView>(
        "onUpdateBonusId",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: MemoryView) =
            view.showGameNumber(id)
    }
}
