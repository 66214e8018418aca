/*
 * Moxy view state for ChangePhoneView: each call is wrapped in a command, queued, forwarded to
 * every attached view, and replayed to views that attach later according to its strategy. Every
 * command except the error uses AddToEndSingleStrategy, so the queue holds at most one of each
 * type and a recreated view receives the latest message, loading flag, loaded phone and country,
 * button state and block-country dialog request. Errors use OneExecutionStateStrategy and are
 * removed once delivered.
 */
package org.melvorix.slots.feature.profile.presentation.change_phone;

import app.geo2.Country;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import phone.ChangePhoneView;

public class ChangePhoneView$$State extends MvpViewState<ChangePhoneView> implements ChangePhoneView {
    @Override
    public void showMessage(String str) {
        // This message command is not one-shot: it stays queued after delivery, so the last
        // message is shown again whenever a view attaches until a newer message replaces it.
        ShowRottenTokenErrorCommand showRottenTokenErrorCommand = new ShowRottenTokenErrorCommand(str);
        this.viewCommands.beforeApply(showRottenTokenErrorCommand);
        if (hasNotView()) {
            return;
        }
        // Every attached view in views receives the call, not just one.
        for (ChangePhoneView view : this.views) {
            view.showMessage(str);
        }
        this.viewCommands.afterApply(showRottenTokenErrorCommand);
    }

    public class ShowRottenTokenErrorCommand extends ViewCommand<ChangePhoneView> {
        public final String message;

        ShowRottenTokenErrorCommand(String str) {
            super("showRottenTokenError", AddToEndSingleStrategy.class);
            this.message = str;
        }

        @Override
        public void apply(ChangePhoneView view) {
            view.showMessage(this.message);
        }
    }

    @Override
    public void setLoading(boolean z) {
        // Example: setLoading(true) then setLoading(false) leaves one ShowProgressCommand holding
        // false, so a view attaching afterwards is not left in the loading state.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(z);
        this.viewCommands.beforeApply(showProgressCommand);
        if (hasNotView()) {
            return;
        }
        for (ChangePhoneView view : this.views) {
            view.setLoading(z);
        }
        this.viewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgressCommand extends ViewCommand<ChangePhoneView> {
        public final boolean inProgress;

        ShowProgressCommand(boolean z) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.inProgress = z;
        }

        @Override
        public void apply(ChangePhoneView view) {
            view.setLoading(this.inProgress);
        }
    }

    @Override
    public void onProfileInfoLoaded(String str, Country country) {
        // Phone and country travel in one command, so a replayed view always gets the pair from
        // the same call rather than values from different loads.
        ProfileInfoLoadedCommand profileInfoLoadedCommand = new ProfileInfoLoadedCommand(str, country);
        this.viewCommands.beforeApply(profileInfoLoadedCommand);
        if (hasNotView()) {
            return;
        }
        for (ChangePhoneView view : this.views) {
            view.onProfileInfoLoaded(str, country);
        }
        this.viewCommands.afterApply(profileInfoLoadedCommand);
    }

    public class ProfileInfoLoadedCommand extends ViewCommand<ChangePhoneView> {
        public final String phone;
        public final Country country;

        ProfileInfoLoadedCommand(String str, Country country) {
            super("onProfileInfoLoaded", AddToEndSingleStrategy.class);
            this.phone = str;
            this.country = country;
        }

        @Override
        public void apply(ChangePhoneView view) {
            view.onProfileInfoLoaded(this.phone, this.country);
        }
    }

    @Override
    public void showDialogBlockCountry() {
        // The dialog request carries no data and stays queued after delivery, so it is replayed on
        // each attach; calling it again only moves it to the end of the queue.
        ShowBlockCountryDialogCommand showBlockCountryDialogCommand = new ShowBlockCountryDialogCommand();
        this.viewCommands.beforeApply(showBlockCountryDialogCommand);
        if (hasNotView()) {
            return;
        }
        for (ChangePhoneView view : this.views) {
            view.showDialogBlockCountry();
        }
        this.viewCommands.afterApply(showBlockCountryDialogCommand);
    }

    public class ShowBlockCountryDialogCommand extends ViewCommand<ChangePhoneView> {
        ShowBlockCountryDialogCommand() {
            super("showDialogBlockCountry", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ChangePhoneView view) {
            view.showDialogBlockCountry();
        }
    }

    @Override
    public void enabledActionButton(boolean z) {
        // Replay restores the last enabled state, e.g. enabledActionButton(false) then
        // enabledActionButton(true) leaves only true queued.
        EnableActionButtonCommand enableActionButtonCommand = new EnableActionButtonCommand(z);
        this.viewCommands.beforeApply(enableActionButtonCommand);
        if (hasNotView()) {
            return;
        }
        for (ChangePhoneView view : this.views) {
            view.enabledActionButton(z);
        }
        this.viewCommands.afterApply(enableActionButtonCommand);
    }

    public class EnableActionButtonCommand extends ViewCommand<ChangePhoneView> {
        public final boolean enabled;

        EnableActionButtonCommand(boolean z) {
            super("enabledActionButton", AddToEndSingleStrategy.class);
            this.enabled = z;
        }

        @Override
        public void apply(ChangePhoneView view) {
            view.enabledActionButton(this.enabled);
        }
    }

    @Override
    public void showError(Throwable th) {
        // Unlike every other command here, the error is held only until a view receives it; if
        // raised while detached, it waits for the next view to attach.
        OnErrorCommand onErrorCommand = new OnErrorCommand(th);
        this.viewCommands.beforeApply(onErrorCommand);
        if (hasNotView()) {
            return;
        }
        for (ChangePhoneView view : this.views) {
            view.showError(th);
        }
        this.viewCommands.afterApply(onErrorCommand);
    }

    public class OnErrorCommand extends ViewCommand<ChangePhoneView> {
        public final Throwable error;

        OnErrorCommand(Throwable th) {
            super("onError", OneExecutionStateStrategy.class);
            this.error = th;
        }

        @Override
        public void apply(ChangePhoneView view) {
            view.showError(this.error);
        }
    }
}
