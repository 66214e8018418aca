/*
 * Queues the logout dialog's four view calls for Moxy and forwards them to attached views. Each
 * method records a command before checking for views, delivers the call to every attached view,
 * and then calls afterApply. All four commands use OneExecutionStateStrategy. A call made while no
 * view is attached therefore stays queued, runs once on the next attach, and is then removed.
 */
package org.melvorix.slots.feature.logout.presentation;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class LogoutDialogView$$State extends MvpViewState<LogoutDialogView> implements LogoutDialogView {
  @Override
  public void executeActionsWithContext() {
    ExecuteActionsWithContextCommand executeActionsWithContextCommand = new ExecuteActionsWithContextCommand();
    // Recording first means a call that arrives with no dialog view attached is not lost; it waits
    // for the next attach.
    viewCommands.beforeApply(executeActionsWithContextCommand);

    // The early return skips afterApply, so the command is not removed until a view has actually
    // received it.
    if (hasNotView()) {
      return;
    }

    for(LogoutDialogView view : views) {
      view.executeActionsWithContext();
    }

    viewCommands.afterApply(executeActionsWithContextCommand);
  }

  @Override
  public void actionAfterLogoutByInvisible() {
    ActionAfterLogoutByInvisibleCommand actionAfterLogoutByInvisibleCommand = new ActionAfterLogoutByInvisibleCommand();
    viewCommands.beforeApply(actionAfterLogoutByInvisibleCommand);

    if (hasNotView()) {
      return;
    }

    for(LogoutDialogView view : views) {
      view.actionAfterLogoutByInvisible();
    }

    viewCommands.afterApply(actionAfterLogoutByInvisibleCommand);
  }

  @Override
  public void actionAfterLogoutBySimple() {
    ActionAfterLogoutBySimpleCommand actionAfterLogoutBySimpleCommand = new ActionAfterLogoutBySimpleCommand();
    viewCommands.beforeApply(actionAfterLogoutBySimpleCommand);

    if (hasNotView()) {
      return;
    }

    for(LogoutDialogView view : views) {
      view.actionAfterLogoutBySimple();
    }

    viewCommands.afterApply(actionAfterLogoutBySimpleCommand);
  }

  @Override
  public void onError(Throwable e) {
    // Calls queued while detached replay in order. For example, actionAfterLogoutBySimple followed
    // by onError both run, in that order, on the next attach.
    OnErrorCommand onErrorCommand = new OnErrorCommand(e);
    viewCommands.beforeApply(onErrorCommand);

    if (hasNotView()) {
      return;
    }

    for(LogoutDialogView view : views) {
      view.onError(e);
    }

    viewCommands.afterApply(onErrorCommand);
  }

  /**
   * The command holds the Throwable until its single delivery, after which the queue releases it.
   */
  public class OnErrorCommand extends ViewCommand<LogoutDialogView> {
    public final Throwable error;

    OnErrorCommand(Throwable error) {
      super("onError", OneExecutionStateStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(LogoutDialogView mvpView) {
      mvpView.onError(error);
    }
  }

  /**
   * This command carries no arguments, so a replay simply repeats the bare method call once.
   */
  public class ActionAfterLogoutByInvisibleCommand extends ViewCommand<LogoutDialogView> {
    ActionAfterLogoutByInvisibleCommand() {
      super("actionAfterLogoutByInvisible", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(LogoutDialogView mvpView) {
      mvpView.actionAfterLogoutByInvisible();
    }
  }

  public class ActionAfterLogoutBySimpleCommand extends ViewCommand<LogoutDialogView> {
    ActionAfterLogoutBySimpleCommand() {
      super("actionAfterLogoutBySimple", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(LogoutDialogView mvpView) {
      mvpView.actionAfterLogoutBySimple();
    }
  }

  public class ExecuteActionsWithContextCommand extends ViewCommand<LogoutDialogView> {
    ExecuteActionsWithContextCommand() {
      super("executeActionsWithContext", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(LogoutDialogView mvpView) {
      mvpView.executeActionsWithContext();
    }
  }
}
