/*
 * Implements FendaDexView as a Moxy view state that turns every view call into a ViewCommand, lets
 * the command's strategy update the stored list, and then calls the same method on each attached
 * view. Every override runs the same steps in order: build the command, beforeApply, return if no
 * view is attached, forward to the views, then afterApply. Each inner command class holds one
 * call's arguments and replays that single method in apply. Its strategy decides what stays in the
 * list for a view that attaches later: most use AddToEndSingleStrategy, errors use
 * OneExecutionStateStrategy, and start, finish and reset use the casino strategies.
 */
package com.melvorix.torsaria.features.promo.fendadex

import com.melvorix.torsaria.features.common.BaseGameViewState
import android.content.DialogInterface

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.torsaria.features.promo.common.models.GetBalanceResult
import com.melvorix.torsaria.features.promo.common.models.PayRotationResult
import com.melvorix.torsaria.features.promo.fendadex.models.RotateWheelResult
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Stands in for every attached FendaDexView. Each call is recorded in viewCommands and then
 * forwarded to all attached views, so a view that attaches later receives the recorded commands
 * replayed.
 */
class `FendaDexView$$State` : BaseGameViewState<FendaDexView>(), FendaDexView {

    /**
     * beforeApply runs before the view check, so the command is stored even when no view is
     * attached; the early return then skips forwarding and afterApply and leaves the recorded
     * command for a later replay.
     */
    override fun startRotate() {
        val command = StartRotateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.startRotate() }
        viewCommands.afterApply(command)
    }

    /**
     * Declared by an inherited view interface rather than by FendaDexView itself; a newer payment
     * result takes the place of the stored one of the same kind.
     */
    override fun rotationPaid(result: PayRotationResult) {
        val command = RotationPaidCommand(result)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.rotationPaid(result) }
        viewCommands.afterApply(command)
    }

    /**
     * Only the most recent GetBalanceResult stays in the stored list, so a view that attaches
     * later sees the latest balance and none of the earlier ones.
     */
    override fun balanceLoaded(result: GetBalanceResult) {
        val command = BalanceLoadedCommand(result)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.balanceLoaded(result) }
        viewCommands.afterApply(command)
    }

    /**
     * The Int is passed through unchanged; calling with 5 and then 3 leaves only the command
     * holding 3 for replay.
     */
    override fun updatePromoBalance(balance: Int) {
        val command = UpdatePromoBalanceCommand(balance)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.updatePromoBalance(balance) }
        viewCommands.afterApply(command)
    }

    /**
     * Carries no data, so repeated calls collapse to one stored entry and a replay calls
     * showDialogs once instead of once per call.
     */
    override fun showDialogs() {
        val command = ShowDialogsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showDialogs() }
        viewCommands.afterApply(command)
    }

    /**
     * freeBetCount is forwarded as is; nothing here checks its range, so zero or negative counts
     * reach the view unchanged.
     */
    override fun showPostponedFreeBieDialog(freeBetCount: Int) {
        val command = ShowPostponedFreeBieDialogCommand(freeBetCount)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showPostponedFreeBieDialog(freeBetCount) }
        viewCommands.afterApply(command)
    }

    /**
     * Uses a command class apart from the free-bet one, so a postponed bonus call and a postponed
     * free-bet call can both be stored at the same time.
     */
    override fun showPostponedExtraBonusDialog(bonus: Int) {
        val command = ShowPostponedExtraBonusDialogCommand(bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showPostponedExtraBonusDialog(bonus) }
        viewCommands.afterApply(command)
    }

    /**
     * Stored as a kind apart from startRotate, so a replay can deliver both the start and the stop
     * call, ordered by which one was recorded last; start then stop replays as start, stop.
     */
    override fun stopRotation(result: RotateWheelResult) {
        val command = StopRotationCommand(result)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.stopRotation(result) }
        viewCommands.afterApply(command)
    }

    /**
     * Wrapped in IsNotPrimaryBalanceCommand, whose tag is "isNotPrimaryBalance"; its apply still
     * calls showGameInProgress.
     */
    override fun showGameInProgress() {
        val command = IsNotPrimaryBalanceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showGameInProgress() }
        viewCommands.afterApply(command)
    }


    /**
     * hideGameControls and showGameControls go through different command classes (OnBackCommand
     * and OnAccountChangedCommand), so a replay can run both, with the one called last running
     * last.
     */
    override fun hideGameControls() {
        val command = OnBackCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideGameControls() }
        viewCommands.afterApply(command)
    }

    /**
     * Goes through SetBackArrowColorCommand; only the latest flag is kept, so true followed by
     * false stores just the false command.
     */
    override fun setLoadingVisible(isVisible: Boolean) {
        val command = SetBackArrowColorCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setLoadingVisible(isVisible) }
        viewCommands.afterApply(command)
    }

    /**
     * Same keep-latest rule as the loading flag, but under its own command class, so both flags
     * survive side by side.
     */
    override fun showProgress(isShow: Boolean) {
        val command = ShowWaitDialogCommand(isShow)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgress(isShow) }
        viewCommands.afterApply(command)
    }

    /**
     * The listener is held inside the stored command, so it stays referenced until a later call of
     * this kind replaces it.
     */
    override fun showFinishDialogWithListener(
        sum: Float,
        state: FinishCasinoDialogUtils.FinishState,
        listener: DialogInterface.OnDismissListener
    ) {
        val command = ShowSimpleFinishDialogCommand(sum, state, listener)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showFinishDialogWithListener(sum, state, listener) }
        viewCommands.afterApply(command)
    }

    /**
     * The string is stored and replayed exactly as given, through a command tagged
     * "showInsufficientFundsDialog"; a newer message displaces the older one.
     */
    override fun showMessage(error: String) {
        val command = ShowInsufficientFundsDialogCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(error) }
        viewCommands.afterApply(command)
    }

    /**
     * OnErrorCommand uses OneExecutionStateStrategy: with no view attached it waits in the list,
     * and once a view has received it the command is removed, so an error is not replayed again.
     */
    override fun showError(e: Throwable) {
        val command = OnErrorCommand(e)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(e) }
        viewCommands.afterApply(command)
    }

    /**
     * Its command tag is "showFinishDialog", the same string both showFinishDialog overloads use,
     * while each of the three keeps its own command class.
     */
    override fun showWin(sum: Float) {
        val command = ShowFinishDialog2Command(sum)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showWin(sum) }
        viewCommands.afterApply(command)
    }

    /**
     * The value argument is the only difference from the three-argument overload; each overload
     * has its own command class, so both can sit in the stored list.
     */
    override fun showFinishDialog(
        sum: Float,
        state: FinishCasinoDialogUtils.FinishState,
        value: Long,
        onDismiss: () -> Unit
    ) {
        val command = ShowFinishDialog1Command(sum, state, value, onDismiss)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showFinishDialog(sum, state, value, onDismiss) }
        viewCommands.afterApply(command)
    }

    override fun showFinishDialog(
        sum: Float,
        state: FinishCasinoDialogUtils.FinishState,
        onDismiss: () -> Unit
    ) {
        val command = ShowFinishDialogCommand(sum, state, onDismiss)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showFinishDialog(sum, state, onDismiss) }
        viewCommands.afterApply(command)
    }

    /**
     * bonusId is forwarded unchanged, through a command tagged "onUpdateBonusId".
     */
    override fun showGameNumber(bonusId: Long) {
        val command = OnUpdateBonusIdCommand(bonusId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showGameNumber(bonusId) }
        viewCommands.afterApply(command)
    }

    /**
     * Start and finish commands share CasinoStartFinishStrategy instead of AddToEndSingleStrategy,
     * so that shared strategy decides what is kept for replay.
     */
    override fun finishGame() {
        val command = OnGameFinishedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.finishGame() }
        viewCommands.afterApply(command)
    }

    override fun startGame() {
        val command = OnGameStartedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.startGame() }
        viewCommands.afterApply(command)
    }

    /**
     * All four arguments are stored in one command, so a replay always delivers the factors,
     * currency and type from the same call and never mixes values from different calls.
     */
    override fun showGameResult(
        currentFactor: Float,
        nextFactor: Float,
        currency: String,
        type: TorsaRiaType
    ) {
        val command = SetFactorsCommand(currentFactor, nextFactor, currency, type)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showGameResult(currentFactor, nextFactor, currency, type) }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest enabled flag is kept for replay, through a command tagged "enableViews".
     */
    override fun setPlayEnabled(isEnabled: Boolean) {
        val command = EnableViewsCommand(isEnabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setPlayEnabled(isEnabled) }
        viewCommands.afterApply(command)
    }

    override fun showGameControls() {
        val command = OnAccountChangedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showGameControls() }
        viewCommands.afterApply(command)
    }

    /**
     * The SimpleBalance object is held by the command and handed to the view again on replay.
     */
    override fun showBalance(balance: SimpleBalance) {
        val command = UpdateCurrentBalanceCommand(balance)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showBalance(balance) }
        viewCommands.afterApply(command)
    }

    /**
     * ResetCommand uses its own CasinoResetStrategy, which decides how a reset affects the
     * commands already stored.
     */
    override fun reset() {
        val command = ResetCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.reset() }
        viewCommands.afterApply(command)
    }

    /**
     * The mantissa is forwarded unchanged, so a stored 2 is replayed as 2.
     */
    override fun setMantissa(mantissa: Int) {
        val command = SetMantissaCommand(mantissa)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setMantissa(mantissa) }
        viewCommands.afterApply(command)
    }

    /**
     * Replays showProgress with the flag captured when the call was recorded, under the tag
     * "showWaitDialog".
     */
    inner class ShowWaitDialogCommand(val show: Boolean) :
        ViewCommand<FendaDexView>(
            "showWaitDialog",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: FendaDexView) {
            view.showProgress(show)
        }
    }

    /**
     * Under OneExecutionStateStrategy, apply runs for the view that receives it, and the command
     * is then dropped from the list.
     */
    inner class OnErrorCommand(val e: Throwable) :
        ViewCommand<FendaDexView>(
            "onError",
            OneExecutionStateStrategy::class.java
        ) {
    override fun apply(view: FendaDexView) {
        view.showError(e)
    }
}

