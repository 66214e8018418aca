/*
 * Mirrors every BetDetailsView call into a command queue and forwards the call to each attached
 * view, so the screen can be rebuilt when a view reattaches. Each of the sixteen methods pairs
 * with one nested command class and follows the same sequence: build the command from the call's
 * arguments, let viewCommands.beforeApply apply the command's strategy, stop if no view is
 * attached, call each view, then call afterApply. Eleven commands use AddToEndSingleStrategy and
 * keep only their latest call. showLoading, showError and close use OneExecutionStateStrategy and
 * run once. setVisible and hideKeyboard use SkipStrategy, are never stored, and are lost if no
 * view is attached.
 */
package org.melvorix.games_section.feature.cashback.presentation.views;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;
import models.CashBackInfoModel;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import veldetor.BetDetailsView;

/**
 * Each command class name and tag differs from the view method it replays, so look up the pairing
 * in the method body rather than by name.
 */
public class TorsaRiaBririZa$$State extends MvpViewState<BetDetailsView> implements BetDetailsView {
  @Override
  public void showLoading() {
    // CashOutCommand uses OneExecutionStateStrategy: it is queued here and removed in afterApply,
    // so a showLoading call made with no view attached reaches the next view exactly once.
    TorsaRiaBririZa$$State.CashOutCommand cashOutCommand = new TorsaRiaBririZa$$State.CashOutCommand();
    viewCommands.beforeApply(cashOutCommand);

    // The early return skips afterApply as well, which is what keeps the one-shot commands queued
    // until some view has received them.
    if (hasNotView()) return;

    for(BetDetailsView view : views) {
      view.showLoading();
    }

    viewCommands.afterApply(cashOutCommand);
  }

  @Override
  public void setButtonEnabled(boolean enabled) {
    // The enabled argument is stored in a field named visible, and replay passes it back unchanged
    // to setButtonEnabled.
    TorsaRiaBririZa$$State.ShowRulesButtonCommand showRulesButtonCommand = new TorsaRiaBririZa$$State.ShowRulesButtonCommand(enabled);
    viewCommands.beforeApply(showRulesButtonCommand);

    if (hasNotView()) return;

    for(BetDetailsView view : views) {
      view.setButtonEnabled(enabled);
    }

    viewCommands.afterApply(showRulesButtonCommand);
  }

  @Override
  public void showDetails(TorsaRiaType sport, boolean enabled, String clickListener) {
    // AddToEndSingleStrategy means a new showDetails call replaces the earlier recorded one. Only
    // the latest TorsaRiaType, flag and string are replayed.
    TorsaRiaBririZa$$State.SetFirstCommand setFirstCommand = new TorsaRiaBririZa$$State.SetFirstCommand(sport, enabled, clickListener);
    viewCommands.beforeApply(setFirstCommand);

    if (hasNotView()) return;

    for(BetDetailsView view : views) {
      view.showDetails(sport, enabled, clickListener);
    }

    viewCommands.afterApply(setFirstCommand);
  }

  @Override
  public void setVisible(boolean visible) {
    // SkipStrategy leaves the queue untouched. If no view is attached this setVisible call is
    // simply dropped, and a view attaching later never receives it.
    TorsaRiaBririZa$$State.ShowNoGamesSelectedMessageCommand showNoGamesSelectedMessageCommand = new TorsaRiaBririZa$$State.ShowNoGamesSelectedMessageCommand(visible);
    viewCommands.beforeApply(showNoGamesSelectedMessageCommand);

    if (hasNotView()) return;

    for(BetDetailsView view : views) {
      view.setVisible(visible);
    }

    viewCommands.afterApply(showNoGamesSelectedMessageCommand);
  }

  @Override
  public void setErrorVisibility(boolean isScrolledToTop, boolean fromSwipe) {
    // Both flags travel together in one command. Calling setErrorVisibility(true, false) and then
    // (false, true) leaves only the (false, true) pair to replay.
    TorsaRiaBririZa$$State.SetErrorVisibilityCommand setErrorVisibilityCommand = new TorsaRiaBririZa$$State.SetErrorVisibilityCommand(isScrolledToTop, fromSwipe);
    viewCommands.beforeApply(setErrorVisibilityCommand);

    if (hasNotView()) return;

    for(BetDetailsView view : views) {
      view.setErrorVisibility(isScrolledToTop, fromSwipe);
    }

    viewCommands.afterApply(setErrorVisibilityCommand);
  }

