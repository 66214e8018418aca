package bonus3;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each BonusStatusMoxyView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class BonusStatusMoxyView$$State extends MvpViewState<bonus3.BonusStatusMoxyView> implements bonus3.BonusStatusMoxyView {

    public class ShowBonusErrorCommand extends ViewCommand<bonus3.BonusStatusMoxyView> {
        public final Throwable e;

        ShowBonusErrorCommand(Throwable e) {
            super("showBonusError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.e = e;
        }

        @Override
        public void apply(bonus3.BonusStatusMoxyView view) {
            view.showBonusError(e);
        }
    }

    @Override
    public void showBonusError(Throwable e) {
        ShowBonusErrorCommand command = new ShowBonusErrorCommand(e);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (bonus3.BonusStatusMoxyView view : views) {
            view.showBonusError(e);
        }

        this.viewCommands.afterApply(command);
    }

    public class OnSuccessCommand extends ViewCommand<bonus3.BonusStatusMoxyView> {
        OnSuccessCommand() {
            super("onSuccess", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(bonus3.BonusStatusMoxyView view) {
            view.onSuccess();
        }
    }

    @Override
    public void onSuccess() {
        OnSuccessCommand command = new OnSuccessCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (bonus3.BonusStatusMoxyView view : views) {
            view.onSuccess();
        }

        this.viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<bonus3.BonusStatusMoxyView> {
        HideLoadingCommand() {
            super("hideLoading", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(bonus3.BonusStatusMoxyView view) {
            view.hideLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (bonus3.BonusStatusMoxyView view : views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<bonus3.BonusStatusMoxyView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(bonus3.BonusStatusMoxyView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (bonus3.BonusStatusMoxyView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<bonus3.BonusStatusMoxyView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(bonus3.BonusStatusMoxyView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (bonus3.BonusStatusMoxyView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
