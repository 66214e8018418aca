package org.melvorix.slots.feature.account.security.elmevik.presentation;

import app.elmevik.ElmeVikAdapterItem;
import org.melvorix.slots.feature.account.security.elmevik.presentation.ElmeVikView;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state. Every call is recorded as a command, so a view that attaches later, or is
 * recreated, gets the kept commands replayed.
 */
public class ElmeVikView$$State extends MvpViewState<ElmeVikView> implements ElmeVikView {
    @Override
    public void showExitDialog() {
        ShowExitDialogCommand showExitDialogCommand = new ShowExitDialogCommand();
        // beforeApply runs before the no-view check. Otherwise calls made while detached would be
        // lost instead of queued for the next attach.
        this.viewCommands.beforeApply(showExitDialogCommand);
        if (this.hasNotView()) {
            return;
        }
        for (ElmeVikView elmeVikView : this.views) {
            elmeVikView.showExitDialog();
        }
        // afterApply lets the strategy drop the command once it has been delivered. Under
        // OneExecutionStateStrategy it is then never replayed to a later view.
        this.viewCommands.afterApply(showExitDialogCommand);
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

    @Override
    public void onResetSession() {
        OnResetSessionCommand onResetSessionCommand = new OnResetSessionCommand();
        this.viewCommands.beforeApply(onResetSessionCommand);
        if (this.hasNotView()) {
            return;
        }
        for (ElmeVikView elmeVikView : this.views) {
            elmeVikView.onResetSession();
        }
        this.viewCommands.afterApply(onResetSessionCommand);
    }

    @Override
    public void showWaitDialog(boolean bl) {
        ShowWaitDialogCommand showWaitDialogCommand = new ShowWaitDialogCommand(bl);
        this.viewCommands.beforeApply(showWaitDialogCommand);
        if (this.hasNotView()) {
            return;
        }
        for (ElmeVikView elmeVikView : this.views) {
            elmeVikView.showWaitDialog(bl);
        }
        this.viewCommands.afterApply(showWaitDialogCommand);
    }

    @Override
    public void onError(Throwable throwable) {
        OnErrorCommand onErrorCommand = new OnErrorCommand(throwable);
        this.viewCommands.beforeApply(onErrorCommand);
        if (this.hasNotView()) {
            return;
        }
        for (ElmeVikView elmeVikView : this.views) {
            elmeVikView.onError(throwable);
        }
        this.viewCommands.afterApply(onErrorCommand);
    }

    @Override
    public void onResetAllSession(boolean bl) {
        OnResetAllSessionCommand onResetAllSessionCommand = new OnResetAllSessionCommand(bl);
        this.viewCommands.beforeApply(onResetAllSessionCommand);
        if (this.hasNotView()) {
            return;
        }
        for (ElmeVikView elmeVikView : this.views) {
            elmeVikView.onResetAllSession(bl);
        }
        this.viewCommands.afterApply(onResetAllSessionCommand);
    }

    @Override
    public void updateItems(List<ElmeVikAdapterItem> list) {
        UpdateItemsCommand updateItemsCommand = new UpdateItemsCommand(list);
        this.viewCommands.beforeApply(updateItemsCommand);
        if (this.hasNotView()) {
            return;
        }
        for (ElmeVikView elmeVikView : this.views) {
            elmeVikView.updateItems(list);
        }
        this.viewCommands.afterApply(updateItemsCommand);
    }

    public class ShowWaitDialogCommand
    extends ViewCommand<ElmeVikView> {
        public final boolean visible;

        ShowWaitDialogCommand(boolean bl) {
            // The tag must stay unique per method. AddToEndSingleStrategy replaces any earlier
            // command with the same tag, so a reattached view sees only the last visibility value.
            super("showWaitDialog", AddToEndSingleStrategy.class);
            this.visible = bl;
        }

        @Override
        public void apply(ElmeVikView elmeVikView) {
            elmeVikView.showWaitDialog(this.visible);
        }
    }

    public class OnErrorCommand
    extends ViewCommand<ElmeVikView> {
        public final Throwable throwable;

        OnErrorCommand(Throwable throwable) {
            // An error raised while no view is attached waits in the queue and is dropped after
            // its first delivery.
            super("onError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(ElmeVikView elmeVikView) {
            elmeVikView.onError(this.throwable);
        }
    }

    public class OnResetSessionCommand
    extends ViewCommand<ElmeVikView> {
        OnResetSessionCommand() {
            super("onResetSession", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ElmeVikView elmeVikView) {
            elmeVikView.onResetSession();
        }
    }

    public class OnResetAllSessionCommand
    extends ViewCommand<ElmeVikView> {
        public final boolean resetAll;

        OnResetAllSessionCommand(boolean bl) {
            super("onResetAllSession", OneExecutionStateStrategy.class);
            this.resetAll = bl;
        }

        @Override
        public void apply(ElmeVikView elmeVikView) {
            elmeVikView.onResetAllSession(this.resetAll);
        }
    }

    public class ShowExitDialogCommand
    extends ViewCommand<ElmeVikView> {
        ShowExitDialogCommand() {
            super("showExitDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ElmeVikView elmeVikView) {
            elmeVikView.showExitDialog();
        }
    }

    public class ShowEmptyCommand
    extends ViewCommand<ElmeVikView> {
        ShowEmptyCommand() {
            // Uses the same strategy as updateItems but a different tag. Both commands are kept
            // and replayed in the order of their latest calls.
            super("showEmpty", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ElmeVikView elmeVikView) {
            elmeVikView.showEmpty();
        }
    }

    public class UpdateItemsCommand
    extends ViewCommand<ElmeVikView> {
        public final List<ElmeVikAdapterItem> items;

        UpdateItemsCommand(List<ElmeVikAdapterItem> list) {
            // Keeps the list reference without copying it. A replay hands over the same instance,
            // including any changes made to it since.
            super("updateItems", AddToEndSingleStrategy.class);
            this.items = list;
        }

        @Override
        public void apply(ElmeVikView elmeVikView) {
            elmeVikView.updateItems(this.items);
        }
    }

}
