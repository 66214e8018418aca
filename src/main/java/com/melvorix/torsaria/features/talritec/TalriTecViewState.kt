/*
 * Sits between a presenter and its TalriTecView screens, recording each call so it can be
 * replayed. Every overriding method follows one order: wrap the arguments in an inner ViewCommand,
 * pass it to viewCommands.beforeApply so its strategy can queue it, return early when no view is
 * attached, otherwise call the same method on each attached view, then call
 * viewCommands.afterApply. Each command class fixes a tag and a strategy, and its apply calls one
 * view method with the stored arguments. A view that attaches later is brought up to date by
 * replaying whatever the strategies left in the queue.
 */
package com.melvorix.torsaria.features.talritec

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.talritec.models.TalriTecPlayResponse
import com.melvorix.torsaria.features.talritec.models.mappers.TalriTecFactors
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements TalriTecView itself, so the presenter calls it exactly as it would call a screen. It
 * relies on the inherited viewCommands, views and hasNotView.
 */
class `TalriTecView$$State` : ZenviTraViewState<TalriTecView>(), TalriTecView {

    /**
     * beforeApply must run before the hasNotView check. Otherwise a call made while the screen is
     * detached would be lost instead of waiting in the queue for the next view.
     */
    override fun setCoefficients(events: List<TalriTecFactors.Event>) {
        val command = SetCoefficientsCommand(events)
        viewCommands.beforeApply(command)

        // With zero attached views the method stops here and the command stays queued for replay.
        // With two attached views, both receive the same events reference in turn, and only then
        // does afterApply run.
        if (hasNotView()) return

        for (view in views) {
            view.setCoefficients(events)
        }

        viewCommands.afterApply(command)
    }
    /**
     * OneExecutionStateStrategy adds the command in beforeApply and drops it in afterApply. So an
     * error reaches the views attached now, or else the first view to attach, and is not replayed
     * after that.
     */
    inner class OnErrorCommand(val error: Throwable) : ViewCommand<TalriTecView>("onError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: TalriTecView) {
            view.showError(error)
        }
    }

    /**
     * A later setCoefficients call removes this command's older instance from the queue, so a
     * reattached view only sees the newest events list.
     */
    inner class SetCoefficientsCommand(val events: List<TalriTecFactors.Event>) : ViewCommand<TalriTecView>("setCoefficients", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TalriTecView) {
            view.setCoefficients(events)
        }
    }

    /**
     * Both the list and the bet flag are kept together, so a replay restores them as one
     * updateBonuses call.
     */
    inner class UpdateBonusesCommand(val bonuses: List<LuckyWheelBonus>, val bet: Boolean) : ViewCommand<TalriTecView>("updateBonuses", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TalriTecView) {
            view.updateBonuses(bonuses, bet)
        }
    }

    /**
     * The tag says showBonus, but apply calls showSelectedBonus. OnBonusLoadedCommand is the one
     * that calls showBonus, so the two are queued independently.
     */
    inner class ShowBonusCommand(val bonus: LuckyWheelBonus) : ViewCommand<TalriTecView>("showBonus", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TalriTecView) {
            view.showSelectedBonus(bonus)
        }
    }

    /**
     * Despite the tag, replay calls showGameNumber, passing the stored value as its argument.
     */
    inner class OnUpdateBonusIdCommand(val bonusId: Long) : ViewCommand<TalriTecView>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TalriTecView) {
            view.showGameNumber(bonusId)
        }
    }

    /**
     * Replays showBonusesList. It is a separate class from the empty and loading commands below,
     * so all three can sit in the queue at once and replay in call order.
     */
    inner class ReleaseBonusViewCommand : ViewCommand<TalriTecView>("releaseBonusView", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TalriTecView) {
            view.showBonusesList()
        }
    }

    /**
     * Replays showBonusesEmpty when a view attaches.
     */
    inner class NewBetReleaseBonusViewCommand : ViewCommand<TalriTecView>("newBetReleaseBonusView", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TalriTecView) {
            view.showBonusesEmpty()
        }
    }

    /**
     * Replays showBonusesLoading. It carries no arguments, so repeated calls leave a single queued
     * instance.
     */
    inner class DisableBonusViewCommand : ViewCommand<TalriTecView>("disableBonusView", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TalriTecView) {
            view.showBonusesLoading()
        }
    }

    /**
     * Calls showProgress(show). This is a different class from ShowProgressCommand, so the Boolean
     * and no-argument forms never replace each other in the queue.
     */
    inner class ShowWaitDialogCommand(val show: Boolean) : ViewCommand<TalriTecView>("showWaitDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TalriTecView) {
            view.showProgress(show)
        }
    }

    /**
     * Replays setLoadingVisible with the stored flag, whatever the tag suggests.
     */
    inner class SetBackArrowColorCommand(val enabled: Boolean) : ViewCommand<TalriTecView>("setBackArrowColor", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TalriTecView) {
            view.setLoadingVisible(enabled)
        }
    }

    /**
     * Replays showGameInProgress and holds no state of its own.
     */
    inner class IsNotPrimaryBalanceCommand : ViewCommand<TalriTecView>("isNotPrimaryBalance", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TalriTecView) {
            view.showGameInProgress()
        }
    }

    /**
     * Replays setPlayEnabled. Only the most recent enabled value survives in the queue, so a
     * reattached view ends with the last one sent.
     */
    inner class EnableViewsCommand(val enabled: Boolean) : ViewCommand<TalriTecView>("enableViews", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TalriTecView) {
            view.setPlayEnabled(enabled)
        }
    }

    /**
     * Replays hideBonuses. It is unrelated to the bonus list commands above, so their relative
     * order in the queue decides what a new view applies last.
     */
    inner class ShowMessageMoreThanOneExodusCommand : ViewCommand<TalriTecView>("showMessageMoreThanOneExodus", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TalriTecView) {
            view.hideBonuses()
        }
    }

    /**
     * Keeps the suit as an Int exactly as passed. A second showSuitChoiced call replaces the
     * first, so only the latest suit is replayed.
     */
    inner class ShowSuitChoicedCommand(val suit: Int) : ViewCommand<TalriTecView>("showSuitChoiced", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TalriTecView) {
            view.showSuitChoiced(suit)
        }
    }

    /**
     * This class is separate from ShowSuitChoicedCommand, so asking for a suit and the chosen suit
     * can both be queued and are replayed in the order they were called.
     */
    inner class ShowChoiceSuitCommand : ViewCommand<TalriTecView>("showChoiceSuit", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TalriTecView) {
            view.showChoiceSuit()
        }
    }

    /**
     * Replays showBalance with the last SimpleBalance sent.
     */
    inner class UpdateCurrentBalanceCommand(val balance: SimpleBalance) : ViewCommand<TalriTecView>("updateCurrentBalance", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TalriTecView) {
            view.showBalance(balance)
        }
    }

    /**
     * Three command classes share the tag "showFinishDialog". Because AddToEndSingleStrategy
     * matches by class, not tag, this two-argument dialog, the delayed one and the win command
     * each keep their own queue slot. The callback lambda is stored, and a replay hands that same
     * lambda to the new view.
     */
    inner class ShowFinishDialogCommand(val amount: Float, val state: FinishCasinoDialogUtils.FinishState, val callback: () -> Unit) : ViewCommand<TalriTecView>("showFinishDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TalriTecView) {
            view.showFinishDialog(amount, state, callback)
        }
    }

    /**
     * Passes the stored duration as the third argument of the four-argument showFinishDialog. The
     * state method feeds it from its delay parameter.
     */
    inner class ShowFinishDialog1Command(val amount: Float, val state: FinishCasinoDialogUtils.FinishState, val duration: Long, val callback: () -> Unit) : ViewCommand<TalriTecView>("showFinishDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TalriTecView) {
            view.showFinishDialog(amount, state, duration, callback)
        }
    }

    /**
     * Shares the finish dialog tag but only calls showWin with the amount.
     */
    inner class ShowFinishDialog2Command(val amount: Float) : ViewCommand<TalriTecView>("showFinishDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TalriTecView) {
            view.showWin(amount)
        }
    }

    /**
     * Replays showMessage with the stored text, whatever that text is.
     */
    inner class ShowInsufficientFundsDialogCommand(val message: String) : ViewCommand<TalriTecView>("showInsufficientFundsDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TalriTecView) {
            view.showMessage(message)
        }
    }

    /**
     * Both factors, the label and the game type are replayed together through showGameResult.
     */
    inner class SetFactorsCommand(val firstFactor: Float, val secondFactor: Float, val label: String, val gameType: TorsaRiaType) : ViewCommand<TalriTecView>("setFactors", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TalriTecView) {
            view.showGameResult(firstFactor, secondFactor, label, gameType)
        }
    }

    /**
     * Holds one card reveal. For example, showCard(0, r1) then showCard(2, r2) leaves only
     * ShowCardCommand(2, r2) queued, so a reattached view replays the reveal of card 2 alone.
     */
    inner class ShowCardCommand(val cardIndex: Int, val result: TalriTecPlayResponse) : ViewCommand<TalriTecView>("showCard", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TalriTecView) {
            view.showCard(cardIndex, result)
        }
    }

    /**
     * Replays showCards. It is a separate class from ShowCardCommand, so both a single reveal and
     * the full reveal can remain queued.
     */
    inner class ShowCardsCommand : ViewCommand<TalriTecView>("showCards", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TalriTecView) {
            view.showCards()
        }
    }

    /**
     * Replays the no-argument showProgress that TalriTecView redeclares.
     */
    inner class ShowProgressCommand : ViewCommand<TalriTecView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TalriTecView) {
            view.showProgress()
        }
    }

    /**
     * Keeps the DialogInterface.OnDismissListener, so a replayed dialog on a new view is given the
     * same listener object.
     */
    inner class ShowSimpleFinishDialogCommand(val amount: Float, val state: FinishCasinoDialogUtils.FinishState, val listener: DialogInterface.OnDismissListener) : ViewCommand<TalriTecView>("showSimpleFinishDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TalriTecView) {
            view.showFinishDialogWithListener(amount, state, listener)
        }
    }

    /**
     * Replays hideGameControls. OnAccountChangedCommand, below, shows the controls and is a
     * different class, so both may stay queued and replay in call order.
     */
    inner class OnBackCommand : ViewCommand<TalriTecView>("onBack", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TalriTecView) {
            view.hideGameControls()
        }
    }

    /**
     * Replays showGameControls.
     */
    inner class OnAccountChangedCommand : ViewCommand<TalriTecView>("onAccountChanged", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TalriTecView) {
            view.showGameControls()
        }
    }

    /**
     * This is the command that calls showBonus. ShowBonusCommand calls showSelectedBonus instead.
     */
    inner class OnBonusLoadedCommand(val bonus: LuckyWheelBonus) : ViewCommand<TalriTecView>("onBonusLoaded", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TalriTecView) {
            view.showBonus(bonus)
        }
    }

    /**
     * The list, the selected bonus and the game type travel as one command into
     * showBonusesWithSelection.
     */
    inner class SetBonusesCommand(val bonuses: List<LuckyWheelBonus>, val selectedBonus: LuckyWheelBonus, val gameType: TorsaRiaType) : ViewCommand<TalriTecView>("setBonuses", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TalriTecView) {
            view.showBonusesWithSelection(bonuses, selectedBonus, gameType)
        }
    }

    /**
     * Replays setMantissa with the stored Int.
     */
    inner class SetMantissaCommand(val mantissa: Int) : ViewCommand<TalriTecView>("setMantissa", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TalriTecView) {
            view.setMantissa(mantissa)
        }
    }

    /**
     * Start and finish use the project's CasinoStartFinishStrategy rather than
     * AddToEndSingleStrategy, so how these commands are kept or dropped is decided there.
     */
    inner class OnGameStartedCommand : ViewCommand<TalriTecView>("onGameStarted", CasinoStartFinishStrategy::class.java) {

        override fun apply(view: TalriTecView) {
            view.startGame()
        }
    }

    /**
     * Shares CasinoStartFinishStrategy with OnGameStartedCommand and replays finishGame.
     */
    inner class OnGameFinishedCommand : ViewCommand<TalriTecView>("onGameFinished", CasinoStartFinishStrategy::class.java) {

        override fun apply(view: TalriTecView) {
            view.finishGame()
        }
    }

    /**
     * Queued under CasinoResetStrategy. That strategy alone decides what reset does to the other
     * queued commands.
     */
    inner class ResetCommand : ViewCommand<TalriTecView>("reset", CasinoResetStrategy::class.java) {

        override fun apply(view: TalriTecView) {
            view.reset()
        }
    }

    /**
     * Takes no arguments, yet the command is still queued, so a view that attaches after this call
     * still gets asked for a suit.
     */
    override fun showChoiceSuit() {
        val command = ShowChoiceSuitCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showChoiceSuit()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Records the suit before delivery, so it is replayed even if no view is attached now.
     */
    override fun showSuitChoiced(suit: Int) {
        val command = ShowSuitChoicedCommand(suit)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showSuitChoiced(suit)
        }

        viewCommands.afterApply(command)
    }

    override fun setPlayEnabled(enabled: Boolean) {
        val command = EnableViewsCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setPlayEnabled(enabled)
        }

        viewCommands.afterApply(command)
    }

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
     * Records a ShowFinishDialog2Command, not a separate win command, then calls showWin on every
     * attached view.
     */
    override fun showWin(amount: Float) {
        val command = ShowFinishDialog2Command(amount)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showWin(amount)
        }

        viewCommands.afterApply(command)
    }

    override fun showGameResult(firstFactor: Float, secondFactor: Float, label: String, gameType: TorsaRiaType) {
        val command = SetFactorsCommand(firstFactor, secondFactor, label, gameType)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showGameResult(firstFactor, secondFactor, label, gameType)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A newer showCard call replaces the queued one, so only the last cardIndex and result pair
     * survives for replay.
     */
    override fun showCard(cardIndex: Int, result: TalriTecPlayResponse) {
        val command = ShowCardCommand(cardIndex, result)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showCard(cardIndex, result)
        }

        viewCommands.afterApply(command)
    }

    override fun showCards() {
        val command = ShowCardsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showCards()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Creates ShowProgressCommand. The Boolean overload below goes through ShowWaitDialogCommand
     * instead.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun showFinishDialog(amount: Float, state: FinishCasinoDialogUtils.FinishState, callback: () -> Unit) {
        val command = ShowFinishDialogCommand(amount, state, callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFinishDialog(amount, state, callback)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued as ShowWaitDialogCommand. Only the latest show flag is kept for replay.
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

    override fun setLoadingVisible(enabled: Boolean) {
        val command = SetBackArrowColorCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setLoadingVisible(enabled)
        }

        viewCommands.afterApply(command)
    }

    override fun showGameInProgress() {
        val command = IsNotPrimaryBalanceCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showGameInProgress()
        }

        viewCommands.afterApply(command)
    }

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
     * The parameter is named keys but is passed unchanged as the mantissa value.
     */
    override fun setMantissa(keys: Int) {
        val command = SetMantissaCommand(keys)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setMantissa(keys)
        }

        viewCommands.afterApply(command)
    }

    override fun showBonusesLoading() {
        val command = DisableBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBonusesLoading()
        }

        viewCommands.afterApply(command)
    }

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
     * Unlike the other methods, this one uses a one-execution command. An error raised while
     * detached is shown once to the next attached view and then removed.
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
     * Delivery follows the same pattern, but whether the command stays queued is left to
     * CasinoStartFinishStrategy.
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
     * The delay argument becomes the command's duration field and reaches the view as the third
     * argument.
     */
    override fun showFinishDialog(amount: Float, state: FinishCasinoDialogUtils.FinishState, delay: Long, callback: () -> Unit) {
        val command = ShowFinishDialog1Command(amount, state, delay, callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFinishDialog(amount, state, delay, callback)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The OnDismissListener is both delivered now and stored for replay.
     */
    override fun showFinishDialogWithListener(amount: Float, state: FinishCasinoDialogUtils.FinishState, callback: DialogInterface.OnDismissListener) {
        val command = ShowSimpleFinishDialogCommand(amount, state, callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFinishDialogWithListener(amount, state, callback)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Selection and list are recorded together, so a replay cannot show the list without its
     * selected bonus.
     */
    override fun showBonusesWithSelection(bonuses: List<LuckyWheelBonus>, selectedBonus: LuckyWheelBonus, gameType: TorsaRiaType) {
        val command = SetBonusesCommand(bonuses, selectedBonus, gameType)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBonusesWithSelection(bonuses, selectedBonus, gameType)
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
     * Uses ShowMessageMoreThanOneExodusCommand even though it only hides bonuses.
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
     * Recorded as OnBackCommand and delivered as hideGameControls.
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

    /**
     * Recorded as OnAccountChangedCommand and delivered as showGameControls.
     */
    override fun showGameControls() {
        val command = OnAccountChangedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showGameControls()
        }

        viewCommands.afterApply(command)
    }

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
     * A later updateBonuses call replaces this command, including its bet flag.
     */
    override fun updateBonuses(bonuses: List<LuckyWheelBonus>, bet: Boolean) {
        val command = UpdateBonusesCommand(bonuses, bet)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateBonuses(bonuses, bet)
        }

        viewCommands.afterApply(command)
    }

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
     * The finish command goes through CasinoStartFinishStrategy like startGame.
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
     * The reset command is queued before delivery, so CasinoResetStrategy sees it even when no
     * view is attached.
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
     * Records ShowInsufficientFundsDialogCommand and forwards the message text to every attached
     * view.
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
}
