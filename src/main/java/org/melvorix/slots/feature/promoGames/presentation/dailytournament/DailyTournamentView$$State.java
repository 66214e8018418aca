package org.melvorix.slots.feature.promoGames.presentation.dailytournament;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each DailyTournamentView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class DailyTournamentView$$State extends MvpViewState<org.melvorix.slots.feature.promoGames.presentation.dailytournament.DailyTournamentView> implements org.melvorix.slots.feature.promoGames.presentation.dailytournament.DailyTournamentView {

    public class ShowItemsCommand extends ViewCommand<org.melvorix.slots.feature.promoGames.presentation.dailytournament.DailyTournamentView> {
        public final java.util.List<? extends org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleItem> list;

        ShowItemsCommand(java.util.List<? extends org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleItem> list) {
            super("showItems", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(org.melvorix.slots.feature.promoGames.presentation.dailytournament.DailyTournamentView view) {
            view.showItems(list);
        }
    }

    @Override
    public void showItems(java.util.List<? extends org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleItem> list) {
        ShowItemsCommand command = new ShowItemsCommand(list);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.promoGames.presentation.dailytournament.DailyTournamentView view : views) {
            view.showItems(list);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<org.melvorix.slots.feature.promoGames.presentation.dailytournament.DailyTournamentView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(org.melvorix.slots.feature.promoGames.presentation.dailytournament.DailyTournamentView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.promoGames.presentation.dailytournament.DailyTournamentView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<org.melvorix.slots.feature.promoGames.presentation.dailytournament.DailyTournamentView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(org.melvorix.slots.feature.promoGames.presentation.dailytournament.DailyTournamentView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.promoGames.presentation.dailytournament.DailyTournamentView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
