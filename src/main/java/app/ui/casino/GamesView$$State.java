package app.ui.casino;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each GamesView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class GamesView$$State extends MvpViewState<app.ui.casino.GamesView> implements app.ui.casino.GamesView {

    public class SetLoadingCommand extends ViewCommand<app.ui.casino.GamesView> {
        public final boolean isLoading;

        SetLoadingCommand(boolean isLoading) {
            super("setLoading", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.isLoading = isLoading;
        }

        @Override
        public void apply(app.ui.casino.GamesView view) {
            view.setLoading(isLoading);
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        SetLoadingCommand command = new SetLoadingCommand(isLoading);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.ui.casino.GamesView view : views) {
            view.setLoading(isLoading);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetRefreshingCommand extends ViewCommand<app.ui.casino.GamesView> {
        public final boolean isRefreshing;

        SetRefreshingCommand(boolean isRefreshing) {
            super("setRefreshing", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.isRefreshing = isRefreshing;
        }

        @Override
        public void apply(app.ui.casino.GamesView view) {
            view.setRefreshing(isRefreshing);
        }
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        SetRefreshingCommand command = new SetRefreshingCommand(isRefreshing);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.ui.casino.GamesView view : views) {
            view.setRefreshing(isRefreshing);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetEmptyVisibleCommand extends ViewCommand<app.ui.casino.GamesView> {
        public final boolean isVisible;

        SetEmptyVisibleCommand(boolean isVisible) {
            super("setEmptyVisible", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(app.ui.casino.GamesView view) {
            view.setEmptyVisible(isVisible);
        }
    }

    @Override
    public void setEmptyVisible(boolean isVisible) {
        SetEmptyVisibleCommand command = new SetEmptyVisibleCommand(isVisible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.ui.casino.GamesView view : views) {
            view.setEmptyVisible(isVisible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowContentCommand extends ViewCommand<app.ui.casino.GamesView> {
        ShowContentCommand() {
            super("showContent", moxy.viewstate.strategy.SkipStrategy.class);
        }

        @Override
        public void apply(app.ui.casino.GamesView view) {
            view.showContent();
        }
    }

    @Override
    public void showContent() {
        ShowContentCommand command = new ShowContentCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.ui.casino.GamesView view : views) {
            view.showContent();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<app.ui.casino.GamesView> {
        ShowErrorCommand() {
            super("showError", moxy.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(app.ui.casino.GamesView view) {
            view.showError();
        }
    }

    @Override
    public void showError() {
        ShowErrorCommand command = new ShowErrorCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.ui.casino.GamesView view : views) {
            view.showError();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<app.ui.casino.GamesView> {
        public final String message;
        public final casino.games.GameCategory category;

        ShowMessageCommand(String message, casino.games.GameCategory category) {
            super("showMessage", moxy.viewstate.strategy.SkipStrategy.class);
            this.message = message;
            this.category = category;
        }

        @Override
        public void apply(app.ui.casino.GamesView view) {
            view.showMessage(message, category);
        }
    }

    @Override
    public void showMessage(String message, casino.games.GameCategory category) {
        ShowMessageCommand command = new ShowMessageCommand(message, category);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.ui.casino.GamesView view : views) {
            view.showMessage(message, category);
        }

        this.viewCommands.afterApply(command);
    }

    public class OpenBannerGameCommand extends ViewCommand<app.ui.casino.GamesView> {
        public final app.content.Banner banner;
        public final String gameName;

        OpenBannerGameCommand(app.content.Banner banner, String gameName) {
            super("openBannerGame", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.banner = banner;
            this.gameName = gameName;
        }

        @Override
        public void apply(app.ui.casino.GamesView view) {
            view.openBannerGame(banner, gameName);
        }
    }

    @Override
    public void openBannerGame(app.content.Banner banner, String gameName) {
        OpenBannerGameCommand command = new OpenBannerGameCommand(banner, gameName);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.ui.casino.GamesView view : views) {
            view.openBannerGame(banner, gameName);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBalanceCommand extends ViewCommand<app.ui.casino.GamesView> {
        public final String balanceValue;
        public final String balanceSymbol;

        ShowBalanceCommand(String balanceValue, String balanceSymbol) {
            super("showBalance", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.balanceValue = balanceValue;
            this.balanceSymbol = balanceSymbol;
        }

        @Override
        public void apply(app.ui.casino.GamesView view) {
            view.showBalance(balanceValue, balanceSymbol);
        }
    }

    @Override
    public void showBalance(String balanceValue, String balanceSymbol) {
        ShowBalanceCommand command = new ShowBalanceCommand(balanceValue, balanceSymbol);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.ui.casino.GamesView view : views) {
            view.showBalance(balanceValue, balanceSymbol);
        }

        this.viewCommands.afterApply(command);
    }

    public class SelectItemCommand extends ViewCommand<app.ui.casino.GamesView> {
        public final int item;

        SelectItemCommand(int item) {
            super("selectItem", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.item = item;
        }

        @Override
        public void apply(app.ui.casino.GamesView view) {
            view.selectItem(item);
        }
    }

    @Override
    public void selectItem(int item) {
        SelectItemCommand command = new SelectItemCommand(item);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.ui.casino.GamesView view : views) {
            view.selectItem(item);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowCategoriesCommand extends ViewCommand<app.ui.casino.GamesView> {
        public final java.util.List<app.content.Banner> categories;

        ShowCategoriesCommand(java.util.List<app.content.Banner> categories) {
            super("showCategories", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.categories = categories;
        }

        @Override
        public void apply(app.ui.casino.GamesView view) {
            view.showCategories(categories);
        }
    }

    @Override
    public void showCategories(java.util.List<app.content.Banner> categories) {
        ShowCategoriesCommand command = new ShowCategoriesCommand(categories);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.ui.casino.GamesView view : views) {
            view.showCategories(categories);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowGameListCommand extends ViewCommand<app.ui.casino.GamesView> {
        public final java.util.List<casino.games.FavoriteGame> games;

        ShowGameListCommand(java.util.List<casino.games.FavoriteGame> games) {
            super("showGameList", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.games = games;
        }

        @Override
        public void apply(app.ui.casino.GamesView view) {
            view.showGameList(games);
        }
    }

    @Override
    public void showGameList(java.util.List<casino.games.FavoriteGame> games) {
        ShowGameListCommand command = new ShowGameListCommand(games);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.ui.casino.GamesView view : views) {
            view.showGameList(games);
        }

        this.viewCommands.afterApply(command);
    }

    public class OpenGameCommand extends ViewCommand<app.ui.casino.GamesView> {
        public final casino.games.FavoriteGame game;

        OpenGameCommand(casino.games.FavoriteGame game) {
            super("openGame", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.game = game;
        }

        @Override
        public void apply(app.ui.casino.GamesView view) {
            view.openGame(game);
        }
    }

    @Override
    public void openGame(casino.games.FavoriteGame game) {
        OpenGameCommand command = new OpenGameCommand(game);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.ui.casino.GamesView view : views) {
            view.openGame(game);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShareFileCommand extends ViewCommand<app.ui.casino.GamesView> {
        public final java.io.File file;

        ShareFileCommand(java.io.File file) {
            super("shareFile", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.file = file;
        }

        @Override
        public void apply(app.ui.casino.GamesView view) {
            view.shareFile(file);
        }
    }

    @Override
    public void shareFile(java.io.File file) {
        ShareFileCommand command = new ShareFileCommand(file);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.ui.casino.GamesView view : views) {
            view.shareFile(file);
        }

        this.viewCommands.afterApply(command);
    }

    public class HideKeyboardCommand extends ViewCommand<app.ui.casino.GamesView> {
        HideKeyboardCommand() {
            super("hideKeyboard", moxy.viewstate.strategy.SkipStrategy.class);
        }

        @Override
        public void apply(app.ui.casino.GamesView view) {
            view.hideKeyboard();
        }
    }

    @Override
    public void hideKeyboard() {
        HideKeyboardCommand command = new HideKeyboardCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.ui.casino.GamesView view : views) {
            view.hideKeyboard();
        }

        this.viewCommands.afterApply(command);
    }

    public class OpenWebResultCommand extends ViewCommand<app.ui.casino.GamesView> {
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
        public void apply(app.ui.casino.GamesView view) {
            view.openWebResult(result, balanceId, providerId);
        }
    }

    @Override
    public void openWebResult(aggregator.AggregatorWebResult result, long balanceId, long providerId) {
        OpenWebResultCommand command = new OpenWebResultCommand(result, balanceId, providerId);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.ui.casino.GamesView view : views) {
            view.openWebResult(result, balanceId, providerId);
        }

        this.viewCommands.afterApply(command);
    }

    public class OpenGameResultCommand extends ViewCommand<app.ui.casino.GamesView> {
        public final aggregator.AggregatorWebResult result;

        OpenGameResultCommand(aggregator.AggregatorWebResult result) {
            super("openGameResult", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(app.ui.casino.GamesView view) {
            view.openGameResult(result);
        }
    }

    @Override
    public void openGameResult(aggregator.AggregatorWebResult result) {
        OpenGameResultCommand command = new OpenGameResultCommand(result);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.ui.casino.GamesView view : views) {
            view.openGameResult(result);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowDemoNotExistsCommand extends ViewCommand<app.ui.casino.GamesView> {
        ShowDemoNotExistsCommand() {
            super("showDemoNotExists", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.ui.casino.GamesView view) {
            view.showDemoNotExists();
        }
    }

    @Override
    public void showDemoNotExists() {
        ShowDemoNotExistsCommand command = new ShowDemoNotExistsCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.ui.casino.GamesView view : views) {
            view.showDemoNotExists();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowGameLaunchCommand extends ViewCommand<app.ui.casino.GamesView> {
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
        public void apply(app.ui.casino.GamesView view) {
            view.showGameLaunch(game, money, isLoggedIn);
        }
    }

    @Override
    public void showGameLaunch(casino.games.AggregatorGame game, kotlin.Pair<String, String> money, boolean isLoggedIn) {
        ShowGameLaunchCommand command = new ShowGameLaunchCommand(game, money, isLoggedIn);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.ui.casino.GamesView view : views) {
            view.showGameLaunch(game, money, isLoggedIn);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowNicknameDialogCommand extends ViewCommand<app.ui.casino.GamesView> {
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
        public void apply(app.ui.casino.GamesView view) {
            view.showNicknameDialog(mode, game, balanceId);
        }
    }

    @Override
    public void showNicknameDialog(org.melvorix.slots.feature.dialogs.presentation.PlayOption mode, casino.games.AggregatorGame game, long balanceId) {
        ShowNicknameDialogCommand command = new ShowNicknameDialogCommand(mode, game, balanceId);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.ui.casino.GamesView view : views) {
            view.showNicknameDialog(mode, game, balanceId);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowFavouriteCommand extends ViewCommand<app.ui.casino.GamesView> {
        public final casino.games.FavoriteGame favourite;

        ShowFavouriteCommand(casino.games.FavoriteGame favourite) {
            super("showFavourite", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.favourite = favourite;
        }

        @Override
        public void apply(app.ui.casino.GamesView view) {
            view.showFavourite(favourite);
        }
    }

    @Override
    public void showFavourite(casino.games.FavoriteGame favourite) {
        ShowFavouriteCommand command = new ShowFavouriteCommand(favourite);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.ui.casino.GamesView view : views) {
            view.showFavourite(favourite);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowAuthRequiredCommand extends ViewCommand<app.ui.casino.GamesView> {
        ShowAuthRequiredCommand() {
            super("showAuthRequired", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.ui.casino.GamesView view) {
            view.showAuthRequired();
        }
    }

    @Override
    public void showAuthRequired() {
        ShowAuthRequiredCommand command = new ShowAuthRequiredCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.ui.casino.GamesView view : views) {
            view.showAuthRequired();
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<app.ui.casino.GamesView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(app.ui.casino.GamesView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.ui.casino.GamesView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand2 extends ViewCommand<app.ui.casino.GamesView> {
        public final Throwable throwable;

        ShowErrorCommand2(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(app.ui.casino.GamesView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand2 command = new ShowErrorCommand2(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.ui.casino.GamesView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
