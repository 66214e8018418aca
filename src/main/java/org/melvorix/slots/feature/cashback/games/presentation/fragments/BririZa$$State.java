/*
 * Keeps the last known GameView state so a view that attaches later gets it replayed. Each
 * override wraps its arguments in a nested ViewCommand and passes it to viewCommands.beforeApply,
 * which stores or drops it according to its strategy. If no view is attached it returns early;
 * otherwise it calls the same method on every attached view and then calls afterApply.
 * AddToEndSingleStrategy commands keep only the newest command of their kind in the queue,
 * OneExecutionStateStrategy commands run once and then leave it, and the SkipStrategy command is
 * never stored. Calls made directly on a view bypass this queue, so nothing is recorded for views
 * that attach later.
 */
package org.melvorix.slots.feature.cashback.games.presentation.fragments;

import java.util.List;

import com.drarorix.gamesmodel.cashback.models.CashBackInfoResult;
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon;
import app.cashback.injection.GameView;
import com.drarorix.gamesmodel.favorites.models.FavoriteGame;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import org.melvorix.slots.feature.games.presentation.games.GameItem;

/**
 * The string passed to each command constructor is its tag, and several tags differ from the
 * method they replay (for example "setFirst" replays showBonusInfo), so trace a method by its
 * command class rather than by the tag.
 */
public class BririZa$$State extends MvpViewState<GameView> implements GameView {

    /**
     * Holds the list reference passed to showGames, not a copy, so a view that attaches later sees
     * the list's contents as they are at replay time.
     */
    public class SetGamesCommand extends ViewCommand<GameView> {
        public final List<GameItem> games;

        SetGamesCommand(List<GameItem> games) {
            // With AddToEndSingleStrategy, a second showGames call removes the earlier
            // SetGamesCommand from the queue and appends the new one; after calls with list A and
            // then list B, a newly attached view receives only B.
            super("setGames", AddToEndSingleStrategy.class);
            this.games = games;
        }

        @Override
        public void apply(GameView view) {
            // apply is the replay path: the queue calls it for views that attach after the command
            // was stored, while views already attached were called directly by showGames.
            view.showGames(games);
        }
    }

    @Override
    public void showGames(List<GameItem> games) {
        SetGamesCommand command = new SetGamesCommand(games);
        // beforeApply runs before the attached-view check so the command is queued even when no
        // view is present; moving it after the check would lose state for views that attach later.
        this.viewCommands.beforeApply(command);

        // Returning here skips afterApply, so a command queued while detached stays queued until a
        // view attaches and the queue replays it.
        if (hasNotView()) return;

        for (GameView view : views) {
            view.showGames(games);
        }

        // For AddToEndSingleStrategy this leaves the command queued for future views;
        // OneExecutionStateStrategy commands are removed from the queue at this step.
        this.viewCommands.afterApply(command);
    }

    /**
     * Replays showBonusInfo with item, title and subtitle together; a newer showBonusInfo call
     * replaces this command, so only the latest triple is replayed.
     */
    public class SetFirstCommand extends ViewCommand<GameView> {
        public final TorsaRiaTypeCommon item;
        public final String title;
        public final String subtitle;

        SetFirstCommand(TorsaRiaTypeCommon item, String title, String subtitle) {
            super("setFirst", AddToEndSingleStrategy.class);
            this.item = item;
            this.title = title;
            this.subtitle = subtitle;
        }

        @Override
        public void apply(GameView view) {
            view.showBonusInfo(item, title, subtitle);
        }
    }

