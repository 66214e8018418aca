package org.melvorix.slots.account.messages;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each MessagesView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class MessagesView$$State extends MvpViewState<org.melvorix.slots.account.messages.MessagesView> implements org.melvorix.slots.account.messages.MessagesView {

    public class ShowMessagesCommand extends ViewCommand<org.melvorix.slots.account.messages.MessagesView> {
        public final java.util.List<app.messages.Message> messages;

        ShowMessagesCommand(java.util.List<app.messages.Message> messages) {
            super("showMessages", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.messages = messages;
        }

        @Override
        public void apply(org.melvorix.slots.account.messages.MessagesView view) {
            view.showMessages(messages);
        }
    }

    @Override
    public void showMessages(java.util.List<app.messages.Message> messages) {
        ShowMessagesCommand command = new ShowMessagesCommand(messages);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.account.messages.MessagesView view : views) {
            view.showMessages(messages);
        }

        this.viewCommands.afterApply(command);
    }

    public class OpenMessageCommand extends ViewCommand<org.melvorix.slots.account.messages.MessagesView> {
        public final app.messages.Message message;

        OpenMessageCommand(app.messages.Message message) {
            super("openMessage", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(org.melvorix.slots.account.messages.MessagesView view) {
            view.openMessage(message);
        }
    }

    @Override
    public void openMessage(app.messages.Message message) {
        OpenMessageCommand command = new OpenMessageCommand(message);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.account.messages.MessagesView view : views) {
            view.openMessage(message);
        }

        this.viewCommands.afterApply(command);
    }

    public class StopRefreshingCommand extends ViewCommand<org.melvorix.slots.account.messages.MessagesView> {
        StopRefreshingCommand() {
            super("stopRefreshing", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(org.melvorix.slots.account.messages.MessagesView view) {
            view.stopRefreshing();
        }
    }

    @Override
    public void stopRefreshing() {
        StopRefreshingCommand command = new StopRefreshingCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.account.messages.MessagesView view : views) {
            view.stopRefreshing();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowEmptyViewCommand extends ViewCommand<org.melvorix.slots.account.messages.MessagesView> {
        public final boolean show;

        ShowEmptyViewCommand(boolean show) {
            super("showEmptyView", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(org.melvorix.slots.account.messages.MessagesView view) {
            view.showEmptyView(show);
        }
    }

    @Override
    public void showEmptyView(boolean show) {
        ShowEmptyViewCommand command = new ShowEmptyViewCommand(show);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.account.messages.MessagesView view : views) {
            view.showEmptyView(show);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<org.melvorix.slots.account.messages.MessagesView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(org.melvorix.slots.account.messages.MessagesView view) {
            view.showProgress(show);
        }
    }

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand command = new ShowProgressCommand(show);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.account.messages.MessagesView view : views) {
            view.showProgress(show);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<org.melvorix.slots.account.messages.MessagesView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(org.melvorix.slots.account.messages.MessagesView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.account.messages.MessagesView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
