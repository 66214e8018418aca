/*
 * Records each call made on PromocodesView as a Moxy command, so views attached later can be
 * brought up to date, and forwards the call at once to every view already attached. Every method
 * follows one sequence: create the command, hand it to viewCommands.beforeApply so the strategy
 * queues it, stop if no view is attached, otherwise call each view, then run afterApply. Most
 * commands use AddToEndSingleStrategy, which drops an earlier queued command of the same class and
 * puts the new one last. The error command uses OneExecutionStateStrategy, which removes it from
 * the queue once it has been delivered.
 */
package org.melvorix.slots.feature.accountGames.promocode.presentation;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import app.promocode.PromoCodeModel;
import app.promocode.PromoCodeStatus;

public class PromocodesView$$State extends MvpViewState<PromocodesView> implements PromocodesView {

    /**
     * Replays the latest promocode list; under AddToEndSingle, a newer list replaces an older
     * queued one instead of stacking.
     */
    public class ShowPromocodesCommand extends ViewCommand<PromocodesView> {
        public final List<PromoCodeModel> promocodes;

        ShowPromocodesCommand(List<PromoCodeModel> promocodes) {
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
        // Queues the command before the attached check, so it is kept for replay even when no view
        // exists yet.
        this.viewCommands.beforeApply(command);

        // Returning here skips afterApply, so a command that would be dropped after delivery stays
        // queued until a view attaches and receives it.
        if (this.hasNotView()) {
            return;
        }

        for (PromocodesView view : this.views) {
            view.showPromocodes(promocodes);
        }

        // Runs only after all attached views were called; for one-execution commands, this step
        // removes them from the queue.
        this.viewCommands.afterApply(command);
    }

    /**
     * Example: showCategoriesEmpty(true) then showCategoriesEmpty(false) while detached leaves
     * only the false command queued, so an attaching view sees just false.
     */
    public class ShowCategoriesEmptyCommand extends ViewCommand<PromocodesView> {
        public final boolean empty;

        ShowCategoriesEmptyCommand(boolean empty) {
            super("showCategoriesEmpty", AddToEndSingleStrategy.class);
            this.empty = empty;
        }

        @Override
        public void apply(PromocodesView viewImpl) {
            viewImpl.showCategoriesEmpty(empty);
        }
    }
    @Override
    public void showCategoriesEmpty(boolean empty) {
        ShowCategoriesEmptyCommand command = new ShowCategoriesEmptyCommand(empty);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (PromocodesView view : this.views) {
            view.showCategoriesEmpty(empty);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowPromocodesEmptyCommand extends ViewCommand<PromocodesView> {
        public final boolean empty;

        ShowPromocodesEmptyCommand(boolean empty) {
            super("showPromocodesEmpty", AddToEndSingleStrategy.class);
            this.empty = empty;
        }

        @Override
        public void apply(PromocodesView viewImpl) {
            viewImpl.showPromocodesEmpty(empty);
        }
    }
    @Override
    public void showPromocodesEmpty(boolean empty) {
        ShowPromocodesEmptyCommand command = new ShowPromocodesEmptyCommand(empty);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (PromocodesView view : this.views) {
            view.showPromocodesEmpty(empty);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Tagged onError but replays showError; under OneExecutionStateStrategy, a view attaching
     * after delivery does not see the same error again.
     */
    public class OnErrorCommand extends ViewCommand<PromocodesView> {
        public final Throwable error;

        OnErrorCommand(Throwable error) {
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


    /**
     * Only the most recent category replays, since a later set replaces an earlier queued set of
     * the same class.
     */
    public class ShowCategorySelectedCommand extends ViewCommand<PromocodesView> {
        public final PromoCodeStatus category;

        ShowCategorySelectedCommand(PromoCodeStatus category) {
            super("showCategorySelected", AddToEndSingleStrategy.class);
            this.category = category;
        }

        @Override
        public void apply(PromocodesView viewImpl) {
            viewImpl.showCategorySelected(category);
        }
    }
    @Override
    public void showCategorySelected(PromoCodeStatus category) {
        ShowCategorySelectedCommand command = new ShowCategorySelectedCommand(category);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (PromocodesView view : this.views) {
            view.showCategorySelected(category);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * This is a separate command type from ShowCategorySelectedCommand, so it does not evict a
     * queued set. On replay both run in the order they were queued.
     */
    public class ClearCategorySelectionCommand extends ViewCommand<PromocodesView> {
        ClearCategorySelectionCommand() {
            super("clearCategorySelection", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PromocodesView viewImpl) {
            viewImpl.clearCategorySelection();
        }
    }
    @Override
    public void clearCategorySelection() {
        // Takes no arguments, so every queued clear is interchangeable and only the latest one is
        // kept.
        ClearCategorySelectionCommand command = new ClearCategorySelectionCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (PromocodesView view : this.views) {
            view.clearCategorySelection();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand setProgressVisibleCommand = new SetProgressVisibleCommand(visible);
        viewCommands.beforeApply(setProgressVisibleCommand);

        if (hasNotView()) return;

        for (PromocodesView view : views) {
            view.setProgressVisible(visible);
        }

        viewCommands.afterApply(setProgressVisibleCommand);
    }

    /**
     * Progress visibility is keyed by class like the others, so after show then hide while
     * detached only the hide remains to replay.
     */
    public class SetProgressVisibleCommand extends ViewCommand<PromocodesView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(PromocodesView mvpView) {
            mvpView.setProgressVisible(visible);
        }
    }
}
