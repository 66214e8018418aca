package bonus3;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each BonusDetailsMoxyView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class BonusDetailsMoxyView$$State extends MvpViewState<bonus3.BonusDetailsMoxyView> implements bonus3.BonusDetailsMoxyView {

    public class ShowConfirmMessageCommand extends ViewCommand<bonus3.BonusDetailsMoxyView> {
        public final String message;

        ShowConfirmMessageCommand(String message) {
            super("showConfirmMessage", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(bonus3.BonusDetailsMoxyView view) {
            view.showConfirmMessage(message);
        }
    }

    @Override
    public void showConfirmMessage(String message) {
        ShowConfirmMessageCommand command = new ShowConfirmMessageCommand(message);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (bonus3.BonusDetailsMoxyView view : views) {
            view.showConfirmMessage(message);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetButtonEnabledCommand extends ViewCommand<bonus3.BonusDetailsMoxyView> {
        public final boolean enabled;

        SetButtonEnabledCommand(boolean enabled) {
            super("setButtonEnabled", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(bonus3.BonusDetailsMoxyView view) {
            view.setButtonEnabled(enabled);
        }
    }

    @Override
    public void setButtonEnabled(boolean enabled) {
        SetButtonEnabledCommand command = new SetButtonEnabledCommand(enabled);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (bonus3.BonusDetailsMoxyView view : views) {
            view.setButtonEnabled(enabled);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBonusTitleCommand extends ViewCommand<bonus3.BonusDetailsMoxyView> {
        public final String name;

        ShowBonusTitleCommand(String name) {
            super("showBonusTitle", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.name = name;
        }

        @Override
        public void apply(bonus3.BonusDetailsMoxyView view) {
            view.showBonusTitle(name);
        }
    }

    @Override
    public void showBonusTitle(String name) {
        ShowBonusTitleCommand command = new ShowBonusTitleCommand(name);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (bonus3.BonusDetailsMoxyView view : views) {
            view.showBonusTitle(name);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBonusDescriptionCommand extends ViewCommand<bonus3.BonusDetailsMoxyView> {
        public final String description;

        ShowBonusDescriptionCommand(String description) {
            super("showBonusDescription", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.description = description;
        }

        @Override
        public void apply(bonus3.BonusDetailsMoxyView view) {
            view.showBonusDescription(description);
        }
    }

    @Override
    public void showBonusDescription(String description) {
        ShowBonusDescriptionCommand command = new ShowBonusDescriptionCommand(description);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (bonus3.BonusDetailsMoxyView view : views) {
            view.showBonusDescription(description);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBalanceCommand extends ViewCommand<bonus3.BonusDetailsMoxyView> {
        public final String info;

        ShowBalanceCommand(String info) {
            super("showBalance", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.info = info;
        }

        @Override
        public void apply(bonus3.BonusDetailsMoxyView view) {
            view.showBalance(info);
        }
    }

    @Override
    public void showBalance(String info) {
        ShowBalanceCommand command = new ShowBalanceCommand(info);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (bonus3.BonusDetailsMoxyView view : views) {
            view.showBalance(info);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<bonus3.BonusDetailsMoxyView> {
        public final String message;

        ShowMessageCommand(String message) {
            super("showMessage", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(bonus3.BonusDetailsMoxyView view) {
            view.showMessage(message);
        }
    }

    @Override
    public void showMessage(String message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (bonus3.BonusDetailsMoxyView view : views) {
            view.showMessage(message);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<bonus3.BonusDetailsMoxyView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(bonus3.BonusDetailsMoxyView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (bonus3.BonusDetailsMoxyView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<bonus3.BonusDetailsMoxyView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(bonus3.BonusDetailsMoxyView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (bonus3.BonusDetailsMoxyView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
