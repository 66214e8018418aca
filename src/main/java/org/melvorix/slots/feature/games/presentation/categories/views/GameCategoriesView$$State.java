/*
 * Records each call to a GamesListView as a Moxy ViewCommand, forwards it to every attached view,
 * and keeps it for views that attach later as far as its strategy allows. Categories and the
 * progress flag use add-to-end-single, so only their latest values wait in the queue. An error
 * uses one-execution, so it is held until one delivery and then dropped.
 */
package org.melvorix.slots.feature.games.presentation.categories.views;

import org.melvorix.slots.games.main.categories.models.CategoryItem;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import casino.GamesListView;

public class GameCategoriesView$$State extends MvpViewState<GamesListView> implements GamesListView {

    @Override
    public void showItems(List<CategoryItem> categoryItems) {
        SetCategoriesCommand setCategoriesCommand = new SetCategoriesCommand(categoryItems);
        // The command is queued before the view check, so a list sent while no view is attached is
        // shown on the next attach.
        viewCommands.beforeApply(setCategoriesCommand);

        if (hasNotView()) return;

        for (GamesListView gamesListView : views) {
            gamesListView.showItems(categoryItems);
        }

        viewCommands.afterApply(setCategoriesCommand);
    }

    @Override
    public void showError(Throwable throwable) {
        // A one-execution command: if a view is attached it runs now and afterApply removes it;
        // otherwise it waits for the next attach.
        OnErrorCommand onErrorCommand = new OnErrorCommand(throwable);
        viewCommands.beforeApply(onErrorCommand);

        if (hasNotView()) return;

        for (GamesListView gamesListView : views) {
            gamesListView.showError(throwable);
        }

        viewCommands.afterApply(onErrorCommand);
    }

    public class OnErrorCommand extends ViewCommand<GamesListView> {
        public final Throwable error;

        OnErrorCommand(Throwable error) {
            super("onError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(GamesListView mvpView) {
            mvpView.showError(this.error);
        }
    }

    public class SetCategoriesCommand extends ViewCommand<GamesListView> {
        public final List<CategoryItem> categories;

        /**
         * Holds the caller's list reference; a newer SetCategoriesCommand replaces this one in the
         * queue.
         */
        SetCategoriesCommand(List<CategoryItem> categories) {
            super("setCategories", AddToEndSingleStrategy.class);
            this.categories = categories;
        }

        @Override
        public void apply(GamesListView mvpView) {
            mvpView.showItems(this.categories);
        }
    }

    public class SetProgressVisibleCommand extends ViewCommand<GamesListView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(GamesListView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // Each call replaces any earlier progress command, so only the last visibility value is
        // replayed.
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (GamesListView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }
}
