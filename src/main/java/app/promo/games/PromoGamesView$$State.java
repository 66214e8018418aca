package app.promo.games;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each PromoGamesView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class PromoGamesView$$State extends MvpViewState<app.promo.games.PromoGamesView> implements app.promo.games.PromoGamesView {

    public class ShowPromoItemsCommand extends ViewCommand<app.promo.games.PromoGamesView> {
        public final java.util.List<? extends app.promo.games.PromoGameType> items;

        ShowPromoItemsCommand(java.util.List<? extends app.promo.games.PromoGameType> items) {
            super("showPromoItems", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(app.promo.games.PromoGamesView view) {
            view.showPromoItems(items);
        }
    }

    @Override
    public void showPromoItems(java.util.List<? extends app.promo.games.PromoGameType> items) {
        ShowPromoItemsCommand command = new ShowPromoItemsCommand(items);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.promo.games.PromoGamesView view : views) {
            view.showPromoItems(items);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowPromoGameCommand extends ViewCommand<app.promo.games.PromoGamesView> {
        public final app.promo.games.PromoGameType item;

        ShowPromoGameCommand(app.promo.games.PromoGameType item) {
            super("showPromoGame", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.item = item;
        }

        @Override
        public void apply(app.promo.games.PromoGamesView view) {
            view.showPromoGame(item);
        }
    }

    @Override
    public void showPromoGame(app.promo.games.PromoGameType item) {
        ShowPromoGameCommand command = new ShowPromoGameCommand(item);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.promo.games.PromoGamesView view : views) {
            view.showPromoGame(item);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<app.promo.games.PromoGamesView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(app.promo.games.PromoGamesView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.promo.games.PromoGamesView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<app.promo.games.PromoGamesView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(app.promo.games.PromoGamesView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.promo.games.PromoGamesView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
