/*
 * Records each call the presenter makes on the FAQ screen as a Moxy view command and forwards it
 * to every attached view. Each public method builds a command, lets the view-command queue apply
 * that command's strategy, calls the live views, and then lets the strategy finish. A view that
 * attaches later is brought up to date by replaying the queued commands through their apply
 * methods, in queue order.
 */
package org.melvorix.slots.feature.support.chat.faq.presentation.faq;

import java.util.List;

import faqview.SupportFaqView;
import faq.FaqItem;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SupportFaqView$$State extends MvpViewState<SupportFaqView> implements SupportFaqView {
  @Override
  public void showEmptyFaqList(boolean param0) {
    ShowEmptyFaqListCommand command = new ShowEmptyFaqListCommand(param0);
    // The command is queued before the check for views, so a call made while no view is attached
    // is kept and replayed on the next attach instead of being lost.
    viewCommands.beforeApply(command);

    // Returning here skips afterApply. That is what keeps a one-execution command, such as the
    // error below, pending until a view is there to consume it.
    if (hasNotView()) return;

    for(SupportFaqView view : views) {
      view.showEmptyFaqList(param0);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showProgress(boolean param0) {
    ShowProgressCommand command = new ShowProgressCommand(param0);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for(SupportFaqView view : views) {
      view.showProgress(param0);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void updateFaqList(List<FaqItem> param0) {
    // The list reference is stored as given, so a re-attaching view receives the same list object,
    // including any later changes made to it.
    UpdateFaqListCommand command = new UpdateFaqListCommand(param0);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for(SupportFaqView view : views) {
      view.updateFaqList(param0);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void onError(Throwable param0) {
    OnErrorCommand command = new OnErrorCommand(param0);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for(SupportFaqView view : views) {
      view.onError(param0);
    }

    viewCommands.afterApply(command);
  }


  /**
   * Under the add-to-end-single strategy, an earlier command of this kind is dropped when a new
   * one is queued. For example, calls with true and then false replay only false.
   */
  public class ShowEmptyFaqListCommand extends ViewCommand<SupportFaqView> {
    public final boolean visible;

    ShowEmptyFaqListCommand(boolean visible) {
      super("showEmptyFaqList", AddToEndSingleStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(SupportFaqView mvpView) {
      mvpView.showEmptyFaqList(visible);
    }
  }

  public class ShowProgressCommand extends ViewCommand<SupportFaqView> {
    public final boolean visible;

    ShowProgressCommand(boolean visible) {
      super("showProgress", AddToEndSingleStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(SupportFaqView mvpView) {
      mvpView.showProgress(visible);
    }
  }

  public class UpdateFaqListCommand extends ViewCommand<SupportFaqView> {
    public final List<FaqItem> faqItems;

    UpdateFaqListCommand(List<FaqItem> faqItems) {
      // Only the newest FAQ list stays queued, so a recreated screen is filled once with the
      // latest items rather than with every past update.
      super("updateFaqList", AddToEndSingleStrategy.class);
      this.faqItems = faqItems;
    }

    @Override
    public void apply(SupportFaqView mvpView) {
      mvpView.updateFaqList(faqItems);
    }
  }

  public class OnErrorCommand extends ViewCommand<SupportFaqView> {
    public final Throwable error;

    OnErrorCommand(Throwable error) {
      // One-execution means afterApply removes the command once views have received it, so a
      // recreated screen is not shown the same error twice. If no view is attached, the command
      // waits for the next one.
      super("onError", OneExecutionStateStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(SupportFaqView mvpView) {
      mvpView.onError(error);
    }
  }
}
