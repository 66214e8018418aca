/*
 * Passes each presenter call on the TelvoLorView contract through Moxy's command queue before it
 * reaches any view. Each interface method wraps its arguments in a matching nested ViewCommand,
 * hands it to viewCommands.beforeApply, calls the same method on every attached view, then hands
 * it to afterApply. With no view attached it stops after beforeApply. The strategy class named in
 * each command's super call decides what stays in the queue: one-shot commands, latest-only
 * commands, commands that pile up, or the project's own game-event and latest-update rules.
 * Commands still in the queue are replayed through their apply methods when a view attaches.
 */
package com.melvorix.torsaria.features.telvolor.presentation;

import balance.Balance;
import app.bet2.Bonus;
import telvolor.TelvoLorResourcesInPosition;
import com.melvorix.torsaria.utils.ResultDialogHelper.ResultState;
import com.melvorix.torsaria.utils.moxy.GameEventStrategy;
import com.melvorix.torsaria.utils.moxy.LatestUpdateStrategy;
import game.state.GameState;
import com.drarorix.gamesmodel.common.configs.TorsaRiaType;
import kotlin.Unit;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import org.melvorix.ui_common.router.NavigationRouter;
import kotlin.jvm.functions.Function0;

/**
 * View state for TelvoLorView. Each call is wrapped in a command and handed to the command queue.
 * It is then forwarded to every attached view and reported back to the queue. The queue keeps
 * whatever the command's strategy says to keep and replays it to views that attach later. This
 * lets the presenter call these methods while no view is attached.
 */
public class TelvoLorView$$State extends MvpViewState<TelvoLorView> implements TelvoLorView {

    /**
     * showBonus uses OneExecutionStateStrategy. With a view attached, afterApply removes the
     * command right after the view handles it, so it is never replayed. With no view attached, it
     * stays queued until the next view attaches and then runs there once.
     */
    @Override
    public void showBonus(Bonus bonus) {
        ShowBonusCommand showBonusCommand = new ShowBonusCommand(bonus);
        // beforeApply has to come before the view check so that a call made while detached is
        // still recorded. If this line moved below the early return, calls made with no view would
        // be lost.
        viewCommands.beforeApply(showBonusCommand);

        // Returning here skips afterApply. For one-shot strategies that is exactly what leaves the
        // command waiting in the queue for a later view.
        if (hasNotView()) { return; }
        // Every attached view receives the same arguments, so with two views attached the same
        // bonus is shown on both.
        for (TelvoLorView view : views) {
            view.showBonus(bonus);
        }

        // afterApply runs only after every view has handled the call. If a view throws, the loop
        // ends before this line and the command stays as beforeApply left it.
        viewCommands.afterApply(showBonusCommand);
    }

    /**
     * One-shot, like showBonus. If two win lines arrive while detached, both commands are queued,
     * and a view that attaches later animates them in call order.
     */
    @Override
    public void startWinLineAnimation(TelvoLorResourcesInPosition winLine) {
        StartWinLineAnimationCommand startWinLineAnimationCommand = new StartWinLineAnimationCommand(winLine);
        viewCommands.beforeApply(startWinLineAnimationCommand);

        if (hasNotView()) { return; }
        for (TelvoLorView view : views) {
            view.startWinLineAnimation(winLine);
        }

        viewCommands.afterApply(startWinLineAnimationCommand);
    }

    /**
     * One-shot. The callback is held by the queued command until a view runs it, so a detached
     * call keeps that function alive until the next view attaches.
     */
    @Override
    public void showSimpleFinishDialog(float sum, ResultState currency, Function0<Unit> callback) {
        ShowSimpleFinishDialogCommand showSimpleFinishDialogCommand = new ShowSimpleFinishDialogCommand(sum, currency, callback);
        viewCommands.beforeApply(showSimpleFinishDialogCommand);

        if (hasNotView()) { return; }
        for (TelvoLorView view : views) {
            view.showSimpleFinishDialog(sum, currency, callback);
        }

        viewCommands.afterApply(showSimpleFinishDialogCommand);
    }

    /**
     * One-shot with no arguments. Each detached call adds its own command, so three calls while
     * detached mean three dialogs on the next view.
     */
    @Override
    public void showErrorPaymentBonusBalanceDialog() {
        ShowErrorPaymentBonusBalanceDialogCommand showErrorPaymentBonusBalanceDialogCommand = new ShowErrorPaymentBonusBalanceDialogCommand();
        viewCommands.beforeApply(showErrorPaymentBonusBalanceDialogCommand);

        if (hasNotView()) { return; }
        for (TelvoLorView view : views) {
            view.showErrorPaymentBonusBalanceDialog();
        }

        viewCommands.afterApply(showErrorPaymentBonusBalanceDialogCommand);
    }

    /**
     * AddToEndSingleStrategy keeps the command in the queue after it is applied. Every view that
     * attaches later gets releaseBonusView again, and a repeated call replaces the earlier command
     * instead of adding another one.
     */
    @Override
    public void releaseBonusView() {
        ReleaseBonusViewCommand releaseBonusViewCommand = new ReleaseBonusViewCommand();
        viewCommands.beforeApply(releaseBonusViewCommand);

        if (hasNotView()) { return; }
        for (TelvoLorView view : views) {
            view.releaseBonusView();
        }

        viewCommands.afterApply(releaseBonusViewCommand);
    }

    /**
     * Latest-only. Calls with (5.0, "a") and then (7.5, "b") leave only the second command queued,
     * so a view created afterwards shows 7.5 and "b". The string is stored in the command's text
     * field.
     */
    @Override
    public void updatePlayAgainButton(float sum, String lastState) {
        UpdatePlayAgainButtonCommand updatePlayAgainButtonCommand = new UpdatePlayAgainButtonCommand(sum, lastState);
        viewCommands.beforeApply(updatePlayAgainButtonCommand);

        if (hasNotView()) { return; }
        for (TelvoLorView view : views) {
            view.updatePlayAgainButton(sum, lastState);
        }

        viewCommands.afterApply(updatePlayAgainButtonCommand);
    }

    /**
     * AddToEndStrategy never removes anything. After three calls, a newly attached view replays
     * continueGame three times in call order. The count argument is stored in the command's index
     * field.
     */
    @Override
    public void continueGame(int count, double multiplier) {
        ContinueGameCommand continueGameCommand = new ContinueGameCommand(count, multiplier);
        viewCommands.beforeApply(continueGameCommand);

        if (hasNotView()) { return; }
        for (TelvoLorView view : views) {
            view.continueGame(count, multiplier);
        }

        viewCommands.afterApply(continueGameCommand);
    }

