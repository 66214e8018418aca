package com.melvorix.onexnews.rules;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each RulesView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class RulesView$$State extends MvpViewState<com.melvorix.onexnews.rules.RulesView> implements com.melvorix.onexnews.rules.RulesView {

    public class ShowRulesCommand extends ViewCommand<com.melvorix.onexnews.rules.RulesView> {
        public final java.util.List<com.melvorix.onexnews.data.entity.Rule> data;

        ShowRulesCommand(java.util.List<com.melvorix.onexnews.data.entity.Rule> data) {
            super("showRules", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(com.melvorix.onexnews.rules.RulesView view) {
            view.showRules(data);
        }
    }

    @Override
    public void showRules(java.util.List<com.melvorix.onexnews.data.entity.Rule> data) {
        ShowRulesCommand command = new ShowRulesCommand(data);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.onexnews.rules.RulesView view : views) {
            view.showRules(data);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetErrorVisibilityCommand extends ViewCommand<com.melvorix.onexnews.rules.RulesView> {
        public final boolean visibility;

        SetErrorVisibilityCommand(boolean visibility) {
            super("setErrorVisibility", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(com.melvorix.onexnews.rules.RulesView view) {
            view.setErrorVisibility(visibility);
        }
    }

    @Override
    public void setErrorVisibility(boolean visibility) {
        SetErrorVisibilityCommand command = new SetErrorVisibilityCommand(visibility);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.onexnews.rules.RulesView view : views) {
            view.setErrorVisibility(visibility);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetContentLoadingCommand extends ViewCommand<com.melvorix.onexnews.rules.RulesView> {
        public final boolean visibility;

        SetContentLoadingCommand(boolean visibility) {
            super("setContentLoading", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(com.melvorix.onexnews.rules.RulesView view) {
            view.setContentLoading(visibility);
        }
    }

    @Override
    public void setContentLoading(boolean visibility) {
        SetContentLoadingCommand command = new SetContentLoadingCommand(visibility);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.onexnews.rules.RulesView view : views) {
            view.setContentLoading(visibility);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<com.melvorix.onexnews.rules.RulesView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.melvorix.onexnews.rules.RulesView view) {
            view.showProgress(show);
        }
    }

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand command = new ShowProgressCommand(show);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.onexnews.rules.RulesView view : views) {
            view.showProgress(show);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<com.melvorix.onexnews.rules.RulesView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(com.melvorix.onexnews.rules.RulesView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.onexnews.rules.RulesView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
