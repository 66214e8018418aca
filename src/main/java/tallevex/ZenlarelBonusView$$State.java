package tallevex;

import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records each ZenlarelBonusView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class ZenlarelBonusView$$State extends MvpViewState<ZenlarelBonusView> implements ZenlarelBonusView {

    public class ShowMessageCommand extends ViewCommand<ZenlarelBonusView> {
        public final String action;

        ShowMessageCommand(String action) {
            super("showMessage", AddToEndSingleStrategy.class);
            this.action = action;
        }

        @Override
        public void apply(ZenlarelBonusView view) {
            view.showMessage(action);
        }
    }

    @Override
    public void showMessage(String action) {
        ShowMessageCommand command = new ShowMessageCommand(action);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ZenlarelBonusView view : views) {
            view.showMessage(action);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowResultCommand extends ViewCommand<ZenlarelBonusView> {
        public final double result;
        public final String resultMessage;

        ShowResultCommand(double result, String resultMessage) {
            super("showResult", SkipStrategy.class);
            this.result = result;
            this.resultMessage = resultMessage;
        }

        @Override
        public void apply(ZenlarelBonusView view) {
            view.showResult(result, resultMessage);
        }
    }

    @Override
    public void showResult(double result, String resultMessage) {
        ShowResultCommand command = new ShowResultCommand(result, resultMessage);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ZenlarelBonusView view : views) {
            view.showResult(result, resultMessage);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<ZenlarelBonusView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(ZenlarelBonusView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ZenlarelBonusView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<ZenlarelBonusView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(ZenlarelBonusView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ZenlarelBonusView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
