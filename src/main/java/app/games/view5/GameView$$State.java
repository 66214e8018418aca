package app.games.view5;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each GameView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class GameView$$State extends MvpViewState<app.games.view5.GameView> implements app.games.view5.GameView {

    public class ShowDataCommand extends ViewCommand<app.games.view5.GameView> {
        public final app.content.Banner banner;

        ShowDataCommand(app.content.Banner banner) {
            super("showData", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.banner = banner;
        }

        @Override
        public void apply(app.games.view5.GameView view) {
            view.showData(banner);
        }
    }

    @Override
    public void showData(app.content.Banner banner) {
        ShowDataCommand command = new ShowDataCommand(banner);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.games.view5.GameView view : views) {
            view.showData(banner);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<app.games.view5.GameView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(app.games.view5.GameView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.games.view5.GameView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<app.games.view5.GameView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(app.games.view5.GameView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.games.view5.GameView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
