package app.di.testgames;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each GameResultView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class GameResultView$$State extends MvpViewState<app.di.testgames.GameResultView> implements app.di.testgames.GameResultView {

    public class ShowBonusStateCommand extends ViewCommand<app.di.testgames.GameResultView> {
        public final boolean testServer;
        public final boolean secondTestServer;
        public final boolean debugMode;
        public final boolean geo;
        public final String appVersion;

        ShowBonusStateCommand(boolean testServer, boolean secondTestServer, boolean debugMode, boolean geo, String appVersion) {
            super("showBonusState", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.testServer = testServer;
            this.secondTestServer = secondTestServer;
            this.debugMode = debugMode;
            this.geo = geo;
            this.appVersion = appVersion;
        }

        @Override
        public void apply(app.di.testgames.GameResultView view) {
            view.showBonusState(testServer, secondTestServer, debugMode, geo, appVersion);
        }
    }

    @Override
    public void showBonusState(boolean testServer, boolean secondTestServer, boolean debugMode, boolean geo, String appVersion) {
        ShowBonusStateCommand command = new ShowBonusStateCommand(testServer, secondTestServer, debugMode, geo, appVersion);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.testgames.GameResultView view : views) {
            view.showBonusState(testServer, secondTestServer, debugMode, geo, appVersion);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<app.di.testgames.GameResultView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(app.di.testgames.GameResultView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.testgames.GameResultView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<app.di.testgames.GameResultView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(app.di.testgames.GameResultView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.testgames.GameResultView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
