package bonus3;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records each BonusMoxyView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class BonusMoxyView$$State extends MvpViewState<BonusMoxyView> implements BonusMoxyView {

    public class OnRefreshDoneCommand extends ViewCommand<BonusMoxyView> {
        OnRefreshDoneCommand() {
            super("onRefreshDone", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BonusMoxyView view) {
            view.onRefreshDone();
        }
    }

    @Override
    public void onRefreshDone() {
        OnRefreshDoneCommand command = new OnRefreshDoneCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BonusMoxyView view : views) {
            view.onRefreshDone();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowCounterCommand extends ViewCommand<BonusMoxyView> {
        public final String string;
        public final int sId;

        ShowCounterCommand(String string, int sId) {
            super("showCounter", OneExecutionStateStrategy.class);
            this.string = string;
            this.sId = sId;
        }

        @Override
        public void apply(BonusMoxyView view) {
            view.showCounter(string, sId);
        }
    }

    @Override
    public void showCounter(String string, int sId) {
        ShowCounterCommand command = new ShowCounterCommand(string, sId);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BonusMoxyView view : views) {
            view.showCounter(string, sId);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<BonusMoxyView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(BonusMoxyView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BonusMoxyView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<BonusMoxyView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(BonusMoxyView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BonusMoxyView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
