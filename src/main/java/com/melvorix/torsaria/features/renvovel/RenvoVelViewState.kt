/*
 * Records each call it overrides as a Moxy ViewCommand and forwards that call to the views
 * attached right now. A view that attaches or re-attaches later can then be brought to the same
 * state by replaying what is queued. Every override follows one path: build a command holding the
 * arguments, pass it to viewCommands.beforeApply so its strategy decides what stays queued, call
 * the same method on each attached view, then call afterApply. The inner command classes store the
 * arguments and repeat the call in apply. showError uses OneExecutionStateStrategy, startGame and
 * finishGame use CasinoStartFinishStrategy, reset uses CasinoResetStrategy, and every other
 * command uses AddToEndSingleStrategy.
 */
package com.melvorix.torsaria.features.renvovel

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements RenvoVelView, so a presenter calls this object as if it were the screen. The views it
 * forwards to and the viewCommands queue both come from the MvpViewState base behind
 * ZenviTraViewState, and they are the only state these methods share.
 */
class `RenvoVelView$$State` : ZenviTraViewState<RenvoVelView>(), RenvoVelView {

    /**
     * This is the template for every override below. The command is built and queued before the
     * view check, so the call is remembered even when no view is attached.
     */
    override fun showGameNumber(bonusId: Long) {
        val command =
            OnUpdateBonusIdCommand(bonusId)
        // With AddToEndSingleStrategy, beforeApply removes the earlier queued command of the same
        // class and appends this one, so only the latest bonusId survives for replay.
        viewCommands.beforeApply(command)
        // hasNotView() is true while no view is attached; then nothing is called now, afterApply
        // is skipped, and the queued command waits for the next attach.
        val isNotEmpty = !hasNotView()
        if (isNotEmpty) {
            for (view in views) {
                // Live delivery calls the view method directly rather than command.apply; apply is
                // only used when the queue is replayed to a view that attaches later.
                view.showGameNumber(bonusId)
            }
            // Runs only after a live delivery. For AddToEndSingleStrategy it leaves the queue
            // unchanged, so the command is still there to replay on the next attach.
            viewCommands.afterApply(command)
        }
    }

