/*
 * Defines the view contract for the memories game screen and a hand-written Moxy view state that
 * sits between the presenter and its views. Each override in State wraps its arguments in a
 * ViewCommand and passes it to beforeApply on the command queue. If a view is attached, it then
 * calls the same method on every attached view and finishes with afterApply. Because commands are
 * queued before the attachment check, calls made while no view is attached are kept and applied to
 * views when they attach. Each command's strategy decides what it keeps: most use
 * AddToEndSingleStrategy, and error, start/finish and reset commands use their own strategy
 * classes.
 */
package com.melvorix.torsaria.features.promo.memories

import com.melvorix.torsaria.features.common.BaseGameViewState
import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.torsaria.features.common.NewCasinoMoxyView
import com.melvorix.torsaria.features.promo.memories.models.MemoryBaseGameResult
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils.FinishState
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Default strategy for this interface's own methods. State still passes an explicit strategy class
 * to every command it builds, so the queue behaviour of each call is set in the command classes
 * below.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface MemoriesGameView : NewCasinoMoxyView {
    fun setCells(matrix: List<Int>, cellsOpened: List<Int>)
    fun openCell(lastRes: Int, potentialWin: Int, cellsOpened: List<Int>, matrixCells: List<Int>)
    fun gameEnd(memoryBaseGameResult: MemoryBaseGameResult)

    // Records every call as a command and forwards it to the attached views.
    class State : MemoriesGameView, BaseGameViewState<MemoriesGameView>() {

        // Every override below follows this same order: build the command, queue it with
        // beforeApply, return if hasNotView() reports no view, otherwise call each attached view
        // and then afterApply.
        override fun setCells(
            matrix: List<Int>,
            cellsOpened: List<Int>
        ) {
            val command = SetCellsCommand(matrix, cellsOpened)
            // The command is queued before the view check so a call made while the screen is
            // detached is not lost. Under AddToEndSingleStrategy, an earlier queued
            // SetCellsCommand is removed and this one is added at the end.
            viewCommands.beforeApply(command)

            // With no view attached, afterApply is skipped and the command simply waits in the
            // queue. Moxy applies it, through apply, when a view attaches.
            if (hasNotView()) {
                return
            }

            // Attached views get the call directly here. apply is only used when the queue replays
            // the command to a view.
            views.forEach { it.setCells(matrix, cellsOpened) }
            viewCommands.afterApply(command)
        }

        // Keeps the call's arguments so the same setCells call can be repeated on a view that
        // attaches later.
        inner class SetCellsCommand(
            val matrix: List<Int>,
            val cellsOpened: List<Int>
        ) : ViewCommand<MemoriesGameView>("setCells", AddToEndSingleStrategy::class.java) {
            override fun apply(view: MemoriesGameView) {
                view.setCells(matrix, cellsOpened)
            }
        }

        override fun openCell(
            lastRes: Int,
            potentialWin: Int,
            cellsOpened: List<Int>,
            matrixCells: List<Int>
        ) {
            // Each new open replaces the previously queued OpenCellCommand. After three openings
            // while detached, a re-attached view receives only the third call's lastRes,
            // potentialWin and lists, not the two before it.
            val command = OpenCellCommand(lastRes, potentialWin, cellsOpened, matrixCells)
            viewCommands.beforeApply(command)

            if (hasNotView()) {
                return
            }

            views.forEach { it.openCell(lastRes, potentialWin, cellsOpened, matrixCells) }
            viewCommands.afterApply(command)
        }

        inner class OpenCellCommand(
            val lastRes: Int,
            val potentialWin: Int,
            val cellsOpened: List<Int>,
            val matrixCells: List<Int>
        ) : ViewCommand<MemoriesGameView>("openCell", AddToEndSingleStrategy::class.java) {
            override fun apply(view: MemoriesGameView) {
                view.openCell(lastRes, potentialWin, cellsOpened, matrixCells)
            }
        }

        // Queued like the cell commands, so a view that attaches after the game ended still
        // receives the final MemoryBaseGameResult.
        override fun gameEnd(memoryBaseGameResult: MemoryBaseGameResult) {
            val command = GameEndCommand(memoryBaseGameResult)
            viewCommands.beforeApply(command)

            if (hasNotView()) {
                return
            }

            views.forEach { it.gameEnd(memoryBaseGameResult) }
            viewCommands.afterApply(command)
        }

        inner class GameEndCommand(
            val memoryBaseGameResult: MemoryBaseGameResult
        ) : ViewCommand<MemoriesGameView>("gameEnd", AddToEndSingleStrategy::class.java) {
            override fun apply(view: MemoriesGameView) {
                view.gameEnd(memoryBaseGameResult)
            }
        }

        // The queue keeps only the latest progress state. For example, show(true) followed by
        // show(false) while detached replays just show(false), so a re-attached view does not
        // reopen the progress indicator.
        override fun showProgress(show: Boolean) {
            val command = ShowWaitDialogCommand(show)
            viewCommands.beforeApply(command)

            if (hasNotView()) {
                return
            }

            views.forEach { it.showProgress(show) }
            viewCommands.afterApply(command)
        }

        // The tag string given to ViewCommand is "showWaitDialog", while apply calls showProgress.
        inner class ShowWaitDialogCommand(
            val show: Boolean
        ) : ViewCommand<MemoriesGameView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
            override fun apply(view: MemoriesGameView) {
                view.showProgress(show)
            }
        }

        // The four result values are stored together in one command, so a replay always shows a
        // win sum, balance, factor and type that came from the same call.
        override fun showGameResult(
            winSum: Float,
            balanceNew: Float,
            factorX: String,
            torsaRiaType: TorsaRiaType
        ) {
            val command =
                SetFactorsCommand(winSum, balanceNew, factorX, torsaRiaType)
            viewCommands.beforeApply(command)

            if (hasNotView()) {
                return
            }

            views.forEach { it.showGameResult(winSum, balanceNew, factorX, torsaRiaType) }
            viewCommands.afterApply(command)
        }

        inner class SetFactorsCommand(
            val winSum: Float,
            val balanceNew: Float,
            val factorX: String,
            val torsaRiaType: TorsaRiaType
        ) : ViewCommand<MemoriesGameView>("setFactors", AddToEndSingleStrategy::class.java) {
            override fun apply(view: MemoriesGameView) {
                view.showGameResult(winSum, balanceNew, factorX, torsaRiaType)
            }
        }

        // The start command is queued under CasinoStartFinishStrategy, the same strategy class
        // used by the finish command. How the two interact in the queue is decided by that
        // strategy, not by AddToEndSingle.
        override fun startGame() {
            val command = OnGameStartedCommand()
            viewCommands.beforeApply(command)

            if (hasNotView()) {
                return
            }

            views.forEach { it.startGame() }
            viewCommands.afterApply(command)
        }

        inner class OnGameStartedCommand :
            ViewCommand<MemoriesGameView>("onGameStarted", CasinoStartFinishStrategy::class.java) {
            override fun apply(view: MemoriesGameView) {
                view.startGame()
            }
        }

        // Replayed to a late view like the other AddToEndSingle commands. Only the last win sum
        // issued before attach survives.
        override fun showWin(sum: Float) {
            val command = ShowFinishDialog2Command(sum)
            viewCommands.beforeApply(command)

            if (hasNotView()) {
                return
            }

            views.forEach { it.showWin(sum) }
            viewCommands.afterApply(command)
        }

        inner class ShowFinishDialog2Command(
            val sum: Float
        ) : ViewCommand<MemoriesGameView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
            override fun apply(view: MemoriesGameView) {
                view.showWin(sum)
            }
        }

        // Three command classes carry the tag "showFinishDialog": ShowFinishDialog2Command,
        // ShowFinishDialog1Command and ShowFinishDialogCommand. They are separate classes that
        // call different view methods.
        override fun showFinishDialog(amount: Float,
                                      finishState: FinishState,
                                      bonusId: Long, callback: () -> Unit) {
            val command = ShowFinishDialog1Command(amount, finishState, bonusId, callback)
            viewCommands.beforeApply(command)

            if (hasNotView()) {
                return
            }

            views.forEach { it.showFinishDialog(amount, finishState, bonusId, callback) }
            viewCommands.afterApply(command)
        }

        // Holds the callback as well as the values, so a view attached later is given the same
        // callback the presenter passed in. The command keeps that reference for as long as it is
        // queued.
        inner class ShowFinishDialog1Command(
            val amount: Float,
            val finishState: FinishState,
            val bonusId: Long,
            val callback: () -> Unit
        ) : ViewCommand<MemoriesGameView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
            override fun apply(view: MemoriesGameView) {
                view.showFinishDialog(amount, finishState, bonusId, callback)
            }
        }

        // Only the latest bonusId stays queued, so a view that attaches receives the current game
        // number once.
        override fun showGameNumber(bonusId: Long) {
            val command =
                OnUpdateBonusIdCommand(bonusId)
            viewCommands.beforeApply(command)

            if (hasNotView()) {
                return
            }

            views.forEach { it.showGameNumber(bonusId) }
            viewCommands.afterApply(command)
        }

        inner class OnUpdateBonusIdCommand(
            val bonusId: Long
        ) : ViewCommand<MemoriesGameView>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {
            override fun apply(view: MemoriesGameView) {
                view.showGameNumber(bonusId)
            }
        }

        // Queued under CasinoStartFinishStrategy, paired with the start command above. Delivery to
        // attached views still happens here directly.
        override fun finishGame() {
            val command =
                OnGameFinishedCommand()
            viewCommands.beforeApply(command)

            if (hasNotView()) {
                return
            }

            views.forEach {
                it.finishGame()
            }
            viewCommands.afterApply(command)
        }

        inner class OnGameFinishedCommand :
            ViewCommand<MemoriesGameView>("onGameFinished", CasinoStartFinishStrategy::class.java) {
            override fun apply(view: MemoriesGameView) {
                view.finishGame()
            }
        }

        // The message is stored verbatim and replayed as is. A later call replaces the queued
        // message rather than adding a second one.
        override fun showMessage(message: String) {
            val command = ShowInsufficientFundsDialogCommand(message)
            viewCommands.beforeApply(command)

            if (hasNotView()) {
                return
            }

            views.forEach { it.showMessage(message) }
            viewCommands.afterApply(command)
        }


        inner class ShowInsufficientFundsDialogCommand(
            val message: String
        ) : ViewCommand<MemoriesGameView>(
            "showInsufficientFundsDialog",
            AddToEndSingleStrategy::class.java
        ) {
            override fun apply(view: MemoriesGameView) {
                view.showMessage(message)
            }
        }

        // The command passes the enabled flag straight to setLoadingVisible on each view.
        override fun setLoadingVisible(enabled: Boolean) {
            val command = SetBackArrowColorCommand(enabled)
            viewCommands.beforeApply(command)

            if (hasNotView()) {
                return
            }

            views.forEach { it.setLoadingVisible(enabled) }
            viewCommands.afterApply(command)
        }

        inner class SetBackArrowColorCommand(
            val enabled: Boolean
        ) : ViewCommand<MemoriesGameView>("setBackArrowColor", AddToEndSingleStrategy::class.java) {
            override fun apply(view: MemoriesGameView) {
                view.setLoadingVisible(enabled)
            }
        }

        // Keeps the dismiss listener inside the queued command, so a view attaching later shows
        // the dialog with the same listener.
        override fun showFinishDialogWithListener(
            winSum: Float,
            finishState: FinishState,
            listener: DialogInterface.OnDismissListener
        ) {
            val command = ShowSimpleFinishDialogCommand(winSum, finishState, listener)
            viewCommands.beforeApply(command)

            if (hasNotView()) {
                return
            }

            views.forEach { it.showFinishDialogWithListener(winSum, finishState, listener) }
            viewCommands.afterApply(command)
        }

        inner class ShowSimpleFinishDialogCommand(
            val winSum: Float,
            val finishState: FinishState,
            val listener: DialogInterface.OnDismissListener
        ) : ViewCommand<MemoriesGameView>(
            "showSimpleFinishDialog",
            AddToEndSingleStrategy::class.java
        ) {
            override fun apply(view: MemoriesGameView) {
                view.showFinishDialogWithListener(winSum, finishState, listener)
            }
        }

        // Has no arguments, so repeating the call only moves the single queued instance to the end
        // of the queue.
        override fun showGameInProgress() {
            val command = IsNotPrimaryBalanceCommand()
            viewCommands.beforeApply(command)

            if (hasNotView()) {
                return
            }

            views.forEach { it.showGameInProgress() }
            viewCommands.afterApply(command)
        }


        inner class IsNotPrimaryBalanceCommand :
            ViewCommand<MemoriesGameView>(
                "isNotPrimaryBalance",
                AddToEndSingleStrategy::class.java
            ) {
            override fun apply(view: MemoriesGameView) {
                view.showGameInProgress()
            }
        }

        // Only the most recent SimpleBalance stays queued, so a re-attached view shows the latest
        // balance rather than a stale one.
        override fun showBalance(simpleBalance: SimpleBalance) {
            val command = UpdateCurrentBalanceCommand(simpleBalance)
            viewCommands.beforeApply(command)

            if (hasNotView()) {
                return
            }

            views.forEach { it.showBalance(simpleBalance) }
            viewCommands.afterApply(command)
        }


        inner class UpdateCurrentBalanceCommand(
            val simpleBalance: SimpleBalance
        ) : ViewCommand<MemoriesGameView>(
            "updateCurrentBalance",
            AddToEndSingleStrategy::class.java
        ) {
            override fun apply(view: MemoriesGameView) {
                view.showBalance(simpleBalance)
            }
        }

        // Under OneExecutionStateStrategy, afterApply removes the command once it has been
        // delivered, so the error is not shown again on re-attach. If no view is attached,
        // afterApply is skipped and the error stays queued until the next attach delivers it once.
        // Several errors raised while detached each stay queued.
        override fun showError(throwable: Throwable) {
            val command = OnErrorCommand(throwable)
            viewCommands.beforeApply(command)

            if (hasNotView()) {
                return
            }

            views.forEach { it.showError(throwable) }
            viewCommands.afterApply(command)
        }


        inner class OnErrorCommand(
            val throwable: Throwable
        ) : ViewCommand<MemoriesGameView>("onError", OneExecutionStateStrategy::class.java) {
            override fun apply(view: MemoriesGameView) {
                view.showError(throwable)
            }
        }

        // Hiding and showing controls are separate command classes, so both can sit in the queue.
        // For example, hide, show, hide while detached leaves the queue as show then hide, so a
        // re-attached view ends with the controls hidden.
        override fun hideGameControls() {
            val command = OnBackCommand()
            viewCommands.beforeApply(command)

            if (hasNotView()) {
                return
            }

            views.forEach { it.hideGameControls() }
            viewCommands.afterApply(command)
        }


        inner class OnBackCommand :
            ViewCommand<MemoriesGameView>("onBack", AddToEndSingleStrategy::class.java) {
            override fun apply(view: MemoriesGameView) {
                view.hideGameControls()
            }
        }

        // Counterpart of hideGameControls. The queue order of the two commands decides which state
        // a re-attached view ends in.
        override fun showGameControls() {
            val command = OnAccountChangedCommand()
            viewCommands.beforeApply(command)

            if (hasNotView()) {
                return
            }

            views.forEach { it.showGameControls() }
            viewCommands.afterApply(command)
        }


        inner class OnAccountChangedCommand :
            ViewCommand<MemoriesGameView>(
                "onAccountChanged",
                AddToEndSingleStrategy::class.java
            ) {
            override fun apply(view: MemoriesGameView) {
                view.showGameControls()
            }
        }

        // Queued under CasinoResetStrategy, so what stays in the queue after a reset depends on
        // that strategy rather than on AddToEndSingle.
        override fun reset() {
            val command = ResetCommand()
            viewCommands.beforeApply(command)

            if (hasNotView()) {
                return
            }

            views.forEach { it.reset() }
            viewCommands.afterApply(command)
        }


        inner class ResetCommand :
            ViewCommand<MemoriesGameView>("reset", CasinoResetStrategy::class.java) {
            override fun apply(view: MemoriesGameView) {
                view.reset()
            }
        }

        // Only the last enabled flag survives in the queue, so a view that attaches sees the
        // current play state.
        override fun setPlayEnabled(enabled: Boolean) {
            val command = EnableViewsCommand(enabled)
            viewCommands.beforeApply(command)

            if (hasNotView()) {
                return
            }

            views.forEach { it.setPlayEnabled(enabled) }
            viewCommands.afterApply(command)
        }


        inner class EnableViewsCommand(
            val enabled: Boolean
        ) : ViewCommand<MemoriesGameView>("enableViews", AddToEndSingleStrategy::class.java) {
            override fun apply(view: MemoriesGameView) {
                view.setPlayEnabled(enabled)
            }
        }

        // The mantissa value is passed unchanged, and a later call replaces the queued one.
        override fun setMantissa(mantissa: Int) {
            val command = SetMantissaCommand(mantissa)
            viewCommands.beforeApply(command)

            if (hasNotView()) {
                return
            }

            views.forEach { it.setMantissa(mantissa) }
            viewCommands.afterApply(command)
        }


        inner class SetMantissaCommand(
            val mantissa: Int
        ) : ViewCommand<MemoriesGameView>("setMantissa", AddToEndSingleStrategy::class.java) {
            override fun apply(view: MemoriesGameView) {
                view.setMantissa(mantissa)
            }
        }

        // Three-argument variant with no bonusId. It uses its own command class with the shared
        // "showFinishDialog" tag, and its callback is kept by the queued command just like the
        // four-argument variant.
        override fun showFinishDialog(
            amount: Float,
            finishState: FinishState,
            callback: () -> Unit
        ) {
            val command = ShowFinishDialogCommand(amount, finishState, callback)
            viewCommands.beforeApply(command)

            if (hasNotView()) {
                return
            }

            views.forEach { it.showFinishDialog(amount, finishState, callback) }
            viewCommands.afterApply(command)
        }

        inner class ShowFinishDialogCommand(
            val amount: Float,
            val finishState: FinishState,
            val callback: () -> Unit
        ) : ViewCommand<MemoriesGameView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
            override fun apply(view: MemoriesGameView) {
                view.showFinishDialog(amount, finishState, callback)
            }
        }

    }

}
