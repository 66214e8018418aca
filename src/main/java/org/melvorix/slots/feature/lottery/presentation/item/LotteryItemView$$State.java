package org.melvorix.slots.feature.lottery.presentation.item;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each LotteryItemView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class LotteryItemView$$State extends MvpViewState<org.melvorix.slots.feature.lottery.presentation.item.LotteryItemView> implements org.melvorix.slots.feature.lottery.presentation.item.LotteryItemView {

    public class ShowItemsCommand extends ViewCommand<org.melvorix.slots.feature.lottery.presentation.item.LotteryItemView> {
        public final java.util.List<? extends org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleItem> lotteryItems;

        ShowItemsCommand(java.util.List<? extends org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleItem> lotteryItems) {
            super("showItems", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.lotteryItems = lotteryItems;
        }

        @Override
        public void apply(org.melvorix.slots.feature.lottery.presentation.item.LotteryItemView view) {
            view.showItems(lotteryItems);
        }
    }

    @Override
    public void showItems(java.util.List<? extends org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleItem> lotteryItems) {
        ShowItemsCommand command = new ShowItemsCommand(lotteryItems);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.lottery.presentation.item.LotteryItemView view : views) {
            view.showItems(lotteryItems);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowConfirmDialogCommand extends ViewCommand<org.melvorix.slots.feature.lottery.presentation.item.LotteryItemView> {
        ShowConfirmDialogCommand() {
            super("showConfirmDialog", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(org.melvorix.slots.feature.lottery.presentation.item.LotteryItemView view) {
            view.showConfirmDialog();
        }
    }

    @Override
    public void showConfirmDialog() {
        ShowConfirmDialogCommand command = new ShowConfirmDialogCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.lottery.presentation.item.LotteryItemView view : views) {
            view.showConfirmDialog();
        }

        this.viewCommands.afterApply(command);
    }

    public class SetConfirmVisibleCommand extends ViewCommand<org.melvorix.slots.feature.lottery.presentation.item.LotteryItemView> {
        public final boolean isVisible;

        SetConfirmVisibleCommand(boolean isVisible) {
            super("setConfirmVisible", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(org.melvorix.slots.feature.lottery.presentation.item.LotteryItemView view) {
            view.setConfirmVisible(isVisible);
        }
    }

    @Override
    public void setConfirmVisible(boolean isVisible) {
        SetConfirmVisibleCommand command = new SetConfirmVisibleCommand(isVisible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.lottery.presentation.item.LotteryItemView view : views) {
            view.setConfirmVisible(isVisible);
        }

        this.viewCommands.afterApply(command);
    }

    public class AnimateConfirmCommand extends ViewCommand<org.melvorix.slots.feature.lottery.presentation.item.LotteryItemView> {
        AnimateConfirmCommand() {
            super("animateConfirm", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(org.melvorix.slots.feature.lottery.presentation.item.LotteryItemView view) {
            view.animateConfirm();
        }
    }

    @Override
    public void animateConfirm() {
        AnimateConfirmCommand command = new AnimateConfirmCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.lottery.presentation.item.LotteryItemView view : views) {
            view.animateConfirm();
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<org.melvorix.slots.feature.lottery.presentation.item.LotteryItemView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(org.melvorix.slots.feature.lottery.presentation.item.LotteryItemView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.lottery.presentation.item.LotteryItemView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<org.melvorix.slots.feature.lottery.presentation.item.LotteryItemView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(org.melvorix.slots.feature.lottery.presentation.item.LotteryItemView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.lottery.presentation.item.LotteryItemView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
