/*
 * Lets callers treat any number of attached TorriBex views as one. Each method records its
 * arguments in a command, updates the command queue through that command's strategy, forwards the
 * call to each attached view, then marks the command applied. A view that attaches later receives
 * the queued commands again through their apply methods, which call the same TorriBex method with
 * the captured arguments. Most commands use AddToEndSingleStrategy, so the latest call of each
 * kind is restored on reattach. onError, showSnackbar and showRetry use OneExecutionStateStrategy
 * and are delivered once.
 */
package org.melvorix.games_section.feature.bonuses.presentation.views;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import casino.bonus.BonusFilterType;
import casino.bonus.BonusListItem;
import torribex.TorriBex;

// Records each view call as a command and replays it to the attached views.
public class GamesBonusesView$$State extends MvpViewState<TorriBex> implements TorriBex {
    /**
     * Nothing to set up: the views set and the viewCommands queue come from MvpViewState.
     */
    public GamesBonusesView$$State() {
    }

    @Override
    public void showEmptyState() {
        // HideChipsCommand and ShowChipsCommand are separate classes, so storing one does not drop
        // the other; a reattaching view replays both, in the order they were last queued.
        HideChipsCommand hideChipsCommand = new HideChipsCommand();
        this.viewCommands.beforeApply(hideChipsCommand);
        if (this.hasNotView()) {
            return;
        }
        for (TorriBex v : this.views) {
            v.showEmptyState();
        }
        this.viewCommands.afterApply(hideChipsCommand);
    }

    @Override
    public void hideContent() {
        // hideContent and showContent are stored as different command classes, so both stay
        // queued. Example: showContent then hideContent while detached replays showContent first
        // and hideContent last, leaving content hidden.
        ShowBadResponseErrorCommand showBadResponseErrorCommand = new ShowBadResponseErrorCommand();
        this.viewCommands.beforeApply(showBadResponseErrorCommand);
        if (this.hasNotView()) {
            return;
        }
        for (TorriBex v : this.views) {
            v.hideContent();
        }
        this.viewCommands.afterApply(showBadResponseErrorCommand);
    }

    @Override
    public void showContent() {
        // A newer showContent call replaces only an earlier DisableSwipeToRefreshCommand, not a
        // queued hideContent command.
        GamesBonusesView$$State.DisableSwipeToRefreshCommand disableSwipeToRefreshCommand = new GamesBonusesView$$State.DisableSwipeToRefreshCommand();
        this.viewCommands.beforeApply(disableSwipeToRefreshCommand);
        if (this.hasNotView()) {
            return;
        }
        for (TorriBex v : this.views) {
            v.showContent();
        }
        this.viewCommands.afterApply(disableSwipeToRefreshCommand);
    }

    @Override
    public void showDailyQuests(List<? extends BonusFilterType> list, BonusFilterType bonusFilterType) {
        // The list and the selected filter are stored together by reference; a newer call replaces
        // both at once.
        ShowChipsCommand showChipsCommand = new ShowChipsCommand(list, bonusFilterType);
        this.viewCommands.beforeApply(showChipsCommand);
        if (this.hasNotView()) {
            return;
        }
        for (TorriBex v : this.views) {
            v.showDailyQuests(list, bonusFilterType);
        }
        this.viewCommands.afterApply(showChipsCommand);
    }

    @Override
    public void showBonusQuests(List<? extends BonusListItem> items) {
        // The same list reference is kept for replay, so a reattached view shows the list as it is
        // at replay time.
        ShowBonusesCommand showBonusesCommand = new ShowBonusesCommand(items);
        this.viewCommands.beforeApply(showBonusesCommand);
        if (this.hasNotView()) {
            return;
        }
        for (TorriBex v : this.views) {
            v.showBonusQuests(items);
        }
        this.viewCommands.afterApply(showBonusesCommand);
    }

    @Override
    public void setLoading(boolean show) {
        // Example: setLoading(true) then setLoading(false) with no view attached leaves only the
        // false command, so the next view is told loading is off.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(show);
        this.viewCommands.beforeApply(showLoadingCommand);
        if (this.hasNotView()) {
            return;
        }
        for (TorriBex v : this.views) {
            v.setLoading(show);
        }
        this.viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // The flag is stored as enabled and passed back to setRefreshing on replay.
        GamesBonusesView$$State.InitBalanceCommand initBalanceCommand = new GamesBonusesView$$State.InitBalanceCommand(refreshing);
        this.viewCommands.beforeApply(initBalanceCommand);
        if (this.hasNotView()) {
            return;
        }
        for (TorriBex v : this.views) {
            v.setRefreshing(refreshing);
        }
        this.viewCommands.afterApply(initBalanceCommand);
    }

    @Override
    public void showError(String text) {
       // The latest error text is reapplied to each newly attached view until another showError
       // call replaces it.
       SetBalanceCommand setBalanceCommand = new SetBalanceCommand(text);
        this.viewCommands.beforeApply(setBalanceCommand);
        if (this.hasNotView()) {
            return;
        }
        for (TorriBex v : this.views) {
            v.showError(text);
        }
        this.viewCommands.afterApply(setBalanceCommand);
    }

    @Override
    public void showSnackbar() {
        // One-shot: if called while detached, the snackbar is shown once to the next attached
        // view, then removed from the queue.
        ShowChangeBalanceDialogCommand showChangeBalanceDialogCommand = new ShowChangeBalanceDialogCommand();
        this.viewCommands.beforeApply(showChangeBalanceDialogCommand);
        if (this.hasNotView()) {
            return;
        }
        for (TorriBex v : this.views) {
            v.showSnackbar();
        }
        this.viewCommands.afterApply(showChangeBalanceDialogCommand);
    }

