package app.bonuses.di;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each PromoView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class PromoView$$State extends MvpViewState<app.bonuses.di.PromoView> implements app.bonuses.di.PromoView {

    public class ShowPromoTypeCommand extends ViewCommand<app.bonuses.di.PromoView> {
        public final app.bonuses.di.PromoType promo;

        ShowPromoTypeCommand(app.bonuses.di.PromoType promo) {
            super("showPromoType", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.promo = promo;
        }

        @Override
        public void apply(app.bonuses.di.PromoView view) {
            view.showPromoType(promo);
        }
    }

    @Override
    public void showPromoType(app.bonuses.di.PromoType promo) {
        ShowPromoTypeCommand command = new ShowPromoTypeCommand(promo);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.bonuses.di.PromoView view : views) {
            view.showPromoType(promo);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<app.bonuses.di.PromoView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(app.bonuses.di.PromoView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.bonuses.di.PromoView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<app.bonuses.di.PromoView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(app.bonuses.di.PromoView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.bonuses.di.PromoView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
