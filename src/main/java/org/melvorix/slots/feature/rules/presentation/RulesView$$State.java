package org.melvorix.slots.feature.rules.presentation;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each RulesView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class RulesView$$State extends MvpViewState<org.melvorix.slots.feature.rules.presentation.RulesView> implements org.melvorix.slots.feature.rules.presentation.RulesView {

    public class ShowRulesCommand extends ViewCommand<org.melvorix.slots.feature.rules.presentation.RulesView> {
        public final java.util.List<app.content.RuleModel> rules;

        ShowRulesCommand(java.util.List<app.content.RuleModel> rules) {
            super("showRules", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.rules = rules;
        }

        @Override
        public void apply(org.melvorix.slots.feature.rules.presentation.RulesView view) {
            view.showRules(rules);
        }
    }

    @Override
    public void showRules(java.util.List<app.content.RuleModel> rules) {
        ShowRulesCommand command = new ShowRulesCommand(rules);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.rules.presentation.RulesView view : views) {
            view.showRules(rules);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<org.melvorix.slots.feature.rules.presentation.RulesView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(org.melvorix.slots.feature.rules.presentation.RulesView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.rules.presentation.RulesView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<org.melvorix.slots.feature.rules.presentation.RulesView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(org.melvorix.slots.feature.rules.presentation.RulesView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.rules.presentation.RulesView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
