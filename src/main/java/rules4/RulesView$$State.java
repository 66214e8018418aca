package rules4;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each RulesView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class RulesView$$State extends MvpViewState<rules4.RulesView> implements rules4.RulesView {

    public class ShowRuleCommand extends ViewCommand<rules4.RulesView> {
        public final com.garretia.feature.info.rules.presentation.models.RuleData ruleData;

        ShowRuleCommand(com.garretia.feature.info.rules.presentation.models.RuleData ruleData) {
            super("showRule", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.ruleData = ruleData;
        }

        @Override
        public void apply(rules4.RulesView view) {
            view.showRule(ruleData);
        }
    }

    @Override
    public void showRule(com.garretia.feature.info.rules.presentation.models.RuleData ruleData) {
        ShowRuleCommand command = new ShowRuleCommand(ruleData);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (rules4.RulesView view : views) {
            view.showRule(ruleData);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<rules4.RulesView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(rules4.RulesView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (rules4.RulesView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<rules4.RulesView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(rules4.RulesView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (rules4.RulesView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
