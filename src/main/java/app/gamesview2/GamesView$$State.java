package app.gamesview2;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each GamesView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class GamesView$$State extends MvpViewState<app.gamesview2.GamesView> implements app.gamesview2.GamesView {

    public class ShowGamesCommand extends ViewCommand<app.gamesview2.GamesView> {
        public final java.util.List<app.content.RuleModel> list;

        ShowGamesCommand(java.util.List<app.content.RuleModel> list) {
            super("showGames", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(app.gamesview2.GamesView view) {
            view.showGames(list);
        }
    }

    @Override
    public void showGames(java.util.List<app.content.RuleModel> list) {
        ShowGamesCommand command = new ShowGamesCommand(list);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.gamesview2.GamesView view : views) {
            view.showGames(list);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<app.gamesview2.GamesView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(app.gamesview2.GamesView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.gamesview2.GamesView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<app.gamesview2.GamesView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(app.gamesview2.GamesView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.gamesview2.GamesView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
