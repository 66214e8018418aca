package app.injector.favorite;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each CasesView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class CasesView$$State extends MvpViewState<app.injector.favorite.CasesView> implements app.injector.favorite.CasesView {

    public class ShowProgressCommand extends ViewCommand<app.injector.favorite.CasesView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(app.injector.favorite.CasesView view) {
            view.showProgress(show);
        }
    }

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand command = new ShowProgressCommand(show);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.injector.favorite.CasesView view : views) {
            view.showProgress(show);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<app.injector.favorite.CasesView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(app.injector.favorite.CasesView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.injector.favorite.CasesView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<app.injector.favorite.CasesView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(app.injector.favorite.CasesView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.injector.favorite.CasesView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
