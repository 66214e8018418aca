package org.melvorix.slots.account.support.callback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each SupportCallbackHistoryView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class SupportCallbackHistoryView$$State extends MvpViewState<org.melvorix.slots.account.support.callback.SupportCallbackHistoryView> implements org.melvorix.slots.account.support.callback.SupportCallbackHistoryView {

    public class UpdateCallbackListCommand extends ViewCommand<org.melvorix.slots.account.support.callback.SupportCallbackHistoryView> {
        public final java.util.List<org.melvorix.slots.account.support.callback.model.CallbackNew> callbackList;

        UpdateCallbackListCommand(java.util.List<org.melvorix.slots.account.support.callback.model.CallbackNew> callbackList) {
            super("updateCallbackList", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.callbackList = callbackList;
        }

        @Override
        public void apply(org.melvorix.slots.account.support.callback.SupportCallbackHistoryView view) {
            view.updateCallbackList(callbackList);
        }
    }

    @Override
    public void updateCallbackList(java.util.List<org.melvorix.slots.account.support.callback.model.CallbackNew> callbackList) {
        UpdateCallbackListCommand command = new UpdateCallbackListCommand(callbackList);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.account.support.callback.SupportCallbackHistoryView view : views) {
            view.updateCallbackList(callbackList);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowEmptyCommand extends ViewCommand<org.melvorix.slots.account.support.callback.SupportCallbackHistoryView> {
        public final boolean show;

        ShowEmptyCommand(boolean show) {
            super("showEmpty", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(org.melvorix.slots.account.support.callback.SupportCallbackHistoryView view) {
            view.showEmpty(show);
        }
    }

    @Override
    public void showEmpty(boolean show) {
        ShowEmptyCommand command = new ShowEmptyCommand(show);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.account.support.callback.SupportCallbackHistoryView view : views) {
            view.showEmpty(show);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowSuccessDeleteMessageCommand extends ViewCommand<org.melvorix.slots.account.support.callback.SupportCallbackHistoryView> {
        public final String message;

        ShowSuccessDeleteMessageCommand(String message) {
            super("showSuccessDeleteMessage", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(org.melvorix.slots.account.support.callback.SupportCallbackHistoryView view) {
            view.showSuccessDeleteMessage(message);
        }
    }

    @Override
    public void showSuccessDeleteMessage(String message) {
        ShowSuccessDeleteMessageCommand command = new ShowSuccessDeleteMessageCommand(message);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.account.support.callback.SupportCallbackHistoryView view : views) {
            view.showSuccessDeleteMessage(message);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<org.melvorix.slots.account.support.callback.SupportCallbackHistoryView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(org.melvorix.slots.account.support.callback.SupportCallbackHistoryView view) {
            view.showProgress(show);
        }
    }

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand command = new ShowProgressCommand(show);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.account.support.callback.SupportCallbackHistoryView view : views) {
            view.showProgress(show);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<org.melvorix.slots.account.support.callback.SupportCallbackHistoryView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(org.melvorix.slots.account.support.callback.SupportCallbackHistoryView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.account.support.callback.SupportCallbackHistoryView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
