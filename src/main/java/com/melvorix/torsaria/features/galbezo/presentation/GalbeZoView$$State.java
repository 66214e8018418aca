/*
 * Records each call the presenter makes on its view and relays it, so a view that attaches late,
 * or detaches and reattaches, can be brought back to the current screen state. Each of the 41
 * interface methods wraps its arguments in its own nested ViewCommand subclass, whose public final
 * fields hold them and whose apply repeats the call on a given view. The only state shared between
 * calls is the command queue inherited from MvpViewState, which each command's strategy edits
 * before delivery and again after it. Of the 41 commands, 20 use AddToEndSingleStrategy, 18
 * OneExecutionStateStrategy, two GameEventStrategy and one LatestUpdateStrategy.
 */
package com.melvorix.torsaria.features.galbezo.presentation;

import balance.Balance;
import app.bet2.Bonus;
import com.melvorix.torsaria.utils.ResultDialogHelper.ResultState;
import com.melvorix.torsaria.utils.moxy.GameEventStrategy;
import com.melvorix.torsaria.utils.moxy.LatestUpdateStrategy;
import com.drarorix.gamesmodel.common.configs.TorsaRiaType;
import kotlin.Unit;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import org.melvorix.ui_common.router.NavigationRouter;
import kotlin.jvm.functions.Function0;
import app.state.GameState;

/**
 * Sits between the presenter and any attached GalbeZoView. Every call is first recorded as a
 * command in viewCommands and then forwarded to each attached view. The strategy given to each
 * command's constructor decides what stays queued, and so what a view that attaches later is
 * replayed. Every method below follows the same steps as showBonus.
 */
public class GalbeZoView$$State extends MvpViewState<GalbeZoView> implements GalbeZoView {
  @Override
  public void showBonus(Bonus bonus) {
    // The argument is captured in a command before any view is touched, so the same Bonus
    // reference can be handed over again later through apply.
    ShowBonusCommand showBonusCommand = new ShowBonusCommand(bonus);
    // beforeApply gives the command to its strategy first; OneExecutionStateStrategy appends it to
    // the queue here, so it is kept even when no view exists yet.
    viewCommands.beforeApply(showBonusCommand);

    // With no attached view the method returns before afterApply, so a one-execution command stays
    // queued; on the next attach Moxy reapplies it and only then removes it. Example: showBonus(b)
    // called while detached reaches the view once, when it attaches.
    if (hasNotView()) {
      return;
    }

    // Each attached view gets the call directly rather than through apply; if one view throws, the
    // exception propagates and the remaining views and afterApply are skipped.
    for (GalbeZoView view : views) {
      view.showBonus(bonus);
    }

    // afterApply runs once, after all views have the call; OneExecutionStateStrategy drops the
    // command here so it is never replayed, whereas AddToEndSingleStrategy does nothing and leaves
    // it queued.
    viewCommands.afterApply(showBonusCommand);
  }

  /**
   * SetStateCommand is add-to-end-single, so only the latest GameState stays queued; setState(A)
   * then setState(B) leaves just B to replay to a view that attaches later.
   */
  @Override
  public void setState(GameState state) {
    SetStateCommand setStateCommand = new SetStateCommand(state);
    viewCommands.beforeApply(setStateCommand);

    if (hasNotView()) {
      return;
    }

    for (GalbeZoView view : views) {
      view.setState(state);
    }

    viewCommands.afterApply(setStateCommand);
  }

  /**
   * One-execution: the dialog reaches views once, or is held until the next attach if none is
   * present. The callback reference is stored as given and passed unchanged.
   */
  @Override
  public void showSimpleFinishDialog(float factor, ResultState money,
      Function0<Unit> callback) {
    ShowSimpleFinishDialogCommand showSimpleFinishDialogCommand = new ShowSimpleFinishDialogCommand(factor, money, callback);
    viewCommands.beforeApply(showSimpleFinishDialogCommand);

    if (hasNotView()) {
      return;
    }

    for (GalbeZoView view : views) {
      view.showSimpleFinishDialog(factor, money, callback);
    }

    viewCommands.afterApply(showSimpleFinishDialogCommand);
  }

  /**
   * One-execution with no arguments; two calls made while detached queue two separate commands, so
   * both are delivered, in order, when a view attaches.
   */
  @Override
  public void showErrorPaymentBonusBalanceDialog() {
    ShowErrorPaymentBonusBalanceDialogCommand showErrorPaymentBonusBalanceDialogCommand = new ShowErrorPaymentBonusBalanceDialogCommand();
    viewCommands.beforeApply(showErrorPaymentBonusBalanceDialogCommand);

    if (hasNotView()) {
      return;
    }

    for (GalbeZoView view : views) {
      view.showErrorPaymentBonusBalanceDialog();
    }

    viewCommands.afterApply(showErrorPaymentBonusBalanceDialogCommand);
  }

  /**
   * Chance and index travel in one command; add-to-end-single means (0.5f, 1) followed by (0.25f,
   * 3) leaves only the second pair queued for replay.
   */
  @Override
  public void setSelectedChance(float chance, int selectedIndex) {
    SetSelectedChanceCommand setSelectedChanceCommand = new SetSelectedChanceCommand(chance, selectedIndex);
    viewCommands.beforeApply(setSelectedChanceCommand);

    if (hasNotView()) {
      return;
    }

    for (GalbeZoView view : views) {
      view.setSelectedChance(chance, selectedIndex);
    }

    viewCommands.afterApply(setSelectedChanceCommand);
  }

