/*
 * Mirrors the BranoDexView calls for this step: loaded regions, cities, countries with phone
 * codes, country selection and code insertion, date-field setup, email and phone check errors,
 * progress and messages. Each method queues a command, calls the same method on every attached
 * view, and then calls afterApply. A view attached later therefore receives what was never
 * delivered plus the latest progress flag and message. List and Country arguments are kept by
 * reference in the commands as they were passed.
 */
package org.melvorix.slots.feature.authentication.security.restore.password.presentation.additional;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import app.di.restore.BranoDexView;
import app.geo2.Country;
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType;
import game_config.RegistrationChoiceSlots;

/**
 * Records each BranoDexView call as a command, applies it to the attached views, then keeps or
 * drops it per its strategy. AddToEndSingle commands survive for replay, and one-execution
 * commands are removed after their first apply.
 */
public class AdditionalInformationView$$State extends MvpViewState<BranoDexView> implements BranoDexView
{
    @Override
    public void configureDateField(int value)
    {
        ConfigureDateFieldCommand configureDateFieldCommand = new ConfigureDateFieldCommand(value);
        viewCommands.beforeApply(configureDateFieldCommand);

        // With no view attached, afterApply is skipped and the command waits in the queue until a
        // view attaches.
        if (hasNotView())
            return;

        for(BranoDexView view : views)
        {
            view.configureDateField(value);
        }

        viewCommands.afterApply(configureDateFieldCommand);

    }

    @Override
    public void onRegionsLoaded(List<RegistrationChoiceSlots> regions)
    {
        // The regions list is held as given. If the caller changes it before a view attaches, the
        // replayed command carries the changed contents.
        RegionsLoadedCommand regionsLoadedCommand = new RegionsLoadedCommand(regions);
        viewCommands.beforeApply(regionsLoadedCommand);

        if (hasNotView())
            return;

        for(BranoDexView view : views)
        {
            view.onRegionsLoaded(regions);
        }

        viewCommands.afterApply(regionsLoadedCommand);

    }

    @Override
    public void errorCheckEmail()
    {
        ErrorCheckEmailCommand errorCheckEmailCommand = new ErrorCheckEmailCommand();
        viewCommands.beforeApply(errorCheckEmailCommand);

        if (hasNotView())
            return;

        for(BranoDexView view : views)
        {
            view.errorCheckEmail();
        }

        viewCommands.afterApply(errorCheckEmailCommand);

    }

    @Override
    public void showMessage(String message)
    {
        // AddToEndSingle under "showRottenTokenError": only the newest message survives, and it is
        // reapplied to each later view.
        RottenTokenCommand rottenTokenCommand = new RottenTokenCommand(message);
        viewCommands.beforeApply(rottenTokenCommand);

        if (hasNotView())
            return;

        for(BranoDexView view : views)
        {
            view.showMessage(message);
        }

        viewCommands.afterApply(rottenTokenCommand);

    }

    @Override
    public void errorCheckPhone()
    {
        ErrorCheckPhoneCommand errorCheckPhoneCommand = new ErrorCheckPhoneCommand();
        viewCommands.beforeApply(errorCheckPhoneCommand);

        if (hasNotView())
            return;

        for(BranoDexView view : views)
        {
            view.errorCheckPhone();
        }

        viewCommands.afterApply(errorCheckPhoneCommand);

    }

    @Override
    public void onCitiesLoaded(List<RegistrationChoiceSlots> cities)
    {
        // Queued commands keep call order. If onRegionsLoaded and then onCitiesLoaded run while no
        // view is attached, both are replayed in that order.
        CitiesLoadedCommand citiesLoadedCommand = new CitiesLoadedCommand(cities);
        viewCommands.beforeApply(citiesLoadedCommand);

        if (hasNotView())
            return;

        for(BranoDexView view : views)
        {
            view.onCitiesLoaded(cities);
        }

        viewCommands.afterApply(citiesLoadedCommand);

    }

    @Override
    public void onCountrySelected(Country country)
    {
        // The selected country and insertCountryCode below each carry a Country in separate
        // one-execution commands. Neither replaces the other.
        CountrySelectedCommand countrySelectedCommand = new CountrySelectedCommand(country);
        viewCommands.beforeApply(countrySelectedCommand);

        if (hasNotView())
            return;

        for(BranoDexView view : views)
        {
            view.onCountrySelected(country);
        }

        viewCommands.afterApply(countrySelectedCommand);

    }

    @Override
    public void setProgressVisible(boolean visible)
    {
        ShowWaitDialogCommand showWaitDialogCommand = new ShowWaitDialogCommand(visible);
        // The latest visibility replaces any earlier "showWaitDialog" command, so replay sets only
        // the final state.
        viewCommands.beforeApply(showWaitDialogCommand);

        if (hasNotView())
            return;

        for(BranoDexView view : views)
        {
            view.setProgressVisible(visible);
        }

        viewCommands.afterApply(showWaitDialogCommand);

    }

    @Override
    public void showError(Throwable throwable)
    {
        // A Throwable passed here is shown once and removed by afterApply after delivery.
        ErrorCommand errorCommand = new ErrorCommand(throwable);
        viewCommands.beforeApply(errorCommand);

        if (hasNotView())
            return;

        for(BranoDexView view : views)
        {
            view.showError(throwable);
        }

        viewCommands.afterApply(errorCommand);

    }

