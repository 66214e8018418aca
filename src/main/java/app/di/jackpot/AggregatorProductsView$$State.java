package app.di.jackpot;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each AggregatorProductsView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class AggregatorProductsView$$State extends MvpViewState<app.di.jackpot.AggregatorProductsView> implements app.di.jackpot.AggregatorProductsView {

    public class ShowProductsCommand extends ViewCommand<app.di.jackpot.AggregatorProductsView> {
        public final java.util.List<? extends kotlin.Pair<org.melvorix.slots.casino.base.model.result.AggregatorProduct, ? extends java.util.List<casino.games.FavoriteGame>>> it;

        ShowProductsCommand(java.util.List<? extends kotlin.Pair<org.melvorix.slots.casino.base.model.result.AggregatorProduct, ? extends java.util.List<casino.games.FavoriteGame>>> it) {
            super("showProducts", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.it = it;
        }

        @Override
        public void apply(app.di.jackpot.AggregatorProductsView view) {
            view.showProducts(it);
        }
    }

    @Override
    public void showProducts(java.util.List<? extends kotlin.Pair<org.melvorix.slots.casino.base.model.result.AggregatorProduct, ? extends java.util.List<casino.games.FavoriteGame>>> it) {
        ShowProductsCommand command = new ShowProductsCommand(it);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.jackpot.AggregatorProductsView view : views) {
            view.showProducts(it);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<app.di.jackpot.AggregatorProductsView> {
        public final String message;

        ShowMessageCommand(String message) {
            super("showMessage", moxy.viewstate.strategy.AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(app.di.jackpot.AggregatorProductsView view) {
            view.showMessage(message);
        }
    }

    @Override
    public void showMessage(String message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.jackpot.AggregatorProductsView view : views) {
            view.showMessage(message);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowGameCommand extends ViewCommand<app.di.jackpot.AggregatorProductsView> {
        public final casino.games.FavoriteGame favorite;

        ShowGameCommand(casino.games.FavoriteGame favorite) {
            super("showGame", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.favorite = favorite;
        }

        @Override
        public void apply(app.di.jackpot.AggregatorProductsView view) {
            view.showGame(favorite);
        }
    }

    @Override
    public void showGame(casino.games.FavoriteGame favorite) {
        ShowGameCommand command = new ShowGameCommand(favorite);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.jackpot.AggregatorProductsView view : views) {
            view.showGame(favorite);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowCountCommand extends ViewCommand<app.di.jackpot.AggregatorProductsView> {
        public final int count;

        ShowCountCommand(int count) {
            super("showCount", moxy.viewstate.strategy.AddToEndStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(app.di.jackpot.AggregatorProductsView view) {
            view.showCount(count);
        }
    }

    @Override
    public void showCount(int count) {
        ShowCountCommand command = new ShowCountCommand(count);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.jackpot.AggregatorProductsView view : views) {
            view.showCount(count);
        }

        this.viewCommands.afterApply(command);
    }

    public class OpenWebResultCommand extends ViewCommand<app.di.jackpot.AggregatorProductsView> {
        public final aggregator.AggregatorWebResult result;
        public final long balanceId;
        public final long providerId;

        OpenWebResultCommand(aggregator.AggregatorWebResult result, long balanceId, long providerId) {
            super("openWebResult", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.result = result;
            this.balanceId = balanceId;
            this.providerId = providerId;
        }

        @Override
        public void apply(app.di.jackpot.AggregatorProductsView view) {
            view.openWebResult(result, balanceId, providerId);
        }
    }

    @Override
    public void openWebResult(aggregator.AggregatorWebResult result, long balanceId, long providerId) {
        OpenWebResultCommand command = new OpenWebResultCommand(result, balanceId, providerId);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.jackpot.AggregatorProductsView view : views) {
            view.openWebResult(result, balanceId, providerId);
        }

        this.viewCommands.afterApply(command);
    }

    public class OpenGameResultCommand extends ViewCommand<app.di.jackpot.AggregatorProductsView> {
        public final aggregator.AggregatorWebResult result;

        OpenGameResultCommand(aggregator.AggregatorWebResult result) {
            super("openGameResult", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(app.di.jackpot.AggregatorProductsView view) {
            view.openGameResult(result);
        }
    }

    @Override
    public void openGameResult(aggregator.AggregatorWebResult result) {
        OpenGameResultCommand command = new OpenGameResultCommand(result);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.jackpot.AggregatorProductsView view : views) {
            view.openGameResult(result);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowDemoNotExistsCommand extends ViewCommand<app.di.jackpot.AggregatorProductsView> {
        ShowDemoNotExistsCommand() {
            super("showDemoNotExists", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.di.jackpot.AggregatorProductsView view) {
            view.showDemoNotExists();
        }
    }

    @Override
    public void showDemoNotExists() {
        ShowDemoNotExistsCommand command = new ShowDemoNotExistsCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.jackpot.AggregatorProductsView view : views) {
            view.showDemoNotExists();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowGameLaunchCommand extends ViewCommand<app.di.jackpot.AggregatorProductsView> {
        public final casino.games.AggregatorGame game;
        public final kotlin.Pair<String, String> money;
        public final boolean isLoggedIn;

        ShowGameLaunchCommand(casino.games.AggregatorGame game, kotlin.Pair<String, String> money, boolean isLoggedIn) {
            super("showGameLaunch", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.game = game;
            this.money = money;
            this.isLoggedIn = isLoggedIn;
        }

        @Override
        public void apply(app.di.jackpot.AggregatorProductsView view) {
            view.showGameLaunch(game, money, isLoggedIn);
        }
    }

    @Override
    public void showGameLaunch(casino.games.AggregatorGame game, kotlin.Pair<String, String> money, boolean isLoggedIn) {
        ShowGameLaunchCommand command = new ShowGameLaunchCommand(game, money, isLoggedIn);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.jackpot.AggregatorProductsView view : views) {
            view.showGameLaunch(game, money, isLoggedIn);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowNicknameDialogCommand extends ViewCommand<app.di.jackpot.AggregatorProductsView> {
        public final org.melvorix.slots.feature.dialogs.presentation.PlayOption mode;
        public final casino.games.AggregatorGame game;
        public final long balanceId;

        ShowNicknameDialogCommand(org.melvorix.slots.feature.dialogs.presentation.PlayOption mode, casino.games.AggregatorGame game, long balanceId) {
            super("showNicknameDialog", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.mode = mode;
            this.game = game;
            this.balanceId = balanceId;
        }

        @Override
        public void apply(app.di.jackpot.AggregatorProductsView view) {
            view.showNicknameDialog(mode, game, balanceId);
        }
    }

    @Override
    public void showNicknameDialog(org.melvorix.slots.feature.dialogs.presentation.PlayOption mode, casino.games.AggregatorGame game, long balanceId) {
        ShowNicknameDialogCommand command = new ShowNicknameDialogCommand(mode, game, balanceId);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.jackpot.AggregatorProductsView view : views) {
            view.showNicknameDialog(mode, game, balanceId);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowFavouriteCommand extends ViewCommand<app.di.jackpot.AggregatorProductsView> {
        public final casino.games.FavoriteGame favourite;

        ShowFavouriteCommand(casino.games.FavoriteGame favourite) {
            super("showFavourite", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.favourite = favourite;
        }

        @Override
        public void apply(app.di.jackpot.AggregatorProductsView view) {
            view.showFavourite(favourite);
        }
    }

    @Override
    public void showFavourite(casino.games.FavoriteGame favourite) {
        ShowFavouriteCommand command = new ShowFavouriteCommand(favourite);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.jackpot.AggregatorProductsView view : views) {
            view.showFavourite(favourite);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowAuthRequiredCommand extends ViewCommand<app.di.jackpot.AggregatorProductsView> {
        ShowAuthRequiredCommand() {
            super("showAuthRequired", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.di.jackpot.AggregatorProductsView view) {
            view.showAuthRequired();
        }
    }

    @Override
    public void showAuthRequired() {
        ShowAuthRequiredCommand command = new ShowAuthRequiredCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.jackpot.AggregatorProductsView view : views) {
            view.showAuthRequired();
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<app.di.jackpot.AggregatorProductsView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(app.di.jackpot.AggregatorProductsView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.jackpot.AggregatorProductsView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<app.di.jackpot.AggregatorProductsView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(app.di.jackpot.AggregatorProductsView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.jackpot.AggregatorProductsView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
