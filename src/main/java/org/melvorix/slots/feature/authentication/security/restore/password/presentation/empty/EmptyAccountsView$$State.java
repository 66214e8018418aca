/*
 * Records each call made on an AccountsView as a command and forwards it to the attached views, so
 * that a view attaching later can be brought up to date by replaying the queued commands. Every
 * method follows the same order. It builds its command and passes it to viewCommands.beforeApply
 * before any delivery. It returns early when no view is attached. Otherwise it calls the same
 * method on each attached view, then passes the command to afterApply so its strategy can keep it
 * or drop it.
 */
package org.melvorix.slots.feature.authentication.security.restore.password.presentation.empty;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import accountselect.AccountsView;

public class EmptyAccountsView$$State extends MvpViewState<AccountsView> implements AccountsView {
    @Override
    public void showMessage(String str) {
        ShowRottenTokenErrorCommand showRottenTokenErrorCommand = new ShowRottenTokenErrorCommand(str);
        // The command is queued before the view check, so the call is kept even when no view is
        // attached. Under AddToEndSingleStrategy it replaces an earlier queued command of the same
        // kind, so only the latest message is replayed.
        this.viewCommands.beforeApply(showRottenTokenErrorCommand);
        // With no view attached, afterApply is skipped and the command simply waits in the queue
        // for the next view.
        if (hasNotView()) {
            return;
        }
        Iterator<AccountsView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showMessage(str);
        }
        this.viewCommands.afterApply(showRottenTokenErrorCommand);
    }

    @Override
    public void setEmptyVisible(boolean z) {
        SetActionButtonActiveCommand setActionButtonActiveCommand = new SetActionButtonActiveCommand(z);
        this.viewCommands.beforeApply(setActionButtonActiveCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<AccountsView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().setEmptyVisible(z);
        }
        this.viewCommands.afterApply(setActionButtonActiveCommand);
    }

    @Override
    public void showError(Throwable th) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(th);
        // OneExecutionStateStrategy keeps the error queued until it has been delivered once. If no
        // view is attached here, the next view that attaches receives it instead of the error
        // being lost.
        this.viewCommands.beforeApply(showErrorCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<AccountsView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showError(th);
        }
        // For this one-shot command, afterApply removes it from the queue, so a view attaching
        // later does not show the same error again.
        this.viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Queued form of showMessage under the tag showRottenTokenError. Its apply replays the stored
     * message on a view that attaches later.
     */
    public class ShowRottenTokenErrorCommand extends ViewCommand<AccountsView> {
        public final String message;

        ShowRottenTokenErrorCommand(String str) {
            super("showRottenTokenError", AddToEndSingleStrategy.class);
            this.message = str;
        }

        @Override
        public void apply(AccountsView accountsView) {
            accountsView.showMessage(this.message);
        }
    }

    /**
     * Carries the flag for setEmptyVisible under the tag setupActionButtonActive. On replay it
     * passes the last stored value, for example false, back to setEmptyVisible.
     */
    public class SetActionButtonActiveCommand extends ViewCommand<AccountsView> {
        public final boolean active;

        SetActionButtonActiveCommand(boolean z) {
            super("setupActionButtonActive", AddToEndSingleStrategy.class);
            this.active = z;
        }

        @Override
        public void apply(AccountsView accountsView) {
            accountsView.setEmptyVisible(this.active);
        }
    }

    public class ShowErrorCommand extends ViewCommand<AccountsView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable th) {
            super("onError", OneExecutionStateStrategy.class);
            this.throwable = th;
        }

        @Override
        public void apply(AccountsView accountsView) {
            accountsView.showError(this.throwable);
        }
    }

    /**
     * Replays setProgressVisible with the last stored value, so a view attaching after
     * setProgressVisible(true) starts with progress shown.
     */
    public class SetProgressVisibleCommand extends ViewCommand<AccountsView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(AccountsView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        // Delivers the call the same way as the Iterator loops above, to every attached view in
        // turn.
        for (AccountsView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }
}