    @Override
    public void showRetry() {
        // Also one-shot, so a retry prompt already shown is not repeated on reattach.
        ShowNoBalancesErrorCommand showNoBalancesErrorCommand = new ShowNoBalancesErrorCommand();
        this.viewCommands.beforeApply(showNoBalancesErrorCommand);
        if (this.hasNotView()) {
            return;
        }
        for (TorriBex v : this.views) {
            v.showRetry();
        }
        this.viewCommands.afterApply(showNoBalancesErrorCommand);
    }

    @Override
    public void onError(Throwable throwable) {
        // The Throwable is held by reference only until one view has handled it.
        OnErrorCommand onErrorCommand = new OnErrorCommand(throwable);
        this.viewCommands.beforeApply(onErrorCommand);
        if (this.hasNotView()) {
            return;
        }
        for (TorriBex v : this.views) {
            v.onError(throwable);
        }
        this.viewCommands.afterApply(onErrorCommand);
    }

    @Override
    public void showNoInternet() {
        // Kept for replay, so every view that attaches after this call also receives
        // showNoInternet.
        ShowDisableNetworkCommand showDisableNetworkCommand = new ShowDisableNetworkCommand();
        this.viewCommands.beforeApply(showDisableNetworkCommand);
        if (this.hasNotView()) {
            return;
        }
        for (TorriBex v : this.views) {
            v.showNoInternet();
        }
        this.viewCommands.afterApply(showDisableNetworkCommand);
    }

    @Override
    public void hideProgress() {
        // Stored under the tag "hideError"; replay calls hideProgress.
        HideErrorCommand hideErrorCommand = new HideErrorCommand();
        this.viewCommands.beforeApply(hideErrorCommand);
        if (this.hasNotView()) {
            return;
        }
        for (TorriBex v : this.views) {
            v.hideProgress();
        }
        this.viewCommands.afterApply(hideErrorCommand);
    }

    /**
     * Each command's super call gives its tag and its strategy class; apply repeats the matching
     * TorriBex call with the stored fields.
     */
    public class OnErrorCommand extends ViewCommand<TorriBex> {
        public final Throwable error;

        OnErrorCommand(Throwable error) {
            super("onError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(TorriBex mvpView) {
            mvpView.onError(this.error);
        }
    }

   public class SetBalanceCommand extends ViewCommand<TorriBex> {
        public final String balance;

        SetBalanceCommand(String balance) {
            super("setBalance", AddToEndSingleStrategy.class);
            this.balance = balance;
        }

        @Override
        public void apply(TorriBex mvpView) {
            mvpView.showError(this.balance);
        }
    }

    public class ShowChangeBalanceDialogCommand extends ViewCommand<TorriBex> {
        ShowChangeBalanceDialogCommand() {
            super("showChangeBalanceDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TorriBex mvpView) {
            mvpView.showSnackbar();
        }
    }

    public class DisableSwipeToRefreshCommand extends ViewCommand<TorriBex> {
        DisableSwipeToRefreshCommand() {
            super("disableSwipeToRefresh", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(TorriBex mvpView) {
            mvpView.showContent();
        }
    }

    public class ShowBadResponseErrorCommand extends ViewCommand<TorriBex> {
        ShowBadResponseErrorCommand() {
            super("showBadResponseError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(TorriBex mvpView) {
            mvpView.hideContent();
        }
    }

    public class ShowDisableNetworkCommand extends ViewCommand<TorriBex> {
        ShowDisableNetworkCommand() {
            super("showDisableNetwork", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(TorriBex mvpView) {
            mvpView.showNoInternet();
        }
    }

    public class HideErrorCommand extends ViewCommand<TorriBex> {
        HideErrorCommand() {
            super("hideError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(TorriBex mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<TorriBex> {
        public final boolean show;

        ShowLoadingCommand(boolean show) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(TorriBex mvpView) {
            mvpView.setLoading(this.show);
        }
    }

    public class ShowNoBalancesErrorCommand extends ViewCommand<TorriBex> {
        ShowNoBalancesErrorCommand() {
            super("showNoBalancesError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TorriBex mvpView) {
            mvpView.showRetry();
        }
    }

    public class ShowChipsCommand extends ViewCommand<TorriBex> {
        public final List<? extends BonusFilterType> chips;
        public final BonusFilterType selectedChip;

        ShowChipsCommand(List<? extends BonusFilterType> chips, BonusFilterType selectedChip) {
            super("showChips", AddToEndSingleStrategy.class);
            this.chips = chips;
            this.selectedChip = selectedChip;
        }

        @Override
        public void apply(TorriBex mvpView) {
            mvpView.showDailyQuests(this.chips, this.selectedChip);
        }
    }

    public class HideChipsCommand extends ViewCommand<TorriBex> {
        HideChipsCommand() {
            super("hideChips", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(TorriBex mvpView) {
            mvpView.showEmptyState();
        }
    }

    public class ShowBonusesCommand extends ViewCommand<TorriBex> {
        public final List<? extends BonusListItem> bonuses;

        ShowBonusesCommand(List<? extends BonusListItem> bonuses) {
            super("showBonuses", AddToEndSingleStrategy.class);
            this.bonuses = bonuses;
        }

        @Override
        public void apply(TorriBex mvpView) {
            mvpView.showBonusQuests(this.bonuses);
        }
    }

    public class InitBalanceCommand extends ViewCommand<TorriBex> {
        public final boolean enabled;

        InitBalanceCommand(boolean enabled) {
            super("initBalance", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(TorriBex mvpView) {
            mvpView.setRefreshing(this.enabled);
        }
    }
}
