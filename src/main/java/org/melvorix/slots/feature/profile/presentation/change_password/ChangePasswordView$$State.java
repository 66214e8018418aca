/*
 * Moxy view state for ChangePasswordView: every view call becomes a ViewCommand that is queued,
 * sent to each attached view, and, if its strategy keeps it, replayed to views that attach later.
 * Only the progress command uses AddToEndSingleStrategy, so progress visibility is the one value a
 * recreated view gets back; the input-stage switches, validation errors, messages, errors and
 * keyboard hiding use OneExecutionStateStrategy and are removed from the queue once delivered. A
 * one-execution command issued while no view is attached stays queued until a view receives it.
 */
package org.melvorix.slots.feature.profile.presentation.change_password;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ChangePasswordView$$State extends MvpViewState<ChangePasswordView> implements ChangePasswordView {
    @Override // org.melvorix.slots.feature.profile.presentation.change_password.ChangePasswordView
    public void showCurrentPasswordInput() {
        SetCurrentPasswordStateCommand setCurrentPasswordStateCommand = new SetCurrentPasswordStateCommand();
        // beforeApply appends the command before the no-view check, so a stage switch requested
        // while detached still reaches the next view that attaches.
        this.viewCommands.beforeApply(setCurrentPasswordStateCommand);
        if (hasNotView()) {
            return;
        }
        for (ChangePasswordView changePasswordView : this.views) {
            changePasswordView.showCurrentPasswordInput();
        }
        // Once delivered, afterApply drops this one-execution command, so a recreated view is not
        // switched back to the current-password stage.
        this.viewCommands.afterApply(setCurrentPasswordStateCommand);
    }

    public class SetCurrentPasswordStateCommand extends ViewCommand<ChangePasswordView> {
        SetCurrentPasswordStateCommand() {
            super("setCurrentPasswordState", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangePasswordView changePasswordView) {
            // Replayed commands run in queue order, so if both input-stage switches were queued
            // while detached the view ends on whichever was called last.
            changePasswordView.showCurrentPasswordInput();
        }
    }

    @Override // org.melvorix.slots.feature.profile.presentation.change_password.ChangePasswordView
    public void showMessage(String str) {
        // The message is delivered once and then dropped, so a recreated view does not show the
        // same message dialog again over the restored one.
        ShowRottenTokenErrorCommand showRottenTokenErrorCommand = new ShowRottenTokenErrorCommand(str);
        this.viewCommands.beforeApply(showRottenTokenErrorCommand);
        if (hasNotView()) {
            return;
        }
        for (ChangePasswordView changePasswordView : this.views) {
            changePasswordView.showMessage(str);
        }
        // Skipped when no view is attached, so the message stays queued and is delivered to the
        // next view instead of being lost.
        this.viewCommands.afterApply(showRottenTokenErrorCommand);
    }

    public class ShowRottenTokenErrorCommand extends ViewCommand<ChangePasswordView> {
        public final String message;

        ShowRottenTokenErrorCommand(String str) {
            super("showRottenTokenError", OneExecutionStateStrategy.class);
            this.message = str;
        }

        @Override
        public void apply(ChangePasswordView changePasswordView) {
            changePasswordView.showMessage(this.message);
        }
    }

    @Override // org.melvorix.slots.feature.profile.presentation.change_password.ChangePasswordView
    public void showShortPasswordError() {
        ErrorShortPasswordCommand errorShortPasswordCommand = new ErrorShortPasswordCommand();
        // Validation errors are one-shot: after showShortPasswordError reaches a view it is
        // removed, so a recreated view does not show the error again.
        this.viewCommands.beforeApply(errorShortPasswordCommand);
        if (hasNotView()) {
            return;
        }
        for (ChangePasswordView changePasswordView : this.views) {
            changePasswordView.showShortPasswordError();
        }
        this.viewCommands.afterApply(errorShortPasswordCommand);
    }

    public class ErrorShortPasswordCommand extends ViewCommand<ChangePasswordView> {
        ErrorShortPasswordCommand() {
            super("errorShortPassword", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangePasswordView changePasswordView) {
            changePasswordView.showShortPasswordError();
        }
    }

    @Override // org.melvorix.slots.feature.profile.presentation.change_password.ChangePasswordView
    public void setProgressVisible(boolean z) {
        // Example: setProgressVisible(true) then setProgressVisible(false) while no view is
        // attached leaves a single ShowWaitDialogCommand with show false, so the attaching view
        // only receives false.
        ShowWaitDialogCommand showWaitDialogCommand = new ShowWaitDialogCommand(z);
        this.viewCommands.beforeApply(showWaitDialogCommand);
        if (hasNotView()) {
            return;
        }
        for (ChangePasswordView changePasswordView : this.views) {
            changePasswordView.setProgressVisible(z);
        }
        this.viewCommands.afterApply(showWaitDialogCommand);
    }

    public class ShowWaitDialogCommand extends ViewCommand<ChangePasswordView> {
        /**
         * Visibility captured at call time; replay uses this value, not any later state.
         */
        public final boolean show;

        ShowWaitDialogCommand(boolean z) {
            // The only AddToEndSingleStrategy command in this state; it stays queued after
            // delivery, so every later attach replays the last visibility.
            super("showWaitDialog", AddToEndSingleStrategy.class);
            this.show = z;
        }

        @Override
        public void apply(ChangePasswordView changePasswordView) {
            changePasswordView.setProgressVisible(this.show);
        }
    }

    @Override // org.melvorix.slots.feature.profile.presentation.change_password.ChangePasswordView
    public void showPasswordMismatchError() {
        // The mismatch error follows the same one-shot rule as the short-password error.
        ErrorFailedConfirmPasswordCommand errorFailedConfirmPasswordCommand = new ErrorFailedConfirmPasswordCommand();
        this.viewCommands.beforeApply(errorFailedConfirmPasswordCommand);
        if (hasNotView()) {
            return;
        }
        for (ChangePasswordView changePasswordView : this.views) {
            changePasswordView.showPasswordMismatchError();
        }
        this.viewCommands.afterApply(errorFailedConfirmPasswordCommand);
    }

    public class ErrorFailedConfirmPasswordCommand extends ViewCommand<ChangePasswordView> {
        ErrorFailedConfirmPasswordCommand() {
            super("errorFailedConfirmPassword", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangePasswordView changePasswordView) {
            changePasswordView.showPasswordMismatchError();
        }
    }

    @Override // org.melvorix.slots.feature.profile.presentation.change_password.ChangePasswordView
    public void showNewPasswordInput() {
        SetNewPasswordStateCommand setNewPasswordStateCommand = new SetNewPasswordStateCommand();
        this.viewCommands.beforeApply(setNewPasswordStateCommand);
        if (hasNotView()) {
            return;
        }
        for (ChangePasswordView changePasswordView : this.views) {
            changePasswordView.showNewPasswordInput();
        }
        this.viewCommands.afterApply(setNewPasswordStateCommand);
    }

    public class SetNewPasswordStateCommand extends ViewCommand<ChangePasswordView> {
        SetNewPasswordStateCommand() {
            super("setNewPasswordState", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangePasswordView changePasswordView) {
            changePasswordView.showNewPasswordInput();
        }
    }

    @Override // org.melvorix.slots.feature.profile.presentation.change_password.ChangePasswordView
    public void showError(Throwable th) {
        // The Throwable is held by the queued command until a view receives it, so an error raised
        // while detached is shown on the next attach and then dropped.
        OnErrorCommand onErrorCommand = new OnErrorCommand(th);
        this.viewCommands.beforeApply(onErrorCommand);
        if (hasNotView()) {
            return;
        }
        for (ChangePasswordView changePasswordView : this.views) {
            changePasswordView.showError(th);
        }
        this.viewCommands.afterApply(onErrorCommand);
    }

    public class OnErrorCommand extends ViewCommand<ChangePasswordView> {
        public final Throwable error;

        OnErrorCommand(Throwable th) {
            super("onError", OneExecutionStateStrategy.class);
            this.error = th;
        }

        @Override
        public void apply(ChangePasswordView changePasswordView) {
            changePasswordView.showError(this.error);
        }
    }

    @Override // org.melvorix.slots.feature.profile.presentation.change_password.ChangePasswordView
    public void showPasswordsSameError() {
        // The same-password error is likewise dropped after one delivery.
        ErrorPasswordAsCurrentCommand errorPasswordAsCurrentCommand = new ErrorPasswordAsCurrentCommand();
        this.viewCommands.beforeApply(errorPasswordAsCurrentCommand);
        if (hasNotView()) {
            return;
        }
        for (ChangePasswordView changePasswordView : this.views) {
            changePasswordView.showPasswordsSameError();
        }
        this.viewCommands.afterApply(errorPasswordAsCurrentCommand);
    }

    public class ErrorPasswordAsCurrentCommand extends ViewCommand<ChangePasswordView> {
        ErrorPasswordAsCurrentCommand() {
            super("errorPasswordAsCurrent", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangePasswordView changePasswordView) {
            changePasswordView.showPasswordsSameError();
        }
    }

    @Override // org.melvorix.slots.feature.profile.presentation.change_password.ChangePasswordView
    public void hideKeyboard() {
        // If no view is attached the request waits in the queue and hides the keyboard of the next
        // view to attach; after that it is dropped.
        HideKeyboardCommand hideKeyboardCommand = new HideKeyboardCommand();
        this.viewCommands.beforeApply(hideKeyboardCommand);
        if (hasNotView()) {
            return;
        }
        for (ChangePasswordView changePasswordView : this.views) {
            changePasswordView.hideKeyboard();
        }
        this.viewCommands.afterApply(hideKeyboardCommand);
    }

    public class HideKeyboardCommand extends ViewCommand<ChangePasswordView> {
        HideKeyboardCommand() {
            super("hideKeyBoard", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangePasswordView changePasswordView) {
            changePasswordView.hideKeyboard();
        }
    }
}
