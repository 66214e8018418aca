package app.games.ui;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each CrystalGameView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class CrystalGameView$$State extends MvpViewState<app.games.ui.CrystalGameView> implements app.games.ui.CrystalGameView {

    public class ShowWaitDialogCommand extends ViewCommand<app.games.ui.CrystalGameView> {
        ShowWaitDialogCommand() {
            super("showWaitDialog", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.games.ui.CrystalGameView view) {
            view.showWaitDialog();
        }
    }

    @Override
    public void showWaitDialog() {
        ShowWaitDialogCommand command = new ShowWaitDialogCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.games.ui.CrystalGameView view : views) {
            view.showWaitDialog();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowItemsCommand extends ViewCommand<app.games.ui.CrystalGameView> {
        public final java.util.List<casino.games.FavoriteGame> items;

        ShowItemsCommand(java.util.List<casino.games.FavoriteGame> items) {
            super("showItems", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(app.games.ui.CrystalGameView view) {
            view.showItems(items);
        }
    }

    @Override
    public void showItems(java.util.List<casino.games.FavoriteGame> items) {
        ShowItemsCommand command = new ShowItemsCommand(items);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.games.ui.CrystalGameView view : views) {
            view.showItems(items);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressCommand extends ViewCommand<app.games.ui.CrystalGameView> {
        public final boolean value;

        SetProgressCommand(boolean value) {
            super("setProgress", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(app.games.ui.CrystalGameView view) {
            view.setProgress(value);
        }
    }

    @Override
    public void setProgress(boolean value) {
        SetProgressCommand command = new SetProgressCommand(value);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.games.ui.CrystalGameView view : views) {
            view.setProgress(value);
        }

        this.viewCommands.afterApply(command);
    }

    public class UpdateStateCommand extends ViewCommand<app.games.ui.CrystalGameView> {
        public final boolean blocked;
        public final boolean progress;
        public final casino.games.GameCategory category;

        UpdateStateCommand(boolean blocked, boolean progress, casino.games.GameCategory category) {
            super("updateState", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.blocked = blocked;
            this.progress = progress;
            this.category = category;
        }

        @Override
        public void apply(app.games.ui.CrystalGameView view) {
            view.updateState(blocked, progress, category);
        }
    }

    @Override
    public void updateState(boolean blocked, boolean progress, casino.games.GameCategory category) {
        UpdateStateCommand command = new UpdateStateCommand(blocked, progress, category);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.games.ui.CrystalGameView view : views) {
            view.updateState(blocked, progress, category);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowWinCombosCommand extends ViewCommand<app.games.ui.CrystalGameView> {
        public final java.util.List<casino.games.FavoriteGame> it;

        ShowWinCombosCommand(java.util.List<casino.games.FavoriteGame> it) {
            super("showWinCombos", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.it = it;
        }

        @Override
        public void apply(app.games.ui.CrystalGameView view) {
            view.showWinCombos(it);
        }
    }

    @Override
    public void showWinCombos(java.util.List<casino.games.FavoriteGame> it) {
        ShowWinCombosCommand command = new ShowWinCombosCommand(it);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.games.ui.CrystalGameView view : views) {
            view.showWinCombos(it);
        }

        this.viewCommands.afterApply(command);
    }

    public class OpenWebResultCommand extends ViewCommand<app.games.ui.CrystalGameView> {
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
        public void apply(app.games.ui.CrystalGameView view) {
            view.openWebResult(result, balanceId, providerId);
        }
    }

    @Override
    public void openWebResult(aggregator.AggregatorWebResult result, long balanceId, long providerId) {
        OpenWebResultCommand command = new OpenWebResultCommand(result, balanceId, providerId);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.games.ui.CrystalGameView view : views) {
            view.openWebResult(result, balanceId, providerId);
        }

        this.viewCommands.afterApply(command);
    }

    public class OpenGameResultCommand extends ViewCommand<app.games.ui.CrystalGameView> {
        public final aggregator.AggregatorWebResult result;

        OpenGameResultCommand(aggregator.AggregatorWebResult result) {
            super("openGameResult", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(app.games.ui.CrystalGameView view) {
            view.openGameResult(result);
        }
    }

    @Override
    public void openGameResult(aggregator.AggregatorWebResult result) {
        OpenGameResultCommand command = new OpenGameResultCommand(result);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.games.ui.CrystalGameView view : views) {
            view.openGameResult(result);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowDemoNotExistsCommand extends ViewCommand<app.games.ui.CrystalGameView> {
        ShowDemoNotExistsCommand() {
            super("showDemoNotExists", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.games.ui.CrystalGameView view) {
            view.showDemoNotExists();
        }
    }

    @Override
    public void showDemoNotExists() {
        ShowDemoNotExistsCommand command = new ShowDemoNotExistsCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.games.ui.CrystalGameView view : views) {
            view.showDemoNotExists();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowGameLaunchCommand extends ViewCommand<app.games.ui.CrystalGameView> {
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
        public void apply(app.games.ui.CrystalGameView view) {
            view.showGameLaunch(game, money, isLoggedIn);
        }
    }

    @Override
    public void showGameLaunch(casino.games.AggregatorGame game, kotlin.Pair<String, String> money, boolean isLoggedIn) {
        ShowGameLaunchCommand command = new ShowGameLaunchCommand(game, money, isLoggedIn);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.games.ui.CrystalGameView view : views) {
            view.showGameLaunch(game, money, isLoggedIn);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowNicknameDialogCommand extends ViewCommand<app.games.ui.CrystalGameView> {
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
        public void apply(app.games.ui.CrystalGameView view) {
            view.showNicknameDialog(mode, game, balanceId);
        }
    }

    @Override
    public void showNicknameDialog(org.melvorix.slots.feature.dialogs.presentation.PlayOption mode, casino.games.AggregatorGame game, long balanceId) {
        ShowNicknameDialogCommand command = new ShowNicknameDialogCommand(mode, game, balanceId);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.games.ui.CrystalGameView view : views) {
            view.showNicknameDialog(mode, game, balanceId);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowFavouriteCommand extends ViewCommand<app.games.ui.CrystalGameView> {
        public final casino.games.FavoriteGame favourite;

        ShowFavouriteCommand(casino.games.FavoriteGame favourite) {
            super("showFavourite", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.favourite = favourite;
        }

        @Override
        public void apply(app.games.ui.CrystalGameView view) {
            view.showFavourite(favourite);
        }
    }

    @Override
    public void showFavourite(casino.games.FavoriteGame favourite) {
        ShowFavouriteCommand command = new ShowFavouriteCommand(favourite);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.games.ui.CrystalGameView view : views) {
            view.showFavourite(favourite);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowAuthRequiredCommand extends ViewCommand<app.games.ui.CrystalGameView> {
        ShowAuthRequiredCommand() {
            super("showAuthRequired", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.games.ui.CrystalGameView view) {
            view.showAuthRequired();
        }
    }

    @Override
    public void showAuthRequired() {
        ShowAuthRequiredCommand command = new ShowAuthRequiredCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.games.ui.CrystalGameView view : views) {
            view.showAuthRequired();
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<app.games.ui.CrystalGameView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(app.games.ui.CrystalGameView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.games.ui.CrystalGameView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<app.games.ui.CrystalGameView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(app.games.ui.CrystalGameView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.games.ui.CrystalGameView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