  /**
   * Although it takes no arguments, this command is add-to-end-single, so one copy stays queued
   * and is replayed, in its queue position, to every view that attaches later.
   */
  @Override
  public void releaseBonusView() {
    ReleaseBonusViewCommand releaseBonusViewCommand = new ReleaseBonusViewCommand();
    viewCommands.beforeApply(releaseBonusViewCommand);

    if (hasNotView()) {
      return;
    }

    for (GalbeZoView view : views) {
      view.releaseBonusView();
    }

    viewCommands.afterApply(releaseBonusViewCommand);
  }

  /**
   * Add-to-end-single for the sum and currency symbol pair. Its command class differs from
   * UpdateSumOnPlayAgainBtnCommand, so a later updateSumOnPlayAgainBtn does not remove it from the
   * queue.
   */
  @Override
  public void updatePlayAgainButton(float sum, String selectedCurrencySymbol) {
    UpdatePlayAgainButtonCommand updatePlayAgainButtonCommand = new UpdatePlayAgainButtonCommand(sum, selectedCurrencySymbol);
    viewCommands.beforeApply(updatePlayAgainButtonCommand);

    if (hasNotView()) {
      return;
    }

    for (GalbeZoView view : views) {
      view.updatePlayAgainButton(sum, selectedCurrencySymbol);
    }

    viewCommands.afterApply(updatePlayAgainButtonCommand);
  }

  /**
   * Navigation is one-execution: once delivered it is not repeated on reattach, while a call made
   * with no view attached opens the screen on the next attach.
   */
  @Override
  public void openBonusesScreen(boolean bonusesMode, TorsaRiaType bonusConfig) {
    OpenBonusesScreenCommand openBonusesScreenCommand = new OpenBonusesScreenCommand(bonusesMode, bonusConfig);
    viewCommands.beforeApply(openBonusesScreenCommand);

    if (hasNotView()) {
      return;
    }

    for (GalbeZoView view : views) {
      view.openBonusesScreen(bonusesMode, bonusConfig);
    }

    viewCommands.afterApply(openBonusesScreenCommand);
  }

  /**
   * The router passed in is held by the command until delivery and released from the queue
   * afterwards, since the strategy is one-execution.
   */
  @Override
  public void openPaymentScreen(long paymentAccountId, NavigationRouter router) {
    OpenPaymentScreenCommand openPaymentScreenCommand = new OpenPaymentScreenCommand(paymentAccountId, router);
    viewCommands.beforeApply(openPaymentScreenCommand);

    if (hasNotView()) {
      return;
    }

    for (GalbeZoView view : views) {
      view.openPaymentScreen(paymentAccountId, router);
    }

    viewCommands.afterApply(openPaymentScreenCommand);
  }

  /**
   * One-execution for both values of animate; startAnimation(false) is queued and delivered
   * exactly like startAnimation(true), once each.
   */
  @Override
  public void startAnimation(boolean animate) {
    StartAnimationCommand startAnimationCommand = new StartAnimationCommand(animate);
    viewCommands.beforeApply(startAnimationCommand);

    if (hasNotView()) {
      return;
    }

    for (GalbeZoView view : views) {
      view.startAnimation(animate);
    }

    viewCommands.afterApply(startAnimationCommand);
  }

  /**
   * Add-to-end-single; setMantissa(2) then setMantissa(3) while detached leaves only
   * SetMantissaCommand(3) to replay.
   */
  @Override
  public void setMantissa(int mantissa) {
    SetMantissaCommand setMantissaCommand = new SetMantissaCommand(mantissa);
    viewCommands.beforeApply(setMantissaCommand);

    if (hasNotView()) {
      return;
    }

    for (GalbeZoView view : views) {
      view.setMantissa(mantissa);
    }

    viewCommands.afterApply(setMantissaCommand);
  }

  /**
   * One-execution; each call while detached is queued separately, so two loads replay two
   * onBonusLoaded calls in their original order.
   */
  @Override
  public void onBonusLoaded(Bonus bonus) {
    OnBonusLoadedCommand onBonusLoadedCommand = new OnBonusLoadedCommand(bonus);
    viewCommands.beforeApply(onBonusLoadedCommand);

    if (hasNotView()) {
      return;
    }

    for (GalbeZoView view : views) {
      view.onBonusLoaded(bonus);
    }

    viewCommands.afterApply(onBonusLoadedCommand);
  }

  /**
   * Add-to-end-single keeps only the newest flag: showProgress(true) followed by
   * showProgress(false) replays just false to a view that attaches later.
   */
  @Override
  public void showProgress(boolean show) {
    ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) {
      return;
    }

    for (GalbeZoView view : views) {
      view.showProgress(show);
    }

