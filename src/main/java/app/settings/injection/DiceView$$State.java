package app.settings.injection;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each DiceView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class DiceView$$State extends MvpViewState<app.settings.injection.DiceView> implements app.settings.injection.DiceView {

    public class SetBetButtonEnabledCommand extends ViewCommand<app.settings.injection.DiceView> {
        public final boolean enabled;

        SetBetButtonEnabledCommand(boolean enabled) {
            super("setBetButtonEnabled", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(app.settings.injection.DiceView view) {
            view.setBetButtonEnabled(enabled);
        }
    }

    @Override
    public void setBetButtonEnabled(boolean enabled) {
        SetBetButtonEnabledCommand command = new SetBetButtonEnabledCommand(enabled);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.settings.injection.DiceView view : views) {
            view.setBetButtonEnabled(enabled);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetControlsStateCommand extends ViewCommand<app.settings.injection.DiceView> {
        public final boolean blocked;
        public final boolean isAutoPlay;

        SetControlsStateCommand(boolean blocked, boolean isAutoPlay) {
            super("setControlsState", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.blocked = blocked;
            this.isAutoPlay = isAutoPlay;
        }

        @Override
        public void apply(app.settings.injection.DiceView view) {
            view.setControlsState(blocked, isAutoPlay);
        }
    }

    @Override
    public void setControlsState(boolean blocked, boolean isAutoPlay) {
        SetControlsStateCommand command = new SetControlsStateCommand(blocked, isAutoPlay);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.settings.injection.DiceView view : views) {
            view.setControlsState(blocked, isAutoPlay);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetAutoPlayCommand extends ViewCommand<app.settings.injection.DiceView> {
        public final boolean isActive;

        SetAutoPlayCommand(boolean isActive) {
            super("setAutoPlay", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.isActive = isActive;
        }

        @Override
        public void apply(app.settings.injection.DiceView view) {
            view.setAutoPlay(isActive);
        }
    }

    @Override
    public void setAutoPlay(boolean isActive) {
        SetAutoPlayCommand command = new SetAutoPlayCommand(isActive);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.settings.injection.DiceView view : views) {
            view.setAutoPlay(isActive);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetLoadingCommand extends ViewCommand<app.settings.injection.DiceView> {
        public final boolean isLoading;

        SetLoadingCommand(boolean isLoading) {
            super("setLoading", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.isLoading = isLoading;
        }

        @Override
        public void apply(app.settings.injection.DiceView view) {
            view.setLoading(isLoading);
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        SetLoadingCommand command = new SetLoadingCommand(isLoading);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.settings.injection.DiceView view : views) {
            view.setLoading(isLoading);
        }

        this.viewCommands.afterApply(command);
    }

    public class ResetGameCommand extends ViewCommand<app.settings.injection.DiceView> {
        ResetGameCommand() {
            super("resetGame", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.settings.injection.DiceView view) {
            view.resetGame();
        }
    }

    @Override
    public void resetGame() {
        ResetGameCommand command = new ResetGameCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.settings.injection.DiceView view : views) {
            view.resetGame();
        }

        this.viewCommands.afterApply(command);
    }

    public class SetSoundEnabledCommand extends ViewCommand<app.settings.injection.DiceView> {
        public final boolean enabled;

        SetSoundEnabledCommand(boolean enabled) {
            super("setSoundEnabled", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(app.settings.injection.DiceView view) {
            view.setSoundEnabled(enabled);
        }
    }

    @Override
    public void setSoundEnabled(boolean enabled) {
        SetSoundEnabledCommand command = new SetSoundEnabledCommand(enabled);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.settings.injection.DiceView view : views) {
            view.setSoundEnabled(enabled);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<app.settings.injection.DiceView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(app.settings.injection.DiceView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.settings.injection.DiceView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<app.settings.injection.DiceView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(app.settings.injection.DiceView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.settings.injection.DiceView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
