package org.melvorix.slots.authentication.dialogs.choice;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each RegistrationChoiceItemView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class RegistrationChoiceItemView$$State extends MvpViewState<org.melvorix.slots.authentication.dialogs.choice.RegistrationChoiceItemView> implements org.melvorix.slots.authentication.dialogs.choice.RegistrationChoiceItemView {

    public class UpdateAdapterAfterSearchCommand extends ViewCommand<org.melvorix.slots.authentication.dialogs.choice.RegistrationChoiceItemView> {
        public final java.util.List<org.melvorix.slots.authentication.registration.base.model.RegistrationChoice> items;

        UpdateAdapterAfterSearchCommand(java.util.List<org.melvorix.slots.authentication.registration.base.model.RegistrationChoice> items) {
            super("updateAdapterAfterSearch", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(org.melvorix.slots.authentication.dialogs.choice.RegistrationChoiceItemView view) {
            view.updateAdapterAfterSearch(items);
        }
    }

    @Override
    public void updateAdapterAfterSearch(java.util.List<org.melvorix.slots.authentication.registration.base.model.RegistrationChoice> items) {
        UpdateAdapterAfterSearchCommand command = new UpdateAdapterAfterSearchCommand(items);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.authentication.dialogs.choice.RegistrationChoiceItemView view : views) {
            view.updateAdapterAfterSearch(items);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetEmptyResultsCommand extends ViewCommand<org.melvorix.slots.authentication.dialogs.choice.RegistrationChoiceItemView> {
        public final boolean empty;

        SetEmptyResultsCommand(boolean empty) {
            super("setEmptyResults", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.empty = empty;
        }

        @Override
        public void apply(org.melvorix.slots.authentication.dialogs.choice.RegistrationChoiceItemView view) {
            view.setEmptyResults(empty);
        }
    }

    @Override
    public void setEmptyResults(boolean empty) {
        SetEmptyResultsCommand command = new SetEmptyResultsCommand(empty);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.authentication.dialogs.choice.RegistrationChoiceItemView view : views) {
            view.setEmptyResults(empty);
        }

        this.viewCommands.afterApply(command);
    }

    public class RefreshCommand extends ViewCommand<org.melvorix.slots.authentication.dialogs.choice.RegistrationChoiceItemView> {
        RefreshCommand() {
            super("refresh", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(org.melvorix.slots.authentication.dialogs.choice.RegistrationChoiceItemView view) {
            view.refresh();
        }
    }

    @Override
    public void refresh() {
        RefreshCommand command = new RefreshCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.authentication.dialogs.choice.RegistrationChoiceItemView view : views) {
            view.refresh();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<org.melvorix.slots.authentication.dialogs.choice.RegistrationChoiceItemView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(org.melvorix.slots.authentication.dialogs.choice.RegistrationChoiceItemView view) {
            view.showProgress(show);
        }
    }

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand command = new ShowProgressCommand(show);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.authentication.dialogs.choice.RegistrationChoiceItemView view : views) {
            view.showProgress(show);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<org.melvorix.slots.authentication.dialogs.choice.RegistrationChoiceItemView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(org.melvorix.slots.authentication.dialogs.choice.RegistrationChoiceItemView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.authentication.dialogs.choice.RegistrationChoiceItemView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
