/*
 * Records each call made on a RestoreView as a command and forwards it to every attached view,
 * queuing it first so a view that attaches later can be given the same state. The list of items
 * and the progress flag use AddToEndSingleStrategy and keep only their newest value. Errors use
 * OneExecutionStateStrategy and are dropped after one delivery.
 */
package org.melvorix.slots.feature.authentication.security.restore.password.presentation.restore;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import account.request.RestoreTypeData;

import app.restore2.RestoreView;

public class RestorePasswordView$$State extends MvpViewState<RestoreView> implements RestoreView {
    @Override
    public void setItems(List<RestoreTypeData> list) {
        // The command keeps the list reference it was given, and replay passes that same reference
        // to setItems.
        ShowDataLoadedCommand showDataLoadedCommand = new ShowDataLoadedCommand(list);
        // Queuing comes before the view check, so items loaded while no view is attached are still
        // shown once a view attaches. A later setItems call replaces this queued command, so only
        // the last list is replayed.
        this.viewCommands.beforeApply(showDataLoadedCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<RestoreView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().setItems(list);
        }
        this.viewCommands.afterApply(showDataLoadedCommand);
    }

    @Override
    public void setProgressVisible(boolean z) {
        ShowWaitDialogCommand showWaitDialogCommand = new ShowWaitDialogCommand(z);
        this.viewCommands.beforeApply(showWaitDialogCommand);
        // Skipping afterApply here leaves the progress command queued, so the next view to attach
        // is given the current flag.
        if (hasNotView()) {
            return;
        }
        Iterator<RestoreView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().setProgressVisible(z);
        }
        this.viewCommands.afterApply(showWaitDialogCommand);
    }

    @Override
    public void showError(Throwable th) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(th);
        this.viewCommands.beforeApply(showErrorCommand);
        // The error stays queued until some view receives it once.
        if (hasNotView()) {
            return;
        }
        Iterator<RestoreView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showError(th);
        }
        this.viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Stores the items for setItems under the tag onDataLoaded.
     */
    public class ShowDataLoadedCommand extends ViewCommand<RestoreView> {
        public final List<RestoreTypeData> accounts;

        ShowDataLoadedCommand(List<RestoreTypeData> list) {
            super("onDataLoaded", AddToEndSingleStrategy.class);
            this.accounts = list;
        }

        @Override
        public void apply(RestoreView restoreView) {
            restoreView.setItems(this.accounts);
        }
    }

    /**
     * One-shot error command: afterApply removes it after delivery, so it is not replayed again.
     */
    public class ShowErrorCommand extends ViewCommand<RestoreView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable th) {
            super("onError", OneExecutionStateStrategy.class);
            this.throwable = th;
        }

        @Override
        public void apply(RestoreView restoreView) {
            restoreView.showError(this.throwable);
        }
    }

    /**
     * Replays the last progress flag, for example true, so a reattached view keeps showing the
     * wait state.
     */
    public class ShowWaitDialogCommand extends ViewCommand<RestoreView> {
        public final boolean visible;

        ShowWaitDialogCommand(boolean z) {
            super("showWaitDialog", AddToEndSingleStrategy.class);
            this.visible = z;
        }

        @Override
        public void apply(RestoreView restoreView) {
            restoreView.setProgressVisible(this.visible);
        }
    }
}
