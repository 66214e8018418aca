package app.presentation.casino;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each CellGameView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class CellGameView$$State extends MvpViewState<app.presentation.casino.CellGameView> implements app.presentation.casino.CellGameView {

    public class ShowCellsCommand extends ViewCommand<app.presentation.casino.CellGameView> {
        public final java.util.List<casino.games.FavoriteGame> cells;

        ShowCellsCommand(java.util.List<casino.games.FavoriteGame> cells) {
            super("showCells", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.cells = cells;
        }

        @Override
        public void apply(app.presentation.casino.CellGameView view) {
            view.showCells(cells);
        }
    }

    @Override
    public void showCells(java.util.List<casino.games.FavoriteGame> cells) {
        ShowCellsCommand command = new ShowCellsCommand(cells);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.presentation.casino.CellGameView view : views) {
            view.showCells(cells);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowResultCommand extends ViewCommand<app.presentation.casino.CellGameView> {
        public final casino.games.FavoriteGame result;

        ShowResultCommand(casino.games.FavoriteGame result) {
            super("showResult", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(app.presentation.casino.CellGameView view) {
            view.showResult(result);
        }
    }

    @Override
    public void showResult(casino.games.FavoriteGame result) {
        ShowResultCommand command = new ShowResultCommand(result);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.presentation.casino.CellGameView view : views) {
            view.showResult(result);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowCurrentStepCommand extends ViewCommand<app.presentation.casino.CellGameView> {
        public final int step;

        ShowCurrentStepCommand(int step) {
            super("showCurrentStep", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.step = step;
        }

        @Override
        public void apply(app.presentation.casino.CellGameView view) {
            view.showCurrentStep(step);
        }
    }

    @Override
    public void showCurrentStep(int step) {
        ShowCurrentStepCommand command = new ShowCurrentStepCommand(step);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.presentation.casino.CellGameView view : views) {
            view.showCurrentStep(step);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<app.presentation.casino.CellGameView> {
        public final boolean show;

        ShowLoadingCommand(boolean show) {
            super("showLoading", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(app.presentation.casino.CellGameView view) {
            view.showLoading(show);
        }
    }

    @Override
    public void showLoading(boolean show) {
        ShowLoadingCommand command = new ShowLoadingCommand(show);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.presentation.casino.CellGameView view : views) {
            view.showLoading(show);
        }

        this.viewCommands.afterApply(command);
    }

    public class OpenWebResultCommand extends ViewCommand<app.presentation.casino.CellGameView> {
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
        public void apply(app.presentation.casino.CellGameView view) {
            view.openWebResult(result, balanceId, providerId);
        }
    }

    @Override
    public void openWebResult(aggregator.AggregatorWebResult result, long balanceId, long providerId) {
        OpenWebResultCommand command = new OpenWebResultCommand(result, balanceId, providerId);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.presentation.casino.CellGameView view : views) {
            view.openWebResult(result, balanceId, providerId);
        }

        this.viewCommands.afterApply(command);
    }

    public class OpenGameResultCommand extends ViewCommand<app.presentation.casino.CellGameView> {
        public final aggregator.AggregatorWebResult result;

        OpenGameResultCommand(aggregator.AggregatorWebResult result) {
            super("openGameResult", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(app.presentation.casino.CellGameView view) {
            view.openGameResult(result);
        }
    }

    @Override
    public void openGameResult(aggregator.AggregatorWebResult result) {
        OpenGameResultCommand command = new OpenGameResultCommand(result);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.presentation.casino.CellGameView view : views) {
            view.openGameResult(result);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowDemoNotExistsCommand extends ViewCommand<app.presentation.casino.CellGameView> {
        ShowDemoNotExistsCommand() {
            super("showDemoNotExists", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.presentation.casino.CellGameView view) {
            view.showDemoNotExists();
        }
    }

    @Override
    public void showDemoNotExists() {
        ShowDemoNotExistsCommand command = new ShowDemoNotExistsCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.presentation.casino.CellGameView view : views) {
            view.showDemoNotExists();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowGameLaunchCommand extends ViewCommand<app.presentation.casino.CellGameView> {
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
        public void apply(app.presentation.casino.CellGameView view) {
            view.showGameLaunch(game, money, isLoggedIn);
        }
    }

    @Override
    public void showGameLaunch(casino.games.AggregatorGame game, kotlin.Pair<String, String> money, boolean isLoggedIn) {
        ShowGameLaunchCommand command = new ShowGameLaunchCommand(game, money, isLoggedIn);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.presentation.casino.CellGameView view : views) {
            view.showGameLaunch(game, money, isLoggedIn);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowNicknameDialogCommand extends ViewCommand<app.presentation.casino.CellGameView> {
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
        public void apply(app.presentation.casino.CellGameView view) {
            view.showNicknameDialog(mode, game, balanceId);
        }
    }

    @Override
    public void showNicknameDialog(org.melvorix.slots.feature.dialogs.presentation.PlayOption mode, casino.games.AggregatorGame game, long balanceId) {
        ShowNicknameDialogCommand command = new ShowNicknameDialogCommand(mode, game, balanceId);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.presentation.casino.CellGameView view : views) {
            view.showNicknameDialog(mode, game, balanceId);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowFavouriteCommand extends ViewCommand<app.presentation.casino.CellGameView> {
        public final casino.games.FavoriteGame favourite;

        ShowFavouriteCommand(casino.games.FavoriteGame favourite) {
            super("showFavourite", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.favourite = favourite;
        }

        @Override
        public void apply(app.presentation.casino.CellGameView view) {
            view.showFavourite(favourite);
        }
    }

    @Override
    public void showFavourite(casino.games.FavoriteGame favourite) {
        ShowFavouriteCommand command = new ShowFavouriteCommand(favourite);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.presentation.casino.CellGameView view : views) {
            view.showFavourite(favourite);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowAuthRequiredCommand extends ViewCommand<app.presentation.casino.CellGameView> {
        ShowAuthRequiredCommand() {
            super("showAuthRequired", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.presentation.casino.CellGameView view) {
            view.showAuthRequired();
        }
    }

    @Override
    public void showAuthRequired() {
        ShowAuthRequiredCommand command = new ShowAuthRequiredCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.presentation.casino.CellGameView view : views) {
            view.showAuthRequired();
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<app.presentation.casino.CellGameView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(app.presentation.casino.CellGameView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.presentation.casino.CellGameView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<app.presentation.casino.CellGameView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(app.presentation.casino.CellGameView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.presentation.casino.CellGameView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
