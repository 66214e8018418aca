/*
 * Sits between the login-setup presenter and its views as a Moxy view state. Each view call is
 * wrapped in a command, recorded in viewCommands, and then forwarded to every attached view.
 * Recording happens before the attached check, so calls made while no view is attached are kept,
 * and Moxy replays them when a view attaches. The strategy given to each command decides what
 * stays recorded: one-execution commands are removed after delivery, while add-to-end-single
 * commands keep only the newest of their class, so a returning view sees the last state.
 */
package org.melvorix.slots.feature.profile.presentation.setting_up_login;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ProfileSettingUpLoginView$$State extends MvpViewState<ProfileSettingUpLoginView> implements ProfileSettingUpLoginView {

    @Override
    public void showError(String message) {
        ShowFieldErrorCommand command = new ShowFieldErrorCommand(message);
        // beforeApply must run first so that the command is queued even when the next check
        // returns early.
        viewCommands.beforeApply(command);

        // Returning here skips afterApply, which leaves a one-execution command queued until a
        // view attaches and receives it.
        if (this.hasNotView()) return;

        for (ProfileSettingUpLoginView view : this.views) {
            view.showError(message);
        }
        // afterApply lets the strategy drop the command now that every attached view has had it.
        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        viewCommands.beforeApply(command);

        if (this.hasNotView()) return;

        for (ProfileSettingUpLoginView view : this.views) {
            view.showMessage(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading(boolean loading) {
        ShowLoadingCommand command = new ShowLoadingCommand(loading);
        viewCommands.beforeApply(command);

        if (this.hasNotView()) return;

        for (ProfileSettingUpLoginView view : this.views) view.showLoading(loading);
        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable error) {
        ShowErrorCommand command = new ShowErrorCommand(error);
        viewCommands.beforeApply(command);

        if (this.hasNotView()) return;

        for (ProfileSettingUpLoginView view : this.views) view.showError(error);
        viewCommands.afterApply(command);
    }

    public class ShowFieldErrorCommand extends ViewCommand<ProfileSettingUpLoginView> {
        public final String message;

        ShowFieldErrorCommand(String message) {
            // Delivered once and then dropped, so a recreated view does not pop the same error
            // dialog again over the restored one.
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ProfileSettingUpLoginView view) {
            view.showError(message);
        }
    }

    public class ShowMessageCommand extends ViewCommand<ProfileSettingUpLoginView> {
        public final String message;

        ShowMessageCommand(String message) {
            // Delivered once under its own tag and then dropped, so a recreated view does not
            // show the same message dialog again over the restored one.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ProfileSettingUpLoginView view) {
            view.showMessage(message);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<ProfileSettingUpLoginView> {
        public final boolean loading;

        ShowLoadingCommand(boolean loading) {
            // Keeps only the newest loading command, so a view that attaches later gets the last
            // loading flag instead of every toggle. For example, true followed by false leaves
            // only false recorded.
            super("showLoading", AddToEndSingleStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(ProfileSettingUpLoginView view) {
            view.showLoading(loading);
        }
    }

    public class ShowErrorCommand extends ViewCommand<ProfileSettingUpLoginView> {
        public final Throwable error;

        ShowErrorCommand(Throwable error0) {
            // Shares the showError tag with ShowFieldErrorCommand, and both are delivered once.
            super("showError", OneExecutionStateStrategy.class);
            this.error = error0;
        }

        @Override
        public void apply(ProfileSettingUpLoginView view) {
            view.showError(error);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand setProgressVisibleCommand = new SetProgressVisibleCommand(visible);
        viewCommands.beforeApply(setProgressVisibleCommand);

        if (hasNotView()) return;

        for (ProfileSettingUpLoginView view : views) {
            view.setProgressVisible(visible);
        }

        viewCommands.afterApply(setProgressVisibleCommand);
    }

    public class SetProgressVisibleCommand extends ViewCommand<ProfileSettingUpLoginView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            // Recorded apart from ShowLoadingCommand because the strategy groups commands by
            // class, so the progress flag and the loading flag each keep their own latest value.
            super("setProgressVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(ProfileSettingUpLoginView mvpView) {
            mvpView.setProgressVisible(visible);
        }
    }
}
