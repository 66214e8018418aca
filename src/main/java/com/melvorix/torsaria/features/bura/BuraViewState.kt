/*
 * Buffers every BuraView call as a Moxy command so a presenter can drive the Bura screen whether
 * or not a view is attached, and replays stored commands to views that attach later. Each
 * overridden method wraps its arguments in one inner command and passes it to
 * viewCommands.beforeApply, where the command's strategy decides whether it is queued. It then
 * forwards the call to every attached view and finally calls afterApply. Lasting screen state such
 * as balance, menus and button enablement uses AddToEndSingleStrategy; per-move game events and
 * toasts use SkipStrategy; errors use OneExecutionStateStrategy; start, finish and reset use the
 * app's own casino strategies. Because one queue is shared by all calls, the order in which the
 * presenter calls these methods is the order a newly attached view replays the queued ones.
 */
package com.melvorix.torsaria.features.bura

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import app.bura.events.BuraCombinationEvent
import app.bura.events.BuraDistributionEvent
import app.bura.events.BuraEndGameEvent
import app.bura.events.BuraPauseEvent
import app.bura.events.BuraPickUpEvent
import app.bura.events.BuraSyncStateEvent
import app.bura.events.BuraTableEvent
import app.bura.events.BuraTrickEvent
import games.fenlelia.FenleliaGameResponse
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Serves as the BuraView the presenter talks to; views, viewCommands and hasNotView are inherited
 * from ZenviTraViewState, and this class keeps no state beyond what it hands to viewCommands.
 */
class `BuraView$$State` : ZenviTraViewState<BuraView>(), BuraView {

    /**
     * Every method below follows the same four steps as this one, so the comments here on
     * beforeApply, the view check, the loop and afterApply hold for all of them; the command is
     * tagged setFactors.
     */
    override fun showGameResult(winX: Float, bet: Float, logId: String, torsaRiaType: TorsaRiaType) {
        val command = SetFactorsCommand(winX, bet, logId, torsaRiaType)
        // beforeApply has to run before the view check: if the method returned first, a call made
        // while no screen is attached would be lost and a view attached afterwards would never see
        // the result.
        viewCommands.beforeApply(command)

        // With no attached view the loop would do nothing; returning here also skips afterApply,
        // so the command stays in the queue exactly as beforeApply left it until a view attaches.
        if (hasNotView()) {
            return
        }

        // Each attached view gets the same arguments; with two views attached the call runs twice,
        // once per view, in the order views yields them.
        for (view in views) {
            view.showGameResult(winX, bet, logId, torsaRiaType)
        }

        // afterApply runs only after all views were updated, letting the strategy keep or drop the
        // command once it has been shown.
        viewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleStrategy a later call replaces the earlier queued one: setMantissa(2)
     * then setMantissa(4) while detached leaves only setMantissa(4) for replay.
     */
    override fun setMantissa(mantissa: Int) {
        val command = SetMantissaCommand(mantissa)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setMantissa(mantissa)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued under the tag onUpdateBonusId; only the newest game number is kept for a view that
     * attaches later.
     */
    override fun showGameNumber(updateBonusId: Long) {
        val command = OnUpdateBonusIdCommand(updateBonusId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showGameNumber(updateBonusId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * OnGameFinishedCommand and OnGameStartedCommand both use CasinoStartFinishStrategy, whose
     * queue rules are defined outside this class; the forwarding here is the same as for every
     * other method.
     */
    override fun finishGame() {
        val command = OnGameFinishedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.finishGame()
        }

        viewCommands.afterApply(command)
    }

    override fun startGame() {
        val command = OnGameStartedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.startGame()
        }

        viewCommands.afterApply(command)
    }

    /**
     * ResetCommand is the only command using CasinoResetStrategy, so how a reset affects commands
     * already queued is decided by that strategy, not by this method.
     */
    override fun reset() {
        val command = ResetCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.reset()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The LuckyWheelBonus object is held in the queued command as passed, so a view attaching
     * later receives that same instance.
     */
    override fun showBonus(luckyWheelBonus: LuckyWheelBonus) {
        val command = OnBonusLoadedCommand(luckyWheelBonus)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showBonus(luckyWheelBonus)
        }

        viewCommands.afterApply(command)
    }

    /**
     * showBonusesList, showBonusesLoading, showBonusesEmpty and hideBonuses each use their own
     * parameterless command class and tag, so the queue can hold an entry for each of them at once
     * rather than a single bonus-panel state.
     */
    override fun showBonusesList() {
        val command = ReleaseBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showBonusesList()
        }

        viewCommands.afterApply(command)
    }

    override fun showBonusesLoading() {
        val command = DisableBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showBonusesLoading()
        }

        viewCommands.afterApply(command)
    }

    override fun showBonusesEmpty() {
        val command = NewBetReleaseBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showBonusesEmpty()
        }

        viewCommands.afterApply(command)
    }

