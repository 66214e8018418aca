package bririza;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each BririZa2 call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class BririZa2$$State extends MvpViewState<bririza.BririZa2> implements bririza.BririZa2 {

    public class ShowItemCommand extends ViewCommand<bririza.BririZa2> {
        public final casino.games.FavoriteGame favoriteGame;

        ShowItemCommand(casino.games.FavoriteGame favoriteGame) {
            super("showItem", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.favoriteGame = favoriteGame;
        }

        @Override
        public void apply(bririza.BririZa2 view) {
            view.showItem(favoriteGame);
        }
    }

    @Override
    public void showItem(casino.games.FavoriteGame favoriteGame) {
        ShowItemCommand command = new ShowItemCommand(favoriteGame);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (bririza.BririZa2 view : views) {
            view.showItem(favoriteGame);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowItemsCommand extends ViewCommand<bririza.BririZa2> {
        public final java.util.List<casino.games.FavoriteGame> items;

        ShowItemsCommand(java.util.List<casino.games.FavoriteGame> items) {
            super("showItems", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(bririza.BririZa2 view) {
            view.showItems(items);
        }
    }

    @Override
    public void showItems(java.util.List<casino.games.FavoriteGame> items) {
        ShowItemsCommand command = new ShowItemsCommand(items);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (bririza.BririZa2 view : views) {
            view.showItems(items);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<bririza.BririZa2> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(bririza.BririZa2 view) {
            view.showProgress(show);
        }
    }

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand command = new ShowProgressCommand(show);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (bririza.BririZa2 view : views) {
            view.showProgress(show);
        }

        this.viewCommands.afterApply(command);
    }

    public class OpenWebResultCommand extends ViewCommand<bririza.BririZa2> {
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
        public void apply(bririza.BririZa2 view) {
            view.openWebResult(result, balanceId, providerId);
        }
    }

    @Override
    public void openWebResult(aggregator.AggregatorWebResult result, long balanceId, long providerId) {
        OpenWebResultCommand command = new OpenWebResultCommand(result, balanceId, providerId);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (bririza.BririZa2 view : views) {
            view.openWebResult(result, balanceId, providerId);
        }

        this.viewCommands.afterApply(command);
    }

    public class OpenGameResultCommand extends ViewCommand<bririza.BririZa2> {
        public final aggregator.AggregatorWebResult result;

        OpenGameResultCommand(aggregator.AggregatorWebResult result) {
            super("openGameResult", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(bririza.BririZa2 view) {
            view.openGameResult(result);
        }
    }

    @Override
    public void openGameResult(aggregator.AggregatorWebResult result) {
        OpenGameResultCommand command = new OpenGameResultCommand(result);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (bririza.BririZa2 view : views) {
            view.openGameResult(result);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowDemoNotExistsCommand extends ViewCommand<bririza.BririZa2> {
        ShowDemoNotExistsCommand() {
            super("showDemoNotExists", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(bririza.BririZa2 view) {
            view.showDemoNotExists();
        }
    }

    @Override
    public void showDemoNotExists() {
        ShowDemoNotExistsCommand command = new ShowDemoNotExistsCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (bririza.BririZa2 view : views) {
            view.showDemoNotExists();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowGameLaunchCommand extends ViewCommand<bririza.BririZa2> {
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
        public void apply(bririza.BririZa2 view) {
            view.showGameLaunch(game, money, isLoggedIn);
        }
    }

    @Override
    public void showGameLaunch(casino.games.AggregatorGame game, kotlin.Pair<String, String> money, boolean isLoggedIn) {
        ShowGameLaunchCommand command = new ShowGameLaunchCommand(game, money, isLoggedIn);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (bririza.BririZa2 view : views) {
            view.showGameLaunch(game, money, isLoggedIn);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowNicknameDialogCommand extends ViewCommand<bririza.BririZa2> {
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
        public void apply(bririza.BririZa2 view) {
            view.showNicknameDialog(mode, game, balanceId);
        }
    }

    @Override
    public void showNicknameDialog(org.melvorix.slots.feature.dialogs.presentation.PlayOption mode, casino.games.AggregatorGame game, long balanceId) {
        ShowNicknameDialogCommand command = new ShowNicknameDialogCommand(mode, game, balanceId);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (bririza.BririZa2 view : views) {
            view.showNicknameDialog(mode, game, balanceId);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowFavouriteCommand extends ViewCommand<bririza.BririZa2> {
        public final casino.games.FavoriteGame favourite;

        ShowFavouriteCommand(casino.games.FavoriteGame favourite) {
            super("showFavourite", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.favourite = favourite;
        }

        @Override
        public void apply(bririza.BririZa2 view) {
            view.showFavourite(favourite);
        }
    }

    @Override
    public void showFavourite(casino.games.FavoriteGame favourite) {
        ShowFavouriteCommand command = new ShowFavouriteCommand(favourite);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (bririza.BririZa2 view : views) {
            view.showFavourite(favourite);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowAuthRequiredCommand extends ViewCommand<bririza.BririZa2> {
        ShowAuthRequiredCommand() {
            super("showAuthRequired", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(bririza.BririZa2 view) {
            view.showAuthRequired();
        }
    }

    @Override
    public void showAuthRequired() {
        ShowAuthRequiredCommand command = new ShowAuthRequiredCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (bririza.BririZa2 view : views) {
            view.showAuthRequired();
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<bririza.BririZa2> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(bririza.BririZa2 view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (bririza.BririZa2 view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<bririza.BririZa2> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(bririza.BririZa2 view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (bririza.BririZa2 view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
