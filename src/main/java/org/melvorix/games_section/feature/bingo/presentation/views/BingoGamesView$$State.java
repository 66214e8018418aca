/*
 * Records every call made on a GamesSectionView through the Moxy view state, so each call reaches
 * any attached view now and can be replayed to views that attach later. Each interface method
 * wraps its arguments in a command and registers it with viewCommands. It then forwards the call
 * straight to each attached view and lets the command's strategy decide whether it stays queued.
 * AddToEndSingleStrategy keeps only the newest command of its class for replay.
 * OneExecutionStateStrategy keeps a command only until it has been applied once.
 */
package org.melvorix.games_section.feature.bingo.presentation.views;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import n30.BingoGameItem;

import presentation.games.GamesSectionView;

public class BingoGamesView$$State extends MvpViewState<GamesSectionView> implements GamesSectionView {

    @Override
    public void showInfoMessage(int messageResId, boolean isVictory) {
        ShowInfoMessageCommand showInfoMessageCommand = new ShowInfoMessageCommand(messageResId, isVictory);
        // beforeApply runs first so the strategy can update the queue even when no view is
        // attached. For AddToEndSingleStrategy it drops any earlier ShowInfoMessageCommand and
        // appends this one.
        viewCommands.beforeApply(showInfoMessageCommand);

        // With no attached view the command stays queued and can still reach a view that attaches
        // later. afterApply is skipped because nothing has been applied yet.
        if (hasNotView()) return;

        // The view is called directly rather than through apply, and each attached view receives
        // the call.
        for (GamesSectionView view : views) {
            view.showInfoMessage(messageResId, isVictory);
        }

        // For strategies that remove a command once it has run, this is where it leaves the queue;
        // with this strategy the command stays for replay.
        viewCommands.afterApply(showInfoMessageCommand);
    }

    /**
     * Holds the arguments so the call can be repeated later through apply; the tag passed to super
     * is the method name.
     */
    public class ShowInfoMessageCommand extends ViewCommand<GamesSectionView> {
        public final int messageResId;
        public final boolean isVictory;

        ShowInfoMessageCommand(int messageResId, boolean isVictory) {
            // AddToEndSingleStrategy matches by command class, so after messages A and then B only
            // B would be replayed to a newly attached view.
            super("showInfoMessage", AddToEndSingleStrategy.class);
            this.messageResId = messageResId;
            this.isVictory = isVictory;
        }

        @Override
        public void apply(GamesSectionView mvpView) {
            mvpView.showInfoMessage(messageResId, isVictory);
        }
    }

    @Override
    public void showInfoDialog(String message) {
        ShowInfoDialogCommand showInfoDialogCommand = new ShowInfoDialogCommand(message);
        viewCommands.beforeApply(showInfoDialogCommand);

        if (hasNotView()) return;

        for (GamesSectionView view : views) {
            view.showInfoDialog(message);
        }

        viewCommands.afterApply(showInfoDialogCommand);
    }

    public class ShowInfoDialogCommand extends ViewCommand<GamesSectionView> {
        public final String message;

        ShowInfoDialogCommand(String message) {
            // One-shot: the dialog is shown once, either now or on the first view that attaches,
            // and is never replayed after that, so a re-created view does not reopen it.
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(GamesSectionView mvpView) {
            mvpView.showInfoDialog(message);
        }
    }

