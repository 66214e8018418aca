package org.melvorix.slots.games.promo.jackpot;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each JackpotView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class JackpotView$$State extends MvpViewState<org.melvorix.slots.games.promo.jackpot.JackpotView> implements org.melvorix.slots.games.promo.jackpot.JackpotView {

    public class ShowBonusValuesCommand extends ViewCommand<org.melvorix.slots.games.promo.jackpot.JackpotView> {
        public final String hour;
        public final String day;
        public final String week;
        public final String month;
        public final String currencySymbol;

        ShowBonusValuesCommand(String hour, String day, String week, String month, String currencySymbol) {
            super("showBonusValues", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.hour = hour;
            this.day = day;
            this.week = week;
            this.month = month;
            this.currencySymbol = currencySymbol;
        }

        @Override
        public void apply(org.melvorix.slots.games.promo.jackpot.JackpotView view) {
            view.showBonusValues(hour, day, week, month, currencySymbol);
        }
    }

    @Override
    public void showBonusValues(String hour, String day, String week, String month, String currencySymbol) {
        ShowBonusValuesCommand command = new ShowBonusValuesCommand(hour, day, week, month, currencySymbol);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.games.promo.jackpot.JackpotView view : views) {
            view.showBonusValues(hour, day, week, month, currencySymbol);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowUnauthStateCommand extends ViewCommand<org.melvorix.slots.games.promo.jackpot.JackpotView> {
        public final boolean isAuth;

        ShowUnauthStateCommand(boolean isAuth) {
            super("showUnauthState", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.isAuth = isAuth;
        }

        @Override
        public void apply(org.melvorix.slots.games.promo.jackpot.JackpotView view) {
            view.showUnauthState(isAuth);
        }
    }

    @Override
    public void showUnauthState(boolean isAuth) {
        ShowUnauthStateCommand command = new ShowUnauthStateCommand(isAuth);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.games.promo.jackpot.JackpotView view : views) {
            view.showUnauthState(isAuth);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<org.melvorix.slots.games.promo.jackpot.JackpotView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(org.melvorix.slots.games.promo.jackpot.JackpotView view) {
            view.showProgress(show);
        }
    }

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand command = new ShowProgressCommand(show);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.games.promo.jackpot.JackpotView view : views) {
            view.showProgress(show);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<org.melvorix.slots.games.promo.jackpot.JackpotView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(org.melvorix.slots.games.promo.jackpot.JackpotView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.games.promo.jackpot.JackpotView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
