package app.promo.factory;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each CoreGameView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class CoreGameView$$State extends MvpViewState<app.promo.factory.CoreGameView> implements app.promo.factory.CoreGameView {

    public class ShowItemsCommand extends ViewCommand<app.promo.factory.CoreGameView> {
        public final java.util.List<? extends org.melvorix.core.data.BonusType> items;

        ShowItemsCommand(java.util.List<? extends org.melvorix.core.data.BonusType> items) {
            super("showItems", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(app.promo.factory.CoreGameView view) {
            view.showItems(items);
        }
    }

    @Override
    public void showItems(java.util.List<? extends org.melvorix.core.data.BonusType> items) {
        ShowItemsCommand command = new ShowItemsCommand(items);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.promo.factory.CoreGameView view : views) {
            view.showItems(items);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<app.promo.factory.CoreGameView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(app.promo.factory.CoreGameView view) {
            view.showProgress(show);
        }
    }

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand command = new ShowProgressCommand(show);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.promo.factory.CoreGameView view : views) {
            view.showProgress(show);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<app.promo.factory.CoreGameView> {
        public final String message;

        ShowMessageCommand(String message) {
            super("showMessage", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(app.promo.factory.CoreGameView view) {
            view.showMessage(message);
        }
    }

    @Override
    public void showMessage(String message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.promo.factory.CoreGameView view : views) {
            view.showMessage(message);
        }

        this.viewCommands.afterApply(command);
    }

    public class HideContentCommand extends ViewCommand<app.promo.factory.CoreGameView> {
        HideContentCommand() {
            super("hideContent", moxy.viewstate.strategy.SkipStrategy.class);
        }

        @Override
        public void apply(app.promo.factory.CoreGameView view) {
            view.hideContent();
        }
    }

    @Override
    public void hideContent() {
        HideContentCommand command = new HideContentCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.promo.factory.CoreGameView view : views) {
            view.hideContent();
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<app.promo.factory.CoreGameView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(app.promo.factory.CoreGameView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.promo.factory.CoreGameView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<app.promo.factory.CoreGameView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(app.promo.factory.CoreGameView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.promo.factory.CoreGameView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
