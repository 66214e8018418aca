package app.bonus2;

import prophylaxis.ProphylaxisResult;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records each GameInfoView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class GameInfoView$$State extends MvpViewState<GameInfoView> implements GameInfoView {

    public class ShowBonusInfoCommand extends ViewCommand<GameInfoView> {
        public final ProphylaxisResult bonusInfo;

        ShowBonusInfoCommand(ProphylaxisResult bonusInfo) {
            super("showBonusInfo", AddToEndSingleStrategy.class);
            this.bonusInfo = bonusInfo;
        }

        @Override
        public void apply(GameInfoView view) {
            view.showBonusInfo(bonusInfo);
        }
    }

    @Override
    public void showBonusInfo(ProphylaxisResult bonusInfo) {
        ShowBonusInfoCommand command = new ShowBonusInfoCommand(bonusInfo);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (GameInfoView view : views) {
            view.showBonusInfo(bonusInfo);
        }

        this.viewCommands.afterApply(command);
    }

    public class HideBonusInfoCommand extends ViewCommand<GameInfoView> {
        HideBonusInfoCommand() {
            super("hideBonusInfo", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GameInfoView view) {
            view.hideBonusInfo();
        }
    }

    @Override
    public void hideBonusInfo() {
        HideBonusInfoCommand command = new HideBonusInfoCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (GameInfoView view : views) {
            view.hideBonusInfo();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBonusDetailsCommand extends ViewCommand<GameInfoView> {
        public final ProphylaxisResult bonusInfo;

        ShowBonusDetailsCommand(ProphylaxisResult bonusInfo) {
            super("showBonusDetails", AddToEndSingleStrategy.class);
            this.bonusInfo = bonusInfo;
        }

        @Override
        public void apply(GameInfoView view) {
            view.showBonusDetails(bonusInfo);
        }
    }

    @Override
    public void showBonusDetails(ProphylaxisResult bonusInfo) {
        ShowBonusDetailsCommand command = new ShowBonusDetailsCommand(bonusInfo);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (GameInfoView view : views) {
            view.showBonusDetails(bonusInfo);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<GameInfoView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(GameInfoView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (GameInfoView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<GameInfoView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(GameInfoView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (GameInfoView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
