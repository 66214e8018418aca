package org.melvorix.slots.feature.tournament.presentation.fullinfo;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each TournamentFullInfoView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class TournamentFullInfoView$$State extends MvpViewState<org.melvorix.slots.feature.tournament.presentation.fullinfo.TournamentFullInfoView> implements org.melvorix.slots.feature.tournament.presentation.fullinfo.TournamentFullInfoView {

    public class ShowHeaderCommand extends ViewCommand<org.melvorix.slots.feature.tournament.presentation.fullinfo.TournamentFullInfoView> {
        public final tournament.TournamentFullInfo selected;
        public final boolean isTourBegin;

        ShowHeaderCommand(tournament.TournamentFullInfo selected, boolean isTourBegin) {
            super("showHeader", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.selected = selected;
            this.isTourBegin = isTourBegin;
        }

        @Override
        public void apply(org.melvorix.slots.feature.tournament.presentation.fullinfo.TournamentFullInfoView view) {
            view.showHeader(selected, isTourBegin);
        }
    }

    @Override
    public void showHeader(tournament.TournamentFullInfo selected, boolean isTourBegin) {
        ShowHeaderCommand command = new ShowHeaderCommand(selected, isTourBegin);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.tournament.presentation.fullinfo.TournamentFullInfoView view : views) {
            view.showHeader(selected, isTourBegin);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowTournamentsCommand extends ViewCommand<org.melvorix.slots.feature.tournament.presentation.fullinfo.TournamentFullInfoView> {
        public final java.util.List<casino.games.FavoriteGame> tournaments;

        ShowTournamentsCommand(java.util.List<casino.games.FavoriteGame> tournaments) {
            super("showTournaments", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.tournaments = tournaments;
        }

        @Override
        public void apply(org.melvorix.slots.feature.tournament.presentation.fullinfo.TournamentFullInfoView view) {
            view.showTournaments(tournaments);
        }
    }

    @Override
    public void showTournaments(java.util.List<casino.games.FavoriteGame> tournaments) {
        ShowTournamentsCommand command = new ShowTournamentsCommand(tournaments);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.tournament.presentation.fullinfo.TournamentFullInfoView view : views) {
            view.showTournaments(tournaments);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowStatusCommand extends ViewCommand<org.melvorix.slots.feature.tournament.presentation.fullinfo.TournamentFullInfoView> {
        public final boolean status;
        public final String type;

        ShowStatusCommand(boolean status, String type) {
            super("showStatus", moxy.viewstate.strategy.SkipStrategy.class);
            this.status = status;
            this.type = type;
        }

        @Override
        public void apply(org.melvorix.slots.feature.tournament.presentation.fullinfo.TournamentFullInfoView view) {
            view.showStatus(status, type);
        }
    }

    @Override
    public void showStatus(boolean status, String type) {
        ShowStatusCommand command = new ShowStatusCommand(status, type);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.tournament.presentation.fullinfo.TournamentFullInfoView view : views) {
            view.showStatus(status, type);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowTournamentCommand extends ViewCommand<org.melvorix.slots.feature.tournament.presentation.fullinfo.TournamentFullInfoView> {
        public final casino.games.FavoriteGame tournament;

        ShowTournamentCommand(casino.games.FavoriteGame tournament) {
            super("showTournament", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.tournament = tournament;
        }

        @Override
        public void apply(org.melvorix.slots.feature.tournament.presentation.fullinfo.TournamentFullInfoView view) {
            view.showTournament(tournament);
        }
    }

    @Override
    public void showTournament(casino.games.FavoriteGame tournament) {
        ShowTournamentCommand command = new ShowTournamentCommand(tournament);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.tournament.presentation.fullinfo.TournamentFullInfoView view : views) {
            view.showTournament(tournament);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<org.melvorix.slots.feature.tournament.presentation.fullinfo.TournamentFullInfoView> {
        public final String message;

        ShowMessageCommand(String message) {
            super("showMessage", moxy.viewstate.strategy.SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(org.melvorix.slots.feature.tournament.presentation.fullinfo.TournamentFullInfoView view) {
            view.showMessage(message);
        }
    }

    @Override
    public void showMessage(String message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.tournament.presentation.fullinfo.TournamentFullInfoView view : views) {
            view.showMessage(message);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<org.melvorix.slots.feature.tournament.presentation.fullinfo.TournamentFullInfoView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(org.melvorix.slots.feature.tournament.presentation.fullinfo.TournamentFullInfoView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.tournament.presentation.fullinfo.TournamentFullInfoView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<org.melvorix.slots.feature.tournament.presentation.fullinfo.TournamentFullInfoView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(org.melvorix.slots.feature.tournament.presentation.fullinfo.TournamentFullInfoView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.tournament.presentation.fullinfo.TournamentFullInfoView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
