/*
 * Records every call on the game screen's view as a Moxy ViewCommand, so a view that detaches and
 * reattaches gets its state back. Each overridden method builds one command and hands it to the
 * inherited command queue. When views are attached, it calls the same method on each of them and
 * then tells the queue the command ran. The strategy passed to each command decides what the queue
 * keeps: most replace an earlier command of the same class, the error command is dropped once
 * applied, and start, finish and reset use their own strategies. The inner command classes hold
 * the call's arguments and replay them in apply.
 */
package com.melvorix.torsaria.features.galrorel

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.galrorel.models.MelriMexResponse
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils.FinishState
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements every GalroRelView method by wrapping the call in a command, passing it through
 * the command queue and forwarding it to all attached views. A view that attaches later receives
 * the stored commands in queue order.
 */
class `GalroRelView$$State` :
    ZenviTraViewState<GalroRelView>(),
    GalroRelView {
    /**
     * Queues an EnableViewsCommand under AddToEndSingleStrategy, which keeps one command per
     * class: setPlayEnabled(false) then setPlayEnabled(true) while detached leaves only the true
     * call to replay.
     */
    override fun setPlayEnabled(enableView: Boolean) {
        val command = EnableViewsCommand(enableView)
        // beforeApply runs before the view check, so the call is recorded even when nothing is
        // attached and reaches a later view through the queue.
        viewCommands.beforeApply(command)

        // With no views attached, afterApply is skipped as well, so the strategy's post-delivery
        // step only happens for calls that reached a view.
        if (hasNotView()) {
            return
        }

        // Copies the inherited views reference into a local before delivering the call to every
        // attached view.
        val views = views
        for (view in views) {
            view.setPlayEnabled(enableView)
        }
        // afterApply lets the command's strategy adjust the queue after live delivery; for
        // AddToEndSingleStrategy the entry stays so later views can still receive it.
        viewCommands.afterApply(command)
    }

    /**
     * A second updateBonuses call replaces the first UpdateBonusesCommand in the queue, so two
     * calls with replace false while detached replay only the later list.
     */
    override fun updateBonuses(
        bonuses: List<LuckyWheelBonus>,
        replace: Boolean
    ) {
        // The bonuses list reference is stored as given and replayed later, so the view receives
        // whatever that list holds at replay time.
        val command = UpdateBonusesCommand(bonuses, replace)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        val views = views
        for (view in views) {
            view.updateBonuses(bonuses, replace)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The two-argument setGame goes through SetGameCommand, a class distinct from SetGame1Command,
     * so the queue can hold the latest call of each overload at once.
     */
    override fun setGame(
        game: MelriMexResponse.Game,
        message: String
    ) {
        val command = SetGameCommand(game, message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        val views = views
        for (view in views) {
            view.setGame(game, message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The timeout overload is wrapped in ShowFinishDialog1Command; its onDismiss lambda stays
     * referenced by the queued command until another command of that class replaces it.
     */
    override fun showFinishDialog(
        price: Float,
        finishState: FinishState,
        timeout: Long,
        onDismiss: () -> Unit
    ) {
        val command = ShowFinishDialog1Command(
            price,
            finishState,
            timeout,
            onDismiss
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        val views = views
        for (view in views) {
            view.showFinishDialog(price, finishState, timeout, onDismiss)
        }
        viewCommands.afterApply(command)
    }

    /**
     * showGame has no arguments, so repeated calls collapse into a single queued ShowGameCommand.
     */
    override fun showGame() {
        val command = ShowGameCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        val views = views
        for (view in views) {
            view.showGame()
        }
        viewCommands.afterApply(command)
    }

    /**
     * showMessage is recorded as a ShowInsufficientFundsDialogCommand, so only the newest message
     * is replayed to a view that attaches later.
     */
    override fun showMessage(message: String) {
        val command = ShowInsufficientFundsDialogCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        val views = views
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * finishGame queues OnGameFinishedCommand, whose queue handling comes from
     * CasinoStartFinishStrategy rather than AddToEndSingleStrategy.
     */
    override fun finishGame() {
        val command = OnGameFinishedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        val views = views
        for (view in views) {
            view.finishGame()
        }
        viewCommands.afterApply(command)
    }

    /**
     * hideBonuses travels as ShowMessageMoreThanOneExodusCommand and showBonusesList as
     * ReleaseBonusViewCommand; as separate classes both can stay queued and replay in the order of
     * their latest calls.
     */
    override fun hideBonuses() {
        val command = ShowMessageMoreThanOneExodusCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        val views = views
        for (view in views) {
            view.hideBonuses()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Example: showBonusesList, hideBonuses, showBonusesList while detached gives the queue [hide,
     * show], so replay ends with the list shown.
     */
    override fun showBonusesList() {
        val command = ReleaseBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        val views = views
        for (view in views) {
            view.showBonusesList()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The three-argument showFinishDialog uses ShowFinishDialogCommand, separate from the timeout
     * overload's class, so each overload keeps its own latest entry and callback.
     */
    override fun showFinishDialog(
        message: Float,
        finishState: FinishState,
        callback: () -> Unit
    ) {
        val command = ShowFinishDialogCommand(message, finishState, callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        val views = views
        for (view in views) {
            view.showFinishDialog(message, finishState, callback)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The full bonus list, the selected bonus and the game type travel together in one
     * SetBonusesCommand, so replay restores them in a single call.
     */
    override fun showBonusesWithSelection(
        bonuses: List<LuckyWheelBonus>,
        selectedBonus: LuckyWheelBonus,
        gameType: TorsaRiaType
    ) {
        val command = SetBonusesCommand(bonuses, selectedBonus, gameType)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        val views = views
        for (view in views) {
            view.showBonusesWithSelection(bonuses, selectedBonus, gameType)
        }
        viewCommands.afterApply(command)
    }

    /**
     * showError is the one call here queued with OneExecutionStateStrategy. If no view is
     * attached, it waits in the queue until one attaches. Once applied, it is removed, so a
     * reattached view does not see the same error twice.
     */
    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        val views = views
        for (view in views) {
            view.showError(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * hideGameControls and showGameControls use two classes, OnBackCommand and
     * OnAccountChangedCommand. After hide, show, hide while detached, the queue is [show, hide],
     * so replay leaves the controls hidden.
     */
    override fun hideGameControls() {
        val command = OnBackCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        val views = views
        for (view in views) {
            view.hideGameControls()
        }
        viewCommands.afterApply(command)
    }

    /**
     * showGameControls is queued as OnAccountChangedCommand; see hideGameControls for how the two
     * interleave on replay.
     */
    override fun showGameControls() {
        val command = OnAccountChangedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        val views = views
        for (view in views) {
            view.showGameControls()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The Long is kept in OnUpdateBonusIdCommand, and only the latest value is replayed; for
     * example, 5 then 7 replays 7.
     */
    override fun showGameNumber(bonusValue: Long) {
        val command = OnUpdateBonusIdCommand(bonusValue)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        val views = views
        for (view in views) {
            view.showGameNumber(bonusValue)
        }
        viewCommands.afterApply(command)
    }

    /**
     * showBonus and showSelectedBonus both take a LuckyWheelBonus but use different classes,
     * OnBonusLoadedCommand and ShowBonusCommand, so a call to one never removes the other from the
     * queue.
     */
    override fun showBonus(selectedBonus: LuckyWheelBonus) {
        val command = OnBonusLoadedCommand(selectedBonus)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        val views = views
        for (view in views) {
            view.showBonus(selectedBonus)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Replays through ShowBonusCommand; independent of the entry kept for showBonus.
     */
    override fun showSelectedBonus(bonus: LuckyWheelBonus) {
        val command = ShowBonusCommand(bonus)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        val views = views
        for (view in views) {
            view.showSelectedBonus(bonus)
        }
        viewCommands.afterApply(command)
    }

    /**
     * showGameInProgress is stored as IsNotPrimaryBalanceCommand and, taking no arguments,
     * repeated calls leave one entry.
     */
    override fun showGameInProgress() {
        val command = IsNotPrimaryBalanceCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        val views = views
        for (view in views) {
            view.showGameInProgress()
        }
        viewCommands.afterApply(command)
    }

    /**
     * showProgress(true) then showProgress(false) while detached leaves only
     * ShowWaitDialogCommand(false), so a newly attached view never receives the true call.
     */
    override fun showProgress(isShow: Boolean) {
        val command = ShowWaitDialogCommand(isShow)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        val views = views
        for (view in views) {
            view.showProgress(isShow)
        }
        viewCommands.afterApply(command)
    }

    /**
     * setLoadingVisible is stored as SetBackArrowColorCommand, independent of the showProgress
     * entry, so both flags are replayed separately.
     */
    override fun setLoadingVisible(isVisible: Boolean) {
        val command = SetBackArrowColorCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        val views = views
        for (view in views) {
            view.setLoadingVisible(isVisible)
        }
        viewCommands.afterApply(command)
    }

    /**
     * showBonusesEmpty and showBonusesLoading use different classes, so both can stay queued and
     * replay in the order of their latest calls.
     */
    override fun showBonusesEmpty() {
        val command = NewBetReleaseBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        val views = views
        for (view in views) {
            view.showBonusesEmpty()
        }
        viewCommands.afterApply(command)
    }

    /**
     * SetFactorsCommand keeps both factors, the label and the game type, and replay passes them
     * back in the same order.
     */
    override fun showGameResult(
        primaryFactor: Float,
        secondaryFactor: Float,
        label: String,
        gameType: TorsaRiaType
    ) {
        val command = SetFactorsCommand(
            primaryFactor,
            secondaryFactor,
            label,
            gameType
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        val views = views
        for (view in views) {
            view.showGameResult(primaryFactor, secondaryFactor, label, gameType)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The middle Int is stored as mantissa in SetGame1Command and handed back unchanged in the
     * interface's index position.
     */
    override fun setGame(
        game: MelriMexResponse.Game,
        mantissa: Int,
        message: String
    ) {
        val command = SetGame1Command(game, mantissa, message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        val views = views
        for (view in views) {
            view.setGame(game, mantissa, message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued as DisableBonusViewCommand; no arguments, so it holds one entry at most under
     * AddToEndSingleStrategy.
     */
    override fun showBonusesLoading() {
        val command = DisableBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        val views = views
        for (view in views) {
            view.showBonusesLoading()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The SimpleBalance reference is kept in UpdateCurrentBalanceCommand, and only the newest
     * balance is replayed.
     */
    override fun showBalance(balance: SimpleBalance) {
        val command = UpdateCurrentBalanceCommand(balance)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        val views = views
        for (view in views) {
            view.showBalance(balance)
        }
        viewCommands.afterApply(command)
    }

    /**
     * showWin queues ShowFinishDialog2Command, whose apply calls showWin with the stored amount.
     */
    override fun showWin(sumWin: Float) {
        val command = ShowFinishDialog2Command(sumWin)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        val views = views
        for (view in views) {
            view.showWin(sumWin)
        }
        viewCommands.afterApply(command)
    }

    /**
     * reset queues ResetCommand under CasinoResetStrategy, so how it affects earlier queued
     * commands is decided by that strategy.
     */
    override fun reset() {
        val command = ResetCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        val views = views
        for (view in views) {
            view.reset()
        }
        viewCommands.afterApply(command)
    }

    /**
     * startGame shares CasinoStartFinishStrategy with finishGame, so their queue handling follows
     * the same strategy class.
     */
    override fun startGame() {
        val command = OnGameStartedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        val views = views
        for (view in views) {
            view.startGame()
        }
        viewCommands.afterApply(command)
    }

    /**
     * setMantissa has its own SetMantissaCommand, so it and the mantissa inside SetGame1Command
     * are separate queue entries replayed independently.
     */
    override fun setMantissa(mantissa: Int) {
        val command = SetMantissaCommand(mantissa)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        val views = views
        for (view in views) {
            view.setMantissa(mantissa)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The DialogInterface.OnDismissListener is held by the queued command until a later call of
     * this method replaces it.
     */
    override fun showFinishDialogWithListener(
        finishWin: Float,
        finishState: FinishState,
        dismissListener: DialogInterface.OnDismissListener
    ) {
        val command = ShowSimpleFinishDialogCommand(
            finishWin,
            finishState,
            dismissListener
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        val views = views
        for (view in views) {
            view.showFinishDialogWithListener(finishWin, finishState, dismissListener)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each command's first constructor argument is a tag and the second its strategy class. apply
     * runs only when the queue replays the command to an attached view; live calls above invoke
     * the view directly.
     */
    inner class OnBackCommand :
        ViewCommand<GalroRelView>("onBack", AddToEndSingleStrategy::class.java) {
        /**
         * Replays hideGameControls, not a method named after the tag.
         */
        override fun apply(view: GalroRelView) {
            view.hideGameControls()
        }
    }

    /**
     * The tag "showFinishDialog" is shared by three command classes; AddToEndSingleStrategy
     * matches on class, so the shared tag does not make them replace one another.
     */
    inner class ShowFinishDialogCommand(
        val amount: Float,
        val state: FinishState,
        val callback: () -> Unit
    ) : ViewCommand<GalroRelView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        /**
         * Replays the three-argument overload with the stored amount, state and callback.
         */
        override fun apply(view: GalroRelView) {
            view.showFinishDialog(amount, state, callback)
        }
    }

    /**
     * Holds the timeout in addition to the fields of ShowFinishDialogCommand and replays the
     * four-argument overload.
     */
    inner class ShowFinishDialog1Command(
        val amount: Float,
        val state: FinishState,
        val timeout: Long,
        val callback: () -> Unit
    ) : ViewCommand<GalroRelView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalroRelView) {
            view.showFinishDialog(amount, state, timeout, callback)
        }
    }

    /**
     * The only command built with OneExecutionStateStrategy, so it leaves the queue after being
     * applied once.
     */
    inner class OnErrorCommand(
        val error: Throwable
    ) : ViewCommand<GalroRelView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GalroRelView) {
            view.showError(error)
        }
    }

    /**
     * Field bonusValue is passed to showGameNumber on replay.
     */
    inner class OnUpdateBonusIdCommand(
        val bonusValue: Long
    ) : ViewCommand<GalroRelView>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalroRelView) {
            view.showGameNumber(bonusValue)
        }
    }

    /**
     * CasinoStartFinishStrategy governs this command and OnGameFinishedCommand alike.
     */
    inner class OnGameStartedCommand :
        ViewCommand<GalroRelView>("onGameStarted", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: GalroRelView) {
            view.startGame()
        }
    }

    inner class OnGameFinishedCommand :
        ViewCommand<GalroRelView>("onGameFinished", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: GalroRelView) {
            view.finishGame()
        }
    }

    /**
     * Field order matches showGameResult's parameter order, which apply relies on.
     */
    inner class SetFactorsCommand(
        val primaryFactor: Float,
        val secondaryFactor: Float,
        val label: String,
        val gameType: TorsaRiaType
    ) : ViewCommand<GalroRelView>("setFactors", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalroRelView) {
            view.showGameResult(primaryFactor, secondaryFactor, label, gameType)
        }
    }

    /**
     * Governed by CasinoResetStrategy instead of the interface's default strategy.
     */
    inner class ResetCommand :
        ViewCommand<GalroRelView>("reset", CasinoResetStrategy::class.java) {
        override fun apply(view: GalroRelView) {
            view.reset()
        }
    }

    /**
     * Holds only the Int passed to setMantissa.
     */
    inner class SetMantissaCommand(
        val mantissa: Int
    ) : ViewCommand<GalroRelView>("setMantissa", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalroRelView) {
            view.setMantissa(mantissa)
        }
    }

    /**
     * Replays showGameControls; paired with OnBackCommand as described at showGameControls.
     */
    inner class OnAccountChangedCommand :
        ViewCommand<GalroRelView>("onAccountChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalroRelView) {
            view.showGameControls()
        }
    }

    /**
     * Tag "enableViews" differs from the method name; apply calls setPlayEnabled with the stored
     * flag.
     */
    inner class EnableViewsCommand(
        val enableView: Boolean
    ) : ViewCommand<GalroRelView>("enableViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalroRelView) {
            view.setPlayEnabled(enableView)
        }
    }

    /**
     * Shares the "setGame" tag with SetGame1Command but is a different class, so neither replaces
     * the other.
     */
    inner class SetGameCommand(
        val game: MelriMexResponse.Game,
        val message: String
    ) : ViewCommand<GalroRelView>("setGame", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalroRelView) {
            view.setGame(game, message)
        }
    }

    /**
     * Replays showBonusesEmpty.
     */
    inner class NewBetReleaseBonusViewCommand :
        ViewCommand<GalroRelView>("newBetReleaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalroRelView) {
            view.showBonusesEmpty()
        }
    }

    /**
     * Replays showBonusesLoading.
     */
    inner class DisableBonusViewCommand :
        ViewCommand<GalroRelView>("disableBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalroRelView) {
            view.showBonusesLoading()
        }
    }

    /**
     * Replays showBonus with the stored bonus.
     */
    inner class OnBonusLoadedCommand(
        val selectedBonus: LuckyWheelBonus
    ) : ViewCommand<GalroRelView>("onBonusLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalroRelView) {
            view.showBonus(selectedBonus)
        }
    }

    /**
     * Replays showBonusesList.
     */
    inner class ReleaseBonusViewCommand :
        ViewCommand<GalroRelView>("releaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalroRelView) {
            view.showBonusesList()
        }
    }

    /**
     * Replays showSelectedBonus, separate from OnBonusLoadedCommand's entry.
     */
    inner class ShowBonusCommand(
        val bonus: LuckyWheelBonus
    ) : ViewCommand<GalroRelView>("showBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalroRelView) {
            view.showSelectedBonus(bonus)
        }
    }

    /**
     * Replays updateBonuses with the stored list and replace flag.
     */
    inner class UpdateBonusesCommand(
        val bonuses: List<LuckyWheelBonus>,
        val replace: Boolean
    ) : ViewCommand<GalroRelView>("updateBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalroRelView) {
            view.updateBonuses(bonuses, replace)
        }
    }

    /**
     * Replays showBonusesWithSelection with all three stored values.
     */
    inner class SetBonusesCommand(
        val bonuses: List<LuckyWheelBonus>,
        val selectedBonus: LuckyWheelBonus,
        val gameType: TorsaRiaType
    ) : ViewCommand<GalroRelView>("setBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalroRelView) {
            view.showBonusesWithSelection(bonuses, selectedBonus, gameType)
        }
    }

    /**
     * Passes the stored mantissa as setGame's middle argument on replay.
     */
    inner class SetGame1Command(
        val game: MelriMexResponse.Game,
        val mantissa: Int,
        val message: String
    ) : ViewCommand<GalroRelView>("setGame", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalroRelView) {
            view.setGame(game, mantissa, message)
        }
    }

    /**
     * Holds a DialogInterface.OnDismissListener rather than a lambda and replays
     * showFinishDialogWithListener.
     */
    inner class ShowSimpleFinishDialogCommand(
        val amount: Float,
        val state: FinishState,
        val dismissListener: DialogInterface.OnDismissListener
    ) : ViewCommand<GalroRelView>(
        "showSimpleFinishDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: GalroRelView) {
            view.showFinishDialogWithListener(amount, state, dismissListener)
        }
    }

    /**
     * Replays showGame.
     */
    inner class ShowGameCommand :
        ViewCommand<GalroRelView>("showGame", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalroRelView) {
            view.showGame()
        }
    }

    /**
     * Replays hideBonuses.
     */
    inner class ShowMessageMoreThanOneExodusCommand :
        ViewCommand<GalroRelView>(
            "showMessageMoreThanOneExodus",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: GalroRelView) {
            view.hideBonuses()
        }
    }

    /**
     * Replays showMessage with the stored text.
     */
    inner class ShowInsufficientFundsDialogCommand(
        val message: String
    ) : ViewCommand<GalroRelView>(
        "showInsufficientFundsDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: GalroRelView) {
            view.showMessage(message)
        }
    }

    /**
     * Replays showBalance with the stored SimpleBalance.
     */
    inner class UpdateCurrentBalanceCommand(
        val balance: SimpleBalance
    ) : ViewCommand<GalroRelView>("updateCurrentBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalroRelView) {
            view.showBalance(balance)
        }
    }

    /**
     * Replays showProgress with the stored flag.
     */
    inner class ShowWaitDialogCommand(
        val show: Boolean
    ) : ViewCommand<GalroRelView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalroRelView) {
            view.showProgress(show)
        }
    }

    /**
     * Replays setLoadingVisible with the stored flag.
     */
    inner class SetBackArrowColorCommand(
        val isVisible: Boolean
    ) : ViewCommand<GalroRelView>(
        "setBackArrowColor",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: GalroRelView) {
            view.setLoadingVisible(isVisible)
        }
    }

    /**
     * Replays showGameInProgress.
     */
    inner class IsNotPrimaryBalanceCommand :
        ViewCommand<GalroRelView>("isNotPrimaryBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalroRelView) {
            view.showGameInProgress()
        }
    }

    /**
     * Holds a single amount and replays showWin; the shared "showFinishDialog" tag does not link
     * it to the dialog commands.
     */
    inner class ShowFinishDialog2Command(
        val amount: Float
    ) : ViewCommand<GalroRelView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalroRelView) {
            view.showWin(amount)
        }
    }
}
