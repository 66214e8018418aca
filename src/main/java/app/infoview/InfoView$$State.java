package app.infoview;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each InfoView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class InfoView$$State extends MvpViewState<app.infoview.InfoView> implements app.infoview.InfoView {

    public class ShowInfoMessageCommand extends ViewCommand<app.infoview.InfoView> {
        public final String text;

        ShowInfoMessageCommand(String text) {
            super("showInfoMessage", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(app.infoview.InfoView view) {
            view.showInfoMessage(text);
        }
    }

    @Override
    public void showInfoMessage(String text) {
        ShowInfoMessageCommand command = new ShowInfoMessageCommand(text);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.infoview.InfoView view : views) {
            view.showInfoMessage(text);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetRefreshingCommand extends ViewCommand<app.infoview.InfoView> {
        public final boolean value;

        SetRefreshingCommand(boolean value) {
            super("setRefreshing", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(app.infoview.InfoView view) {
            view.setRefreshing(value);
        }
    }

    @Override
    public void setRefreshing(boolean value) {
        SetRefreshingCommand command = new SetRefreshingCommand(value);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.infoview.InfoView view : views) {
            view.setRefreshing(value);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetLoadingCommand extends ViewCommand<app.infoview.InfoView> {
        public final boolean value;

        SetLoadingCommand(boolean value) {
            super("setLoading", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(app.infoview.InfoView view) {
            view.setLoading(value);
        }
    }

    @Override
    public void setLoading(boolean value) {
        SetLoadingCommand command = new SetLoadingCommand(value);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.infoview.InfoView view : views) {
            view.setLoading(value);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<app.infoview.InfoView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(app.infoview.InfoView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.infoview.InfoView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<app.infoview.InfoView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(app.infoview.InfoView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.infoview.InfoView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
