/*
 * Keeps the latest GamesListView state for views that attach later. Each override builds a
 * ViewCommand, hands it to viewCommands.beforeApply, returns if no view is attached, and otherwise
 * forwards the call to every attached view before calling afterApply. The game list, empty state
 * and progress commands use AddToEndSingleStrategy, so the newest of each is replayed; errors use
 * OneExecutionStateStrategy and are delivered once.
 */
package org.melvorix.slots.feature.cashback.games.presentation.fragments;

import java.util.List;

import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon;
import app.cashback.injection.GamesListView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import org.melvorix.slots.feature.games.presentation.games.GameItem;

public class CashBackChoosingView$$State extends MvpViewState<GamesListView> implements GamesListView {

    /**
     * The games and cashBackItems lists travel in one command, so a replay always pairs the game
     * list with the cash-back items from the same call; a newer showGames call replaces both.
     */
    public class UpdateGamesCommand extends ViewCommand<GamesListView> {
        public final List<GameItem> games;
        public final List<? extends TorsaRiaTypeCommon> cashBackItems;

        UpdateGamesCommand(List<GameItem> games, List<? extends TorsaRiaTypeCommon> cashBackItems) {
            super("updateGames", AddToEndSingleStrategy.class);
            this.games = games;
            this.cashBackItems = cashBackItems;
        }

        @Override
        public void apply(GamesListView view) {
            view.showGames(games, cashBackItems);
        }
    }

    @Override
    public void showGames(List<GameItem> games, List<? extends TorsaRiaTypeCommon> cashBackItems) {
        UpdateGamesCommand command = new UpdateGamesCommand(games, cashBackItems);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (GamesListView view : views) {
            view.showGames(games, cashBackItems);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * The tag "finishFragment" replays showEmptyState. Because this is a different class from
     * UpdateGamesCommand, a showGames call does not remove it, and a later view can receive both
     * in the order of their last calls.
     */
    public class FinishFragmentCommand extends ViewCommand<GamesListView> {
        FinishFragmentCommand() {
            super("finishFragment", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(GamesListView view) { view.showEmptyState(); }
    }

    @Override
    public void showEmptyState() {
        FinishFragmentCommand command = new FinishFragmentCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (GamesListView view : views) {
            view.showEmptyState();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * An error is kept only until it has been applied once, either to the views attached at call
     * time or to the next view that attaches.
     */
    public class OnErrorCommand extends ViewCommand<GamesListView> {
        public final Throwable error;

        OnErrorCommand(Throwable error) {
            super("onError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(GamesListView view) {
            view.showError(error);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        OnErrorCommand command = new OnErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        // Returning before afterApply leaves a queued error pending until a view attaches;
        // afterApply then removes it.
        if (hasNotView()) return;

        for (GamesListView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<GamesListView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(GamesListView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (GamesListView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }
}
