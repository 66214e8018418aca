package org.melvorix.slots.feature.account.messages.presentation;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each MessagesView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class MessagesView$$State extends MvpViewState<org.melvorix.slots.feature.account.messages.presentation.MessagesView> implements org.melvorix.slots.feature.account.messages.presentation.MessagesView {

    public class ShowEmptyStateCommand extends ViewCommand<org.melvorix.slots.feature.account.messages.presentation.MessagesView> {
        public final boolean show;

        ShowEmptyStateCommand(boolean show) {
            super("showEmptyState", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(org.melvorix.slots.feature.account.messages.presentation.MessagesView view) {
            view.showEmptyState(show);
        }
    }

    @Override
    public void showEmptyState(boolean show) {
        ShowEmptyStateCommand command = new ShowEmptyStateCommand(show);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.account.messages.presentation.MessagesView view : views) {
            view.showEmptyState(show);
        }

        this.viewCommands.afterApply(command);
    }

    public class HideRefreshingCommand extends ViewCommand<org.melvorix.slots.feature.account.messages.presentation.MessagesView> {
        HideRefreshingCommand() {
            super("hideRefreshing", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(org.melvorix.slots.feature.account.messages.presentation.MessagesView view) {
            view.hideRefreshing();
        }
    }

    @Override
    public void hideRefreshing() {
        HideRefreshingCommand command = new HideRefreshingCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.account.messages.presentation.MessagesView view : views) {
            view.hideRefreshing();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowMessagesCommand extends ViewCommand<org.melvorix.slots.feature.account.messages.presentation.MessagesView> {
        public final java.util.List<app.messages.Message> messages;

        ShowMessagesCommand(java.util.List<app.messages.Message> messages) {
            super("showMessages", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.messages = messages;
        }

        @Override
        public void apply(org.melvorix.slots.feature.account.messages.presentation.MessagesView view) {
            view.showMessages(messages);
        }
    }

    @Override
    public void showMessages(java.util.List<app.messages.Message> messages) {
        ShowMessagesCommand command = new ShowMessagesCommand(messages);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.account.messages.presentation.MessagesView view : views) {
            view.showMessages(messages);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowMessageDetailsCommand extends ViewCommand<org.melvorix.slots.feature.account.messages.presentation.MessagesView> {
        public final app.messages.Message message;

        ShowMessageDetailsCommand(app.messages.Message message) {
            super("showMessageDetails", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(org.melvorix.slots.feature.account.messages.presentation.MessagesView view) {
            view.showMessageDetails(message);
        }
    }

    @Override
    public void showMessageDetails(app.messages.Message message) {
        ShowMessageDetailsCommand command = new ShowMessageDetailsCommand(message);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.account.messages.presentation.MessagesView view : views) {
            view.showMessageDetails(message);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<org.melvorix.slots.feature.account.messages.presentation.MessagesView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(org.melvorix.slots.feature.account.messages.presentation.MessagesView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.account.messages.presentation.MessagesView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<org.melvorix.slots.feature.account.messages.presentation.MessagesView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(org.melvorix.slots.feature.account.messages.presentation.MessagesView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.account.messages.presentation.MessagesView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
