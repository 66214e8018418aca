package org.melvorix.slots.account.support.callback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each SupportCallbackView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class SupportCallbackView$$State extends MvpViewState<org.melvorix.slots.account.support.callback.SupportCallbackView> implements org.melvorix.slots.account.support.callback.SupportCallbackView {

    public class OnDataLoadedCommand extends ViewCommand<org.melvorix.slots.account.support.callback.SupportCallbackView> {
        public final boolean isAuthenticated;

        OnDataLoadedCommand(boolean isAuthenticated) {
            super("onDataLoaded", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.isAuthenticated = isAuthenticated;
        }

        @Override
        public void apply(org.melvorix.slots.account.support.callback.SupportCallbackView view) {
            view.onDataLoaded(isAuthenticated);
        }
    }

    @Override
    public void onDataLoaded(boolean isAuthenticated) {
        OnDataLoadedCommand command = new OnDataLoadedCommand(isAuthenticated);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.account.support.callback.SupportCallbackView view : views) {
            view.onDataLoaded(isAuthenticated);
        }

        this.viewCommands.afterApply(command);
    }

    public class OnCountriesAndPhoneCodesLoadedCommand extends ViewCommand<org.melvorix.slots.account.support.callback.SupportCallbackView> {
        public final java.util.List<org.melvorix.slots.authentication.registration.base.model.RegistrationChoice> list;
        public final org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType registrationChoiceType;

        OnCountriesAndPhoneCodesLoadedCommand(java.util.List<org.melvorix.slots.authentication.registration.base.model.RegistrationChoice> list, org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType registrationChoiceType) {
            super("onCountriesAndPhoneCodesLoaded", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.list = list;
            this.registrationChoiceType = registrationChoiceType;
        }

        @Override
        public void apply(org.melvorix.slots.account.support.callback.SupportCallbackView view) {
            view.onCountriesAndPhoneCodesLoaded(list, registrationChoiceType);
        }
    }

    @Override
    public void onCountriesAndPhoneCodesLoaded(java.util.List<org.melvorix.slots.authentication.registration.base.model.RegistrationChoice> list, org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType registrationChoiceType) {
        OnCountriesAndPhoneCodesLoadedCommand command = new OnCountriesAndPhoneCodesLoadedCommand(list, registrationChoiceType);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.account.support.callback.SupportCallbackView view : views) {
            view.onCountriesAndPhoneCodesLoaded(list, registrationChoiceType);
        }

        this.viewCommands.afterApply(command);
    }

    public class InsertCountryCodeCommand extends ViewCommand<org.melvorix.slots.account.support.callback.SupportCallbackView> {
        public final org.melvorix.slots.geo.models.CountryInfo countryInfo;

        InsertCountryCodeCommand(org.melvorix.slots.geo.models.CountryInfo countryInfo) {
            super("insertCountryCode", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.countryInfo = countryInfo;
        }

        @Override
        public void apply(org.melvorix.slots.account.support.callback.SupportCallbackView view) {
            view.insertCountryCode(countryInfo);
        }
    }

    @Override
    public void insertCountryCode(org.melvorix.slots.geo.models.CountryInfo countryInfo) {
        InsertCountryCodeCommand command = new InsertCountryCodeCommand(countryInfo);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.account.support.callback.SupportCallbackView view : views) {
            view.insertCountryCode(countryInfo);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowCallbackResultCommand extends ViewCommand<org.melvorix.slots.account.support.callback.SupportCallbackView> {
        public final boolean callBackSuccess;
        public final String error;

        ShowCallbackResultCommand(boolean callBackSuccess, String error) {
            super("showCallbackResult", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.callBackSuccess = callBackSuccess;
            this.error = error;
        }

        @Override
        public void apply(org.melvorix.slots.account.support.callback.SupportCallbackView view) {
            view.showCallbackResult(callBackSuccess, error);
        }
    }

    @Override
    public void showCallbackResult(boolean callBackSuccess, String error) {
        ShowCallbackResultCommand command = new ShowCallbackResultCommand(callBackSuccess, error);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.account.support.callback.SupportCallbackView view : views) {
            view.showCallbackResult(callBackSuccess, error);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<org.melvorix.slots.account.support.callback.SupportCallbackView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(org.melvorix.slots.account.support.callback.SupportCallbackView view) {
            view.showProgress(show);
        }
    }

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand command = new ShowProgressCommand(show);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.account.support.callback.SupportCallbackView view : views) {
            view.showProgress(show);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<org.melvorix.slots.account.support.callback.SupportCallbackView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(org.melvorix.slots.account.support.callback.SupportCallbackView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.account.support.callback.SupportCallbackView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
