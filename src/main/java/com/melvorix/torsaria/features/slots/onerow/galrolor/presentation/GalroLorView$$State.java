/*
 * Records each presenter call meant for the GalroLor game screen as a command object and forwards
 * it to whatever views are attached, so that a view attaching later can be brought up to date from
 * the stored commands. Each interface method builds its command and lets the command's strategy
 * update the shared viewCommands queue through beforeApply. It then returns early when
 * hasNotView() reports no attached view; otherwise it calls the same method on every view in views
 * and runs afterApply. The nested command classes carry the call's arguments, a tag and a strategy
 * class, and their apply method repeats the call on one view. Most use AddToEndSingleStrategy,
 * which keeps only the latest call of each command class. onBack, onError and needToUpdateBetValue
 * are one-shot, and the game start, game finish and reset commands defer to GameStrategy and
 * ResetStrategy.
 */
package com.melvorix.torsaria.features.slots.onerow.galrolor.presentation;

import android.content.DialogInterface;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import app.bet2.Bonus;
import balance.BalanceItem;
import com.drarorix.gamesmodel.common.configs.TorsaRiaType;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import models.GameResult;
import models.GameCoef;
import com.melvorix.torsaria.utils.dialogs.DialogType;
import strategies.GameStrategy;
import strategies.ResetStrategy;
import views.GalroLorView;

/**
 * The presenter calls these GalroLorView methods as if this were the view. The inherited views set
 * and viewCommands queue decide who gets each call now and which calls are replayed when a view
 * attaches.
 */
public class GalroLorView$$State extends MvpViewState<GalroLorView> implements GalroLorView {

    /**
     * Its body follows the same five steps as every method below; only the command class and its
     * strategy differ.
     */
    @Override
    public void onBonusLoaded(Bonus bonus) {

        // A new command per call keeps the argument, so the same call can be repeated later
        // through apply on a view that was not attached yet.
        BonusLoadedCommand onBonusLoadedCommand = new BonusLoadedCommand(bonus);
        // beforeApply runs ahead of the view check, so the strategy records the call even while no
        // view is attached. Under AddToEndSingleStrategy, a queued BonusLoadedCommand is removed
        // and this one is appended.
        viewCommands.beforeApply(onBonusLoadedCommand);

        // With no attached view the method stops here: nothing is delivered, afterApply is
        // skipped, and the queued command waits to be applied when a view attaches.
        if (hasNotView()) {
            return;
        }

        // Every attached view receives the same Bonus reference, in the iteration order of views.
        for (GalroLorView viewState : views) {
            viewState.onBonusLoaded(bonus);
        }

        // afterApply lets the strategy act once delivery is done. AddToEndSingleStrategy does
        // nothing here, so the command stays queued for later replay.
        viewCommands.afterApply(onBonusLoadedCommand);
    }

    /**
     * Only the last setAlphaSlots call survives in the queue. For example, setAlphaSlots([0, 1],
     * 0.5f) followed by setAlphaSlots([2], 1f) replays just the second call to a late view.
     */
    @Override
    public void setAlphaSlots(List<Integer> slots, float alpha) {

        // The list reference is stored as given, so the command and every view work with the
        // caller's own list object.
        SetAlphaSlotsCommand setAlphaSlotsCommand = new SetAlphaSlotsCommand(slots, alpha);
        viewCommands.beforeApply(setAlphaSlotsCommand);

        if (hasNotView()) {
            return;
        }

        for (GalroLorView viewState : views) {
            viewState.setAlphaSlots(slots, alpha);
        }

        viewCommands.afterApply(setAlphaSlotsCommand);
    }

    /**
     * Its command class differs from BonusLoadedCommand, so the two do not replace each other even
     * though both carry a Bonus. A late view gets the latest of each.
     */
    @Override
    public void showBonus(Bonus bonus) {

        ShowBonusCommand showBonusCommand = new ShowBonusCommand(bonus);
        viewCommands.beforeApply(showBonusCommand);

        if (hasNotView()) {
            return;
        }

        for (GalroLorView viewState : views) {
            viewState.showBonus(bonus);
        }

        viewCommands.afterApply(showBonusCommand);
    }

    /**
     * The command has no arguments. After delivery it remains queued, so every view attaching
     * later receives releaseBonusView again.
     */
    @Override
    public void releaseBonusView() {

        ReleaseBonusViewCommand releaseBonusViewCommand = new ReleaseBonusViewCommand();
        viewCommands.beforeApply(releaseBonusViewCommand);

        if (hasNotView()) {
            return;
        }

        for (GalroLorView viewState : views) {
            viewState.releaseBonusView();
        }

        viewCommands.afterApply(releaseBonusViewCommand);
    }

