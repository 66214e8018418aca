package app.bradara;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each BonusesView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class BonusesView$$State extends MvpViewState<app.bradara.BonusesView> implements app.bradara.BonusesView {

    public class ShowProgressCommand extends ViewCommand<app.bradara.BonusesView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", moxy.viewstate.strategy.SingleStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(app.bradara.BonusesView view) {
            view.showProgress(show);
        }
    }

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand command = new ShowProgressCommand(show);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.bradara.BonusesView view : views) {
            view.showProgress(show);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowTypesCommand extends ViewCommand<app.bradara.BonusesView> {
        public final java.util.List<app.history2.BradaRaItem> types;

        ShowTypesCommand(java.util.List<app.history2.BradaRaItem> types) {
            super("showTypes", moxy.viewstate.strategy.SingleStateStrategy.class);
            this.types = types;
        }

        @Override
        public void apply(app.bradara.BonusesView view) {
            view.showTypes(types);
        }
    }

    @Override
    public void showTypes(java.util.List<app.history2.BradaRaItem> types) {
        ShowTypesCommand command = new ShowTypesCommand(types);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.bradara.BonusesView view : views) {
            view.showTypes(types);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBonusesCommand extends ViewCommand<app.bradara.BonusesView> {
        public final java.util.List<org.melvorix.slots.feature.gifts.data.models.response.bonus.BonusResponse> list;

        ShowBonusesCommand(java.util.List<org.melvorix.slots.feature.gifts.data.models.response.bonus.BonusResponse> list) {
            super("showBonuses", moxy.viewstate.strategy.SingleStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(app.bradara.BonusesView view) {
            view.showBonuses(list);
        }
    }

    @Override
    public void showBonuses(java.util.List<org.melvorix.slots.feature.gifts.data.models.response.bonus.BonusResponse> list) {
        ShowBonusesCommand command = new ShowBonusesCommand(list);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.bradara.BonusesView view : views) {
            view.showBonuses(list);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<app.bradara.BonusesView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(app.bradara.BonusesView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.bradara.BonusesView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<app.bradara.BonusesView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(app.bradara.BonusesView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.bradara.BonusesView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
