package app.di.casino;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each AggregatorView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class AggregatorView$$State extends MvpViewState<app.di.casino.AggregatorView> implements app.di.casino.AggregatorView {

    public class ShowProductsCommand extends ViewCommand<app.di.casino.AggregatorView> {
        public final java.util.List<org.melvorix.slots.casino.base.model.result.AggregatorProduct> aggregatorProducts;

        ShowProductsCommand(java.util.List<org.melvorix.slots.casino.base.model.result.AggregatorProduct> aggregatorProducts) {
            super("showProducts", moxy.viewstate.strategy.AddToEndStrategy.class);
            this.aggregatorProducts = aggregatorProducts;
        }

        @Override
        public void apply(app.di.casino.AggregatorView view) {
            view.showProducts(aggregatorProducts);
        }
    }

    @Override
    public void showProducts(java.util.List<org.melvorix.slots.casino.base.model.result.AggregatorProduct> aggregatorProducts) {
        ShowProductsCommand command = new ShowProductsCommand(aggregatorProducts);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.casino.AggregatorView view : views) {
            view.showProducts(aggregatorProducts);
        }

        this.viewCommands.afterApply(command);
    }

    public class UpdateProductsCountCommand extends ViewCommand<app.di.casino.AggregatorView> {
        public final int count;

        UpdateProductsCountCommand(int count) {
            super("updateProductsCount", moxy.viewstate.strategy.AddToEndStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(app.di.casino.AggregatorView view) {
            view.updateProductsCount(count);
        }
    }

    @Override
    public void updateProductsCount(int count) {
        UpdateProductsCountCommand command = new UpdateProductsCountCommand(count);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.casino.AggregatorView view : views) {
            view.updateProductsCount(count);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowCategoriesCommand extends ViewCommand<app.di.casino.AggregatorView> {
        public final java.util.List<org.melvorix.slots.casino.base.model.result.AggregatorTypeCategoryResult> categories;

        ShowCategoriesCommand(java.util.List<org.melvorix.slots.casino.base.model.result.AggregatorTypeCategoryResult> categories) {
            super("showCategories", moxy.viewstate.strategy.AddToEndStrategy.class);
            this.categories = categories;
        }

        @Override
        public void apply(app.di.casino.AggregatorView view) {
            view.showCategories(categories);
        }
    }

    @Override
    public void showCategories(java.util.List<org.melvorix.slots.casino.base.model.result.AggregatorTypeCategoryResult> categories) {
        ShowCategoriesCommand command = new ShowCategoriesCommand(categories);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.casino.AggregatorView view : views) {
            view.showCategories(categories);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetFilterCountCommand extends ViewCommand<app.di.casino.AggregatorView> {
        public final int count;

        SetFilterCountCommand(int count) {
            super("setFilterCount", moxy.viewstate.strategy.AddToEndStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(app.di.casino.AggregatorView view) {
            view.setFilterCount(count);
        }
    }

    @Override
    public void setFilterCount(int count) {
        SetFilterCountCommand command = new SetFilterCountCommand(count);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.casino.AggregatorView view : views) {
            view.setFilterCount(count);
        }

        this.viewCommands.afterApply(command);
    }

    public class UpdateTitleCommand extends ViewCommand<app.di.casino.AggregatorView> {
        public final int count;

        UpdateTitleCommand(int count) {
            super("updateTitle", moxy.viewstate.strategy.AddToEndStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(app.di.casino.AggregatorView view) {
            view.updateTitle(count);
        }
    }

    @Override
    public void updateTitle(int count) {
        UpdateTitleCommand command = new UpdateTitleCommand(count);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.casino.AggregatorView view : views) {
            view.updateTitle(count);
        }

        this.viewCommands.afterApply(command);
    }

    public class OpenWebResultCommand extends ViewCommand<app.di.casino.AggregatorView> {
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
        public void apply(app.di.casino.AggregatorView view) {
            view.openWebResult(result, balanceId, providerId);
        }
    }

    @Override
    public void openWebResult(aggregator.AggregatorWebResult result, long balanceId, long providerId) {
        OpenWebResultCommand command = new OpenWebResultCommand(result, balanceId, providerId);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.casino.AggregatorView view : views) {
            view.openWebResult(result, balanceId, providerId);
        }

        this.viewCommands.afterApply(command);
    }

    public class OpenGameResultCommand extends ViewCommand<app.di.casino.AggregatorView> {
        public final aggregator.AggregatorWebResult result;

        OpenGameResultCommand(aggregator.AggregatorWebResult result) {
            super("openGameResult", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(app.di.casino.AggregatorView view) {
            view.openGameResult(result);
        }
    }

    @Override
    public void openGameResult(aggregator.AggregatorWebResult result) {
        OpenGameResultCommand command = new OpenGameResultCommand(result);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.casino.AggregatorView view : views) {
            view.openGameResult(result);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowDemoNotExistsCommand extends ViewCommand<app.di.casino.AggregatorView> {
        ShowDemoNotExistsCommand() {
            super("showDemoNotExists", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.di.casino.AggregatorView view) {
            view.showDemoNotExists();
        }
    }

    @Override
    public void showDemoNotExists() {
        ShowDemoNotExistsCommand command = new ShowDemoNotExistsCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.casino.AggregatorView view : views) {
            view.showDemoNotExists();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowGameLaunchCommand extends ViewCommand<app.di.casino.AggregatorView> {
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
        public void apply(app.di.casino.AggregatorView view) {
            view.showGameLaunch(game, money, isLoggedIn);
        }
    }

    @Override
    public void showGameLaunch(casino.games.AggregatorGame game, kotlin.Pair<String, String> money, boolean isLoggedIn) {
        ShowGameLaunchCommand command = new ShowGameLaunchCommand(game, money, isLoggedIn);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.casino.AggregatorView view : views) {
            view.showGameLaunch(game, money, isLoggedIn);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowNicknameDialogCommand extends ViewCommand<app.di.casino.AggregatorView> {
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
        public void apply(app.di.casino.AggregatorView view) {
            view.showNicknameDialog(mode, game, balanceId);
        }
    }

    @Override
    public void showNicknameDialog(org.melvorix.slots.feature.dialogs.presentation.PlayOption mode, casino.games.AggregatorGame game, long balanceId) {
        ShowNicknameDialogCommand command = new ShowNicknameDialogCommand(mode, game, balanceId);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.casino.AggregatorView view : views) {
            view.showNicknameDialog(mode, game, balanceId);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowFavouriteCommand extends ViewCommand<app.di.casino.AggregatorView> {
        public final casino.games.FavoriteGame favourite;

        ShowFavouriteCommand(casino.games.FavoriteGame favourite) {
            super("showFavourite", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.favourite = favourite;
        }

        @Override
        public void apply(app.di.casino.AggregatorView view) {
            view.showFavourite(favourite);
        }
    }

    @Override
    public void showFavourite(casino.games.FavoriteGame favourite) {
        ShowFavouriteCommand command = new ShowFavouriteCommand(favourite);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.casino.AggregatorView view : views) {
            view.showFavourite(favourite);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowAuthRequiredCommand extends ViewCommand<app.di.casino.AggregatorView> {
        ShowAuthRequiredCommand() {
            super("showAuthRequired", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.di.casino.AggregatorView view) {
            view.showAuthRequired();
        }
    }

    @Override
    public void showAuthRequired() {
        ShowAuthRequiredCommand command = new ShowAuthRequiredCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.casino.AggregatorView view : views) {
            view.showAuthRequired();
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<app.di.casino.AggregatorView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(app.di.casino.AggregatorView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.casino.AggregatorView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<app.di.casino.AggregatorView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(app.di.casino.AggregatorView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.casino.AggregatorView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
