/*
 * Records each call made on a ProfileEditDialogView as a Moxy view command and forwards it to
 * every attached view. Each method builds a command and lets viewCommands apply that command's
 * strategy to the saved queue. It then returns early if no view is attached; otherwise it calls
 * the same method on each view and runs afterApply. A view that attaches later is restored by
 * replaying the queue, and the strategy named in each command's constructor decides whether a call
 * is kept, replaced or dropped.
 */
package org.melvorix.slots.feature.profile.presentation.profile_edit;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class ChoiceProfileEditTypeView$$State extends MvpViewState<ProfileEditDialogView> implements ProfileEditDialogView {

  @Override
  public void showDialogItems(List<? extends ProfileEditDialog.Companion.ProfileEditItem> items) {
    SetItemsCommand setItemsCommand = new SetItemsCommand(items);
    // beforeApply runs before the hasNotView check so the items are queued even with no view
    // attached; a view attaching later then still receives them.
    viewCommands.beforeApply(setItemsCommand);

    if (hasNotView()) return;

    for (ProfileEditDialogView view : views) {
      view.showDialogItems(items);
    }

    viewCommands.afterApply(setItemsCommand);
  }

  @Override
  public void dismissDialog() {
    // dismissDialog is recorded under the tag showPhoneActivationDialog with SkipStrategy, so it
    // reaches only the views attached right now and is not replayed to views that attach later.
    ShowPhoneActivationDialogCommand showPhoneActivationDialogCommand = new ShowPhoneActivationDialogCommand();
    viewCommands.beforeApply(showPhoneActivationDialogCommand);

    if (hasNotView()) return;

    for (ProfileEditDialogView view : views) {
      view.dismissDialog();
    }

    viewCommands.afterApply(showPhoneActivationDialogCommand);
  }

  @Override
  public void showEmptyView() {
    // showEmptyView is wrapped in DismissDialogCommand, tagged dismissDialog, with a one-execution
    // strategy: it is replayed once to a view that attaches later and then removed.
    DismissDialogCommand dismissDialogCommand = new DismissDialogCommand();
    viewCommands.beforeApply(dismissDialogCommand);

    if (hasNotView()) return;

    for (ProfileEditDialogView view : views) {
      view.showEmptyView();
    }

    viewCommands.afterApply(dismissDialogCommand);
  }

  @Override
  public void setProgressVisible(boolean visible) {
    // The flag is captured in the command so a re-attached view gets the last value; a newer call
    // replaces the older queued ShowWaitDialogCommand.
    ShowWaitDialogCommand showWaitDialogCommand = new ShowWaitDialogCommand(visible);
    viewCommands.beforeApply(showWaitDialogCommand);

    if (hasNotView()) return;

    for (ProfileEditDialogView view : views) {
      view.setProgressVisible(visible);
    }

    viewCommands.afterApply(showWaitDialogCommand);
  }

  @Override
  public void showError(Throwable error) {
    OnErrorCommand onErrorCommand = new OnErrorCommand(error);
    viewCommands.beforeApply(onErrorCommand);

    if (hasNotView()) return;

    for (ProfileEditDialogView view : views) {
      view.showError(error);
    }

    // When no view is attached, the early return skips this line, so the error command stays
    // queued and is delivered once to the next view.
    viewCommands.afterApply(onErrorCommand);
  }

  @Override
  public void dismissOnSuccess() {
    // Like dismissDialog, dismissOnSuccess uses SkipStrategy, here under the tag
    // showPhoneBindingDialog, so a view that is not attached at call time never receives it.
    ShowPhoneBindingDialogCommand showPhoneBindingDialogCommand = new ShowPhoneBindingDialogCommand();
    viewCommands.beforeApply(showPhoneBindingDialogCommand);

    if (hasNotView()) return;

    for (ProfileEditDialogView view : views) {
      view.dismissOnSuccess();
    }

    viewCommands.afterApply(showPhoneBindingDialogCommand);
  }

  /**
   * Command classes are inner classes of the state; each apply replays the matching view method
   * with the arguments it captured.
   */
  public class SetItemsCommand extends ViewCommand<ProfileEditDialogView> {
    public final List<? extends ProfileEditDialog.Companion.ProfileEditItem> items;

    SetItemsCommand(List<? extends ProfileEditDialog.Companion.ProfileEditItem> items) {
      super("setItems", AddToEndSingleStrategy.class);
      this.items = items;
    }

    @Override
    public void apply(ProfileEditDialogView mvpView) {
      mvpView.showDialogItems(items);
    }
  }

  public class ShowPhoneActivationDialogCommand extends ViewCommand<ProfileEditDialogView> {
    ShowPhoneActivationDialogCommand() {
      super("showPhoneActivationDialog", SkipStrategy.class);
    }

    @Override
    public void apply(ProfileEditDialogView mvpView) {
      mvpView.dismissDialog();
    }
  }

  public class DismissDialogCommand extends ViewCommand<ProfileEditDialogView> {
    DismissDialogCommand() {
      super("dismissDialog", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ProfileEditDialogView mvpView) {
      mvpView.showEmptyView();
    }
  }

  public class ShowWaitDialogCommand extends ViewCommand<ProfileEditDialogView> {
    public final boolean show;

    ShowWaitDialogCommand(boolean show) {
      super("showWaitDialog", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(ProfileEditDialogView mvpView) {
      mvpView.setProgressVisible(show);
    }
  }

  public class OnErrorCommand extends ViewCommand<ProfileEditDialogView> {
    public final Throwable throwable;

    OnErrorCommand(Throwable throwable) {
      super("onError", OneExecutionStateStrategy.class);
      this.throwable = throwable;
    }

    @Override
    public void apply(ProfileEditDialogView mvpView) {
      mvpView.showError(throwable);
    }
  }

  public class ShowPhoneBindingDialogCommand extends ViewCommand<ProfileEditDialogView> {
    ShowPhoneBindingDialogCommand() {
      super("showPhoneBindingDialog", SkipStrategy.class);
    }

    @Override
    public void apply(ProfileEditDialogView mvpView) {
      mvpView.dismissOnSuccess();
    }
  }
}