inner class UpdateCurrentBalanceCommand(val balance: SimpleBalance) :
    ViewCommand<FendaDexView>(
        "updateCurrentBalance",
        AddToEndSingleStrategy::class.java
    ) {
    override fun apply(view: FendaDexView) {
        view.showBalance(balance)
    }
}

/**
 * No arguments, so all calls of this kind are interchangeable and only one is kept.
 */
inner class IsNotPrimaryBalanceCommand : ViewCommand<FendaDexView>(
    "isNotPrimaryBalance",
    AddToEndSingleStrategy::class.java
) {
    override fun apply(view: FendaDexView) {
        view.showGameInProgress()
    }
}

inner class OnBackCommand :
    ViewCommand<FendaDexView>("onBack", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FendaDexView) {
            view.hideGameControls()
        }
    }

    /**
     * Keeps sum, state and listener together so the dialog call is replayed with the exact
     * arguments of one call.
     */
    inner class ShowSimpleFinishDialogCommand(
        val sum: Float,
        val state: FinishCasinoDialogUtils.FinishState,
        val listener: DialogInterface.OnDismissListener
    ) :
        ViewCommand<FendaDexView>(
            "showSimpleFinishDialog",
            AddToEndSingleStrategy::class.java
        ) {
    override fun apply(view: FendaDexView) {
        view.showFinishDialogWithListener(sum, state, listener)
    }
}

