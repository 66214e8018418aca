package app.favourites.recent;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each ProgressView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class ProgressView$$State extends MvpViewState<app.favourites.recent.ProgressView> implements app.favourites.recent.ProgressView {

    public class ShowProgressCommand extends ViewCommand<app.favourites.recent.ProgressView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(app.favourites.recent.ProgressView view) {
            view.showProgress(show);
        }
    }

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand command = new ShowProgressCommand(show);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.favourites.recent.ProgressView view : views) {
            view.showProgress(show);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowGamesCommand extends ViewCommand<app.favourites.recent.ProgressView> {
        public final java.util.List<org.melvorix.slots.feature.games.presentation.games.GameItem> games;

        ShowGamesCommand(java.util.List<org.melvorix.slots.feature.games.presentation.games.GameItem> games) {
            super("showGames", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.games = games;
        }

        @Override
        public void apply(app.favourites.recent.ProgressView view) {
            view.showGames(games);
        }
    }

    @Override
    public void showGames(java.util.List<org.melvorix.slots.feature.games.presentation.games.GameItem> games) {
        ShowGamesCommand command = new ShowGamesCommand(games);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.favourites.recent.ProgressView view : views) {
            view.showGames(games);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowFavouritesCommand extends ViewCommand<app.favourites.recent.ProgressView> {
        public final java.util.List<com.drarorix.gamesmodel.favorites.models.FavoriteGame> favourites;

        ShowFavouritesCommand(java.util.List<com.drarorix.gamesmodel.favorites.models.FavoriteGame> favourites) {
            super("showFavourites", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.favourites = favourites;
        }

        @Override
        public void apply(app.favourites.recent.ProgressView view) {
            view.showFavourites(favourites);
        }
    }

    @Override
    public void showFavourites(java.util.List<com.drarorix.gamesmodel.favorites.models.FavoriteGame> favourites) {
        ShowFavouritesCommand command = new ShowFavouritesCommand(favourites);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.favourites.recent.ProgressView view : views) {
            view.showFavourites(favourites);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBalanceErrorCommand extends ViewCommand<app.favourites.recent.ProgressView> {
        ShowBalanceErrorCommand() {
            super("showBalanceError", moxy.viewstate.strategy.SkipStrategy.class);
        }

        @Override
        public void apply(app.favourites.recent.ProgressView view) {
            view.showBalanceError();
        }
    }

    @Override
    public void showBalanceError() {
        ShowBalanceErrorCommand command = new ShowBalanceErrorCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.favourites.recent.ProgressView view : views) {
            view.showBalanceError();
        }

        this.viewCommands.afterApply(command);
    }

    public class OnLoginRequiredCommand extends ViewCommand<app.favourites.recent.ProgressView> {
        OnLoginRequiredCommand() {
            super("onLoginRequired", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.favourites.recent.ProgressView view) {
            view.onLoginRequired();
        }
    }

    @Override
    public void onLoginRequired() {
        OnLoginRequiredCommand command = new OnLoginRequiredCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.favourites.recent.ProgressView view : views) {
            view.onLoginRequired();
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<app.favourites.recent.ProgressView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(app.favourites.recent.ProgressView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.favourites.recent.ProgressView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<app.favourites.recent.ProgressView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(app.favourites.recent.ProgressView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.favourites.recent.ProgressView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
