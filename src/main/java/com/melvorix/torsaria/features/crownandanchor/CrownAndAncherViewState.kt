/*
 * Records each call made on the game view as a command object and forwards it to every attached
 * view, so that views attaching later receive the same calls again. Each override follows one
 * pattern. It builds the command and lets viewCommands queue it by its strategy. It returns if no
 * view is attached; otherwise it calls each view and then lets viewCommands run the strategy's
 * post-delivery step. The inner command classes keep the arguments and repeat the call in apply
 * when the queue is replayed. Most commands use AddToEndSingleStrategy, errors use
 * OneExecutionStateStrategy, and reset and game start/finish use custom casino strategies.
 */
package com.melvorix.torsaria.features.crownandanchor

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.crownandanchor.models.CrownAndAnchorModel
import com.melvorix.torsaria.features.crownandanchor.views.Suit
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements both the game-specific view methods and the shared bonus-view methods inherited
 * through the base state; views and hasNotView come from that base.
 */
class `CrownAndAncherView$$State` : ZenviTraViewState<CrownAndAncherView>(), CrownAndAncherView {

    /**
     * This method is the template for every override below; only the command class and the method
     * forwarded to change.
     */
    override fun setPlayEnabled(enabled: Boolean) {
        val command = EnableViewsCommand(enabled)
        // beforeApply runs before the attached-view check so that a call made while detached is
        // still queued. Calling this with false and then true leaves only the true command to
        // replay.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so the queued command stays in place until a view
        // attaches and receives it through apply.
        if (hasNotView()) return
        // Several views may be attached at once; each gets the same arguments.
        for (view in views) {
            view.setPlayEnabled(enabled)
        }
        // afterApply lets the strategy prune the queue once the call has been delivered;
        // AddToEndSingleStrategy leaves the command in place for later replay.
        viewCommands.afterApply(command)
    }

