package app.promo.view2;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each GameListView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class GameListView$$State extends MvpViewState<app.promo.view2.GameListView> implements app.promo.view2.GameListView {

    public class ShowItemsCommand extends ViewCommand<app.promo.view2.GameListView> {
        public final java.util.List<tournament.TournamentWinner> items;

        ShowItemsCommand(java.util.List<tournament.TournamentWinner> items) {
            super("showItems", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(app.promo.view2.GameListView view) {
            view.showItems(items);
        }
    }

    @Override
    public void showItems(java.util.List<tournament.TournamentWinner> items) {
        ShowItemsCommand command = new ShowItemsCommand(items);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.promo.view2.GameListView view : views) {
            view.showItems(items);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowStatusCommand extends ViewCommand<app.promo.view2.GameListView> {
        public final tournament.TournamentFullInfo item;

        ShowStatusCommand(tournament.TournamentFullInfo item) {
            super("showStatus", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.item = item;
        }

        @Override
        public void apply(app.promo.view2.GameListView view) {
            view.showStatus(item);
        }
    }

    @Override
    public void showStatus(tournament.TournamentFullInfo item) {
        ShowStatusCommand command = new ShowStatusCommand(item);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.promo.view2.GameListView view : views) {
            view.showStatus(item);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowDialogCommand extends ViewCommand<app.promo.view2.GameListView> {
        public final String title;
        public final String body;
        public final String btnText;

        ShowDialogCommand(String title, String body, String btnText) {
            super("showDialog", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.title = title;
            this.body = body;
            this.btnText = btnText;
        }

        @Override
        public void apply(app.promo.view2.GameListView view) {
            view.showDialog(title, body, btnText);
        }
    }

    @Override
    public void showDialog(String title, String body, String btnText) {
        ShowDialogCommand command = new ShowDialogCommand(title, body, btnText);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.promo.view2.GameListView view : views) {
            view.showDialog(title, body, btnText);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<app.promo.view2.GameListView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(app.promo.view2.GameListView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.promo.view2.GameListView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<app.promo.view2.GameListView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(app.promo.view2.GameListView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.promo.view2.GameListView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
