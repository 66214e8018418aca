/*
 * Sits between a presenter and the views attached to it, so the presenter can call BranoDexView
 * methods whether or not a view is present. Every override wraps its arguments in an inner command
 * and passes it to viewCommands.beforeApply, so the command's strategy can edit the stored queue.
 * It then calls the same method on each view in views and finally calls viewCommands.afterApply.
 * Each inner command holds the arguments, a tag string and a strategy class, and its apply makes
 * the matching view call during replay. Most commands use AddToEndSingleStrategy; showError,
 * finishGame and reset are queued under other strategies.
 */
package com.melvorix.torsaria.features.branodex

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.branodex.models.UserInfoDiceResponse
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Moxy view state for BranoDexView. Each method records its call as a command in viewCommands
 * and then forwards it to each attached view. Commands the strategy keeps are replayed to views
 * that attach later, such as after recreation.
 */
class `BranoDexView$$State` : ZenviTraViewState<BranoDexView>(), BranoDexView {
    /**
     * beforeApply runs ahead of the hasNotView check, so a call made with no view attached still
     * lands in the queue. The early return skips afterApply, which Moxy runs later when it replays
     * the queue to a view that attaches. Under AddToEndSingleStrategy a second call replaces the
     * first, so calling with true and then false leaves only false to replay.
     */
    override fun showProgress(waitVisible: Boolean) {
        val showWaitDialogCommand = ShowWaitDialogCommand(waitVisible)
        viewCommands.beforeApply(showWaitDialogCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress(waitVisible)
        }

        viewCommands.afterApply(showWaitDialogCommand)
    }

    /**
     * SetFactorsCommand keeps all four values together, so a view attached later receives the
     * whole result in one showGameResult call. The tag setFactors is only a label: apply, not the
     * tag, decides which view method runs.
     */
    override fun showGameResult(factor: Float, secondFactor: Float, label: String, gameType: TorsaRiaType) {
        val setFactorsCommand = SetFactorsCommand(factor, secondFactor, label, gameType)
        viewCommands.beforeApply(setFactorsCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showGameResult(factor, secondFactor, label, gameType)
        }

        viewCommands.afterApply(setFactorsCommand)
    }

    /**
     * This flag is kept apart from setPlayEnabled's EnableViewsCommand, so the two can disagree.
     * For example, enableBetAndSettingsView(false) followed by setPlayEnabled(true) leaves both
     * commands in the queue, and both are replayed.
     */
    override fun enableBetAndSettingsView(enabled: Boolean) {
        val enableBetAndSettingsViewCommand = EnableBetAndSettingsViewCommand(enabled)
        viewCommands.beforeApply(enableBetAndSettingsViewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.enableBetAndSettingsView(enabled)
        }

        viewCommands.afterApply(enableBetAndSettingsViewCommand)
    }

    /**
     * showWin is wrapped in ShowFinishDialog2Command, whose tag showFinishDialog is also used by
     * ShowFinishDialog1Command and ShowFinishDialogCommand. AddToEndSingleStrategy compares
     * command classes, not tags, so a showWin call never removes a queued finish dialog, and a
     * finish dialog never removes a queued showWin.
     */
    override fun showWin(factor: Float) {
        val showFinishDialog2Command = ShowFinishDialog2Command(factor)
        viewCommands.beforeApply(showFinishDialog2Command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showWin(factor)
        }

        viewCommands.afterApply(showFinishDialog2Command)
    }

    /**
     * OnBonusLoadedCommand stores the bonus for showBonus. showSelectedBonus uses a different
     * class, ShowBonusCommand, so the latest of each is kept and both reach a newly attached view.
     */
    override fun showBonus(bonus: LuckyWheelBonus) {
        val onBonusLoadedCommand = OnBonusLoadedCommand(bonus)
        viewCommands.beforeApply(onBonusLoadedCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showBonus(bonus)
        }

        viewCommands.afterApply(onBonusLoadedCommand)
    }

    /**
     * The delay and the callback lambda travel inside ShowFinishDialog1Command, so each replay
     * passes the same callback object and the same delay to the view again. A view attached after
     * the first call receives them too.
     */
    override fun showFinishDialog(factor: Float, finishState: FinishCasinoDialogUtils.FinishState, delay: Long, callback: () -> Unit) {
        val showFinishDialog1Command = ShowFinishDialog1Command(factor, finishState, delay, callback)
        viewCommands.beforeApply(showFinishDialog1Command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showFinishDialog(factor, finishState, delay, callback)
        }

        viewCommands.afterApply(showFinishDialog1Command)
    }

