package org.melvorix.slots.profile.main.ui;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each ChoiceProfileEditTypeView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class ChoiceProfileEditTypeView$$State extends MvpViewState<org.melvorix.slots.profile.main.ui.ChoiceProfileEditTypeView> implements org.melvorix.slots.profile.main.ui.ChoiceProfileEditTypeView {

    public class ShowItemsCommand extends ViewCommand<org.melvorix.slots.profile.main.ui.ChoiceProfileEditTypeView> {
        public final java.util.List<? extends org.melvorix.slots.profile.main.ui.ProfileEditDialog.Companion.ProfileEditItem> items;

        ShowItemsCommand(java.util.List<? extends org.melvorix.slots.profile.main.ui.ProfileEditDialog.Companion.ProfileEditItem> items) {
            super("showItems", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(org.melvorix.slots.profile.main.ui.ChoiceProfileEditTypeView view) {
            view.showItems(items);
        }
    }

    @Override
    public void showItems(java.util.List<? extends org.melvorix.slots.profile.main.ui.ProfileEditDialog.Companion.ProfileEditItem> items) {
        ShowItemsCommand command = new ShowItemsCommand(items);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.profile.main.ui.ChoiceProfileEditTypeView view : views) {
            view.showItems(items);
        }

        this.viewCommands.afterApply(command);
    }

    public class DismissDialogCommand extends ViewCommand<org.melvorix.slots.profile.main.ui.ChoiceProfileEditTypeView> {
        DismissDialogCommand() {
            super("dismissDialog", moxy.viewstate.strategy.SkipStrategy.class);
        }

        @Override
        public void apply(org.melvorix.slots.profile.main.ui.ChoiceProfileEditTypeView view) {
            view.dismissDialog();
        }
    }

    @Override
    public void dismissDialog() {
        DismissDialogCommand command = new DismissDialogCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.profile.main.ui.ChoiceProfileEditTypeView view : views) {
            view.dismissDialog();
        }

        this.viewCommands.afterApply(command);
    }

    public class SetupRecyclerCommand extends ViewCommand<org.melvorix.slots.profile.main.ui.ChoiceProfileEditTypeView> {
        SetupRecyclerCommand() {
            super("setupRecycler", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(org.melvorix.slots.profile.main.ui.ChoiceProfileEditTypeView view) {
            view.setupRecycler();
        }
    }

    @Override
    public void setupRecycler() {
        SetupRecyclerCommand command = new SetupRecyclerCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.profile.main.ui.ChoiceProfileEditTypeView view : views) {
            view.setupRecycler();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowPhoneBindingDialogCommand extends ViewCommand<org.melvorix.slots.profile.main.ui.ChoiceProfileEditTypeView> {
        ShowPhoneBindingDialogCommand() {
            super("showPhoneBindingDialog", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(org.melvorix.slots.profile.main.ui.ChoiceProfileEditTypeView view) {
            view.showPhoneBindingDialog();
        }
    }

    @Override
    public void showPhoneBindingDialog() {
        ShowPhoneBindingDialogCommand command = new ShowPhoneBindingDialogCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.profile.main.ui.ChoiceProfileEditTypeView view : views) {
            view.showPhoneBindingDialog();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowActivationDialogCommand extends ViewCommand<org.melvorix.slots.profile.main.ui.ChoiceProfileEditTypeView> {
        ShowActivationDialogCommand() {
            super("showActivationDialog", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(org.melvorix.slots.profile.main.ui.ChoiceProfileEditTypeView view) {
            view.showActivationDialog();
        }
    }

    @Override
    public void showActivationDialog() {
        ShowActivationDialogCommand command = new ShowActivationDialogCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.profile.main.ui.ChoiceProfileEditTypeView view : views) {
            view.showActivationDialog();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<org.melvorix.slots.profile.main.ui.ChoiceProfileEditTypeView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(org.melvorix.slots.profile.main.ui.ChoiceProfileEditTypeView view) {
            view.showProgress(show);
        }
    }

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand command = new ShowProgressCommand(show);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.profile.main.ui.ChoiceProfileEditTypeView view : views) {
            view.showProgress(show);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<org.melvorix.slots.profile.main.ui.ChoiceProfileEditTypeView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(org.melvorix.slots.profile.main.ui.ChoiceProfileEditTypeView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.profile.main.ui.ChoiceProfileEditTypeView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
