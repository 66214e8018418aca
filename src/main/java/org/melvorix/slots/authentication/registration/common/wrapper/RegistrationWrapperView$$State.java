package org.melvorix.slots.authentication.registration.common.wrapper;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each RegistrationWrapperView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class RegistrationWrapperView$$State extends MvpViewState<org.melvorix.slots.authentication.registration.common.wrapper.RegistrationWrapperView> implements org.melvorix.slots.authentication.registration.common.wrapper.RegistrationWrapperView {

    public class ShowRegistrationTypesCommand extends ViewCommand<org.melvorix.slots.authentication.registration.common.wrapper.RegistrationWrapperView> {
        public final java.util.List<? extends org.melvorix.slots.authentication.registration.RegistrationType> registrationTypes;

        ShowRegistrationTypesCommand(java.util.List<? extends org.melvorix.slots.authentication.registration.RegistrationType> registrationTypes) {
            super("showRegistrationTypes", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.registrationTypes = registrationTypes;
        }

        @Override
        public void apply(org.melvorix.slots.authentication.registration.common.wrapper.RegistrationWrapperView view) {
            view.showRegistrationTypes(registrationTypes);
        }
    }

    @Override
    public void showRegistrationTypes(java.util.List<? extends org.melvorix.slots.authentication.registration.RegistrationType> registrationTypes) {
        ShowRegistrationTypesCommand command = new ShowRegistrationTypesCommand(registrationTypes);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.authentication.registration.common.wrapper.RegistrationWrapperView view : views) {
            view.showRegistrationTypes(registrationTypes);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<org.melvorix.slots.authentication.registration.common.wrapper.RegistrationWrapperView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(org.melvorix.slots.authentication.registration.common.wrapper.RegistrationWrapperView view) {
            view.showProgress(show);
        }
    }

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand command = new ShowProgressCommand(show);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.authentication.registration.common.wrapper.RegistrationWrapperView view : views) {
            view.showProgress(show);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<org.melvorix.slots.authentication.registration.common.wrapper.RegistrationWrapperView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(org.melvorix.slots.authentication.registration.common.wrapper.RegistrationWrapperView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.authentication.registration.common.wrapper.RegistrationWrapperView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
