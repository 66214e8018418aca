/*
 * Records each call the game's presenter makes on IxviTecView and forwards it to the attached
 * views, so that a view attaching later can be brought up to the current screen state. Each
 * override builds a command object that holds its arguments and passes it to
 * viewCommands.beforeApply, where the command's strategy updates the queue. If no view is
 * attached, the method returns early and leaves the command queued for replay. Otherwise it calls
 * the same method on each view directly and then calls afterApply. The inner command classes carry
 * the arguments and, in apply, repeat the view call during replay.
 */
package com.melvorix.torsaria.features.ixvitec

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.common.models.CasinoCard
import app.ixvitec.data.IxviTecGameStatus
import app.casino.cards.TableCard
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Most commands use AddToEndSingleStrategy, which drops an earlier queued command of the same
 * class, appends the new one and keeps it after delivery. A new view instance that attaches later
 * therefore receives the latest command of each such class again. The check compares command
 * classes, not tags or view methods, so ShowFinishDialog1Command, ShowFinishDialogCommand and
 * ShowFinishDialog2Command each keep their own slot even though they share the tag string.
 */
class `IxviTecView$$State` : ZenviTraViewState<IxviTecView>(), IxviTecView {
    /**
     * Takes no arguments, so repeated calls while detached leave one ShowConfirmDialogCommand
     * queued, and the attaching view gets the dialog call once, not once per call.
     */
    override fun showConfirmDialog() {
        val command = ShowConfirmDialogCommand()
        // beforeApply runs first and unconditionally, so the command reaches the queue even when
        // nothing is attached; without it the state would be lost for the next view.
        viewCommands.beforeApply(command)
        // The view check comes after queuing. Returning here skips afterApply, so a strategy that
        // prunes in afterApply keeps the command until a view has received it.
        if (hasNotView()) return

        // Live views are called directly rather than through the command's apply; the queued copy
        // only matters for replay.
        for(view in views) view.showConfirmDialog()
        viewCommands.afterApply(command)
    }
    /**
     * Example: showCards is called with three cards, then with five, while detached. The second
     * ShowCardsCommand replaces the first, so the attaching view gets only the five-card list with
     * that call's sum, currentSum, nextCoef and openedPosition.
     */
    override fun showCards(openedCardList: List<TableCard>, sum: Float, currentSum: Float, nextCoef: Float, openedPosition: Int) {
        val command = ShowCardsCommand(openedCardList, sum, currentSum, nextCoef, openedPosition)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for(view in views) view.showCards(openedCardList, sum, currentSum, nextCoef, openedPosition)
        viewCommands.afterApply(command)
    }
    /**
     * OnCardPlayedCommand and ShowCardsCommand are separate classes, so one of each can sit in the
     * queue. On replay they are applied in queue order, which is the order in which their latest
     * calls arrived.
     */
    override fun onCardPlayed(openedCard: TableCard, sum: Float, currentSum: Float, nextCoef: Float, status: IxviTecGameStatus, openedPosition: Int) {
        val command = OnCardPlayedCommand(openedCard, sum, currentSum, nextCoef, status, openedPosition)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for(view in views) view.onCardPlayed(openedCard, sum, currentSum, nextCoef, status, openedPosition)
        viewCommands.afterApply(command)
    }
    /**
     * Only the last opened card survives in the queue; earlier onCardOpened calls made while
     * detached are not replayed one by one.
     */
    override fun onCardOpened(openedCard: TableCard, status: IxviTecGameStatus, currentSum: Float, openedPosition: Int) {
        val command = OnCardOpenedCommand(openedCard, status, currentSum, openedPosition)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for(view in views) view.onCardOpened(openedCard, status, currentSum, openedPosition)
        viewCommands.afterApply(command)
    }
    override fun onGameEnabled() {
        val command = OnGameEnabledCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for(view in views) view.onGameEnabled()
        viewCommands.afterApply(command)
    }
    /**
     * Queued as ShowWaitDialogCommand. A later showProgress(false) replaces a queued
     * showProgress(true), so an attaching view sees only the final visibility.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for(view in views) view.showProgress(show)
        viewCommands.afterApply(command)
    }
    /**
     * Goes through SetFactorsCommand, whose apply calls showGameResult with the same two factors,
     * currency symbol and type.
     */
    override fun showGameResult(minFactor: Float, maxFactor: Float, currencySymbol: String, type: TorsaRiaType) {
        val command = SetFactorsCommand(minFactor, maxFactor, currencySymbol, type)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for(view in views) view.showGameResult(minFactor, maxFactor, currencySymbol, type)
        viewCommands.afterApply(command)
    }
    /**
     * Uses CasinoStartFinishStrategy, whose queue rules are defined in that strategy; startGame
     * and finishGame both use it.
     */
    override fun startGame() {
        val command = OnGameStartedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for(view in views) view.startGame()
        viewCommands.afterApply(command)
    }
    /**
     * Queued as ShowFinishDialog2Command, which on replay calls showWin with the same winSum.
     */
    override fun showWin(winSum: Float) {
        val command = ShowFinishDialog2Command(winSum)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for(view in views) view.showWin(winSum)
        viewCommands.afterApply(command)
    }
    override fun showBonus(bonus: LuckyWheelBonus) {
        val command = OnBonusLoadedCommand(bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for(view in views) view.showBonus(bonus)
        viewCommands.afterApply(command)
    }
    /**
     * The delay and callback are stored in ShowFinishDialog1Command. The queue holds the callback
     * until a later call of this overload replaces it, and a replay passes the same callback to
     * the view again.
     */
    override fun showFinishDialog(winSum: Float, state: FinishCasinoDialogUtils.FinishState, delay: Long, callback: () -> Unit) {
        val command = ShowFinishDialog1Command(winSum, state, delay, callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for(view in views) view.showFinishDialog(winSum, state, delay, callback)
        viewCommands.afterApply(command)
    }
    /**
     * Queued as ShowInsufficientFundsDialogCommand whatever the text, so a newer message replaces
     * an older queued one and only the last is replayed.
     */
    override fun showMessage(message: String) {
        val command = ShowInsufficientFundsDialogCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for(view in views) view.showMessage(message)
        viewCommands.afterApply(command)
    }
    /**
     * EnableViewsCommand keeps only the most recent flag; true then false while detached replays
     * just false.
     */
    override fun setPlayEnabled(enable: Boolean) {
        val command = EnableViewsCommand(enable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for(view in views) view.setPlayEnabled(enable)
        viewCommands.afterApply(command)
    }
    override fun showSelectedBonus(bonus: LuckyWheelBonus) {
        val command = ShowBonusCommand(bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for(view in views) view.showSelectedBonus(bonus)
        viewCommands.afterApply(command)
    }
    /**
     * Mapped to NewBetReleaseBonusViewCommand; the command name does not match the view method.
     */
    override fun showBonusesEmpty() {
        val command = NewBetReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for(view in views) view.showBonusesEmpty()
        viewCommands.afterApply(command)
    }
    /**
     * Queued as OnBackCommand, whose apply calls hideGameControls.
     */
    override fun hideGameControls() {
        val command = OnBackCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for(view in views) view.hideGameControls()
        viewCommands.afterApply(command)
    }
    /**
     * Only the newest SimpleBalance stays queued, so an attaching view shows the last balance
     * passed in.
     */
    override fun showBalance(balance: SimpleBalance) {
        val command = UpdateCurrentBalanceCommand(balance)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for(view in views) view.showBalance(balance)
        viewCommands.afterApply(command)
    }
    /**
     * Queued as IsNotPrimaryBalanceCommand, which carries no data.
     */
    override fun showGameInProgress() {
        val command = IsNotPrimaryBalanceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for(view in views) view.showGameInProgress()
        viewCommands.afterApply(command)
    }
    /**
     * Queued as OnAccountChangedCommand. Because it is a different class from OnBackCommand, a
     * hide and a show can both be queued, and whichever was called last is replayed last.
     */
    override fun showGameControls() {
        val command = OnAccountChangedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for(view in views) view.showGameControls()
        viewCommands.afterApply(command)
    }
    /**
     * The Long passes unchanged through OnUpdateBonusIdCommand to showGameNumber.
     */
    override fun showGameNumber(bonusId: Long) {
        val command = OnUpdateBonusIdCommand(bonusId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for(view in views) view.showGameNumber(bonusId)
        viewCommands.afterApply(command)
    }
    /**
     * showError uses OneExecutionStateStrategy. With no view attached, the error waits in the queue
     * and is delivered once on the next attach. afterApply then removes it, so a later attach does
     * not show it again.
     */
    override fun showError(throwable: Throwable) {
        val command = OnErrorCommand(throwable)
        // Example: two errors raised while detached are both appended, delivered in order on the
        // next attach and each removed after its apply.
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for(view in views) view.showError(throwable)
        viewCommands.afterApply(command)
    }
    /**
     * Queued as SetBackArrowColorCommand with the same Boolean, which apply passes back to
     * setLoadingVisible.
     */
    override fun setLoadingVisible(light: Boolean) {
        val command = SetBackArrowColorCommand(light)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for(view in views) view.setLoadingVisible(light)
        viewCommands.afterApply(command)
    }
    override fun finishGame() {
        val command = OnGameFinishedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for(view in views) view.finishGame()
        viewCommands.afterApply(command)
    }
    /**
     * The bonus list and the enabled flag travel in one command, so an attaching view always
     * receives both from the same call.
     */
    override fun updateBonuses(bonuses: List<LuckyWheelBonus>, enabled: Boolean) {
        val command = UpdateBonusesCommand(bonuses, enabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for(view in views) view.updateBonuses(bonuses, enabled)
        viewCommands.afterApply(command)
    }
    /**
     * The dismiss listener is kept in ShowSimpleFinishDialogCommand and handed to the view again
     * on replay.
     */
    override fun showFinishDialogWithListener(winSum: Float, state: FinishCasinoDialogUtils.FinishState, listener: DialogInterface.OnDismissListener) {
        val command = ShowSimpleFinishDialogCommand(winSum, state, listener)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for(view in views) view.showFinishDialogWithListener(winSum, state, listener)
        viewCommands.afterApply(command)
    }
    /**
     * Queued as DisableBonusViewCommand, whose apply calls showBonusesLoading.
     */
    override fun showBonusesLoading() {
        val command = DisableBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for(view in views) view.showBonusesLoading()
        viewCommands.afterApply(command)
    }
    /**
     * Queued as ShowMessageMoreThanOneExodusCommand, whose apply calls hideBonuses.
     */
    override fun hideBonuses() {
        val command = ShowMessageMoreThanOneExodusCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for(view in views) view.hideBonuses()
        viewCommands.afterApply(command)
    }
    /**
     * ResetCommand is the only command using CasinoResetStrategy; how it treats the other queued
     * commands is decided in that strategy.
     */
    override fun reset() {
        val command = ResetCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for(view in views) view.reset()
        viewCommands.afterApply(command)
    }
    /**
     * This overload, without the delay, uses ShowFinishDialogCommand, a different class from the
     * delayed overload, so a queued call of one does not replace a queued call of the other.
     */
    override fun showFinishDialog(winSum: Float, state: FinishCasinoDialogUtils.FinishState, callback: () -> Unit) {
        val command = ShowFinishDialogCommand(winSum, state, callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for(view in views) view.showFinishDialog(winSum, state, callback)
        viewCommands.afterApply(command)
    }
    /**
     * Only the last mantissa value stays queued for an attaching view.
     */
    override fun setMantissa(mantissa: Int) {
        val command = SetMantissaCommand(mantissa)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for(view in views) view.setMantissa(mantissa)
        viewCommands.afterApply(command)
    }
    /**
     * Queued as ReleaseBonusViewCommand, whose apply calls showBonusesList.
     */
    override fun showBonusesList() {
        val command = ReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for(view in views) view.showBonusesList()
        viewCommands.afterApply(command)
    }
    /**
     * The list, the selected bonus and the type are stored together in SetBonusesCommand and
     * replayed as one call.
     */
    override fun showBonusesWithSelection(bonuses: List<LuckyWheelBonus>, selectedBonus: LuckyWheelBonus, type: TorsaRiaType) {
        val command = SetBonusesCommand(bonuses, selectedBonus, type)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for(view in views) view.showBonusesWithSelection(bonuses, selectedBonus, type)
        viewCommands.afterApply(command)
    }

    /**
     * The constructor's string is the command tag and the class argument is the strategy. apply
     * repeats the showCards call with the stored arguments when the queue is replayed.
     */
    inner class ShowCardsCommand(val openedCardList: List<TableCard>, val sum: Float, val currentSum: Float, val nextCoef: Float, val openedPosition: Int) : ViewCommand<IxviTecView>("showCards", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: IxviTecView)
        {
            view.showCards(openedCardList, sum, currentSum, nextCoef, openedPosition)
        }
    }
    inner class ShowConfirmDialogCommand() : ViewCommand<IxviTecView>("showConfirmDialog", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: IxviTecView)
        {
            view.showConfirmDialog()
        }
    }
    inner class OnCardPlayedCommand(val openedCard: TableCard, val sum: Float, val currentSum: Float, val nextCoef: Float, val status: IxviTecGameStatus, val openedPosition: Int) : ViewCommand<IxviTecView>("onCardPlayed", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: IxviTecView)
        {
            view.onCardPlayed(openedCard, sum, currentSum, nextCoef, status, openedPosition)
        }
    }
    inner class OnCardOpenedCommand(val openedCard: TableCard, val status: IxviTecGameStatus, val currentSum: Float, val openedPosition: Int) : ViewCommand<IxviTecView>("onCardOpened", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: IxviTecView)
        {
            view.onCardOpened(openedCard, status, currentSum, openedPosition)
        }
    }
    /**
     * Carries no data. Each call replaces the earlier queued command rather than adding another
     * one.
     */
    inner class OnGameEnabledCommand() : ViewCommand<IxviTecView>("onGameEnabled", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: IxviTecView)
        {
            view.onGameEnabled()
        }
    }
    /**
     * The class name and tag differ from the view method; apply calls showProgress with the stored
     * flag.
     */
    inner class ShowWaitDialogCommand(val show: Boolean) : ViewCommand<IxviTecView>("setProgressVisible", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: IxviTecView)
        {
            view.showProgress(show)
        }
    }
    /**
     * The only command using OneExecutionStateStrategy, so an error is not replayed to a view
     * after it has been delivered.
     */
    inner class OnErrorCommand(val throwable: Throwable) : ViewCommand<IxviTecView>("showError", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: IxviTecView)
        {
            view.showError(throwable)
        }
    }
    inner class UpdateCurrentBalanceCommand(val balance: SimpleBalance) : ViewCommand<IxviTecView>("updateCurrentBalance", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: IxviTecView)
        {
            view.showBalance(balance)
        }
    }
    inner class IsNotPrimaryBalanceCommand() : ViewCommand<IxviTecView>("isNotPrimaryBalance", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: IxviTecView)
        {
            view.showGameInProgress()
        }
    }
    inner class OnBackCommand() : ViewCommand<IxviTecView>("onBack", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: IxviTecView)
        {
            view.hideGameControls()
        }
    }
    /**
     * apply calls showFinishDialogWithListener, not a method named after the command.
     */
    inner class ShowSimpleFinishDialogCommand(val winSum: Float, val state: FinishCasinoDialogUtils.FinishState, val listener: DialogInterface.OnDismissListener) : ViewCommand<IxviTecView>("showSimpleFinishDialog", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: IxviTecView)
        {
            view.showFinishDialogWithListener(winSum, state, listener)
        }
    }
    inner class SetBackArrowColorCommand(val light: Boolean) : ViewCommand<IxviTecView>("setBackArrowColor", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: IxviTecView)
        {
            view.setLoadingVisible(light)
        }
    }
    inner class ShowInsufficientFundsDialogCommand(val message: String) : ViewCommand<IxviTecView>("showInsufficientFundsDialog", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: IxviTecView)
        {
            view.showMessage(message)
        }
    }
    /**
     * Holds only winSum and calls showWin; it shares the tag of the other two finish-dialog
     * commands but keeps its own queue slot.
     */
    inner class ShowFinishDialog2Command(val winSum: Float) : ViewCommand<IxviTecView>("showFinishDialog", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: IxviTecView)
        {
            view.showWin(winSum)
        }
    }
    /**
     * apply calls the four-argument showFinishDialog overload, including the delay.
     */
    inner class ShowFinishDialog1Command(val winSum: Float, val state: FinishCasinoDialogUtils.FinishState, val delay: Long, val callback: () -> Unit) : ViewCommand<IxviTecView>("showFinishDialog", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: IxviTecView)
        {
            view.showFinishDialog(winSum, state, delay, callback)
        }
    }
    /**
     * apply calls the three-argument showFinishDialog overload, without a delay.
     */
    inner class ShowFinishDialogCommand(val winSum: Float, val state: FinishCasinoDialogUtils.FinishState, val callback: () -> Unit) : ViewCommand<IxviTecView>("showFinishDialog", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: IxviTecView)
        {
            view.showFinishDialog(winSum, state, callback)
        }
    }
    inner class OnUpdateBonusIdCommand(val bonusId: Long) : ViewCommand<IxviTecView>("onUpdateBonusId", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: IxviTecView)
        {
            view.showGameNumber(bonusId)
        }
    }
    /**
     * The start and finish commands share CasinoStartFinishStrategy; apply here calls finishGame.
     */
    inner class OnGameFinishedCommand() : ViewCommand<IxviTecView>("onGameFinished", CasinoStartFinishStrategy::class.java)
    {
        override fun apply(view: IxviTecView)
        {
            view.finishGame()
        }
    }
    inner class OnGameStartedCommand() : ViewCommand<IxviTecView>("onGameStarted", CasinoStartFinishStrategy::class.java)
    {
        override fun apply(view: IxviTecView)
        {
            view.startGame()
        }
    }
    inner class SetFactorsCommand(val minFactor: Float, val maxFactor: Float, val currencySymbol: String, val type: TorsaRiaType) : ViewCommand<IxviTecView>("setFactors", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: IxviTecView)
        {
            view.showGameResult(minFactor, maxFactor, currencySymbol, type)
        }
    }
    /**
     * Carries no data; apply only calls reset on the view.
     */
    inner class ResetCommand() : ViewCommand<IxviTecView>("reset", CasinoResetStrategy::class.java)
    {
        override fun apply(view: IxviTecView)
        {
            view.reset()
        }
    }
    inner class SetMantissaCommand(val mantissa: Int) : ViewCommand<IxviTecView>("setMantissa", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: IxviTecView)
        {
            view.setMantissa(mantissa)
        }
    }
    /**
     * apply calls showGameControls.
     */
    inner class OnAccountChangedCommand() : ViewCommand<IxviTecView>("onAccountChanged", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: IxviTecView)
        {
            view.showGameControls()
        }
    }
    inner class EnableViewsCommand(val enable: Boolean) : ViewCommand<IxviTecView>("enableViews", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: IxviTecView)
        {
            view.setPlayEnabled(enable)
        }
    }
    /**
     * apply calls hideBonuses.
     */
    inner class ShowMessageMoreThanOneExodusCommand() : ViewCommand<IxviTecView>("showMessageMoreThanOneExodus", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: IxviTecView)
        {
            view.hideBonuses()
        }
    }
    inner class NewBetReleaseBonusViewCommand() : ViewCommand<IxviTecView>("newBetReleaseBonusView", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: IxviTecView)
        {
            view.showBonusesEmpty()
        }
    }
    inner class DisableBonusViewCommand() : ViewCommand<IxviTecView>("disableBonusView", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: IxviTecView)
        {
            view.showBonusesLoading()
        }
    }
    /**
     * apply calls showBonus with the stored bonus.
     */
    inner class OnBonusLoadedCommand(val bonus: LuckyWheelBonus) : ViewCommand<IxviTecView>("onBonusLoaded", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: IxviTecView)
        {
            view.showBonus(bonus)
        }
    }
    inner class ReleaseBonusViewCommand() : ViewCommand<IxviTecView>("releaseBonusView", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: IxviTecView)
        {
            view.showBonusesList()
        }
    }
    /**
     * apply calls showSelectedBonus with the stored bonus.
     */
    inner class ShowBonusCommand(val bonus: LuckyWheelBonus) : ViewCommand<IxviTecView>("showBonus", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: IxviTecView)
        {
            view.showSelectedBonus(bonus)
        }
    }
    inner class UpdateBonusesCommand(val bonuses: List<LuckyWheelBonus>, val enabled: Boolean) : ViewCommand<IxviTecView>("updateBonuses", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: IxviTecView)
        {
            view.updateBonuses(bonuses, enabled)
        }
    }
    /**
     * apply calls showBonusesWithSelection with the stored list, selection and type.
     */
    inner class SetBonusesCommand(val bonuses: List<LuckyWheelBonus>, val selectedBonus: LuckyWheelBonus, val type: TorsaRiaType) : ViewCommand<IxviTecView>("setBonuses", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: IxviTecView)
        {
            view.showBonusesWithSelection(bonuses, selectedBonus, type)
        }
    }
}
