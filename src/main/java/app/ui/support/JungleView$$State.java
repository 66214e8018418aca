package app.ui.support;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each JungleView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class JungleView$$State extends MvpViewState<app.ui.support.JungleView> implements app.ui.support.JungleView {

    public class ShowProgressCommand extends ViewCommand<app.ui.support.JungleView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(app.ui.support.JungleView view) {
            view.showProgress(show);
        }
    }

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand command = new ShowProgressCommand(show);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.ui.support.JungleView view : views) {
            view.showProgress(show);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowItemsCommand extends ViewCommand<app.ui.support.JungleView> {
        public final java.util.List<faq.FaqItem> items;

        ShowItemsCommand(java.util.List<faq.FaqItem> items) {
            super("showItems", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(app.ui.support.JungleView view) {
            view.showItems(items);
        }
    }

    @Override
    public void showItems(java.util.List<faq.FaqItem> items) {
        ShowItemsCommand command = new ShowItemsCommand(items);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.ui.support.JungleView view : views) {
            view.showItems(items);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetButtonsEnabledCommand extends ViewCommand<app.ui.support.JungleView> {
        public final boolean enabled;

        SetButtonsEnabledCommand(boolean enabled) {
            super("setButtonsEnabled", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(app.ui.support.JungleView view) {
            view.setButtonsEnabled(enabled);
        }
    }

    @Override
    public void setButtonsEnabled(boolean enabled) {
        SetButtonsEnabledCommand command = new SetButtonsEnabledCommand(enabled);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.ui.support.JungleView view : views) {
            view.setButtonsEnabled(enabled);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<app.ui.support.JungleView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(app.ui.support.JungleView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.ui.support.JungleView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<app.ui.support.JungleView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(app.ui.support.JungleView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.ui.support.JungleView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