    /**
     * The call is queued through NewBetReleaseBonusViewCommand, whose apply calls
     * showBonusesEmpty. When tracing a command in this class, go by its apply body rather than its
     * class name.
     */
    override fun showBonusesEmpty() {
        val command = NewBetReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showBonusesEmpty()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The flag travels through SetBackArrowColorCommand as setCustom and reaches setLoadingVisible
     * unchanged on replay.
     */
    override fun setLoadingVisible(setCustom: Boolean) {
        val command = SetBackArrowColorCommand(setCustom)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setLoadingVisible(setCustom)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest enable flag survives in the queue, so a reattached view shows the play-again
     * button in its last state.
     */
    override fun enablePlayAgainButton(enable: Boolean) {
        val command = EnablePlayAgainButtonCommand(enable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.enablePlayAgainButton(enable)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The call is queued through DisableBonusViewCommand; replaying it puts a reattached view back
     * into the bonuses-loading state if this was the last such call.
     */
    override fun showBonusesLoading() {
        val command = DisableBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showBonusesLoading()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Distinct from showSelectedBonus, which uses ShowBonusCommand, so each keeps its own latest
     * bonus in the queue.
     */
    override fun showBonus(bonus: LuckyWheelBonus) {
        val command = OnBonusLoadedCommand(bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showBonus(bonus)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The boolean is stored in EnableCasinoMitaViaCommand and passed back unchanged to each view
     * on replay.
     */
    override fun enableCasinoMitaVia(isEnabled: Boolean) {
        val command = EnableCasinoMitaViaCommand(isEnabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.enableCasinoMitaVia(isEnabled)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The call is queued through ReleaseBonusViewCommand; it has no arguments, so every replay is
     * identical.
     */
    override fun showBonusesList() {
        val command = ReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showBonusesList()
        }
        viewCommands.afterApply(command)
    }

    /**
     * It has no arguments and stays queued after running, so every later attach triggers
     * refreshBonusState again.
     */
    override fun refreshBonusState() {
        val command = RefreshBonusStateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.refreshBonusState()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The model and the rate string are kept together in one command; a later call replaces both,
     * so a reattached view only gets the last pair.
     */
    override fun updateCubes(crownAndAnchorModel: CrownAndAnchorModel, rate: String) {
        val command = UpdateCubesCommand(crownAndAnchorModel, rate)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.updateCubes(crownAndAnchorModel, rate)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest flag is replayed, so enabling and then disabling while detached leaves the
     * new-rate button disabled on attach.
     */
    override fun enableNewRateButton(isEnabled: Boolean) {
        val command = EnableNewRateButtonCommand(isEnabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.enableNewRateButton(isEnabled)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The rate arrives already formatted as a String and is forwarded without conversion.
     */
    override fun updatePlayAgainRateValue(rate: String) {
        val command = UpdatePlayAgainRateValueCommand(rate)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.updatePlayAgainRateValue(rate)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Even with no arguments, the command stays queued after running, so a view that attaches
     * later also receives playGame.
     */
    override fun playGame() {
        val command = PlayGameCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.playGame()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The win amount is a preformatted String here; showWinDialog and showWin take numbers
     * instead.
     */
    override fun updateWinAmount(winAmount: String) {
        val command = UpdateWinAmountCommand(winAmount)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.updateWinAmount(winAmount)
        }
        viewCommands.afterApply(command)
    }

    /**
     * ResetCommand uses CasinoResetStrategy, so how earlier queued commands are kept or dropped on
     * reset is decided by that strategy.
     */
    override fun reset() {
        val command = ResetCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.reset()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The full list, the chosen bonus and the game type are stored together and replayed as one
     * call.
     */
    override fun showBonusesWithSelection(
        bonus: List<LuckyWheelBonus>,
        selectedBonus: LuckyWheelBonus,
        gameType: TorsaRiaType
    ) {
        val command = SetBonusesCommand(bonus, selectedBonus, gameType)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showBonusesWithSelection(bonus, selectedBonus, gameType)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The list and the hasNoBonus flag are replayed together, so a reattached view never gets one
     * without the other.
     */
    override fun updateBonuses(bonus: List<LuckyWheelBonus>, hasNoBonus: Boolean) {
        val command = UpdateBonusesCommand(bonus, hasNoBonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.updateBonuses(bonus, hasNoBonus)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The call is queued through OnUpdateBonusIdCommand; the same Long is handed to showGameNumber
     * on replay.
     */
    override fun showGameNumber(bonusId: Long) {
        val command = OnUpdateBonusIdCommand(bonusId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showGameNumber(bonusId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the most recent balance is kept, so a reattached view shows the last balance reported.
     */
    override fun showBalance(balance: SimpleBalance) {
        val command = UpdateCurrentBalanceCommand(balance)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showBalance(balance)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The call is queued through IsNotPrimaryBalanceCommand, whose apply calls showGameInProgress.
     */
    override fun showGameInProgress() {
        val command = IsNotPrimaryBalanceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showGameInProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun showSelectedBonus(bonus: LuckyWheelBonus) {
        val command = ShowBonusCommand(bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showSelectedBonus(bonus)
        }
        viewCommands.afterApply(command)
    }

    /**
     * hideGameControls and showGameControls use different command classes, so both can sit in the
     * queue. For example, hide, show, hide leaves show followed by hide, and a reattached view
     * ends with hide, the call made last.
     */
    override fun hideGameControls() {
        val command = OnBackCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideGameControls()
        }
        viewCommands.afterApply(command)
    }

    override fun showGameControls() {
        val command = OnAccountChangedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showGameControls()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The call is queued through ShowMessageMoreThanOneExodusCommand, whose apply calls
     * hideBonuses.
     */
    override fun hideBonuses() {
        val command = ShowMessageMoreThanOneExodusCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideBonuses()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The message stays queued after delivery, so a reattached view receives showMessage again
     * with the same text.
     */
    override fun showMessage(message: String) {
        val command = ShowInsufficientFundsDialogCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest flag is kept: true followed by false while detached replays just false, so
     * no progress indicator is left showing.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProgress(show)
        }
        viewCommands.afterApply(command)
    }

    override fun setTextBonus(isBonus: Boolean) {
        val command = SetTextBonusCommand(isBonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setTextBonus(isBonus)
        }
        viewCommands.afterApply(command)
    }

    /**
     * OnGameStartedCommand uses CasinoStartFinishStrategy, shared with finishGame, so that
     * strategy controls how start and finish commands sit in the queue.
     */
    override fun startGame() {
        val command = OnGameStartedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.startGame()
        }
        viewCommands.afterApply(command)
    }

    /**
     * This uses the same CasinoStartFinishStrategy as startGame.
     */
    override fun finishGame() {
        val command = OnGameFinishedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.finishGame()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The onDismiss lambda is kept in the queued command, so a replay hands the same callback to
     * the newly attached view.
     */
    override fun showFinishDialog(
        value: Float,
        finishState: FinishCasinoDialogUtils.FinishState,
        onDismiss: () -> Unit
    ) {
        val command = ShowFinishDialogCommand(value, finishState, onDismiss)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showFinishDialog(value, finishState, onDismiss)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The listener object stays referenced by the queued command for as long as the command is in
     * the queue.
     */
    override fun showFinishDialogWithListener(
        value: Float,
        finishState: FinishCasinoDialogUtils.FinishState,
        listener: DialogInterface.OnDismissListener
    ) {
        val command = ShowSimpleFinishDialogCommand(value, finishState, listener)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showFinishDialogWithListener(value, finishState, listener)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This overload adds bonusId. Its command class shares the "showFinishDialog" tag with
     * ShowFinishDialogCommand and ShowFinishDialog2Command but is a separate class.
     */
    override fun showFinishDialog(
        winSum: Float,
        balanceNew: FinishCasinoDialogUtils.FinishState,
        bonusId: Long,
        onDismiss: () -> Unit
    ) {
        val command = ShowFinishDialog1Command(winSum, balanceNew, bonusId, onDismiss)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showFinishDialog(winSum, balanceNew, bonusId, onDismiss)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The call is queued through SetFactorsCommand; the four arguments are replayed in the same
     * order.
     */
    override fun showGameResult(
        factorsOne: Float,
        factorsTwo: Float,
        currencySymbol: String,
        gameType: TorsaRiaType
    ) {
        val command = SetFactorsCommand(factorsOne, factorsTwo, currencySymbol, gameType)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showGameResult(factorsOne, factorsTwo, currencySymbol, gameType)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the last mantissa value is replayed to a newly attached view.
     */
    override fun setMantissa(mantissa: Int) {
        val command = SetMantissaCommand(mantissa)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setMantissa(mantissa)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The call is queued through ShowFinishDialog2Command, whose apply calls showWin with the
     * Float sum.
     */
    override fun showWin(winSum: Float) {
        val command = ShowFinishDialog2Command(winSum)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showWin(winSum)
        }
        viewCommands.afterApply(command)
    }

    /**
     * OnErrorCommand uses OneExecutionStateStrategy. When a view is attached, afterApply removes
     * the command after delivery, so a later attach does not show the error again. With no view
     * attached, it waits in the queue until one attaches.
     */
    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The suit list and the VIP flag are replayed together from one command.
     */
    override fun setPresentationRates(
        newRates: List<Suit>,
        isVip: Boolean
    ) {
        val command = SetPresentationRatesCommand(newRates, isVip)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setPresentationRates(newRates, isVip)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The rate is a Double here, unlike the String rates passed to updateCubes and
     * updatePlayAgainRateValue.
     */
    override fun setRateToSelect(rate: Double) {
        val command = SetRateToSelectCommand(rate)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setRateToSelect(rate)
        }
        viewCommands.afterApply(command)
    }

    override fun enablePlayButton(isEnabled: Boolean) {
        val command = EnablePlayButtonCommand(isEnabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.enablePlayButton(isEnabled)
        }
        viewCommands.afterApply(command)
    }

    /**
     * initSecondStageView and showSecondStage are separate commands, so a reattached view gets
     * both in the order they were last queued.
     */
    override fun initSecondStageView(model: CrownAndAnchorModel, second: List<Suit>) {
        val command = InitSecondStageViewCommand(model, second)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.initSecondStageView(model, second)
        }
        viewCommands.afterApply(command)
    }

    override fun showSecondStage() {
        val command = ShowSecondStageCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showSecondStage()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The win amount is a Double here, while showWin takes a Float.
     */
    override fun showWinDialog(winAmount: Double) {
        val command = ShowWinDialogCommand(winAmount)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showWinDialog(winAmount)
        }
        viewCommands.afterApply(command)
    }

    /**
     * It carries no data; the latest call stays queued for replay.
     */
    override fun showLoseDialog() {
        val command = ShowLoseDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showLoseDialog()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Constructor parameters are not properties, so the init block copies them into the vals that
     * apply reads when the command is replayed. Every command with arguments below follows this
     * pattern.
     */
    inner class ShowFinishDialogCommand(value: Float, finishState: FinishCasinoDialogUtils.FinishState, onDismiss: () -> Unit
    ) : ViewCommand<CrownAndAncherView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        public override fun apply(viewCommand: CrownAndAncherView) {
            viewCommand.showFinishDialog(value, finishState, onDismiss)
        }

        val value: Float

        val finishState: FinishCasinoDialogUtils.FinishState

        val onDismiss: () -> Unit

        init {
            this.value = value
            this.finishState = finishState
            this.onDismiss = onDismiss
        }
    }

    /**
     * On replay this command calls showFinishDialogWithListener with the stored value, state and
     * listener.
     */
    inner class ShowSimpleFinishDialogCommand (value: Float, finisingState : FinishCasinoDialogUtils.FinishState,
                                               listener: DialogInterface.OnDismissListener)
        : ViewCommand<CrownAndAncherView>("showSimpleFinishDialog", AddToEndSingleStrategy::class.java) {
        public override fun apply(viewCommand: CrownAndAncherView) {
            viewCommand.showFinishDialogWithListener(value, finisingState, listener)
        }

        val value: Float

        val finisingState : FinishCasinoDialogUtils.FinishState

        val listener: DialogInterface.OnDismissListener

        init {
            this.value = value
            this.finisingState = finisingState
            this.listener = listener
        }
    }

    /**
     * The stored Throwable is rethrown nowhere; apply only passes it to showError.
     */
    inner class OnErrorCommand(tr: Throwable) : ViewCommand<CrownAndAncherView>("onError", OneExecutionStateStrategy::class.java) {
        public override fun apply(viewCommand: CrownAndAncherView) {
            viewCommand.showError(tr)
        }

        val tr: Throwable

        init {
            this.tr = tr
        }
    }

    /**
     * The command keeps the two factors, the currency symbol and the game type, and forwards them
     * to showGameResult.
     */
    inner class SetFactorsCommand(factorsOne: Float, factorsTwo: Float, currencySymbol: String, gameType: TorsaRiaType) : ViewCommand<CrownAndAncherView>("setFactors", AddToEndSingleStrategy::class.java) {
        public override fun apply(viewCommand: CrownAndAncherView) {
            viewCommand.showGameResult(factorsOne, factorsTwo, currencySymbol, gameType)
        }

        val factorsOne: Float

        val factorsTwo: Float

        val currencySymbol: String

        val gameType: TorsaRiaType

        init {
            this.factorsOne = factorsOne
            this.factorsTwo = factorsTwo
            this.currencySymbol = currencySymbol
            this.gameType = gameType
        }
    }

    /**
     * It has no fields, so any two instances replay the same call.
     */
    inner class ResetCommand : ViewCommand<CrownAndAncherView>("reset", CasinoResetStrategy::class.java) {
        public override fun apply(viewCommand: CrownAndAncherView) {
            viewCommand.reset()
        }

    }

    inner class SetMantissaCommand(mantissa: Int) : ViewCommand<CrownAndAncherView>("setMantissa", AddToEndSingleStrategy::class.java) {
        public override fun apply(viewCommand: CrownAndAncherView) {
            viewCommand.setMantissa(mantissa)
        }

        val mantissa: Int

        init {
            this.mantissa = mantissa
        }
    }

    /**
     * It holds the SimpleBalance passed in and replays it through showBalance.
     */
    inner class UpdateCurrentBalanceCommand(balance: SimpleBalance) : ViewCommand<CrownAndAncherView>("updateCurrentBalance", AddToEndSingleStrategy::class.java) {
        public override fun apply(viewCommand: CrownAndAncherView) {
            viewCommand.showBalance(balance)
        }

        val balance: SimpleBalance

        init {
            this.balance = balance
        }
    }

    inner class IsNotPrimaryBalanceCommand : ViewCommand<CrownAndAncherView>("isNotPrimaryBalance", AddToEndSingleStrategy::class.java) {
        public override fun apply(viewCommand: CrownAndAncherView) {
            viewCommand.showGameInProgress()
        }

    }

    /**
     * The show flag is stored and passed back to showProgress on replay.
     */
    inner class ShowWaitDialogCommand(show: Boolean) : ViewCommand<CrownAndAncherView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        public override fun apply(viewCommand: CrownAndAncherView) {
            viewCommand.showProgress(show)
        }

        val show: Boolean

        init {
            this.show = show
        }
    }

    /**
     * Despite the tag "enableViews", apply forwards to setPlayEnabled.
     */
    inner class EnableViewsCommand(enabled: Boolean) : ViewCommand<CrownAndAncherView>("enableViews", AddToEndSingleStrategy::class.java) {
        public override fun apply(viewCommand: CrownAndAncherView) {
            viewCommand.setPlayEnabled(enabled)
        }

        val enabled: Boolean

        init {
            this.enabled = enabled
        }
    }

    /**
     * It has no arguments; apply calls hideBonuses.
     */
    inner class ShowMessageMoreThanOneExodusCommand : ViewCommand<CrownAndAncherView>("showMessageMoreThanOneExodus", AddToEndSingleStrategy::class.java) {
        public override fun apply(viewCommand: CrownAndAncherView) {
            viewCommand.hideBonuses()
        }
    }

    inner class NewBetReleaseBonusViewCommand : ViewCommand<CrownAndAncherView>("newBetReleaseBonusView", AddToEndSingleStrategy::class.java) {
        public override fun apply(viewCommand: CrownAndAncherView) {
            viewCommand.showBonusesEmpty()
        }
    }

    inner class DisableBonusViewCommand : ViewCommand<CrownAndAncherView>("disableBonusView", AddToEndSingleStrategy::class.java) {
        public override fun apply(viewCommand: CrownAndAncherView) {
            viewCommand.showBonusesLoading()
        }
    }

    /**
     * The bonus stored here is replayed through showBonus, not showSelectedBonus.
     */
    inner class OnBonusLoadedCommand(bonus: LuckyWheelBonus) : ViewCommand<CrownAndAncherView>("onBonusLoaded", AddToEndSingleStrategy::class.java) {
        public override fun apply(viewCommand: CrownAndAncherView) {
            viewCommand.showBonus(bonus)
        }

        val bonus: LuckyWheelBonus

        init {
            this.bonus = bonus
        }
    }

    /**
     * The message is replayed through showMessage.
     */
    inner class ShowInsufficientFundsDialogCommand(message: String) : ViewCommand<CrownAndAncherView>("showInsufficientFundsDialog", AddToEndSingleStrategy::class.java) {
        public override fun apply(viewCommand: CrownAndAncherView) {
            viewCommand.showMessage(message)
        }

        val message: String

        init {
            this.message = message
        }
    }

    /**
     * apply calls hideGameControls; its counterpart OnAccountChangedCommand calls
     * showGameControls.
     */
    inner class OnBackCommand : ViewCommand<CrownAndAncherView>("onBack", AddToEndSingleStrategy::class.java) {
        public override fun apply(viewCommand: CrownAndAncherView) {
            viewCommand.hideGameControls()
        }

    }

    inner class OnAccountChangedCommand : ViewCommand<CrownAndAncherView>("onAccountChanged", AddToEndSingleStrategy::class.java) {
        public override fun apply(viewCommand: CrownAndAncherView) {
            viewCommand.showGameControls()
        }

    }

    inner class SetBackArrowColorCommand(setCustom: Boolean) : ViewCommand<CrownAndAncherView>("setBackArrowColor", AddToEndSingleStrategy::class.java) {
        public override fun apply(viewCommand: CrownAndAncherView) {
            viewCommand.setLoadingVisible(setCustom)
        }

        val setCustom: Boolean

        init {
            this.setCustom = setCustom
        }
    }

    /**
     * It is paired with OnGameFinishedCommand under the same custom strategy.
     */
    inner class OnGameStartedCommand : ViewCommand<CrownAndAncherView>("onGameStarted", CasinoStartFinishStrategy::class.java) {
        public override fun apply(viewCommand: CrownAndAncherView) {
            viewCommand.startGame()
        }

    }

    inner class SetTextBonusCommand(isBonus: Boolean) : ViewCommand<CrownAndAncherView>("setTextBonus", AddToEndSingleStrategy::class.java) {
        public override fun apply(viewCommand: CrownAndAncherView) {
            viewCommand.setTextBonus(isBonus)
        }

        val isBonus: Boolean

        init {
            this.isBonus = isBonus
        }
    }

    /**
     * It holds the bonusId overload's four arguments and calls the four-argument showFinishDialog.
     */
    inner class ShowFinishDialog1Command(winSum: Float, balanceNew: FinishCasinoDialogUtils.FinishState, bonusId: Long, onDismiss: () -> Unit) : ViewCommand<CrownAndAncherView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        public override fun apply(viewCommand: CrownAndAncherView) {
            viewCommand.showFinishDialog(winSum, balanceNew, bonusId, onDismiss)
        }

        val winSum: Float

        val balanceNew: FinishCasinoDialogUtils.FinishState

        val bonusId: Long

        val onDismiss: () -> Unit

        init {
            this.winSum = winSum
            this.balanceNew = balanceNew
            this.bonusId = bonusId
            this.onDismiss = onDismiss
        }
    }

    /**
     * Despite the shared "showFinishDialog" tag, apply calls showWin with only the sum.
     */
    inner class ShowFinishDialog2Command(winSum: Float) : ViewCommand<CrownAndAncherView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        public override fun apply(viewCommand: CrownAndAncherView) {
            viewCommand.showWin(winSum)
        }

        val winSum: Float

        init {
            this.winSum = winSum
        }
    }

    /**
     * The bonusId is replayed through showGameNumber.
     */
    inner class OnUpdateBonusIdCommand(bonusId: Long) : ViewCommand<CrownAndAncherView>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {
        public override fun apply(viewCommand: CrownAndAncherView) {
            viewCommand.showGameNumber(bonusId)
        }

        val bonusId: Long

        init {
            this.bonusId = bonusId
        }
    }

    /**
     * It uses the same CasinoStartFinishStrategy as OnGameStartedCommand.
     */
    inner class OnGameFinishedCommand : ViewCommand<CrownAndAncherView>("onGameFinished", CasinoStartFinishStrategy::class.java) {
        public override fun apply(viewCommand: CrownAndAncherView) {
            viewCommand.finishGame()
        }

    }

    /**
     * The list and flag are captured together so the replay matches the original call.
     */
    inner class UpdateBonusesCommand(bonus: List<LuckyWheelBonus>, hasNoBonus: Boolean) : ViewCommand<CrownAndAncherView>("updateBonuses", AddToEndSingleStrategy::class.java) {
        public override fun apply(viewCommand: CrownAndAncherView) {
            viewCommand.updateBonuses(bonus, hasNoBonus)
        }

        val bonus: List<LuckyWheelBonus>

        val hasNoBonus: Boolean

        init {
            this.bonus = bonus
            this.hasNoBonus = hasNoBonus
        }
    }

    inner class ReleaseBonusViewCommand : ViewCommand<CrownAndAncherView>("releaseBonusView", AddToEndSingleStrategy::class.java) {
        public override fun apply(viewCommand: CrownAndAncherView) {
            viewCommand.showBonusesList()
        }

    }

    /**
     * The bonus is replayed through showSelectedBonus.
     */
    inner class ShowBonusCommand(bonus: LuckyWheelBonus) : ViewCommand<CrownAndAncherView>("showBonus", AddToEndSingleStrategy::class.java) {
        public override fun apply(viewCommand: CrownAndAncherView) {
            viewCommand.showSelectedBonus(bonus)
        }

        val bonus: LuckyWheelBonus

        init {
            this.bonus = bonus
        }
    }

    /**
     * selectedBonus is the bonus selected with the list; apply passes it on to showBonusesWithSelection.
     */
    inner class SetBonusesCommand(
        bonus: List<LuckyWheelBonus>, selectedBonus: LuckyWheelBonus, gameType: TorsaRiaType
    ) : ViewCommand<CrownAndAncherView>("setBonuses", AddToEndSingleStrategy::class.java) {
        public override fun apply(viewCommand: CrownAndAncherView) {
            viewCommand.showBonusesWithSelection(bonus, selectedBonus, gameType)
        }

        val bonus: List<LuckyWheelBonus>

        val selectedBonus: LuckyWheelBonus

        /**
         * The game type is kept alongside the list so the replayed call gets all three original
         * arguments.
         */
        val gameType: TorsaRiaType

        init {
            this.bonus = bonus
            this.selectedBonus = selectedBonus
            this.gameType = gameType
        }
    }

    /**
     * It has no fields; each replay calls refreshBonusState.
     */
    inner class RefreshBonusStateCommand : ViewCommand<CrownAndAncherView>("refreshBonusState", AddToEndSingleStrategy::class.java) {
        public override fun apply(viewCommand: CrownAndAncherView) {
            viewCommand.refreshBonusState()
        }
    }

    /**
     * It stores the suit list and VIP flag for setPresentationRates.
     */
    inner class SetPresentationRatesCommand (newRates: List<Suit>, isVip: Boolean)
        : ViewCommand<CrownAndAncherView>("setPresentationRates", AddToEndSingleStrategy::class.java) {
        override fun apply(viewCommand: CrownAndAncherView) {
            viewCommand.setPresentationRates(newRates, isVip)
        }

        val newRates : List<Suit>
        val isVip: Boolean

        init {
            this.newRates = newRates
            this.isVip = isVip
        }

    }

    /**
     * It has no fields; apply calls playGame on whichever view is being served.
     */
    inner class PlayGameCommand : ViewCommand<CrownAndAncherView>("playGame", AddToEndSingleStrategy::class.java) {
        override fun apply(viewCommand: CrownAndAncherView) {
            viewCommand.playGame()
        }
    }

    /**
     * The Double rate is kept as passed.
     */
    inner class SetRateToSelectCommand(rate: Double) : ViewCommand<CrownAndAncherView>("setRateToSelect", AddToEndSingleStrategy::class.java) {
        public override fun apply(viewCommand: CrownAndAncherView) {
            viewCommand.setRateToSelect(rate)
        }

        val rate: Double

        init {
            this.rate = rate
        }
    }

    /**
     * The model and the suit list are stored for initSecondStageView.
     */
    inner class InitSecondStageViewCommand(model: CrownAndAnchorModel, second: List<Suit>) : ViewCommand<CrownAndAncherView>("initSecondStageView", AddToEndSingleStrategy::class.java) {
        public override fun apply(viewCommand: CrownAndAncherView) {
            viewCommand.initSecondStageView(model, second)
        }

        val model: CrownAndAnchorModel

        val second: List<Suit>

        init {
            this.model = model
            this.second = second
        }
    }

    inner class EnablePlayButtonCommand(isEnabled: Boolean) : ViewCommand<CrownAndAncherView>("enablePlayButton", AddToEndSingleStrategy::class.java) {
        public override fun apply(viewCommand: CrownAndAncherView) {
            viewCommand.enablePlayButton(isEnabled)
        }

        val isEnabled: Boolean

        init {
            this.isEnabled = isEnabled
        }
    }

    /**
     * The Double amount is replayed through showWinDialog.
     */
    inner class ShowWinDialogCommand(winAmount: Double) : ViewCommand<CrownAndAncherView>("showWinDialog", AddToEndSingleStrategy::class.java) {
        public override fun apply(viewCommand: CrownAndAncherView) {
            viewCommand.showWinDialog(winAmount)
        }

        val winAmount: Double

        init {
            this.winAmount = winAmount
        }
    }

    inner class ShowSecondStageCommand : ViewCommand<CrownAndAncherView>("showSecondStage", AddToEndSingleStrategy::class.java) {
        public override fun apply(viewCommand: CrownAndAncherView) {
            viewCommand.showSecondStage()
        }
    }

    inner class ShowLoseDialogCommand : ViewCommand<CrownAndAncherView>("showLoseDialog", AddToEndSingleStrategy::class.java) {
        public override fun apply(viewCommand: CrownAndAncherView) {
            viewCommand.showLoseDialog()
        }
    }

    /**
     * The flag is stored and replayed through enableCasinoMitaVia.
     */
    inner class EnableCasinoMitaViaCommand(isEnabled: Boolean) : ViewCommand<CrownAndAncherView>("enableCasinoMitaVia", AddToEndSingleStrategy::class.java) {
        public override fun apply(viewCommand: CrownAndAncherView) {
            viewCommand.enableCasinoMitaVia(isEnabled)
        }

        val isEnabled: Boolean

        init {
            this.isEnabled = isEnabled
        }
    }

    /**
     * The flag is replayed through enableNewRateButton.
     */
    inner class EnableNewRateButtonCommand(isEnabled: Boolean) : ViewCommand<CrownAndAncherView>("enableNewRateButton", AddToEndSingleStrategy::class.java) {
        public override fun apply(viewCommand: CrownAndAncherView) {
            viewCommand.enableNewRateButton(isEnabled)
        }

        val isEnabled: Boolean

        init {
            this.isEnabled = isEnabled
        }
    }

    /**
     * The constructor takes the enable flag under the name isEnabled and forwards it to
     * enablePlayAgainButton.
     */
    inner class EnablePlayAgainButtonCommand(isEnabled: Boolean) : ViewCommand<CrownAndAncherView>("enablePlayAgainButton", AddToEndSingleStrategy::class.java) {
        public override fun apply(viewCommand: CrownAndAncherView) {
            viewCommand.enablePlayAgainButton(isEnabled)
        }

        val isEnabled: Boolean

        init {
            this.isEnabled = isEnabled
        }
    }

    /**
     * The model and the rate string are kept together, matching the updateCubes signature.
     */
    inner class UpdateCubesCommand(crownAndAnchorModel: CrownAndAnchorModel, rate: String) : ViewCommand<CrownAndAncherView>("updateCubes", AddToEndSingleStrategy::class.java) {
        public override fun apply(viewCommand: CrownAndAncherView) {
            viewCommand.updateCubes(crownAndAnchorModel, rate)
        }

        val crownAndAnchorModel: CrownAndAnchorModel

        val rate: String

        init {
            this.crownAndAnchorModel = crownAndAnchorModel
            this.rate = rate
        }
    }

    /**
     * The formatted rate is replayed through updatePlayAgainRateValue.
     */
    inner class UpdatePlayAgainRateValueCommand(rate: String) : ViewCommand<CrownAndAncherView>("updatePlayAgainRateValue", AddToEndSingleStrategy::class.java) {
        public override fun apply(viewCommand: CrownAndAncherView) {
            viewCommand.updatePlayAgainRateValue(rate)
        }

        val rate: String

        init {
            this.rate = rate
        }
    }

    /**
     * The formatted win amount is replayed through updateWinAmount.
     */
    inner class UpdateWinAmountCommand(winAmount: String) : ViewCommand<CrownAndAncherView>("updateWinAmount", AddToEndSingleStrategy::class.java) {
        public override fun apply(viewCommand: CrownAndAncherView) {
            viewCommand.updateWinAmount(winAmount)
        }

        val winAmount: String

        init {
            this.winAmount = winAmount
        }
    }
}
