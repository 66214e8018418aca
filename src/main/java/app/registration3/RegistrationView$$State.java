package app.registration3;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each RegistrationView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class RegistrationView$$State extends MvpViewState<app.registration3.RegistrationView> implements app.registration3.RegistrationView {

    public class SetLanguageCommand extends ViewCommand<app.registration3.RegistrationView> {
        public final String lang;

        SetLanguageCommand(String lang) {
            super("setLanguage", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.lang = lang;
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.setLanguage(lang);
        }
    }

    @Override
    public void setLanguage(String lang) {
        SetLanguageCommand command = new SetLanguageCommand(lang);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.setLanguage(lang);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowPasswordRulesCommand extends ViewCommand<app.registration3.RegistrationView> {
        ShowPasswordRulesCommand() {
            super("showPasswordRules", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.showPasswordRules();
        }
    }

    @Override
    public void showPasswordRules() {
        ShowPasswordRulesCommand command = new ShowPasswordRulesCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.showPasswordRules();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowSocialBlockCommand extends ViewCommand<app.registration3.RegistrationView> {
        ShowSocialBlockCommand() {
            super("showSocialBlock", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.showSocialBlock();
        }
    }

    @Override
    public void showSocialBlock() {
        ShowSocialBlockCommand command = new ShowSocialBlockCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.showSocialBlock();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBonusDialogCommand extends ViewCommand<app.registration3.RegistrationView> {
        ShowBonusDialogCommand() {
            super("showBonusDialog", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.showBonusDialog();
        }
    }

    @Override
    public void showBonusDialog() {
        ShowBonusDialogCommand command = new ShowBonusDialogCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.showBonusDialog();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowLoginCommand extends ViewCommand<app.registration3.RegistrationView> {
        ShowLoginCommand() {
            super("showLogin", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.showLogin();
        }
    }

    @Override
    public void showLogin() {
        ShowLoginCommand command = new ShowLoginCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.showLogin();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowLoginScreenCommand extends ViewCommand<app.registration3.RegistrationView> {
        ShowLoginScreenCommand() {
            super("showLoginScreen", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.showLoginScreen();
        }
    }

    @Override
    public void showLoginScreen() {
        ShowLoginScreenCommand command = new ShowLoginScreenCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.showLoginScreen();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowFinishCommand extends ViewCommand<app.registration3.RegistrationView> {
        ShowFinishCommand() {
            super("showFinish", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.showFinish();
        }
    }

    @Override
    public void showFinish() {
        ShowFinishCommand command = new ShowFinishCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.showFinish();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowPromoCommand extends ViewCommand<app.registration3.RegistrationView> {
        ShowPromoCommand() {
            super("showPromo", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.showPromo();
        }
    }

    @Override
    public void showPromo() {
        ShowPromoCommand command = new ShowPromoCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.showPromo();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowPromoDialogCommand extends ViewCommand<app.registration3.RegistrationView> {
        ShowPromoDialogCommand() {
            super("showPromoDialog", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.showPromoDialog();
        }
    }

    @Override
    public void showPromoDialog() {
        ShowPromoDialogCommand command = new ShowPromoDialogCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.showPromoDialog();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowWelcomeCommand extends ViewCommand<app.registration3.RegistrationView> {
        ShowWelcomeCommand() {
            super("showWelcome", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.showWelcome();
        }
    }

    @Override
    public void showWelcome() {
        ShowWelcomeCommand command = new ShowWelcomeCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.showWelcome();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowWelcomeMessageCommand extends ViewCommand<app.registration3.RegistrationView> {
        ShowWelcomeMessageCommand() {
            super("showWelcomeMessage", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.showWelcomeMessage();
        }
    }

    @Override
    public void showWelcomeMessage() {
        ShowWelcomeMessageCommand command = new ShowWelcomeMessageCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.showWelcomeMessage();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowEmailHintCommand extends ViewCommand<app.registration3.RegistrationView> {
        ShowEmailHintCommand() {
            super("showEmailHint", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.showEmailHint();
        }
    }

    @Override
    public void showEmailHint() {
        ShowEmailHintCommand command = new ShowEmailHintCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.showEmailHint();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowPasswordHintCommand extends ViewCommand<app.registration3.RegistrationView> {
        ShowPasswordHintCommand() {
            super("showPasswordHint", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.showPasswordHint();
        }
    }

    @Override
    public void showPasswordHint() {
        ShowPasswordHintCommand command = new ShowPasswordHintCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.showPasswordHint();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowPhoneHintCommand extends ViewCommand<app.registration3.RegistrationView> {
        ShowPhoneHintCommand() {
            super("showPhoneHint", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.showPhoneHint();
        }
    }

    @Override
    public void showPhoneHint() {
        ShowPhoneHintCommand command = new ShowPhoneHintCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.showPhoneHint();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowRegistrationSuccessCommand extends ViewCommand<app.registration3.RegistrationView> {
        ShowRegistrationSuccessCommand() {
            super("showRegistrationSuccess", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.showRegistrationSuccess();
        }
    }

    @Override
    public void showRegistrationSuccess() {
        ShowRegistrationSuccessCommand command = new ShowRegistrationSuccessCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.showRegistrationSuccess();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowRestoreNoticeCommand extends ViewCommand<app.registration3.RegistrationView> {
        ShowRestoreNoticeCommand() {
            super("showRestoreNotice", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.showRestoreNotice();
        }
    }

    @Override
    public void showRestoreNotice() {
        ShowRestoreNoticeCommand command = new ShowRestoreNoticeCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.showRestoreNotice();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowKeyboardErrorCommand extends ViewCommand<app.registration3.RegistrationView> {
        ShowKeyboardErrorCommand() {
            super("showKeyboardError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.showKeyboardError();
        }
    }

    @Override
    public void showKeyboardError() {
        ShowKeyboardErrorCommand command = new ShowKeyboardErrorCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.showKeyboardError();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowTermsErrorCommand extends ViewCommand<app.registration3.RegistrationView> {
        ShowTermsErrorCommand() {
            super("showTermsError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.showTermsError();
        }
    }

    @Override
    public void showTermsError() {
        ShowTermsErrorCommand command = new ShowTermsErrorCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.showTermsError();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowTermsNotAcceptedErrorCommand extends ViewCommand<app.registration3.RegistrationView> {
        ShowTermsNotAcceptedErrorCommand() {
            super("showTermsNotAcceptedError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.showTermsNotAcceptedError();
        }
    }

    @Override
    public void showTermsNotAcceptedError() {
        ShowTermsNotAcceptedErrorCommand command = new ShowTermsNotAcceptedErrorCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.showTermsNotAcceptedError();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowPhoneConfirmCommand extends ViewCommand<app.registration3.RegistrationView> {
        ShowPhoneConfirmCommand() {
            super("showPhoneConfirm", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.showPhoneConfirm();
        }
    }

    @Override
    public void showPhoneConfirm() {
        ShowPhoneConfirmCommand command = new ShowPhoneConfirmCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.showPhoneConfirm();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowLoginErrorCommand extends ViewCommand<app.registration3.RegistrationView> {
        ShowLoginErrorCommand() {
            super("showLoginError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.showLoginError();
        }
    }

    @Override
    public void showLoginError() {
        ShowLoginErrorCommand command = new ShowLoginErrorCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.showLoginError();
        }

        this.viewCommands.afterApply(command);
    }

    public class OnMessageErrorShownCommand extends ViewCommand<app.registration3.RegistrationView> {
        OnMessageErrorShownCommand() {
            super("onMessageErrorShown", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.onMessageErrorShown();
        }
    }

    @Override
    public void onMessageErrorShown() {
        OnMessageErrorShownCommand command = new OnMessageErrorShownCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.onMessageErrorShown();
        }

        this.viewCommands.afterApply(command);
    }

    public class OnServerErrorCommand extends ViewCommand<app.registration3.RegistrationView> {
        OnServerErrorCommand() {
            super("onServerError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.onServerError();
        }
    }

    @Override
    public void onServerError() {
        OnServerErrorCommand command = new OnServerErrorCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.onServerError();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<app.registration3.RegistrationView> {
        public final boolean visible;

        ShowLoadingCommand(boolean visible) {
            super("showLoading", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.showLoading(visible);
        }
    }

    @Override
    public void showLoading(boolean visible) {
        ShowLoadingCommand command = new ShowLoadingCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.showLoading(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowCurrenciesCommand extends ViewCommand<app.registration3.RegistrationView> {
        public final java.util.List<game_config.RegistrationChoiceSlots> currencies;

        ShowCurrenciesCommand(java.util.List<game_config.RegistrationChoiceSlots> currencies) {
            super("showCurrencies", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.currencies = currencies;
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.showCurrencies(currencies);
        }
    }

    @Override
    public void showCurrencies(java.util.List<game_config.RegistrationChoiceSlots> currencies) {
        ShowCurrenciesCommand command = new ShowCurrenciesCommand(currencies);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.showCurrencies(currencies);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowCitiesCommand extends ViewCommand<app.registration3.RegistrationView> {
        public final java.util.List<game_config.RegistrationChoiceSlots> cities;

        ShowCitiesCommand(java.util.List<game_config.RegistrationChoiceSlots> cities) {
            super("showCities", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.cities = cities;
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.showCities(cities);
        }
    }

    @Override
    public void showCities(java.util.List<game_config.RegistrationChoiceSlots> cities) {
        ShowCitiesCommand command = new ShowCitiesCommand(cities);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.showCities(cities);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowRegionsCommand extends ViewCommand<app.registration3.RegistrationView> {
        public final java.util.List<game_config.RegistrationChoiceSlots> regions;

        ShowRegionsCommand(java.util.List<game_config.RegistrationChoiceSlots> regions) {
            super("showRegions", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.regions = regions;
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.showRegions(regions);
        }
    }

    @Override
    public void showRegions(java.util.List<game_config.RegistrationChoiceSlots> regions) {
        ShowRegionsCommand command = new ShowRegionsCommand(regions);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.showRegions(regions);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowCountriesByTypeCommand extends ViewCommand<app.registration3.RegistrationView> {
        public final java.util.List<game_config.RegistrationChoiceSlots> countries;
        public final org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType type;

        ShowCountriesByTypeCommand(java.util.List<game_config.RegistrationChoiceSlots> countries, org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType type) {
            super("showCountriesByType", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.countries = countries;
            this.type = type;
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.showCountriesByType(countries, type);
        }
    }

    @Override
    public void showCountriesByType(java.util.List<game_config.RegistrationChoiceSlots> countries, org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType type) {
        ShowCountriesByTypeCommand command = new ShowCountriesByTypeCommand(countries, type);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.showCountriesByType(countries, type);
        }

        this.viewCommands.afterApply(command);
    }

    public class MakeRegistrationCommand extends ViewCommand<app.registration3.RegistrationView> {
        public final String captchaId;
        public final String captchaValue;

        MakeRegistrationCommand(String captchaId, String captchaValue) {
            super("makeRegistration", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.captchaId = captchaId;
            this.captchaValue = captchaValue;
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.makeRegistration(captchaId, captchaValue);
        }
    }

    @Override
    public void makeRegistration(String captchaId, String captchaValue) {
        MakeRegistrationCommand command = new MakeRegistrationCommand(captchaId, captchaValue);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.makeRegistration(captchaId, captchaValue);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetSubmitEnabledCommand extends ViewCommand<app.registration3.RegistrationView> {
        public final boolean enabled;

        SetSubmitEnabledCommand(boolean enabled) {
            super("setSubmitEnabled", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.setSubmitEnabled(enabled);
        }
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        SetSubmitEnabledCommand command = new SetSubmitEnabledCommand(enabled);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.setSubmitEnabled(enabled);
        }

        this.viewCommands.afterApply(command);
    }

    public class HideKeyboardCommand extends ViewCommand<app.registration3.RegistrationView> {
        HideKeyboardCommand() {
            super("hideKeyboard", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.hideKeyboard();
        }
    }

    @Override
    public void hideKeyboard() {
        HideKeyboardCommand command = new HideKeyboardCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.hideKeyboard();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowRegistrationTypeCommand extends ViewCommand<app.registration3.RegistrationView> {
        public final currency.model.Currency currency;

        ShowRegistrationTypeCommand(currency.model.Currency currency) {
            super("showRegistrationType", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.currency = currency;
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.showRegistrationType(currency);
        }
    }

    @Override
    public void showRegistrationType(currency.model.Currency currency) {
        ShowRegistrationTypeCommand command = new ShowRegistrationTypeCommand(currency);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.showRegistrationType(currency);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowCaptchaDialogCommand extends ViewCommand<app.registration3.RegistrationView> {
        ShowCaptchaDialogCommand() {
            super("showCaptchaDialog", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.showCaptchaDialog();
        }
    }

    @Override
    public void showCaptchaDialog() {
        ShowCaptchaDialogCommand command = new ShowCaptchaDialogCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.showCaptchaDialog();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowMainScreenCommand extends ViewCommand<app.registration3.RegistrationView> {
        ShowMainScreenCommand() {
            super("showMainScreen", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.showMainScreen();
        }
    }

    @Override
    public void showMainScreen() {
        ShowMainScreenCommand command = new ShowMainScreenCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.showMainScreen();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowAlertCommand extends ViewCommand<app.registration3.RegistrationView> {
        public final String error;

        ShowAlertCommand(String error) {
            super("showAlert", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.showAlert(error);
        }
    }

    @Override
    public void showAlert(String error) {
        ShowAlertCommand command = new ShowAlertCommand(error);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.showAlert(error);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowDocumentsPickerCommand extends ViewCommand<app.registration3.RegistrationView> {
        ShowDocumentsPickerCommand() {
            super("showDocumentsPicker", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.showDocumentsPicker();
        }
    }

    @Override
    public void showDocumentsPicker() {
        ShowDocumentsPickerCommand command = new ShowDocumentsPickerCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.showDocumentsPicker();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowGdprPdfCommand extends ViewCommand<app.registration3.RegistrationView> {
        public final java.io.File file;

        ShowGdprPdfCommand(java.io.File file) {
            super("showGdprPdf", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.file = file;
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.showGdprPdf(file);
        }
    }

    @Override
    public void showGdprPdf(java.io.File file) {
        ShowGdprPdfCommand command = new ShowGdprPdfCommand(file);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.showGdprPdf(file);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowCityCommand extends ViewCommand<app.registration3.RegistrationView> {
        public final String cityName;

        ShowCityCommand(String cityName) {
            super("showCity", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.cityName = cityName;
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.showCity(cityName);
        }
    }

    @Override
    public void showCity(String cityName) {
        ShowCityCommand command = new ShowCityCommand(cityName);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.showCity(cityName);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowCountryCommand extends ViewCommand<app.registration3.RegistrationView> {
        public final app.geo2.Country countryInfo;

        ShowCountryCommand(app.geo2.Country countryInfo) {
            super("showCountry", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.countryInfo = countryInfo;
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.showCountry(countryInfo);
        }
    }

    @Override
    public void showCountry(app.geo2.Country countryInfo) {
        ShowCountryCommand command = new ShowCountryCommand(countryInfo);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.showCountry(countryInfo);
        }

        this.viewCommands.afterApply(command);
    }

    public class OnCountrySelectedCommand extends ViewCommand<app.registration3.RegistrationView> {
        public final app.geo2.Country country;

        OnCountrySelectedCommand(app.geo2.Country country) {
            super("onCountrySelected", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.country = country;
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.onCountrySelected(country);
        }
    }

    @Override
    public void onCountrySelected(app.geo2.Country country) {
        OnCountrySelectedCommand command = new OnCountrySelectedCommand(country);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.onCountrySelected(country);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowRegionPickerCommand extends ViewCommand<app.registration3.RegistrationView> {
        ShowRegionPickerCommand() {
            super("showRegionPicker", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.showRegionPicker();
        }
    }

    @Override
    public void showRegionPicker() {
        ShowRegionPickerCommand command = new ShowRegionPickerCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.showRegionPicker();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowRegionCommand extends ViewCommand<app.registration3.RegistrationView> {
        public final String regionName;

        ShowRegionCommand(String regionName) {
            super("showRegion", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.regionName = regionName;
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.showRegion(regionName);
        }
    }

    @Override
    public void showRegion(String regionName) {
        ShowRegionCommand command = new ShowRegionCommand(regionName);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.showRegion(regionName);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowSocialPickerCommand extends ViewCommand<app.registration3.RegistrationView> {
        public final java.util.List<Integer> social;

        ShowSocialPickerCommand(java.util.List<Integer> social) {
            super("showSocialPicker", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.social = social;
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.showSocialPicker(social);
        }
    }

    @Override
    public void showSocialPicker(java.util.List<Integer> social) {
        ShowSocialPickerCommand command = new ShowSocialPickerCommand(social);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.showSocialPicker(social);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowSocialLoginCommand extends ViewCommand<app.registration3.RegistrationView> {
        public final com.melvorix.social.SocialNetwork social;

        ShowSocialLoginCommand(com.melvorix.social.SocialNetwork social) {
            super("showSocialLogin", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.social = social;
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.showSocialLogin(social);
        }
    }

    @Override
    public void showSocialLogin(com.melvorix.social.SocialNetwork social) {
        ShowSocialLoginCommand command = new ShowSocialLoginCommand(social);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.showSocialLogin(social);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowTermsDialogCommand extends ViewCommand<app.registration3.RegistrationView> {
        ShowTermsDialogCommand() {
            super("showTermsDialog", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.showTermsDialog();
        }
    }

    @Override
    public void showTermsDialog() {
        ShowTermsDialogCommand command = new ShowTermsDialogCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.showTermsDialog();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<app.registration3.RegistrationView> {
        public final com.melvorix.onexcore.data.errors.IErrorCode code;
        public final String message;

        ShowErrorCommand(com.melvorix.onexcore.data.errors.IErrorCode code, String message) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.code = code;
            this.message = message;
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.showError(code, message);
        }
    }

    @Override
    public void showError(com.melvorix.onexcore.data.errors.IErrorCode code, String message) {
        ShowErrorCommand command = new ShowErrorCommand(code, message);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.showError(code, message);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowRestoreAccountDialogCommand extends ViewCommand<app.registration3.RegistrationView> {
        public final String phone;
        public final String email;

        ShowRestoreAccountDialogCommand(String phone, String email) {
            super("showRestoreAccountDialog", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.phone = phone;
            this.email = email;
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.showRestoreAccountDialog(phone, email);
        }
    }

    @Override
    public void showRestoreAccountDialog(String phone, String email) {
        ShowRestoreAccountDialogCommand command = new ShowRestoreAccountDialogCommand(phone, email);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.showRestoreAccountDialog(phone, email);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowDateRestrictionsCommand extends ViewCommand<app.registration3.RegistrationView> {
        ShowDateRestrictionsCommand() {
            super("showDateRestrictions", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.showDateRestrictions();
        }
    }

    @Override
    public void showDateRestrictions() {
        ShowDateRestrictionsCommand command = new ShowDateRestrictionsCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.showDateRestrictions();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowSuccessDialogCommand extends ViewCommand<app.registration3.RegistrationView> {
        public final String pass;
        public final long userId;

        ShowSuccessDialogCommand(String pass, long userId) {
            super("showSuccessDialog", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.pass = pass;
            this.userId = userId;
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.showSuccessDialog(pass, userId);
        }
    }

    @Override
    public void showSuccessDialog(String pass, long userId) {
        ShowSuccessDialogCommand command = new ShowSuccessDialogCommand(pass, userId);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.showSuccessDialog(pass, userId);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<app.registration3.RegistrationView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand2 extends ViewCommand<app.registration3.RegistrationView> {
        public final Throwable throwable;

        ShowErrorCommand2(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(app.registration3.RegistrationView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand2 command = new ShowErrorCommand2(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.registration3.RegistrationView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