    override fun hideBonuses() {
        val command = ShowMessageMoreThanOneExodusCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideBonuses()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The list and isReverse travel together, so replay calls updateBonuses with the same pair,
     * for example a three-item list with isReverse true comes back as that list and true.
     */
    override fun updateBonuses(luckyWheelBonuses: List<LuckyWheelBonus>, isReverse: Boolean) {
        val command = UpdateBonusesCommand(luckyWheelBonuses, isReverse)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateBonuses(luckyWheelBonuses, isReverse)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The full list, the selected bonus and the type are stored in one SetBonusesCommand, so
     * replay restores list and selection in a single call.
     */
    override fun showBonusesWithSelection(luckyWheelBonuses: List<LuckyWheelBonus>, luckyWheelBonus: LuckyWheelBonus, torsaRiaType: TorsaRiaType) {
        val command = SetBonusesCommand(luckyWheelBonuses, luckyWheelBonus, torsaRiaType)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showBonusesWithSelection(luckyWheelBonuses, luckyWheelBonus, torsaRiaType)
        }

        viewCommands.afterApply(command)
    }

    override fun showSelectedBonus(luckyWheelBonus: LuckyWheelBonus) {
        val command = ShowBonusCommand(luckyWheelBonus)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showSelectedBonus(luckyWheelBonus)
        }

        viewCommands.afterApply(command)
    }

    override fun showGameControls() {
        val command = OnAccountChangedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showGameControls()
        }

