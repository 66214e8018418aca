/*
 * Moxy view state for ResultView: each call is wrapped in a ViewCommand, queued in viewCommands,
 * passed to every attached view, and then kept or dropped according to the command's strategy, so
 * a view that attaches later is brought up to date by replaying the queue. Email, progress,
 * progress-visibility and message commands keep only their latest value, while an error is kept
 * only until one view has received it.
 */
package org.melvorix.slots.feature.profile.presentation.change_email;

import app.di.profile.ResultView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ProfileEmailView$$State extends MvpViewState<ResultView> implements ResultView {
    @Override
    public void showEmail(String str) {
        ShowEmailCommand showEmailCommand = new ShowEmailCommand(str);
        // Queuing comes before the no-view check, so a call made while no view is attached is
        // still recorded and replayed when one attaches.
        this.viewCommands.beforeApply(showEmailCommand);
        if (hasNotView()) {
            return;
        }
        for (ResultView view : this.views) {
            view.showEmail(str);
        }
        // afterApply is reached only after live delivery; for strategies that drop a command once
        // it is delivered, skipping it while detached keeps the command queued for the next view.
        this.viewCommands.afterApply(showEmailCommand);
    }

    public class ShowEmailCommand extends ViewCommand<ResultView> {
        public final String email;

        ShowEmailCommand(String str) {
            // AddToEndSingleStrategy removes any earlier queued command of this type before adding
            // this one, so showEmail("a") then showEmail("b") leaves only "b" to replay.
            super("showEmail", AddToEndSingleStrategy.class);
            this.email = str;
        }

        @Override
        public void apply(ResultView view) {
            // Called during replay with the value captured at construction, not whatever the
            // caller holds later.
            view.showEmail(this.email);
        }
    }

    @Override
    public void showProgress(boolean z) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(z);
        this.viewCommands.beforeApply(showProgressCommand);
        if (hasNotView()) {
            return;
        }
        for (ResultView view : this.views) {
            view.showProgress(z);
        }
        this.viewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgressCommand extends ViewCommand<ResultView> {
        public final boolean inProgress;

        ShowProgressCommand(boolean z) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.inProgress = z;
        }

        @Override
        public void apply(ResultView view) {
            view.showProgress(this.inProgress);
        }
    }

    @Override
    public void showError(Throwable th) {
        OnErrorCommand onErrorCommand = new OnErrorCommand(th);
        this.viewCommands.beforeApply(onErrorCommand);
        if (hasNotView()) {
            return;
        }
        for (ResultView view : this.views) {
            view.showError(th);
        }
        this.viewCommands.afterApply(onErrorCommand);
    }

    public class OnErrorCommand extends ViewCommand<ResultView> {
        public final Throwable error;

        OnErrorCommand(Throwable th) {
            // OneExecutionStateStrategy removes the error from the queue after it has been applied
            // once, so a recreated view does not show it again.
            super("onError", OneExecutionStateStrategy.class);
            this.error = th;
        }

        @Override
        public void apply(ResultView view) {
            view.showError(this.error);
        }
    }

    public class SetProgressVisibleCommand extends ViewCommand<ResultView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(ResultView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // ShowProgressCommand and SetProgressVisibleCommand are separate types, so each keeps its
        // own latest value and both are replayed to a newly attached view.
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ResultView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<ResultView> {
        public final String message;

        ShowMessageCommand(String message) {
            super("showMessage", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ResultView view) {
            view.showMessage(message);
        }
    }

    @Override
    public void showMessage(String message) {
        // Only the most recent message survives in the queue, and it is shown again each time a
        // view attaches.
        ShowMessageCommand command = new ShowMessageCommand(message);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ResultView view : views) {
            view.showMessage(message);
        }

        this.viewCommands.afterApply(command);
    }
}
