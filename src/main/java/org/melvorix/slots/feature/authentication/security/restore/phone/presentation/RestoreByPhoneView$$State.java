/*
 * Records each call made on a BonusesView as a command and forwards it to every attached view,
 * queuing it first so that calls made while no view is attached are not lost. All commands except
 * the progress flag use OneExecutionStateStrategy, so each is delivered to one round of views and
 * then dropped. Only setProgressVisible, under AddToEndSingleStrategy, keeps its latest value for
 * views attaching later. The command tags and class names differ from the methods they drive; for
 * example, showBonuses is queued as onCountriesAndPhoneCodesLoaded.
 */
package org.melvorix.slots.feature.authentication.security.restore.phone.presentation;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import game_config.RegistrationChoiceSlots;

import app.bonuses3.BonusesView;

import app.geo2.Country;

public class RestoreByPhoneView$$State extends MvpViewState<BonusesView> implements BonusesView {
    @Override
    public void showBonuses(List<RegistrationChoiceSlots> list) {
        // The list is held by a one-shot command. After it reaches an attached view it leaves the
        // queue, so a view attaching later does not receive the list again through this state.
        CountriesAndPhoneCodesLoadedCommand countriesAndPhoneCodesLoadedCommand = new CountriesAndPhoneCodesLoadedCommand(list);
        this.viewCommands.beforeApply(countriesAndPhoneCodesLoadedCommand);
        // With no view attached, the list waits in the queue and is passed to the first view that
        // attaches.
        if (hasNotView()) {
            return;
        }
        Iterator<BonusesView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showBonuses(list);
        }
        this.viewCommands.afterApply(countriesAndPhoneCodesLoadedCommand);
    }

    @Override
    public void showEmptyState() {
        // Queued under the tag errorCheckPhone although it drives showEmptyState. It carries no
        // data and is dropped after one delivery.
        ErrorCheckPhoneCommand errorCheckPhoneCommand = new ErrorCheckPhoneCommand();
        this.viewCommands.beforeApply(errorCheckPhoneCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<BonusesView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showEmptyState();
        }
        this.viewCommands.afterApply(errorCheckPhoneCommand);
    }

    @Override
    public void setProgressVisible(boolean z) {
        ShowWaitDialogCommand showWaitDialogCommand = new ShowWaitDialogCommand(z);
        // AddToEndSingleStrategy keeps only the newest progress command, so after
        // setProgressVisible(true) and then setProgressVisible(false) a later view replays false.
        this.viewCommands.beforeApply(showWaitDialogCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<BonusesView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().setProgressVisible(z);
        }
        this.viewCommands.afterApply(showWaitDialogCommand);
    }

    @Override
    public void showError(Throwable th) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(th);
        this.viewCommands.beforeApply(showErrorCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<BonusesView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showError(th);
        }
        // Removes the one-shot error once the attached views have shown it.
        this.viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void setGameType(Country country) {
        // The Country is stored in the command and passed to setGameType. It is delivered once,
        // and a view attaching afterwards does not replay it.
        InsertCountryCodeCommand insertCountryCodeCommand = new InsertCountryCodeCommand(country);
        this.viewCommands.beforeApply(insertCountryCodeCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<BonusesView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().setGameType(country);
        }
        this.viewCommands.afterApply(insertCountryCodeCommand);
    }

    /**
     * Replays showBonuses with the stored list; the field is named countries.
     */
    public class CountriesAndPhoneCodesLoadedCommand extends ViewCommand<BonusesView> {
        public final List<RegistrationChoiceSlots> countries;

        CountriesAndPhoneCodesLoadedCommand(List<RegistrationChoiceSlots> list) {
            super("onCountriesAndPhoneCodesLoaded", OneExecutionStateStrategy.class);
            this.countries = list;
        }

        @Override
        public void apply(BonusesView bonusesView) {
            bonusesView.showBonuses(this.countries);
        }
    }

    /**
     * Replays showEmptyState and holds no fields.
     */
    public class ErrorCheckPhoneCommand extends ViewCommand<BonusesView> {
        ErrorCheckPhoneCommand() {
            super("errorCheckPhone", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BonusesView bonusesView) {
            bonusesView.showEmptyState();
        }
    }

    /**
     * Holds the Country for setGameType in the field countryCode.
     */
    public class InsertCountryCodeCommand extends ViewCommand<BonusesView> {
        public final Country countryCode;

        InsertCountryCodeCommand(Country country) {
            super("insertCountryCode", OneExecutionStateStrategy.class);
            this.countryCode = country;
        }

        @Override
        public void apply(BonusesView bonusesView) {
            bonusesView.setGameType(this.countryCode);
        }
    }

    /**
     * Replays showError with the stored Throwable, under the tag onError.
     */
    public class ShowErrorCommand extends ViewCommand<BonusesView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable th) {
            super("onError", OneExecutionStateStrategy.class);
            this.throwable = th;
        }

        @Override
        public void apply(BonusesView bonusesView) {
            bonusesView.showError(this.throwable);
        }
    }

    /**
     * Holds the progress flag that setProgressVisible passes on replay, tagged showWaitDialog.
     */
    public class ShowWaitDialogCommand extends ViewCommand<BonusesView> {
        public final boolean visible;

        ShowWaitDialogCommand(boolean z) {
            super("showWaitDialog", AddToEndSingleStrategy.class);
            this.visible = z;
        }

        @Override
        public void apply(BonusesView bonusesView) {
            bonusesView.setProgressVisible(this.visible);
        }
    }
}