  @Override
  public void setProgressVisible(boolean visible) {
    // setProgressVisible and showLoading use separate command classes with different strategies:
    // the latest progress flag is kept for every reattach, while showLoading is delivered once.
    TorsaRiaBririZa$$State.ShowLoadingCommand showLoadingCommand = new TorsaRiaBririZa$$State.ShowLoadingCommand(visible);
    viewCommands.beforeApply(showLoadingCommand);

    if (hasNotView()) return;

    for(BetDetailsView view : views) {
      view.setProgressVisible(visible);
    }

    viewCommands.afterApply(showLoadingCommand);
  }

  @Override
  public void setEnabled(boolean enable) {
    // setEnabled is recorded as InitBalanceCommand. The last enable flag passed is the one
    // restored on reattach.
    TorsaRiaBririZa$$State.InitBalanceCommand initBalanceCommand = new TorsaRiaBririZa$$State.InitBalanceCommand(enable);
    viewCommands.beforeApply(initBalanceCommand);

    if (hasNotView()) return;

    for(BetDetailsView view : views) {
      view.setEnabled(enable);
    }

    viewCommands.afterApply(initBalanceCommand);
  }

  @Override
  public void showMessage(String message) {
    // The message text is stored in a field named balance. A second showMessage call replaces the
    // first, so only the newest message is replayed.
    TorsaRiaBririZa$$State.SetBalanceCommand setBalanceCommand = new TorsaRiaBririZa$$State.SetBalanceCommand(message);
    viewCommands.beforeApply(setBalanceCommand);

    if (hasNotView()) return;

    for(BetDetailsView view : views) {
      view.showMessage(message);
    }

    viewCommands.afterApply(setBalanceCommand);
  }

  @Override
  public void hideKeyboard() {
    // Recorded with SkipStrategy, so hideKeyboard only affects views attached at this moment and
    // is never replayed.
    TorsaRiaBririZa$$State.ShowChangeBalanceDialogCommand showChangeBalanceDialogCommand = new TorsaRiaBririZa$$State.ShowChangeBalanceDialogCommand();
    viewCommands.beforeApply(showChangeBalanceDialogCommand);

    if (hasNotView()) return;

    for(BetDetailsView view : views) {
      view.hideKeyboard();
    }

    viewCommands.afterApply(showChangeBalanceDialogCommand);
  }

  @Override
  public void clearInput() {
    // ClearThirdCommand has no arguments and stays queued after it runs, so each later attach
    // calls clearInput again until the queue is cleared or the command is replaced.
    TorsaRiaBririZa$$State.ClearThirdCommand clearThirdCommand = new TorsaRiaBririZa$$State.ClearThirdCommand();
    viewCommands.beforeApply(clearThirdCommand);

    if (hasNotView()) return;

    for(BetDetailsView view : views) {
      view.clearInput();
    }

    viewCommands.afterApply(clearThirdCommand);
  }

  @Override
  public void close() {
    // close is one-shot: issued while detached, it reaches the next attached view once and is then
    // removed.
    TorsaRiaBririZa$$State.ShowNoBalancesErrorCommand showNoBalancesErrorCommand = new TorsaRiaBririZa$$State.ShowNoBalancesErrorCommand();
    viewCommands.beforeApply(showNoBalancesErrorCommand);

    if (hasNotView()) return;

    for(BetDetailsView view : views) {
      view.close();
    }

    viewCommands.afterApply(showNoBalancesErrorCommand);
  }

  @Override
  public void showBet(TorsaRiaType number, boolean enabled, boolean visible, String text) {
    // The number and text arguments are stored in fields named bonus and dateText.
    // SetSecondCommand is a separate class from SetThirdCommand, so showBet and
    // showDetailsWithFlag each keep their own latest call.
    TorsaRiaBririZa$$State.SetSecondCommand setSecondCommand = new TorsaRiaBririZa$$State.SetSecondCommand(number, enabled, visible, text);
    viewCommands.beforeApply(setSecondCommand);

    if (hasNotView()) return;

    for(BetDetailsView view : views) {
      view.showBet(number, enabled, visible, text);
    }

    viewCommands.afterApply(setSecondCommand);
  }

  @Override
  public void showOperation(CashBackInfoModel operations, String code, boolean newOne) {
    // The CashBackInfoModel is held by reference, and newOne is replayed as recorded. After
    // showOperation(model, code, true), every reattach again passes true until a newer call
    // replaces the command.
    TorsaRiaBririZa$$State.SetCashBackCommand setCashBackCommand = new TorsaRiaBririZa$$State.SetCashBackCommand(operations, code, newOne);
    viewCommands.beforeApply(setCashBackCommand);

    if (hasNotView()) return;

    for(BetDetailsView view : views) {
      view.showOperation(operations, code, newOne);
    }

    viewCommands.afterApply(setCashBackCommand);
  }