    /**
     * The dialog command is kept for replay, so a view attaching after the call is also asked to
     * show the insufficient funds dialog.
     */
    @Override
    public void showInsufficientFundsDialog(String gameInfo, long currencyId) {

        // The constructor stores gameInfo in the field message and currencyId in the field amount,
        // so the command's field names differ from the interface parameters.
        InsufficientFundsDialogCommand insufficientFundsDialogCommand = new InsufficientFundsDialogCommand(gameInfo, currencyId);
        viewCommands.beforeApply(insufficientFundsDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (GalroLorView viewState : views) {
            viewState.showInsufficientFundsDialog(gameInfo, currencyId);
        }

        viewCommands.afterApply(insufficientFundsDialogCommand);
    }

    /**
     * Whatever isVip value was sent last is the one a newly attached view receives.
     */
    @Override
    public void setBackArrowColor(boolean isVip) {

        BackArrowColorCommand backArrowColorCommand = new BackArrowColorCommand(isVip);
        viewCommands.beforeApply(backArrowColorCommand);

        if (hasNotView()) {
            return;
        }

        for (GalroLorView viewState : views) {
            viewState.setBackArrowColor(isVip);
        }

        viewCommands.afterApply(backArrowColorCommand);
    }

    /**
     * Unlike most calls here, queue handling is left to GameStrategy, the same strategy class
     * onGameFinished uses. Its beforeApply and afterApply decide what a later view sees.
     */
    @Override
    public void onGameStarted() {

        GameStartedCommand gameStartedCommand = new GameStartedCommand();
        viewCommands.beforeApply(gameStartedCommand);

        if (hasNotView()) {
            return;
        }

        for (GalroLorView viewState : views) {
            viewState.onGameStarted();
        }

        viewCommands.afterApply(gameStartedCommand);
    }

    /**
     * A repeated call leaves one queued command, so replay calls setMinValueFlag once, however
     * many times it was sent.
     */
    @Override
    public void setMinValueFlag() {

        SetMinValueFlagCommand setMinValueFlagCommand = new SetMinValueFlagCommand();
        viewCommands.beforeApply(setMinValueFlagCommand);

        if (hasNotView()) {
            return;
        }

        for (GalroLorView viewState : views) {
            viewState.setMinValueFlag();
        }

        viewCommands.afterApply(setMinValueFlagCommand);
    }

    /**
     * OneExecutionStateStrategy appends the command in beforeApply and removes it in afterApply
     * once it reaches the attached views, so it is not replayed to views that attach afterwards.
     * With no view attached, it waits for the first one.
     */
    @Override
    public void needToUpdateBetValue() {

        NeedToUpdateBetValueCommand needToUpdateBetValueCommand = new NeedToUpdateBetValueCommand();
        viewCommands.beforeApply(needToUpdateBetValueCommand);

        if (hasNotView()) {
            return;
        }

        for (GalroLorView viewState : views) {
            viewState.needToUpdateBetValue();
        }

        viewCommands.afterApply(needToUpdateBetValueCommand);
    }

    @Override
    public void disableBonusView() {

        DisableBonusViewCommand disableBonusViewCommand = new DisableBonusViewCommand();
        viewCommands.beforeApply(disableBonusViewCommand);

        if (hasNotView()) {
            return;
        }

        for (GalroLorView viewState : views) {
            viewState.disableBonusView();
        }

        viewCommands.afterApply(disableBonusViewCommand);
    }

    /**
     * Replay keeps only the latest call. updateBonuses(listA, true) followed by
     * updateBonuses(listB, false) leaves just the second command, so a view attaching afterwards
     * receives listB with shouldClear false and never listA.
     */
    @Override
    public void updateBonuses(List<Bonus> bonuses, boolean shouldClear) {

        UpdateBonusesCommand updateBonusesCommand = new UpdateBonusesCommand(bonuses, shouldClear);
        viewCommands.beforeApply(updateBonusesCommand);

        if (hasNotView()) {
            return;
        }

        for (GalroLorView viewState : views) {
            viewState.updateBonuses(bonuses, shouldClear);
        }

        viewCommands.afterApply(updateBonusesCommand);
    }

    /**
     * Kept after delivery and independent of ShowWinTextCommand in the queue, so a late view may
     * receive both texts, in the order each was last sent.
     */
    @Override
    public void showLoseText() {

        ShowLoseTextCommand showLoseTextCommand = new ShowLoseTextCommand();
        viewCommands.beforeApply(showLoseTextCommand);

        if (hasNotView()) {
            return;
        }

        for (GalroLorView viewState : views) {
            viewState.showLoseText();
        }

        viewCommands.afterApply(showLoseTextCommand);
    }

    /**
     * All four arguments travel in one FactorsCommand, so replay restores the last combination as
     * sent rather than mixing values from separate calls.
     */
    @Override
    public void setFactors(float mantissa, float mantissa1, String s, TorsaRiaType factorInfo) {

        FactorsCommand factorsCommand = new FactorsCommand(mantissa, mantissa1, s, factorInfo);
        viewCommands.beforeApply(factorsCommand);

        if (hasNotView()) {
            return;
        }

        for (GalroLorView viewState : views) {
            viewState.setFactors(mantissa, mantissa1, s, factorInfo);
        }

        viewCommands.afterApply(factorsCommand);
    }

    /**
     * Only the newest call is replayed, so resource assignments that separate calls made for
     * different slot lists are not all restored to a late view.
     */
    @Override
    public void setNewSlotsRes(List<Integer> slots, int res, boolean clearAlphaFlag) {

        SetNewSlotsResCommand setNewSlotsResCommand = new SetNewSlotsResCommand(slots, res, clearAlphaFlag);
        viewCommands.beforeApply(setNewSlotsResCommand);

        if (hasNotView()) {
            return;
        }

        for (GalroLorView viewState : views) {
            viewState.setNewSlotsRes(slots, res, clearAlphaFlag);
        }

        viewCommands.afterApply(setNewSlotsResCommand);
    }

    /**
     * The position takes no part in replacement. setUpdateCoeff(1, true) followed by
     * setUpdateCoeff(3, false) leaves only the command for position 3 to replay.
     */
    @Override
    public void setUpdateCoeff(int position, boolean flag) {

        SetUpdateCoeffCommand setUpdateCoeffCommand = new SetUpdateCoeffCommand(position, flag);
        viewCommands.beforeApply(setUpdateCoeffCommand);

        if (hasNotView()) {
            return;
        }

        for (GalroLorView viewState : views) {
            viewState.setUpdateCoeff(position, flag);
        }

        viewCommands.afterApply(setUpdateCoeffCommand);
    }

    /**
     * Queued like the other message calls, so the message is shown again to any view that attaches
     * after it was sent.
     */
    @Override
    public void showMessageMoreThanOneExodus() {

        ShowMessageMoreThanOneExodusCommand showMessageMoreThanOneExodusCommand = new ShowMessageMoreThanOneExodusCommand();
        viewCommands.beforeApply(showMessageMoreThanOneExodusCommand);

        if (hasNotView()) {
            return;
        }

        for (GalroLorView viewState : views) {
            viewState.showMessageMoreThanOneExodus();
        }

        viewCommands.afterApply(showMessageMoreThanOneExodusCommand);
    }

    @Override
    public void onBack() {

        // onBack is queued as a one-shot. It reaches the views attached now, or the first view to
        // attach later, and is not replayed again.
        BackCommand backCommand = new BackCommand();
        // The strategy removes the command only in afterApply, so the early return below is what
        // keeps it queued while no view is attached.
        viewCommands.beforeApply(backCommand);

        if (hasNotView()) {
            return;
        }

        for (GalroLorView viewState : views) {
            viewState.onBack();
        }

        viewCommands.afterApply(backCommand);
    }

    /**
     * As with setUpdateCoeff, calls for different positions replace one another, so only the last
     * position sent is replayed.
     */
    @Override
    public void setAlphaCoeffs(int position) {

        SetAlphaCoeffsCommand setAlphaCoeffsCommand = new SetAlphaCoeffsCommand(position);
        viewCommands.beforeApply(setAlphaCoeffsCommand);

        if (hasNotView()) {
            return;
        }

        for (GalroLorView viewState : views) {
            viewState.setAlphaCoeffs(position);
        }

        viewCommands.afterApply(setAlphaCoeffsCommand);
    }

    /**
     * For example, showProgress(true) and then showProgress(false) while no view is attached leave
     * only the false command, so the next view receives showProgress(false) alone.
     */
    @Override
    public void showProgress(boolean show) {

        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (GalroLorView viewState : views) {
            viewState.showProgress(show);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    /**
     * The BalanceItem reference is stored unchanged. Replay hands a late view the last balance
     * object passed, in whatever state it holds at replay time.
     */
    @Override
    public void updateCurrentBalance(BalanceItem currentBalance) {

        UpdateBalanceCommand updateBalanceCommand = new UpdateBalanceCommand(currentBalance);
        viewCommands.beforeApply(updateBalanceCommand);

        if (hasNotView()) {
            return;
        }

        for (GalroLorView viewState : views) {
            viewState.updateCurrentBalance(currentBalance);
        }

        viewCommands.afterApply(updateBalanceCommand);
    }

    /**
     * The sum is kept as a double in winAmount and passed unchanged on replay.
     */
    @Override
    public void showWinText(double sum) {

        ShowWinTextCommand showWinTextCommand = new ShowWinTextCommand(sum);
        viewCommands.beforeApply(showWinTextCommand);

        if (hasNotView()) {
            return;
        }

        for (GalroLorView viewState : views) {
            viewState.showWinText(sum);
        }

        viewCommands.afterApply(showWinTextCommand);
    }

    /**
     * The two-dimensional array is held by reference, so any changes the caller makes to it after
     * this call are visible when the command is replayed.
     */
    @Override
    public void stopSpin(int[][] slots) {

        StopSpinCommand stopSpinCommand = new StopSpinCommand(slots);
        viewCommands.beforeApply(stopSpinCommand);

        if (hasNotView()) {
            return;
        }

        for (GalroLorView viewState : views) {
            viewState.stopSpin(slots);
        }

        viewCommands.afterApply(stopSpinCommand);
    }

    /**
     * Takes an int, while setFactors takes floats under similar names. The two have separate
     * command classes and are replayed independently.
     */
    @Override
    public void setMantissa(int mantissa) {

        MantissaCommand mantissaCommand = new MantissaCommand(mantissa);
        viewCommands.beforeApply(mantissaCommand);

        if (hasNotView()) {
            return;
        }

        for (GalroLorView viewState : views) {
            viewState.setMantissa(mantissa);
        }

        viewCommands.afterApply(mantissaCommand);
    }

    /**
     * The parameter is named spinRequest but typed GameResult. The latest one stays queued, so a
     * view attaching later also receives startSpin with it.
     */
    @Override
    public void startSpin(GameResult spinRequest) {

        StartSpinCommand startSpinCommand = new StartSpinCommand(spinRequest);
        viewCommands.beforeApply(startSpinCommand);

        if (hasNotView()) {
            return;
        }

        for (GalroLorView viewState : views) {
            viewState.startSpin(spinRequest);
        }

        viewCommands.afterApply(startSpinCommand);
    }

    /**
     * SetGameOverStateCommand, SetGameStateCommand and SetStartStateCommand are separate classes.
     * Each keeps its own latest entry, so a new view can receive several of them, ordered by when
     * each was last sent.
     */
    @Override
    public void setGameOverState() {

        SetGameOverStateCommand setGameOverStateCommand = new SetGameOverStateCommand();
        viewCommands.beforeApply(setGameOverStateCommand);

        if (hasNotView()) {
            return;
        }

        for (GalroLorView viewState : views) {
            viewState.setGameOverState();
        }

        viewCommands.afterApply(setGameOverStateCommand);
    }

    /**
     * The action is stored in the command and passed to every view that receives this call or its
     * replay, so one Function0 instance can reach more than one view.
     */
    @Override
    public void showFinishDialogWithAction(float v, DialogType dialogType, Function0<Unit> action) {

        // Its tag is showFinishDialog, the same tag FinishDialogWithDelayCommand uses.
        // AddToEndSingleStrategy matches queued commands by class, not by tag, so neither replaces
        // the other.
        FinishDialogWithActionCommand finishDialogWithActionCommand = new FinishDialogWithActionCommand(v, dialogType, action);
        viewCommands.beforeApply(finishDialogWithActionCommand);

        if (hasNotView()) {
            return;
        }

        for (GalroLorView viewState : views) {
            viewState.showFinishDialogWithAction(v, dialogType, action);
        }

        viewCommands.afterApply(finishDialogWithActionCommand);
    }

    /**
     * One-shot through OneExecutionStateStrategy. Each Throwable goes to the views attached now,
     * or waits for the first view if none is attached, and is then removed, so a later attach does
     * not repeat it.
     */
    @Override
    public void onError(Throwable throwable) {

        ErrorCommand errorCommand = new ErrorCommand(throwable);
        viewCommands.beforeApply(errorCommand);

        if (hasNotView()) {
            return;
        }

        for (GalroLorView viewState : views) {
            viewState.onError(throwable);
        }

        viewCommands.afterApply(errorCommand);
    }

    /**
     * The last enabled or disabled value sent is what a late view receives.
     */
    @Override
    public void setEnablePlayButtons(boolean shouldBeEnabled) {

        EnablePlayButtonsCommand enablePlayButtonsCommand = new EnablePlayButtonsCommand(shouldBeEnabled);
        viewCommands.beforeApply(enablePlayButtonsCommand);

        if (hasNotView()) {
            return;
        }

        for (GalroLorView viewState : views) {
            viewState.setEnablePlayButtons(shouldBeEnabled);
        }

        viewCommands.afterApply(enablePlayButtonsCommand);
    }

    /**
     * The isVip flag is replayed independently of setBackArrowColor, which keeps its own copy of
     * the same kind of flag.
     */
    @Override
    public void showBonuses(boolean isVip) {

        ShowBonusesCommand showBonusesCommand = new ShowBonusesCommand(isVip);
        viewCommands.beforeApply(showBonusesCommand);

        if (hasNotView()) {
            return;
        }

        for (GalroLorView viewState : views) {
            viewState.showBonuses(isVip);
        }

        viewCommands.afterApply(showBonusesCommand);
    }

    /**
     * No arguments; once sent, it stays queued and is replayed to every later view.
     */
    @Override
    public void isNotPrimaryBalance() {

        IsNotPrimaryBalanceCommand isNotPrimaryBalanceCommand = new IsNotPrimaryBalanceCommand();
        viewCommands.beforeApply(isNotPrimaryBalanceCommand);

        if (hasNotView()) {
            return;
        }

        for (GalroLorView viewState : views) {
            viewState.isNotPrimaryBalance();
        }

        viewCommands.afterApply(isNotPrimaryBalanceCommand);
    }

    @Override
    public void changeCenterImage(int drawable) {

        // The outer class prefix names the same nested ChangeCenterImageCommand the other methods
        // refer to without it.
        GalroLorView$$State.ChangeCenterImageCommand changeCenterImageCommand =
            new GalroLorView$$State.ChangeCenterImageCommand(drawable);
        viewCommands.beforeApply(changeCenterImageCommand);

        if (hasNotView()) {
            return;
        }

        for (GalroLorView viewState : views) {
            viewState.changeCenterImage(drawable);
        }

        viewCommands.afterApply(changeCenterImageCommand);
    }

    /**
     * Kept separately from SetAlphaCoeffsCommand, so a late view can receive both, ordered by when
     * each was last sent.
     */
    @Override
    public void setAlphaAllCoeffs(float alpha) {

        SetAlphaAllCoeffsCommand setAlphaAllCoeffsCommand = new SetAlphaAllCoeffsCommand(alpha);
        viewCommands.beforeApply(setAlphaAllCoeffsCommand);

        if (hasNotView()) {
            return;
        }

        for (GalroLorView viewState : views) {
            viewState.setAlphaAllCoeffs(alpha);
        }

        viewCommands.afterApply(setAlphaAllCoeffsCommand);
    }

    /**
     * The dismiss listener is stored in the command and delivered again on replay, so a view
     * attaching later receives the same listener instance.
     */
    @Override
    public void showSimpleFinishDialog(float sum, DialogType dialogType, DialogInterface.OnDismissListener dismissListener) {

        SimpleFinishDialogCommand simpleFinishDialogCommand = new SimpleFinishDialogCommand(sum, dialogType, dismissListener);
        viewCommands.beforeApply(simpleFinishDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (GalroLorView viewState : views) {
            viewState.showSimpleFinishDialog(sum, dialogType, dismissListener);
        }

        viewCommands.afterApply(simpleFinishDialogCommand);
    }

    /**
     * Replayed like the other state-setting calls, as one queued command holding its last send
     * position.
     */
    @Override
    public void setGameState() {

        SetGameStateCommand setGameStateCommand = new SetGameStateCommand();
        viewCommands.beforeApply(setGameStateCommand);

        if (hasNotView()) {
            return;
        }

        for (GalroLorView viewState : views) {
            viewState.setGameState();
        }

        viewCommands.afterApply(setGameStateCommand);
    }

    /**
     * No arguments; replay repeats disableBalanceView once for each newly attached view.
     */
    @Override
    public void disableBalanceView() {

        DisableBalanceViewCommand disableBalanceViewCommand = new DisableBalanceViewCommand();
        viewCommands.beforeApply(disableBalanceViewCommand);

        if (hasNotView()) {
            return;
        }

        for (GalroLorView viewState : views) {
            viewState.disableBalanceView();
        }

        viewCommands.afterApply(disableBalanceViewCommand);
    }

    /**
     * Like disableBalanceView, it stays queued after delivery and is repeated for each view that
     * attaches later.
     */
    @Override
    public void hideBonusAccounts() {

        HideBonusAccountsCommand hideBonusAccountsCommand = new HideBonusAccountsCommand();
        viewCommands.beforeApply(hideBonusAccountsCommand);

        if (hasNotView()) {
            return;
        }

        for (GalroLorView viewState : views) {
            viewState.hideBonusAccounts();
        }

        viewCommands.afterApply(hideBonusAccountsCommand);
    }

    /**
     * ResetStrategy decides what this command does to the queued commands and whether it is
     * replayed, in place of the add-to-end rule most calls use.
     */
    @Override
    public void reset() {

        ResetCommand resetCommand = new ResetCommand();
        viewCommands.beforeApply(resetCommand);

        if (hasNotView()) {
            return;
        }

        for (GalroLorView viewState : views) {
            viewState.reset();
        }

        viewCommands.afterApply(resetCommand);
    }

    @Override
    public void setStartState() {

        SetStartStateCommand setStartStateCommand = new SetStartStateCommand();
        viewCommands.beforeApply(setStartStateCommand);

        if (hasNotView()) {
            return;
        }

        for (GalroLorView viewState : views) {
            viewState.setStartState();
        }

        viewCommands.afterApply(setStartStateCommand);
    }

    /**
     * Paired with onGameStarted through GameStrategy; both pass through that strategy class's
     * beforeApply and afterApply hooks.
     */
    @Override
    public void onGameFinished() {

        GameFinishedCommand gameFinishedCommand = new GameFinishedCommand();
        viewCommands.beforeApply(gameFinishedCommand);

        if (hasNotView()) {
            return;
        }

        for (GalroLorView viewState : views) {
            viewState.onGameFinished();
        }

        viewCommands.afterApply(gameFinishedCommand);
    }

    /**
     * The delay l is stored unchanged in the command's delay field, so replay passes the original
     * value again.
     */
    @Override
    public void showFinishDialogWithDelay(float v, DialogType dialogType, long l, Function0<Unit> action) {

        FinishDialogWithDelayCommand finishDialogWithDelayCommand = new FinishDialogWithDelayCommand(v, dialogType, l, action);
        viewCommands.beforeApply(finishDialogWithDelayCommand);

        if (hasNotView()) {
            return;
        }

        for (GalroLorView viewState : views) {
            viewState.showFinishDialogWithDelay(v, dialogType, l, action);
        }

        viewCommands.afterApply(finishDialogWithDelayCommand);
    }

    /**
     * The last enable value sent is replayed, independently of setEnablePlayButtons.
     */
    @Override
    public void enableViews(boolean enable) {

        EnableViewsCommand enableViewsCommand = new EnableViewsCommand(enable);
        viewCommands.beforeApply(enableViewsCommand);

        if (hasNotView()) {
            return;
        }

        for (GalroLorView viewState : views) {
            viewState.enableViews(enable);
        }

        viewCommands.afterApply(enableViewsCommand);
    }

    /**
     * activeBonus and bonusInfo are stored beside the list, so replay restores the list and its
     * active entry together as sent in one call.
     */
    @Override
    public void setBonuses(List<Bonus> bonuses, Bonus activeBonus, TorsaRiaType bonusInfo) {

        SetBonusesCommand setBonusesCommand = new SetBonusesCommand(bonuses, activeBonus, bonusInfo);
        viewCommands.beforeApply(setBonusesCommand);

        if (hasNotView()) {
            return;
        }

        for (GalroLorView viewState : views) {
            viewState.setBonuses(bonuses, activeBonus, bonusInfo);
        }

        viewCommands.afterApply(setBonusesCommand);
    }

    /**
     * The latest coefficient list replaces any earlier queued one, and the list reference stays
     * shared with the caller.
     */
    @Override
    public void setCoefs(List<GameCoef> coefs) {

        SetCoefsCommand setCoefsCommand = new SetCoefsCommand(coefs);
        viewCommands.beforeApply(setCoefsCommand);

        if (hasNotView()) {
            return;
        }

        for (GalroLorView viewState : views) {
            viewState.setCoefs(coefs);
        }

        viewCommands.afterApply(setCoefsCommand);
    }

    /**
     * A non-static inner class, so each instance holds a reference to its enclosing state object.
     * The super call passes the interface method name as tag plus the strategy class that manages
     * it in the queue.
     */
    public class BonusLoadedCommand extends ViewCommand<GalroLorView> {
        public final Bonus bonus;

        /**
         * The package-private constructor means these commands are created here and in this
         * package only.
         */
        BonusLoadedCommand(Bonus bonus) {
            super("onBonusLoaded", AddToEndSingleStrategy.class);
            this.bonus = bonus;
        }

        /**
         * apply is used when replaying to a newly attached view, while live delivery calls the
         * view directly in onBonusLoaded.
         */
        @Override
        public void apply(GalroLorView mvpView) {
            mvpView.onBonusLoaded(bonus);
        }
    }

    /**
     * Holds the slot list and alpha exactly as passed; apply repeats setAlphaSlots with both.
     */
    public class SetAlphaSlotsCommand extends ViewCommand<GalroLorView> {
        public final List<Integer> slots;
        public final float alpha;

        SetAlphaSlotsCommand(List<Integer> slots, float alpha) {
            super("setAlphaSlots", AddToEndSingleStrategy.class);
            this.slots = slots;
            this.alpha = alpha;
        }

        @Override
        public void apply(GalroLorView mvpView) {
            mvpView.setAlphaSlots(slots, alpha);
        }
    }

    /**
     * Keeps one Bonus and repeats showBonus with it on replay.
     */
    public class ShowBonusCommand extends ViewCommand<GalroLorView> {
        public final Bonus bonus;

        ShowBonusCommand(Bonus bonus) {
            super("showBonus", AddToEndSingleStrategy.class);
            this.bonus = bonus;
        }

        @Override
        public void apply(GalroLorView mvpView) {
            mvpView.showBonus(bonus);
        }
    }

    /**
     * Has no fields; apply only repeats releaseBonusView.
     */
    public class ReleaseBonusViewCommand extends ViewCommand<GalroLorView> {
        ReleaseBonusViewCommand() {
            super("releaseBonusView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(GalroLorView mvpView) {
            mvpView.releaseBonusView();
        }
    }

    /**
     * apply passes message and amount back in constructor order, so the view receives the original
     * gameInfo and currencyId.
     */
    public class InsufficientFundsDialogCommand extends ViewCommand<GalroLorView> {
        public final String message;
        public final long amount;

        InsufficientFundsDialogCommand(String message, long amount) {
            super("showInsufficientFundsDialog", AddToEndSingleStrategy.class);
            this.message = message;
            this.amount = amount;
        }

        @Override
        public void apply(GalroLorView mvpView) {
            mvpView.showInsufficientFundsDialog(message, amount);
        }
    }

    /**
     * The field colored holds the isVip argument of setBackArrowColor.
     */
    public class BackArrowColorCommand extends ViewCommand<GalroLorView> {
        public final boolean colored;

        BackArrowColorCommand(boolean colored) {
            super("setBackArrowColor", AddToEndSingleStrategy.class);
            this.colored = colored;
        }

        @Override
        public void apply(GalroLorView mvpView) {
            mvpView.setBackArrowColor(colored);
        }
    }

    /**
     * The only commands bound to GameStrategy are this one and GameFinishedCommand.
     */
    public class GameStartedCommand extends ViewCommand<GalroLorView> {
        GameStartedCommand() {
            super("onGameStarted", GameStrategy.class);
        }

        @Override
        public void apply(GalroLorView mvpView) {
            mvpView.onGameStarted();
        }
    }

    public class SetMinValueFlagCommand extends ViewCommand<GalroLorView> {
        SetMinValueFlagCommand() {
            super("setMinValueFlag", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(GalroLorView mvpView) {
            mvpView.setMinValueFlag();
        }
    }

    /**
     * Bound to OneExecutionStateStrategy, so at most one delivery round happens before removal.
     */
    public class NeedToUpdateBetValueCommand extends ViewCommand<GalroLorView> {
        NeedToUpdateBetValueCommand() {
            super("needToUpdateBetValue", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GalroLorView mvpView) {
            mvpView.needToUpdateBetValue();
        }
    }

    public class DisableBonusViewCommand extends ViewCommand<GalroLorView> {
        DisableBonusViewCommand() {
            super("disableBonusView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(GalroLorView mvpView) {
            mvpView.disableBonusView();
        }
    }

    /**
     * Keeps both the list and the shouldClear flag from a single call.
     */
    public class UpdateBonusesCommand extends ViewCommand<GalroLorView> {
        public final List<Bonus> bonuses;
        public final boolean shouldClear;

        UpdateBonusesCommand(List<Bonus> bonuses, boolean shouldClear) {
            super("updateBonuses", AddToEndSingleStrategy.class);
            this.bonuses = bonuses;
            this.shouldClear = shouldClear;
        }

        @Override
        public void apply(GalroLorView mvpView) {
            mvpView.updateBonuses(bonuses, shouldClear);
        }
    }

    public class ShowLoseTextCommand extends ViewCommand<GalroLorView> {
        ShowLoseTextCommand() {
            super("showLoseText", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(GalroLorView mvpView) {
            mvpView.showLoseText();
        }
    }

    /**
     * The four fields mirror setFactors' parameters in order, and apply passes them back the same
     * way.
     */
    public class FactorsCommand extends ViewCommand<GalroLorView> {
        public final float mantissa;
        public final float mantissa1;
        public final String s;
        public final TorsaRiaType factorInfo;

        FactorsCommand(float mantissa, float mantissa1, String s, TorsaRiaType factorInfo) {
            super("setFactors", AddToEndSingleStrategy.class);
            this.mantissa = mantissa;
            this.mantissa1 = mantissa1;
            this.s = s;
            this.factorInfo = factorInfo;
        }

        @Override
        public void apply(GalroLorView mvpView) {
            mvpView.setFactors(mantissa, mantissa1, s, factorInfo);
        }
    }

    /**
     * Holds the slot list, the res int and the clearAlphaFlag from one setNewSlotsRes call.
     */
    public class SetNewSlotsResCommand extends ViewCommand<GalroLorView> {
        public final List<Integer> slots;
        public final int res;
        public final boolean clearAlphaFlag;

        SetNewSlotsResCommand(List<Integer> slots, int res, boolean clearAlphaFlag) {
            super("setNewSlotsRes", AddToEndSingleStrategy.class);
            this.slots = slots;
            this.res = res;
            this.clearAlphaFlag = clearAlphaFlag;
        }

        @Override
        public void apply(GalroLorView mvpView) {
            mvpView.setNewSlotsRes(slots, res, clearAlphaFlag);
        }
    }

    /**
     * position and flag are stored together, but only one instance of this class stays queued.
     */
    public class SetUpdateCoeffCommand extends ViewCommand<GalroLorView> {
        public final int position;
        public final boolean flag;

        SetUpdateCoeffCommand(int position, boolean flag) {
            super("setUpdateCoeff", AddToEndSingleStrategy.class);
            this.position = position;
            this.flag = flag;
        }

        @Override
        public void apply(GalroLorView mvpView) {
            mvpView.setUpdateCoeff(position, flag);
        }
    }

    /**
     * No fields; its replay only repeats the message call.
     */
    public class ShowMessageMoreThanOneExodusCommand extends ViewCommand<GalroLorView> {
        ShowMessageMoreThanOneExodusCommand() {
            super("showMessageMoreThanOneExodus", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(GalroLorView mvpView) {
            mvpView.showMessageMoreThanOneExodus();
        }
    }

    /**
     * Uses OneExecutionStateStrategy, the same one-shot rule as ErrorCommand and
     * NeedToUpdateBetValueCommand.
     */
    public class BackCommand extends ViewCommand<GalroLorView> {
        BackCommand() {
            super("onBack", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GalroLorView mvpView) {
            mvpView.onBack();
        }
    }

    /**
     * Stores only the position; replay calls setAlphaCoeffs with the last one sent.
     */
    public class SetAlphaCoeffsCommand extends ViewCommand<GalroLorView> {
        public final int position;

        SetAlphaCoeffsCommand(int position) {
            super("setAlphaCoeffs", AddToEndSingleStrategy.class);
            this.position = position;
        }

        @Override
        public void apply(GalroLorView mvpView) {
            mvpView.setAlphaCoeffs(position);
        }
    }

    /**
     * The show flag is replayed as sent; true and false share this one queue slot.
     */
    public class ShowProgressCommand extends ViewCommand<GalroLorView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(GalroLorView mvpView) {
            mvpView.showProgress(show);
        }
    }

    /**
     * The field balance keeps the BalanceItem passed to updateCurrentBalance.
     */
    public class UpdateBalanceCommand extends ViewCommand<GalroLorView> {
        public final BalanceItem balance;

        UpdateBalanceCommand(BalanceItem balance) {
            super("updateCurrentBalance", AddToEndSingleStrategy.class);
            this.balance = balance;
        }

        @Override
        public void apply(GalroLorView mvpView) {
            mvpView.updateCurrentBalance(balance);
        }
    }

    /**
     * winAmount holds the sum from showWinText.
     */
    public class ShowWinTextCommand extends ViewCommand<GalroLorView> {
        public final double winAmount;

        ShowWinTextCommand(double winAmount) {
            super("showWinText", AddToEndSingleStrategy.class);
            this.winAmount = winAmount;
        }

        @Override
        public void apply(GalroLorView mvpView) {
            mvpView.showWinText(winAmount);
        }
    }

    public class StopSpinCommand extends ViewCommand<GalroLorView> {
        /**
         * matrix is the caller's int[][] reference, not a separate array.
         */
        public final int[][] matrix;

        StopSpinCommand(int[][] matrix) {
            super("stopSpin", AddToEndSingleStrategy.class);
            this.matrix = matrix;
        }

        @Override
        public void apply(GalroLorView mvpView) {
            mvpView.stopSpin(matrix);
        }
    }

    public class MantissaCommand extends ViewCommand<GalroLorView> {
        public final int mantissa;

        MantissaCommand(int mantissa) {
            super("setMantissa", AddToEndSingleStrategy.class);
            this.mantissa = mantissa;
        }

        @Override
        public void apply(GalroLorView mvpView) {
            mvpView.setMantissa(mantissa);
        }
    }

    public class StartSpinCommand extends ViewCommand<GalroLorView> {
        /**
         * spinRequest keeps the GameResult given to startSpin.
         */
        public final GameResult spinRequest;

        StartSpinCommand(GameResult spinRequest) {
            super("startSpin", AddToEndSingleStrategy.class);
            this.spinRequest = spinRequest;
        }

        @Override
        public void apply(GalroLorView mvpView) {
            mvpView.startSpin(spinRequest);
        }
    }

    /**
     * No fields; replay only repeats setGameOverState.
     */
    public class SetGameOverStateCommand extends ViewCommand<GalroLorView> {
        SetGameOverStateCommand() {
            super("setGameOverState", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(GalroLorView mvpView) {
            mvpView.setGameOverState();
        }
    }

    public class FinishDialogWithActionCommand extends ViewCommand<GalroLorView> {
        public final float amount;
        public final DialogType type;
        /**
         * action is passed through apply unchanged, so the view receives the caller's function
         * object.
         */
        public final Function0<Unit> action;

        FinishDialogWithActionCommand(float amount, DialogType type, Function0<Unit> action) {
            super("showFinishDialog", AddToEndSingleStrategy.class);
            this.amount = amount;
            this.type = type;
            this.action = action;
        }

        @Override
        public void apply(GalroLorView mvpView) {
            mvpView.showFinishDialogWithAction(amount, type, action);
        }
    }

    /**
     * Holds the Throwable until the one-shot delivery that removes the command.
     */
    public class ErrorCommand extends ViewCommand<GalroLorView> {
        public final Throwable throwable;

        ErrorCommand(Throwable throwable) {
            super("onError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(GalroLorView mvpView) {
            mvpView.onError(throwable);
        }
    }

    /**
     * The shouldBeEnabled flag is passed through apply unchanged.
     */
    public class EnablePlayButtonsCommand extends ViewCommand<GalroLorView> {
        public final boolean shouldBeEnabled;

        EnablePlayButtonsCommand(boolean shouldBeEnabled) {
            super("setEnablePlayButtons", AddToEndSingleStrategy.class);
            this.shouldBeEnabled = shouldBeEnabled;
        }

        @Override
        public void apply(GalroLorView mvpView) {
            mvpView.setEnablePlayButtons(shouldBeEnabled);
        }
    }

    /**
     * isVip is replayed for showBonuses only; it is not shared with BackArrowColorCommand.
     */
    public class ShowBonusesCommand extends ViewCommand<GalroLorView> {
        public final boolean isVip;

        ShowBonusesCommand(boolean isVip) {
            super("showBonuses", AddToEndSingleStrategy.class);
            this.isVip = isVip;
        }

        @Override
        public void apply(GalroLorView mvpView) {
            mvpView.showBonuses(isVip);
        }
    }

    /**
     * No fields; the command only repeats isNotPrimaryBalance.
     */
    public class IsNotPrimaryBalanceCommand extends ViewCommand<GalroLorView> {
        IsNotPrimaryBalanceCommand() {
            super("isNotPrimaryBalance", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(GalroLorView mvpView) {
            mvpView.isNotPrimaryBalance();
        }
    }

    /**
     * image holds the int passed as drawable to changeCenterImage.
     */
    public class ChangeCenterImageCommand extends ViewCommand<GalroLorView> {
        public final int image;

        ChangeCenterImageCommand(int image) {
            super("changeCenterImage", AddToEndSingleStrategy.class);
            this.image = image;
        }

        @Override
        public void apply(GalroLorView mvpView) {
            mvpView.changeCenterImage(image);
        }
    }

    /**
     * alpha is applied by the view to all coefficients through setAlphaAllCoeffs.
     */
    public class SetAlphaAllCoeffsCommand extends ViewCommand<GalroLorView> {
        public final float alpha;

        SetAlphaAllCoeffsCommand(float alpha) {
            super("setAlphaAllCoeffs", AddToEndSingleStrategy.class);
            this.alpha = alpha;
        }

        @Override
        public void apply(GalroLorView mvpView) {
            mvpView.setAlphaAllCoeffs(alpha);
        }
    }

    /**
     * The three fields mirror showSimpleFinishDialog's parameters, and the listener is kept for
     * replay.
     */
    public class SimpleFinishDialogCommand extends ViewCommand<GalroLorView> {
        public final float sum;
        public final DialogType dialogType;
        public final DialogInterface.OnDismissListener dismissListener;

        SimpleFinishDialogCommand(float sum, DialogType dialogType, DialogInterface.OnDismissListener dismissListener) {
            super("showSimpleFinishDialog", AddToEndSingleStrategy.class);
            this.sum = sum;
            this.dialogType = dialogType;
            this.dismissListener = dismissListener;
        }

        @Override
        public void apply(GalroLorView mvpView) {
            mvpView.showSimpleFinishDialog(sum, dialogType, dismissListener);
        }
    }

    /**
     * No fields; replay repeats setGameState.
     */
    public class SetGameStateCommand extends ViewCommand<GalroLorView> {
        SetGameStateCommand() {
            super("setGameState", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(GalroLorView mvpView) {
            mvpView.setGameState();
        }
    }

    /**
     * No fields; replay repeats disableBalanceView.
     */
    public class DisableBalanceViewCommand extends ViewCommand<GalroLorView> {
        DisableBalanceViewCommand() {
            super("disableBalanceView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(GalroLorView mvpView) {
            mvpView.disableBalanceView();
        }
    }

    /**
     * No fields; replay repeats hideBonusAccounts.
     */
    public class HideBonusAccountsCommand extends ViewCommand<GalroLorView> {
        HideBonusAccountsCommand() {
            super("hideBonusAccounts", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(GalroLorView mvpView) {
            mvpView.hideBonusAccounts();
        }
    }

    /**
     * The only command bound to ResetStrategy.
     */
    public class ResetCommand extends ViewCommand<GalroLorView> {
        ResetCommand() {
            super("reset", ResetStrategy.class);
        }

        @Override
        public void apply(GalroLorView mvpView) {
            mvpView.reset();
        }
    }

    /**
     * No fields; replay repeats setStartState.
     */
    public class SetStartStateCommand extends ViewCommand<GalroLorView> {
        SetStartStateCommand() {
            super("setStartState", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(GalroLorView mvpView) {
            mvpView.setStartState();
        }
    }

    /**
     * Shares GameStrategy with GameStartedCommand.
     */
    public class GameFinishedCommand extends ViewCommand<GalroLorView> {
        GameFinishedCommand() {
            super("onGameFinished", GameStrategy.class);
        }

        @Override
        public void apply(GalroLorView mvpView) {
            mvpView.onGameFinished();
        }
    }

    /**
     * The tag matches FinishDialogWithActionCommand, and the extra delay field is passed to
     * showFinishDialogWithDelay.
     */
    public class FinishDialogWithDelayCommand extends ViewCommand<GalroLorView> {
        public final float amount;
        public final DialogType type;
        public final long delay;
        /**
         * callback is the Function0 passed as action and is handed back to the view unchanged.
         */
        public final Function0<Unit> callback;

        FinishDialogWithDelayCommand(float amount, DialogType type, long delay, Function0<Unit> callback) {
            super("showFinishDialog", AddToEndSingleStrategy.class);
            this.amount = amount;
            this.type = type;
            this.delay = delay;
            this.callback = callback;
        }

        @Override
        public void apply(GalroLorView mvpView) {
            mvpView.showFinishDialogWithDelay(amount, type, delay, callback);
        }
    }

    /**
     * enable is the flag passed to enableViews.
     */
    public class EnableViewsCommand extends ViewCommand<GalroLorView> {
        public final boolean enable;

        EnableViewsCommand(boolean enable) {
            super("enableViews", AddToEndSingleStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(GalroLorView mvpView) {
            mvpView.enableViews(enable);
        }
    }

    /**
     * Keeps the list, the active bonus and bonusInfo from one setBonuses call.
     */
    public class SetBonusesCommand extends ViewCommand<GalroLorView> {
        public final List<Bonus> bonuses;
        public final Bonus activeBonus;
        public final TorsaRiaType bonusInfo;

        SetBonusesCommand(List<Bonus> bonuses, Bonus activeBonus, TorsaRiaType bonusInfo) {
            super("setBonuses", AddToEndSingleStrategy.class);
            this.bonuses = bonuses;
            this.activeBonus = activeBonus;
            this.bonusInfo = bonusInfo;
        }

        @Override
        public void apply(GalroLorView mvpView) {
            mvpView.setBonuses(bonuses, activeBonus, bonusInfo);
        }
    }

    /**
     * coefs is the caller's list reference, replayed to setCoefs as is.
     */
    public class SetCoefsCommand extends ViewCommand<GalroLorView> {
        public final List<GameCoef> coefs;

        SetCoefsCommand(List<GameCoef> coefs) {
            super("setCoefs", AddToEndSingleStrategy.class);
            this.coefs = coefs;
        }

        @Override
        public void apply(GalroLorView mvpView) {
            mvpView.setCoefs(coefs);
        }
    }
}
