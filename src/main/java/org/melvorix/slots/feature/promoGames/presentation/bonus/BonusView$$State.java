package org.melvorix.slots.feature.promoGames.presentation.bonus;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each BonusView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class BonusView$$State extends MvpViewState<org.melvorix.slots.feature.promoGames.presentation.bonus.BonusView> implements org.melvorix.slots.feature.promoGames.presentation.bonus.BonusView {

    public class ShowBonusesCommand extends ViewCommand<org.melvorix.slots.feature.promoGames.presentation.bonus.BonusView> {
        public final java.util.List<app.luckywheel.model.LuckyWheelZenviTraNameModel> bonuses;

        ShowBonusesCommand(java.util.List<app.luckywheel.model.LuckyWheelZenviTraNameModel> bonuses) {
            super("showBonuses", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.bonuses = bonuses;
        }

        @Override
        public void apply(org.melvorix.slots.feature.promoGames.presentation.bonus.BonusView view) {
            view.showBonuses(bonuses);
        }
    }

    @Override
    public void showBonuses(java.util.List<app.luckywheel.model.LuckyWheelZenviTraNameModel> bonuses) {
        ShowBonusesCommand command = new ShowBonusesCommand(bonuses);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.promoGames.presentation.bonus.BonusView view : views) {
            view.showBonuses(bonuses);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowGamesCommand extends ViewCommand<org.melvorix.slots.feature.promoGames.presentation.bonus.BonusView> {
        public final java.util.List<org.melvorix.slots.feature.games.presentation.games.GameItem> games;

        ShowGamesCommand(java.util.List<org.melvorix.slots.feature.games.presentation.games.GameItem> games) {
            super("showGames", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.games = games;
        }

        @Override
        public void apply(org.melvorix.slots.feature.promoGames.presentation.bonus.BonusView view) {
            view.showGames(games);
        }
    }

    @Override
    public void showGames(java.util.List<org.melvorix.slots.feature.games.presentation.games.GameItem> games) {
        ShowGamesCommand command = new ShowGamesCommand(games);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.promoGames.presentation.bonus.BonusView view : views) {
            view.showGames(games);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowFavouritesCommand extends ViewCommand<org.melvorix.slots.feature.promoGames.presentation.bonus.BonusView> {
        public final java.util.List<com.drarorix.gamesmodel.favorites.models.FavoriteGame> favourites;

        ShowFavouritesCommand(java.util.List<com.drarorix.gamesmodel.favorites.models.FavoriteGame> favourites) {
            super("showFavourites", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.favourites = favourites;
        }

        @Override
        public void apply(org.melvorix.slots.feature.promoGames.presentation.bonus.BonusView view) {
            view.showFavourites(favourites);
        }
    }

    @Override
    public void showFavourites(java.util.List<com.drarorix.gamesmodel.favorites.models.FavoriteGame> favourites) {
        ShowFavouritesCommand command = new ShowFavouritesCommand(favourites);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.promoGames.presentation.bonus.BonusView view : views) {
            view.showFavourites(favourites);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBalanceErrorCommand extends ViewCommand<org.melvorix.slots.feature.promoGames.presentation.bonus.BonusView> {
        ShowBalanceErrorCommand() {
            super("showBalanceError", moxy.viewstate.strategy.SkipStrategy.class);
        }

        @Override
        public void apply(org.melvorix.slots.feature.promoGames.presentation.bonus.BonusView view) {
            view.showBalanceError();
        }
    }

    @Override
    public void showBalanceError() {
        ShowBalanceErrorCommand command = new ShowBalanceErrorCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.promoGames.presentation.bonus.BonusView view : views) {
            view.showBalanceError();
        }

        this.viewCommands.afterApply(command);
    }

    public class OnLoginRequiredCommand extends ViewCommand<org.melvorix.slots.feature.promoGames.presentation.bonus.BonusView> {
        OnLoginRequiredCommand() {
            super("onLoginRequired", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(org.melvorix.slots.feature.promoGames.presentation.bonus.BonusView view) {
            view.onLoginRequired();
        }
    }

    @Override
    public void onLoginRequired() {
        OnLoginRequiredCommand command = new OnLoginRequiredCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.promoGames.presentation.bonus.BonusView view : views) {
            view.onLoginRequired();
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<org.melvorix.slots.feature.promoGames.presentation.bonus.BonusView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(org.melvorix.slots.feature.promoGames.presentation.bonus.BonusView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.promoGames.presentation.bonus.BonusView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<org.melvorix.slots.feature.promoGames.presentation.bonus.BonusView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(org.melvorix.slots.feature.promoGames.presentation.bonus.BonusView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.promoGames.presentation.bonus.BonusView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