    @Override
    public void showLoading(boolean isLoading) {
        // Only the latest loading flag survives. showLoading(true) followed by showLoading(false)
        // leaves just the false command, so a view that attaches later does not show a stale
        // spinner.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(isLoading);
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (GamesSectionView view : views) {
            view.showLoading(isLoading);
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<GamesSectionView> {
        public final boolean isLoading;

        ShowLoadingCommand(boolean isLoading) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.isLoading = isLoading;
        }

        @Override
        public void apply(GamesSectionView mvpView) {
            mvpView.showLoading(isLoading);
        }
    }

    @Override
    public void initBalance(boolean visible) {
        // initBalance keeps its latest visibility value for replay independently of setBalance,
        // since each strategy compares only commands of its own class.
        InitBalanceCommand initBalanceCommand = new InitBalanceCommand(visible);
        viewCommands.beforeApply(initBalanceCommand);

        if (hasNotView()) return;

        for (GamesSectionView view : views) {
            view.initBalance(visible);
        }

        viewCommands.afterApply(initBalanceCommand);
    }

    public class InitBalanceCommand extends ViewCommand<GamesSectionView> {
        public final boolean visible;

        InitBalanceCommand(boolean visible) {
            super("initBalance", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(GamesSectionView mvpView) {
            mvpView.initBalance(visible);
        }
    }

    /**
     * The argument is stored in SetBalanceCommand.balance and is what gets replayed; only the
     * latest balance string is kept.
     */
    @Override
    public void setBalance(String error) {
        SetBalanceCommand setBalanceCommand = new SetBalanceCommand(error);
        viewCommands.beforeApply(setBalanceCommand);

        if (hasNotView()) return;

        for (GamesSectionView view : views) {
            view.setBalance(error);
        }

        viewCommands.afterApply(setBalanceCommand);
    }

    public class SetBalanceCommand extends ViewCommand<GamesSectionView> {
        public final String balance;

        SetBalanceCommand(String balance) {
            super("setBalance", AddToEndSingleStrategy.class);
            this.balance = balance;
        }

        @Override
        public void apply(GamesSectionView mvpView) {
            mvpView.setBalance(balance);
        }
    }

    @Override
    public void showChangeBalanceDialog() {
        // Carries no arguments. As a one-shot command it opens the dialog once, on the current
        // view or on the first one to attach.
        ShowChangeBalanceDialogCommand showChangeBalanceDialogCommand = new ShowChangeBalanceDialogCommand();
        viewCommands.beforeApply(showChangeBalanceDialogCommand);

        if (hasNotView()) return;

        for (GamesSectionView view : views) {
            view.showChangeBalanceDialog();
        }

        viewCommands.afterApply(showChangeBalanceDialogCommand);
    }

    public class ShowChangeBalanceDialogCommand extends ViewCommand<GamesSectionView> {
        ShowChangeBalanceDialogCommand() {
            super("showChangeBalanceDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GamesSectionView mvpView) {
            mvpView.showChangeBalanceDialog();
        }
    }

    @Override
    public void showNoBalancesError() {
        ShowNoBalancesErrorCommand showNoBalancesErrorCommand = new ShowNoBalancesErrorCommand();
        viewCommands.beforeApply(showNoBalancesErrorCommand);

        if (hasNotView()) return;

        for (GamesSectionView view : views) {
            view.showNoBalancesError();
        }

        viewCommands.afterApply(showNoBalancesErrorCommand);
    }

    public class ShowNoBalancesErrorCommand extends ViewCommand<GamesSectionView> {
        ShowNoBalancesErrorCommand() {
            super("showNoBalancesError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GamesSectionView mvpView) {
            mvpView.showNoBalancesError();
        }
    }

    @Override
    public void showEmptyViewError() {
        // The empty-view error is kept for replay, so every view that attaches later shows it
        // again. No other command in this class removes it; only a later call of this method
        // replaces it.
        ShowEmptyViewErrorCommand showEmptyViewErrorCommand = new ShowEmptyViewErrorCommand();
        viewCommands.beforeApply(showEmptyViewErrorCommand);

        if (hasNotView()) return;

        for (GamesSectionView view : views) {
            view.showEmptyViewError();
        }

        viewCommands.afterApply(showEmptyViewErrorCommand);
    }

    public class ShowEmptyViewErrorCommand extends ViewCommand<GamesSectionView> {
        ShowEmptyViewErrorCommand() {
            super("showEmptyViewError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(GamesSectionView mvpView) {
            mvpView.showEmptyViewError();
        }
    }

    @Override
    public void onError(Throwable error) {
        // The Throwable is delivered once and then dropped from the queue, so an error is not
        // re-reported when a view reattaches.
        OnErrorCommand onErrorCommand = new OnErrorCommand(error);
        viewCommands.beforeApply(onErrorCommand);

        if (hasNotView()) return;

        for (GamesSectionView view : views) {
            view.onError(error);
        }

        viewCommands.afterApply(onErrorCommand);
    }

    public class OnErrorCommand extends ViewCommand<GamesSectionView> {
        public final Throwable error;

        OnErrorCommand(Throwable error) {
            super("onError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(GamesSectionView mvpView) {
            mvpView.onError(error);
        }
    }

    @Override
    public void updateItemAfterBuy(BingoGameItem item, int position) {
        // Kept by class, not by position: buying at position 2 and then at position 5 leaves only
        // the position-5 command, so a newly attached view replays just that update.
        UpdateItemAfterBuyCommand updateItemAfterBuyCommand = new UpdateItemAfterBuyCommand(item, position);
        viewCommands.beforeApply(updateItemAfterBuyCommand);

        if (hasNotView()) return;

        for (GamesSectionView view : views) {
            view.updateItemAfterBuy(item, position);
        }

        viewCommands.afterApply(updateItemAfterBuyCommand);
    }

    public class UpdateItemAfterBuyCommand extends ViewCommand<GamesSectionView> {
        public final BingoGameItem item;
        public final int position;

        UpdateItemAfterBuyCommand(BingoGameItem item, int position) {
            super("updateItemAfterBuy", AddToEndSingleStrategy.class);
            this.item = item;
            this.position = position;
        }

        @Override
        public void apply(GamesSectionView mvpView) {
            mvpView.updateItemAfterBuy(item, position);
        }
    }

    @Override
    public void setBaseImageUrl(String baseImageUrl) {
        // The base image URL is one-shot, so a view that attaches after it was applied does not
        // receive it again from this state.
        SetBaseImageUrlCommand setBaseImageUrlCommand = new SetBaseImageUrlCommand(baseImageUrl);
        viewCommands.beforeApply(setBaseImageUrlCommand);

        if (hasNotView()) return;

        for (GamesSectionView view : views) {
            view.setBaseImageUrl(baseImageUrl);
        }

        viewCommands.afterApply(setBaseImageUrlCommand);
    }

    public class SetBaseImageUrlCommand extends ViewCommand<GamesSectionView> {
        public final String baseImageUrl;

        SetBaseImageUrlCommand(String baseImageUrl) {
            super("setBaseImageUrl", OneExecutionStateStrategy.class);
            this.baseImageUrl = baseImageUrl;
        }

        @Override
        public void apply(GamesSectionView mvpView) {
            mvpView.setBaseImageUrl(baseImageUrl);
        }
    }

    @Override
    public void updateItems(List<BingoGameItem> itemss) {
        // The command keeps the list reference it was given. As a one-shot command the items are
        // delivered once, now or on the next attach, and are not replayed afterward.
        UpdateItemsCommand updateItemsCommand = new UpdateItemsCommand(itemss);
        viewCommands.beforeApply(updateItemsCommand);

        if (hasNotView()) return;

        for (GamesSectionView view : views) {
            view.updateItems(itemss);
        }

        viewCommands.afterApply(updateItemsCommand);
    }

    public class UpdateItemsCommand extends ViewCommand<GamesSectionView> {
        public final List<BingoGameItem> items;

        UpdateItemsCommand(List<BingoGameItem> items) {
            super("updateItems", OneExecutionStateStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(GamesSectionView mvpView) {
            mvpView.updateItems(items);
        }
    }

}
