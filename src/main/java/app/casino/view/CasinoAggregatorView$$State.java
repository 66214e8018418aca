package app.casino.view;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each CasinoAggregatorView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class CasinoAggregatorView$$State extends MvpViewState<app.casino.view.CasinoAggregatorView> implements app.casino.view.CasinoAggregatorView {

    public class OpenProductCommand extends ViewCommand<app.casino.view.CasinoAggregatorView> {
        public final org.melvorix.slots.casino.base.model.result.AggregatorProduct product;

        OpenProductCommand(org.melvorix.slots.casino.base.model.result.AggregatorProduct product) {
            super("openProduct", moxy.viewstate.strategy.AddToEndStrategy.class);
            this.product = product;
        }

        @Override
        public void apply(app.casino.view.CasinoAggregatorView view) {
            view.openProduct(product);
        }
    }

    @Override
    public void openProduct(org.melvorix.slots.casino.base.model.result.AggregatorProduct product) {
        OpenProductCommand command = new OpenProductCommand(product);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.casino.view.CasinoAggregatorView view : views) {
            view.openProduct(product);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowProductsCommand extends ViewCommand<app.casino.view.CasinoAggregatorView> {
        public final java.util.List<org.melvorix.slots.casino.base.model.result.AggregatorProduct> products;

        ShowProductsCommand(java.util.List<org.melvorix.slots.casino.base.model.result.AggregatorProduct> products) {
            super("showProducts", moxy.viewstate.strategy.AddToEndStrategy.class);
            this.products = products;
        }

        @Override
        public void apply(app.casino.view.CasinoAggregatorView view) {
            view.showProducts(products);
        }
    }

    @Override
    public void showProducts(java.util.List<org.melvorix.slots.casino.base.model.result.AggregatorProduct> products) {
        ShowProductsCommand command = new ShowProductsCommand(products);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.casino.view.CasinoAggregatorView view : views) {
            view.showProducts(products);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowProductGamesCommand extends ViewCommand<app.casino.view.CasinoAggregatorView> {
        public final kotlin.Pair<org.melvorix.slots.casino.base.model.result.AggregatorProduct, ? extends java.util.List<casino.games.FavoriteGame>> pair;

        ShowProductGamesCommand(kotlin.Pair<org.melvorix.slots.casino.base.model.result.AggregatorProduct, ? extends java.util.List<casino.games.FavoriteGame>> pair) {
            super("showProductGames", moxy.viewstate.strategy.AddToEndStrategy.class);
            this.pair = pair;
        }

        @Override
        public void apply(app.casino.view.CasinoAggregatorView view) {
            view.showProductGames(pair);
        }
    }

    @Override
    public void showProductGames(kotlin.Pair<org.melvorix.slots.casino.base.model.result.AggregatorProduct, ? extends java.util.List<casino.games.FavoriteGame>> pair) {
        ShowProductGamesCommand command = new ShowProductGamesCommand(pair);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.casino.view.CasinoAggregatorView view : views) {
            view.showProductGames(pair);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowGamesCommand extends ViewCommand<app.casino.view.CasinoAggregatorView> {
        public final java.util.List<casino.games.FavoriteGame> games;
        public final String title;

        ShowGamesCommand(java.util.List<casino.games.FavoriteGame> games, String title) {
            super("showGames", moxy.viewstate.strategy.AddToEndStrategy.class);
            this.games = games;
            this.title = title;
        }

        @Override
        public void apply(app.casino.view.CasinoAggregatorView view) {
            view.showGames(games, title);
        }
    }

    @Override
    public void showGames(java.util.List<casino.games.FavoriteGame> games, String title) {
        ShowGamesCommand command = new ShowGamesCommand(games, title);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.casino.view.CasinoAggregatorView view : views) {
            view.showGames(games, title);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowGameCommand extends ViewCommand<app.casino.view.CasinoAggregatorView> {
        public final casino.games.FavoriteGame game;

        ShowGameCommand(casino.games.FavoriteGame game) {
            super("showGame", moxy.viewstate.strategy.AddToEndStrategy.class);
            this.game = game;
        }

        @Override
        public void apply(app.casino.view.CasinoAggregatorView view) {
            view.showGame(game);
        }
    }

    @Override
    public void showGame(casino.games.FavoriteGame game) {
        ShowGameCommand command = new ShowGameCommand(game);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.casino.view.CasinoAggregatorView view : views) {
            view.showGame(game);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowProductGroupsCommand extends ViewCommand<app.casino.view.CasinoAggregatorView> {
        public final java.util.List<? extends kotlin.Pair<org.melvorix.slots.casino.base.model.result.AggregatorProduct, ? extends java.util.List<casino.games.FavoriteGame>>> productGroup;

        ShowProductGroupsCommand(java.util.List<? extends kotlin.Pair<org.melvorix.slots.casino.base.model.result.AggregatorProduct, ? extends java.util.List<casino.games.FavoriteGame>>> productGroup) {
            super("showProductGroups", moxy.viewstate.strategy.AddToEndStrategy.class);
            this.productGroup = productGroup;
        }

        @Override
        public void apply(app.casino.view.CasinoAggregatorView view) {
            view.showProductGroups(productGroup);
        }
    }

    @Override
    public void showProductGroups(java.util.List<? extends kotlin.Pair<org.melvorix.slots.casino.base.model.result.AggregatorProduct, ? extends java.util.List<casino.games.FavoriteGame>>> productGroup) {
        ShowProductGroupsCommand command = new ShowProductGroupsCommand(productGroup);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.casino.view.CasinoAggregatorView view : views) {
            view.showProductGroups(productGroup);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<app.casino.view.CasinoAggregatorView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", moxy.viewstate.strategy.AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(app.casino.view.CasinoAggregatorView view) {
            view.showProgress(show);
        }
    }

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand command = new ShowProgressCommand(show);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.casino.view.CasinoAggregatorView view : views) {
            view.showProgress(show);
        }

        this.viewCommands.afterApply(command);
    }

    public class UpdatePagingCommand extends ViewCommand<app.casino.view.CasinoAggregatorView> {
        public final int page;
        public final int pageCount;

        UpdatePagingCommand(int page, int pageCount) {
            super("updatePaging", moxy.viewstate.strategy.AddToEndStrategy.class);
            this.page = page;
            this.pageCount = pageCount;
        }

        @Override
        public void apply(app.casino.view.CasinoAggregatorView view) {
            view.updatePaging(page, pageCount);
        }
    }

    @Override
    public void updatePaging(int page, int pageCount) {
        UpdatePagingCommand command = new UpdatePagingCommand(page, pageCount);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.casino.view.CasinoAggregatorView view : views) {
            view.updatePaging(page, pageCount);
        }

        this.viewCommands.afterApply(command);
    }

    public class OpenWebResultCommand extends ViewCommand<app.casino.view.CasinoAggregatorView> {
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
        public void apply(app.casino.view.CasinoAggregatorView view) {
            view.openWebResult(result, balanceId, providerId);
        }
    }

    @Override
    public void openWebResult(aggregator.AggregatorWebResult result, long balanceId, long providerId) {
        OpenWebResultCommand command = new OpenWebResultCommand(result, balanceId, providerId);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.casino.view.CasinoAggregatorView view : views) {
            view.openWebResult(result, balanceId, providerId);
        }

        this.viewCommands.afterApply(command);
    }

    public class OpenGameResultCommand extends ViewCommand<app.casino.view.CasinoAggregatorView> {
        public final aggregator.AggregatorWebResult result;

        OpenGameResultCommand(aggregator.AggregatorWebResult result) {
            super("openGameResult", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(app.casino.view.CasinoAggregatorView view) {
            view.openGameResult(result);
        }
    }

    @Override
    public void openGameResult(aggregator.AggregatorWebResult result) {
        OpenGameResultCommand command = new OpenGameResultCommand(result);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.casino.view.CasinoAggregatorView view : views) {
            view.openGameResult(result);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowDemoNotExistsCommand extends ViewCommand<app.casino.view.CasinoAggregatorView> {
        ShowDemoNotExistsCommand() {
            super("showDemoNotExists", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.casino.view.CasinoAggregatorView view) {
            view.showDemoNotExists();
        }
    }

    @Override
    public void showDemoNotExists() {
        ShowDemoNotExistsCommand command = new ShowDemoNotExistsCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.casino.view.CasinoAggregatorView view : views) {
            view.showDemoNotExists();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowGameLaunchCommand extends ViewCommand<app.casino.view.CasinoAggregatorView> {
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
        public void apply(app.casino.view.CasinoAggregatorView view) {
            view.showGameLaunch(game, money, isLoggedIn);
        }
    }

    @Override
    public void showGameLaunch(casino.games.AggregatorGame game, kotlin.Pair<String, String> money, boolean isLoggedIn) {
        ShowGameLaunchCommand command = new ShowGameLaunchCommand(game, money, isLoggedIn);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.casino.view.CasinoAggregatorView view : views) {
            view.showGameLaunch(game, money, isLoggedIn);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowNicknameDialogCommand extends ViewCommand<app.casino.view.CasinoAggregatorView> {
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
        public void apply(app.casino.view.CasinoAggregatorView view) {
            view.showNicknameDialog(mode, game, balanceId);
        }
    }

    @Override
    public void showNicknameDialog(org.melvorix.slots.feature.dialogs.presentation.PlayOption mode, casino.games.AggregatorGame game, long balanceId) {
        ShowNicknameDialogCommand command = new ShowNicknameDialogCommand(mode, game, balanceId);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.casino.view.CasinoAggregatorView view : views) {
            view.showNicknameDialog(mode, game, balanceId);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowFavouriteCommand extends ViewCommand<app.casino.view.CasinoAggregatorView> {
        public final casino.games.FavoriteGame favourite;

        ShowFavouriteCommand(casino.games.FavoriteGame favourite) {
            super("showFavourite", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.favourite = favourite;
        }

        @Override
        public void apply(app.casino.view.CasinoAggregatorView view) {
            view.showFavourite(favourite);
        }
    }

    @Override
    public void showFavourite(casino.games.FavoriteGame favourite) {
        ShowFavouriteCommand command = new ShowFavouriteCommand(favourite);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.casino.view.CasinoAggregatorView view : views) {
            view.showFavourite(favourite);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowAuthRequiredCommand extends ViewCommand<app.casino.view.CasinoAggregatorView> {
        ShowAuthRequiredCommand() {
            super("showAuthRequired", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.casino.view.CasinoAggregatorView view) {
            view.showAuthRequired();
        }
    }

    @Override
    public void showAuthRequired() {
        ShowAuthRequiredCommand command = new ShowAuthRequiredCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.casino.view.CasinoAggregatorView view : views) {
            view.showAuthRequired();
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<app.casino.view.CasinoAggregatorView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(app.casino.view.CasinoAggregatorView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.casino.view.CasinoAggregatorView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<app.casino.view.CasinoAggregatorView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(app.casino.view.CasinoAggregatorView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.casino.view.CasinoAggregatorView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
