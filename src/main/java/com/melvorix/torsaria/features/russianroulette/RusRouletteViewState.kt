/*
 * Records each RusRouletteView call as a Moxy ViewCommand and forwards it to the attached views,
 * so views that attach later can be updated from the queue. Every method runs the same steps:
 * build the command, then pass it to viewCommands.beforeApply so its strategy can queue it. It
 * returns early when no view is attached; otherwise it calls each view and then calls afterApply
 * so the strategy can drop or keep the command. What a re-attaching view receives depends on the
 * strategy class each command passes to ViewCommand. The inner command classes hold the arguments
 * and call the matching view method again in apply.
 */
package com.melvorix.torsaria.features.russianroulette

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.russianroulette.models.RusRouletteBulletState
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.torsaria.utils.moxy.OneExecutionKeepLastStateStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * views, viewCommands and hasNotView are inherited through ZenviTraViewState. The early return
 * skips afterApply, and that is what leaves a command queued for a view that has not attached yet.
 */
class `RusRouletteView$$State` : ZenviTraViewState<RusRouletteView>(), RusRouletteView {
    /**
     * Worked example of the shared steps: showMitaVia(true, false) with no view attached queues
     * ShowMitaViaCommand(true, false) and returns. A later showMitaVia(false, false) replaces it
     * under AddToEndSingleStrategy, so an attaching view gets only the second call.
     */
    override fun showMitaVia(isBetRequired: Boolean, isQuickBet: Boolean) {
        val command = ShowMitaViaCommand(isBetRequired, isQuickBet)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showMitaVia(isBetRequired, isQuickBet)
        viewCommands.afterApply(command)
    }

    /**
     * With no view, takeBullet(1) then takeBullet(2) are both queued, since
     * OneExecutionStateStrategy replaces nothing, and both replay in that order on attach.
     * afterApply then removes each one, so a further re-attach replays neither.
     */
    override fun takeBullet(currentBullet: Int) {
        val command = TakeBulletCommand(currentBullet)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.takeBullet(currentBullet)
        viewCommands.afterApply(command)
    }

    /**
     * The command holds the bullets reference it was given, not a snapshot, so a replay shows the
     * list as it is at replay time. Only the latest call stays queued.
     */
    override fun updateBulletField(bullets: List<RusRouletteBulletState>) {
        val command = UpdateBulletFieldCommand(bullets)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.updateBulletField(bullets)
        viewCommands.afterApply(command)
    }

    /**
     * Queued under OneExecutionKeepLastStateStrategy, so that strategy decides what a re-attaching
     * view receives for setState. The keep-latest and one-shot rules used by the other roulette
     * calls do not apply here.
     */
    override fun setState(state: RusRouletteView.EnState) {
        val command = SetStateCommand(state)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setState(state)
        viewCommands.afterApply(command)
    }

    /**
     * One-shot like takeBullet: a shot requested while detached fires once on attach. A shot shown
     * live is removed by afterApply right after the views run it.
     */
    override fun showShot() {
        val command = ShowShotCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showShot()
        viewCommands.afterApply(command)
    }

