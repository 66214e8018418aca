/*
 * Records each call made on the registration view as a command object and forwards it to whichever
 * views are attached, so a presenter can call the view even while none is attached. Each interface
 * method builds its command, passes it to the inherited viewCommands queue through beforeApply,
 * returns early when no view is attached, and otherwise calls the same method on every attached
 * view before calling afterApply. The strategy class given to each command's constructor decides
 * what happens to it in the queue. One-execution commands leave the queue once they have run.
 * Add-to-end-single commands replace any earlier command of their class and stay queued. When a
 * view attaches later, the queued commands are replayed on it through their apply methods, in
 * queue order.
 */
package org.melvorix.slots.feature.base.presentation.fragment.registration;

import game_config.RegistrationChoiceSlots;
import com.melvorix.onexcore.data.errors.IErrorCode;
import com.melvorix.social.SocialNetwork;
import currency.model.Currency;
import app.geo2.Country;
import java.io.File;
import java.util.List;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType;
import views.BaseRegistrationView;

/**
 * Declares no fields of its own. Every method works on the inherited views collection and
 * viewCommands queue, and implementing the view interface lets a presenter hold this object in
 * place of a real view.
 */
public class BaseRegistrationView$$State
    extends MvpViewState<BaseRegistrationView>
    implements BaseRegistrationView
{


    /**
     * Uses the one-execution strategy. If no view is attached, the login and password wait in the
     * queue until a view attaches, run there once, and are then removed.
     */
    @Override
    public void makeRegistration(String login, String password) {
        // The command is built before the view check so that it is queued even when the method
        // returns early below.
        MakeRegistrationCommand makeRegistrationCommand = new MakeRegistrationCommand(login, password);
        // beforeApply lets the command's strategy place it in the queue. With the one-execution
        // strategy it is simply appended to the end.
        viewCommands.beforeApply(makeRegistrationCommand);

        // With no view attached the method stops here and skips afterApply, so the command stays
        // queued for replay on the next attach.
        if (hasNotView()) {
            return;
        }

        // Each attached view gets the same arguments, in the iteration order of the views
        // collection.
        for (BaseRegistrationView view: views) {
            view.makeRegistration(login, password);
        }

        // afterApply runs only after every view has been called. For a one-execution command it
        // removes the entry, so a later attach does not replay it.
        viewCommands.afterApply(makeRegistrationCommand);
    }

    /**
     * Holds the arguments of one makeRegistration call so that the call can be repeated on a view
     * that attaches after it was made.
     */
    public class MakeRegistrationCommand
            extends ViewCommand<BaseRegistrationView> {

        public final String login;
        public final String password;

        MakeRegistrationCommand(String login, String password) {
            // The first argument is the command's tag. The strategy class decides that this entry
            // runs once and then leaves the queue.
            super("makeRegistration", OneExecutionStateStrategy.class);
            this.login = login;
            this.password = password;
        }

        /**
         * Runs when queued commands are replayed onto a newly attached view, and forwards the
         * stored arguments unchanged.
         */
        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.makeRegistration(login, password);
        }
    }

    /**
     * One-execution. A list sent while no view is attached is delivered once on the next attach. A
     * list sent while a view is attached is not sent again if that view is later recreated.
     */
    @Override
    public void onRegionsLoaded(List<RegistrationChoiceSlots> regions) {
        OnRegionsLoadedCommand onRegionsLoadedCommand = new OnRegionsLoadedCommand(regions);
        viewCommands.beforeApply(onRegionsLoadedCommand);

        if (hasNotView()) {
            return;
        }

        for (BaseRegistrationView view: views) {
            view.onRegionsLoaded(regions);
        }

        viewCommands.afterApply(onRegionsLoadedCommand);
    }

    public class OnRegionsLoadedCommand
            extends ViewCommand<BaseRegistrationView> {

        /**
         * Stored by reference, so a replay passes the same list object that the caller gave, with
         * whatever contents it holds at replay time.
         */
        public final List<RegistrationChoiceSlots> regions;

        OnRegionsLoadedCommand(List<RegistrationChoiceSlots> regions) {
            super("onRegionsLoaded", OneExecutionStateStrategy.class);
            this.regions = regions;
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.onRegionsLoaded(regions);
        }
    }

    /**
     * Add-to-end-single, so only the latest selection stays in the queue. Calling it with "A" and
     * then "B" while no view is attached leaves only "B", and the view then receives
     * onRegionSelected("B"). afterApply removes nothing under this strategy, so the selection is
     * replayed on every later attach as well.
     */
    @Override
    public void onRegionSelected(String region) {
        OnRegionSelectedCommand onRegionSelectedCommand = new OnRegionSelectedCommand(region);
        viewCommands.beforeApply(onRegionSelectedCommand);

        if (hasNotView()) {
            return;
        }

        for (BaseRegistrationView view: views) {
            view.onRegionSelected(region);
        }

        viewCommands.afterApply(onRegionSelectedCommand);
    }

    public class OnRegionSelectedCommand
            extends ViewCommand<BaseRegistrationView> {

        public final String region;

        OnRegionSelectedCommand(String region) {
            // Before appending, AddToEndSingleStrategy drops any earlier queued command of this
            // same class. That is what keeps a single region selection in the queue.
            super("onRegionSelected", AddToEndSingleStrategy.class);
            this.region = region;
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.onRegionSelected(region);
        }
    }

    /**
     * One-execution like the region list. The city list is therefore not restored on a later
     * attach, while the selected city below is.
     */
    @Override
    public void onCitiesLoaded(List<RegistrationChoiceSlots> cities) {
        OnCitiesLoadedCommand onCitiesLoadedCommand = new OnCitiesLoadedCommand(cities);
        viewCommands.beforeApply(onCitiesLoadedCommand);

        if (hasNotView()) {
            return;
        }

        for (BaseRegistrationView view: views) {
            view.onCitiesLoaded(cities);
        }

        viewCommands.afterApply(onCitiesLoadedCommand);
    }

    public class OnCitiesLoadedCommand
            extends ViewCommand<BaseRegistrationView> {

        public final List<RegistrationChoiceSlots> cities;

        /**
         * The one-execution strategy means a recreated view gets this list only if the presenter
         * sends it again.
         */
        OnCitiesLoadedCommand(List<RegistrationChoiceSlots> cities) {
            super("onCitiesLoaded", OneExecutionStateStrategy.class);
            this.cities = cities;
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.onCitiesLoaded(cities);
        }
    }

    /**
     * Add-to-end-single. The most recent city stays queued and is re-sent to each newly attached
     * view, replacing any earlier onCitySelected command still in the queue.
     */
    @Override
    public void onCitySelected(String city) {
        OnCitySelectedCommand onCitySelectedCommand = new OnCitySelectedCommand(city);
        viewCommands.beforeApply(onCitySelectedCommand);

        if (hasNotView()) {
            return;
        }

        for (BaseRegistrationView view: views) {
            view.onCitySelected(city);
        }

        viewCommands.afterApply(onCitySelectedCommand);
    }

    public class OnCitySelectedCommand
            extends ViewCommand<BaseRegistrationView> {

        public final String city;

        OnCitySelectedCommand(String city) {
            // Replacement is by command class, so this entry never removes a queued region
            // selection. Only an earlier city selection is replaced.
            super("onCitySelected", AddToEndSingleStrategy.class);
            this.city = city;
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.onCitySelected(city);
        }
    }

    /**
     * One-execution. A success reported while no view is attached reaches the first view that
     * attaches and is then removed, so a second attach does not see it again.
     */
    @Override
    public void onRegisterSuccess(String login, long userId) {
        OnRegisterSuccessCommand onRegisterSuccessCommand = new OnRegisterSuccessCommand(login, userId);
        viewCommands.beforeApply(onRegisterSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (BaseRegistrationView view: views) {
            view.onRegisterSuccess(login, userId);
        }

        viewCommands.afterApply(onRegisterSuccessCommand);
    }

    public class OnRegisterSuccessCommand
            extends ViewCommand<BaseRegistrationView> {

        public final String login;
        /**
         * A primitive long, so unlike the reference fields here it cannot be null. It is forwarded
         * exactly as received.
         */
        public final long userId;

        OnRegisterSuccessCommand(String login, long userId) {
            super("onRegisterSuccess", OneExecutionStateStrategy.class);
            this.login = login;
            this.userId = userId;
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.onRegisterSuccess(login, userId);
        }
    }

    /**
     * The dialog request runs once: on the views present at call time, or on the next attached
     * view if there are none. It is not shown again when a view is later recreated.
     */
    @Override
    public void showRestoreAccountDialog(String login, String password) {
        ShowRestoreAccountDialogCommand showRestoreAccountDialogCommand = new ShowRestoreAccountDialogCommand(login, password);
        viewCommands.beforeApply(showRestoreAccountDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (BaseRegistrationView view: views) {
            view.showRestoreAccountDialog(login, password);
        }

        viewCommands.afterApply(showRestoreAccountDialogCommand);
    }

    public class ShowRestoreAccountDialogCommand
            extends ViewCommand<BaseRegistrationView> {

        public final String login;
        public final String password;

        ShowRestoreAccountDialogCommand(String login, String password) {
            super("showRestoreAccountDialog", OneExecutionStateStrategy.class);
            this.login = login;
            this.password = password;
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.showRestoreAccountDialog(login, password);
        }
    }

    /**
     * Carries a visibility flag but uses the one-execution strategy. The flag reaches only the
     * views attached at the time, or the first view to attach, and is not restored after that.
     */
    @Override
    public void showApplyButton(boolean visible) {
        ShowApplyButtonCommand showApplyButtonCommand = new ShowApplyButtonCommand(visible);
        viewCommands.beforeApply(showApplyButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (BaseRegistrationView view: views) {
            view.showApplyButton(visible);
        }

        viewCommands.afterApply(showApplyButtonCommand);
    }

    public class ShowApplyButtonCommand
            extends ViewCommand<BaseRegistrationView> {

        public final boolean visible;

        ShowApplyButtonCommand(boolean visible) {
            super("showApplyButton", OneExecutionStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.showApplyButton(visible);
        }
    }

    /**
     * Add-to-end-single. The last country passed here is kept and re-sent on every attach,
     * replacing any earlier insertCountryCode command.
     */
    @Override
    public void insertCountryCode(Country country) {
        InsertCountryCodeCommand insertCountryCodeCommand = new InsertCountryCodeCommand(country);
        viewCommands.beforeApply(insertCountryCodeCommand);

        if (hasNotView()) {
            return;
        }

        for (BaseRegistrationView view: views) {
            view.insertCountryCode(country);
        }

        viewCommands.afterApply(insertCountryCodeCommand);
    }

    public class InsertCountryCodeCommand
            extends ViewCommand<BaseRegistrationView> {

        public final Country country;

        InsertCountryCodeCommand(Country country) {
            // InsertCountryCodeCommand and OnCountrySelectedCommand are separate classes, so each
            // replaces only earlier commands of its own kind. Take insertCountryCode(X), then
            // onCountrySelected(Y), then insertCountryCode(Z): the queue ends as
            // onCountrySelected(Y) followed by insertCountryCode(Z).
            super("insertCountryCode", AddToEndSingleStrategy.class);
            this.country = country;
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.insertCountryCode(country);
        }
    }

    /**
     * One-execution. The currency list is delivered once, like the region and city lists.
     */
    @Override
    public void onCurrenciesLoaded(List<RegistrationChoiceSlots> currencies) {
        OnCurrenciesLoadedCommand onCurrenciesLoadedCommand = new OnCurrenciesLoadedCommand(currencies);
        viewCommands.beforeApply(onCurrenciesLoadedCommand);

        if (hasNotView()) {
            return;
        }

        for (BaseRegistrationView view: views) {
            view.onCurrenciesLoaded(currencies);
        }

        viewCommands.afterApply(onCurrenciesLoadedCommand);
    }

    public class OnCurrenciesLoadedCommand
            extends ViewCommand<BaseRegistrationView> {

        public final List<RegistrationChoiceSlots> currencies;

        OnCurrenciesLoadedCommand(List<RegistrationChoiceSlots> currencies) {
            super("onCurrenciesLoaded", OneExecutionStateStrategy.class);
            this.currencies = currencies;
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.onCurrenciesLoaded(currencies);
        }
    }

    /**
     * Add-to-end-single. Only the latest currency selection is queued, and it is applied again on
     * each attach.
     */
    @Override
    public void onCurrencySelected(Currency currency) {
        OnCurrencySelectedCommand onCurrencySelectedCommand = new OnCurrencySelectedCommand(currency);
        viewCommands.beforeApply(onCurrencySelectedCommand);

        if (hasNotView()) {
            return;
        }

        for (BaseRegistrationView view: views) {
            view.onCurrencySelected(currency);
        }

        viewCommands.afterApply(onCurrencySelectedCommand);
    }

    public class OnCurrencySelectedCommand
            extends ViewCommand<BaseRegistrationView> {

        public final Currency currency;

        OnCurrencySelectedCommand(Currency currency) {
            // The currency object is held by reference. A replay passes that same object to the
            // view.
            super("onCurrencySelected", AddToEndSingleStrategy.class);
            this.currency = currency;
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.onCurrencySelected(currency);
        }
    }

    /**
     * The ids are delivered once, as the list object given. This command is not restored on a
     * later attach.
     */
    @Override
    public void onSocialLoaded(List<Integer> socialIds) {
        OnSocialLoadedCommand onSocialLoadedCommand = new OnSocialLoadedCommand(socialIds);
        viewCommands.beforeApply(onSocialLoadedCommand);

        if (hasNotView()) {
            return;
        }

        for (BaseRegistrationView view: views) {
            view.onSocialLoaded(socialIds);
        }

        viewCommands.afterApply(onSocialLoadedCommand);
    }

    public class OnSocialLoadedCommand
            extends ViewCommand<BaseRegistrationView> {

        public final List<Integer> socialIds;

        OnSocialLoadedCommand(List<Integer> socialIds) {
            super("onSocialLoaded", OneExecutionStateStrategy.class);
            this.socialIds = socialIds;
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.onSocialLoaded(socialIds);
        }
    }

    /**
     * Both arguments travel in one command, so a replay always delivers the country list together
     * with the phone-code value from the same call.
     */
    @Override
    public void onCountriesAndPhoneCodesLoaded(List<RegistrationChoiceSlots> countries, RegistrationChoiceType phoneCodes) {
        OnCountriesAndPhoneCodesLoadedCommand onCountriesAndPhoneCodesLoadedCommand = new OnCountriesAndPhoneCodesLoadedCommand(countries, phoneCodes);
        viewCommands.beforeApply(onCountriesAndPhoneCodesLoadedCommand);

        if (hasNotView()) {
            return;
        }

        for (BaseRegistrationView view: views) {
            view.onCountriesAndPhoneCodesLoaded(countries, phoneCodes);
        }

        viewCommands.afterApply(onCountriesAndPhoneCodesLoadedCommand);
    }

    public class OnCountriesAndPhoneCodesLoadedCommand
            extends ViewCommand<BaseRegistrationView> {

        public final List<RegistrationChoiceSlots> countries;
        public final RegistrationChoiceType phoneCodes;

        OnCountriesAndPhoneCodesLoadedCommand(List<RegistrationChoiceSlots> countries, RegistrationChoiceType phoneCodes) {
            // One-execution. Two calls made while no view is attached queue two commands, and the
            // view receives both pairs in call order when it attaches.
            super("onCountriesAndPhoneCodesLoaded", OneExecutionStateStrategy.class);
            this.countries = countries;
            this.phoneCodes = phoneCodes;
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.onCountriesAndPhoneCodesLoaded(countries, phoneCodes);
        }
    }

    /**
     * Add-to-end-single. The latest country selection survives and is re-sent on each attach,
     * independently of the queued insertCountryCode command.
     */
    @Override
    public void onCountrySelected(Country country) {
        OnCountrySelectedCommand onCountrySelectedCommand = new OnCountrySelectedCommand(country);
        viewCommands.beforeApply(onCountrySelectedCommand);

        if (hasNotView()) {
            return;
        }

        for (BaseRegistrationView view: views) {
            view.onCountrySelected(country);
        }

        viewCommands.afterApply(onCountrySelectedCommand);
    }

    public class OnCountrySelectedCommand
            extends ViewCommand<BaseRegistrationView> {

        public final Country country;

        OnCountrySelectedCommand(Country country) {
            super("onCountrySelected", AddToEndSingleStrategy.class);
            this.country = country;
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.onCountrySelected(country);
        }
    }

    /**
     * Even a command with no arguments gets a fresh instance on each call. Two calls made while no
     * view is attached queue two entries, and the view receives clearEmailError twice when it
     * attaches.
     */
    @Override
    public void clearEmailError() {
        ClearEmailErrorCommand clearEmailErrorCommand = new ClearEmailErrorCommand();
        viewCommands.beforeApply(clearEmailErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (BaseRegistrationView view: views) {
            view.clearEmailError();
        }

        viewCommands.afterApply(clearEmailErrorCommand);
    }

    public class ClearEmailErrorCommand
            extends ViewCommand<BaseRegistrationView> {


        ClearEmailErrorCommand() {
            super("clearEmailError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.clearEmailError();
        }
    }

    /**
     * Queued separately from clearEmailError. If both are called while no view is attached, the
     * view receives them in call order once it attaches.
     */
    @Override
    public void showEmailWrongError() {
        ShowEmailWrongErrorCommand showEmailWrongErrorCommand = new ShowEmailWrongErrorCommand();
        viewCommands.beforeApply(showEmailWrongErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (BaseRegistrationView view: views) {
            view.showEmailWrongError();
        }

        viewCommands.afterApply(showEmailWrongErrorCommand);
    }

    public class ShowEmailWrongErrorCommand
            extends ViewCommand<BaseRegistrationView> {


        ShowEmailWrongErrorCommand() {
            super("showEmailWrongError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.showEmailWrongError();
        }
    }

    /**
     * One-execution, like every field-error command here. The error is shown on current views, or
     * once on the next attach, and is never restored after that.
     */
    @Override
    public void showEmailEmptyError() {
        ShowEmailEmptyErrorCommand showEmailEmptyErrorCommand = new ShowEmailEmptyErrorCommand();
        viewCommands.beforeApply(showEmailEmptyErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (BaseRegistrationView view: views) {
            view.showEmailEmptyError();
        }

        viewCommands.afterApply(showEmailEmptyErrorCommand);
    }

    public class ShowEmailEmptyErrorCommand
            extends ViewCommand<BaseRegistrationView> {


        ShowEmailEmptyErrorCommand() {
            super("showEmailEmptyError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.showEmailEmptyError();
        }
    }

    /**
     * Has no arguments. The queue keeps only the fact that the call happened, until it runs once.
     */
    @Override
    public void showEmptyRepeatPasswordError() {
        ShowEmptyRepeatPasswordErrorCommand showEmptyRepeatPasswordErrorCommand = new ShowEmptyRepeatPasswordErrorCommand();
        viewCommands.beforeApply(showEmptyRepeatPasswordErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (BaseRegistrationView view: views) {
            view.showEmptyRepeatPasswordError();
        }

        viewCommands.afterApply(showEmptyRepeatPasswordErrorCommand);
    }

    public class ShowEmptyRepeatPasswordErrorCommand
            extends ViewCommand<BaseRegistrationView> {


        ShowEmptyRepeatPasswordErrorCommand() {
            super("showEmptyRepeatPasswordError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.showEmptyRepeatPasswordError();
        }
    }

    /**
     * Delivered once per call. Repeated calls are not merged, because the one-execution strategy
     * appends every command.
     */
    @Override
    public void showPasswordError() {
        ShowPasswordErrorCommand showPasswordErrorCommand = new ShowPasswordErrorCommand();
        viewCommands.beforeApply(showPasswordErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (BaseRegistrationView view: views) {
            view.showPasswordError();
        }

        viewCommands.afterApply(showPasswordErrorCommand);
    }

    public class ShowPasswordErrorCommand
            extends ViewCommand<BaseRegistrationView> {


        ShowPasswordErrorCommand() {
            super("showPasswordError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.showPasswordError();
        }
    }

    /**
     * Runs on each attached view, then leaves the queue through afterApply.
     */
    @Override
    public void showEmptyPasswordError() {
        ShowEmptyPasswordErrorCommand showEmptyPasswordErrorCommand = new ShowEmptyPasswordErrorCommand();
        viewCommands.beforeApply(showEmptyPasswordErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (BaseRegistrationView view: views) {
            view.showEmptyPasswordError();
        }

        viewCommands.afterApply(showEmptyPasswordErrorCommand);
    }

    public class ShowEmptyPasswordErrorCommand
            extends ViewCommand<BaseRegistrationView> {


        ShowEmptyPasswordErrorCommand() {
            super("showEmptyPasswordError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.showEmptyPasswordError();
        }
    }

    /**
     * One-execution. A clear issued while no view is attached is replayed on attach in its place
     * among the queued phone error commands, so the order of calls is kept.
     */
    @Override
    public void clearPhoneErrorMessage() {
        ClearPhoneErrorMessageCommand clearPhoneErrorMessageCommand = new ClearPhoneErrorMessageCommand();
        viewCommands.beforeApply(clearPhoneErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (BaseRegistrationView view: views) {
            view.clearPhoneErrorMessage();
        }

        viewCommands.afterApply(clearPhoneErrorMessageCommand);
    }

    public class ClearPhoneErrorMessageCommand
            extends ViewCommand<BaseRegistrationView> {


        ClearPhoneErrorMessageCommand() {
            super("clearPhoneErrorMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.clearPhoneErrorMessage();
        }
    }

    /**
     * Each call creates a new command. Nothing here checks or stores the phone length itself.
     */
    @Override
    public void showWrongPhoneLengthError() {
        ShowWrongPhoneLengthErrorCommand showWrongPhoneLengthErrorCommand = new ShowWrongPhoneLengthErrorCommand();
        viewCommands.beforeApply(showWrongPhoneLengthErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (BaseRegistrationView view: views) {
            view.showWrongPhoneLengthError();
        }

        viewCommands.afterApply(showWrongPhoneLengthErrorCommand);
    }

    public class ShowWrongPhoneLengthErrorCommand
            extends ViewCommand<BaseRegistrationView> {


        ShowWrongPhoneLengthErrorCommand() {
            super("showWrongPhoneLengthError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.showWrongPhoneLengthError();
        }
    }

    /**
     * Shown once on current views, or once on the first view to attach if none is present.
     */
    @Override
    public void showEmptyPhoneError() {
        ShowEmptyPhoneErrorCommand showEmptyPhoneErrorCommand = new ShowEmptyPhoneErrorCommand();
        viewCommands.beforeApply(showEmptyPhoneErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (BaseRegistrationView view: views) {
            view.showEmptyPhoneError();
        }

        viewCommands.afterApply(showEmptyPhoneErrorCommand);
    }

    public class ShowEmptyPhoneErrorCommand
            extends ViewCommand<BaseRegistrationView> {


        ShowEmptyPhoneErrorCommand() {
            super("showEmptyPhoneError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.showEmptyPhoneError();
        }
    }

    /**
     * Follows the same pattern. Any date details must come from the view, since the command
     * carries no value.
     */
    @Override
    public void showDateError() {
        ShowDateErrorCommand showDateErrorCommand = new ShowDateErrorCommand();
        viewCommands.beforeApply(showDateErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (BaseRegistrationView view: views) {
            view.showDateError();
        }

        viewCommands.afterApply(showDateErrorCommand);
    }

    public class ShowDateErrorCommand
            extends ViewCommand<BaseRegistrationView> {


        ShowDateErrorCommand() {
            super("showDateError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.showDateError();
        }
    }

    /**
     * One-execution. A recreated view does not show this error unless the presenter calls it
     * again.
     */
    @Override
    public void showCityError() {
        ShowCityErrorCommand showCityErrorCommand = new ShowCityErrorCommand();
        viewCommands.beforeApply(showCityErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (BaseRegistrationView view: views) {
            view.showCityError();
        }

        viewCommands.afterApply(showCityErrorCommand);
    }

    public class ShowCityErrorCommand
            extends ViewCommand<BaseRegistrationView> {


        ShowCityErrorCommand() {
            super("showCityError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.showCityError();
        }
    }

    /**
     * Delivered once. Under this strategy, region errors and region selections are queued
     * independently.
     */
    @Override
    public void showRegionError() {
        ShowRegionErrorCommand showRegionErrorCommand = new ShowRegionErrorCommand();
        viewCommands.beforeApply(showRegionErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (BaseRegistrationView view: views) {
            view.showRegionError();
        }

        viewCommands.afterApply(showRegionErrorCommand);
    }

    public class ShowRegionErrorCommand
            extends ViewCommand<BaseRegistrationView> {


        ShowRegionErrorCommand() {
            super("showRegionError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.showRegionError();
        }
    }

    /**
     * One-execution. Only the add-to-end-single commands are kept for later attaches, and this is
     * not one of them.
     */
    @Override
    public void showCountryError() {
        ShowCountryErrorCommand showCountryErrorCommand = new ShowCountryErrorCommand();
        viewCommands.beforeApply(showCountryErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (BaseRegistrationView view: views) {
            view.showCountryError();
        }

        viewCommands.afterApply(showCountryErrorCommand);
    }

    public class ShowCountryErrorCommand
            extends ViewCommand<BaseRegistrationView> {


        ShowCountryErrorCommand() {
            super("showCountryError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.showCountryError();
        }
    }

    /**
     * Queued and replayed on the same terms as the other field errors.
     */
    @Override
    public void showSecondNameError() {
        ShowSecondNameErrorCommand showSecondNameErrorCommand = new ShowSecondNameErrorCommand();
        viewCommands.beforeApply(showSecondNameErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (BaseRegistrationView view: views) {
            view.showSecondNameError();
        }

        viewCommands.afterApply(showSecondNameErrorCommand);
    }

    public class ShowSecondNameErrorCommand
            extends ViewCommand<BaseRegistrationView> {


        ShowSecondNameErrorCommand() {
            super("showSecondNameError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.showSecondNameError();
        }
    }

    /**
     * Runs on each attached view; with none attached it waits for the next attach.
     */
    @Override
    public void showFirstNameError() {
        ShowFirstNameErrorCommand showFirstNameErrorCommand = new ShowFirstNameErrorCommand();
        viewCommands.beforeApply(showFirstNameErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (BaseRegistrationView view: views) {
            view.showFirstNameError();
        }

        viewCommands.afterApply(showFirstNameErrorCommand);
    }

    public class ShowFirstNameErrorCommand
            extends ViewCommand<BaseRegistrationView> {


        ShowFirstNameErrorCommand() {
            super("showFirstNameError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.showFirstNameError();
        }
    }

    /**
     * The File is passed on as given; no check on it is made here. One-execution means that a file
     * requested while no view is attached is opened once on the next attach.
     */
    @Override
    public void openDocumentRules(File pdf) {
        OpenDocumentRulesCommand openDocumentRulesCommand = new OpenDocumentRulesCommand(pdf);
        viewCommands.beforeApply(openDocumentRulesCommand);

        if (hasNotView()) {
            return;
        }

        for (BaseRegistrationView view: views) {
            view.openDocumentRules(pdf);
        }

        viewCommands.afterApply(openDocumentRulesCommand);
    }

    public class OpenDocumentRulesCommand
            extends ViewCommand<BaseRegistrationView> {

        /**
         * Held by reference until the command is applied and removed.
         */
        public final File pdf;

        OpenDocumentRulesCommand(File pdf) {
            super("openDocumentRules", OneExecutionStateStrategy.class);
            this.pdf = pdf;
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.openDocumentRules(pdf);
        }
    }

    /**
     * One-execution, unlike showWaitDialog below. Calling showLoading(true) and then
     * showLoading(false) while no view is attached queues both, so the view receives true and then
     * false on attach. After they run, neither is kept.
     */
    @Override
    public void showLoading(boolean loading) {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(loading);
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (BaseRegistrationView view: views) {
            view.showLoading(loading);
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    public class ShowLoadingCommand
            extends ViewCommand<BaseRegistrationView> {

        public final boolean loading;

        ShowLoadingCommand(boolean loading) {
            // Every loading change is queued separately, so the final visible state comes from
            // whichever call was queued last.
            super("showLoading", OneExecutionStateStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.showLoading(loading);
        }
    }

    /**
     * Delivered once and then removed from the queue.
     */
    @Override
    public void showConfirmAllError() {
        ShowConfirmAllErrorCommand showConfirmAllErrorCommand = new ShowConfirmAllErrorCommand();
        viewCommands.beforeApply(showConfirmAllErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (BaseRegistrationView view: views) {
            view.showConfirmAllError();
        }

        viewCommands.afterApply(showConfirmAllErrorCommand);
    }

    public class ShowConfirmAllErrorCommand
            extends ViewCommand<BaseRegistrationView> {


        ShowConfirmAllErrorCommand() {
            super("showConfirmAllError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.showConfirmAllError();
        }
    }

    /**
     * Has no arguments. It runs once per call on the attached views.
     */
    @Override
    public void showEmailNotifyError() {
        ShowEmailNotifyErrorCommand showEmailNotifyErrorCommand = new ShowEmailNotifyErrorCommand();
        viewCommands.beforeApply(showEmailNotifyErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (BaseRegistrationView view: views) {
            view.showEmailNotifyError();
        }

        viewCommands.afterApply(showEmailNotifyErrorCommand);
    }

    public class ShowEmailNotifyErrorCommand
            extends ViewCommand<BaseRegistrationView> {


        ShowEmailNotifyErrorCommand() {
            super("showEmailNotifyError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.showEmailNotifyError();
        }
    }

    /**
     * Follows the same one-execution path as the other email errors.
     */
    @Override
    public void showEmailResultsError() {
        ShowEmailResultsErrorCommand showEmailResultsErrorCommand = new ShowEmailResultsErrorCommand();
        viewCommands.beforeApply(showEmailResultsErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (BaseRegistrationView view: views) {
            view.showEmailResultsError();
        }

        viewCommands.afterApply(showEmailResultsErrorCommand);
    }

    public class ShowEmailResultsErrorCommand
            extends ViewCommand<BaseRegistrationView> {


        ShowEmailResultsErrorCommand() {
            super("showEmailResultsError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.showEmailResultsError();
        }
    }

    /**
     * Runs once, either on the current views or on the next view to attach.
     */
    @Override
    public void showAddConfirmError() {
        ShowAddConfirmErrorCommand showAddConfirmErrorCommand = new ShowAddConfirmErrorCommand();
        viewCommands.beforeApply(showAddConfirmErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (BaseRegistrationView view: views) {
            view.showAddConfirmError();
        }

        viewCommands.afterApply(showAddConfirmErrorCommand);
    }

    public class ShowAddConfirmErrorCommand
            extends ViewCommand<BaseRegistrationView> {


        ShowAddConfirmErrorCommand() {
            super("showAddConfirmError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.showAddConfirmError();
        }
    }

    /**
     * Forwards the error code and message unchanged. The command built here is tagged
     * onRegistrationError, while its apply still calls showError.
     */
    @Override
    public void showError(IErrorCode errorInfo, String errorMessage) {
        OnRegistrationErrorCommand onRegistrationErrorCommand = new OnRegistrationErrorCommand(errorInfo, errorMessage);
        viewCommands.beforeApply(onRegistrationErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (BaseRegistrationView view: views) {
            view.showError(errorInfo, errorMessage);
        }

        viewCommands.afterApply(onRegistrationErrorCommand);
    }

    public class OnRegistrationErrorCommand
            extends ViewCommand<BaseRegistrationView> {

        /**
         * Both values are stored by reference, exactly as passed to showError.
         */
        public final IErrorCode errorInfo;
        public final String errorMessage;

        OnRegistrationErrorCommand(IErrorCode errorInfo, String errorMessage) {
            // The tag string differs from the method name. The strategy class alone decides that
            // the command runs once.
            super("onRegistrationError", OneExecutionStateStrategy.class);
            this.errorInfo = errorInfo;
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.showError(errorInfo, errorMessage);
        }
    }

    /**
     * One-execution. Clear and show calls for the confirm-password error reach a newly attached
     * view in the order they were made.
     */
    @Override
    public void clearConfirmPasswordsError() {
        ClearConfirmPasswordsErrorCommand clearConfirmPasswordsErrorCommand = new ClearConfirmPasswordsErrorCommand();
        viewCommands.beforeApply(clearConfirmPasswordsErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (BaseRegistrationView view: views) {
            view.clearConfirmPasswordsError();
        }

        viewCommands.afterApply(clearConfirmPasswordsErrorCommand);
    }

    public class ClearConfirmPasswordsErrorCommand
            extends ViewCommand<BaseRegistrationView> {


        ClearConfirmPasswordsErrorCommand() {
            super("clearConfirmPasswordsError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.clearConfirmPasswordsError();
        }
    }

    /**
     * Delivered once. The currency selection itself is kept separately by the add-to-end-single
     * onCurrencySelected command.
     */
    @Override
    public void showCurrencyError() {
        ShowCurrencyErrorCommand showCurrencyErrorCommand = new ShowCurrencyErrorCommand();
        viewCommands.beforeApply(showCurrencyErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (BaseRegistrationView view: views) {
            view.showCurrencyError();
        }

        viewCommands.afterApply(showCurrencyErrorCommand);
    }

    public class ShowCurrencyErrorCommand
            extends ViewCommand<BaseRegistrationView> {


        ShowCurrencyErrorCommand() {
            super("showCurrencyError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.showCurrencyError();
        }
    }

    /**
     * Has no arguments. It runs once per call.
     */
    @Override
    public void showBonusError() {
        ShowBonusErrorCommand showBonusErrorCommand = new ShowBonusErrorCommand();
        viewCommands.beforeApply(showBonusErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (BaseRegistrationView view: views) {
            view.showBonusError();
        }

        viewCommands.afterApply(showBonusErrorCommand);
    }

    public class ShowBonusErrorCommand
            extends ViewCommand<BaseRegistrationView> {


        ShowBonusErrorCommand() {
            super("showBonusError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.showBonusError();
        }
    }

    /**
     * Queued alongside clearConfirmPasswordsError. When both are pending on attach, the view gets
     * them in call order.
     */
    @Override
    public void showConfirmPasswordsError() {
        ShowConfirmPasswordsErrorCommand showConfirmPasswordsErrorCommand = new ShowConfirmPasswordsErrorCommand();
        viewCommands.beforeApply(showConfirmPasswordsErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (BaseRegistrationView view: views) {
            view.showConfirmPasswordsError();
        }

        viewCommands.afterApply(showConfirmPasswordsErrorCommand);
    }

    public class ShowConfirmPasswordsErrorCommand
            extends ViewCommand<BaseRegistrationView> {


        ShowConfirmPasswordsErrorCommand() {
            super("showConfirmPasswordsError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.showConfirmPasswordsError();
        }
    }

    /**
     * One-execution, like every other password error here.
     */
    @Override
    public void showRepeatPasswordError() {
        ShowRepeatPasswordErrorCommand showRepeatPasswordErrorCommand = new ShowRepeatPasswordErrorCommand();
        viewCommands.beforeApply(showRepeatPasswordErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (BaseRegistrationView view: views) {
            view.showRepeatPasswordError();
        }

        viewCommands.afterApply(showRepeatPasswordErrorCommand);
    }

    public class ShowRepeatPasswordErrorCommand
            extends ViewCommand<BaseRegistrationView> {


        ShowRepeatPasswordErrorCommand() {
            super("showRepeatPasswordError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.showRepeatPasswordError();
        }
    }

    /**
     * One-execution. A locale set while a view is attached is not applied again to a view that
     * attaches later.
     */
    @Override
    public void configureLocale(String locale) {
        // The locale string is forwarded unchanged. Nothing here validates it.
        ConfigureLocaleCommand configureLocaleCommand = new ConfigureLocaleCommand(locale);
        viewCommands.beforeApply(configureLocaleCommand);

        if (hasNotView()) {
            return;
        }

        for (BaseRegistrationView view: views) {
            view.configureLocale(locale);
        }

        viewCommands.afterApply(configureLocaleCommand);
    }

    public class ConfigureLocaleCommand
            extends ViewCommand<BaseRegistrationView> {

        public final String locale;

        ConfigureLocaleCommand(String locale) {
            super("configureLocale", OneExecutionStateStrategy.class);
            this.locale = locale;
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.configureLocale(locale);
        }
    }

    /**
     * The promo value reaches current views, or the first view to attach, and then leaves the
     * queue.
     */
    @Override
    public void setPromo(String promo) {
        SetPromoCommand setPromoCommand = new SetPromoCommand(promo);
        viewCommands.beforeApply(setPromoCommand);

        if (hasNotView()) {
            return;
        }

        for (BaseRegistrationView view: views) {
            view.setPromo(promo);
        }

        viewCommands.afterApply(setPromoCommand);
    }

    public class SetPromoCommand
            extends ViewCommand<BaseRegistrationView> {

        public final String promo;

        SetPromoCommand(String promo) {
            super("setPromo", OneExecutionStateStrategy.class);
            this.promo = promo;
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.setPromo(promo);
        }
    }

    /**
     * The Throwable is delivered once to each attached view. With none attached, it waits for the
     * next attach and is then removed.
     */
    @Override
    public void onError(Throwable throwable) {
        OnErrorCommand onErrorCommand = new OnErrorCommand(throwable);
        viewCommands.beforeApply(onErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (BaseRegistrationView view: views) {
            view.onError(throwable);
        }

        viewCommands.afterApply(onErrorCommand);
    }

    public class OnErrorCommand
            extends ViewCommand<BaseRegistrationView> {

        /**
         * Holds the Throwable object itself, so a replay hands the view the same instance that was
         * passed in.
         */
        public final Throwable throwable;

        OnErrorCommand(Throwable throwable) {
            super("onError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.onError(throwable);
        }
    }

    /**
     * One-execution. A form request made while no view is attached opens on the next attach and is
     * not repeated after that.
     */
    @Override
    public void openSocialForm(SocialNetwork socialNetwork) {
        OpenSocialFormCommand openSocialFormCommand = new OpenSocialFormCommand(socialNetwork);
        viewCommands.beforeApply(openSocialFormCommand);

        if (hasNotView()) {
            return;
        }

        for (BaseRegistrationView view: views) {
            view.openSocialForm(socialNetwork);
        }

        viewCommands.afterApply(openSocialFormCommand);
    }

    public class OpenSocialFormCommand
            extends ViewCommand<BaseRegistrationView> {

        public final SocialNetwork socialNetwork;

        OpenSocialFormCommand(SocialNetwork socialNetwork) {
            super("openSocialForm", OneExecutionStateStrategy.class);
            this.socialNetwork = socialNetwork;
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.openSocialForm(socialNetwork);
        }
    }

    /**
     * Runs once per call on the attached views.
     */
    @Override
    public void showPromoCodeError() {
        ShowPromoCodeErrorCommand showPromoCodeErrorCommand = new ShowPromoCodeErrorCommand();
        viewCommands.beforeApply(showPromoCodeErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (BaseRegistrationView view: views) {
            view.showPromoCodeError();
        }

        viewCommands.afterApply(showPromoCodeErrorCommand);
    }

    public class ShowPromoCodeErrorCommand
            extends ViewCommand<BaseRegistrationView> {


        ShowPromoCodeErrorCommand() {
            super("showPromoCodeError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.showPromoCodeError();
        }
    }

    /**
     * Follows the same one-execution path as the other error commands.
     */
    @Override
    public void showSocialError() {
        ShowSocialErrorCommand showSocialErrorCommand = new ShowSocialErrorCommand();
        viewCommands.beforeApply(showSocialErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (BaseRegistrationView view: views) {
            view.showSocialError();
        }

        viewCommands.afterApply(showSocialErrorCommand);
    }

    public class ShowSocialErrorCommand
            extends ViewCommand<BaseRegistrationView> {


        ShowSocialErrorCommand() {
            super("showSocialError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.showSocialError();
        }
    }

    /**
     * The only command with a boolean argument that uses add-to-end-single. After
     * showWaitDialog(true) and then showWaitDialog(false), only false stays queued, and it is
     * re-sent on each later attach. A recreated view therefore receives the latest dialog state.
     */
    @Override
    public void showWaitDialog(boolean show) {
        ShowWaitDialogCommand showWaitDialogCommand = new ShowWaitDialogCommand(show);
        viewCommands.beforeApply(showWaitDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (BaseRegistrationView view: views) {
            view.showWaitDialog(show);
        }

        viewCommands.afterApply(showWaitDialogCommand);
    }

    public class ShowWaitDialogCommand
            extends ViewCommand<BaseRegistrationView> {

        public final boolean show;

        ShowWaitDialogCommand(boolean show) {
            // afterApply removes nothing under AddToEndSingleStrategy, so this entry stays in the
            // queue after running. A later call replaces it.
            super("showWaitDialog", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.showWaitDialog(show);
        }
    }
}
