package org.melvorix.slots.rules;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each RulesView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class RulesView$$State extends MvpViewState<org.melvorix.slots.rules.RulesView> implements org.melvorix.slots.rules.RulesView {

    public class ShowRulesCommand extends ViewCommand<org.melvorix.slots.rules.RulesView> {
        public final java.util.List<com.melvorix.onexnews.data.entity.Rule> list;

        ShowRulesCommand(java.util.List<com.melvorix.onexnews.data.entity.Rule> list) {
            super("showRules", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(org.melvorix.slots.rules.RulesView view) {
            view.showRules(list);
        }
    }

    @Override
    public void showRules(java.util.List<com.melvorix.onexnews.data.entity.Rule> list) {
        ShowRulesCommand command = new ShowRulesCommand(list);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.rules.RulesView view : views) {
            view.showRules(list);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<org.melvorix.slots.rules.RulesView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(org.melvorix.slots.rules.RulesView view) {
            view.showProgress(show);
        }
    }

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand command = new ShowProgressCommand(show);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.rules.RulesView view : views) {
            view.showProgress(show);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<org.melvorix.slots.rules.RulesView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(org.melvorix.slots.rules.RulesView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.rules.RulesView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
