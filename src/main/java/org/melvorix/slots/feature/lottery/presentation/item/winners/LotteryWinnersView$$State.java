package org.melvorix.slots.feature.lottery.presentation.item.winners;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each LotteryWinnersView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class LotteryWinnersView$$State extends MvpViewState<org.melvorix.slots.feature.lottery.presentation.item.winners.LotteryWinnersView> implements org.melvorix.slots.feature.lottery.presentation.item.winners.LotteryWinnersView {

    public class ShowWinnersCommand extends ViewCommand<org.melvorix.slots.feature.lottery.presentation.item.winners.LotteryWinnersView> {
        public final java.util.List<org.melvorix.slots.tickets.WinTableResult> items;

        ShowWinnersCommand(java.util.List<org.melvorix.slots.tickets.WinTableResult> items) {
            super("showWinners", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(org.melvorix.slots.feature.lottery.presentation.item.winners.LotteryWinnersView view) {
            view.showWinners(items);
        }
    }

    @Override
    public void showWinners(java.util.List<org.melvorix.slots.tickets.WinTableResult> items) {
        ShowWinnersCommand command = new ShowWinnersCommand(items);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.lottery.presentation.item.winners.LotteryWinnersView view : views) {
            view.showWinners(items);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowDatesCommand extends ViewCommand<org.melvorix.slots.feature.lottery.presentation.item.winners.LotteryWinnersView> {
        public final java.util.List<? extends java.util.Date> days;

        ShowDatesCommand(java.util.List<? extends java.util.Date> days) {
            super("showDates", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.days = days;
        }

        @Override
        public void apply(org.melvorix.slots.feature.lottery.presentation.item.winners.LotteryWinnersView view) {
            view.showDates(days);
        }
    }

    @Override
    public void showDates(java.util.List<? extends java.util.Date> days) {
        ShowDatesCommand command = new ShowDatesCommand(days);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.lottery.presentation.item.winners.LotteryWinnersView view : views) {
            view.showDates(days);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<org.melvorix.slots.feature.lottery.presentation.item.winners.LotteryWinnersView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(org.melvorix.slots.feature.lottery.presentation.item.winners.LotteryWinnersView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.lottery.presentation.item.winners.LotteryWinnersView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<org.melvorix.slots.feature.lottery.presentation.item.winners.LotteryWinnersView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(org.melvorix.slots.feature.lottery.presentation.item.winners.LotteryWinnersView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.lottery.presentation.item.winners.LotteryWinnersView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
