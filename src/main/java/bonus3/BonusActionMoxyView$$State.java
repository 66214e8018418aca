package bonus3;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each BonusActionMoxyView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class BonusActionMoxyView$$State extends MvpViewState<bonus3.BonusActionMoxyView> implements bonus3.BonusActionMoxyView {

    public class OnActionDoneCommand extends ViewCommand<bonus3.BonusActionMoxyView> {
        OnActionDoneCommand() {
            super("onActionDone", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(bonus3.BonusActionMoxyView view) {
            view.onActionDone();
        }
    }

    @Override
    public void onActionDone() {
        OnActionDoneCommand command = new OnActionDoneCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (bonus3.BonusActionMoxyView view : views) {
            view.onActionDone();
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<bonus3.BonusActionMoxyView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(bonus3.BonusActionMoxyView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (bonus3.BonusActionMoxyView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<bonus3.BonusActionMoxyView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(bonus3.BonusActionMoxyView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (bonus3.BonusActionMoxyView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
