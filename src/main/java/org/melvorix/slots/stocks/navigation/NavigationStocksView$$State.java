package org.melvorix.slots.stocks.navigation;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each NavigationStocksView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class NavigationStocksView$$State extends MvpViewState<org.melvorix.slots.stocks.navigation.NavigationStocksView> implements org.melvorix.slots.stocks.navigation.NavigationStocksView {

    public class SetBalanceCommand extends ViewCommand<org.melvorix.slots.stocks.navigation.NavigationStocksView> {
        public final String balance;

        SetBalanceCommand(String balance) {
            super("setBalance", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.balance = balance;
        }

        @Override
        public void apply(org.melvorix.slots.stocks.navigation.NavigationStocksView view) {
            view.setBalance(balance);
        }
    }

    @Override
    public void setBalance(String balance) {
        SetBalanceCommand command = new SetBalanceCommand(balance);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.stocks.navigation.NavigationStocksView view : views) {
            view.setBalance(balance);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<org.melvorix.slots.stocks.navigation.NavigationStocksView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(org.melvorix.slots.stocks.navigation.NavigationStocksView view) {
            view.showProgress(show);
        }
    }

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand command = new ShowProgressCommand(show);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.stocks.navigation.NavigationStocksView view : views) {
            view.showProgress(show);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<org.melvorix.slots.stocks.navigation.NavigationStocksView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(org.melvorix.slots.stocks.navigation.NavigationStocksView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.stocks.navigation.NavigationStocksView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
