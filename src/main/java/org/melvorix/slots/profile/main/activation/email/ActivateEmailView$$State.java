/*
 * Records each call made on an EmailActivationView and passes it to every attached view, so a view
 * that attaches later can be caught up from the stored command queue. Each public method wraps its
 * arguments in a ViewCommand and hands it to viewCommands.beforeApply, where the command's
 * strategy decides whether it is kept. If no view is attached, the method returns at that point.
 * Otherwise it calls the same method on each view in views and then calls afterApply. The nested
 * command classes keep the arguments in final fields and repeat the call in apply. Every command
 * uses AddToEndSingleStrategy except onError, which uses OneExecutionStateStrategy.
 */
package org.melvorix.slots.profile.main.activation.email;

import emailactivation.EmailActivationView;
import java.util.Iterator;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ActivateEmailView$$State extends MvpViewState<EmailActivationView> implements EmailActivationView {
    @Override
    public void enableCheckCode() {
        EnableCheckCodeCommand enableCheckCodeCommand = new EnableCheckCodeCommand();
        // beforeApply runs before the view check, so the command is queued even when no view is
        // attached, and it is applied when a view attaches.
        this.viewCommands.beforeApply(enableCheckCodeCommand);
        // With no view attached, the method stops here and afterApply is skipped, so the queue
        // stays as beforeApply left it.
        if (this.hasNotView()) {
            return;
        }
        // views holds every attached view, and each one gets the call directly, in iteration
        // order.
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ((EmailActivationView)iterator.next()).enableCheckCode();
        }
        // afterApply lets the strategy act once the views have the call. Under
        // AddToEndSingleStrategy the command stays queued, so a view that attaches later also has
        // the check code enabled.
        this.viewCommands.afterApply(enableCheckCodeCommand);
    }

    @Override
    public void showExitWarning() {
        ShowExitWarningCommand showExitWarningCommand = new ShowExitWarningCommand();
        this.viewCommands.beforeApply(showExitWarningCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ((EmailActivationView)iterator.next()).showExitWarning();
        }
        this.viewCommands.afterApply(showExitWarningCommand);
    }

    @Override
    public void showSmsResendTime(int seconds) {
        // The seconds value is stored in the command, so a view that attaches later gets the same
        // number: a call with 30 is replayed as 30, not as whatever time is left.
        ShowSmsResendTimeCommand showSmsResendTimeCommand = new ShowSmsResendTimeCommand(seconds);
        this.viewCommands.beforeApply(showSmsResendTimeCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ((EmailActivationView)iterator.next()).showSmsResendTime(seconds);
        }
        this.viewCommands.afterApply(showSmsResendTimeCommand);
    }

    @Override
    public void showRottenTokenError(String token) {
        ShowRottenTokenErrorCommand showRottenTokenErrorCommand = new ShowRottenTokenErrorCommand(token);
        this.viewCommands.beforeApply(showRottenTokenErrorCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ((EmailActivationView)iterator.next()).showRottenTokenError(token);
        }
        this.viewCommands.afterApply(showRottenTokenErrorCommand);
    }

    @Override
    public void showWaitDialog(boolean show) {
        ShowWaitDialogCommand showWaitDialogCommand = new ShowWaitDialogCommand(show);
        this.viewCommands.beforeApply(showWaitDialogCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ((EmailActivationView)iterator.next()).showWaitDialog(show);
        }
        this.viewCommands.afterApply(showWaitDialogCommand);
    }

    @Override
    public void onError(Throwable throwable) {
        // onError's command uses OneExecutionStateStrategy, so afterApply here removes it from the
        // queue and a later view never sees this error. If no view was attached, it stays queued
        // until the first view attaches and gets it once.
        OnErrorCommand onErrorCommand = new OnErrorCommand(throwable);
        this.viewCommands.beforeApply(onErrorCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ((EmailActivationView)iterator.next()).onError(throwable);
        }
        this.viewCommands.afterApply(onErrorCommand);
    }

    @Override
    public void onRegisterSuccess(long userId, String token) {
        // userId and token are stored together, so a replay sends the view the same pair that was
        // passed here.
        OnRegisterSuccessCommand onRegisterSuccessCommand = new OnRegisterSuccessCommand(userId, token);
        this.viewCommands.beforeApply(onRegisterSuccessCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ((EmailActivationView)iterator.next()).onRegisterSuccess(userId, token);
        }
        this.viewCommands.afterApply(onRegisterSuccessCommand);
    }

    @Override
    public void showTokenError(String message) {
        ShowTokenErrorCommand showTokenErrorCommand = new ShowTokenErrorCommand(message);
        this.viewCommands.beforeApply(showTokenErrorCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ((EmailActivationView)iterator.next()).showTokenError(message);
        }
        this.viewCommands.afterApply(showTokenErrorCommand);
    }

    /**
     * Under AddToEndSingleStrategy, queuing this command drops any earlier command of the same
     * kind and puts the new one last. Two enableCheckCode calls therefore leave a single entry.
     */
    public class EnableCheckCodeCommand
    extends ViewCommand<EmailActivationView> {
        EnableCheckCodeCommand() {
            super("enableCheckCode", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(EmailActivationView emailActivationView) {
            emailActivationView.enableCheckCode();
        }
    }

    public class ShowExitWarningCommand
    extends ViewCommand<EmailActivationView> {
        ShowExitWarningCommand() {
            super("showExitWarning", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(EmailActivationView emailActivationView) {
            emailActivationView.showExitWarning();
        }
    }

    public class ShowRottenTokenErrorCommand
    extends ViewCommand<EmailActivationView> {
        /**
         * Kept so that apply can pass the same token string to each view it is replayed on.
         */
        public final String token;

        ShowRottenTokenErrorCommand(String token) {
            super("showRottenTokenError", AddToEndSingleStrategy.class);
            this.token = token;
        }

        @Override
        public void apply(EmailActivationView emailActivationView) {
            emailActivationView.showRottenTokenError(this.token);
        }
    }

    public class ShowSmsResendTimeCommand
    extends ViewCommand<EmailActivationView> {
        /**
         * The value as passed in; nothing here changes it between the call and its replay.
         */
        public final int seconds;

        ShowSmsResendTimeCommand(int seconds) {
            super("showSmsResendTime", AddToEndSingleStrategy.class);
            this.seconds = seconds;
        }

        @Override
        public void apply(EmailActivationView emailActivationView) {
            emailActivationView.showSmsResendTime(this.seconds);
        }
    }

    public class ShowTokenErrorCommand
    extends ViewCommand<EmailActivationView> {
        public final String message;

        ShowTokenErrorCommand(String message) {
            super("showTokenError", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(EmailActivationView emailActivationView) {
            emailActivationView.showTokenError(this.message);
        }
    }

    public class ShowWaitDialogCommand
    extends ViewCommand<EmailActivationView> {
        /**
         * Only the newest ShowWaitDialogCommand stays queued, so a view that attaches later sees
         * the last value. For example, true then false replays just false, and the dialog is not
         * reopened.
         */
        public final boolean show;

        ShowWaitDialogCommand(boolean show) {
            super("showWaitDialog", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(EmailActivationView emailActivationView) {
            emailActivationView.showWaitDialog(this.show);
        }
    }

    public class OnErrorCommand
    extends ViewCommand<EmailActivationView> {
        /**
         * Kept only until the one delivery that OneExecutionStateStrategy allows.
         */
        public final Throwable throwable;

        OnErrorCommand(Throwable throwable) {
            super("onError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(EmailActivationView emailActivationView) {
            emailActivationView.onError(this.throwable);
        }
    }

    public class OnRegisterSuccessCommand
    extends ViewCommand<EmailActivationView> {
        /**
         * userId and token are set together in the constructor and both passed by apply, so the
         * view always gets them as one pair.
         */
        public final long userId;
        public final String token;

        OnRegisterSuccessCommand(long userId, String token) {
            super("onRegisterSuccess", AddToEndSingleStrategy.class);
            this.userId = userId;
            this.token = token;
        }

        @Override
        public void apply(EmailActivationView emailActivationView) {
            emailActivationView.onRegisterSuccess(this.userId, this.token);
        }
    }

}