    @Override
    public void showBonusInfo(TorsaRiaTypeCommon item, String title, String subtitle) {
        SetFirstCommand command = new SetFirstCommand(item, title, subtitle);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (GameView view : views) {
            view.showBonusInfo(item, title, subtitle);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * SetSecondCommand and SetThirdCommand are separate classes with separate tags, so a
     * showGameStatus call and a showGameState call each keep their own latest entry and neither
     * replaces the other.
     */
    public class SetSecondCommand extends ViewCommand<GameView> {
        public final TorsaRiaTypeCommon item;
        public final boolean flag;
        public final String title;
        public final String subtitle;

        SetSecondCommand(TorsaRiaTypeCommon item, boolean flag, String title, String subtitle) {
            super("setSecond", AddToEndSingleStrategy.class);
            this.item = item;
            this.flag = flag;
            this.title = title;
            this.subtitle = subtitle;
        }

        @Override
        public void apply(GameView view) {
            view.showGameStatus(item, flag, title, subtitle);
        }
    }

    @Override
    public void showGameStatus(TorsaRiaTypeCommon item, boolean flag, String title, String subtitle) {
        SetSecondCommand command = new SetSecondCommand(item, flag, title, subtitle);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (GameView view : views) {
            view.showGameStatus(item, flag, title, subtitle);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Replays showGameState with the same four values it was given; after calls with flag true and
     * then false, only the false call is queued.
     */
    public class SetThirdCommand extends ViewCommand<GameView> {
        public final TorsaRiaTypeCommon item;
        public final boolean flag;
        public final String title;
        public final String subtitle;

        SetThirdCommand(TorsaRiaTypeCommon item, boolean flag, String title, String subtitle) {
            super("setThird", AddToEndSingleStrategy.class);
            this.item = item;
            this.flag = flag;
            this.title = title;
            this.subtitle = subtitle;
        }

        @Override
        public void apply(GameView view) {
            view.showGameState(item, flag, title, subtitle);
        }
    }

    @Override
    public void showGameState(TorsaRiaTypeCommon item, boolean flag, String title, String subtitle) {
        SetThirdCommand command = new SetThirdCommand(item, flag, title, subtitle);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (GameView view : views) {
            view.showGameState(item, flag, title, subtitle);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * showWaiting takes no arguments, so repeated calls leave a single SetDefaultImageCommand in
     * the queue rather than one per call.
     */
    public class SetDefaultImageCommand extends ViewCommand<GameView> {
        SetDefaultImageCommand() {
            super("setDefaultImage", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(GameView view) {
            view.showWaiting();
        }
    }

    @Override
    public void showWaiting() {
        SetDefaultImageCommand command = new SetDefaultImageCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (GameView view : views) {
            view.showWaiting();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Carries the cash-back result and currency from the same call, so a replay never pairs one
     * call's result with another call's currency.
     */
    public class SetCashBackCommand extends ViewCommand<GameView> {
        public final CashBackInfoResult cashBack;
        public final String currency;

        SetCashBackCommand(CashBackInfoResult cashBack, String currency) {
            super("setCashBack", AddToEndSingleStrategy.class);
            this.cashBack = cashBack;
            this.currency = currency;
        }

        @Override
        public void apply(GameView view) {
            view.showGameInfo(cashBack, currency);
        }
    }

    @Override
    public void showGameInfo(CashBackInfoResult cashBack, String currency) {
        SetCashBackCommand command = new SetCashBackCommand(cashBack, currency);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (GameView view : views) {
            view.showGameInfo(cashBack, currency);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Replays setFavoriteState; after calls with true and then false, only false stays queued and
     * a view attaching afterwards receives false.
     */
    public class SetupToolbarCommand extends ViewCommand<GameView> {
        public final boolean enabled;

        SetupToolbarCommand(boolean enabled) {
            super("setupToolbar", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(GameView view) {
            view.setFavoriteState(enabled);
        }
    }

    @Override
    public void setFavoriteState(boolean enabled) {
        SetupToolbarCommand command = new SetupToolbarCommand(enabled);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (GameView view : views) {
            view.setFavoriteState(enabled);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetupAuthViewsCommand extends ViewCommand<GameView> {
        public final boolean authorized;

        SetupAuthViewsCommand(boolean authorized) {
            // Keeps only the newest "setupAuthViews" value for updateAuthorizedState.
            super("setupAuthViews", AddToEndSingleStrategy.class);
            this.authorized = authorized;
        }

        @Override
        public void apply(GameView view) {
            view.updateAuthorizedState(authorized);
        }
    }

    @Override
    public void updateAuthorizedState(boolean authorized) {
        SetupAuthViewsCommand command = new SetupAuthViewsCommand(authorized);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (GameView view : views) {
            view.updateAuthorizedState(authorized);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Replays showFavourites with the list reference from the newest call; earlier favourites
     * commands are dropped from the queue.
     */
    public class SetFavouriteGamesCommand extends ViewCommand<GameView> {
        public final List<FavoriteGame> favouriteGames;

        SetFavouriteGamesCommand(List<FavoriteGame> favouriteGames) {
            super("setFavouriteGames", AddToEndSingleStrategy.class);
            this.favouriteGames = favouriteGames;
        }

        @Override
        public void apply(GameView view) {
            view.showFavourites(favouriteGames);
        }
    }

    @Override
    public void showFavourites(List<FavoriteGame> favouriteGames) {
        SetFavouriteGamesCommand command = new SetFavouriteGamesCommand(favouriteGames);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (GameView view : views) {
            view.showFavourites(favouriteGames);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Under OneExecutionStateStrategy, a showBonusDialog call made while no view is attached is
     * kept until the first view attaches, applied once, and then removed, so a view attaching
     * after that does not receive it again.
     */
    public class CashOutCommand extends ViewCommand<GameView> {
        CashOutCommand() { super("cashOut", OneExecutionStateStrategy.class); }

        @Override
        public void apply(GameView view) {
            view.showBonusDialog();
        }
    }

    @Override
    public void showBonusDialog() {
        CashOutCommand command = new CashOutCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (GameView view : views) {
            view.showBonusDialog();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Carries the Throwable for showError; as a one-time command it is delivered once, to the
     * views attached at call time or to the next view that attaches, and is not replayed after
     * that.
     */
    public class OnErrorCommand extends ViewCommand<GameView> {
        public final Throwable error;

        OnErrorCommand(Throwable error) {
            super("onError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(GameView view) {
            view.showError(error);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        OnErrorCommand command = new OnErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (GameView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * onLoginRequired follows the same one-time rule: it is queued while detached, run once, and
     * then removed.
     */
    public class OpenAuthDialogCommand extends ViewCommand<GameView> {
        OpenAuthDialogCommand() { super("openAuthDialog", OneExecutionStateStrategy.class); }

        @Override
        public void apply(GameView view) { view.onLoginRequired(); }
    }

    @Override
    public void onLoginRequired() {
        OpenAuthDialogCommand command = new OpenAuthDialogCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (GameView view : views) {
            view.onLoginRequired();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * With SkipStrategy, beforeApply does not store this command, so showBalanceError reaches only
     * views attached at call time; a call made with no view attached is lost.
     */
    public class ShowNoBalancesErrorCommand extends ViewCommand<GameView> {
        ShowNoBalancesErrorCommand() { super("showNoBalancesError", SkipStrategy.class); }

        @Override
        public void apply(GameView view) {
            view.showBalanceError();
        }
    }

    @Override
    public void showBalanceError() {
        ShowNoBalancesErrorCommand command = new ShowNoBalancesErrorCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (GameView view : views) {
            view.showBalanceError();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Replays showCashbackContent with the newest flag only; an earlier show value is dropped when
     * a new call arrives.
     */
    public class ShowCashbackContentCommand extends ViewCommand<GameView> {
        public final boolean show;

        ShowCashbackContentCommand(boolean show) {
            super("showCashbackContent", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(GameView view) {
            view.showCashbackContent(show);
        }
    }

    @Override
    public void showCashbackContent(boolean show) {
        ShowCashbackContentCommand command = new ShowCashbackContentCommand(show);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (GameView view : views) {
            view.showCashbackContent(show);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * ShowProgressCommand and SetProgressVisibleCommand drive two different view methods and are
     * separate classes, so each keeps its own latest flag. A view attaching later receives both,
     * in the order of their most recent calls.
     */
    public class ShowProgressCommand extends ViewCommand<GameView> {
        public final boolean visible;

        ShowProgressCommand(boolean visible) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(GameView view) {
            view.showProgress(visible);
        }
    }

    @Override
    public void showProgress(boolean visible) {
        ShowProgressCommand command = new ShowProgressCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (GameView view : views) {
            view.showProgress(visible);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * The queue holds one setProgressVisible entry at most; after calls with true and then false,
     * a newly attached view gets setProgressVisible(false).
     */
    public class SetProgressVisibleCommand extends ViewCommand<GameView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(GameView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (GameView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }
}
