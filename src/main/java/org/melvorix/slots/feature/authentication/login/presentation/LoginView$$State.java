package org.melvorix.slots.feature.authentication.login.presentation;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each LoginView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class LoginView$$State extends MvpViewState<org.melvorix.slots.feature.authentication.login.presentation.LoginView> implements org.melvorix.slots.feature.authentication.login.presentation.LoginView {

    public class HideLoadingCommand extends ViewCommand<org.melvorix.slots.feature.authentication.login.presentation.LoginView> {
        HideLoadingCommand() {
            super("hideLoading", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(org.melvorix.slots.feature.authentication.login.presentation.LoginView view) {
            view.hideLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.authentication.login.presentation.LoginView view : views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<org.melvorix.slots.feature.authentication.login.presentation.LoginView> {
        ShowLoadingCommand() {
            super("showLoading", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(org.melvorix.slots.feature.authentication.login.presentation.LoginView view) {
            view.showLoading();
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.authentication.login.presentation.LoginView view : views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class SetPhoneEnabledCommand extends ViewCommand<org.melvorix.slots.feature.authentication.login.presentation.LoginView> {
        public final boolean isEnabled;

        SetPhoneEnabledCommand(boolean isEnabled) {
            super("setPhoneEnabled", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.isEnabled = isEnabled;
        }

        @Override
        public void apply(org.melvorix.slots.feature.authentication.login.presentation.LoginView view) {
            view.setPhoneEnabled(isEnabled);
        }
    }

    @Override
    public void setPhoneEnabled(boolean isEnabled) {
        SetPhoneEnabledCommand command = new SetPhoneEnabledCommand(isEnabled);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.authentication.login.presentation.LoginView view : views) {
            view.setPhoneEnabled(isEnabled);
        }

        this.viewCommands.afterApply(command);
    }

    public class OnLoginSuccessCommand extends ViewCommand<org.melvorix.slots.feature.authentication.login.presentation.LoginView> {
        OnLoginSuccessCommand() {
            super("onLoginSuccess", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(org.melvorix.slots.feature.authentication.login.presentation.LoginView view) {
            view.onLoginSuccess();
        }
    }

    @Override
    public void onLoginSuccess() {
        OnLoginSuccessCommand command = new OnLoginSuccessCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.authentication.login.presentation.LoginView view : views) {
            view.onLoginSuccess();
        }

        this.viewCommands.afterApply(command);
    }

    public class HideErrorCommand extends ViewCommand<org.melvorix.slots.feature.authentication.login.presentation.LoginView> {
        HideErrorCommand() {
            super("hideError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(org.melvorix.slots.feature.authentication.login.presentation.LoginView view) {
            view.hideError();
        }
    }

    @Override
    public void hideError() {
        HideErrorCommand command = new HideErrorCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.authentication.login.presentation.LoginView view : views) {
            view.hideError();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowRestoreCommand extends ViewCommand<org.melvorix.slots.feature.authentication.login.presentation.LoginView> {
        ShowRestoreCommand() {
            super("showRestore", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(org.melvorix.slots.feature.authentication.login.presentation.LoginView view) {
            view.showRestore();
        }
    }

    @Override
    public void showRestore() {
        ShowRestoreCommand command = new ShowRestoreCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.authentication.login.presentation.LoginView view : views) {
            view.showRestore();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowCaptchaCommand extends ViewCommand<org.melvorix.slots.feature.authentication.login.presentation.LoginView> {
        ShowCaptchaCommand() {
            super("showCaptcha", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(org.melvorix.slots.feature.authentication.login.presentation.LoginView view) {
            view.showCaptcha();
        }
    }

    @Override
    public void showCaptcha() {
        ShowCaptchaCommand command = new ShowCaptchaCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.authentication.login.presentation.LoginView view : views) {
            view.showCaptcha();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowUserDataCommand extends ViewCommand<org.melvorix.slots.feature.authentication.login.presentation.LoginView> {
        public final app.geo2.Country userData;

        ShowUserDataCommand(app.geo2.Country userData) {
            super("showUserData", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.userData = userData;
        }

        @Override
        public void apply(org.melvorix.slots.feature.authentication.login.presentation.LoginView view) {
            view.showUserData(userData);
        }
    }

    @Override
    public void showUserData(app.geo2.Country userData) {
        ShowUserDataCommand command = new ShowUserDataCommand(userData);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.authentication.login.presentation.LoginView view : views) {
            view.showUserData(userData);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowCountriesCommand extends ViewCommand<org.melvorix.slots.feature.authentication.login.presentation.LoginView> {
        public final java.util.List<game_config.RegistrationChoiceSlots> countries;
        public final org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType choiceType;

        ShowCountriesCommand(java.util.List<game_config.RegistrationChoiceSlots> countries, org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType choiceType) {
            super("showCountries", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.countries = countries;
            this.choiceType = choiceType;
        }

        @Override
        public void apply(org.melvorix.slots.feature.authentication.login.presentation.LoginView view) {
            view.showCountries(countries, choiceType);
        }
    }

    @Override
    public void showCountries(java.util.List<game_config.RegistrationChoiceSlots> countries, org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType choiceType) {
        ShowCountriesCommand command = new ShowCountriesCommand(countries, choiceType);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.authentication.login.presentation.LoginView view : views) {
            view.showCountries(countries, choiceType);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<org.melvorix.slots.feature.authentication.login.presentation.LoginView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(org.melvorix.slots.feature.authentication.login.presentation.LoginView view) {
            view.showError(message);
        }
    }

    @Override
    public void showError(String message) {
        ShowErrorCommand command = new ShowErrorCommand(message);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.authentication.login.presentation.LoginView view : views) {
            view.showError(message);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<org.melvorix.slots.feature.authentication.login.presentation.LoginView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(org.melvorix.slots.feature.authentication.login.presentation.LoginView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.authentication.login.presentation.LoginView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand2 extends ViewCommand<org.melvorix.slots.feature.authentication.login.presentation.LoginView> {
        public final Throwable throwable;

        ShowErrorCommand2(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(org.melvorix.slots.feature.authentication.login.presentation.LoginView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand2 command = new ShowErrorCommand2(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.authentication.login.presentation.LoginView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
