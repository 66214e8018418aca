/*
 * Sits between a presenter and its attached GameStateView screens as a Moxy view state. Each view
 * method wraps its arguments in a ViewCommand, records it with viewCommands.beforeApply, forwards
 * the call to every attached view, then calls afterApply. The strategy named in each command
 * decides what the queue keeps for views that attach later. Add-to-end-single keeps only the
 * latest command of a kind, one-execution keeps a command until it has run once, and skip keeps
 * nothing. A recreated screen therefore gets its last lists, counter and flags replayed.
 */
package org.melvorix.slots.feature.games.presentation.categories.views;

import java.util.List;

import com.drarorix.gamesmodel.favorites.models.FavoriteGame;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import casino.GameStateView;

import org.melvorix.slots.feature.games.presentation.games.GameItem;

public class CategoryGamesResultView$$State extends MvpViewState<GameStateView> implements GameStateView {
    @Override
    public void showFavourites(List<FavoriteGame> favouriteGames) {
        SetFavouriteGamesCommand setFavouriteGamesCommand = new SetFavouriteGamesCommand(favouriteGames);
        // The command is recorded before the view check, so it is queued even with no view
        // attached and is replayed when one attaches.
        viewCommands.beforeApply(setFavouriteGamesCommand);

        // Without a view, this returns before afterApply and the command stays queued for the next
        // attach.
        if (hasNotView()) return;

        for (GameStateView gameStateView : views) {
            gameStateView.showFavourites(favouriteGames);
        }

        // afterApply lets the strategy drop a command that has now run; under add-to-end-single
        // the latest list stays for replay.
        viewCommands.afterApply(setFavouriteGamesCommand);
    }

    @Override
    public void showCounter(int i) {
        // Only the newest counter is kept: showCounter(3) then showCounter(5) leaves just the
        // command holding 5 to replay.
        SetCountGamesCommand setCountGamesCommand = new SetCountGamesCommand(i);
        viewCommands.beforeApply(setCountGamesCommand);

        if (hasNotView()) return;

        for (GameStateView gameStateView : views) {
            gameStateView.showCounter(i);
        }

        viewCommands.afterApply(setCountGamesCommand);
    }

    @Override
    public void showBalanceError() {
        // Skip strategy: nothing is queued, so if no view is attached this error is lost rather
        // than shown later.
        ShowNoBalancesErrorCommand showNoBalancesErrorCommand = new ShowNoBalancesErrorCommand();
        viewCommands.beforeApply(showNoBalancesErrorCommand);

        if (hasNotView()) return;

        for (GameStateView gameStateView : views) {
            gameStateView.showBalanceError();
        }

        viewCommands.afterApply(showNoBalancesErrorCommand);
    }

    @Override
    public void onLoginRequired() {
        // One-execution strategy: the command is held while no view is attached, delivered once on
        // the next attach, then removed, so later re-attaches do not repeat it.
        OpenAuthDialogCommand openAuthDialogCommand = new OpenAuthDialogCommand();
        viewCommands.beforeApply(openAuthDialogCommand);

        if (hasNotView()) return;

        for (GameStateView gameStateView : views) {
            gameStateView.onLoginRequired();
        }

        viewCommands.afterApply(openAuthDialogCommand);
    }

    @Override
    public void showError(Throwable throwable) {
        // The throwable stays inside the one-execution command until a view receives it once.
        OnErrorCommand onErrorCommand = new OnErrorCommand(throwable);
        viewCommands.beforeApply(onErrorCommand);

        if (hasNotView()) return;

        for (GameStateView gameStateView : views) {
            gameStateView.showError(throwable);
        }

        viewCommands.afterApply(onErrorCommand);
    }

    @Override
    public void showGames(List<GameItem> list) {
        // The command keeps the caller's list reference, so changes made to that list before a
        // replay show up in the replayed call.
        SetGamesCommand setGamesCommand = new SetGamesCommand(list);
        viewCommands.beforeApply(setGamesCommand);

        if (hasNotView()) return;

        for (GameStateView gameStateView : views) {
            gameStateView.showGames(list);
        }

        viewCommands.afterApply(setGamesCommand);
    }

    @Override
    public void showNoResult(boolean z) {
        // Stores the flag as given; a later call with the opposite value replaces this one in the
        // queue.
        SetEmptyResultCommand setEmptyResultCommand = new SetEmptyResultCommand(z);
        viewCommands.beforeApply(setEmptyResultCommand);

        if (hasNotView()) return;

        for (GameStateView gameStateView : views) {
            gameStateView.showNoResult(z);
        }

        viewCommands.afterApply(setEmptyResultCommand);
    }

    public class OnErrorCommand extends ViewCommand<GameStateView> {
        public final Throwable error;

        OnErrorCommand(Throwable error) {
            super("onError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(GameStateView mvpView) {
            mvpView.showError(this.error);
        }
    }

    public class OpenAuthDialogCommand extends ViewCommand<GameStateView> {
        OpenAuthDialogCommand() {
            super("openAuthDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GameStateView mvpView) {
            mvpView.onLoginRequired();
        }
    }

    public class SetCountGamesCommand extends ViewCommand<GameStateView> {
        public final int count;

        SetCountGamesCommand(int count) {
            super("setCountGames", AddToEndSingleStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(GameStateView mvpView) {
            mvpView.showCounter(this.count);
        }
    }

    public class SetEmptyResultCommand extends ViewCommand<GameStateView> {
        public final boolean isEmpty;

        SetEmptyResultCommand(boolean isEmpty) {
            super("setEmptyResult", AddToEndSingleStrategy.class);
            this.isEmpty = isEmpty;
        }

        @Override
        public void apply(GameStateView mvpView) {
            mvpView.showNoResult(this.isEmpty);
        }
    }

    public class SetFavouriteGamesCommand extends ViewCommand<GameStateView> {
        public final List<FavoriteGame> favouriteGames;

        SetFavouriteGamesCommand(List<FavoriteGame> list) {
            super("setFavouriteGames", AddToEndSingleStrategy.class);
            this.favouriteGames = list;
        }

        @Override
        public void apply(GameStateView mvpView) {
            mvpView.showFavourites(this.favouriteGames);
        }
    }

    public class SetGamesCommand extends ViewCommand<GameStateView> {
        public final List<GameItem> games;

        SetGamesCommand(List<GameItem> list) {
            super("setGames", AddToEndSingleStrategy.class);
            this.games = list;
        }

        @Override
        public void apply(GameStateView mvpView) {
            mvpView.showGames(this.games);
        }
    }

    public class ShowNoBalancesErrorCommand extends ViewCommand<GameStateView> {
        ShowNoBalancesErrorCommand() {
            super("showNoBalancesError", SkipStrategy.class);
        }

        @Override
        public void apply(GameStateView mvpView) {
            mvpView.showBalanceError();
        }
    }

    /**
     * Progress follows the same latest-wins rule: setProgressVisible(true) then
     * setProgressVisible(false) leaves only false for a view that attaches afterwards.
     */
    public class SetProgressVisibleCommand extends ViewCommand<GameStateView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(GameStateView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (GameStateView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }
}