/**
 * Tagged "setBackArrowColor", but apply calls setLoadingVisible with the captured Boolean.
 */
inner class SetBackArrowColorCommand(val isVisible: Boolean) :
    ViewCommand<FendaDexView>(
        "setBackArrowColor",
        AddToEndSingleStrategy::class.java
    ) {
    override fun apply(view: FendaDexView) {
        view.setLoadingVisible(isVisible)
    }
}

inner class ShowInsufficientFundsDialogCommand(val error: String) :
    ViewCommand<FendaDexView>(
        "showInsufficientFundsDialog",
        AddToEndSingleStrategy::class.java
    ) {
    override fun apply(view: FendaDexView) {
        view.showMessage(error)
    }
}

/**
 * Shares the "showFinishDialog" tag with the next two classes; apply calls showWin with the
 * captured sum.
 */
inner class ShowFinishDialog2Command(val sum: Float) :
    ViewCommand<FendaDexView>(
        "showFinishDialog",
        AddToEndSingleStrategy::class.java
    ) {
    override fun apply(view: FendaDexView) {
        view.showWin(sum)
    }
}

/**
 * Replays the four-argument showFinishDialog, including the stored onDismiss lambda.
 */
inner class ShowFinishDialog1Command(
    val sum: Float,
    val state: FinishCasinoDialogUtils.FinishState,
    val value: Long,
    val onDismiss: () -> Unit
) : ViewCommand<FendaDexView>(
    "showFinishDialog",
    AddToEndSingleStrategy::class.java
) {
    override fun apply(view: FendaDexView) {
        view.showFinishDialog(sum, state, value, onDismiss)
    }
}

inner class ShowFinishDialogCommand(
    val sum: Float,
    val state: FinishCasinoDialogUtils.FinishState,
    val onDismiss: () -> Unit
) : ViewCommand<FendaDexView>(
    "showFinishDialog",
    AddToEndSingleStrategy::class.java
) {
    override fun apply(view: FendaDexView) {
        view.showFinishDialog(sum, state, onDismiss)
    }
}

inner class OnUpdateBonusIdCommand(val bonusId: Long) :
    ViewCommand<FendaDexView>(
        "onUpdateBonusId",
        AddToEndSingleStrategy::class.java
    ) {
    override fun apply(view: FendaDexView) {
        view.showGameNumber(bonusId)
    }
}

/**
 * Uses CasinoStartFinishStrategy, the same strategy as OnGameStartedCommand.
 */