  @Override
  public void showError(Throwable error) {
    // Same one-shot rule as CashOutCommand: an error is shown once, including to a view that
    // attaches after the error was raised.
    TorsaRiaBririZa$$State.OnErrorCommand onErrorCommand = new TorsaRiaBririZa$$State.OnErrorCommand(error);
    viewCommands.beforeApply(onErrorCommand);

    if (hasNotView()) return;

    for(BetDetailsView view : views) {
      view.showError(error);
    }

    viewCommands.afterApply(onErrorCommand);
  }

  @Override
  public void showSuccess() {
    // showSuccess is replayed on every reattach because ClearSecondCommand uses
    // AddToEndSingleStrategy rather than a one-shot strategy.
    TorsaRiaBririZa$$State.ClearSecondCommand clearSecondCommand = new TorsaRiaBririZa$$State.ClearSecondCommand();
    viewCommands.beforeApply(clearSecondCommand);

    if (hasNotView()) return;

    for(BetDetailsView view : views) {
      view.showSuccess();
    }

    viewCommands.afterApply(clearSecondCommand);
  }

  @Override
  public void showDetailsWithFlag(TorsaRiaType bonus, boolean enabled, boolean visible, String dateText) {
    // SetThirdCommand keeps the latest showDetailsWithFlag arguments independently of showDetails
    // and showBet, which use their own command classes.
    TorsaRiaBririZa$$State.SetThirdCommand setThirdCommand = new TorsaRiaBririZa$$State.SetThirdCommand(bonus, enabled, visible, dateText);
    viewCommands.beforeApply(setThirdCommand);

    if (hasNotView()) return;

    for(BetDetailsView view : views) {
      view.showDetailsWithFlag(bonus, enabled, visible, dateText);
    }

    viewCommands.afterApply(setThirdCommand);
  }

  /**
   * Holds the three showDetails arguments for replay. The string is stored as passed, under the
   * field name clickListener.
   */
  public class SetFirstCommand extends ViewCommand<BetDetailsView> {
    public final TorsaRiaType sport;

    public final boolean enabled;

    public final String clickListener;

    SetFirstCommand(TorsaRiaType sport, boolean enabled, String clickListener) {
      super("setFirst", AddToEndSingleStrategy.class);
      this.sport = sport;
      this.enabled = enabled;
      this.clickListener = clickListener;
    }

    @Override
    public void apply(BetDetailsView mvpView) {
      mvpView.showDetails(sport, enabled, clickListener);
    }
  }

  public class OnErrorCommand extends ViewCommand<BetDetailsView> {
    public final Throwable error;