    /**
     * Each call is queued separately with its own bullet value and is never merged with an earlier
     * prepareToShot.
     */
    override fun prepareToShot(bullet: Int) {
        val command = PrepareToShotCommand(bullet)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.prepareToShot(bullet)
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest Who stays queued: setCurrentShot(PLAYER) then setCurrentShot(BOT) leaves
     * just BOT for a view that attaches afterwards.
     */
    override fun setCurrentShot(who: RusRouletteView.Who) {
        val command = SetCurrentShotCommand(who)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setCurrentShot(who)
        viewCommands.afterApply(command)
    }

    /**
     * Uses its own command class, so replacing the queued shooter never drops the queued target,
     * and the reverse.
     */
    override fun setShotTarget(who: RusRouletteView.Who) {
        val command = SetShotTargetCommand(who)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setShotTarget(who)
        viewCommands.afterApply(command)
    }

    /**
     * The last success flag stays queued and is reapplied on every attach, next to the latest
     * shooter and target.
     */
    override fun setShotSuccess(success: Boolean) {
        val command = SetShotSuccessCommand(success)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setShotSuccess(success)
        viewCommands.afterApply(command)
    }

    /**
     * Start and finish both go through CasinoStartFinishStrategy (see OnGameStartedCommand), which
     * decides what a re-attaching view still receives of them.
     */
    override fun startGame() {
        val command = OnGameStartedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.startGame()
        viewCommands.afterApply(command)
    }

    override fun finishGame() {
        val command = OnGameFinishedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.finishGame()
        viewCommands.afterApply(command)
    }

    /**
     * The delay travels in PauseCommand, tagged "pause", and only the most recent one is kept for
     * replay.
     */
    override fun showQueuePosition(delay: Int) {
        val command = PauseCommand(delay)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showQueuePosition(delay)
        viewCommands.afterApply(command)
    }

    /**
     * ResetCommand is queued under CasinoResetStrategy, so that strategy decides how a reset
     * treats the commands already in the queue.
     */
    override fun reset() {
        val command = ResetCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.reset()
        viewCommands.afterApply(command)
    }

    /**
     * The list and the isBonusAccount flag share one command, so a replay never pairs a list with
     * a flag from another call.
     */
    override fun updateBonuses(bonuses: List<LuckyWheelBonus>, isBonusAccount: Boolean) {
        val command = UpdateBonusesCommand(bonuses, isBonusAccount)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.updateBonuses(bonuses, isBonusAccount)
        viewCommands.afterApply(command)
    }

    /**
     * Recorded as ShowBonusCommand, a different class from the OnBonusLoadedCommand used by
     * showBonus, so each keeps its own latest bonus.
     */
    override fun showSelectedBonus(bonus: LuckyWheelBonus) {
        val command = ShowBonusCommand(bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showSelectedBonus(bonus)
        viewCommands.afterApply(command)
    }

    /**
     * Loading, empty and list each use a separate command class, so all three can sit in the queue
     * at once. They replay in the order they were last called: calling loading then list replays
     * loading, then list.
     */
    override fun showBonusesLoading() {
        val command = DisableBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showBonusesLoading()
        viewCommands.afterApply(command)
    }

    /**
     * Recorded as ShowMessageMoreThanOneExodusCommand; trace that class, not hideBonuses, when
     * following the "showMessageMoreThanOneExodus" tag.
     */
    override fun hideBonuses() {
        val command = ShowMessageMoreThanOneExodusCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.hideBonuses()
        viewCommands.afterApply(command)
    }

    /**
     * OnBonusLoadedCommand carries the bonus, and each call replaces the previously queued one.
     */
    override fun showBonus(bonus: LuckyWheelBonus) {
        val command = OnBonusLoadedCommand(bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showBonus(bonus)
        viewCommands.afterApply(command)
    }

    /**
     * All three arguments are stored in one SetBonusesCommand, so the list, the selection and the
     * balance type replay together as given in a single call.
     */
    override fun showBonusesWithSelection(
        bonuses: List<LuckyWheelBonus>,
        selectedBonus: LuckyWheelBonus,
        balanceType: TorsaRiaType
    ) {
        val command = SetBonusesCommand(bonuses, selectedBonus, balanceType)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showBonusesWithSelection(bonuses, selectedBonus, balanceType)
        viewCommands.afterApply(command)
    }

    /**
     * Queued as NewBetReleaseBonusViewCommand; see showBonusesLoading for how it is ordered
     * against the loading and list commands.
     */
    override fun showBonusesEmpty() {
        val command = NewBetReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showBonusesEmpty()
        viewCommands.afterApply(command)
    }

    override fun showBonusesList() {
        val command = ReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showBonusesList()
        viewCommands.afterApply(command)
    }

    /**
     * The id, named bonusId, travels in OnUpdateBonusIdCommand, and the latest value is replayed
     * on attach.
     */
    override fun showGameNumber(bonusId: Long) {
        val command = OnUpdateBonusIdCommand(bonusId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showGameNumber(bonusId)
        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy: an error raised while no view is attached is shown once on the
     * next attach and then discarded, so a later re-attach does not show it again.
     */
    override fun showError(throwable: Throwable) {
        val command = OnErrorCommand(throwable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showError(throwable)
        viewCommands.afterApply(command)
    }

    /**
     * Only the last flag is kept: showProgress(true) then showProgress(false) leaves false queued,
     * so an attaching view is not shown progress that was already hidden.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showProgress(show)
        viewCommands.afterApply(command)
    }

    /**
     * Stored in EnableViewsCommand; only the latest enable flag is replayed.
     */
    override fun setPlayEnabled(enable: Boolean) {
        val command = EnableViewsCommand(enable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setPlayEnabled(enable)
        viewCommands.afterApply(command)
    }

    /**
     * showGameControls, showGameInProgress and hideGameControls use three different command
     * classes, so none replaces another. Calling show then hide replays show, then hide; a further
     * show moves to the end, giving hide, then show.
     */
    override fun showGameControls() {
        val command = OnAccountChangedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showGameControls()
        viewCommands.afterApply(command)
    }

    /**
     * Recorded as IsNotPrimaryBalanceCommand.
     */
    override fun showGameInProgress() {
        val command = IsNotPrimaryBalanceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showGameInProgress()
        viewCommands.afterApply(command)
    }

    /**
     * Recorded as OnBackCommand.
     */
    override fun hideGameControls() {
        val command = OnBackCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.hideGameControls()
        viewCommands.afterApply(command)
    }

    /**
     * The dismiss listener is stored with the amount and the state. Because the command stays
     * queued, each view that attaches later is handed the same listener again.
     */
    override fun showFinishDialogWithListener(amount: Float,
                                        state: FinishCasinoDialogUtils.FinishState,
                                        callback: DialogInterface.OnDismissListener) {
        val command = ShowSimpleFinishDialogCommand(amount, state, callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showFinishDialogWithListener(amount, state, callback)
        viewCommands.afterApply(command)
    }

    /**
     * ShowFinishDialogCommand, ShowFinishDialog1Command and ShowFinishDialog2Command share the tag
     * "showFinishDialog" but are separate classes; this overload uses the first.
     */
    override fun showFinishDialog(amount: Float, state: FinishCasinoDialogUtils.FinishState,
                                  action: () -> Unit) {
        val command = ShowFinishDialogCommand(amount, state, action)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showFinishDialog(amount, state, action)
        viewCommands.afterApply(command)
    }

    /**
     * Overload that also stores delayMillis and passes it unchanged to the view on first delivery
     * and on each replay.
     */
    override fun showFinishDialog(amount: Float, state: FinishCasinoDialogUtils.FinishState,
                                  delayMillis: Long,
                                  action: () -> Unit) {
        val command = ShowFinishDialog1Command(amount, state, delayMillis, action)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showFinishDialog(amount, state, delayMillis, action)
        viewCommands.afterApply(command)
    }

    /**
     * Recorded as ShowFinishDialog2Command, which keeps only the amount.
     */
    override fun showWin(amount: Float) {
        val command = ShowFinishDialog2Command(amount)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showWin(amount)
        viewCommands.afterApply(command)
    }

    /**
     * The one String argument, named hideAccountSelection, is passed through unchanged in
     * ShowInsufficientFundsDialogCommand.
     */
    override fun showMessage(
        hideAccountSelection: String
    ) {
        val command = ShowInsufficientFundsDialogCommand(hideAccountSelection)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        // The loop body is only the next statement, so afterApply still runs once after all views,
        // as in the other methods.
        for (view in views)
            view.showMessage(hideAccountSelection)
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest SimpleBalance is replayed, not each intermediate update.
     */
    override fun showBalance(balance: SimpleBalance) {
        val command = UpdateCurrentBalanceCommand(balance)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showBalance(balance)
        viewCommands.afterApply(command)
    }

    /**
     * The flag, named isNotAllowed, travels in SetBackArrowColorCommand.
     */
    override fun setLoadingVisible(isNotAllowed: Boolean) {
        val command = SetBackArrowColorCommand(isNotAllowed)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setLoadingVisible(isNotAllowed)
        viewCommands.afterApply(command)
    }

    /**
     * All four values go into one SetFactorsCommand, so they replay as one set.
     */
    override fun showGameResult(winFactor: Float, betsFactor: Float, factorType: String, balanceType: TorsaRiaType) {
        val command = SetFactorsCommand(winFactor, betsFactor, factorType, balanceType)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showGameResult(winFactor, betsFactor, factorType, balanceType)
        viewCommands.afterApply(command)
    }

    /**
     * setMantissa(2) then setMantissa(3) leave only SetMantissaCommand(3) queued, so a view
     * attaching later is told 3.
     */
    override fun setMantissa(count: Int) {
        val command = SetMantissaCommand(count)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setMantissa(count)
        viewCommands.afterApply(command)
    }

    /* Commands */
    inner class ShowWaitDialogCommand(val show: Boolean)
        : ViewCommand<RusRouletteView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        /**
         * apply is what a replay runs, so it must call the same view method that the recording
         * method forwards to. Otherwise a re-attached view would end up unlike one that saw the
         * live call.
         */
        override fun apply(view: RusRouletteView) {
            view.showProgress(show)
        }
    }

    /**
     * Holds the Throwable until it has been applied once; OneExecutionStateStrategy then removes
     * the command.
     */
    inner class OnErrorCommand(val throwable: Throwable)
        : ViewCommand<RusRouletteView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RusRouletteView) {
            view.showError(throwable)
        }
    }

    inner class UpdateCurrentBalanceCommand(val balance: SimpleBalance)
        : ViewCommand<RusRouletteView>("updateCurrentBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RusRouletteView) {
            view.showBalance(balance)
        }
    }

    /**
     * Replays showGameInProgress.
     */
    inner class IsNotPrimaryBalanceCommand
        : ViewCommand<RusRouletteView>("isNotPrimaryBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RusRouletteView) {
            view.showGameInProgress()
        }
    }

    /**
     * Replays hideGameControls, independently of OnAccountChangedCommand.
     */
    inner class OnBackCommand
        : ViewCommand<RusRouletteView>("onBack", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RusRouletteView) {
            view.hideGameControls()
        }
    }

    /**
     * Keeps the OnDismissListener reference, so each apply hands the view that same listener
     * instance.
     */
    inner class ShowSimpleFinishDialogCommand(val amount: Float,
                                              val state: FinishCasinoDialogUtils.FinishState,
                                              val callback: DialogInterface.OnDismissListener)
        : ViewCommand<RusRouletteView>("showSimpleFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RusRouletteView) {
            view.showFinishDialogWithListener(amount, state, callback)
        }
    }

    /**
     * Replays setLoadingVisible with the stored flag.
     */
    inner class SetBackArrowColorCommand(val isNotAllowed: Boolean)
        : ViewCommand<RusRouletteView>("setBackArrowColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RusRouletteView) {
            view.setLoadingVisible(isNotAllowed)
        }
    }

    inner class ShowInsufficientFundsDialogCommand(
        val hideAccountSelection: String
    ) :
        ViewCommand<RusRouletteView>("showInsufficientFundsDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RusRouletteView) {
            view.showMessage(hideAccountSelection)
        }
    }