inner class OnGameFinishedCommand : ViewCommand<FendaDexView>(
    "onGameFinished",
    CasinoStartFinishStrategy::class.java
) {
    override fun apply(view: FendaDexView) {
        view.finishGame()
    }
}

inner class OnGameStartedCommand : ViewCommand<FendaDexView>(
    "onGameStarted",
    CasinoStartFinishStrategy::class.java
) {
    override fun apply(view: FendaDexView) {
        view.startGame()
    }
}

/**
 * apply passes the stored values in the same order the view method declares them.
 */
inner class SetFactorsCommand(
    val currentFactor: Float,
    val nextFactor: Float,
    val currency: String,
    val type: TorsaRiaType
) :
    ViewCommand<FendaDexView>(
        "setFactors",
        AddToEndSingleStrategy::class.java
    ) {
    override fun apply(view: FendaDexView) {
        view.showGameResult(currentFactor, nextFactor, currency, type)
    }
}

/**
 * Uses CasinoResetStrategy, unlike every other command here.
 */
inner class ResetCommand : ViewCommand<FendaDexView>(
    "reset",
    CasinoResetStrategy::class.java
) {
    override fun apply(view: FendaDexView) {
        view.reset()
    }
}

inner class SetMantissaCommand(val mantissa: Int) :
    ViewCommand<FendaDexView>(
        "setMantissa",
        AddToEndSingleStrategy::class.java
    ) {
    override fun apply(view: FendaDexView) {
        view.setMantissa(mantissa)
    }
}

/**
 * Tagged "onAccountChanged"; apply calls showGameControls.
 */
inner class OnAccountChangedCommand : ViewCommand<FendaDexView>(
    "onAccountChanged",
    AddToEndSingleStrategy::class.java
) {
    override fun apply(view: FendaDexView) {
        view.showGameControls()
    }
}

inner class EnableViewsCommand(val isEnabled: Boolean) :
    ViewCommand<FendaDexView>(
        "enableViews",
        AddToEndSingleStrategy::class.java
    ) {
    override fun apply(view: FendaDexView) {
        view.setPlayEnabled(isEnabled)
    }
}

/**
 * Replays the stored PayRotationResult object itself, so what the view receives is the result
 * captured at call time.
 */
inner class RotationPaidCommand(val result: PayRotationResult) :
    ViewCommand<FendaDexView>(
        "rotationPaid",
        AddToEndSingleStrategy::class.java
    ) {
    override fun apply(view: FendaDexView) {
        view.rotationPaid(result)
    }
}

inner class BalanceLoadedCommand(val result: GetBalanceResult) :
    ViewCommand<FendaDexView>(
        "balanceLoaded",
        AddToEndSingleStrategy::class.java
    ) {
    override fun apply(view: FendaDexView) {
        view.balanceLoaded(result)
    }
}

inner class UpdatePromoBalanceCommand(val balance: Int) :
    ViewCommand<FendaDexView>(
        "updatePromoBalance",
        AddToEndSingleStrategy::class.java
    ) {
    override fun apply(view: FendaDexView) {
        view.updatePromoBalance(balance)
    }
}

inner class ShowDialogsCommand :
    ViewCommand<FendaDexView>("showDialogs", AddToEndSingleStrategy::class.java) {
    override fun apply(view: FendaDexView) {
        view.showDialogs()
    }
}

/**
 * bonus is replayed unchanged, so a view that attaches later gets the same value the presenter
 * passed.
 */
inner class ShowPostponedExtraBonusDialogCommand(val bonus: Int) :
    ViewCommand<FendaDexView>(
        "showPostponedExtraBonusDialog",
        AddToEndSingleStrategy::class.java
    ) {
    override fun apply(view: FendaDexView) {
        view.showPostponedExtraBonusDialog(bonus)
    }
}

inner class ShowPostponedFreeBieDialogCommand(val freeBetCount: Int) :
    ViewCommand<FendaDexView>(
        "showPostponedFreeBieDialog", AddToEndSingleStrategy::class.java
    ) {
    override fun apply(view: FendaDexView) {
        view.showPostponedFreeBieDialog(freeBetCount)
    }
}

/**
 * Holds the RotateWheelResult so that a view attaching after the spin still receives the final
 * result.
 */
inner class StopRotationCommand(val result: RotateWheelResult) :
    ViewCommand<FendaDexView>(
        "stopRotation",
        AddToEndSingleStrategy::class.java
    ) {
    override fun apply(view: FendaDexView) {
        view.stopRotation(result)
    }
}

/**
 * Carries no data; apply only calls startRotate on the given view.
 */
inner class StartRotateCommand :
    ViewCommand<FendaDexView>("startRotate", AddToEndSingleStrategy::class.java) {
    override fun apply(view: FendaDexView) {
        view.startRotate()
    }
}
}