    /**
     * Only the last isShow value stays queued: after showProgress(true) and then
     * showProgress(false), a view attaching later receives just false.
     */
    override fun showProgress(isShow: Boolean) {
        val command =
            ShowWaitDialogCommand(
                isShow
            )
        viewCommands.beforeApply(command)
        val isNotEmpty = !hasNotView()
        if (isNotEmpty) {
            for (view in views) {
                view.showProgress(isShow)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * This overload takes gameFinishStatus and is recorded as ShowFinishDialog1Command, a
     * different class from the three-argument overload. AddToEndSingleStrategy therefore keeps one
     * of each queued, even though both carry the tag showFinishDialog.
     */
    override fun showFinishDialog(
        currentBalance: Float,
        finishState: FinishCasinoDialogUtils.FinishState,
        gameFinishStatus: Long,
        finishedCallback: () -> Unit
    ) {
        // The command holds a reference to finishedCallback, so a view attached later is given the
        // same lambda the presenter passed in this call.
        val command =
            ShowFinishDialog1Command(
                currentBalance,
                finishState,
                gameFinishStatus,
                finishedCallback
            )
        viewCommands.beforeApply(command)
        val isNotEmpty = !hasNotView()
        if (isNotEmpty) {
            for (view in views) {
                view.showFinishDialog(currentBalance, finishState, gameFinishStatus, finishedCallback)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Repeated calls leave a single BlockBalanceCommand in the queue, so a re-attached view gets
     * blockBalance once, not once per call.
     */
    override fun blockBalance() {
        val command =
            BlockBalanceCommand()
        viewCommands.beforeApply(command)
        val isNotEmpty = !hasNotView()
        if (isNotEmpty) {
            for (view in views) {
                view.blockBalance()
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Recorded as NewBetReleaseBonusViewCommand, whose apply replays showBonusesEmpty; the class
     * name, not the tag, decides which earlier command it replaces.
     */
    override fun showBonusesEmpty() {
        val command =
            NewBetReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        val isNotEmpty = !hasNotView()
        if (isNotEmpty) {
            for (view in views) {
                view.showBonusesEmpty()
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Recorded as ShowFinishDialogCommand, so it replaces only an earlier three-argument call and
     * never the four-argument overload's command.
     */
    override fun showFinishDialog(
        currentBalance: Float,
        finishState: FinishCasinoDialogUtils.FinishState,
        finishedCallback: () -> Unit
    ) {
        val command =
            ShowFinishDialogCommand(
                currentBalance,
                finishState,
                finishedCallback
            )
        viewCommands.beforeApply(command)
        val isNotEmpty = !hasNotView()
        if (isNotEmpty) {
            for (view in views) {
                view.showFinishDialog(currentBalance, finishState, finishedCallback)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Recorded as ShowFinishDialog2Command, which replays showWin. It shares the showFinishDialog
     * tag with the finish-dialog commands, but as a separate class it does not displace them from
     * the queue.
     */
    override fun showWin(currentBalance: Float) {
        val command =
            ShowFinishDialog2Command(
                currentBalance
            )
        viewCommands.beforeApply(command)
        val isNotEmpty = !hasNotView()
        if (isNotEmpty) {
            for (view in views) {
                view.showWin(currentBalance)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * The command keeps the SimpleBalance reference passed here, and a replay hands the view that
     * same object from the latest call.
     */
    override fun showBalance(balance: SimpleBalance) {
        val command =
            UpdateCurrentBalanceCommand(
                balance
            )
        viewCommands.beforeApply(command)
        val isNotEmpty = !hasNotView()
        if (isNotEmpty) {
            for (view in views) {
                view.showBalance(balance)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Example: setPlayEnabled(false) followed by setPlayEnabled(true) leaves only the true command
     * queued, so a re-attached view ends up enabled.
     */
    override fun setPlayEnabled(enabled: Boolean) {
        val command =
            EnableViewsCommand(
                enabled
            )
        viewCommands.beforeApply(command)
        val isNotEmpty = !hasNotView()
        if (isNotEmpty) {
            for (view in views) {
                view.setPlayEnabled(enabled)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Recorded as OnBackCommand. That is a different class from the OnAccountChangedCommand that
     * showGameControls uses, so both stay queued, and whichever was called last sits later in the
     * queue.
     */
    override fun hideGameControls() {
        val command =
            OnBackCommand()
        viewCommands.beforeApply(command)
        val isNotEmpty = !hasNotView()
        if (isNotEmpty) {
            for (view in views) {
                view.hideGameControls()
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Example: hideGameControls, then showGameControls, leaves the queue ending OnBackCommand,
     * OnAccountChangedCommand, so replay hides and then shows. A further hideGameControls moves
     * OnBackCommand back to the end, and replay then ends hidden.
     */
    override fun showGameControls() {
        val command =
            OnAccountChangedCommand()
        viewCommands.beforeApply(command)
        val isNotEmpty = !hasNotView()
        if (isNotEmpty) {
            for (view in views) {
                view.showGameControls()
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Uses CasinoStartFinishStrategy instead of AddToEndSingleStrategy, so that strategy class
     * alone decides what beforeApply and afterApply keep for finishGame.
     */
    override fun finishGame() {
        val command =
            OnGameFinishedCommand()
        viewCommands.beforeApply(command)
        val isNotEmpty = !hasNotView()
        if (isNotEmpty) {
            for (view in views) {
                view.finishGame()
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Keeps a single OpenGameCommand queued however often it is called, so a re-attached view
     * receives openGame once.
     */
    override fun openGame() {
        val command =
            OpenGameCommand()
        viewCommands.beforeApply(command)
        val isNotEmpty = !hasNotView()
        if (isNotEmpty) {
            for (view in views) {
                view.openGame()
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Recorded as ShowInsufficientFundsDialogCommand. AddToEndSingleStrategy keeps it after
     * delivery, so the latest message reaches each view that attaches later, not only the one
     * attached now.
     */
    override fun showMessage(message: String) {
        val command =
            ShowInsufficientFundsDialogCommand(
                message
            )
        viewCommands.beforeApply(command)
        val isNotEmpty = !hasNotView()
        if (isNotEmpty) {
            for (view in views) {
                view.showMessage(message)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * The list reference and the more flag travel together in one command. A replay therefore
     * restores both from the same latest call and never pairs a list with a flag from another
     * call.
     */
    override fun updateBonuses(bonuses: List<LuckyWheelBonus>, more: Boolean) {
        val command =
            UpdateBonusesCommand(
                bonuses,
                more
            )
        viewCommands.beforeApply(command)
        val isNotEmpty = !hasNotView()
        if (isNotEmpty) {
            for (view in views) {
                view.updateBonuses(bonuses, more)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * The DismissListener is stored in the queued command, so a view attached later shows the
     * dialog wired to that same listener.
     */
    override fun showFinishDialogWithListener(
        currentBalance: Float,
        finishState: FinishCasinoDialogUtils.FinishState,
        onDismiss: DialogInterface.OnDismissListener
    ) {
        val command =
            ShowSimpleFinishDialogCommand(
                currentBalance,
                finishState,
                onDismiss
            )
        viewCommands.beforeApply(command)
        val isNotEmpty = !hasNotView()
        if (isNotEmpty) {
            for (view in views) {
                view.showFinishDialogWithListener(currentBalance, finishState, onDismiss)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Selection and list are replayed as one command, which keeps currentBonus consistent with the
     * bonuses list from the same call.
     */
    override fun showBonusesWithSelection(
        bonuses: List<LuckyWheelBonus>,
        currentBonus: LuckyWheelBonus,
        gameType: TorsaRiaType
    ) {
        val command =
            SetBonusesCommand(
                bonuses,
                currentBonus,
                gameType
            )
        viewCommands.beforeApply(command)
        val isNotEmpty = !hasNotView()
        if (isNotEmpty) {
            for (view in views) {
                view.showBonusesWithSelection(bonuses, currentBonus, gameType)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Recorded as ShowMessageMoreThanOneExodusCommand, whose apply calls hideBonuses. It is queued
     * independently of the commands for showBonusesList, showBonusesEmpty and showBonusesLoading.
     */
    override fun hideBonuses() {
        val command =
            ShowMessageMoreThanOneExodusCommand()
        viewCommands.beforeApply(command)
        val isNotEmpty = !hasNotView()
        if (isNotEmpty) {
            for (view in views) {
                view.hideBonuses()
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Recorded as SetBackArrowColorCommand, whose apply calls setLoadingVisible with the same
     * flag; only the latest flag is kept.
     */
    override fun setLoadingVisible(enabled: Boolean) {
        val command =
            SetBackArrowColorCommand(
                enabled
            )
        viewCommands.beforeApply(command)
        val isNotEmpty = !hasNotView()
        if (isNotEmpty) {
            for (view in views) {
                view.setLoadingVisible(enabled)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Recorded as ReleaseBonusViewCommand. Since showBonusesEmpty, showBonusesLoading and
     * hideBonuses each use their own class, several of these can be queued at once, and replay
     * runs them in order of their latest calls.
     */
    override fun showBonusesList() {
        val command =
            ReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        val isNotEmpty = !hasNotView()
        if (isNotEmpty) {
            for (view in views) {
                view.showBonusesList()
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Uses CasinoResetStrategy, so what reset removes from or keeps in the queue is decided by
     * that strategy class, not by AddToEndSingleStrategy.
     */
    override fun reset() {
        val command =
            ResetCommand()
        viewCommands.beforeApply(command)
        val isNotEmpty = !hasNotView()
        if (isNotEmpty) {
            for (view in views) {
                view.reset()
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * All four values go into one SetFactorsCommand, so a replay never mixes a winFactor from one
     * call with a winText from another.
     */
    override fun showGameResult(
        winFactor: Float,
        xFactor: Float,
        winText: String,
        gameType: TorsaRiaType
    ) {
        val command =
            SetFactorsCommand(
                winFactor,
                xFactor,
                winText,
                gameType
            )
        viewCommands.beforeApply(command)
        val isNotEmpty = !hasNotView()
        if (isNotEmpty) {
            for (view in views) {
                view.showGameResult(winFactor, xFactor, winText, gameType)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Only the latest mantissa stays queued, and a re-attached view receives it during replay.
     */
    override fun setMantissa(mantissa: Int) {
        val command =
            SetMantissaCommand(
                mantissa
            )
        viewCommands.beforeApply(command)
        val isNotEmpty = !hasNotView()
        if (isNotEmpty) {
            for (view in views) {
                view.setMantissa(mantissa)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * The second argument is passed on unchanged. It lines up with the text parameter of
     * RenvoVelView.updatePlayMoreButton.
     */
    override fun updatePlayMoreButton(amount: Float, coefficient: String)  {
        // Amount and text share one command, so a later call replaces both at once in the queue.
        val command =
            UpdatePlayMoreButtonCommand(
                amount,
                coefficient
            )
        viewCommands.beforeApply(command)
        val isNotEmpty =
            !hasNotView()
        if (isNotEmpty) {
            for (view in views) {
                view.updatePlayMoreButton(amount, coefficient)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Recorded as IsNotPrimaryBalanceCommand, whose apply calls showGameInProgress with no
     * arguments.
     */
    override fun showGameInProgress() {
        val command =
            IsNotPrimaryBalanceCommand()
        viewCommands.beforeApply(command)
        val isNotEmpty = !hasNotView()
        if (isNotEmpty) {
            for (view in views) {
                view.showGameInProgress()
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * OnBonusLoadedCommand is a separate class from ShowBonusCommand, so showBonus and
     * showSelectedBonus each keep their own latest value in the queue.
     */
    override fun showBonus(bonus: LuckyWheelBonus) {
        val command =
            OnBonusLoadedCommand(
                bonus
            )
        viewCommands.beforeApply(command)
        val isNotEmpty = !hasNotView()
        if (isNotEmpty) {
            for (view in views) {
                view.showBonus(bonus)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * A repeated newBet collapses into one queued NewBetCommand.
     */
    override fun newBet() {
        val command =
            NewBetCommand()
        viewCommands.beforeApply(command)
        val isNotEmpty = !hasNotView()
        if (isNotEmpty) {
            for (view in views) {
                view.newBet()
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Recorded as DisableBonusViewCommand, whose apply calls showBonusesLoading.
     */
    override fun showBonusesLoading() {
        val command =
            DisableBonusViewCommand()
        viewCommands.beforeApply(command)
        val isNotEmpty = !hasNotView()
        if (isNotEmpty) {
            for (view in views) {
                view.showBonusesLoading()
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Lose and win cases use different command classes, so both can be queued. Example: losing
     * case 2 and then case 5 leaves only caseIndex 5 to replay, next to any queued win case.
     */
    override fun openLoseCase(
        multiplier: Float,
        caseIndex: Int,
        token: String,
        coefficient: Float,
        showWin: Boolean
    ) {
        val command =
            OpenLoseCaseCommand(
                multiplier,
                caseIndex,
                token,
                coefficient,
                showWin
            )
        viewCommands.beforeApply(command)
        val isNotEmpty = !hasNotView()
        if (isNotEmpty) {
            for (view in views) {
                view.openLoseCase(multiplier, caseIndex, token, coefficient, showWin)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Recorded as ShowBonusCommand; the tag showBonus does not match the method name, but apply
     * replays showSelectedBonus.
     */
    override fun showSelectedBonus(selected: LuckyWheelBonus) {
        val command =
            ShowBonusCommand(
                selected
            )
        viewCommands.beforeApply(command)
        val isNotEmpty = !hasNotView()
        if (isNotEmpty) {
            for (view in views) {
                view.showSelectedBonus(selected)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Like finishGame, this goes through CasinoStartFinishStrategy, and the queue handling for it
     * comes from that class.
     */
    override fun startGame() {
        val command =
            OnGameStartedCommand()
        viewCommands.beforeApply(command)
        val isNotEmpty = !hasNotView()
        if (isNotEmpty) {
            for (view in views) {
                view.startGame()
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * OneExecutionStateStrategy appends the command in beforeApply and removes it in afterApply.
     * With a view attached, the error is shown once and not replayed. With none attached, it waits
     * until the next attach delivers it once.
     */
    override fun showError(throwable: Throwable) {
        val command =
            OnErrorCommand(
                throwable
            )
        viewCommands.beforeApply(command)
        val isNotEmpty = !hasNotView()
        if (isNotEmpty) {
            for (view in views) {
                view.showError(throwable)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Only the latest win case is kept for replay; winText is stored with the other values so the
     * replayed case shows the text from the same call.
     */
    override fun openWinCase(
        multiplier: Float,
        caseIndex: Int,
        token: String,
        coefficient: Float,
        winText: String,
        showWin: Boolean
    ) {
        val command =
            OpenWinCaseCommand(
                multiplier,
                caseIndex,
                token,
                coefficient,
                winText,
                showWin
            )
        viewCommands.beforeApply(command)
        val isNotEmpty = !hasNotView()
        if (isNotEmpty) {
            for (view in views) {
                view.openWinCase(multiplier, caseIndex, token, coefficient, winText, showWin)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Every command class below takes the call's arguments as vals and repeats the call in apply.
     * The first super argument is the tag, and the second is the strategy class that beforeApply
     * and afterApply consult.
     */
    inner class ShowWaitDialogCommand internal constructor(val visible: Boolean) :
        ViewCommand<RenvoVelView>(
            "showWaitDialog",
            AddToEndSingleStrategy::class.java
        ) {
        /**
         * Called when the queue is replayed to a view that attaches, not during live delivery,
         * which calls the view directly.
         */
        override fun apply(mvpView: RenvoVelView) {
            mvpView.showProgress(visible)
        }
    }

    /**
     * The only command with OneExecutionStateStrategy, so the only one taken out of the queue once
     * it has been delivered.
     */
    inner class OnErrorCommand internal constructor(val error: Throwable) :
        ViewCommand<RenvoVelView>(
            "onError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: RenvoVelView) {
            mvpView.showError(error)
        }
    }

    inner class UpdateCurrentBalanceCommand internal constructor(val balance: SimpleBalance) :
        ViewCommand<RenvoVelView>(
            "updateCurrentBalance",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: RenvoVelView) {
            mvpView.showBalance(balance)
        }
    }

    /**
     * Carries no arguments, so replay just calls showGameInProgress again.
     */
    inner class IsNotPrimaryBalanceCommand internal constructor() :
        ViewCommand<RenvoVelView>(
            "isNotPrimaryBalance",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: RenvoVelView) {
            mvpView.showGameInProgress()
        }
    }

    /**
     * apply calls hideGameControls; the tag onBack has no effect on which method runs.
     */
    inner class OnBackCommand internal constructor() :
        ViewCommand<RenvoVelView>(
            "onBack",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: RenvoVelView) {
            mvpView.hideGameControls()
        }
    }

    /**
     * Holds the dismiss listener as a val, so it lives as long as the command stays queued.
     */
    inner class ShowSimpleFinishDialogCommand internal constructor(
        val currentBalance: Float,
        val finishState: FinishCasinoDialogUtils.FinishState,
        val onDismiss: DialogInterface.OnDismissListener
    ) : ViewCommand<RenvoVelView>(
        "showSimpleFinishDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: RenvoVelView) {
            mvpView.showFinishDialogWithListener(currentBalance, finishState, onDismiss)
        }
    }

    inner class SetBackArrowColorCommand internal constructor(val enabled: Boolean) :
        ViewCommand<RenvoVelView>(
            "setBackArrowColor",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: RenvoVelView) {
            mvpView.setLoadingVisible(enabled)
        }
    }

    inner class ShowInsufficientFundsDialogCommand internal constructor(val message: String) :
        ViewCommand<RenvoVelView>(
            "showInsufficientFundsDialog",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: RenvoVelView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * Uses explicit fields and a secondary constructor instead of constructor vals; it queues and
     * replays the same way as the other commands.
     */
    inner class ShowFinishDialog1Command : ViewCommand<RenvoVelView> {
        val currentBalance: Float
        val finishState: FinishCasinoDialogUtils.FinishState
        val gameFinishStatus: Long
        val finishedCallback: () -> Unit

        /**
         * The internal constructor limits creation of the command to this module; inside this file
         * only showFinishDialog creates it.
         */
        internal constructor(
            currentBalance: Float,
            finishState: FinishCasinoDialogUtils.FinishState,
            gameFinishStatus: Long,
            finishedCallback: () -> Unit
        ) : super(
            "showFinishDialog",
            AddToEndSingleStrategy::class.java
        ) {
            this.currentBalance = currentBalance
            this.finishState = finishState
            this.gameFinishStatus = gameFinishStatus
            this.finishedCallback = finishedCallback
        }

        override fun apply(mvpView: RenvoVelView) {
            mvpView.showFinishDialog(currentBalance, finishState, gameFinishStatus, finishedCallback)
        }
    }

    /**
     * Named like the finish-dialog commands, but its apply calls showWin with the stored balance.
     */
    inner class ShowFinishDialog2Command : ViewCommand<RenvoVelView> {
        val currentBalance: Float

        internal constructor(
            currentBalance: Float
        ) : super(
            "showFinishDialog",
            AddToEndSingleStrategy::class.java
        ) {
            this.currentBalance = currentBalance
        }

        override fun apply(mvpView: RenvoVelView) {
            mvpView.showWin(currentBalance)
        }
    }

    inner class OnUpdateBonusIdCommand internal constructor(val bonusId: Long) :
        ViewCommand<RenvoVelView>(
            "onUpdateBonusId",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: RenvoVelView) {
            mvpView.showGameNumber(bonusId)
        }
    }

    /**
     * The strategy class here comes from the project's moxy utils rather than the Moxy library,
     * and it alone decides how this command is queued.
     */
    inner class OnGameFinishedCommand internal constructor() : ViewCommand<RenvoVelView>(
        "onGameFinished",
        CasinoStartFinishStrategy::class.java
    ) {
        override fun apply(mvpView: RenvoVelView) {
            mvpView.finishGame()
        }
    }

    /**
     * Shares CasinoStartFinishStrategy with OnGameFinishedCommand but is a distinct class with its
     * own tag.
     */
    inner class OnGameStartedCommand internal constructor() : ViewCommand<RenvoVelView>(
        "onGameStarted",
        CasinoStartFinishStrategy::class.java
    ) {
        override fun apply(mvpView: RenvoVelView) {
            mvpView.startGame()
        }
    }

    inner class SetFactorsCommand internal constructor(
        val winFactor: Float,
        val xFactor: Float,
        val winText: String,
        val gameType: TorsaRiaType
    ) : ViewCommand<RenvoVelView>(
        "setFactors",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: RenvoVelView) {
            mvpView.showGameResult(winFactor, xFactor, winText, gameType)
        }
    }

    /**
     * The only command using CasinoResetStrategy.
     */
    inner class ResetCommand internal constructor() : ViewCommand<RenvoVelView>(
        "reset",
        CasinoResetStrategy::class.java
    ) {
        override fun apply(mvpView: RenvoVelView) {
            mvpView.reset()
        }
    }

    inner class SetMantissaCommand internal constructor(val mantissa: Int) :
        ViewCommand<RenvoVelView>(
            "setMantissa",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: RenvoVelView) {
            mvpView.setMantissa(mantissa)
        }
    }

    /**
     * apply calls showGameControls even though the class name and tag say onAccountChanged.
     */
    inner class OnAccountChangedCommand internal constructor() :
        ViewCommand<RenvoVelView>(
            "onAccountChanged",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: RenvoVelView) {
            mvpView.showGameControls()
        }
    }

    inner class EnableViewsCommand internal constructor(val enabled: Boolean) :
        ViewCommand<RenvoVelView>(
            "enableViews",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: RenvoVelView) {
            mvpView.setPlayEnabled(enabled)
        }
    }

    inner class ShowMessageMoreThanOneExodusCommand internal constructor() :
        ViewCommand<RenvoVelView>(
            "showMessageMoreThanOneExodus",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: RenvoVelView) {
            mvpView.hideBonuses()
        }
    }

    inner class NewBetReleaseBonusViewCommand internal constructor() :
        ViewCommand<RenvoVelView>(
            "newBetReleaseBonusView",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: RenvoVelView) {
            mvpView.showBonusesEmpty()
        }
    }

    /**
     * Handles the three-argument showFinishDialog overload; it has no gameFinishStatus, unlike
     * ShowFinishDialog1Command.
     */
    inner class ShowFinishDialogCommand : ViewCommand<RenvoVelView> {
        val currentBalance: Float
        val finishState: FinishCasinoDialogUtils.FinishState
        val finishedCallback: () -> Unit

        internal constructor(
            currentBalance: Float,
            finishState: FinishCasinoDialogUtils.FinishState,
            finishedCallback: () -> Unit
        ) : super(
            "showFinishDialog",
            AddToEndSingleStrategy::class.java
        ) {
            this.currentBalance = currentBalance
            this.finishState = finishState
            this.finishedCallback = finishedCallback
        }

        override fun apply(mvpView: RenvoVelView) {
            mvpView.showFinishDialog(currentBalance, finishState, finishedCallback)
        }
    }

    /**
     * Replays showBonusesLoading with no arguments.
     */
    inner class DisableBonusViewCommand internal constructor() :
        ViewCommand<RenvoVelView>(
            "disableBonusView",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: RenvoVelView) {
            mvpView.showBonusesLoading()
        }
    }

    inner class OnBonusLoadedCommand internal constructor(val bonus: LuckyWheelBonus) :
        ViewCommand<RenvoVelView>(
            "onBonusLoaded",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: RenvoVelView) {
            mvpView.showBonus(bonus)
        }
    }

    /**
     * Replays showBonusesList with no arguments.
     */
    inner class ReleaseBonusViewCommand internal constructor() :
        ViewCommand<RenvoVelView>(
            "releaseBonusView",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: RenvoVelView) {
            mvpView.showBonusesList()
        }
    }

    inner class ShowBonusCommand internal constructor(val selected: LuckyWheelBonus) :
        ViewCommand<RenvoVelView>(
            "showBonus",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: RenvoVelView) {
            mvpView.showSelectedBonus(selected)
        }
    }

    /**
     * Stores the list and flag exactly as passed, so apply repeats the same pair.
     */
    inner class UpdateBonusesCommand internal constructor(val bonuses: List<LuckyWheelBonus>, val more: Boolean) :
        ViewCommand<RenvoVelView>(
            "updateBonuses",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: RenvoVelView) {
            mvpView.updateBonuses(bonuses, more)
        }
    }

    /**
     * Stores the full list, the current selection and the game type, and passes all three back in
     * the same order.
     */
    inner class SetBonusesCommand internal constructor(
        val bonuses: List<LuckyWheelBonus>, val currentBonus: LuckyWheelBonus,
        val gameType: TorsaRiaType
    ) : ViewCommand<RenvoVelView>(
        "setBonuses",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: RenvoVelView) {
            mvpView.showBonusesWithSelection(bonuses, currentBonus, gameType)
        }
    }

    inner class BlockBalanceCommand internal constructor() :
        ViewCommand<RenvoVelView>(
            "blockBalance",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: RenvoVelView) {
            mvpView.blockBalance()
        }
    }

    /**
     * The coefficient field holds the String second argument and is handed back unchanged in
     * apply.
     */
    inner class UpdatePlayMoreButtonCommand internal constructor(val amount: Float, val coefficient: String) :
        ViewCommand<RenvoVelView>(
            "updatePlayMoreButton",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: RenvoVelView) {
            mvpView.updatePlayMoreButton(amount, coefficient)
        }
    }

    inner class NewBetCommand internal constructor() :
        ViewCommand<RenvoVelView>(
            "newBet",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: RenvoVelView) {
            mvpView.newBet()
        }
    }

    /**
     * Stores all five values of openLoseCase; there is no winText, unlike OpenWinCaseCommand.
     */
    inner class OpenLoseCaseCommand internal constructor(val multiplier: Float, val caseIndex: Int, val token: String, val coefficient: Float, val showWin: Boolean) :
        ViewCommand<RenvoVelView>(
            "openLoseCase",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: RenvoVelView) {
            mvpView.openLoseCase(multiplier, caseIndex, token, coefficient, showWin)
        }
    }

    inner class OpenWinCaseCommand internal constructor(
        val multiplier: Float,
        val caseIndex: Int,
        val token: String,
        val coefficient: Float,
        val winText: String,
        val showWin: Boolean) :
        ViewCommand<RenvoVelView>(
            "openWinCase",
            AddToEndSingleStrategy::class.java
        ) {
        /**
         * Passes the six stored values back in the order the interface declares them, with winText
         * before showWin.
         */
        override fun apply(mvpView: RenvoVelView) {
            mvpView.openWinCase(multiplier, caseIndex, token, coefficient, winText,  showWin)
        }
    }

    /**
     * Holds no arguments; replay simply calls openGame.
     */
    inner class OpenGameCommand internal constructor() :
        ViewCommand<RenvoVelView>(
            "openGame",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: RenvoVelView) {
            mvpView.openGame()
        }
    }
}
