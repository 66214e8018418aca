package org.melvorix.slots.feature.casino.filter.presentation.products;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each ProductsView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class ProductsView$$State extends MvpViewState<org.melvorix.slots.feature.casino.filter.presentation.products.ProductsView> implements org.melvorix.slots.feature.casino.filter.presentation.products.ProductsView {

    public class ShowSortTypeCommand extends ViewCommand<org.melvorix.slots.feature.casino.filter.presentation.products.ProductsView> {
        public final org.melvorix.slots.feature.casino.filter.presentation.products.sort.SortType sortType;

        ShowSortTypeCommand(org.melvorix.slots.feature.casino.filter.presentation.products.sort.SortType sortType) {
            super("showSortType", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.sortType = sortType;
        }

        @Override
        public void apply(org.melvorix.slots.feature.casino.filter.presentation.products.ProductsView view) {
            view.showSortType(sortType);
        }
    }

    @Override
    public void showSortType(org.melvorix.slots.feature.casino.filter.presentation.products.sort.SortType sortType) {
        ShowSortTypeCommand command = new ShowSortTypeCommand(sortType);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.casino.filter.presentation.products.ProductsView view : views) {
            view.showSortType(sortType);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowProductsCommand extends ViewCommand<org.melvorix.slots.feature.casino.filter.presentation.products.ProductsView> {
        public final java.util.List<org.melvorix.slots.casino.base.model.result.AggregatorProduct> products;

        ShowProductsCommand(java.util.List<org.melvorix.slots.casino.base.model.result.AggregatorProduct> products) {
            super("showProducts", moxy.viewstate.strategy.AddToEndStrategy.class);
            this.products = products;
        }

        @Override
        public void apply(org.melvorix.slots.feature.casino.filter.presentation.products.ProductsView view) {
            view.showProducts(products);
        }
    }

    @Override
    public void showProducts(java.util.List<org.melvorix.slots.casino.base.model.result.AggregatorProduct> products) {
        ShowProductsCommand command = new ShowProductsCommand(products);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.casino.filter.presentation.products.ProductsView view : views) {
            view.showProducts(products);
        }

        this.viewCommands.afterApply(command);
    }

    public class AddProductsCommand extends ViewCommand<org.melvorix.slots.feature.casino.filter.presentation.products.ProductsView> {
        public final java.util.List<org.melvorix.slots.casino.base.model.result.AggregatorProduct> products;

        AddProductsCommand(java.util.List<org.melvorix.slots.casino.base.model.result.AggregatorProduct> products) {
            super("addProducts", moxy.viewstate.strategy.AddToEndStrategy.class);
            this.products = products;
        }

        @Override
        public void apply(org.melvorix.slots.feature.casino.filter.presentation.products.ProductsView view) {
            view.addProducts(products);
        }
    }

    @Override
    public void addProducts(java.util.List<org.melvorix.slots.casino.base.model.result.AggregatorProduct> products) {
        AddProductsCommand command = new AddProductsCommand(products);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.casino.filter.presentation.products.ProductsView view : views) {
            view.addProducts(products);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowProductsCountCommand extends ViewCommand<org.melvorix.slots.feature.casino.filter.presentation.products.ProductsView> {
        public final int list;

        ShowProductsCountCommand(int list) {
            super("showProductsCount", moxy.viewstate.strategy.AddToEndStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(org.melvorix.slots.feature.casino.filter.presentation.products.ProductsView view) {
            view.showProductsCount(list);
        }
    }

    @Override
    public void showProductsCount(int list) {
        ShowProductsCountCommand command = new ShowProductsCountCommand(list);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.casino.filter.presentation.products.ProductsView view : views) {
            view.showProductsCount(list);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<org.melvorix.slots.feature.casino.filter.presentation.products.ProductsView> {
        public final boolean isVisible;

        ShowLoadingCommand(boolean isVisible) {
            super("showLoading", moxy.viewstate.strategy.AddToEndStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(org.melvorix.slots.feature.casino.filter.presentation.products.ProductsView view) {
            view.showLoading(isVisible);
        }
    }

    @Override
    public void showLoading(boolean isVisible) {
        ShowLoadingCommand command = new ShowLoadingCommand(isVisible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.casino.filter.presentation.products.ProductsView view : views) {
            view.showLoading(isVisible);
        }

        this.viewCommands.afterApply(command);
    }

    public class OpenWebResultCommand extends ViewCommand<org.melvorix.slots.feature.casino.filter.presentation.products.ProductsView> {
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
        public void apply(org.melvorix.slots.feature.casino.filter.presentation.products.ProductsView view) {
            view.openWebResult(result, balanceId, providerId);
        }
    }

    @Override
    public void openWebResult(aggregator.AggregatorWebResult result, long balanceId, long providerId) {
        OpenWebResultCommand command = new OpenWebResultCommand(result, balanceId, providerId);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.casino.filter.presentation.products.ProductsView view : views) {
            view.openWebResult(result, balanceId, providerId);
        }

        this.viewCommands.afterApply(command);
    }

    public class OpenGameResultCommand extends ViewCommand<org.melvorix.slots.feature.casino.filter.presentation.products.ProductsView> {
        public final aggregator.AggregatorWebResult result;

        OpenGameResultCommand(aggregator.AggregatorWebResult result) {
            super("openGameResult", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(org.melvorix.slots.feature.casino.filter.presentation.products.ProductsView view) {
            view.openGameResult(result);
        }
    }

    @Override
    public void openGameResult(aggregator.AggregatorWebResult result) {
        OpenGameResultCommand command = new OpenGameResultCommand(result);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.casino.filter.presentation.products.ProductsView view : views) {
            view.openGameResult(result);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowDemoNotExistsCommand extends ViewCommand<org.melvorix.slots.feature.casino.filter.presentation.products.ProductsView> {
        ShowDemoNotExistsCommand() {
            super("showDemoNotExists", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(org.melvorix.slots.feature.casino.filter.presentation.products.ProductsView view) {
            view.showDemoNotExists();
        }
    }

    @Override
    public void showDemoNotExists() {
        ShowDemoNotExistsCommand command = new ShowDemoNotExistsCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.casino.filter.presentation.products.ProductsView view : views) {
            view.showDemoNotExists();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowGameLaunchCommand extends ViewCommand<org.melvorix.slots.feature.casino.filter.presentation.products.ProductsView> {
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
        public void apply(org.melvorix.slots.feature.casino.filter.presentation.products.ProductsView view) {
            view.showGameLaunch(game, money, isLoggedIn);
        }
    }

    @Override
    public void showGameLaunch(casino.games.AggregatorGame game, kotlin.Pair<String, String> money, boolean isLoggedIn) {
        ShowGameLaunchCommand command = new ShowGameLaunchCommand(game, money, isLoggedIn);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.casino.filter.presentation.products.ProductsView view : views) {
            view.showGameLaunch(game, money, isLoggedIn);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowNicknameDialogCommand extends ViewCommand<org.melvorix.slots.feature.casino.filter.presentation.products.ProductsView> {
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
        public void apply(org.melvorix.slots.feature.casino.filter.presentation.products.ProductsView view) {
            view.showNicknameDialog(mode, game, balanceId);
        }
    }

    @Override
    public void showNicknameDialog(org.melvorix.slots.feature.dialogs.presentation.PlayOption mode, casino.games.AggregatorGame game, long balanceId) {
        ShowNicknameDialogCommand command = new ShowNicknameDialogCommand(mode, game, balanceId);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.casino.filter.presentation.products.ProductsView view : views) {
            view.showNicknameDialog(mode, game, balanceId);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowFavouriteCommand extends ViewCommand<org.melvorix.slots.feature.casino.filter.presentation.products.ProductsView> {
        public final casino.games.FavoriteGame favourite;

        ShowFavouriteCommand(casino.games.FavoriteGame favourite) {
            super("showFavourite", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.favourite = favourite;
        }

        @Override
        public void apply(org.melvorix.slots.feature.casino.filter.presentation.products.ProductsView view) {
            view.showFavourite(favourite);
        }
    }

    @Override
    public void showFavourite(casino.games.FavoriteGame favourite) {
        ShowFavouriteCommand command = new ShowFavouriteCommand(favourite);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.casino.filter.presentation.products.ProductsView view : views) {
            view.showFavourite(favourite);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowAuthRequiredCommand extends ViewCommand<org.melvorix.slots.feature.casino.filter.presentation.products.ProductsView> {
        ShowAuthRequiredCommand() {
            super("showAuthRequired", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(org.melvorix.slots.feature.casino.filter.presentation.products.ProductsView view) {
            view.showAuthRequired();
        }
    }

    @Override
    public void showAuthRequired() {
        ShowAuthRequiredCommand command = new ShowAuthRequiredCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.casino.filter.presentation.products.ProductsView view : views) {
            view.showAuthRequired();
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<org.melvorix.slots.feature.casino.filter.presentation.products.ProductsView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(org.melvorix.slots.feature.casino.filter.presentation.products.ProductsView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.casino.filter.presentation.products.ProductsView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<org.melvorix.slots.feature.casino.filter.presentation.products.ProductsView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(org.melvorix.slots.feature.casino.filter.presentation.products.ProductsView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.casino.filter.presentation.products.ProductsView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
