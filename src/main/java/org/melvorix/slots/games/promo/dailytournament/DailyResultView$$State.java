package org.melvorix.slots.games.promo.dailytournament;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each DailyResultView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class DailyResultView$$State extends MvpViewState<org.melvorix.slots.games.promo.dailytournament.DailyResultView> implements org.melvorix.slots.games.promo.dailytournament.DailyResultView {

    public class SetupAuthViewCommand extends ViewCommand<org.melvorix.slots.games.promo.dailytournament.DailyResultView> {
        public final boolean isAuth;

        SetupAuthViewCommand(boolean isAuth) {
            super("setupAuthView", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.isAuth = isAuth;
        }

        @Override
        public void apply(org.melvorix.slots.games.promo.dailytournament.DailyResultView view) {
            view.setupAuthView(isAuth);
        }
    }

    @Override
    public void setupAuthView(boolean isAuth) {
        SetupAuthViewCommand command = new SetupAuthViewCommand(isAuth);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.games.promo.dailytournament.DailyResultView view : views) {
            view.setupAuthView(isAuth);
        }

        this.viewCommands.afterApply(command);
    }

    public class UpdateListCommand extends ViewCommand<org.melvorix.slots.games.promo.dailytournament.DailyResultView> {
        public final java.util.List<? extends com.melvorix.viewcomponents.recycler.multiple.MultipleType> items;

        UpdateListCommand(java.util.List<? extends com.melvorix.viewcomponents.recycler.multiple.MultipleType> items) {
            super("updateList", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(org.melvorix.slots.games.promo.dailytournament.DailyResultView view) {
            view.updateList(items);
        }
    }

    @Override
    public void updateList(java.util.List<? extends com.melvorix.viewcomponents.recycler.multiple.MultipleType> items) {
        UpdateListCommand command = new UpdateListCommand(items);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.games.promo.dailytournament.DailyResultView view : views) {
            view.updateList(items);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<org.melvorix.slots.games.promo.dailytournament.DailyResultView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(org.melvorix.slots.games.promo.dailytournament.DailyResultView view) {
            view.showProgress(show);
        }
    }

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand command = new ShowProgressCommand(show);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.games.promo.dailytournament.DailyResultView view : views) {
            view.showProgress(show);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<org.melvorix.slots.games.promo.dailytournament.DailyResultView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(org.melvorix.slots.games.promo.dailytournament.DailyResultView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.games.promo.dailytournament.DailyResultView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
