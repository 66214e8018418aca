package app.di.profile2;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each GalbeZoView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class GalbeZoView$$State extends MvpViewState<app.di.profile2.GalbeZoView> implements app.di.profile2.GalbeZoView {

    public class ShowGameResultCommand extends ViewCommand<app.di.profile2.GalbeZoView> {
        public final String result;
        public final app.geo2.Country status;

        ShowGameResultCommand(String result, app.geo2.Country status) {
            super("showGameResult", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.result = result;
            this.status = status;
        }

        @Override
        public void apply(app.di.profile2.GalbeZoView view) {
            view.showGameResult(result, status);
        }
    }

    @Override
    public void showGameResult(String result, app.geo2.Country status) {
        ShowGameResultCommand command = new ShowGameResultCommand(result, status);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.profile2.GalbeZoView view : views) {
            view.showGameResult(result, status);
        }

        this.viewCommands.afterApply(command);
    }

    public class OnGameFinishedCommand extends ViewCommand<app.di.profile2.GalbeZoView> {
        OnGameFinishedCommand() {
            super("onGameFinished", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.di.profile2.GalbeZoView view) {
            view.onGameFinished();
        }
    }

    @Override
    public void onGameFinished() {
        OnGameFinishedCommand command = new OnGameFinishedCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.profile2.GalbeZoView view : views) {
            view.onGameFinished();
        }

        this.viewCommands.afterApply(command);
    }

    public class SetAutoPlayCommand extends ViewCommand<app.di.profile2.GalbeZoView> {
        public final boolean isAutoPlay;

        SetAutoPlayCommand(boolean isAutoPlay) {
            super("setAutoPlay", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.isAutoPlay = isAutoPlay;
        }

        @Override
        public void apply(app.di.profile2.GalbeZoView view) {
            view.setAutoPlay(isAutoPlay);
        }
    }

    @Override
    public void setAutoPlay(boolean isAutoPlay) {
        SetAutoPlayCommand command = new SetAutoPlayCommand(isAutoPlay);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.profile2.GalbeZoView view : views) {
            view.setAutoPlay(isAutoPlay);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<app.di.profile2.GalbeZoView> {
        public final boolean isLoading;

        ShowProgressCommand(boolean isLoading) {
            super("showProgress", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.isLoading = isLoading;
        }

        @Override
        public void apply(app.di.profile2.GalbeZoView view) {
            view.showProgress(isLoading);
        }
    }

    @Override
    public void showProgress(boolean isLoading) {
        ShowProgressCommand command = new ShowProgressCommand(isLoading);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.profile2.GalbeZoView view : views) {
            view.showProgress(isLoading);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<app.di.profile2.GalbeZoView> {
        public final String message;

        ShowMessageCommand(String message) {
            super("showMessage", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(app.di.profile2.GalbeZoView view) {
            view.showMessage(message);
        }
    }

    @Override
    public void showMessage(String message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.profile2.GalbeZoView view : views) {
            view.showMessage(message);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<app.di.profile2.GalbeZoView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(app.di.profile2.GalbeZoView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.profile2.GalbeZoView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<app.di.profile2.GalbeZoView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(app.di.profile2.GalbeZoView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.profile2.GalbeZoView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
