/*
 * Records each call made to an email-binding screen as a queued command and passes it on to the
 * screens currently attached. Every method follows one path: it builds a command holding its
 * arguments, hands it to the shared viewCommands queue through beforeApply, and stops early when
 * no view is attached. Otherwise it calls the same method on each attached view, then reports the
 * command done through afterApply. Under the one-execution strategy, a command stays queued until
 * it has reached a view once, so calls made while nothing is attached are replayed to the next
 * view that attaches.
 */
package org.melvorix.slots.profile.main.binding_email;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import emailbinding.EmailBindingMvpView;

public class EmailBindingView$$State extends MvpViewState<EmailBindingMvpView> implements EmailBindingMvpView {

    /**
     * Holds the seconds value so a replay to a later-attached view passes the same number the
     * caller gave; showResendTime(30) made while detached reaches the view later as
     * showResendTime(30).
     */
    public class ShowResendTimeCommand extends ViewCommand<EmailBindingMvpView> {
        public final int seconds;

        ShowResendTimeCommand(int seconds) {
            // The string tag names the command, and the strategy class decides how the queue keeps
            // it; changing the strategy changes whether a missed call is replayed.
            super("showResendTime", OneExecutionStateStrategy.class);
            this.seconds = seconds;
        }

        @Override
        public void apply(EmailBindingMvpView mvpView) {
            mvpView.showResendTime(seconds);
        }
    }

    @Override
    public void showResendTime(int seconds) {
        ShowResendTimeCommand showResendTimeCommand = new ShowResendTimeCommand(seconds);
        // Queued before the attach check so that, with no view attached, the command survives the
        // early return and is still pending when a view attaches.
        this.viewCommands.beforeApply(showResendTimeCommand);

        // Returning here skips afterApply, which is what leaves the command pending.
        if (hasNotView()) return;

        // Attached views are called directly, not through the command's apply; apply serves only
        // replay.
        for (EmailBindingMvpView mvpView : this.views) {
            mvpView.showResendTime(seconds);
        }

        // Marks the command delivered; with the one-execution strategy this removes it from the
        // queue, so a view attaching afterwards does not receive it again.
        this.viewCommands.afterApply(showResendTimeCommand);
    }

    /**
     * Carries no data; replaying it just invokes onActivatedSuccess on the attaching view.
     */
    public class OnActivatedSuccessCommand extends ViewCommand<EmailBindingMvpView> {
        OnActivatedSuccessCommand() {
            super("onActivatedSuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EmailBindingMvpView mvpView) {
            mvpView.onActivatedSuccess();
        }
    }

    @Override
    public void onActivatedSuccess() {
        OnActivatedSuccessCommand onActivatedSuccessCommand = new OnActivatedSuccessCommand();
        this.viewCommands.beforeApply(onActivatedSuccessCommand);

        if (hasNotView()) return;

        for (EmailBindingMvpView mvpView : this.views) {
            mvpView.onActivatedSuccess();
        }

        this.viewCommands.afterApply(onActivatedSuccessCommand);
    }

    public class ShowExitWarningCommand extends ViewCommand<EmailBindingMvpView> {
        ShowExitWarningCommand() {
            super("showExitWarning", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EmailBindingMvpView mvpView) {
            mvpView.showExitWarning();
        }
    }

    @Override
    public void showExitWarning() {
        ShowExitWarningCommand showExitWarningCommand = new ShowExitWarningCommand();
        this.viewCommands.beforeApply(showExitWarningCommand);

        if (hasNotView()) return;

        for (EmailBindingMvpView mvpView : this.views) {
            mvpView.showExitWarning();
        }

        this.viewCommands.afterApply(showExitWarningCommand);
    }

    public class ShowProgressCommand extends ViewCommand<EmailBindingMvpView> {
        /**
         * The flag is stored as given, and each call becomes its own command, so a true followed
         * by a false made while detached are both replayed in that order.
         */
        public final boolean isProgressVisible;

        ShowProgressCommand(boolean isProgressVisible) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.isProgressVisible = isProgressVisible;
        }

        @Override
        public void apply(EmailBindingMvpView mvpView) {
            mvpView.showProgress(isProgressVisible);
        }
    }

    @Override
    public void showProgress(boolean isProgressVisible) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(isProgressVisible);
        this.viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for (EmailBindingMvpView mvpView : this.views) {
            mvpView.showProgress(isProgressVisible);
        }

        this.viewCommands.afterApply(showProgressCommand);
    }

    public class OnErrorCommand extends ViewCommand<EmailBindingMvpView> {
        /**
         * Keeps the same Throwable instance, so a replayed onError hands the view the original
         * exception.
         */
        public final Throwable throwable;

        OnErrorCommand(Throwable throwable) {
            super("onError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(EmailBindingMvpView mvpView) {
            mvpView.onError(throwable);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        OnErrorCommand onErrorCommand = new OnErrorCommand(throwable);
        this.viewCommands.beforeApply(onErrorCommand);

        if (hasNotView()) return;

        for (EmailBindingMvpView mvpView : this.views) {
            mvpView.onError(throwable);
        }

        this.viewCommands.afterApply(onErrorCommand);
    }

    /**
     * Like the success and exit-warning commands it takes no arguments; replay simply repeats
     * startCheckCode.
     */
    public class StartCheckCodeCommand extends ViewCommand<EmailBindingMvpView> {
        StartCheckCodeCommand() {
            super("startCheckCode", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EmailBindingMvpView mvpView) {
            mvpView.startCheckCode();
        }
    }

    @Override
    public void startCheckCode() {
        StartCheckCodeCommand startCheckCodeCommand = new StartCheckCodeCommand();
        this.viewCommands.beforeApply(startCheckCodeCommand);

        if (hasNotView()) return;

        for (EmailBindingMvpView mvpView : this.views) {
            mvpView.startCheckCode();
        }

        this.viewCommands.afterApply(startCheckCodeCommand);
    }

    /**
     * Tagged differently from OnErrorCommand, so onError and showError with the same throwable are
     * queued as two distinct commands.
     */
    public class ShowErrorCommand extends ViewCommand<EmailBindingMvpView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(EmailBindingMvpView mvpView) {
            mvpView.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) return;

        for (EmailBindingMvpView mvpView : this.views) {
            mvpView.showError(throwable);
        }

        this.viewCommands.afterApply(showErrorCommand);
    }
}