    viewCommands.afterApply(showProgressCommand);
  }

  /**
   * This message command is add-to-end-single, not one-execution, so after delivery it stays
   * queued and is shown again to each view that attaches later.
   */
  @Override
  public void showMessageMoreThanOneExodus() {
    ShowMessageMoreThanOneExodusCommand showMessageMoreThanOneExodusCommand = new ShowMessageMoreThanOneExodusCommand();
    viewCommands.beforeApply(showMessageMoreThanOneExodusCommand);

    if (hasNotView()) {
      return;
    }

    for (GalbeZoView view : views) {
      view.showMessageMoreThanOneExodus();
    }

    viewCommands.afterApply(showMessageMoreThanOneExodusCommand);
  }

  /**
   * Add-to-end-single, so the last three-argument finish dialog stays queued and is delivered
   * again, with the same onGameFinishedAction reference, to later views.
   */
  @Override
  public void showFinishDialog(float factor, ResultState money, Function0<Unit> onGameFinishedAction) {
    ShowFinishDialogCommand showFinishDialogCommand = new ShowFinishDialogCommand(factor, money, onGameFinishedAction);
    viewCommands.beforeApply(showFinishDialogCommand);

    if (hasNotView()) {
      return;
    }

    for (GalbeZoView view : views) {
      view.showFinishDialog(factor, money, onGameFinishedAction);
    }

    viewCommands.afterApply(showFinishDialogCommand);
  }

  /**
   * One-execution, unlike the enable flags: once showBonusButton has been delivered, a view that
   * attaches later receives no replay of it.
   */
  @Override
  public void showBonusButton(boolean show) {
    ShowBonusButtonCommand showBonusButtonCommand = new ShowBonusButtonCommand(show);
    viewCommands.beforeApply(showBonusButtonCommand);

    if (hasNotView()) {
      return;
    }

    for (GalbeZoView view : views) {
      view.showBonusButton(show);
    }

    viewCommands.afterApply(showBonusButtonCommand);
  }

  /**
   * Add-to-end-single; only the most recent Balance reference is replayed, and the command stores
   * that reference rather than a copy.
   */
  @Override
  public void updateCurrentBalance(Balance balance) {
    UpdateCurrentBalanceCommand updateCurrentBalanceCommand = new UpdateCurrentBalanceCommand(balance);
    viewCommands.beforeApply(updateCurrentBalanceCommand);

    if (hasNotView()) {
      return;
    }

    for (GalbeZoView view : views) {
      view.updateCurrentBalance(balance);
    }

    viewCommands.afterApply(updateCurrentBalanceCommand);
  }

  /**
   * Queued under GameEventStrategy, the same strategy onGameStarted uses; how it is kept or
   * dropped is decided by that class.
   */
  @Override
  public void onGameFinished() {
    OnGameFinishedCommand onGameFinishedCommand = new OnGameFinishedCommand();
    viewCommands.beforeApply(onGameFinishedCommand);

    if (hasNotView()) {
      return;
    }

    for (GalbeZoView view : views) {
      view.onGameFinished();
    }

    viewCommands.afterApply(onGameFinishedCommand);
  }

  /**
   * One-execution signal with no arguments, delivered once per call.
   */
  @Override
  public void needToUpdateBetValue() {
    NeedToUpdateBetValueCommand needToUpdateBetValueCommand = new NeedToUpdateBetValueCommand();
    viewCommands.beforeApply(needToUpdateBetValueCommand);

    if (hasNotView()) {
      return;
    }

    for (GalbeZoView view : views) {
      view.needToUpdateBetValue();
    }

    viewCommands.afterApply(needToUpdateBetValueCommand);
  }

  /**
   * One-execution; a request made while detached is shown when a view next attaches and then
   * removed.
   */
  @Override
  public void showGameIsNotFinishedDialog() {
    ShowGameIsNotFinishedDialogCommand showGameIsNotFinishedDialogCommand = new ShowGameIsNotFinishedDialogCommand();
    viewCommands.beforeApply(showGameIsNotFinishedDialogCommand);

    if (hasNotView()) {
      return;
    }

    for (GalbeZoView view : views) {
      view.showGameIsNotFinishedDialog();
    }

    viewCommands.afterApply(showGameIsNotFinishedDialogCommand);
  }

  /**
   * One-execution even when show is false, so a request with false made while detached still
   * reaches the next view once.
   */
  @Override
  public void showChangeAccountToPrimaryDialog(boolean show) {
    ShowChangeAccountToPrimaryDialogCommand showChangeAccountToPrimaryDialogCommand = new ShowChangeAccountToPrimaryDialogCommand(show);
    viewCommands.beforeApply(showChangeAccountToPrimaryDialogCommand);

    if (hasNotView()) {
      return;
    }

    for (GalbeZoView view : views) {
      view.showChangeAccountToPrimaryDialog(show);
    }

    viewCommands.afterApply(showChangeAccountToPrimaryDialogCommand);
  }

  /**
   * This overload has its own command class, ShowFinishDialogWithOptionsCommand, so winAmount and
   * isMultiWinRound travel with the other three arguments in one queued entry.
   */
  @Override
  public void showFinishDialog(float factor, ResultState money, long winAmount,
      boolean isMultiWinRound, Function0<Unit> onGameFinishedAction) {
    ShowFinishDialogWithOptionsCommand showFinishDialogWithOptionsCommand = new ShowFinishDialogWithOptionsCommand(factor, money, winAmount, isMultiWinRound, onGameFinishedAction);
    viewCommands.beforeApply(showFinishDialogWithOptionsCommand);

    if (hasNotView()) {
      return;
    }

    for (GalbeZoView view : views) {
      view.showFinishDialog(factor, money, winAmount, isMultiWinRound, onGameFinishedAction);
    }

    viewCommands.afterApply(showFinishDialogWithOptionsCommand);
  }

  /**
   * One-execution with no arguments; each call reaches the view once.
   */
  @Override
  public void playWithFreeBet() {
    PlayWithFreeBetCommand playWithFreeBetCommand = new PlayWithFreeBetCommand();
    viewCommands.beforeApply(playWithFreeBetCommand);

    if (hasNotView()) {
      return;
    }

    for (GalbeZoView view : views) {
      view.playWithFreeBet();
    }

    viewCommands.afterApply(playWithFreeBetCommand);
  }

  /**
   * Add-to-end-single; the last enable value wins, so true then false replays only false.
   */
  @Override
  public void setEnabledBalanceView(boolean enable) {
    SetEnabledBalanceViewCommand setEnabledBalanceViewCommand = new SetEnabledBalanceViewCommand(enable);
    viewCommands.beforeApply(setEnabledBalanceViewCommand);

    if (hasNotView()) {
      return;
    }

    for (GalbeZoView view : views) {
      view.setEnabledBalanceView(enable);
    }

    viewCommands.afterApply(setEnabledBalanceViewCommand);
  }

  /**
   * One-execution dialog request, delivered once per call and then dropped from the queue.
   */
  @Override
  public void showUnsufficientBonusAccountDialog() {
    ShowUnsufficientBonusAccountDialogCommand showUnsufficientBonusAccountDialogCommand = new ShowUnsufficientBonusAccountDialogCommand();
    viewCommands.beforeApply(showUnsufficientBonusAccountDialogCommand);

    if (hasNotView()) {
      return;
    }

    for (GalbeZoView view : views) {
      view.showUnsufficientBonusAccountDialog();
    }

    viewCommands.afterApply(showUnsufficientBonusAccountDialogCommand);
  }

  /**
   * Add-to-end-single, with its own command class separate from enableMakeBetButtons, so each
   * keeps its own latest flag in the queue and both are replayed.
   */
  @Override
  public void enableViews(boolean enable) {
    EnableViewsCommand enableViewsCommand = new EnableViewsCommand(enable);
    viewCommands.beforeApply(enableViewsCommand);

    if (hasNotView()) {
      return;
    }

    for (GalbeZoView view : views) {
      view.enableViews(enable);
    }

    viewCommands.afterApply(enableViewsCommand);
  }

  /**
   * The Throwable is one-execution, so a given error reaches the view once and is not reported
   * again to a view that attaches later.
   */
  @Override
  public void onError(Throwable throwable) {
    OnErrorCommand onErrorCommand = new OnErrorCommand(throwable);
    viewCommands.beforeApply(onErrorCommand);

    if (hasNotView()) {
      return;
    }

    for (GalbeZoView view : views) {
      view.onError(throwable);
    }

    viewCommands.afterApply(onErrorCommand);
  }

  /**
   * Shares GameEventStrategy with onGameFinished; the queue handling for both comes from that
   * strategy class.
   */
  @Override
  public void onGameStarted() {
    OnGameStartedCommand onGameStartedCommand = new OnGameStartedCommand();
    viewCommands.beforeApply(onGameStartedCommand);

    if (hasNotView()) {
      return;
    }

    for (GalbeZoView view : views) {
      view.onGameStarted();
    }

    viewCommands.afterApply(onGameStartedCommand);
  }

  /**
   * All four arguments go into one command, and add-to-end-single means a view that attaches later
   * receives the last complete set together.
   */
  @Override
  public void setFactors(float minFactor, float xFactor, String selectedCurrencySymbol, TorsaRiaType config) {
    SetFactorsCommand setFactorsCommand = new SetFactorsCommand(minFactor, xFactor, selectedCurrencySymbol, config);
    viewCommands.beforeApply(setFactorsCommand);

    if (hasNotView()) {
      return;
    }

    for (GalbeZoView view : views) {
      view.setFactors(minFactor, xFactor, selectedCurrencySymbol, config);
    }

    viewCommands.afterApply(setFactorsCommand);
  }

  /**
   * Add-to-end-single; the latest enable flag is the one replayed.
   */
  @Override
  public void enableMakeBetButtons(boolean enable) {
    EnableMakeBetButtonsCommand enableMakeBetButtonsCommand = new EnableMakeBetButtonsCommand(enable);
    viewCommands.beforeApply(enableMakeBetButtonsCommand);

    if (hasNotView()) {
      return;
    }

    for (GalbeZoView view : views) {
      view.enableMakeBetButtons(enable);
    }

    viewCommands.afterApply(enableMakeBetButtonsCommand);
  }

  /**
   * One-execution notice with no arguments, delivered once per call.
   */
  @Override
  public void isNotPrimaryBalance() {
    IsNotPrimaryBalanceCommand isNotPrimaryBalanceCommand = new IsNotPrimaryBalanceCommand();
    viewCommands.beforeApply(isNotPrimaryBalanceCommand);

    if (hasNotView()) {
      return;
    }

    for (GalbeZoView view : views) {
      view.isNotPrimaryBalance();
    }

    viewCommands.afterApply(isNotPrimaryBalanceCommand);
  }

  /**
   * The only command under LatestUpdateStrategy; what it keeps in the queue is decided by that
   * class.
   */
  @Override
  public void reset() {
    ResetCommand resetCommand = new ResetCommand();
    viewCommands.beforeApply(resetCommand);

    if (hasNotView()) {
      return;
    }

    for (GalbeZoView view : views) {
      view.reset();
    }

    viewCommands.afterApply(resetCommand);
  }

  /**
   * Add-to-end-single and separate from updatePlayAgainButton's command, so the last sum here and
   * the last sum-and-symbol pair there can both be queued.
   */
  @Override
  public void updateSumOnPlayAgainBtn(float sum) {
    UpdateSumOnPlayAgainBtnCommand updateSumOnPlayAgainBtnCommand = new UpdateSumOnPlayAgainBtnCommand(sum);
    viewCommands.beforeApply(updateSumOnPlayAgainBtnCommand);

    if (hasNotView()) {
      return;
    }

    for (GalbeZoView view : views) {
      view.updateSumOnPlayAgainBtn(sum);
    }

    viewCommands.afterApply(updateSumOnPlayAgainBtnCommand);
  }

  /**
   * Add-to-end-single with no arguments: at most one is queued, and it is replayed to every view
   * that attaches later.
   */
  @Override
  public void onAccountChanged() {
    OnAccountChangedCommand onAccountChangedCommand = new OnAccountChangedCommand();
    viewCommands.beforeApply(onAccountChangedCommand);

    if (hasNotView()) {
      return;
    }

    for (GalbeZoView view : views) {
      view.onAccountChanged();
    }

    viewCommands.afterApply(onAccountChangedCommand);
  }

  /**
   * Add-to-end-single with no arguments; repeated calls still leave one queued entry, moved to the
   * end of the queue by the latest call.
   */
  @Override
  public void resetBonus() {
    ResetBonusCommand resetBonusCommand = new ResetBonusCommand();
    viewCommands.beforeApply(resetBonusCommand);

    if (hasNotView()) {
      return;
    }

    for (GalbeZoView view : views) {
      view.resetBonus();
    }

    viewCommands.afterApply(resetBonusCommand);
  }

  /**
   * One-execution; showResult(1.5) and showResult(2.0) made while detached are both replayed, in
   * that order, and then dropped.
   */
  @Override
  public void showResult(double result) {
    ShowResultCommand showResultCommand = new ShowResultCommand(result);
    viewCommands.beforeApply(showResultCommand);

    if (hasNotView()) {
      return;
    }

    for (GalbeZoView view : views) {
      view.showResult(result);
    }

    viewCommands.afterApply(showResultCommand);
  }

  /**
   * One-execution with no arguments; each call is delivered once.
   */
  @Override
  public void updateIncomingBonus() {
    UpdateIncomingBonusCommand updateIncomingBonusCommand = new UpdateIncomingBonusCommand();
    viewCommands.beforeApply(updateIncomingBonusCommand);

    if (hasNotView()) {
      return;
    }

    for (GalbeZoView view : views) {
      view.updateIncomingBonus();
    }

    viewCommands.afterApply(updateIncomingBonusCommand);
  }

  /**
   * One-execution; the warning is delivered once and is not replayed on reattach.
   */
  @Override
  public void showBonusWarning() {
    ShowBonusWarningCommand showBonusWarningCommand = new ShowBonusWarningCommand();
    viewCommands.beforeApply(showBonusWarningCommand);

    if (hasNotView()) {
      return;
    }

    for (GalbeZoView view : views) {
      view.showBonusWarning();
    }

    viewCommands.afterApply(showBonusWarningCommand);
  }

  /**
   * Add-to-end-single with no arguments, so views that attach later still receive
   * hideBonusAccounts.
   */
  @Override
  public void hideBonusAccounts() {
    HideBonusAccountsCommand hideBonusAccountsCommand = new HideBonusAccountsCommand();
    viewCommands.beforeApply(hideBonusAccountsCommand);

    if (hasNotView()) {
      return;
    }

    for (GalbeZoView view : views) {
      view.hideBonusAccounts();
    }

    viewCommands.afterApply(hideBonusAccountsCommand);
  }

  /**
   * Add-to-end-single; the last isRed value is the one replayed.
   */
  @Override
  public void setBackArrowColor(boolean isRed) {
    SetBackArrowColorCommand setBackArrowColorCommand = new SetBackArrowColorCommand(isRed);
    viewCommands.beforeApply(setBackArrowColorCommand);

    if (hasNotView()) {
      return;
    }

    for (GalbeZoView view : views) {
      view.setBackArrowColor(isRed);
    }

    viewCommands.afterApply(setBackArrowColorCommand);
  }

  /**
   * Add-to-end-single, so this dialog request stays queued and is delivered again to later views;
   * the four arguments are stored and forwarded in the same order.
   */
  @Override
  public void showInsufficientFundsDialog(String messageRes, String positiveText,
      long currencyId, boolean isShowCancel) {
    ShowInsufficientFundsDialogCommand showInsufficientFundsDialogCommand = new ShowInsufficientFundsDialogCommand(messageRes, positiveText, currencyId, isShowCancel);
    viewCommands.beforeApply(showInsufficientFundsDialogCommand);

    if (hasNotView()) {
      return;
    }

    for (GalbeZoView view : views) {
      view.showInsufficientFundsDialog(messageRes, positiveText, currencyId, isShowCancel);
    }

    viewCommands.afterApply(showInsufficientFundsDialogCommand);
  }

  /**
   * Holds the Throwable so apply can pass it to onError when the queue is replayed to a newly
   * attached view.
   */
  public class OnErrorCommand extends ViewCommand<GalbeZoView> {
    public final Throwable error;

    OnErrorCommand(Throwable error) {
      // The first super argument is the command's tag, here the method name; the second is the
      // strategy class that the command queue consults in beforeApply and afterApply.
      super("onError", OneExecutionStateStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(GalbeZoView mvpView) {
      mvpView.onError(error);
    }
  }

  /**
   * Holds the latest balance-view enable flag; apply repeats setEnabledBalanceView with it.
   */
  public class SetEnabledBalanceViewCommand extends ViewCommand<GalbeZoView> {
    public final boolean enable;

    SetEnabledBalanceViewCommand(boolean enable) {
      super("setEnabledBalanceView", AddToEndSingleStrategy.class);
      this.enable = enable;
    }

    @Override
    public void apply(GalbeZoView mvpView) {
      mvpView.setEnabledBalanceView(enable);
    }
  }

  /**
   * Holds both values of one updatePlayAgainButton call so they are replayed together, never one
   * without the other.
   */
  public class UpdatePlayAgainButtonCommand extends ViewCommand<GalbeZoView> {
    public final float sum;

    public final String selectedCurrencySymbol;

    UpdatePlayAgainButtonCommand(float sum, String selectedCurrencySymbol) {
      super("updatePlayAgainButton", AddToEndSingleStrategy.class);
      this.sum = sum;
      this.selectedCurrencySymbol = selectedCurrencySymbol;
    }

    @Override
    public void apply(GalbeZoView mvpView) {
      mvpView.updatePlayAgainButton(sum, selectedCurrencySymbol);
    }
  }

  /**
   * Holds the mode flag and config for one navigation to the bonuses screen.
   */
  public class OpenBonusesScreenCommand extends ViewCommand<GalbeZoView> {
    public final boolean bonusesMode;

    public final TorsaRiaType bonusConfig;

    OpenBonusesScreenCommand(boolean bonusesMode, TorsaRiaType bonusConfig) {
      super("openBonusesScreen", OneExecutionStateStrategy.class);
      this.bonusesMode = bonusesMode;
      this.bonusConfig = bonusConfig;
    }

    @Override
    public void apply(GalbeZoView mvpView) {
      mvpView.openBonusesScreen(bonusesMode, bonusConfig);
    }
  }

  /**
   * Carries no data; apply simply repeats the dialog call on the target view.
   */
  public class ShowGameIsNotFinishedDialogCommand extends ViewCommand<GalbeZoView> {
    ShowGameIsNotFinishedDialogCommand() {
      super("showGameIsNotFinishedDialog", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(GalbeZoView mvpView) {
      mvpView.showGameIsNotFinishedDialog();
    }
  }

  public class ShowErrorPaymentBonusBalanceDialogCommand extends ViewCommand<GalbeZoView> {
    ShowErrorPaymentBonusBalanceDialogCommand() {
      super("showErrorPaymentBonusBalanceDialog", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(GalbeZoView mvpView) {
      mvpView.showErrorPaymentBonusBalanceDialog();
    }
  }

  /**
   * No fields; each instance stands for one dialog request in the queue.
   */
  public class ShowUnsufficientBonusAccountDialogCommand extends ViewCommand<GalbeZoView> {
    ShowUnsufficientBonusAccountDialogCommand() {
      super("showUnsufficientBonusAccountDialog", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(GalbeZoView mvpView) {
      mvpView.showUnsufficientBonusAccountDialog();
    }
  }

  /**
   * Holds the Balance reference given to updateCurrentBalance.
   */
  public class UpdateCurrentBalanceCommand extends ViewCommand<GalbeZoView> {
    public final Balance balance;

    UpdateCurrentBalanceCommand(Balance balance) {
      super("updateCurrentBalance", AddToEndSingleStrategy.class);
      this.balance = balance;
    }

    @Override
    public void apply(GalbeZoView mvpView) {
      mvpView.updateCurrentBalance(balance);
    }
  }

  public class IsNotPrimaryBalanceCommand extends ViewCommand<GalbeZoView> {
    IsNotPrimaryBalanceCommand() {
      super("isNotPrimaryBalance", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(GalbeZoView mvpView) {
      mvpView.isNotPrimaryBalance();
    }
  }

  /**
   * Keeps factor, result state and callback together so a replayed dialog gets the same callback
   * reference.
   */
  public class ShowSimpleFinishDialogCommand extends ViewCommand<GalbeZoView> {
    public final float factor;

    public final ResultState money;

    public final Function0<Unit> callback;

    ShowSimpleFinishDialogCommand(float factor, ResultState money,
        Function0<Unit> callback) {
      super("showSimpleFinishDialog", OneExecutionStateStrategy.class);
      this.factor = factor;
      this.money = money;
      this.callback = callback;
    }

    @Override
    public void apply(GalbeZoView mvpView) {
      mvpView.showSimpleFinishDialog(factor, money, callback);
    }
  }

  /**
   * Holds the arrow colour flag for replay.
   */
  public class SetBackArrowColorCommand extends ViewCommand<GalbeZoView> {
    public final boolean isRed;

    SetBackArrowColorCommand(boolean isRed) {
      super("setBackArrowColor", AddToEndSingleStrategy.class);
      this.isRed = isRed;
    }

    @Override
    public void apply(GalbeZoView mvpView) {
      mvpView.setBackArrowColor(isRed);
    }
  }

  /**
   * Holds the account id and the router reference until the command is applied.
   */
  public class OpenPaymentScreenCommand extends ViewCommand<GalbeZoView> {
    public final long paymentAccountId;

    public final NavigationRouter router;

    OpenPaymentScreenCommand(long paymentAccountId, NavigationRouter router) {
      super("openPaymentScreen", OneExecutionStateStrategy.class);
      this.paymentAccountId = paymentAccountId;
      this.router = router;
    }

    @Override
    public void apply(GalbeZoView mvpView) {
      mvpView.openPaymentScreen(paymentAccountId, router);
    }
  }

  /**
   * The constructor's second parameter, given positiveText by showInsufficientFundsDialog, is
   * stored in title and returned in the same position by apply.
   */
  public class ShowInsufficientFundsDialogCommand extends ViewCommand<GalbeZoView> {
    public final String message;

    public final String title;

    public final long currencyId;

    public final boolean isShowCancel;

    ShowInsufficientFundsDialogCommand(String message, String title, long currencyId,
        boolean isShowCancel) {
      super("showInsufficientFundsDialog", AddToEndSingleStrategy.class);
      this.message = message;
      this.title = title;
      this.currencyId = currencyId;
      this.isShowCancel = isShowCancel;
    }

    @Override
    public void apply(GalbeZoView mvpView) {
      mvpView.showInsufficientFundsDialog(message, title, currencyId, isShowCancel);
    }
  }

  /**
   * Its tag equals ShowFinishDialogCommand's; AddToEndSingleStrategy matches queued commands by
   * class, not tag, so the two overloads still occupy separate queue entries.
   */
  public class ShowFinishDialogWithOptionsCommand extends ViewCommand<GalbeZoView> {
    public final float factor;

    public final ResultState money;

    public final long winAmount;

    public final boolean isMultiWinRound;

    public final Function0<Unit> onGameFinishedAction;

    ShowFinishDialogWithOptionsCommand(float factor, ResultState money, long winAmount,
        boolean isMultiWinRound, Function0<Unit> onGameFinishedAction) {
      super("showFinishDialog", AddToEndSingleStrategy.class);
      this.factor = factor;
      this.money = money;
      this.winAmount = winAmount;
      this.isMultiWinRound = isMultiWinRound;
      this.onGameFinishedAction = onGameFinishedAction;
    }

    @Override
    public void apply(GalbeZoView mvpView) {
      mvpView.showFinishDialog(factor, money, winAmount, isMultiWinRound, onGameFinishedAction);
    }
  }

  /**
   * Replays the three-argument overload of showFinishDialog with the stored onGameFinishedAction
   * reference.
   */
  public class ShowFinishDialogCommand extends ViewCommand<GalbeZoView> {
    public final float factor;

    public final ResultState money;

    public final Function0<Unit> onGameFinishedAction;

    ShowFinishDialogCommand(float factor, ResultState money,
        Function0<Unit> onGameFinishedAction) {
      super("showFinishDialog", AddToEndSingleStrategy.class);
      this.factor = factor;
      this.money = money;
      this.onGameFinishedAction = onGameFinishedAction;
    }

    @Override
    public void apply(GalbeZoView mvpView) {
      mvpView.showFinishDialog(factor, money, onGameFinishedAction);
    }
  }

  /**
   * No data; queue handling is left entirely to GameEventStrategy.
   */
  public class OnGameFinishedCommand extends ViewCommand<GalbeZoView> {
    OnGameFinishedCommand() {
      super("onGameFinished", GameEventStrategy.class);
    }

    @Override
    public void apply(GalbeZoView mvpView) {
      mvpView.onGameFinished();
    }
  }

  public class OnGameStartedCommand extends ViewCommand<GalbeZoView> {
    OnGameStartedCommand() {
      super("onGameStarted", GameEventStrategy.class);
    }

    @Override
    public void apply(GalbeZoView mvpView) {
      mvpView.onGameStarted();
    }
  }

  /**
   * Holds all four setFactors arguments so a replay restores them as one consistent set.
   */
  public class SetFactorsCommand extends ViewCommand<GalbeZoView> {
    public final float minFactor;

    public final float xFactor;

    public final String selectedCurrencySymbol;

    public final TorsaRiaType config;

    SetFactorsCommand(float minFactor, float xFactor, String selectedCurrencySymbol,
        TorsaRiaType config) {
      super("setFactors", AddToEndSingleStrategy.class);
      this.minFactor = minFactor;
      this.xFactor = xFactor;
      this.selectedCurrencySymbol = selectedCurrencySymbol;
      this.config = config;
    }

    @Override
    public void apply(GalbeZoView mvpView) {
      mvpView.setFactors(minFactor, xFactor, selectedCurrencySymbol, config);
    }
  }

  /**
   * No data; its queue handling is left to LatestUpdateStrategy.
   */
  public class ResetCommand extends ViewCommand<GalbeZoView> {
    ResetCommand() {
      super("reset", LatestUpdateStrategy.class);
    }

    @Override
    public void apply(GalbeZoView mvpView) {
      mvpView.reset();
    }
  }

  /**
   * Holds the int given to setMantissa.
   */
  public class SetMantissaCommand extends ViewCommand<GalbeZoView> {
    public final int mantissa;

    SetMantissaCommand(int mantissa) {
      super("setMantissa", AddToEndSingleStrategy.class);
      this.mantissa = mantissa;
    }

    @Override
    public void apply(GalbeZoView mvpView) {
      mvpView.setMantissa(mantissa);
    }
  }

  /**
   * No data; add-to-end-single keeps a single instance queued.
   */
  public class OnAccountChangedCommand extends ViewCommand<GalbeZoView> {
    OnAccountChangedCommand() {
      super("onAccountChanged", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(GalbeZoView mvpView) {
      mvpView.onAccountChanged();
    }
  }

  /**
   * Holds the flag for enableViews; a distinct class from EnableMakeBetButtonsCommand, so neither
   * replaces the other in the queue.
   */
  public class EnableViewsCommand extends ViewCommand<GalbeZoView> {
    public final boolean enable;

    EnableViewsCommand(boolean enable) {
      super("enableViews", AddToEndSingleStrategy.class);
      this.enable = enable;
    }

    @Override
    public void apply(GalbeZoView mvpView) {
      mvpView.enableViews(enable);
    }
  }

  public class HideBonusAccountsCommand extends ViewCommand<GalbeZoView> {
    HideBonusAccountsCommand() {
      super("hideBonusAccounts", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(GalbeZoView mvpView) {
      mvpView.hideBonusAccounts();
    }
  }

  public class ResetBonusCommand extends ViewCommand<GalbeZoView> {
    ResetBonusCommand() {
      super("resetBonus", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(GalbeZoView mvpView) {
      mvpView.resetBonus();
    }
  }

  /**
   * Holds the show flag; delivered once whatever its value.
   */
  public class ShowChangeAccountToPrimaryDialogCommand extends ViewCommand<GalbeZoView> {
    public final boolean show;

    ShowChangeAccountToPrimaryDialogCommand(boolean show) {
      super("showChangeAccountToPrimaryDialog", OneExecutionStateStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(GalbeZoView mvpView) {
      mvpView.showChangeAccountToPrimaryDialog(show);
    }
  }

  public class ShowBonusWarningCommand extends ViewCommand<GalbeZoView> {
    ShowBonusWarningCommand() {
      super("showBonusWarning", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(GalbeZoView mvpView) {
      mvpView.showBonusWarning();
    }
  }

  public class UpdateIncomingBonusCommand extends ViewCommand<GalbeZoView> {
    UpdateIncomingBonusCommand() {
      super("updateIncomingBonus", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(GalbeZoView mvpView) {
      mvpView.updateIncomingBonus();
    }
  }

  /**
   * Holds the show flag for one showBonusButton call.
   */
  public class ShowBonusButtonCommand extends ViewCommand<GalbeZoView> {
    public final boolean show;

    ShowBonusButtonCommand(boolean show) {
      super("showBonusButton", OneExecutionStateStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(GalbeZoView mvpView) {
      mvpView.showBonusButton(show);
    }
  }

  public class ShowMessageMoreThanOneExodusCommand extends ViewCommand<GalbeZoView> {
    ShowMessageMoreThanOneExodusCommand() {
      super("showMessageMoreThanOneExodus", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(GalbeZoView mvpView) {
      mvpView.showMessageMoreThanOneExodus();
    }
  }

  /**
   * Holds the Bonus reference for one onBonusLoaded call.
   */
  public class OnBonusLoadedCommand extends ViewCommand<GalbeZoView> {
    public final Bonus bonus;

    OnBonusLoadedCommand(Bonus bonus) {
      super("onBonusLoaded", OneExecutionStateStrategy.class);
      this.bonus = bonus;
    }

    @Override
    public void apply(GalbeZoView mvpView) {
      mvpView.onBonusLoaded(bonus);
    }
  }

  public class ReleaseBonusViewCommand extends ViewCommand<GalbeZoView> {
    ReleaseBonusViewCommand() {
      super("releaseBonusView", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(GalbeZoView mvpView) {
      mvpView.releaseBonusView();
    }
  }

  /**
   * Holds the Bonus reference for one showBonus call; removed from the queue after it is applied.
   */
  public class ShowBonusCommand extends ViewCommand<GalbeZoView> {
    public final Bonus bonus;

    ShowBonusCommand(Bonus bonus) {
      super("showBonus", OneExecutionStateStrategy.class);
      this.bonus = bonus;
    }

    @Override
    public void apply(GalbeZoView mvpView) {
      mvpView.showBonus(bonus);
    }
  }

  /**
   * Holds the flag for enableMakeBetButtons.
   */
  public class EnableMakeBetButtonsCommand extends ViewCommand<GalbeZoView> {
    public final boolean enable;

    EnableMakeBetButtonsCommand(boolean enable) {
      super("enableMakeBetButtons", AddToEndSingleStrategy.class);
      this.enable = enable;
    }

    @Override
    public void apply(GalbeZoView mvpView) {
      mvpView.enableMakeBetButtons(enable);
    }
  }

  public class PlayWithFreeBetCommand extends ViewCommand<GalbeZoView> {
    PlayWithFreeBetCommand() {
      super("playWithFreeBet", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(GalbeZoView mvpView) {
      mvpView.playWithFreeBet();
    }
  }

  public class NeedToUpdateBetValueCommand extends ViewCommand<GalbeZoView> {
    NeedToUpdateBetValueCommand() {
      super("needToUpdateBetValue", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(GalbeZoView mvpView) {
      mvpView.needToUpdateBetValue();
    }
  }

  /**
   * Holds the double result for one showResult call.
   */
  public class ShowResultCommand extends ViewCommand<GalbeZoView> {
    public final double result;

    ShowResultCommand(double result) {
      super("showResult", OneExecutionStateStrategy.class);
      this.result = result;
    }

    @Override
    public void apply(GalbeZoView mvpView) {
      mvpView.showResult(result);
    }
  }

  /**
   * Holds the animate flag for one startAnimation call.
   */
  public class StartAnimationCommand extends ViewCommand<GalbeZoView> {
    public final boolean animate;

    StartAnimationCommand(boolean animate) {
      super("startAnimation", OneExecutionStateStrategy.class);
      this.animate = animate;
    }

    @Override
    public void apply(GalbeZoView mvpView) {
      mvpView.startAnimation(animate);
    }
  }

  /**
   * Holds the progress flag; only the newest one stays queued.
   */
  public class ShowProgressCommand extends ViewCommand<GalbeZoView> {
    public final boolean show;

    ShowProgressCommand(boolean show) {
      super("showProgress", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(GalbeZoView mvpView) {
      mvpView.showProgress(show);
    }
  }

  /**
   * Holds only the sum, with no currency symbol, for updateSumOnPlayAgainBtn.
   */
  public class UpdateSumOnPlayAgainBtnCommand extends ViewCommand<GalbeZoView> {
    public final float sum;

    UpdateSumOnPlayAgainBtnCommand(float sum) {
      super("updateSumOnPlayAgainBtn", AddToEndSingleStrategy.class);
      this.sum = sum;
    }

    @Override
    public void apply(GalbeZoView mvpView) {
      mvpView.updateSumOnPlayAgainBtn(sum);
    }
  }

  /**
   * Holds the GameState reference, replacing any earlier SetStateCommand in the queue.
   */
  public class SetStateCommand extends ViewCommand<GalbeZoView> {
    public final GameState state;

    SetStateCommand(GameState state) {
      super("setState", AddToEndSingleStrategy.class);
      this.state = state;
    }

    @Override
    public void apply(GalbeZoView mvpView) {
      mvpView.setState(state);
    }
  }

  /**
   * Holds chance and selectedIndex from the same call, replayed as one pair.
   */
  public class SetSelectedChanceCommand extends ViewCommand<GalbeZoView> {
    public final float chance;

    public final int selectedIndex;

    SetSelectedChanceCommand(float chance, int selectedIndex) {
      super("setSelectedChance", AddToEndSingleStrategy.class);
      this.chance = chance;
      this.selectedIndex = selectedIndex;
    }

    @Override
    public void apply(GalbeZoView mvpView) {
      mvpView.setSelectedChance(chance, selectedIndex);
    }
  }
}
