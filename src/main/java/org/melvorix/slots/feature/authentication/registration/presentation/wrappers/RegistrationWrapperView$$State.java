package org.melvorix.slots.feature.authentication.registration.presentation.wrappers;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import org.melvorix.slots.feature.authentication.registration.presentation.RegistrationType;

/**
 * Turns each view call into a command that is kept for views attached later. The strategy of each
 * command decides what gets replayed.
 */
public class RegistrationWrapperView$$State extends MvpViewState<RegistrationWrapperView> implements RegistrationWrapperView {
  @Override
  public void onDataLoaded(List<? extends RegistrationType> data) {
    OnDataLoadedCommand command = new OnDataLoadedCommand(data);
    // The command is queued before the view check. A call made with no view attached is therefore
    // still delivered once a view attaches.
    this.viewCommands.beforeApply(command);

    if (this.hasNotView()) {
      return;
    }

    for(RegistrationWrapperView v : this.views) {
      v.onDataLoaded(data);
    }

    // Lets the command's strategy keep or drop it now that every attached view has run it.
    this.viewCommands.afterApply(command);
  }

  @Override
  public void showWaitDialog(boolean show) {
    ShowWaitDialogCommand command = new ShowWaitDialogCommand(show);
    this.viewCommands.beforeApply(command);

    if (this.hasNotView()) {
      return;
    }

    for(RegistrationWrapperView v :  this.views) {
      v.showWaitDialog(show);
    }

    this.viewCommands.afterApply(command);
  }

  @Override
  public void onError(Throwable error) {
    OnErrorCommand command = new OnErrorCommand(error);
    this.viewCommands.beforeApply(command);

    if (this.hasNotView()) {
      return;
    }

    for(RegistrationWrapperView v :  this.views) {
      v.onError(error);
    }

    this.viewCommands.afterApply(command);
  }

  /**
   * AddToEndSingleStrategy keeps only the latest command of this kind. A reattached view sees just
   * the last show value.
   */
  public class ShowWaitDialogCommand extends ViewCommand<RegistrationWrapperView> {
    public final boolean show;

    ShowWaitDialogCommand(boolean show) {
      super("showWaitDialog", AddToEndSingleStrategy.class);

      this.show = show;
    }

    @Override
    public void apply(RegistrationWrapperView mvpView) {
      mvpView.showWaitDialog(this.show);
    }
  }

  /**
   * OneExecutionStateStrategy applies the error once and then removes it, so reattaching does not
   * show it again.
   */
  public class OnErrorCommand extends ViewCommand<RegistrationWrapperView> {
    public final Throwable error;

    OnErrorCommand(Throwable error) {
      super("onError", OneExecutionStateStrategy.class);

      this.error = error;
    }

    @Override
    public void apply(RegistrationWrapperView mvpView) {
      mvpView.onError(this.error);
    }
  }

  /**
   * Only the most recent data list is kept for replay. Earlier lists are replaced.
   */
  public class OnDataLoadedCommand extends ViewCommand<RegistrationWrapperView> {
    public final List<? extends RegistrationType> data;

    OnDataLoadedCommand(List<? extends RegistrationType> data) {
      super("onDataLoaded", AddToEndSingleStrategy.class);

      this.data = data;
    }

    @Override
    public void apply(RegistrationWrapperView mvpView) {
      mvpView.onDataLoaded(this.data);
    }
  }
}
