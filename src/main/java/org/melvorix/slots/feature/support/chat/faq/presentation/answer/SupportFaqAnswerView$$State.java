/*
 * Acts as a SupportFaqAnswerView for the presenter and records each call as a Moxy ViewCommand, so
 * views attaching later receive the same state. Every interface method builds a command, queues it
 * through viewCommands.beforeApply, forwards the call to each attached view and then calls
 * afterApply. If no view is attached, the method stops after queueing, and the command is replayed
 * on the next attach. Empty-view, progress and answer commands use AddToEndSingleStrategy, so only
 * the latest of each kind survives. Errors use OneExecutionStateStrategy and are delivered once.
 */
package org.melvorix.slots.feature.support.chat.faq.presentation.answer;

import faq.SupportFaqAnswerView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SupportFaqAnswerView$$State extends MvpViewState<SupportFaqAnswerView> implements SupportFaqAnswerView {
  @Override
  public void showEmptyView(boolean empty) {
    // The empty flag is stored in the command's visible field and replayed unchanged to the view.
    SupportFaqAnswerView$$State.ShowEmptyViewCommand showEmptyViewCommand = new SupportFaqAnswerView$$State.ShowEmptyViewCommand(empty);
    viewCommands.beforeApply(showEmptyViewCommand);

    if (hasNotView()) {
      return;
    }

    for (SupportFaqAnswerView view : views) {
      view.showEmptyView(empty);
    }

    viewCommands.afterApply(showEmptyViewCommand);
  }

  @Override
  public void showProgress(boolean loading) {
    SupportFaqAnswerView$$State.ShowProgressCommand showProgressCommand = new SupportFaqAnswerView$$State.ShowProgressCommand(loading);
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) {
      return;
    }

    for (SupportFaqAnswerView view : views) {
      view.showProgress(loading);
    }

    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void showAnswer(String answer) {
    SupportFaqAnswerView$$State.ShowAnswerCommand showAnswerCommand = new SupportFaqAnswerView$$State.ShowAnswerCommand(answer);
    viewCommands.beforeApply(showAnswerCommand);

    if (hasNotView()) {
      return;
    }

    for (SupportFaqAnswerView view : views) {
      view.showAnswer(answer);
    }

    viewCommands.afterApply(showAnswerCommand);
  }

  @Override
  public void onError(Throwable error) {
    SupportFaqAnswerView$$State.ErrorCommand errorCommand = new SupportFaqAnswerView$$State.ErrorCommand(error);
    viewCommands.beforeApply(errorCommand);

    if (hasNotView()) {
      return;
    }

    for (SupportFaqAnswerView view : views) {
      view.onError(error);
    }

    viewCommands.afterApply(errorCommand);
  }

  public class ShowEmptyViewCommand extends ViewCommand<SupportFaqAnswerView> {
    public final boolean visible;

    ShowEmptyViewCommand(boolean visible) {
      // With AddToEndSingleStrategy, if showEmptyView(true) and then showEmptyView(false) run
      // while detached, a view attaching afterwards receives only false.
      super("showEmptyView", AddToEndSingleStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(SupportFaqAnswerView mvpView) {
      mvpView.showEmptyView(visible);
    }
  }

  public class ShowProgressCommand extends ViewCommand<SupportFaqAnswerView> {
    public final boolean visible;

    ShowProgressCommand(boolean visible) {
      // Only the last progress flag is kept queued, so a reattached view does not replay stale
      // loading toggles.
      super("showProgress", AddToEndSingleStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(SupportFaqAnswerView mvpView) {
      mvpView.showProgress(visible);
    }
  }

  public class ShowAnswerCommand extends ViewCommand<SupportFaqAnswerView> {
    public final String answer;

    ShowAnswerCommand(String answer) {
      // Only the newest answer text stays queued and is shown again to a reattached view.
      super("showAnswer", AddToEndSingleStrategy.class);
      this.answer = answer;
    }

    @Override
    public void apply(SupportFaqAnswerView mvpView) {
      mvpView.showAnswer(answer);
    }
  }

  public class ErrorCommand extends ViewCommand<SupportFaqAnswerView> {
    public final Throwable error;

    ErrorCommand(Throwable error) {
      // OneExecutionStateStrategy removes the error after its first delivery, so rotating or
      // reattaching does not show it twice.
      super("onError", OneExecutionStateStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(SupportFaqAnswerView mvpView) {
      mvpView.onError(error);
    }
  }
}