    /**
     * Only the newest count stays in the queue, because each SetCountLeftCommand removes the
     * previous one. Calls with 5, 4 and 3 leave just 3 for a view that attaches afterwards.
     */
    override fun setCountLeft(countLeft: Int) {
        val setCountLeftCommand = SetCountLeftCommand(countLeft)
        viewCommands.beforeApply(setCountLeftCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setCountLeft(countLeft)
        }

        viewCommands.afterApply(setCountLeftCommand)
    }

    /**
     * The bet is passed on as the Float it was given; nothing here rounds or checks it, and only
     * the latest value is replayed.
     */
    override fun updateBetField(betValue: Float) {
        val updateBetFieldCommand = UpdateBetFieldCommand(betValue)
        viewCommands.beforeApply(updateBetFieldCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateBetField(betValue)
        }

        viewCommands.afterApply(updateBetFieldCommand)
    }

    /**
     * Any message text goes through ShowInsufficientFundsDialogCommand; the class name does not
     * limit what the message says. Only the most recent message is kept for replay.
     */
    override fun showMessage(message: String) {
        val showInsufficientFundsDialogCommand = ShowInsufficientFundsDialogCommand(message)
        viewCommands.beforeApply(showInsufficientFundsDialogCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(showInsufficientFundsDialogCommand)
    }

    /**
     * setPlayEnabled maps to EnableViewsCommand under AddToEndSingleStrategy, so after several
     * toggles a new view sees only the last value.
     */
    override fun setPlayEnabled(enabled: Boolean) {
        val enableViewsCommand = EnableViewsCommand(enabled)
        viewCommands.beforeApply(enableViewsCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setPlayEnabled(enabled)
        }

        viewCommands.afterApply(enableViewsCommand)
    }

    /**
     * ShowBonusCommand keeps the chosen bonus apart from the bonus lists held by
     * UpdateBonusesCommand and SetBonusesCommand. Replay therefore restores the lists and the
     * selection through separate calls.
     */
    override fun showSelectedBonus(bonus: LuckyWheelBonus) {
        val showBonusCommand = ShowBonusCommand(bonus)
        viewCommands.beforeApply(showBonusCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showSelectedBonus(bonus)
        }

        viewCommands.afterApply(showBonusCommand)
    }

    /**
     * showBonusesEmpty, showBonusesLoading, showBonusesList and hideBonuses each use their own
     * command class, so all four can sit in the queue at once. AddToEndSingleStrategy removes a
     * repeated command and adds it again at the end, so replay order follows each one's latest
     * call. For example, loading, then list, then loading again leaves list then loading, and
     * showBonusesLoading is replayed last.
     */
    override fun showBonusesEmpty() {
        val newBetReleaseBonusViewCommand = NewBetReleaseBonusViewCommand()
        viewCommands.beforeApply(newBetReleaseBonusViewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showBonusesEmpty()
        }

        viewCommands.afterApply(newBetReleaseBonusViewCommand)
    }

    /**
     * OnBackCommand here and OnAccountChangedCommand in showGameControls are different classes, so
     * neither removes the other. Whichever was called most recently is replayed last, and that
     * decides the final control visibility the view is asked for.
     */
    override fun hideGameControls() {
        val onBackCommand = OnBackCommand()
        viewCommands.beforeApply(onBackCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideGameControls()
        }

        viewCommands.afterApply(onBackCommand)
    }

    /**
     * showBalance takes a SimpleBalance, while updateBalance takes a UserInfoDiceResponse plus a
     * currency. Each has its own command, so the latest value of both is replayed independently.
     */
    override fun showBalance(balance: SimpleBalance) {
        val updateCurrentBalanceCommand = UpdateCurrentBalanceCommand(balance)
        viewCommands.beforeApply(updateCurrentBalanceCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showBalance(balance)
        }

        viewCommands.afterApply(updateCurrentBalanceCommand)
    }

    /**
     * IsNotPrimaryBalanceCommand takes no arguments, so it only records that the call happened;
     * repeating the call still leaves a single entry.
     */
    override fun showGameInProgress() {
        val isNotPrimaryBalanceCommand = IsNotPrimaryBalanceCommand()
        viewCommands.beforeApply(isNotPrimaryBalanceCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showGameInProgress()
        }

        viewCommands.afterApply(isNotPrimaryBalanceCommand)
    }

    override fun showGameControls() {
        val onAccountChangedCommand = OnAccountChangedCommand()
        viewCommands.beforeApply(onAccountChangedCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showGameControls()
        }

        viewCommands.afterApply(onAccountChangedCommand)
    }

    /**
     * The Long passes through OnUpdateBonusIdCommand unchanged, and only the newest value is kept
     * for replay.
     */
    override fun showGameNumber(bonusId: Long) {
        val onUpdateBonusIdCommand = OnUpdateBonusIdCommand(bonusId)
        viewCommands.beforeApply(onUpdateBonusIdCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showGameNumber(bonusId)
        }

        viewCommands.afterApply(onUpdateBonusIdCommand)
    }

    /**
     * OnErrorCommand uses OneExecutionStateStrategy. With a view attached, the error reaches each
     * view and afterApply drops it, so a view that attaches later never sees it. With no view
     * attached, the early return leaves it queued; the next view to attach gets showError once,
     * and the replay's afterApply then removes it. Two errors raised while detached are both kept
     * and both delivered, since this strategy does not replace earlier entries.
     */
    override fun showError(error: Throwable) {
        val onErrorCommand = OnErrorCommand(error)
        viewCommands.beforeApply(onErrorCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(onErrorCommand)
    }

    /**
     * EndGameCommand stores the Double amount and the isWin flag side by side, so replay always
     * delivers an amount together with the flag from the same call.
     */
    override fun endGame(winAmount: Double, isWin: Boolean) {
        val endGameCommand = EndGameCommand(winAmount, isWin)
        viewCommands.beforeApply(endGameCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.endGame(winAmount, isWin)
        }

        viewCommands.afterApply(endGameCommand)
    }

    /**
     * Hash and seed are kept as one pair in SetMd5ResultCommand, so a view attached later gets
     * both values from the same call.
     */
    override fun setMd5Result(md5Hash: String, seed: String) {
        val setMd5ResultCommand = SetMd5ResultCommand(md5Hash, seed)
        viewCommands.beforeApply(setMd5ResultCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setMd5Result(md5Hash, seed)
        }

        viewCommands.afterApply(setMd5ResultCommand)
    }

    /**
     * The highlighted flag reaches setLoadingVisible unchanged through SetBackArrowColorCommand.
     * The command's name differs from the method's, but its apply calls setLoadingVisible.
     */
    override fun setLoadingVisible(highlighted: Boolean) {
        val setBackArrowColorCommand = SetBackArrowColorCommand(highlighted)
        viewCommands.beforeApply(setBackArrowColorCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setLoadingVisible(highlighted)
        }

        viewCommands.afterApply(setBackArrowColorCommand)
    }

    /**
     * setUserInfo takes the nested Value type, while updateBalance takes the whole
     * UserInfoDiceResponse. Separate commands keep the newest of each.
     */
    override fun setUserInfo(userInfoValue: UserInfoDiceResponse.Value, currency: String) {
        val setUserInfoCommand = SetUserInfoCommand(userInfoValue, currency)
        viewCommands.beforeApply(setUserInfoCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setUserInfo(userInfoValue, currency)
        }

        viewCommands.afterApply(setUserInfoCommand)
    }

    /**
     * OnGameFinishedCommand is queued under CasinoStartFinishStrategy, so that strategy, not
     * AddToEndSingleStrategy, decides how it affects the other queued commands.
     */
    override fun finishGame() {
        val onGameFinishedCommand = OnGameFinishedCommand()
        viewCommands.beforeApply(onGameFinishedCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.finishGame()
        }

        viewCommands.afterApply(onGameFinishedCommand)
    }

    override fun updateBalance(userInfo: UserInfoDiceResponse, currency: String) {
        val updateBalanceCommand = UpdateBalanceCommand(userInfo, currency)
        viewCommands.beforeApply(updateBalanceCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateBalance(userInfo, currency)
        }

        viewCommands.afterApply(updateBalanceCommand)
    }

    /**
     * The animate flag is stored with the list, so a view that attaches later gets the latest list
     * together with the animate value from that same call.
     */
    override fun updateBonuses(bonuses: List<LuckyWheelBonus>, animate: Boolean) {
        val updateBonusesCommand = UpdateBonusesCommand(bonuses, animate)
        viewCommands.beforeApply(updateBonusesCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateBonuses(bonuses, animate)
        }

        viewCommands.afterApply(updateBonusesCommand)
    }

    /**
     * ShowSimpleFinishDialogCommand holds the dismiss listener and hands that same listener to the
     * view again on each replay.
     */
    override fun showFinishDialogWithListener(factor: Float, finishState: FinishCasinoDialogUtils.FinishState, dismissListener: DialogInterface.OnDismissListener) {
        val showSimpleFinishDialogCommand = ShowSimpleFinishDialogCommand(factor, finishState, dismissListener)
        viewCommands.beforeApply(showSimpleFinishDialogCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showFinishDialogWithListener(factor, finishState, dismissListener)
        }

        viewCommands.afterApply(showSimpleFinishDialogCommand)
    }

    override fun showBonusesLoading() {
        val disableBonusViewCommand = DisableBonusViewCommand()
        viewCommands.beforeApply(disableBonusViewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showBonusesLoading()
        }

        viewCommands.afterApply(disableBonusViewCommand)
    }

    /**
     * hideBonuses is stored as ShowMessageMoreThanOneExodusCommand. The command's name differs
     * from the method's, but its apply calls hideBonuses.
     */
    override fun hideBonuses() {
        val showMessageMoreThanOneExodusCommand = ShowMessageMoreThanOneExodusCommand()
        viewCommands.beforeApply(showMessageMoreThanOneExodusCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideBonuses()
        }

        viewCommands.afterApply(showMessageMoreThanOneExodusCommand)
    }

    /**
     * ResetCommand goes through CasinoResetStrategy, so its effect on the stored queue comes from
     * that strategy and not from AddToEndSingleStrategy.
     */
    override fun reset() {
        val resetCommand = ResetCommand()
        viewCommands.beforeApply(resetCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.reset()
        }

        viewCommands.afterApply(resetCommand)
    }

    /**
     * forceStop and finallyStop use different command classes, so calling both leaves two entries.
     * Replay runs them in the order of their latest calls.
     */
    override fun forceStop() {
        val forceStopCommand = ForceStopCommand()
        viewCommands.beforeApply(forceStopCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.forceStop()
        }

        viewCommands.afterApply(forceStopCommand)
    }

    override fun finallyStop() {
        val finallyStopCommand = FinallyStopCommand()
        viewCommands.beforeApply(finallyStopCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.finallyStop()
        }

        viewCommands.afterApply(finallyStopCommand)
    }

    /**
     * This overload has no delay and uses ShowFinishDialogCommand, a different class from the
     * delayed overload's ShowFinishDialog1Command. The latest call of each overload is therefore
     * kept for replay.
     */
    override fun showFinishDialog(factor: Float, finishState: FinishCasinoDialogUtils.FinishState, callback: () -> Unit) {
        val showFinishDialogCommand = ShowFinishDialogCommand(factor, finishState, callback)
        viewCommands.beforeApply(showFinishDialogCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showFinishDialog(factor, finishState, callback)
        }

        viewCommands.afterApply(showFinishDialogCommand)
    }

    /**
     * The Int is stored as given, and only the latest value set is replayed.
     */
    override fun setMantissa(mantissa: Int) {
        val setMantissaCommand = SetMantissaCommand(mantissa)
        viewCommands.beforeApply(setMantissaCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setMantissa(mantissa)
        }

        viewCommands.afterApply(setMantissaCommand)
    }

    /**
     * StartGameCommand uses AddToEndSingleStrategy, while finishGame's OnGameFinishedCommand uses
     * CasinoStartFinishStrategy, so start and finish are queued under different rules.
     */
    override fun startGame() {
        val startGameCommand = StartGameCommand()
        viewCommands.beforeApply(startGameCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.startGame()
        }

        viewCommands.afterApply(startGameCommand)
    }

    override fun showBonusesList() {
        val releaseBonusViewCommand = ReleaseBonusViewCommand()
        viewCommands.beforeApply(releaseBonusViewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showBonusesList()
        }

        viewCommands.afterApply(releaseBonusViewCommand)
    }

    /**
     * The full list, the selected bonus and the game type are captured together in
     * SetBonusesCommand, so replay restores the selection along with the list it was chosen from.
     */
    override fun showBonusesWithSelection(bonuses: List<LuckyWheelBonus>, selectedBonus: LuckyWheelBonus, gameType: TorsaRiaType) {
        val setBonusesCommand = SetBonusesCommand(bonuses, selectedBonus, gameType)
        viewCommands.beforeApply(setBonusesCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showBonusesWithSelection(bonuses, selectedBonus, gameType)
        }

        viewCommands.afterApply(setBonusesCommand)
    }

    /**
     * Each command is an inner class that holds the call's arguments as properties. The first
     * superclass argument is its tag, and the second is the strategy class that viewCommands
     * consults in beforeApply and afterApply.
     */
    inner class ShowWaitDialogCommand(val waitVisible: Boolean) : ViewCommand<BranoDexView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BranoDexView) {
            view.showProgress(waitVisible)
        }
    }

