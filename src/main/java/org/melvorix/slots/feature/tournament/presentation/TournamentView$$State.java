package org.melvorix.slots.feature.tournament.presentation;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each TournamentView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class TournamentView$$State extends MvpViewState<org.melvorix.slots.feature.tournament.presentation.TournamentView> implements org.melvorix.slots.feature.tournament.presentation.TournamentView {

    public class SetTournamentsCommand extends ViewCommand<org.melvorix.slots.feature.tournament.presentation.TournamentView> {
        public final java.util.List<tournamentmodel.TournamentItem> list;

        SetTournamentsCommand(java.util.List<tournamentmodel.TournamentItem> list) {
            super("setTournaments", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(org.melvorix.slots.feature.tournament.presentation.TournamentView view) {
            view.setTournaments(list);
        }
    }

    @Override
    public void setTournaments(java.util.List<tournamentmodel.TournamentItem> list) {
        SetTournamentsCommand command = new SetTournamentsCommand(list);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.tournament.presentation.TournamentView view : views) {
            view.setTournaments(list);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowUnauthBannerCommand extends ViewCommand<org.melvorix.slots.feature.tournament.presentation.TournamentView> {
        public final boolean visible;

        ShowUnauthBannerCommand(boolean visible) {
            super("showUnauthBanner", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(org.melvorix.slots.feature.tournament.presentation.TournamentView view) {
            view.showUnauthBanner(visible);
        }
    }

    @Override
    public void showUnauthBanner(boolean visible) {
        ShowUnauthBannerCommand command = new ShowUnauthBannerCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.tournament.presentation.TournamentView view : views) {
            view.showUnauthBanner(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorMessageCommand extends ViewCommand<org.melvorix.slots.feature.tournament.presentation.TournamentView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showErrorMessage", moxy.viewstate.strategy.SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(org.melvorix.slots.feature.tournament.presentation.TournamentView view) {
            view.showErrorMessage(message);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(message);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.tournament.presentation.TournamentView view : views) {
            view.showErrorMessage(message);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowTournamentPeriodCommand extends ViewCommand<org.melvorix.slots.feature.tournament.presentation.TournamentView> {
        public final String message;
        public final java.util.Date dateStart;
        public final java.util.Date dateEnd;

        ShowTournamentPeriodCommand(String message, java.util.Date dateStart, java.util.Date dateEnd) {
            super("showTournamentPeriod", moxy.viewstate.strategy.SkipStrategy.class);
            this.message = message;
            this.dateStart = dateStart;
            this.dateEnd = dateEnd;
        }

        @Override
        public void apply(org.melvorix.slots.feature.tournament.presentation.TournamentView view) {
            view.showTournamentPeriod(message, dateStart, dateEnd);
        }
    }

    @Override
    public void showTournamentPeriod(String message, java.util.Date dateStart, java.util.Date dateEnd) {
        ShowTournamentPeriodCommand command = new ShowTournamentPeriodCommand(message, dateStart, dateEnd);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.tournament.presentation.TournamentView view : views) {
            view.showTournamentPeriod(message, dateStart, dateEnd);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetSoonVisibleCommand extends ViewCommand<org.melvorix.slots.feature.tournament.presentation.TournamentView> {
        public final boolean isVisible;

        SetSoonVisibleCommand(boolean isVisible) {
            super("setSoonVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(org.melvorix.slots.feature.tournament.presentation.TournamentView view) {
            view.setSoonVisible(isVisible);
        }
    }

    @Override
    public void setSoonVisible(boolean isVisible) {
        SetSoonVisibleCommand command = new SetSoonVisibleCommand(isVisible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.tournament.presentation.TournamentView view : views) {
            view.setSoonVisible(isVisible);
        }

        this.viewCommands.afterApply(command);
    }

    public class UpdateTournamentCommand extends ViewCommand<org.melvorix.slots.feature.tournament.presentation.TournamentView> {
        public final tournamentmodel.TournamentItem tournament;

        UpdateTournamentCommand(tournamentmodel.TournamentItem tournament) {
            super("updateTournament", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.tournament = tournament;
        }

        @Override
        public void apply(org.melvorix.slots.feature.tournament.presentation.TournamentView view) {
            view.updateTournament(tournament);
        }
    }

    @Override
    public void updateTournament(tournamentmodel.TournamentItem tournament) {
        UpdateTournamentCommand command = new UpdateTournamentCommand(tournament);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.tournament.presentation.TournamentView view : views) {
            view.updateTournament(tournament);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<org.melvorix.slots.feature.tournament.presentation.TournamentView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(org.melvorix.slots.feature.tournament.presentation.TournamentView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.tournament.presentation.TournamentView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<org.melvorix.slots.feature.tournament.presentation.TournamentView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(org.melvorix.slots.feature.tournament.presentation.TournamentView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.tournament.presentation.TournamentView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