    /**
     * One-shot. The message reaches either the views attached now or the next one to attach, never
     * both.
     */
    @Override
    public void showFreeSpinMessage(int count) {
        ShowFreeSpinMessageCommand showFreeSpinMessageCommand = new ShowFreeSpinMessageCommand(count);
        viewCommands.beforeApply(showFreeSpinMessageCommand);

        if (hasNotView()) { return; }
        for (TelvoLorView view : views) {
            view.showFreeSpinMessage(count);
        }

        viewCommands.afterApply(showFreeSpinMessageCommand);
    }

    /**
     * One-shot, so the bonuses screen is not reopened when a view is recreated after the call was
     * already applied.
     */
    @Override
    public void openBonusesScreen(boolean show, TorsaRiaType config) {
        OpenBonusesScreenCommand openBonusesScreenCommand = new OpenBonusesScreenCommand(show, config);
        viewCommands.beforeApply(openBonusesScreenCommand);

        if (hasNotView()) { return; }
        for (TelvoLorView view : views) {
            view.openBonusesScreen(show, config);
        }

        viewCommands.afterApply(openBonusesScreenCommand);
    }

    /**
     * One-shot. The router reference stays in the command until a view receives it, or
     * indefinitely if no view ever attaches.
     */
    @Override
    public void openPaymentScreen(long accountId, NavigationRouter router) {
        OpenPaymentScreenCommand openPaymentScreenCommand = new OpenPaymentScreenCommand(accountId, router);
        viewCommands.beforeApply(openPaymentScreenCommand);

        if (hasNotView()) { return; }
        for (TelvoLorView view : views) {
            view.openPaymentScreen(accountId, router);
        }

        viewCommands.afterApply(openPaymentScreenCommand);
    }

    /**
     * Latest-only, so a recreated view gets only the most recent multiplier passed here.
     */
    @Override
    public void setMantissa(int multiplier) {
        SetMantissaCommand setMantissaCommand = new SetMantissaCommand(multiplier);
        viewCommands.beforeApply(setMantissaCommand);

        if (hasNotView()) { return; }
        for (TelvoLorView view : views) {
            view.setMantissa(multiplier);
        }

        viewCommands.afterApply(setMantissaCommand);
    }

    /**
     * One-shot. A loaded bonus that no view saw is delivered to the next view to attach.
     */
    @Override
    public void onBonusLoaded(Bonus bonus) {
        OnBonusLoadedCommand onBonusLoadedCommand = new OnBonusLoadedCommand(bonus);
        viewCommands.beforeApply(onBonusLoadedCommand);

        if (hasNotView()) { return; }
        for (TelvoLorView view : views) {
            view.onBonusLoaded(bonus);
        }

        viewCommands.afterApply(onBonusLoadedCommand);
    }

