package org.melvorix.slots.profile.main.binding_phone;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each PhoneBindingView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class PhoneBindingView$$State extends MvpViewState<org.melvorix.slots.profile.main.binding_phone.PhoneBindingView> implements org.melvorix.slots.profile.main.binding_phone.PhoneBindingView {

    public class ShowCountryInfoCommand extends ViewCommand<org.melvorix.slots.profile.main.binding_phone.PhoneBindingView> {
        public final org.melvorix.slots.geo.models.CountryInfo countryInfo;

        ShowCountryInfoCommand(org.melvorix.slots.geo.models.CountryInfo countryInfo) {
            super("showCountryInfo", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.countryInfo = countryInfo;
        }

        @Override
        public void apply(org.melvorix.slots.profile.main.binding_phone.PhoneBindingView view) {
            view.showCountryInfo(countryInfo);
        }
    }

    @Override
    public void showCountryInfo(org.melvorix.slots.geo.models.CountryInfo countryInfo) {
        ShowCountryInfoCommand command = new ShowCountryInfoCommand(countryInfo);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.profile.main.binding_phone.PhoneBindingView view : views) {
            view.showCountryInfo(countryInfo);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowMessageDialogCommand extends ViewCommand<org.melvorix.slots.profile.main.binding_phone.PhoneBindingView> {
        public final String message;

        ShowMessageDialogCommand(String message) {
            super("showMessageDialog", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(org.melvorix.slots.profile.main.binding_phone.PhoneBindingView view) {
            view.showMessageDialog(message);
        }
    }

    @Override
    public void showMessageDialog(String message) {
        ShowMessageDialogCommand command = new ShowMessageDialogCommand(message);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.profile.main.binding_phone.PhoneBindingView view : views) {
            view.showMessageDialog(message);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<org.melvorix.slots.profile.main.binding_phone.PhoneBindingView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(org.melvorix.slots.profile.main.binding_phone.PhoneBindingView view) {
            view.showProgress(show);
        }
    }

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand command = new ShowProgressCommand(show);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.profile.main.binding_phone.PhoneBindingView view : views) {
            view.showProgress(show);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<org.melvorix.slots.profile.main.binding_phone.PhoneBindingView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(org.melvorix.slots.profile.main.binding_phone.PhoneBindingView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.profile.main.binding_phone.PhoneBindingView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