    @Override
    public void insertCountryCode(Country country)
    {
        InsertCountryCodeCommand insertCountryCodeCommand = new InsertCountryCodeCommand(country);
        viewCommands.beforeApply(insertCountryCodeCommand);

        if (hasNotView())
            return;

        for(BranoDexView view : views)
        {
            view.insertCountryCode(country);
        }

        viewCommands.afterApply(insertCountryCodeCommand);

    }

    @Override
    public void onCountriesAndPhoneCodesLoaded(List<RegistrationChoiceSlots> cities, RegistrationChoiceType phoneCodes)
    {
        // Both arguments go into one command, so a view that attaches later gets them together in
        // a single onCountriesAndPhoneCodesLoaded call.
        CountriesAndPhoneCodesLoadedCommand countriesAndPhoneCodesLoadedCommand = new CountriesAndPhoneCodesLoadedCommand(cities, phoneCodes);
        viewCommands.beforeApply(countriesAndPhoneCodesLoadedCommand);

        if (hasNotView())
            return;

        for(BranoDexView view : views)
        {
            view.onCountriesAndPhoneCodesLoaded(cities, phoneCodes);
        }

        viewCommands.afterApply(countriesAndPhoneCodesLoadedCommand);

    }

    public class ShowWaitDialogCommand extends ViewCommand<BranoDexView>
    {
        public final boolean show;

        ShowWaitDialogCommand(boolean show)
        {
            super("showWaitDialog", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(BranoDexView view)
        {
            // Replay restores the stored progress flag on a newly attached view.
            view.setProgressVisible(show);
        }
    }

    public class ErrorCommand extends ViewCommand<BranoDexView>
    {
        public final Throwable throwable;

        ErrorCommand(Throwable throwable)
        {
            super("onError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(BranoDexView view)
        {
            view.showError(throwable);
        }
    }

    public class RottenTokenCommand extends ViewCommand<BranoDexView>
    {
        public final String message;

        RottenTokenCommand(String message)
        {
            super("showRottenTokenError", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(BranoDexView view)
        {
            // Reapplies the stored message, which survives every afterApply because of its
            // strategy.
            view.showMessage(message);
        }
    }

    public class ConfigureDateFieldCommand extends ViewCommand<BranoDexView>
    {
        public final int value;

        ConfigureDateFieldCommand(int value)
        {
            // One-execution: the int reaches a later view only if no view was attached when
            // configureDateField ran.
            super("configureDateField", OneExecutionStateStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(BranoDexView view)
        {
            view.configureDateField(value);
        }
    }

    public class ErrorCheckEmailCommand extends ViewCommand<BranoDexView>
    {
        ErrorCheckEmailCommand()
        {
            // Carries no data. Replay just repeats the errorCheckEmail call.
            super("errorCheckEmail", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BranoDexView view)
        {
            view.errorCheckEmail();
        }
    }

    public class ErrorCheckPhoneCommand extends ViewCommand<BranoDexView>
    {
        ErrorCheckPhoneCommand()
        {
            // Carries no data. Replay just repeats the errorCheckPhone call.
            super("errorCheckPhone", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BranoDexView view)
        {
            view.errorCheckPhone();
        }
    }

    public class InsertCountryCodeCommand extends ViewCommand<BranoDexView>
    {
        public final Country country;

        InsertCountryCodeCommand(Country country)
        {
            super("insertCountryCode", OneExecutionStateStrategy.class);
            this.country = country;
        }

        @Override
        public void apply(BranoDexView view)
        {
            view.insertCountryCode(country);
        }
    }

    public class CitiesLoadedCommand extends ViewCommand<BranoDexView>
    {
        public final List<RegistrationChoiceSlots> cities;

        CitiesLoadedCommand(List<RegistrationChoiceSlots> cities)
        {
            // One-execution: the cities list is dropped from the queue after its first delivery,
            // so later views do not get it again.
            super("onCitiesLoaded", OneExecutionStateStrategy.class);
            this.cities = cities;
        }

        @Override
        public void apply(BranoDexView view)
        {
            view.onCitiesLoaded(cities);
        }
    }

    public class RegionsLoadedCommand extends ViewCommand<BranoDexView>
    {
        public final List<RegistrationChoiceSlots> regions;

        RegionsLoadedCommand(List<RegistrationChoiceSlots> regions)
        {
            // Like cities, regions are delivered once and then dropped.
            super("onRegionsLoaded", OneExecutionStateStrategy.class);
            this.regions = regions;
        }

        @Override
        public void apply(BranoDexView view)
        {
            view.onRegionsLoaded(regions);
        }
    }

    public class CountrySelectedCommand extends ViewCommand<BranoDexView>
    {
        public final Country country;

        CountrySelectedCommand(Country country)
        {
            super("onCountrySelected", OneExecutionStateStrategy.class);
            this.country = country;
        }

        @Override
        public void apply(BranoDexView view)
        {
            view.onCountrySelected(country);
        }
    }

    public class CountriesAndPhoneCodesLoadedCommand extends ViewCommand<BranoDexView>
    {
        public final List<RegistrationChoiceSlots> cities;
        public final RegistrationChoiceType phoneCodes;

        CountriesAndPhoneCodesLoadedCommand(List<RegistrationChoiceSlots> cities, RegistrationChoiceType phoneCodes)
        {
            // Tag "onCountriesAndPhoneCodesLoaded" with one-execution, so the list and phoneCodes
            // are removed together after delivery.
            super("onCountriesAndPhoneCodesLoaded", OneExecutionStateStrategy.class);
            this.cities = cities;
            this.phoneCodes = phoneCodes;
        }

        @Override
        public void apply(BranoDexView view)
        {
            view.onCountriesAndPhoneCodesLoaded(cities, phoneCodes);
        }
    }

}
