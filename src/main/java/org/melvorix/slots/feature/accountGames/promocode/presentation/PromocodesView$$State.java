package org.melvorix.slots.feature.accountGames.promocode.presentation;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import app.promocode.PromoCodeModel;
import app.promocode.PromoCodeStatus;

/**
 * Moxy view state for PromocodesView. Each call queues a command in viewCommands and then forwards
 * it to every attached view, so a view that attaches later is replayed the current state.
 */
public class PromocodesView$$State extends MvpViewState<PromocodesView> implements PromocodesView {

    public class ShowPromocodesCommand extends ViewCommand<PromocodesView> {
        public final List<PromoCodeModel> promocodes;

        ShowPromocodesCommand(List<PromoCodeModel> promocodes) {
            // AddToEndSingleStrategy keeps only the newest command of this type in the queue, so a
            // reattached view gets only the latest list, not every earlier one.
            super("showPromocodes", AddToEndSingleStrategy.class);
            this.promocodes = promocodes;
        }

        @Override
        public void apply(PromocodesView viewImpl) {
            viewImpl.showPromocodes(promocodes);
        }
    }
    @Override
    public void showPromocodes(List<PromoCodeModel> promocodes) {
        ShowPromocodesCommand command = new ShowPromocodesCommand(promocodes);
        // Queuing has to come before the hasNotView check. Otherwise a call made while no view is
        // attached would be lost instead of replayed on attach.
        this.viewCommands.beforeApply(command);

        // With no attached view the command stays queued and afterApply is skipped. The view
        // receives the command when it attaches.
        if (this.hasNotView()) {
            return;
        }

        for (PromocodesView view : this.views) {
            view.showPromocodes(promocodes);
        }

        // After delivery the strategy decides whether the command stays for replay.
        // AddToEndSingleStrategy keeps it.
        this.viewCommands.afterApply(command);
    }

    public class SetupEmptyViewsCommand extends ViewCommand<PromocodesView> {
        public final boolean empty;

        SetupEmptyViewsCommand(boolean empty) {
            super("setupEmptyViews", AddToEndSingleStrategy.class);
            this.empty = empty;
        }

        @Override
        public void apply(PromocodesView viewImpl) {
            viewImpl.setupEmptyViews(empty);
        }
    }
    @Override
    public void setupEmptyViews(boolean empty) {
        SetupEmptyViewsCommand command = new SetupEmptyViewsCommand(empty);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (PromocodesView view : this.views) {
            view.setupEmptyViews(empty);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowEmptyPromocodesInCategoryCommand extends ViewCommand<PromocodesView> {
        public final boolean empty;

        ShowEmptyPromocodesInCategoryCommand(boolean empty) {
            super("showEmptyPromocodesInCategory", AddToEndSingleStrategy.class);
            this.empty = empty;
        }

        @Override
        public void apply(PromocodesView viewImpl) {
            viewImpl.showEmptyPromocodesInCategory(empty);
        }
    }
    @Override
    public void showEmptyPromocodesInCategory(boolean empty) {
        ShowEmptyPromocodesInCategoryCommand command = new ShowEmptyPromocodesInCategoryCommand(empty);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (PromocodesView view : this.views) {
            view.showEmptyPromocodesInCategory(empty);
        }

        this.viewCommands.afterApply(command);
    }

    public class OnErrorCommand extends ViewCommand<PromocodesView> {
        public final Throwable error;

        OnErrorCommand(Throwable error) {
            // OneExecutionStateStrategy drops the command in afterApply, so an error already shown
            // is not replayed on reattach. If no view is attached, the error waits in the queue
            // and is shown once.
            super("onError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(PromocodesView viewImpl) {
            viewImpl.showError(error);
        }
    }
    @Override
    public void showError(Throwable error) {
        OnErrorCommand command = new OnErrorCommand(error);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (PromocodesView view : this.views) {
            view.showError(error);
        }

        this.viewCommands.afterApply(command);
    }


    public class SetCurrentCategoryCommand extends ViewCommand<PromocodesView> {
        public final PromoCodeStatus category;

        SetCurrentCategoryCommand(PromoCodeStatus category) {
            super("setCurrentCategory", AddToEndSingleStrategy.class);
            this.category = category;
        }

        @Override
        public void apply(PromocodesView viewImpl) {
            viewImpl.setCurrentCategory(category);
        }
    }
    @Override
    public void setCurrentCategory(PromoCodeStatus category) {
        SetCurrentCategoryCommand command = new SetCurrentCategoryCommand(category);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (PromocodesView view : this.views) {
            view.setCurrentCategory(category);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * This is a separate command type from SetCurrentCategoryCommand, so it does not evict a
     * queued set. On replay both run in the order they were queued.
     */
    public class RemoveCurrentCategoryCommand extends ViewCommand<PromocodesView> {
        RemoveCurrentCategoryCommand() {
            super("removeCurrentCategory", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PromocodesView viewImpl) {
            viewImpl.removeCurrentCategory();
        }
    }
    @Override
    public void removeCurrentCategory() {
        RemoveCurrentCategoryCommand command = new RemoveCurrentCategoryCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (PromocodesView view : this.views) {
            view.removeCurrentCategory();
        }

        this.viewCommands.afterApply(command);
    }
}
