package app.registration.injection;

import game_config.RegistrationChoiceSlots;
import java.util.List;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records each DrabeLioView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class DrabeLioView$$State extends MvpViewState<DrabeLioView> implements DrabeLioView {

    public class ShowGameListCommand extends ViewCommand<DrabeLioView> {
        public final List<RegistrationChoiceSlots> gameList;

        ShowGameListCommand(List<RegistrationChoiceSlots> gameList) {
            super("showGameList", OneExecutionStateStrategy.class);
            this.gameList = gameList;
        }

        @Override
        public void apply(DrabeLioView view) {
            view.showGameList(gameList);
        }
    }

    @Override
    public void showGameList(List<RegistrationChoiceSlots> gameList) {
        ShowGameListCommand command = new ShowGameListCommand(gameList);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DrabeLioView view : views) {
            view.showGameList(gameList);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowEmptyStateCommand extends ViewCommand<DrabeLioView> {
        ShowEmptyStateCommand() {
            super("showEmptyState", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DrabeLioView view) {
            view.showEmptyState();
        }
    }

    @Override
    public void showEmptyState() {
        ShowEmptyStateCommand command = new ShowEmptyStateCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DrabeLioView view : views) {
            view.showEmptyState();
        }

        this.viewCommands.afterApply(command);
    }

    public class SetBetEnabledCommand extends ViewCommand<DrabeLioView> {
        public final boolean isBetEnabled;

        SetBetEnabledCommand(boolean isBetEnabled) {
            super("setBetEnabled", OneExecutionStateStrategy.class);
            this.isBetEnabled = isBetEnabled;
        }

        @Override
        public void apply(DrabeLioView view) {
            view.setBetEnabled(isBetEnabled);
        }
    }

    @Override
    public void setBetEnabled(boolean isBetEnabled) {
        SetBetEnabledCommand command = new SetBetEnabledCommand(isBetEnabled);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DrabeLioView view : views) {
            view.setBetEnabled(isBetEnabled);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<DrabeLioView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(DrabeLioView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DrabeLioView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<DrabeLioView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(DrabeLioView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DrabeLioView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