    OnErrorCommand(Throwable error) {
      // OneExecutionStateStrategy drops this command in afterApply, after the views present at
      // that moment have received the error.
      super("onError", OneExecutionStateStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(BetDetailsView mvpView) {
      mvpView.showError(error);
    }
  }

  public class SetThirdCommand extends ViewCommand<BetDetailsView> {
    public final TorsaRiaType bonus;

    public final boolean enabled;

    public final boolean visible;

    public final String dateText;

    SetThirdCommand(TorsaRiaType bonus, boolean enabled, boolean visible, String dateText) {
      super("setThird", AddToEndSingleStrategy.class);
      this.bonus = bonus;
      this.enabled = enabled;
      this.visible = visible;
      this.dateText = dateText;
    }

    @Override
    public void apply(BetDetailsView mvpView) {
      mvpView.showDetailsWithFlag(bonus, enabled, visible, dateText);
    }
  }

  /**
   * The CashBackInfoModel is kept in the field cashBack and is not copied, so any later change to
   * that object appears on replay.
   */
  public class SetCashBackCommand extends ViewCommand<BetDetailsView> {
    public final CashBackInfoModel cashBack;

    public final String code;

    public final boolean newOne;

    SetCashBackCommand(CashBackInfoModel cashBack, String code, boolean newOne) {
      super("setCashBack", AddToEndSingleStrategy.class);
      this.cashBack = cashBack;
      this.code = code;
      this.newOne = newOne;
    }

    @Override
    public void apply(BetDetailsView mvpView) {
      mvpView.showOperation(cashBack, code, newOne);
    }
  }

  public class ClearThirdCommand extends ViewCommand<BetDetailsView> {
    ClearThirdCommand() {
      // The tag clearThird only labels this command; replay calls clearInput.
      super("clearThird", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(BetDetailsView mvpView) {
      mvpView.clearInput();
    }
  }

  public class ClearSecondCommand extends ViewCommand<BetDetailsView> {
    ClearSecondCommand() {
      super("clearSecond", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(BetDetailsView mvpView) {
      mvpView.showSuccess();
    }
  }

  /**
   * Has the same fields as SetThirdCommand, but replay calls showBet instead of
   * showDetailsWithFlag.
   */
  public class SetSecondCommand extends ViewCommand<BetDetailsView> {
    public final TorsaRiaType bonus;

    public final boolean enabled;

    public final boolean visible;

    public final String dateText;

    SetSecondCommand(TorsaRiaType bonus, boolean enabled, boolean visible, String dateText) {
      super("setSecond", AddToEndSingleStrategy.class);
      this.bonus = bonus;
      this.enabled = enabled;
      this.visible = visible;
      this.dateText = dateText;
    }

    @Override
    public void apply(BetDetailsView mvpView) {
      mvpView.showBet(bonus, enabled, visible, dateText);
    }
  }

  public class ShowRulesButtonCommand extends ViewCommand<BetDetailsView> {
    /**
     * Despite its name, this field carries the enabled flag given to setButtonEnabled.
     */
    public final boolean visible;

    ShowRulesButtonCommand(boolean visible) {
      super("showRulesButton", AddToEndSingleStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(BetDetailsView mvpView) {
      mvpView.setButtonEnabled(visible);
    }
  }

  public class SetErrorVisibilityCommand extends ViewCommand<BetDetailsView> {
    public final boolean isScrolledToTop;

    public final boolean fromSwipe;

    SetErrorVisibilityCommand(boolean isScrolledToTop, boolean fromSwipe) {
      super("setErrorVisibility", AddToEndSingleStrategy.class);
      this.isScrolledToTop = isScrolledToTop;
      this.fromSwipe = fromSwipe;
    }

    @Override
    public void apply(BetDetailsView mvpView) {
      mvpView.setErrorVisibility(isScrolledToTop, fromSwipe);
    }
  }

  public class ShowNoGamesSelectedMessageCommand extends ViewCommand<BetDetailsView> {
    /**
     * With SkipStrategy this command never sits in the queue, so apply runs only if a caller
     * invokes it directly.
     */
    public final boolean show;

    ShowNoGamesSelectedMessageCommand(boolean show) {
      super("showNoGamesSelectedMessage", SkipStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(BetDetailsView mvpView) {
      mvpView.setVisible(show);
    }
  }

  public class CashOutCommand extends ViewCommand<BetDetailsView> {
    CashOutCommand() {
      // The tag cashOut labels a command that replays showLoading.
      super("cashOut", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(BetDetailsView mvpView) {
      mvpView.showLoading();
    }
  }

  public class SetBalanceCommand extends ViewCommand<BetDetailsView> {
    /**
     * Holds the showMessage text, not a numeric balance.
     */
    public final String balance;

    SetBalanceCommand(String balance) {
      super("setBalance", AddToEndSingleStrategy.class);
      this.balance = balance;
    }

    @Override
    public void apply(BetDetailsView mvpView) {
      mvpView.showMessage(balance);
    }
  }

  public class ShowLoadingCommand extends ViewCommand<BetDetailsView> {
    /**
     * Holds the setProgressVisible flag. Only the most recent value survives in the queue.
     */
    public final boolean loading;

    ShowLoadingCommand(boolean loading) {
      super("showLoading", AddToEndSingleStrategy.class);
      this.loading = loading;
    }

    @Override
    public void apply(BetDetailsView mvpView) {
      mvpView.setProgressVisible(loading);
    }
  }

  public class ShowNoBalancesErrorCommand extends ViewCommand<BetDetailsView> {
    ShowNoBalancesErrorCommand() {
      // One-shot: once afterApply has run, a reattaching view will not be closed again.
      super("showNoBalancesError", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(BetDetailsView mvpView) {
      mvpView.close();
    }
  }

  public class InitBalanceCommand extends ViewCommand<BetDetailsView> {
    /**
     * Holds the setEnabled flag that is restored on each reattach.
     */
    public final boolean enabled;

    InitBalanceCommand(boolean enabled) {
      super("initBalance", AddToEndSingleStrategy.class);
      this.enabled = enabled;
    }

    @Override
    public void apply(BetDetailsView mvpView) {
      mvpView.setEnabled(enabled);
    }
  }

  public class ShowChangeBalanceDialogCommand extends ViewCommand<BetDetailsView> {
    ShowChangeBalanceDialogCommand() {
      // SkipStrategy: replay never calls hideKeyboard, since this command is not kept in the
      // queue.
      super("showChangeBalanceDialog", SkipStrategy.class);
    }

    @Override
    public void apply(BetDetailsView mvpView) {
      mvpView.hideKeyboard();
    }
  }
}
