/*
 * Relays the two-factor removal presenter's calls to its views and queues them in viewCommands for
 * views that are not yet attached. Each method queues first and returns if no view is attached.
 * Otherwise it calls every view and then lets the strategy clean up. The wait dialog keeps only
 * its latest flag and is replayed on every attach, while the success and error commands are
 * dropped after running once.
 */
package org.melvorix.slots.feature.authentication.twofactor.presentation.views;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import twofactor.RemoveTwoFactorView;

public class RemoveTwoFactorView$$State extends MvpViewState<RemoveTwoFactorView> implements RemoveTwoFactorView {
    @Override // twofactor.RemoveTwoFactorView
    public void showSuccessRemoved() {
        ShowSuccessRemovedCommand showSuccessRemovedCommand = new ShowSuccessRemovedCommand();
        this.viewCommands.beforeApply(showSuccessRemovedCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((RemoveTwoFactorView) it.next()).showSuccessRemoved();
        }
        this.viewCommands.afterApply(showSuccessRemovedCommand);
    }

    public class ShowSuccessRemovedCommand extends ViewCommand<RemoveTwoFactorView> {
        ShowSuccessRemovedCommand() {
            // Once-only, so the success reaction reaches one attach, and a view that attaches
            // again later does not repeat it.
            super("showSuccessRemoved", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RemoveTwoFactorView removeTwoFactorView) {
            removeTwoFactorView.showSuccessRemoved();
        }
    }

    @Override // twofactor.RemoveTwoFactorView
    public void showWaitDialog(boolean z) {
        ShowWaitDialogCommand showWaitDialogCommand = new ShowWaitDialogCommand(z);
        this.viewCommands.beforeApply(showWaitDialogCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((RemoveTwoFactorView) it.next()).showWaitDialog(z);
        }
        this.viewCommands.afterApply(showWaitDialogCommand);
    }

    public class ShowWaitDialogCommand extends ViewCommand<RemoveTwoFactorView> {
        public final boolean show;

        ShowWaitDialogCommand(boolean z) {
            // A showWaitDialog(true) queued while detached is replaced by a later
            // showWaitDialog(false), so only the final flag reaches the view.
            super("showWaitDialog", AddToEndSingleStrategy.class);
            this.show = z;
        }

        @Override
        public void apply(RemoveTwoFactorView removeTwoFactorView) {
            removeTwoFactorView.showWaitDialog(this.show);
        }
    }

    @Override // twofactor.RemoveTwoFactorView
    public void onError(Throwable th) {
        OnErrorCommand onErrorCommand = new OnErrorCommand(th);
        this.viewCommands.beforeApply(onErrorCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((RemoveTwoFactorView) it.next()).onError(th);
        }
        this.viewCommands.afterApply(onErrorCommand);
    }

    public class OnErrorCommand extends ViewCommand<RemoveTwoFactorView> {
        public final Throwable error;

        OnErrorCommand(Throwable th) {
            // A null th is stored and passed on as is; nothing here checks it.
            super("onError", OneExecutionStateStrategy.class);
            this.error = th;
        }

        @Override
        public void apply(RemoveTwoFactorView removeTwoFactorView) {
            removeTwoFactorView.onError(this.error);
        }
    }
}
