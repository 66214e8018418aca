/*
 * Mediates between the two-factor code presenter and its views. Each call is wrapped in a command,
 * offered to viewCommands.beforeApply, sent to every attached view, and then given to afterApply.
 * When no view is attached, the method returns right after queuing, and the queued commands are
 * applied to the next view that attaches. Both exit calls, the wrong-code error and onError run
 * once; only showWaitDialog keeps a lasting value.
 */
package org.melvorix.slots.feature.authentication.twofactor.presentation.views;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import twofactor.TwoFactorView;

public class TwoFactorView$$State extends MvpViewState<TwoFactorView> implements TwoFactorView {
    @Override // twofactor.TwoFactorView
    public void exitWithThrowable(Throwable th) {
        ExitWithThrowableCommand exitWithThrowableCommand = new ExitWithThrowableCommand(th);
        this.viewCommands.beforeApply(exitWithThrowableCommand);
        // Returning here skips afterApply, so a once-only command stays queued until a view
        // attaches and receives it.
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((TwoFactorView) it.next()).exitWithThrowable(th);
        }
        this.viewCommands.afterApply(exitWithThrowableCommand);
    }

    public class ExitWithThrowableCommand extends ViewCommand<TwoFactorView> {
        public final Throwable error;

        ExitWithThrowableCommand(Throwable th) {
            // Run once, so an exit requested while no view is attached happens on the next attach
            // and is not repeated after that.
            super("exitWithThrowable", OneExecutionStateStrategy.class);
            this.error = th;
        }

        @Override
        public void apply(TwoFactorView twoFactorView) {
            twoFactorView.exitWithThrowable(this.error);
        }
    }

    @Override // twofactor.TwoFactorView
    public void exitWithSuccessAuth() {
        ExitWithSuccessAuthCommand exitWithSuccessAuthCommand = new ExitWithSuccessAuthCommand();
        this.viewCommands.beforeApply(exitWithSuccessAuthCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((TwoFactorView) it.next()).exitWithSuccessAuth();
        }
        this.viewCommands.afterApply(exitWithSuccessAuthCommand);
    }

    public class ExitWithSuccessAuthCommand extends ViewCommand<TwoFactorView> {
        ExitWithSuccessAuthCommand() {
            // Same once-only rule as exitWithThrowable; if both are called while detached, both
            // stay queued and replay in call order.
            super("exitWithSuccessAuth", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TwoFactorView twoFactorView) {
            twoFactorView.exitWithSuccessAuth();
        }
    }

    @Override // twofactor.TwoFactorView
    public void showWrongCodeError() {
        ShowWrongCodeErrorCommand showWrongCodeErrorCommand = new ShowWrongCodeErrorCommand();
        this.viewCommands.beforeApply(showWrongCodeErrorCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((TwoFactorView) it.next()).showWrongCodeError();
        }
        this.viewCommands.afterApply(showWrongCodeErrorCommand);
    }

    public class ShowWrongCodeErrorCommand extends ViewCommand<TwoFactorView> {
        ShowWrongCodeErrorCommand() {
            // Carries no data, and each call queues its own command, so two wrong codes entered
            // while detached show the error twice on attach.
            super("showWrongCodeError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TwoFactorView twoFactorView) {
            twoFactorView.showWrongCodeError();
        }
    }

    @Override // twofactor.TwoFactorView
    public void showWaitDialog(boolean z) {
        ShowWaitDialogCommand showWaitDialogCommand = new ShowWaitDialogCommand(z);
        this.viewCommands.beforeApply(showWaitDialogCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((TwoFactorView) it.next()).showWaitDialog(z);
        }
        this.viewCommands.afterApply(showWaitDialogCommand);
    }

    public class ShowWaitDialogCommand extends ViewCommand<TwoFactorView> {
        public final boolean show;

        ShowWaitDialogCommand(boolean z) {
            // With true queued and no later call, every view that attaches gets
            // showWaitDialog(true) until a false call replaces the command.
            super("showWaitDialog", AddToEndSingleStrategy.class);
            this.show = z;
        }

        @Override
        public void apply(TwoFactorView twoFactorView) {
            twoFactorView.showWaitDialog(this.show);
        }
    }

    @Override // twofactor.TwoFactorView
    public void onError(Throwable th) {
        OnErrorCommand onErrorCommand = new OnErrorCommand(th);
        this.viewCommands.beforeApply(onErrorCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((TwoFactorView) it.next()).onError(th);
        }
        this.viewCommands.afterApply(onErrorCommand);
    }

    public class OnErrorCommand extends ViewCommand<TwoFactorView> {
        public final Throwable error;

        OnErrorCommand(Throwable th) {
            // Dropped after its first run on a view, like the other error and exit commands in
            // this class.
            super("onError", OneExecutionStateStrategy.class);
            this.error = th;
        }

        @Override
        public void apply(TwoFactorView twoFactorView) {
            twoFactorView.onError(this.error);
        }
    }
}
