package casino.result;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each CasinoResultView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class CasinoResultView$$State extends MvpViewState<casino.result.CasinoResultView> implements casino.result.CasinoResultView {

    public class ShowCategoryProductsCommand extends ViewCommand<casino.result.CasinoResultView> {
        public final java.util.List<? extends kotlin.Pair<org.melvorix.slots.casino.base.model.result.AggregatorProduct, ? extends java.util.List<casino.games.FavoriteGame>>> categoryProducts;

        ShowCategoryProductsCommand(java.util.List<? extends kotlin.Pair<org.melvorix.slots.casino.base.model.result.AggregatorProduct, ? extends java.util.List<casino.games.FavoriteGame>>> categoryProducts) {
            super("showCategoryProducts", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.categoryProducts = categoryProducts;
        }

        @Override
        public void apply(casino.result.CasinoResultView view) {
            view.showCategoryProducts(categoryProducts);
        }
    }

    @Override
    public void showCategoryProducts(java.util.List<? extends kotlin.Pair<org.melvorix.slots.casino.base.model.result.AggregatorProduct, ? extends java.util.List<casino.games.FavoriteGame>>> categoryProducts) {
        ShowCategoryProductsCommand command = new ShowCategoryProductsCommand(categoryProducts);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (casino.result.CasinoResultView view : views) {
            view.showCategoryProducts(categoryProducts);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowProductCommand extends ViewCommand<casino.result.CasinoResultView> {
        public final casino.games.FavoriteGame product;

        ShowProductCommand(casino.games.FavoriteGame product) {
            super("showProduct", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.product = product;
        }

        @Override
        public void apply(casino.result.CasinoResultView view) {
            view.showProduct(product);
        }
    }

    @Override
    public void showProduct(casino.games.FavoriteGame product) {
        ShowProductCommand command = new ShowProductCommand(product);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (casino.result.CasinoResultView view : views) {
            view.showProduct(product);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowResultCountCommand extends ViewCommand<casino.result.CasinoResultView> {
        public final int count;

        ShowResultCountCommand(int count) {
            super("showResultCount", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(casino.result.CasinoResultView view) {
            view.showResultCount(count);
        }
    }

    @Override
    public void showResultCount(int count) {
        ShowResultCountCommand command = new ShowResultCountCommand(count);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (casino.result.CasinoResultView view : views) {
            view.showResultCount(count);
        }

        this.viewCommands.afterApply(command);
    }

    public class OpenWebResultCommand extends ViewCommand<casino.result.CasinoResultView> {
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
        public void apply(casino.result.CasinoResultView view) {
            view.openWebResult(result, balanceId, providerId);
        }
    }

    @Override
    public void openWebResult(aggregator.AggregatorWebResult result, long balanceId, long providerId) {
        OpenWebResultCommand command = new OpenWebResultCommand(result, balanceId, providerId);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (casino.result.CasinoResultView view : views) {
            view.openWebResult(result, balanceId, providerId);
        }

        this.viewCommands.afterApply(command);
    }

    public class OpenGameResultCommand extends ViewCommand<casino.result.CasinoResultView> {
        public final aggregator.AggregatorWebResult result;

        OpenGameResultCommand(aggregator.AggregatorWebResult result) {
            super("openGameResult", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(casino.result.CasinoResultView view) {
            view.openGameResult(result);
        }
    }

    @Override
    public void openGameResult(aggregator.AggregatorWebResult result) {
        OpenGameResultCommand command = new OpenGameResultCommand(result);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (casino.result.CasinoResultView view : views) {
            view.openGameResult(result);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowDemoNotExistsCommand extends ViewCommand<casino.result.CasinoResultView> {
        ShowDemoNotExistsCommand() {
            super("showDemoNotExists", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(casino.result.CasinoResultView view) {
            view.showDemoNotExists();
        }
    }

    @Override
    public void showDemoNotExists() {
        ShowDemoNotExistsCommand command = new ShowDemoNotExistsCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (casino.result.CasinoResultView view : views) {
            view.showDemoNotExists();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowGameLaunchCommand extends ViewCommand<casino.result.CasinoResultView> {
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
        public void apply(casino.result.CasinoResultView view) {
            view.showGameLaunch(game, money, isLoggedIn);
        }
    }

    @Override
    public void showGameLaunch(casino.games.AggregatorGame game, kotlin.Pair<String, String> money, boolean isLoggedIn) {
        ShowGameLaunchCommand command = new ShowGameLaunchCommand(game, money, isLoggedIn);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (casino.result.CasinoResultView view : views) {
            view.showGameLaunch(game, money, isLoggedIn);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowNicknameDialogCommand extends ViewCommand<casino.result.CasinoResultView> {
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
        public void apply(casino.result.CasinoResultView view) {
            view.showNicknameDialog(mode, game, balanceId);
        }
    }

    @Override
    public void showNicknameDialog(org.melvorix.slots.feature.dialogs.presentation.PlayOption mode, casino.games.AggregatorGame game, long balanceId) {
        ShowNicknameDialogCommand command = new ShowNicknameDialogCommand(mode, game, balanceId);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (casino.result.CasinoResultView view : views) {
            view.showNicknameDialog(mode, game, balanceId);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowFavouriteCommand extends ViewCommand<casino.result.CasinoResultView> {
        public final casino.games.FavoriteGame favourite;

        ShowFavouriteCommand(casino.games.FavoriteGame favourite) {
            super("showFavourite", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.favourite = favourite;
        }

        @Override
        public void apply(casino.result.CasinoResultView view) {
            view.showFavourite(favourite);
        }
    }

    @Override
    public void showFavourite(casino.games.FavoriteGame favourite) {
        ShowFavouriteCommand command = new ShowFavouriteCommand(favourite);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (casino.result.CasinoResultView view : views) {
            view.showFavourite(favourite);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowAuthRequiredCommand extends ViewCommand<casino.result.CasinoResultView> {
        ShowAuthRequiredCommand() {
            super("showAuthRequired", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(casino.result.CasinoResultView view) {
            view.showAuthRequired();
        }
    }

    @Override
    public void showAuthRequired() {
        ShowAuthRequiredCommand command = new ShowAuthRequiredCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (casino.result.CasinoResultView view : views) {
            view.showAuthRequired();
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<casino.result.CasinoResultView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(casino.result.CasinoResultView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (casino.result.CasinoResultView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<casino.result.CasinoResultView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(casino.result.CasinoResultView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (casino.result.CasinoResultView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