    /**
     * This is the only command in the class that uses OneExecutionStateStrategy, so it is the only
     * one removed from the queue once it has been delivered.
     */
    inner class OnErrorCommand(val error: Throwable) : ViewCommand<BranoDexView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BranoDexView) {
            view.showError(error)
        }
    }

    inner class UpdateCurrentBalanceCommand(val balance: SimpleBalance) : ViewCommand<BranoDexView>("updateCurrentBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BranoDexView) {
            view.showBalance(balance)
        }
    }

    inner class IsNotPrimaryBalanceCommand : ViewCommand<BranoDexView>("isNotPrimaryBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BranoDexView) {
            view.showGameInProgress()
        }
    }

    inner class OnBackCommand : ViewCommand<BranoDexView>("onBack", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BranoDexView) {
            view.hideGameControls()
        }
    }

    inner class ShowSimpleFinishDialogCommand(val factor: Float, val finishState: FinishCasinoDialogUtils.FinishState, val dismissListener: DialogInterface.OnDismissListener) : ViewCommand<BranoDexView>("showSimpleFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BranoDexView) {
            view.showFinishDialogWithListener(factor, finishState, dismissListener)
        }
    }

    inner class SetBackArrowColorCommand(val highlighted: Boolean) : ViewCommand<BranoDexView>("setBackArrowColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BranoDexView) {
            view.setLoadingVisible(highlighted)
        }
    }

    inner class ShowInsufficientFundsDialogCommand(val message: String) : ViewCommand<BranoDexView>("showInsufficientFundsDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BranoDexView) {
            view.showMessage(message)
        }
    }

    /**
     * Its tag repeats the one used by the two finish-dialog commands below, but this command calls
     * showWin, not showFinishDialog.
     */
    inner class ShowFinishDialog2Command(val factor: Float) : ViewCommand<BranoDexView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BranoDexView) {
            view.showWin(factor)
        }
    }

    inner class ShowFinishDialog1Command(val factor: Float, val finishState: FinishCasinoDialogUtils.FinishState, val delay: Long, val callback: () -> Unit) : ViewCommand<BranoDexView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BranoDexView) {
            view.showFinishDialog(factor, finishState, delay, callback)
        }
    }

    inner class ShowFinishDialogCommand(val factor: Float, val finishState: FinishCasinoDialogUtils.FinishState, val callback: () -> Unit) : ViewCommand<BranoDexView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BranoDexView) {
            view.showFinishDialog(factor, finishState, callback)
        }
    }

    inner class OnUpdateBonusIdCommand(val bonusId: Long) : ViewCommand<BranoDexView>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BranoDexView) {
            view.showGameNumber(bonusId)
        }
    }

    inner class OnGameFinishedCommand : ViewCommand<BranoDexView>("onGameFinished", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: BranoDexView) {
            view.finishGame()
        }
    }

    inner class OnGameStartedCommand : ViewCommand<BranoDexView>("onGameStarted", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: BranoDexView) {
            view.startGame()
        }
    }

    inner class SetFactorsCommand(val factor: Float, val secondFactor: Float, val label: String, val gameType: TorsaRiaType) : ViewCommand<BranoDexView>("setFactors", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BranoDexView) {
            view.showGameResult(factor, secondFactor, label, gameType)
        }
    }

    inner class ResetCommand : ViewCommand<BranoDexView>("reset", CasinoResetStrategy::class.java) {
        override fun apply(view: BranoDexView) {
            view.reset()
        }
    }

    inner class SetMantissaCommand(val mantissa: Int) : ViewCommand<BranoDexView>("setMantissa", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BranoDexView) {
            view.setMantissa(mantissa)
        }
    }

    inner class OnAccountChangedCommand : ViewCommand<BranoDexView>("onAccountChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BranoDexView) {
            view.showGameControls()
        }
    }

    inner class EnableViewsCommand(val enabled: Boolean) : ViewCommand<BranoDexView>("enableViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BranoDexView) {
            view.setPlayEnabled(enabled)
        }
    }

    inner class ShowMessageMoreThanOneExodusCommand : ViewCommand<BranoDexView>("showMessageMoreThanOneExodus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BranoDexView) {
            view.hideBonuses()
        }
    }

    inner class NewBetReleaseBonusViewCommand : ViewCommand<BranoDexView>("newBetReleaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BranoDexView) {
            view.showBonusesEmpty()
        }
    }

    inner class DisableBonusViewCommand : ViewCommand<BranoDexView>("disableBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BranoDexView) {
            view.showBonusesLoading()
        }
    }

    inner class OnBonusLoadedCommand(val bonus: LuckyWheelBonus) : ViewCommand<BranoDexView>("onBonusLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BranoDexView) {
            view.showBonus(bonus)
        }
    }

    inner class ReleaseBonusViewCommand : ViewCommand<BranoDexView>("releaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BranoDexView) {
            view.showBonusesList()
        }
    }

    inner class ShowBonusCommand(val bonus: LuckyWheelBonus) : ViewCommand<BranoDexView>("showBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BranoDexView) {
            view.showSelectedBonus(bonus)
        }
    }

    inner class UpdateBonusesCommand(val bonuses: List<LuckyWheelBonus>, val animate: Boolean) : ViewCommand<BranoDexView>("updateBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BranoDexView) {
            view.updateBonuses(bonuses, animate)
        }
    }

    inner class SetBonusesCommand(val bonuses: List<LuckyWheelBonus>, val selectedBonus: LuckyWheelBonus, val gameType: TorsaRiaType) : ViewCommand<BranoDexView>("setBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BranoDexView) {
            view.showBonusesWithSelection(bonuses, selectedBonus, gameType)
        }
    }

    /**
     * Replays enableBetAndSettingsView with the stored flag. Its tag matches the method name,
     * unlike several commands above whose tags name something else.
     */
    inner class EnableBetAndSettingsViewCommand(val enabled: Boolean) : ViewCommand<BranoDexView>("enableBetAndSettingsView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BranoDexView) {
            view.enableBetAndSettingsView(enabled)
        }
    }

    inner class ForceStopCommand : ViewCommand<BranoDexView>("forceStop", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BranoDexView) {
            view.forceStop()
        }
    }

    inner class SetCountLeftCommand(val countLeft: Int) : ViewCommand<BranoDexView>("setCountLeft", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BranoDexView) {
            view.setCountLeft(countLeft)
        }
    }

    inner class FinallyStopCommand : ViewCommand<BranoDexView>("finallyStop", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BranoDexView) {
            view.finallyStop()
        }
    }

    inner class UpdateBetFieldCommand(val betValue: Float) : ViewCommand<BranoDexView>("updateBetField", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BranoDexView) {
            view.updateBetField(betValue)
        }
    }

    inner class SetMd5ResultCommand(val md5Hash: String, val seed: String) : ViewCommand<BranoDexView>("setMd5Result", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BranoDexView) {
            view.setMd5Result(md5Hash, seed)
        }
    }

    inner class EndGameCommand(val winAmount: Double, val isWin: Boolean) : ViewCommand<BranoDexView>("endGame", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BranoDexView) {
            view.endGame(winAmount, isWin)
        }
    }

    inner class StartGameCommand : ViewCommand<BranoDexView>("startGame", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BranoDexView) {
            view.startGame()
        }
    }

    /**
     * Holds the whole response object and the currency, and apply forwards both to updateBalance
     * in one call.
     */
    inner class UpdateBalanceCommand(val userInfo: UserInfoDiceResponse, val currency: String) : ViewCommand<BranoDexView>("updateBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BranoDexView) {
            view.updateBalance(userInfo, currency)
        }
    }

    inner class SetUserInfoCommand(val userInfoValue: UserInfoDiceResponse.Value, val currency: String) : ViewCommand<BranoDexView>("setUserInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BranoDexView) {
            view.setUserInfo(userInfoValue, currency)
        }
    }
}
