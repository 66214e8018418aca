/*
 * Moxy view state for RegistrationWrapperView. Each interface call wraps its arguments in a
 * command, records it in the command queue, forwards the call to every attached view, and then
 * lets the queue's strategy react. With no view attached, the method returns after recording, so
 * the command waits and is replayed when a view attaches. The nested command classes carry the
 * arguments and call the matching view method again on replay.
 */
package org.melvorix.slots.feature.authentication.registration.presentation.wrappers;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import org.melvorix.slots.feature.authentication.registration.presentation.RegistrationType;

public class RegistrationWrapperView$$State extends MvpViewState<RegistrationWrapperView> implements RegistrationWrapperView {
  @Override
  public void showRegistrations(List<? extends RegistrationType> data) {
    ShowRegistrationsCommand command = new ShowRegistrationsCommand(data);
    // Recording comes before the no-view check, so a call made while detached is not lost.
    this.viewCommands.beforeApply(command);

    if (this.hasNotView()) {
      return;
    }

    for(RegistrationWrapperView v : this.views) {
      v.showRegistrations(data);
    }

    this.viewCommands.afterApply(command);
  }

  @Override
  public void setProgressVisible(boolean show) {
    SetProgressVisibleCommand command = new SetProgressVisibleCommand(show);
    this.viewCommands.beforeApply(command);

    if (this.hasNotView()) {
      return;
    }

    for(RegistrationWrapperView v :  this.views) {
      v.setProgressVisible(show);
    }

    this.viewCommands.afterApply(command);
  }

  @Override
  public void showError(Throwable error) {
    ShowErrorCommand command = new ShowErrorCommand(error);
    this.viewCommands.beforeApply(command);

    if (this.hasNotView()) {
      return;
    }

    for(RegistrationWrapperView v :  this.views) {
      v.showError(error);
    }

    this.viewCommands.afterApply(command);
  }

  public class SetProgressVisibleCommand extends ViewCommand<RegistrationWrapperView> {
    public final boolean show;

    SetProgressVisibleCommand(boolean show) {
      // AddToEndSingleStrategy drops any earlier command of this type before queueing, so only the
      // latest state replays. For example, setProgressVisible(true) then setProgressVisible(false)
      // while detached leaves just the false command.
      super("setProgressVisible", AddToEndSingleStrategy.class);

      this.show = show;
    }

    @Override
    public void apply(RegistrationWrapperView mvpView) {
      mvpView.setProgressVisible(this.show);
    }
  }

  public class ShowErrorCommand extends ViewCommand<RegistrationWrapperView> {
    public final Throwable error;

    ShowErrorCommand(Throwable error) {
      // OneExecutionStateStrategy removes the command once it has been applied, so an error shows
      // only once, either now or on the next attach.
      super("showError", OneExecutionStateStrategy.class);

      this.error = error;
    }

    @Override
    public void apply(RegistrationWrapperView mvpView) {
      mvpView.showError(this.error);
    }
  }

  public class ShowRegistrationsCommand extends ViewCommand<RegistrationWrapperView> {
    public final List<? extends RegistrationType> data;

    ShowRegistrationsCommand(List<? extends RegistrationType> data) {
      super("showRegistrations", AddToEndSingleStrategy.class);

      this.data = data;
    }

    @Override
    public void apply(RegistrationWrapperView mvpView) {
      mvpView.showRegistrations(this.data);
    }
  }
}