    /**
     * Tagged "showFinishDialog" but replays showWin with the stored amount.
     */
    inner class ShowFinishDialog2Command(val amount: Float)
        : ViewCommand<RusRouletteView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RusRouletteView) {
            view.showWin(amount)
        }
    }

    /**
     * Replays the four-argument showFinishDialog, including the delay.
     */
    inner class ShowFinishDialog1Command(val amount: Float,
                                         val state: FinishCasinoDialogUtils.FinishState,
                                         val delayMillis: Long,
                                         val action: () -> Unit)
        : ViewCommand<RusRouletteView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RusRouletteView) {
            view.showFinishDialog(amount, state, delayMillis, action)
        }
    }

    /**
     * Replays the three-argument showFinishDialog.
     */
    inner class ShowFinishDialogCommand(val amount: Float,
                                        val state: FinishCasinoDialogUtils.FinishState,
                                         val action: () -> Unit)
        : ViewCommand<RusRouletteView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RusRouletteView) {
            view.showFinishDialog(amount, state, action)
        }
    }

    inner class OnUpdateBonusIdCommand(val bonusId: Long)
        : ViewCommand<RusRouletteView>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RusRouletteView) {
            view.showGameNumber(bonusId)
        }
    }

    /**
     * Shares CasinoStartFinishStrategy with OnGameStartedCommand; its queue handling lives in that
     * strategy.
     */
    inner class OnGameFinishedCommand
        : ViewCommand<RusRouletteView>("onGameFinished", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: RusRouletteView) {
            view.finishGame()
        }
    }

    inner class OnGameStartedCommand
        : ViewCommand<RusRouletteView>("onGameStarted", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: RusRouletteView) {
            view.startGame()
        }
    }

    inner class SetFactorsCommand(val winFactor: Float,
                                  val betsFactor: Float, val factorType: String,
                                  val balanceType: TorsaRiaType)
        : ViewCommand<RusRouletteView>("setFactors", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RusRouletteView) {
            view.showGameResult(winFactor, betsFactor, factorType, balanceType)
        }
    }

    /**
     * Queue handling on reset comes from CasinoResetStrategy, not the keep-latest rule used by
     * most commands here.
     */
    inner class ResetCommand
        : ViewCommand<RusRouletteView>("reset", CasinoResetStrategy::class.java) {
        override fun apply(view: RusRouletteView) {
            view.reset()
        }
    }

    inner class SetMantissaCommand(val count: Int) :
        ViewCommand<RusRouletteView>("setMantissa", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RusRouletteView) {
            view.setMantissa(count)
        }
    }

    /**
     * Replays showGameControls.
     */
    inner class OnAccountChangedCommand
        : ViewCommand<RusRouletteView>("onAccountChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RusRouletteView) {
            view.showGameControls()
        }
    }

    inner class EnableViewsCommand(val enable: Boolean)
        : ViewCommand<RusRouletteView>("enableViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RusRouletteView) {
            view.setPlayEnabled(enable)
        }
    }

    /**
     * Replays hideBonuses.
     */
    inner class ShowMessageMoreThanOneExodusCommand
        : ViewCommand<RusRouletteView>("showMessageMoreThanOneExodus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RusRouletteView) {
            view.hideBonuses()
        }
    }

    /**
     * Replays showBonusesEmpty.
     */
    inner class NewBetReleaseBonusViewCommand
        : ViewCommand<RusRouletteView>("newBetReleaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RusRouletteView) {
            view.showBonusesEmpty()
        }
    }

    /**
     * Replays showBonusesLoading.
     */
    inner class DisableBonusViewCommand
        : ViewCommand<RusRouletteView>("disableBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RusRouletteView) {
            view.showBonusesLoading()
        }
    }

    /**
     * Replays showBonus.
     */
    inner class OnBonusLoadedCommand(val bonus: LuckyWheelBonus)
        : ViewCommand<RusRouletteView>("onBonusLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RusRouletteView) {
            view.showBonus(bonus)
        }
    }

    /**
     * Replays showBonusesList.
     */
    inner class ReleaseBonusViewCommand
        : ViewCommand<RusRouletteView>("releaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RusRouletteView) {
            view.showBonusesList()
        }
    }

    /**
     * Replays showSelectedBonus.
     */
    inner class ShowBonusCommand(val bonus: LuckyWheelBonus)
        : ViewCommand<RusRouletteView>("showBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RusRouletteView) {
            view.showSelectedBonus(bonus)
        }
    }

    inner class UpdateBonusesCommand(val bonuses: List<LuckyWheelBonus>, val isBonusAccount: Boolean)
        : ViewCommand<RusRouletteView>("updateBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RusRouletteView) {
            view.updateBonuses(bonuses, isBonusAccount)
        }
    }

    inner class SetBonusesCommand(val bonuses: List<LuckyWheelBonus>, val selectedBonus: LuckyWheelBonus, val balanceType: TorsaRiaType)
        : ViewCommand<RusRouletteView>("setBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RusRouletteView) {
            view.showBonusesWithSelection(bonuses, selectedBonus, balanceType)
        }
    }

    /**
     * Replays showQueuePosition with the stored delay.
     */
    inner class PauseCommand(val delay: Int)
        : ViewCommand<RusRouletteView>("pause", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RusRouletteView) {
            view.showQueuePosition(delay)
        }
    }

    /**
     * One-shot, matching the showShot annotation on RusRouletteView.
     */
    inner class ShowShotCommand
        : ViewCommand<RusRouletteView>("showShot", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RusRouletteView) {
            view.showShot()
        }
    }

    /**
     * One-shot; the bullet is replayed exactly as given.
     */
    inner class PrepareToShotCommand(val bullet: Int)
        : ViewCommand<RusRouletteView>("prepareToShot", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RusRouletteView) {
            view.prepareToShot(bullet)
        }
    }

    /**
     * One-shot, matching the takeBullet annotation.
     */
    inner class TakeBulletCommand(val currentBullet: Int)
        : ViewCommand<RusRouletteView>("takeBullet", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RusRouletteView) {
            view.takeBullet(currentBullet)
        }
    }

    /**
     * Keep-latest, like SetCurrentShotCommand and SetShotTargetCommand below.
     */
    inner class SetShotSuccessCommand(val success: Boolean)
        : ViewCommand<RusRouletteView>("setShotSuccess", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RusRouletteView) {
            view.setShotSuccess(success)
        }
    }

    inner class SetCurrentShotCommand(val who: RusRouletteView.Who)
        : ViewCommand<RusRouletteView>("setCurrentShot", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RusRouletteView) {
            view.setCurrentShot(who)
        }
    }

    inner class SetShotTargetCommand(val who: RusRouletteView.Who)
        : ViewCommand<RusRouletteView>("setShotTarget", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RusRouletteView) {
            view.setShotTarget(who)
        }
    }

    /**
     * The strategy matches the setState annotation on RusRouletteView.
     */
    inner class SetStateCommand(val state: RusRouletteView.EnState)
        : ViewCommand<RusRouletteView>("setState", OneExecutionKeepLastStateStrategy::class.java) {
        override fun apply(view: RusRouletteView) {
            view.setState(state)
        }
    }

    /**
     * Stores the list reference as passed, not a copy.
     */
    inner class UpdateBulletFieldCommand(val bullets: List<RusRouletteBulletState>)
        : ViewCommand<RusRouletteView>("updateBulletField", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RusRouletteView) {
            view.updateBulletField(bullets)
        }
    }

    /**
     * Uses AddToEndSingleStrategy, the interface's default that applies to showMitaVia.
     */
    inner class ShowMitaViaCommand(val isBetRequired: Boolean,
                                   val isQuickBet: Boolean)
        : ViewCommand<RusRouletteView>("showMitaVia", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RusRouletteView) {
            view.showMitaVia(isBetRequired, isQuickBet)
        }
    }
}