    /**
     * Latest-only. Calling true and then false leaves only the false command, so a recreated view
     * starts with progress hidden. Calling only true leaves a recreated view showing progress.
     */
    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) { return; }
        for (TelvoLorView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    /**
     * Unlike most message calls here, this one uses AddToEndSingleStrategy. The command stays
     * queued after it is shown, so every view that attaches later shows it again, until another
     * call replaces it.
     */
    @Override
    public void showMessageMoreThanOneExodus() {
        ShowMessageMoreThanOneExodusCommand showMessageMoreThanOneExodusCommand = new ShowMessageMoreThanOneExodusCommand();
        viewCommands.beforeApply(showMessageMoreThanOneExodusCommand);

        if (hasNotView()) { return; }
        for (TelvoLorView view : views) {
            view.showMessageMoreThanOneExodus();
        }

        viewCommands.afterApply(showMessageMoreThanOneExodusCommand);
    }

    /**
     * This three-argument overload is wrapped in ShowDefaultFinishDialogCommand. It shares the
     * "showFinishDialog" tag with the five-argument overload, but AddToEndSingleStrategy matches
     * commands by class. One command of each kind can therefore sit in the queue together.
     */
    @Override
    public void showFinishDialog(float sum, ResultState currency, Function0<Unit> callback) {
        ShowDefaultFinishDialogCommand showDefaultFinishDialogCommand = new ShowDefaultFinishDialogCommand(sum, currency, callback);
        viewCommands.beforeApply(showDefaultFinishDialogCommand);

        if (hasNotView()) { return; }
        for (TelvoLorView view : views) {
            view.showFinishDialog(sum, currency, callback);
        }

        viewCommands.afterApply(showDefaultFinishDialogCommand);
    }

    /**
     * Unlike the other visibility toggles, showBonusButton is one-shot. A view that attaches after
     * the call has already been applied does not get the button state again.
     */
    @Override
    public void showBonusButton(boolean visible) {
        ShowBonusButtonCommand showBonusButtonCommand = new ShowBonusButtonCommand(visible);
        viewCommands.beforeApply(showBonusButtonCommand);

        if (hasNotView()) { return; }
        for (TelvoLorView view : views) {
            view.showBonusButton(visible);
        }

        viewCommands.afterApply(showBonusButtonCommand);
    }

    /**
     * Latest-only. Each new Balance replaces the earlier command, so a restored view shows the
     * most recent balance passed here.
     */
    @Override
    public void updateCurrentBalance(Balance balance) {
        UpdateCurrentBalanceCommand updateCurrentBalanceCommand = new UpdateCurrentBalanceCommand(balance);
        viewCommands.beforeApply(updateCurrentBalanceCommand);

        if (hasNotView()) { return; }
        for (TelvoLorView view : views) {
            view.updateCurrentBalance(balance);
        }

        viewCommands.afterApply(updateCurrentBalanceCommand);
    }

    /**
     * What stays in the queue after this call is decided by GameEventStrategy, a project strategy
     * rather than one of Moxy's built-in ones.
     */
    @Override
    public void onGameFinished() {
        OnGameFinishedCommand onGameFinishedCommand = new OnGameFinishedCommand();
        viewCommands.beforeApply(onGameFinishedCommand);

        if (hasNotView()) { return; }
        for (TelvoLorView view : views) {
            view.onGameFinished();
        }

        viewCommands.afterApply(onGameFinishedCommand);
    }

    /**
     * One-shot with no arguments.
     */
    @Override
    public void needToUpdateBetValue() {
        NeedToUpdateBetValueCommand needToUpdateBetValueCommand = new NeedToUpdateBetValueCommand();
        viewCommands.beforeApply(needToUpdateBetValueCommand);

        if (hasNotView()) { return; }
        for (TelvoLorView view : views) {
            view.needToUpdateBetValue();
        }

        viewCommands.afterApply(needToUpdateBetValueCommand);
    }

    /**
     * One-shot. The dialog appears once on whichever view handles the command.
     */
    @Override
    public void showGameIsNotFinishedDialog() {
        ShowGameIsNotFinishedDialogCommand showGameIsNotFinishedDialogCommand = new ShowGameIsNotFinishedDialogCommand();
        viewCommands.beforeApply(showGameIsNotFinishedDialogCommand);

        if (hasNotView()) { return; }
        for (TelvoLorView view : views) {
            view.showGameIsNotFinishedDialog();
        }

        viewCommands.afterApply(showGameIsNotFinishedDialogCommand);
    }

    /**
     * One-shot. The auto-spin flag is captured when the call is made, not when a later view
     * receives it.
     */
    @Override
    public void showChangeAccountToPrimaryDialog(boolean isAutoSpinning) {
        ShowChangeAccountToPrimaryDialogCommand showChangeAccountToPrimaryDialogCommand = new ShowChangeAccountToPrimaryDialogCommand(isAutoSpinning);
        viewCommands.beforeApply(showChangeAccountToPrimaryDialogCommand);

        if (hasNotView()) { return; }
        for (TelvoLorView view : views) {
            view.showChangeAccountToPrimaryDialog(isAutoSpinning);
        }

        viewCommands.afterApply(showChangeAccountToPrimaryDialogCommand);
    }

    /**
     * The five-argument overload is wrapped in ShowFinishDialogCommand. It is latest-only per
     * class, so it replaces an earlier five-argument call but not a three-argument one. Its
     * callback is kept while the command is queued.
     */
    @Override
    public void showFinishDialog(float sum, ResultState currency, long winningAmount, boolean showDialogOnPlayAgain, Function0<Unit> callback) {
        ShowFinishDialogCommand showFinishDialogCommand = new ShowFinishDialogCommand(sum, currency, winningAmount, showDialogOnPlayAgain, callback);
        viewCommands.beforeApply(showFinishDialogCommand);

        if (hasNotView()) { return; }
        for (TelvoLorView view : views) {
            view.showFinishDialog(sum, currency, winningAmount, showDialogOnPlayAgain, callback);
        }

        viewCommands.afterApply(showFinishDialogCommand);
    }

    /**
     * One-shot.
     */
    @Override
    public void playWithFreeBet() {
        PlayWithFreeBetCommand playWithFreeBetCommand = new PlayWithFreeBetCommand();
        viewCommands.beforeApply(playWithFreeBetCommand);

        if (hasNotView()) { return; }
        for (TelvoLorView view : views) {
            view.playWithFreeBet();
        }

        viewCommands.afterApply(playWithFreeBetCommand);
    }

    /**
     * Latest-only, so a recreated view restores whichever enabled state was passed last.
     */
    @Override
    public void setEnabledBalanceView(boolean enabled) {
        SetEnabledBalanceViewCommand setEnabledBalanceViewCommand = new SetEnabledBalanceViewCommand(enabled);
        viewCommands.beforeApply(setEnabledBalanceViewCommand);

        if (hasNotView()) { return; }
        for (TelvoLorView view : views) {
            view.setEnabledBalanceView(enabled);
        }

        viewCommands.afterApply(setEnabledBalanceViewCommand);
    }

    /**
     * One-shot. The grid array reference is stored as it is, so changes the caller makes to the
     * array before a detached command is replayed show up in what the view receives.
     */
    @Override
    public void stopSpin(int[][] grid) {
        StopSpinCommand stopSpinCommand = new StopSpinCommand(grid);
        viewCommands.beforeApply(stopSpinCommand);

        if (hasNotView()) { return; }
        for (TelvoLorView view : views) {
            view.stopSpin(grid);
        }

        viewCommands.afterApply(stopSpinCommand);
    }

    /**
     * One-shot. If startSpin and then stopSpin are both called while detached, both commands are
     * queued and replay in that order on the next view.
     */
    @Override
    public void startSpin() {
        StartSpinCommand startSpinCommand = new StartSpinCommand();
        viewCommands.beforeApply(startSpinCommand);

        if (hasNotView()) { return; }
        for (TelvoLorView view : views) {
            view.startSpin();
        }

        viewCommands.afterApply(startSpinCommand);
    }

    /**
     * One-shot.
     */
    @Override
    public void playNormal() {
        PlayNormalCommand playNormalCommand = new PlayNormalCommand();
        viewCommands.beforeApply(playNormalCommand);

        if (hasNotView()) { return; }
        for (TelvoLorView view : views) {
            view.playNormal();
        }

        viewCommands.afterApply(playNormalCommand);
    }

    /**
     * Latest-only. Passing state A and then state B leaves only B for views that attach later.
     */
    @Override
    public void setState(GameState state) {
        SetStateCommand setStateCommand = new SetStateCommand(state);
        viewCommands.beforeApply(setStateCommand);

        if (hasNotView()) { return; }
        for (TelvoLorView view : views) {
            view.setState(state);
        }

        viewCommands.afterApply(setStateCommand);
    }

    /**
     * One-shot.
     */
    @Override
    public void showUnsufficientBonusAccountDialog() {
        ShowUnsufficientBonusAccountDialogCommand showUnsufficientBonusAccountDialogCommand = new ShowUnsufficientBonusAccountDialogCommand();
        viewCommands.beforeApply(showUnsufficientBonusAccountDialogCommand);

        if (hasNotView()) { return; }
        for (TelvoLorView view : views) {
            view.showUnsufficientBonusAccountDialog();
        }

        viewCommands.afterApply(showUnsufficientBonusAccountDialogCommand);
    }

    /**
     * Latest-only. The value is stored in the command's enable field, and a recreated view gets
     * only the last one passed here.
     */
    @Override
    public void enableViews(boolean enabled) {
        EnableViewsCommand enableViewsCommand = new EnableViewsCommand(enabled);
        viewCommands.beforeApply(enableViewsCommand);

        if (hasNotView()) { return; }
        for (TelvoLorView view : views) {
            view.enableViews(enabled);
        }

        viewCommands.afterApply(enableViewsCommand);
    }

    /**
     * Wrapped in ShowErrorCommand under the "onError" tag. It is one-shot, so an error reaches a
     * view once, and the Throwable is held only while the command waits in the queue.
     */
    @Override
    public void onError(Throwable throwable) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) { return; }
        for (TelvoLorView view : views) {
            view.onError(throwable);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Like onGameFinished, this uses GameEventStrategy, so what a later view receives depends on
     * that project strategy.
     */
    @Override
    public void onGameStarted() {
        OnGameStartedCommand onGameStartedCommand = new OnGameStartedCommand();
        viewCommands.beforeApply(onGameStartedCommand);

        if (hasNotView()) { return; }
        for (TelvoLorView view : views) {
            view.onGameStarted();
        }

        viewCommands.afterApply(onGameStartedCommand);
    }

    /**
     * Latest-only. All four values are replaced together, so a later call cannot keep one field
     * from an earlier call.
     */
    @Override
    public void setFactors(float freezRound, float remainingFreeze, String userBonusBalanceFormatted, TorsaRiaType currency) {
        SetFactorsCommand setFactorsCommand = new SetFactorsCommand(freezRound, remainingFreeze, userBonusBalanceFormatted, currency);
        viewCommands.beforeApply(setFactorsCommand);

        if (hasNotView()) { return; }
        for (TelvoLorView view : views) {
            view.setFactors(freezRound, remainingFreeze, userBonusBalanceFormatted, currency);
        }

        viewCommands.afterApply(setFactorsCommand);
    }

    /**
     * One-shot.
     */
    @Override
    public void isNotPrimaryBalance() {
        IsNotPrimaryBalanceCommand isNotPrimaryBalanceCommand = new IsNotPrimaryBalanceCommand();
        viewCommands.beforeApply(isNotPrimaryBalanceCommand);

        if (hasNotView()) { return; }
        for (TelvoLorView view : views) {
            view.isNotPrimaryBalance();
        }

        viewCommands.afterApply(isNotPrimaryBalanceCommand);
    }

    /**
     * The queue handling comes from LatestUpdateStrategy, a project strategy, rather than one of
     * Moxy's built-in ones.
     */
    @Override
    public void reset() {
        ResetCommand resetCommand = new ResetCommand();
        viewCommands.beforeApply(resetCommand);

        if (hasNotView()) { return; }
        for (TelvoLorView view : views) {
            view.reset();
        }

        viewCommands.afterApply(resetCommand);
    }

    /**
     * Latest-only per class. UpdatePlayAgainButtonCommand is a different class, so a queued
     * updatePlayAgainButton command and this one both survive and replay in queue order.
     */
    @Override
    public void updateSumOnPlayAgainBtn(float totalWin) {
        UpdateSumOnPlayAgainBtnCommand updateSumOnPlayAgainBtnCommand = new UpdateSumOnPlayAgainBtnCommand(totalWin);
        viewCommands.beforeApply(updateSumOnPlayAgainBtnCommand);

        if (hasNotView()) { return; }
        for (TelvoLorView view : views) {
            view.updateSumOnPlayAgainBtn(totalWin);
        }

        viewCommands.afterApply(updateSumOnPlayAgainBtnCommand);
    }

    /**
     * AddToEndStrategy keeps every call. After two losses, a newly attached view runs
     * finishGameLose twice.
     */
    @Override
    public void finishGameLose() {
        FinishGameLoseCommand finishGameLoseCommand = new FinishGameLoseCommand();
        viewCommands.beforeApply(finishGameLoseCommand);

        if (hasNotView()) { return; }
        for (TelvoLorView view : views) {
            view.finishGameLose();
        }

        viewCommands.afterApply(finishGameLoseCommand);
    }

    /**
     * Latest-only with no arguments. The queue keeps at most one of these commands, and every
     * later view receives it once.
     */
    @Override
    public void onAccountChanged() {
        OnAccountChangedCommand onAccountChangedCommand = new OnAccountChangedCommand();
        viewCommands.beforeApply(onAccountChangedCommand);

        if (hasNotView()) { return; }
        for (TelvoLorView view : views) {
            view.onAccountChanged();
        }

        viewCommands.afterApply(onAccountChangedCommand);
    }

    /**
     * Latest-only, so a recreated view gets resetBonus replayed once, whatever the number of
     * earlier calls.
     */
    @Override
    public void resetBonus() {
        ResetBonusCommand resetBonusCommand = new ResetBonusCommand();
        viewCommands.beforeApply(resetBonusCommand);

        if (hasNotView()) { return; }
        for (TelvoLorView view : views) {
            view.resetBonus();
        }

        viewCommands.afterApply(resetBonusCommand);
    }

    /**
     * One-shot.
     */
    @Override
    public void updateIncomingBonus() {
        UpdateIncomingBonusCommand updateIncomingBonusCommand = new UpdateIncomingBonusCommand();
        viewCommands.beforeApply(updateIncomingBonusCommand);

        if (hasNotView()) { return; }
        for (TelvoLorView view : views) {
            view.updateIncomingBonus();
        }

        viewCommands.afterApply(updateIncomingBonusCommand);
    }

    /**
     * One-shot. A warning shown on an attached view is not repeated when the view is recreated.
     */
    @Override
    public void showBonusWarning() {
        ShowBonusWarningCommand showBonusWarningCommand = new ShowBonusWarningCommand();
        viewCommands.beforeApply(showBonusWarningCommand);

        if (hasNotView()) { return; }
        for (TelvoLorView view : views) {
            view.showBonusWarning();
        }

        viewCommands.afterApply(showBonusWarningCommand);
    }

    /**
     * Latest-only with no arguments. At most one of these commands stays queued, and every view
     * that attaches later receives it once.
     */
    @Override
    public void hideBonusAccounts() {
        HideBonusAccountsCommand hideBonusAccountsCommand = new HideBonusAccountsCommand();
        viewCommands.beforeApply(hideBonusAccountsCommand);

        if (hasNotView()) { return; }
        for (TelvoLorView view : views) {
            view.hideBonusAccounts();
        }

        viewCommands.afterApply(hideBonusAccountsCommand);
    }

    /**
     * Latest-only, so only the last value passed here is replayed.
     */
    @Override
    public void setBackArrowColor(boolean enabled) {
        SetBackArrowColorCommand setBackArrowColorCommand = new SetBackArrowColorCommand(enabled);
        viewCommands.beforeApply(setBackArrowColorCommand);

        if (hasNotView()) { return; }
        for (TelvoLorView view : views) {
            view.setBackArrowColor(enabled);
        }

        viewCommands.afterApply(setBackArrowColorCommand);
    }

    /**
     * Latest-only, unlike the other dialogs here. Once shown, the dialog is replayed to each view
     * that attaches later, until another call replaces it. The four arguments are stored as first
     * through fourth.
     */
    @Override
    public void showInsufficientFundsDialog(String title, String message, long betSum, boolean accountChanged) {
        ShowInsufficientFundsDialogCommand showInsufficientFundsDialogCommand = new ShowInsufficientFundsDialogCommand(title, message, betSum, accountChanged);
        viewCommands.beforeApply(showInsufficientFundsDialogCommand);

        if (hasNotView()) { return; }
        for (TelvoLorView view : views) {
            view.showInsufficientFundsDialog(title, message, betSum, accountChanged);
        }

        viewCommands.afterApply(showInsufficientFundsDialogCommand);
    }

    /**
     * AddToEndStrategy keeps every result. After wins of 1.5 and then 3.0, a newly attached view
     * runs finishGameWin(1.5) and then finishGameWin(3.0).
     */
    @Override
    public void finishGameWin(double result) {
        FinishGameWinCommand finishGameWinCommand = new FinishGameWinCommand(result);
        viewCommands.beforeApply(finishGameWinCommand);

        if (hasNotView()) { return; }
        for (TelvoLorView view : views) {
            view.finishGameWin(result);
        }

        viewCommands.afterApply(finishGameWinCommand);
    }

    /**
     * See {@link TelvoLorView#showBonus(Bonus)}
     */
    public class ShowBonusCommand extends ViewCommand<TelvoLorView>{
        /**
         * Holds the argument as it was when the call was made; replay uses this, not any value the
         * presenter holds later.
         */
        public final Bonus bonus;
        ShowBonusCommand(Bonus bonus) {
            // The first super argument is the command's tag, and the second is the strategy class
            // that beforeApply and afterApply delegate to.
            super("showBonus", OneExecutionStateStrategy.class);
            this.bonus = bonus;
        }

        @Override
        public void apply(TelvoLorView mvpView) {
            // The queue calls apply when replaying to a newly attached view, so it has to call
            // exactly the same view method as the live path above.
            mvpView.showBonus(bonus);
        }
    }

    /**
     * See {@link TelvoLorView#startWinLineAnimation(TelvoLorResourcesInPosition)}
     */
    public class StartWinLineAnimationCommand extends ViewCommand<TelvoLorView>{
        public final TelvoLorResourcesInPosition winLine;
        StartWinLineAnimationCommand(TelvoLorResourcesInPosition winLine) {
            // One-shot. The command is dropped as soon as any view has run it.
            super("startWinLineAnimation", OneExecutionStateStrategy.class);
            this.winLine = winLine;
        }

        @Override
        public void apply(TelvoLorView mvpView) {
            mvpView.startWinLineAnimation(winLine);
        }
    }

    /**
     * See {@link TelvoLorView#showSimpleFinishDialog(float, ResultState, Function0)}
     */
    public class ShowSimpleFinishDialogCommand extends ViewCommand<TelvoLorView>{
        /**
         * These fields mirror the three parameters, in order, so replay calls the same overload
         * with the same values.
         */
        public final float sum;
        public final ResultState currency;
        public final Function0<Unit> callback;
        ShowSimpleFinishDialogCommand(float sum, ResultState currency, Function0<Unit> callback) {
            // One-shot. Every detached call queues its own command.
            super("showSimpleFinishDialog", OneExecutionStateStrategy.class);
            this.sum = sum;
            this.currency = currency;
            this.callback = callback;
        }

        @Override
        public void apply(TelvoLorView mvpView) {
            mvpView.showSimpleFinishDialog(sum, currency, callback);
        }
    }

    /**
     * See {@link TelvoLorView#showErrorPaymentBonusBalanceDialog()}
     */
    public class ShowErrorPaymentBonusBalanceDialogCommand extends ViewCommand<TelvoLorView>{
        ShowErrorPaymentBonusBalanceDialogCommand() {
            // One-shot with no fields. Nothing distinguishes two queued instances, so each one
            // produces its own dialog.
            super("showErrorPaymentBonusBalanceDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TelvoLorView mvpView) {
            mvpView.showErrorPaymentBonusBalanceDialog();
        }
    }

    /**
     * See {@link TelvoLorView#releaseBonusView()}
     */
    public class ReleaseBonusViewCommand extends ViewCommand<TelvoLorView>{
        ReleaseBonusViewCommand() {
            // AddToEndSingleStrategy removes any earlier command of this class and then appends
            // this one, so at most one is ever queued.
            super("releaseBonusView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(TelvoLorView mvpView) {
            mvpView.releaseBonusView();
        }
    }

    /**
     * See {@link TelvoLorView#updatePlayAgainButton(float, String)}
     */
    public class UpdatePlayAgainButtonCommand extends ViewCommand<TelvoLorView>{
        public final float sum;
        /**
         * Receives the method's lastState argument; apply passes it back in the same position.
         */
        public final String text;
        UpdatePlayAgainButtonCommand(float sum, String text) {
            // Latest-only by class, so only the newest sum and text survive for later views.
            super("updatePlayAgainButton", AddToEndSingleStrategy.class);
            this.sum = sum;
            this.text = text;
        }

        @Override
        public void apply(TelvoLorView mvpView) {
            mvpView.updatePlayAgainButton(sum, text);
        }
    }

    /**
     * See {@link TelvoLorView#continueGame(int, double)}
     */
    public class ContinueGameCommand extends ViewCommand<TelvoLorView>{
        /**
         * Receives the method's count argument under this name; apply passes it back as the first
         * parameter.
         */
        public final int index;
        public final double multiplier;
        ContinueGameCommand(int index, double multiplier) {
            // AddToEndStrategy never removes this command, so the queue grows by one entry per
            // call.
            super("continueGame", AddToEndStrategy.class);
            this.index = index;
            this.multiplier = multiplier;
        }

        @Override
        public void apply(TelvoLorView mvpView) {
            mvpView.continueGame(index, multiplier);
        }
    }

    /**
     * See {@link TelvoLorView#showFreeSpinMessage(int)}
     */
    public class ShowFreeSpinMessageCommand extends ViewCommand<TelvoLorView>{
        public final int count;
        ShowFreeSpinMessageCommand(int count) {
            super("showFreeSpinMessage", OneExecutionStateStrategy.class);
            // One-shot.
            this.count = count;
        }

        @Override
        public void apply(TelvoLorView mvpView) {
            mvpView.showFreeSpinMessage(count);
        }
    }

    /**
     * See {@link TelvoLorView#openBonusesScreen(boolean, TorsaRiaType)}
     */
    public class OpenBonusesScreenCommand extends ViewCommand<TelvoLorView>{
        public final boolean show;
        public final TorsaRiaType config;
        OpenBonusesScreenCommand(boolean show, TorsaRiaType config) {
            // One-shot, so navigation happens at most once for each call.
            super("openBonusesScreen", OneExecutionStateStrategy.class);
            this.show = show;
            this.config = config;
        }

        @Override
        public void apply(TelvoLorView mvpView) {
            mvpView.openBonusesScreen(show, config);
        }
    }

    /**
     * See {@link TelvoLorView#openPaymentScreen(long, NavigationRouter)}
     */
    public class OpenPaymentScreenCommand extends ViewCommand<TelvoLorView>{
        public final long accountId;
        public final NavigationRouter router;
        OpenPaymentScreenCommand(long accountId, NavigationRouter router) {
            // One-shot. The accountId and router are passed to whichever view applies the command
            // first.
            super("openPaymentScreen", OneExecutionStateStrategy.class);
            this.accountId = accountId;
            this.router = router;
        }

        @Override
        public void apply(TelvoLorView mvpView) {
            mvpView.openPaymentScreen(accountId, router);
        }
    }

    /**
     * See {@link TelvoLorView#setMantissa(int)}
     */
    public class SetMantissaCommand extends ViewCommand<TelvoLorView>{
        public final int multiplier;
        SetMantissaCommand(int multiplier) {
            // Latest-only by class.
            super("setMantissa", AddToEndSingleStrategy.class);
            this.multiplier = multiplier;
        }

        @Override
        public void apply(TelvoLorView mvpView) {
            mvpView.setMantissa(multiplier);
        }
    }

    /**
     * See {@link TelvoLorView#onBonusLoaded(Bonus)}
     */
    public class OnBonusLoadedCommand extends ViewCommand<TelvoLorView>{
        public final Bonus bonus;
        OnBonusLoadedCommand(Bonus bonus) {
            // One-shot.
            super("onBonusLoaded", OneExecutionStateStrategy.class);
            this.bonus = bonus;
        }

        @Override
        public void apply(TelvoLorView mvpView) {
            mvpView.onBonusLoaded(bonus);
        }
    }

    /**
     * See {@link TelvoLorView#showProgress(boolean)}
     */
    public class ShowProgressCommand extends ViewCommand<TelvoLorView>{
        public final boolean show;
        ShowProgressCommand(boolean show) {
            // Latest-only. The single queued command holds the newest show flag.
            super("showProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(TelvoLorView mvpView) {
            mvpView.showProgress(show);
        }
    }

    /**
     * See {@link TelvoLorView#showMessageMoreThanOneExodus()}
     */
    public class ShowMessageMoreThanOneExodusCommand extends ViewCommand<TelvoLorView>{
        ShowMessageMoreThanOneExodusCommand() {
            // Latest-only, so after being applied this command stays in the queue and is applied
            // again on each later attachment.
            super("showMessageMoreThanOneExodus", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(TelvoLorView mvpView) {
            mvpView.showMessageMoreThanOneExodus();
        }
    }

    /**
     * See {@link TelvoLorView#showFinishDialog(float, ResultState, Function0)}
     */
    public class ShowDefaultFinishDialogCommand extends ViewCommand<TelvoLorView>{
        public final float sum;
        public final ResultState currency;
        public final Function0<Unit> callback;
        ShowDefaultFinishDialogCommand(float sum, ResultState currency, Function0<Unit> callback) {
            // Same tag as ShowFinishDialogCommand, but AddToEndSingleStrategy compares classes, so
            // the two commands never replace each other.
            super("showFinishDialog", AddToEndSingleStrategy.class);
            this.sum = sum;
            this.currency = currency;
            this.callback = callback;
        }

        @Override
        public void apply(TelvoLorView mvpView) {
            // Calls the three-argument overload; changing this to the five-argument one would
            // break replay for these calls.
            mvpView.showFinishDialog(sum, currency, callback);
        }
    }

    /**
     * See {@link TelvoLorView#showBonusButton(boolean)}
     */
    public class ShowBonusButtonCommand extends ViewCommand<TelvoLorView>{
        public final boolean show;
        ShowBonusButtonCommand(boolean show) {
            // One-shot, even though the value it carries is a visibility state.
            super("showBonusButton", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(TelvoLorView mvpView) {
            mvpView.showBonusButton(show);
        }
    }

    /**
     * See {@link TelvoLorView#updateCurrentBalance(Balance)}
     */
    public class UpdateCurrentBalanceCommand extends ViewCommand<TelvoLorView>{
        public final Balance balance;
        UpdateCurrentBalanceCommand(Balance balance) {
            // Latest-only. Only the newest Balance is kept.
            super("updateCurrentBalance", AddToEndSingleStrategy.class);
            this.balance = balance;
        }

        @Override
        public void apply(TelvoLorView mvpView) {
            mvpView.updateCurrentBalance(balance);
        }
    }

    /**
     * See {@link TelvoLorView#onGameFinished()}
     */
    public class OnGameFinishedCommand extends ViewCommand<TelvoLorView>{
        OnGameFinishedCommand() {
            // GameEventStrategy decides how this command is kept or dropped.
            super("onGameFinished", GameEventStrategy.class);
        }

        @Override
        public void apply(TelvoLorView mvpView) {
            mvpView.onGameFinished();
        }
    }

    /**
     * See {@link TelvoLorView#needToUpdateBetValue()}
     */
    public class NeedToUpdateBetValueCommand extends ViewCommand<TelvoLorView>{
        NeedToUpdateBetValueCommand() {
            // One-shot.
            super("needToUpdateBetValue", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TelvoLorView mvpView) {
            mvpView.needToUpdateBetValue();
        }
    }

    /**
     * See {@link TelvoLorView#showGameIsNotFinishedDialog()}
     */
    public class ShowGameIsNotFinishedDialogCommand extends ViewCommand<TelvoLorView>{
        ShowGameIsNotFinishedDialogCommand() {
            // One-shot.
            super("showGameIsNotFinishedDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TelvoLorView mvpView) {
            mvpView.showGameIsNotFinishedDialog();
        }
    }

    /**
     * See {@link TelvoLorView#showChangeAccountToPrimaryDialog(boolean)}
     */
    public class ShowChangeAccountToPrimaryDialogCommand extends ViewCommand<TelvoLorView>{
        public final boolean isAutoSpinning;
        ShowChangeAccountToPrimaryDialogCommand(boolean isAutoSpinning) {
            // One-shot. The flag passed to the call travels with the command.
            super("showChangeAccountToPrimaryDialog", OneExecutionStateStrategy.class);
            this.isAutoSpinning = isAutoSpinning;
        }

        @Override
        public void apply(TelvoLorView mvpView) {
            mvpView.showChangeAccountToPrimaryDialog(isAutoSpinning);
        }
    }

    /**
     * See {@link TelvoLorView#showFinishDialog(float, ResultState, long, boolean, Function0)}
     */
    public class ShowFinishDialogCommand extends ViewCommand<TelvoLorView>{
        public final float sum;
        public final ResultState currency;
        public final long winningAmount;
        public final boolean showDialogOnPlayAgain;
        public final Function0<Unit> callback;
        ShowFinishDialogCommand(float sum, ResultState currency, long winningAmount, boolean showDialogOnPlayAgain, Function0<Unit> callback) {
            // Latest-only by class. All five values are replaced as a unit on each new call.
            super("showFinishDialog", AddToEndSingleStrategy.class);
            this.sum = sum;
            this.currency = currency;
            this.winningAmount = winningAmount;
            this.showDialogOnPlayAgain = showDialogOnPlayAgain;
            this.callback = callback;
        }

        @Override
        public void apply(TelvoLorView mvpView) {
            // Calls the five-argument overload, keeping this command separate from
            // ShowDefaultFinishDialogCommand on replay.
            mvpView.showFinishDialog(sum, currency, winningAmount, showDialogOnPlayAgain, callback);
        }
    }

    /**
     * See {@link TelvoLorView#playWithFreeBet()}
     */
    public class PlayWithFreeBetCommand extends ViewCommand<TelvoLorView>{
        PlayWithFreeBetCommand() {
            // One-shot.
            super("playWithFreeBet", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TelvoLorView mvpView) {
            mvpView.playWithFreeBet();
        }
    }

    /**
     * See {@link TelvoLorView#setEnabledBalanceView(boolean)}
     */
    public class SetEnabledBalanceViewCommand extends ViewCommand<TelvoLorView>{
        public final boolean enabled;
        SetEnabledBalanceViewCommand(boolean enabled) {
            // Latest-only.
            super("setEnabledBalanceView", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(TelvoLorView mvpView) {
            mvpView.setEnabledBalanceView(enabled);
        }
    }

    /**
     * See {@link TelvoLorView#stopSpin(int[][])}
     */
    public class StopSpinCommand extends ViewCommand<TelvoLorView>{
        /**
         * Shares the caller's array rather than holding a copy; a replayed view sees the array's
         * contents at replay time.
         */
        public final int[][] grid;
        StopSpinCommand(int[][] grid) {
            // One-shot.
            super("stopSpin", OneExecutionStateStrategy.class);
            this.grid = grid;
        }

        @Override
        public void apply(TelvoLorView mvpView) {
            mvpView.stopSpin(grid);
        }
    }

    /**
     * See {@link TelvoLorView#startSpin()}
     */
    public class StartSpinCommand extends ViewCommand<TelvoLorView>{
        StartSpinCommand() {
            // One-shot. Commands are replayed in queue order, so the relative order of startSpin
            // and stopSpin calls is preserved.
            super("startSpin", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TelvoLorView mvpView) {
            mvpView.startSpin();
        }
    }

    /**
     * See {@link TelvoLorView#playNormal()}
     */
    public class PlayNormalCommand extends ViewCommand<TelvoLorView>{
        PlayNormalCommand() {
            // One-shot.
            super("playNormal", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TelvoLorView mvpView) {
            mvpView.playNormal();
        }
    }

    /**
     * See {@link TelvoLorView#setState(GameState)}
     */
    public class SetStateCommand extends ViewCommand<TelvoLorView>{
        public final GameState state;
        SetStateCommand(GameState state) {
            // Latest-only by class, so replay restores only the most recent GameState.
            super("setState", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(TelvoLorView mvpView) {
            mvpView.setState(state);
        }
    }

    /**
     * See {@link TelvoLorView#showUnsufficientBonusAccountDialog()}
     */
    public class ShowUnsufficientBonusAccountDialogCommand extends ViewCommand<TelvoLorView>{
        ShowUnsufficientBonusAccountDialogCommand() {
            // One-shot.
            super("showUnsufficientBonusAccountDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TelvoLorView mvpView) {
            mvpView.showUnsufficientBonusAccountDialog();
        }
    }

    /**
     * See {@link TelvoLorView#enableViews(boolean)}
     */
    public class EnableViewsCommand extends ViewCommand<TelvoLorView>{
        /**
         * Receives the method's enabled argument under this name.
         */
        public final boolean enable;
        EnableViewsCommand(boolean enable) {
            // Latest-only.
            super("enableViews", AddToEndSingleStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(TelvoLorView mvpView) {
            mvpView.enableViews(enable);
        }
    }

    /**
     * See {@link TelvoLorView#onError(Throwable)}
     */
    public class ShowErrorCommand extends ViewCommand<TelvoLorView>{
        public final Throwable throwable;
        ShowErrorCommand(Throwable throwable) {
            // The tag is "onError" even though the class is named ShowErrorCommand; apply calls
            // onError.
            super("onError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(TelvoLorView mvpView) {
            mvpView.onError(throwable);
        }
    }

    /**
     * See {@link TelvoLorView#onGameStarted()}
     */
    public class OnGameStartedCommand extends ViewCommand<TelvoLorView>{
        OnGameStartedCommand() {
            // GameEventStrategy handles this command, like OnGameFinishedCommand.
            super("onGameStarted", GameEventStrategy.class);
        }

        @Override
        public void apply(TelvoLorView mvpView) {
            mvpView.onGameStarted();
        }
    }

    /**
     * See {@link TelvoLorView#setFactors(float, float, String, TorsaRiaType)}
     */
    public class SetFactorsCommand extends ViewCommand<TelvoLorView>{
        public final float freezRound;
        public final float remainingFreeze;
        public final String userBonusBalanceFormatted;
        public final TorsaRiaType currency;
        SetFactorsCommand(float freezRound, float remainingFreeze, String userBonusBalanceFormatted, TorsaRiaType currency) {
            // Latest-only. The whole set of four values is replaced on each call.
            super("setFactors", AddToEndSingleStrategy.class);
            this.freezRound = freezRound;
            this.remainingFreeze = remainingFreeze;
            this.userBonusBalanceFormatted = userBonusBalanceFormatted;
            this.currency = currency;
        }

        @Override
        public void apply(TelvoLorView mvpView) {
            mvpView.setFactors(freezRound, remainingFreeze, userBonusBalanceFormatted, currency);
        }
    }

    /**
     * See {@link TelvoLorView#isNotPrimaryBalance()}
     */
    public class IsNotPrimaryBalanceCommand extends ViewCommand<TelvoLorView>{
        IsNotPrimaryBalanceCommand() {
            // One-shot.
            super("isNotPrimaryBalance", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TelvoLorView mvpView) {
            mvpView.isNotPrimaryBalance();
        }
    }

    /**
     * See {@link TelvoLorView#reset()}
     */
    public class ResetCommand extends ViewCommand<TelvoLorView>{
        ResetCommand() {
            // LatestUpdateStrategy decides how this command is kept.
            super("reset", LatestUpdateStrategy.class);
        }

        @Override
        public void apply(TelvoLorView mvpView) {
            mvpView.reset();
        }
    }

    /**
     * See {@link TelvoLorView#updateSumOnPlayAgainBtn(float)}
     */
    public class UpdateSumOnPlayAgainBtnCommand extends ViewCommand<TelvoLorView>{
        public final float totalWin;
        UpdateSumOnPlayAgainBtnCommand(float totalWin) {
            // Latest-only by class, independent of UpdatePlayAgainButtonCommand.
            super("updateSumOnPlayAgainBtn", AddToEndSingleStrategy.class);
            this.totalWin = totalWin;
        }

        @Override
        public void apply(TelvoLorView mvpView) {
            mvpView.updateSumOnPlayAgainBtn(totalWin);
        }
    }

    /**
     * See {@link TelvoLorView#finishGameLose()}
     */
    public class FinishGameLoseCommand extends ViewCommand<TelvoLorView>{
        FinishGameLoseCommand() {
            // AddToEndStrategy keeps every instance, so replay runs one finishGameLose per
            // recorded call.
            super("finishGameLose", AddToEndStrategy.class);
        }

        @Override
        public void apply(TelvoLorView mvpView) {
            mvpView.finishGameLose();
        }
    }

    /**
     * See {@link TelvoLorView#onAccountChanged()}
     */
    public class OnAccountChangedCommand extends ViewCommand<TelvoLorView>{
        OnAccountChangedCommand() {
            // Latest-only with no fields, so at most one instance is ever queued.
            super("onAccountChanged", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(TelvoLorView mvpView) {
            mvpView.onAccountChanged();
        }
    }

    /**
     * See {@link TelvoLorView#resetBonus()}
     */
    public class ResetBonusCommand extends ViewCommand<TelvoLorView>{
        ResetBonusCommand() {
            // Latest-only.
            super("resetBonus", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(TelvoLorView mvpView) {
            mvpView.resetBonus();
        }
    }

    /**
     * See {@link TelvoLorView#updateIncomingBonus()}
     */
    public class UpdateIncomingBonusCommand extends ViewCommand<TelvoLorView>{
        UpdateIncomingBonusCommand() {
            // One-shot.
            super("updateIncomingBonus", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TelvoLorView mvpView) {
            mvpView.updateIncomingBonus();
        }
    }

    /**
     * See {@link TelvoLorView#showBonusWarning()}
     */
    public class ShowBonusWarningCommand extends ViewCommand<TelvoLorView>{
        ShowBonusWarningCommand() {
            // One-shot.
            super("showBonusWarning", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TelvoLorView mvpView) {
            mvpView.showBonusWarning();
        }
    }

    /**
     * See {@link TelvoLorView#hideBonusAccounts()}
     */
    public class HideBonusAccountsCommand extends ViewCommand<TelvoLorView>{
        HideBonusAccountsCommand() {
            // Latest-only.
            super("hideBonusAccounts", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(TelvoLorView mvpView) {
            mvpView.hideBonusAccounts();
        }
    }

    /**
     * See {@link TelvoLorView#setBackArrowColor(boolean)}
     */
    public class SetBackArrowColorCommand extends ViewCommand<TelvoLorView>{
        public final boolean enabled;
        SetBackArrowColorCommand(boolean enabled) {
            // Latest-only.
            super("setBackArrowColor", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(TelvoLorView mvpView) {
            mvpView.setBackArrowColor(enabled);
        }
    }

    /**
     * See {@link TelvoLorView#showInsufficientFundsDialog(String, String, long, boolean)}
     */
    public class ShowInsufficientFundsDialogCommand extends ViewCommand<TelvoLorView>{
        /**
         * Hold, in order, the method's title, message, betSum and accountChanged arguments; apply
         * passes them back in the same order.
         */
        public final String first;
        public final String second;
        public final long third;
        public final boolean fourth;
        ShowInsufficientFundsDialogCommand(String first, String second, long third, boolean fourth) {
            // Latest-only. The newest dialog replaces any earlier queued one and remains queued
            // after it is shown.
            super("showInsufficientFundsDialog", AddToEndSingleStrategy.class);
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
        }

        @Override
        public void apply(TelvoLorView mvpView) {
            mvpView.showInsufficientFundsDialog(first, second, third, fourth);
        }
    }

    /**
     * See {@link TelvoLorView#finishGameWin(double)}
     */
    public class FinishGameWinCommand extends ViewCommand<TelvoLorView>{
        public final double result;
        FinishGameWinCommand(double result) {
            // AddToEndStrategy keeps each result, so replay repeats every recorded win in call
            // order.
            super("finishGameWin", AddToEndStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(TelvoLorView mvpView) {
            // Passes the stored result, which is the value from the original call rather than a
            // current one.
            mvpView.finishGameWin(result);
        }
    }
}
