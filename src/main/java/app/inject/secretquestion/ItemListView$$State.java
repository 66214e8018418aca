package app.inject.secretquestion;

import app.dialog.bottomtext.BottomTextItem;
import java.util.List;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records each ItemListView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class ItemListView$$State extends MvpViewState<ItemListView> implements ItemListView {

    public class UpdateItemsCommand extends ViewCommand<ItemListView> {
        public final List<BottomTextItem> items;

        UpdateItemsCommand(List<BottomTextItem> items) {
            super("updateItems", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(ItemListView view) {
            view.updateItems(items);
        }
    }

    @Override
    public void updateItems(List<BottomTextItem> items) {
        UpdateItemsCommand command = new UpdateItemsCommand(items);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ItemListView view : views) {
            view.updateItems(items);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<ItemListView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(ItemListView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ItemListView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<ItemListView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(ItemListView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ItemListView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