        viewCommands.afterApply(command)
    }

    /**
     * EnableViews1Command carries the tag enableViews, the same tag used by EnableViewsCommand
     * from showEmptyState, though the two are separate classes calling different view methods.
     */
    override fun setPlayEnabled(isPlaying: Boolean) {
        val command = EnableViews1Command(isPlaying)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setPlayEnabled(isPlaying)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Errors use OneExecutionStateStrategy: an error raised while no view is attached stays
     * queued, is shown once when a view attaches and is then dropped, so a later attach does not
     * show it again.
     */
    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the last progress flag survives in the queue: showProgress(true) followed by
     * showProgress(false) while detached replays just showProgress(false), so the attaching view
     * is told false only.
     */
    override fun showProgress(isShow: Boolean) {
        val command = ShowWaitDialogCommand(isShow)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress(isShow)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The callback lambda is stored in the queued command, so a view attaching later receives that
     * same callback object. ShowFinishDialog1Command, ShowFinishDialogCommand and
     * ShowFinishDialog2Command from showWin all use the tag showFinishDialog but are distinct
     * classes.
     */
    override fun showFinishDialog(updateBalanceMinusBet: Float, finishState: FinishCasinoDialogUtils.FinishState, luckyWheelBonus: Long, callback: () -> Unit) {
        val command = ShowFinishDialog1Command(updateBalanceMinusBet, finishState, luckyWheelBonus, callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showFinishDialog(updateBalanceMinusBet, finishState, luckyWheelBonus, callback)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This overload has no bonus id and queues ShowFinishDialogCommand, a different class from the
     * four-argument overload above.
     */
    override fun showFinishDialog(winSum: Float, finishState: FinishCasinoDialogUtils.FinishState, callback: () -> Unit) {
        val command = ShowFinishDialogCommand(winSum, finishState, callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showFinishDialog(winSum, finishState, callback)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This one-argument showMessage is queued with AddToEndSingleStrategy and replayed on attach,
     * while the two-argument showMessage further down uses SkipStrategy and is lost when no view
     * is attached.
     */
    override fun showMessage(balanceName: String) {
        val command = ShowInsufficientFundsDialogCommand(balanceName)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(balanceName)
        }

        viewCommands.afterApply(command)
    }

    /**
     * newBalance is stored and replayed as given; no rounding or conversion happens here.
     */
    override fun showWin(newBalance: Float) {
        val command = ShowFinishDialog2Command(newBalance)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showWin(newBalance)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The SimpleBalance object is stored as passed; the newest balance is the one a newly attached
     * view receives.
     */
    override fun showBalance(balance: SimpleBalance) {
        val command = UpdateCurrentBalanceCommand(balance)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showBalance(balance)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued under the tag setBackArrowColor; the loading flag is the only data it carries.
     */
    override fun setLoadingVisible(loading: Boolean) {
        val command = SetBackArrowColorCommand(loading)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setLoadingVisible(loading)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Takes no arguments, so repeated calls leave a single queued entry and the attaching view
     * runs showGameInProgress once.
     */
    override fun showGameInProgress() {
        val command = IsNotPrimaryBalanceCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showGameInProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued under the tag onBack; like showGameControls it carries no data, only the fact that it
     * was called.
     */
    override fun hideGameControls() {
        val command = OnBackCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideGameControls()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Sync-state events use SkipStrategy: they go only to views attached at this moment, and one
     * arriving while hasNotView is true is discarded, not replayed.
     */
    override fun syncState(syncStateEvent: BuraSyncStateEvent) {
        val command = AddSyncStateEventCommand(syncStateEvent)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.syncState(syncStateEvent)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Also SkipStrategy, so the open-cards flag is not restored after a view reattaches; only a
     * later call sets it again.
     */
    override fun setPlayerOpensVisible(openCardsEvent: Boolean) {
        val command = AddOpenCardsEventCommand(openCardsEvent)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setPlayerOpensVisible(openCardsEvent)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike the per-move events around it, the end-game result uses AddToEndSingleStrategy, so a
     * view attaching after the game ended still receives the newest result.
     */
    override fun showEndGame(result: BuraEndGameEvent) {
        val command = SetResultCommand(result)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showEndGame(result)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The dismiss listener is kept inside the queued command and handed to the view on replay; its
     * tag showSimpleFinishDialog differs from the showFinishDialog family.
     */
    override fun showFinishDialogWithListener(balance: Float, finishState: FinishCasinoDialogUtils.FinishState, dismissListener: DialogInterface.OnDismissListener) {
        val command = ShowSimpleFinishDialogCommand(balance, finishState, dismissListener)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showFinishDialogWithListener(balance, finishState, dismissListener)
        }

        viewCommands.afterApply(command)
    }

    /**
     * showEmpty is wrapped in RenderEventsCommand with SkipStrategy, so it reaches only views
     * attached when it is called.
     */
    override fun showEmpty() {
        val command = RenderEventsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showEmpty()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Trick, combination, table, distribution, pause and pick-up events all use SkipStrategy; a
     * trick and then a pick-up sent while detached leave nothing in the queue, and neither is
     * shown later.
     */
    override fun showTrick(trick: BuraTrickEvent) {
        val command = AddTrickEventCommand(trick)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showTrick(trick)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Not stored for replay; a combination sent with no view attached is dropped.
     */
    override fun showCombination(combinationEvent: BuraCombinationEvent) {
        val command = AddCombinationEventCommand(combinationEvent)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showCombination(combinationEvent)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Table events are dropped the same way when hasNotView is true, so table state after an
     * attach depends on calls that are queued, such as showGame or updateGame.
     */
    override fun showTable(tableEvent: BuraTableEvent) {
        val command = AddTableEventCommand(tableEvent)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showTable(tableEvent)
        }

        viewCommands.afterApply(command)
    }

    override fun showDistribution(distributionEvent: BuraDistributionEvent) {
        val command = AddDistributionEventCommand(distributionEvent)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showDistribution(distributionEvent)
        }

        viewCommands.afterApply(command)
    }

    override fun showPause(pauseEvent: BuraPauseEvent) {
        val command = AddPauseEventCommand(pauseEvent)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showPause(pauseEvent)
        }

        viewCommands.afterApply(command)
    }

    override fun showPickUp(pickUpEvent: BuraPickUpEvent) {
        val command = AddPickUpEventCommand(pickUpEvent)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showPickUp(pickUpEvent)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Toasts use SkipStrategy, so a message sent while no view is attached is never shown, and one
     * shown once is never repeated on a later attach.
     */
    override fun showMessage(text: String, short: Boolean) {
        val command = ShowToastCommand(text, short)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(text, short)
        }

        viewCommands.afterApply(command)
    }

    /**
     * showGame and updateGame both carry a FenleliaGameResponse but through different commands and
     * tags, setState and updateGame, so the newest of each is kept apart and both are replayed in
     * queue order.
     */
    override fun showGame(state: FenleliaGameResponse) {
        val command = SetStateCommand(state)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showGame(state)
        }

        viewCommands.afterApply(command)
    }

    /**
     * showGameView, showResultsView and showMitaVia use separate tags. Each keeps its own last
     * value, so replay restores all three visibilities independently.
     */
    override fun setActionMenuVisible(show: Boolean) {
        val command = ShowGameViewCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setActionMenuVisible(show)
        }

        viewCommands.afterApply(command)
    }

    override fun setResultMenuVisible(show: Boolean) {
        val command = ShowResultsViewCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setResultMenuVisible(show)
        }

        viewCommands.afterApply(command)
    }

    override fun setBetMenuVisible(show: Boolean) {
        val command = ShowMitaViaCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setBetMenuVisible(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Carries no arguments; repeated calls leave one queued entry, so a newly attached view
     * invalidates its menu once.
     */
    override fun invalidateMenu() {
        val command = InvalidateMenuCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.invalidateMenu()
        }

        viewCommands.afterApply(command)
    }

    /**
     * playVisible and betVisible are stored together in one EnableViewsCommand, so replay restores
     * both flags in a single showEmptyState call.
     */
    override fun showEmptyState(playVisible: Boolean, betVisible: Boolean) {
        val command = EnableViewsCommand(playVisible, betVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showEmptyState(playVisible, betVisible)
        }

        viewCommands.afterApply(command)
    }

    override fun updateGame(response: FenleliaGameResponse) {
        val command = UpdateGameCommand(response)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateGame(response)
        }

        viewCommands.afterApply(command)
    }

    /**
     * setDiscardEnabled, setBetEnabled, setCardsEnabled, setAutoMoveVisible and
     * setOpenCardsButtonEnabled each keep their newest flag for replay; setMenuEnabled and
     * clearTable below are not kept.
     */
    override fun setDiscardEnabled(enabled: Boolean) {
        val command = SetDiscardEnabledCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setDiscardEnabled(enabled)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both button flags are stored together: setButtonsVisible(true, false) then
     * setButtonsVisible(false, true) while detached replays only (false, true).
     */
    override fun setButtonsVisible(startGame: Boolean, newGame: Boolean) {
        val command = SetButtonsVisibleCommand(startGame, newGame)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setButtonsVisible(startGame, newGame)
        }

        viewCommands.afterApply(command)
    }

    override fun setBetEnabled(enabled: Boolean) {
        val command = SetBetEnabledCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setBetEnabled(enabled)
        }

        viewCommands.afterApply(command)
    }

    override fun setCardsEnabled(enabled: Boolean) {
        val command = SetCardsEnabledCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setCardsEnabled(enabled)
        }

        viewCommands.afterApply(command)
    }

    override fun setAutoMoveVisible(visible: Boolean) {
        val command = SetAutoMoveVisibleCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setAutoMoveVisible(visible)
        }

        viewCommands.afterApply(command)
    }

    /**
     * setMenuEnabled uses SkipStrategy, so a menu disabled while no view is attached is not
     * disabled on a view that attaches afterwards.
     */
    override fun setMenuEnabled(enabled: Boolean) {
        val command = SetMenuEnabledCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setMenuEnabled(enabled)
        }

        viewCommands.afterApply(command)
    }

    /**
     * clearTable is not queued; clearing affects only views attached when it is called.
     */
    override fun clearTable() {
        val command = ClearTableCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.clearTable()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Kept with AddToEndSingleStrategy, so the newest enabled flag for the open-cards button is
     * restored on attach, unlike the SkipStrategy open-cards visibility call.
     */
    override fun setOpenCardsButtonEnabled(enabled: Boolean) {
        val command = SetOpenCardsButtonEnabledCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setOpenCardsButtonEnabled(enabled)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each command holds its arguments in vals and passes them back to the matching view method in
     * apply; the tag string and strategy class given to ViewCommand decide how the queue treats
     * it.
     */
    inner class SetFactorsCommand(val winX: Float, val bet: Float, val logId: String, val torsaRiaType: TorsaRiaType) : ViewCommand<BuraView>("setFactors", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.showGameResult(winX, bet, logId, torsaRiaType)
        }
    }

    inner class SetMantissaCommand(val mantissa: Int) : ViewCommand<BuraView>("setMantissa", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.setMantissa(mantissa)
        }
    }

    inner class OnUpdateBonusIdCommand(val updateBonusId: Long) : ViewCommand<BuraView>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.showGameNumber(updateBonusId)
        }
    }

    /**
     * Start and finish share CasinoStartFinishStrategy, so how one affects the other in the queue
     * is set by that strategy.
     */
    inner class OnGameFinishedCommand : ViewCommand<BuraView>("onGameFinished", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.finishGame()
        }
    }

    inner class OnGameStartedCommand : ViewCommand<BuraView>("onGameStarted", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.startGame()
        }
    }

    /**
     * Parameterless; apply simply calls reset on the view being restored.
     */
    inner class ResetCommand : ViewCommand<BuraView>("reset", CasinoResetStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.reset()
        }
    }

    inner class OnBonusLoadedCommand(val luckyWheelBonus: LuckyWheelBonus) : ViewCommand<BuraView>("onBonusLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.showBonus(luckyWheelBonus)
        }
    }

    inner class ReleaseBonusViewCommand : ViewCommand<BuraView>("releaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.showBonusesList()
        }
    }

    inner class DisableBonusViewCommand : ViewCommand<BuraView>("disableBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.showBonusesLoading()
        }
    }

    inner class NewBetReleaseBonusViewCommand : ViewCommand<BuraView>("newBetReleaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.showBonusesEmpty()
        }
    }

    inner class ShowMessageMoreThanOneExodusCommand : ViewCommand<BuraView>("showMessageMoreThanOneExodus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.hideBonuses()
        }
    }

    inner class UpdateBonusesCommand(val luckyWheelBonuses: List<LuckyWheelBonus>, val isReverse: Boolean) : ViewCommand<BuraView>("updateBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.updateBonuses(luckyWheelBonuses, isReverse)
        }
    }

    inner class SetBonusesCommand(val luckyWheelBonuses: List<LuckyWheelBonus>, val luckyWheelBonus: LuckyWheelBonus, val torsaRiaType: TorsaRiaType) : ViewCommand<BuraView>("setBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.showBonusesWithSelection(luckyWheelBonuses, luckyWheelBonus, torsaRiaType)
        }
    }

    inner class ShowBonusCommand(val luckyWheelBonus: LuckyWheelBonus) : ViewCommand<BuraView>("showBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.showSelectedBonus(luckyWheelBonus)
        }
    }

    inner class OnAccountChangedCommand : ViewCommand<BuraView>("onAccountChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.showGameControls()
        }
    }

    /**
     * Tag enableViews also appears on EnableViewsCommand; the two differ in class and in the view
     * method apply calls.
     */
    inner class EnableViews1Command(val isPlaying: Boolean) : ViewCommand<BuraView>("enableViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.setPlayEnabled(isPlaying)
        }
    }

    /**
     * With OneExecutionStateStrategy this command stays queued until applied once, then is
     * removed.
     */
    inner class OnErrorCommand(val error: Throwable) : ViewCommand<BuraView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.showError(error)
        }
    }

    inner class ShowWaitDialogCommand(val isShow: Boolean) : ViewCommand<BuraView>("setProgressVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.showProgress(isShow)
        }
    }

    /**
     * The callback captured here is the object the view receives on replay, not a copy made at
     * replay time.
     */
    inner class ShowFinishDialog1Command(val updateBalanceMinusBet: Float, val finishState: FinishCasinoDialogUtils.FinishState, val luckyWheelBonus: Long, val callback: () -> Unit) : ViewCommand<BuraView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.showFinishDialog(updateBalanceMinusBet, finishState, luckyWheelBonus, callback)
        }
    }

    inner class ShowFinishDialogCommand(val winSum: Float, val finishState: FinishCasinoDialogUtils.FinishState, val callback: () -> Unit) : ViewCommand<BuraView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.showFinishDialog(winSum, finishState, callback)
        }
    }

    inner class ShowInsufficientFundsDialogCommand(val balanceName: String) : ViewCommand<BuraView>("showInsufficientFundsDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.showMessage(balanceName)
        }
    }

    /**
     * Tagged showFinishDialog, yet apply calls showWin with the stored balance.
     */
    inner class ShowFinishDialog2Command(val newBalance: Float) : ViewCommand<BuraView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.showWin(newBalance)
        }
    }

    inner class UpdateCurrentBalanceCommand(val balance: SimpleBalance) : ViewCommand<BuraView>("updateCurrentBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.showBalance(balance)
        }
    }

    inner class SetBackArrowColorCommand(val loading: Boolean) : ViewCommand<BuraView>("setBackArrowColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.setLoadingVisible(loading)
        }
    }

    inner class IsNotPrimaryBalanceCommand : ViewCommand<BuraView>("isNotPrimaryBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.showGameInProgress()
        }
    }

    inner class OnBackCommand : ViewCommand<BuraView>("onBack", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.hideGameControls()
        }
    }

    /**
     * With SkipStrategy this command is never stored, so the view receives it only through the
     * direct forwarding loop.
     */
    inner class AddSyncStateEventCommand(val syncStateEvent: BuraSyncStateEvent) : ViewCommand<BuraView>("addSyncStateEvent", SkipStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.syncState(syncStateEvent)
        }
    }

    inner class AddOpenCardsEventCommand(val openCardsEvent: Boolean) : ViewCommand<BuraView>("addOpenCardsEvent", SkipStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.setPlayerOpensVisible(openCardsEvent)
        }
    }

    /**
     * AddToEndSingleStrategy keeps the newest end-game result available for replay.
     */
    inner class SetResultCommand(val result: BuraEndGameEvent) : ViewCommand<BuraView>("setResult", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.showEndGame(result)
        }
    }

    inner class ShowSimpleFinishDialogCommand(val balance: Float, val finishState: FinishCasinoDialogUtils.FinishState, val dismissListener: DialogInterface.OnDismissListener) : ViewCommand<BuraView>("showSimpleFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.showFinishDialogWithListener(balance, finishState, dismissListener)
        }
    }

    inner class RenderEventsCommand : ViewCommand<BuraView>("renderEvents", SkipStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.showEmpty()
        }
    }

    inner class AddTrickEventCommand(val trick: BuraTrickEvent) : ViewCommand<BuraView>("addTrickEvent", SkipStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.showTrick(trick)
        }
    }

    inner class AddCombinationEventCommand(val combinationEvent: BuraCombinationEvent) : ViewCommand<BuraView>("addCombinationEvent", SkipStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.showCombination(combinationEvent)
        }
    }

    inner class AddTableEventCommand(val tableEvent: BuraTableEvent) : ViewCommand<BuraView>("addTableEvent", SkipStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.showTable(tableEvent)
        }
    }

    inner class AddDistributionEventCommand(val distributionEvent: BuraDistributionEvent) : ViewCommand<BuraView>("addDistributionEvent", SkipStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.showDistribution(distributionEvent)
        }
    }

    inner class AddPauseEventCommand(val pauseEvent: BuraPauseEvent) : ViewCommand<BuraView>("addPauseEvent", SkipStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.showPause(pauseEvent)
        }
    }

    inner class AddPickUpEventCommand(val pickUpEvent: BuraPickUpEvent) : ViewCommand<BuraView>("addPickUpEvent", SkipStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.showPickUp(pickUpEvent)
        }
    }

    /**
     * SkipStrategy: text and short are delivered only to views attached at the time of the call.
     */
    inner class ShowToastCommand(val text: String, val short: Boolean) : ViewCommand<BuraView>("showToast", SkipStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.showMessage(text, short)
        }
    }

    /**
     * Holds the full game response for replay under the tag setState.
     */
    inner class SetStateCommand(val state: FenleliaGameResponse) : ViewCommand<BuraView>("setState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.showGame(state)
        }
    }

    inner class ShowGameViewCommand(val show: Boolean) : ViewCommand<BuraView>("showGameView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.setActionMenuVisible(show)
        }
    }

    inner class ShowResultsViewCommand(val show: Boolean) : ViewCommand<BuraView>("showResultsView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.setResultMenuVisible(show)
        }
    }

    inner class ShowMitaViaCommand(val show: Boolean) : ViewCommand<BuraView>("showMitaVia", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.setBetMenuVisible(show)
        }
    }

    inner class InvalidateMenuCommand : ViewCommand<BuraView>("invalidateMenu", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.invalidateMenu()
        }
    }

    /**
     * Stores both visibility flags; shares the tag enableViews with EnableViews1Command.
     */
    inner class EnableViewsCommand(val playVisible: Boolean, val betVisible: Boolean) : ViewCommand<BuraView>("enableViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.showEmptyState(playVisible, betVisible)
        }
    }

    inner class UpdateGameCommand(val response: FenleliaGameResponse) : ViewCommand<BuraView>("updateGame", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.updateGame(response)
        }
    }

    inner class SetDiscardEnabledCommand(val enabled: Boolean) : ViewCommand<BuraView>("setDiscardEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.setDiscardEnabled(enabled)
        }
    }

    inner class SetButtonsVisibleCommand(val startGame: Boolean, val newGame: Boolean) : ViewCommand<BuraView>("setButtonsVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.setButtonsVisible(startGame, newGame)
        }
    }

    inner class SetBetEnabledCommand(val enabled: Boolean) : ViewCommand<BuraView>("setBetEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.setBetEnabled(enabled)
        }
    }

    inner class SetCardsEnabledCommand(val enabled: Boolean) : ViewCommand<BuraView>("setCardsEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.setCardsEnabled(enabled)
        }
    }

    inner class SetAutoMoveVisibleCommand(val visible: Boolean) : ViewCommand<BuraView>("setAutoMoveVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.setAutoMoveVisible(visible)
        }
    }

    /**
     * SkipStrategy, so the menu-enabled flag is never replayed.
     */
    inner class SetMenuEnabledCommand(val enabled: Boolean) : ViewCommand<BuraView>("setMenuEnabled", SkipStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.setMenuEnabled(enabled)
        }
    }

    /**
     * SkipStrategy, so a table clear is never replayed.
     */
    inner class ClearTableCommand : ViewCommand<BuraView>("clearTable", SkipStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.clearTable()
        }
    }

    /**
     * Kept with AddToEndSingleStrategy, so the newest enabled flag is what an attaching view
     * receives.
     */
    inner class SetOpenCardsButtonEnabledCommand(val enabled: Boolean) : ViewCommand<BuraView>("setOpenCardsButtonEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuraView) {
            view.setOpenCardsButtonEnabled(enabled)
        }
    }
}
