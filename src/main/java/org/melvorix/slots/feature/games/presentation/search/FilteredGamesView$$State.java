/*
 * Records view calls for a view that lists game items and favourites, flags an empty result, and
 * shows progress, errors, a login prompt and a balance error. It mirrors the games main view state
 * but has no banners. Each command's strategy decides whether it survives until a view attaches.
 * Errors and the login prompt replay once, the list and flag commands keep only their latest
 * value, and the balance error is never recorded.
 */
package org.melvorix.slots.feature.games.presentation.search;

import java.util.List;

import com.drarorix.gamesmodel.favorites.models.FavoriteGame;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import org.melvorix.slots.feature.games.presentation.games.GameItem;
import obnemex.ObneMexResultView;

/**
 * Moxy view state for ObneMexResultView. Each method queues a command and, if views are
 * attached, calls them directly. Queued commands are replayed to views that attach later.
 */
public class FilteredGamesView$$State extends MvpViewState<ObneMexResultView> implements ObneMexResultView {

    /**
     * The tag onError belongs to showError. If no view was present the command is replayed to the
     * next attaching view, then removed once applied.
     */
    public class OnErrorCommand extends ViewCommand<ObneMexResultView> {
        public final Throwable error;

        OnErrorCommand(Throwable throwable) {
            super("onError", OneExecutionStateStrategy.class);
            this.error = throwable;
        }

        @Override
        public void apply(ObneMexResultView obneMexResultView) {
            obneMexResultView.showError(this.error);
        }
    }

    public class OpenAuthDialogCommand extends ViewCommand<ObneMexResultView> {
        OpenAuthDialogCommand() {
            super("openAuthDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ObneMexResultView obneMexResultView) {
            obneMexResultView.onLoginRequired();
        }
    }

    /**
     * The tag setEmptyResult maps to showNoResult. Only the latest flag is kept, so a view
     * attaching later sees the most recent empty-result state.
     */
    public class SetEmptyResultCommand extends ViewCommand<ObneMexResultView> {
        public final boolean emptyResult;

        SetEmptyResultCommand(boolean empty) {
            super("setEmptyResult", AddToEndSingleStrategy.class);
            this.emptyResult = empty;
        }

        @Override
        public void apply(ObneMexResultView obneMexResultView) {
            obneMexResultView.showNoResult(this.emptyResult);
        }
    }

    public class SetFavouriteGamesCommand extends ViewCommand<ObneMexResultView> {
        public final List<FavoriteGame> favouriteGames;

        SetFavouriteGamesCommand(List<FavoriteGame> list) {
            super("setFavouriteGames", AddToEndSingleStrategy.class);
            this.favouriteGames = list;
        }

        @Override
        public void apply(ObneMexResultView obneMexResultView) {
            obneMexResultView.showFavourites(this.favouriteGames);
        }
    }

    /**
     * The games list keeps only its newest value: the earlier recorded command is removed before
     * the new one is appended, so an older list is never replayed after a newer one.
     */
    public class SetGamesCommand extends ViewCommand<ObneMexResultView> {
        public final List<GameItem> games;

        SetGamesCommand(List<GameItem> list) {
            super("setGames", AddToEndSingleStrategy.class);
            this.games = list;
        }

        @Override
        public void apply(ObneMexResultView obneMexResultView) {
            obneMexResultView.showGames(this.games);
        }
    }

    /**
     * SkipStrategy does not record this command, so nothing is replayed for it.
     */
    public class ShowNoBalancesErrorCommand extends ViewCommand<ObneMexResultView> {
        ShowNoBalancesErrorCommand() {
            super("showNoBalancesError", SkipStrategy.class);
        }

        @Override
        public void apply(ObneMexResultView obneMexResultView) {
            obneMexResultView.showBalanceError();
        }
    }

    @Override
    public void onLoginRequired() {
        OpenAuthDialogCommand command = new OpenAuthDialogCommand();
        // Recorded first so that the prompt waits for a view if none is attached.
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (ObneMexResultView view : this.views) {
                view.onLoginRequired();
            }
            // Runs the strategy's post-delivery step, which removes this one-shot command now that
            // views have shown it.
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showBalanceError() {
        ShowNoBalancesErrorCommand command = new ShowNoBalancesErrorCommand();
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (ObneMexResultView view : this.views) {
                view.showBalanceError();
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        OnErrorCommand command = new OnErrorCommand(throwable);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (ObneMexResultView view : this.views) {
                view.showError(throwable);
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showFavourites(List<FavoriteGame> list) {
        // Favourites follow the same keep-latest rule as games and are recorded even while no view
        // is attached.
        SetFavouriteGamesCommand command = new SetFavouriteGamesCommand(list);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (ObneMexResultView view : this.views) {
                view.showFavourites(list);
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showGames(List<GameItem> list) {
        SetGamesCommand command = new SetGamesCommand(list);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (ObneMexResultView view : this.views) {
                view.showGames(list);
            }
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Passing false also records a command and replaces any earlier true, so a replay clears the
     * empty state.
     */
    @Override
    public void showNoResult(boolean empty) {
        SetEmptyResultCommand command = new SetEmptyResultCommand(empty);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (ObneMexResultView view : this.views) {
                view.showNoResult(empty);
            }
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Uses the same keep-latest rule as games and favourites, so a view attaching mid-load sees
     * the current progress state.
     */
    public class SetProgressVisibleCommand extends ViewCommand<ObneMexResultView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(ObneMexResultView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        // Recorded before the early return so the progress state survives while no view is
        // attached.
        this.viewCommands.beforeApply(command);

        // The early return has the same effect as the if-block in the other methods: with no view
        // attached, afterApply is skipped and the command stays recorded.
        if (hasNotView()) return;

        for (ObneMexResultView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }
}
