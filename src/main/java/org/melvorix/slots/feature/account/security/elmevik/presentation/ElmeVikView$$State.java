/*
 * Moxy view-state proxy for ElmeVikView. Presenters call it as if it were the view, and each call
 * is wrapped in a ViewCommand. That command is recorded in the viewCommands queue, forwarded to
 * every attached view, then passed back to the queue. The command's strategy decides what stays
 * queued for views that attach later. AddToEndSingleStrategy keeps the latest call, so progress
 * visibility, items and the empty state are restored on reattach. OneExecutionStateStrategy
 * commands are dropped once delivered. With no view attached, a call only queues its command.
 */
package org.melvorix.slots.feature.account.security.elmevik.presentation;

import app.elmevik.ElmeVikAdapterItem;
import app.elmevik.settings.ElmeVikView;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ElmeVikView$$State extends MvpViewState<ElmeVikView> implements ElmeVikView {
    /**
     * Every method here follows the same order. beforeApply comes first so the command is queued
     * even when no view exists. The early return then skips afterApply, which leaves a one-shot
     * command queued until a view attaches and consumes it.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        this.viewCommands.beforeApply(showProgressCommand);
        if (this.hasNotView()) {
            return;
        }
        for (ElmeVikView elmeVikView : this.views) {
            elmeVikView.showProgress();
        }
        this.viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showEmpty() {
        ShowEmptyCommand showEmptyCommand = new ShowEmptyCommand();
        this.viewCommands.beforeApply(showEmptyCommand);
        if (this.hasNotView()) {
            return;
        }
        for (ElmeVikView elmeVikView : this.views) {
            elmeVikView.showEmpty();
        }
        this.viewCommands.afterApply(showEmptyCommand);
    }

    /**
     * The no-argument showError is carried by ShowSessionResetCommand. It shares the showError tag
     * with ShowErrorCommand, but on replay it calls the other overload.
     */
    @Override
    public void showError() {
        ShowSessionResetCommand showSessionResetCommand = new ShowSessionResetCommand();
        this.viewCommands.beforeApply(showSessionResetCommand);
        if (this.hasNotView()) {
            return;
        }
        for (ElmeVikView elmeVikView : this.views) {
            elmeVikView.showError();
        }
        this.viewCommands.afterApply(showSessionResetCommand);
    }

    @Override
    public void setProgressVisible(boolean bl) {
        SetProgressVisibleCommand setProgressVisibleCommand = new SetProgressVisibleCommand(bl);
        this.viewCommands.beforeApply(setProgressVisibleCommand);
        if (this.hasNotView()) {
            return;
        }
        for (ElmeVikView elmeVikView : this.views) {
            elmeVikView.setProgressVisible(bl);
        }
        this.viewCommands.afterApply(setProgressVisibleCommand);
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(showErrorCommand);
        if (this.hasNotView()) {
            return;
        }
        for (ElmeVikView elmeVikView : this.views) {
            elmeVikView.showError(throwable);
        }
        this.viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Unlike setProgressVisible, this flag is one-shot. A view that attaches after it was
     * delivered does not receive it again.
     */
    @Override
    public void setResetVisible(boolean bl) {
        SetResetVisibleCommand setResetVisibleCommand = new SetResetVisibleCommand(bl);
        this.viewCommands.beforeApply(setResetVisibleCommand);
        if (this.hasNotView()) {
            return;
        }
        for (ElmeVikView elmeVikView : this.views) {
            elmeVikView.setResetVisible(bl);
        }
        this.viewCommands.afterApply(setResetVisibleCommand);
    }

    /**
     * The command keeps the list reference as given. Changing that list after the call also
     * changes what a later replay shows.
     */
    @Override
    public void showItems(List<ElmeVikAdapterItem> list) {
        ShowItemsCommand showItemsCommand = new ShowItemsCommand(list);
        this.viewCommands.beforeApply(showItemsCommand);
        if (this.hasNotView()) {
            return;
        }
        for (ElmeVikView elmeVikView : this.views) {
            elmeVikView.showItems(list);
        }
        this.viewCommands.afterApply(showItemsCommand);
    }

    public class SetProgressVisibleCommand
    extends ViewCommand<ElmeVikView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean bl) {
            super("setProgressVisible", AddToEndSingleStrategy.class);
            this.visible = bl;
        }

        @Override
        public void apply(ElmeVikView elmeVikView) {
            elmeVikView.setProgressVisible(this.visible);
        }
    }

    public class ShowErrorCommand
    extends ViewCommand<ElmeVikView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(ElmeVikView elmeVikView) {
            elmeVikView.showError(this.throwable);
        }
    }

    public class ShowSessionResetCommand
    extends ViewCommand<ElmeVikView> {
        ShowSessionResetCommand() {
            // Reuses the showError tag. The tag only names the command; apply decides which view
            // method runs.
            super("showError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ElmeVikView elmeVikView) {
            elmeVikView.showError();
        }
    }

    public class SetResetVisibleCommand
    extends ViewCommand<ElmeVikView> {
        public final boolean resetAll;

        SetResetVisibleCommand(boolean bl) {
            super("setResetVisible", OneExecutionStateStrategy.class);
            this.resetAll = bl;
        }

        @Override
        public void apply(ElmeVikView elmeVikView) {
            elmeVikView.setResetVisible(this.resetAll);
        }
    }

    /**
     * Has no state of its own. Replay calls showProgress again, which happens only if the command
     * was queued while no view was attached.
     */
    public class ShowProgressCommand
    extends ViewCommand<ElmeVikView> {
        ShowProgressCommand() {
            super("showProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ElmeVikView elmeVikView) {
            elmeVikView.showProgress();
        }
    }

    public class ShowEmptyCommand
    extends ViewCommand<ElmeVikView> {
        ShowEmptyCommand() {
            // Uses the same strategy as showItems but a different tag. Both commands are kept
            // and replayed in the order of their latest calls.
            super("showEmpty", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ElmeVikView elmeVikView) {
            elmeVikView.showEmpty();
        }
    }

    public class ShowItemsCommand
    extends ViewCommand<ElmeVikView> {
        public final List<ElmeVikAdapterItem> items;

        ShowItemsCommand(List<ElmeVikAdapterItem> list) {
            super("showItems", AddToEndSingleStrategy.class);
            this.items = list;
        }

        @Override
        public void apply(ElmeVikView elmeVikView) {
            elmeVikView.showItems(this.items);
        }
    }

}
