package org.melvorix.slots.feature.promoGames.presentation.dailyquest;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each DailyQuestView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class DailyQuestView$$State extends MvpViewState<org.melvorix.slots.feature.promoGames.presentation.dailyquest.DailyQuestView> implements org.melvorix.slots.feature.promoGames.presentation.dailyquest.DailyQuestView {

    public class ShowItemsCommand extends ViewCommand<org.melvorix.slots.feature.promoGames.presentation.dailyquest.DailyQuestView> {
        public final java.util.List<app.dailyquest.DailyQuestAdapterItemModel> items;

        ShowItemsCommand(java.util.List<app.dailyquest.DailyQuestAdapterItemModel> items) {
            super("showItems", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(org.melvorix.slots.feature.promoGames.presentation.dailyquest.DailyQuestView view) {
            view.showItems(items);
        }
    }

    @Override
    public void showItems(java.util.List<app.dailyquest.DailyQuestAdapterItemModel> items) {
        ShowItemsCommand command = new ShowItemsCommand(items);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.promoGames.presentation.dailyquest.DailyQuestView view : views) {
            view.showItems(items);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowGamesCommand extends ViewCommand<org.melvorix.slots.feature.promoGames.presentation.dailyquest.DailyQuestView> {
        public final java.util.List<org.melvorix.slots.feature.games.presentation.games.GameItem> games;

        ShowGamesCommand(java.util.List<org.melvorix.slots.feature.games.presentation.games.GameItem> games) {
            super("showGames", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.games = games;
        }

        @Override
        public void apply(org.melvorix.slots.feature.promoGames.presentation.dailyquest.DailyQuestView view) {
            view.showGames(games);
        }
    }

    @Override
    public void showGames(java.util.List<org.melvorix.slots.feature.games.presentation.games.GameItem> games) {
        ShowGamesCommand command = new ShowGamesCommand(games);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.promoGames.presentation.dailyquest.DailyQuestView view : views) {
            view.showGames(games);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowFavouritesCommand extends ViewCommand<org.melvorix.slots.feature.promoGames.presentation.dailyquest.DailyQuestView> {
        public final java.util.List<com.drarorix.gamesmodel.favorites.models.FavoriteGame> favourites;

        ShowFavouritesCommand(java.util.List<com.drarorix.gamesmodel.favorites.models.FavoriteGame> favourites) {
            super("showFavourites", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.favourites = favourites;
        }

        @Override
        public void apply(org.melvorix.slots.feature.promoGames.presentation.dailyquest.DailyQuestView view) {
            view.showFavourites(favourites);
        }
    }

    @Override
    public void showFavourites(java.util.List<com.drarorix.gamesmodel.favorites.models.FavoriteGame> favourites) {
        ShowFavouritesCommand command = new ShowFavouritesCommand(favourites);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.promoGames.presentation.dailyquest.DailyQuestView view : views) {
            view.showFavourites(favourites);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBalanceErrorCommand extends ViewCommand<org.melvorix.slots.feature.promoGames.presentation.dailyquest.DailyQuestView> {
        ShowBalanceErrorCommand() {
            super("showBalanceError", moxy.viewstate.strategy.SkipStrategy.class);
        }

        @Override
        public void apply(org.melvorix.slots.feature.promoGames.presentation.dailyquest.DailyQuestView view) {
            view.showBalanceError();
        }
    }

    @Override
    public void showBalanceError() {
        ShowBalanceErrorCommand command = new ShowBalanceErrorCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.promoGames.presentation.dailyquest.DailyQuestView view : views) {
            view.showBalanceError();
        }

        this.viewCommands.afterApply(command);
    }

    public class OnLoginRequiredCommand extends ViewCommand<org.melvorix.slots.feature.promoGames.presentation.dailyquest.DailyQuestView> {
        OnLoginRequiredCommand() {
            super("onLoginRequired", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(org.melvorix.slots.feature.promoGames.presentation.dailyquest.DailyQuestView view) {
            view.onLoginRequired();
        }
    }

    @Override
    public void onLoginRequired() {
        OnLoginRequiredCommand command = new OnLoginRequiredCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.promoGames.presentation.dailyquest.DailyQuestView view : views) {
            view.onLoginRequired();
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<org.melvorix.slots.feature.promoGames.presentation.dailyquest.DailyQuestView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(org.melvorix.slots.feature.promoGames.presentation.dailyquest.DailyQuestView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.promoGames.presentation.dailyquest.DailyQuestView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<org.melvorix.slots.feature.promoGames.presentation.dailyquest.DailyQuestView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(org.melvorix.slots.feature.promoGames.presentation.dailyquest.DailyQuestView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.promoGames.presentation.dailyquest.DailyQuestView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
