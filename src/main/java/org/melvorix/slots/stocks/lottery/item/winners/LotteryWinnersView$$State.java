package org.melvorix.slots.stocks.lottery.item.winners;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each LotteryWinnersView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class LotteryWinnersView$$State extends MvpViewState<org.melvorix.slots.stocks.lottery.item.winners.LotteryWinnersView> implements org.melvorix.slots.stocks.lottery.item.winners.LotteryWinnersView {

    public class UpdateWinnerCommand extends ViewCommand<org.melvorix.slots.stocks.lottery.item.winners.LotteryWinnersView> {
        public final java.util.List<org.melvorix.slots.tickets.WinTableResult> winners;

        UpdateWinnerCommand(java.util.List<org.melvorix.slots.tickets.WinTableResult> winners) {
            super("updateWinner", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.winners = winners;
        }

        @Override
        public void apply(org.melvorix.slots.stocks.lottery.item.winners.LotteryWinnersView view) {
            view.updateWinner(winners);
        }
    }

    @Override
    public void updateWinner(java.util.List<org.melvorix.slots.tickets.WinTableResult> winners) {
        UpdateWinnerCommand command = new UpdateWinnerCommand(winners);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.stocks.lottery.item.winners.LotteryWinnersView view : views) {
            view.updateWinner(winners);
        }

        this.viewCommands.afterApply(command);
    }

    public class UpdateDaysCommand extends ViewCommand<org.melvorix.slots.stocks.lottery.item.winners.LotteryWinnersView> {
        public final java.util.List<? extends java.util.Date> days;

        UpdateDaysCommand(java.util.List<? extends java.util.Date> days) {
            super("updateDays", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.days = days;
        }

        @Override
        public void apply(org.melvorix.slots.stocks.lottery.item.winners.LotteryWinnersView view) {
            view.updateDays(days);
        }
    }

    @Override
    public void updateDays(java.util.List<? extends java.util.Date> days) {
        UpdateDaysCommand command = new UpdateDaysCommand(days);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.stocks.lottery.item.winners.LotteryWinnersView view : views) {
            view.updateDays(days);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<org.melvorix.slots.stocks.lottery.item.winners.LotteryWinnersView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(org.melvorix.slots.stocks.lottery.item.winners.LotteryWinnersView view) {
            view.showProgress(show);
        }
    }

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand command = new ShowProgressCommand(show);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.stocks.lottery.item.winners.LotteryWinnersView view : views) {
            view.showProgress(show);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<org.melvorix.slots.stocks.lottery.item.winners.LotteryWinnersView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(org.melvorix.slots.stocks.lottery.item.winners.LotteryWinnersView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.stocks.lottery.item.winners.LotteryWinnersView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
