package tallevex;

import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records each TalleVex call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class TalleVex$$State extends MvpViewState<TalleVex> implements TalleVex {

    public class ShowBonusDialogCommand extends ViewCommand<TalleVex> {
        ShowBonusDialogCommand() {
            super("showBonusDialog", SkipStrategy.class);
        }

        @Override
        public void apply(TalleVex view) {
            view.showBonusDialog();
        }
    }

    @Override
    public void showBonusDialog() {
        ShowBonusDialogCommand command = new ShowBonusDialogCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TalleVex view : views) {
            view.showBonusDialog();
        }

        this.viewCommands.afterApply(command);
    }

    public class HideBonusDialogCommand extends ViewCommand<TalleVex> {
        HideBonusDialogCommand() {
            super("hideBonusDialog", SkipStrategy.class);
        }

        @Override
        public void apply(TalleVex view) {
            view.hideBonusDialog();
        }
    }

    @Override
    public void hideBonusDialog() {
        HideBonusDialogCommand command = new HideBonusDialogCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TalleVex view : views) {
            view.hideBonusDialog();
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<TalleVex> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(TalleVex view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TalleVex view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<TalleVex> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(TalleVex view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TalleVex view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
