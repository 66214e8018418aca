/*
 * Lets callers treat any number of attached BingoView instances as one view. Each view method
 * wraps its arguments in a command object and lets that command's Moxy strategy update the queue
 * in viewCommands. It then forwards the call to every attached view and tells the strategy the
 * call was applied. That queue is the state all methods share: when a view attaches later,
 * MvpViewState replays the stored commands through their apply methods, and each apply calls the
 * same BingoView method with the captured arguments. The strategy class given to each command's
 * super constructor decides what survives for replay. AddToEndSingleStrategy keeps the latest
 * command of a class, OneExecutionStateStrategy keeps a command until it has been applied once,
 * and SkipStrategy stores nothing.
 */
package org.melvorix.games_section.feature.bingo.presentation.views;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import com.drarorix.gamesmodel.bingo.models.BingoCardGameName;
import org.melvorix.games_section.feature.bingo.presentation.views.BingoView;

import org.melvorix.games_section.feature.bingo.presentation.models.BingoBottomSheetModel;

// Records each view call as a command and replays it to the attached views.
public class BingoView$$State extends MvpViewState<BingoView> implements BingoView {
    @Override
    public void setProgress(boolean empty) {
        // beforeApply runs before the no-view check, so the command is queued even when nothing is
        // attached; its tag is "showEmptyView" but replay calls setProgress with the stored flag.
        // Example: while detached, setProgress(true) then setProgress(false) leaves only the false
        // command, so an attaching view receives setProgress(false) once.
        ShowEmptyViewCommand showEmptyViewCommand = new ShowEmptyViewCommand(empty);
        this.viewCommands.beforeApply(showEmptyViewCommand);
        // Returning here also skips afterApply, so a OneExecutionStateStrategy command stays
        // queued and reaches the next view that attaches.
        if (this.hasNotView()) {
            return;
        }
        for (BingoView v : this.views) {
            v.setProgress(empty);
        }
        // afterApply comes only after every attached view has received the call; under
        // AddToEndSingleStrategy it leaves the command queued so later views still get it.
        this.viewCommands.afterApply(showEmptyViewCommand);
    }
    @Override
    public void showBonus(BingoCardGameName item) {
        // UpdateItemsCommand keeps this same BingoCardGameName reference, so a replaying view sees
        // the object as it is at replay time.
        UpdateItemsCommand updateItemsCommand = new UpdateItemsCommand(item);
        this.viewCommands.beforeApply(updateItemsCommand);
        if (this.hasNotView()) {
            return;
        }
        for (BingoView v : this.views) {
            v.showBonus(item);
        }
        this.viewCommands.afterApply(updateItemsCommand);
    }
    @Override
    public void showWelcome() {
        // ShowChangeCardDialogCommand uses SkipStrategy, so nothing is stored. A showWelcome call
        // made with no view attached is lost, and a view that attaches later never receives it.
        ShowChangeCardDialogCommand showChangeCardDialogCommand = new ShowChangeCardDialogCommand();
        this.viewCommands.beforeApply(showChangeCardDialogCommand);
        if (this.hasNotView()) {
            return;
        }
        for (BingoView v : this.views) {
            v.showWelcome();
        }
        this.viewCommands.afterApply(showChangeCardDialogCommand);
    }
    @Override
    public void showItemCount(int infoMessage, boolean isFinded) {
        // Both arguments are captured together, and a newer showItemCount call replaces the stored
        // command, so replay gives only the last count and flag pair.
        ShowInfoMessageCommand showInfoMessageCommand = new ShowInfoMessageCommand(infoMessage, isFinded);
        this.viewCommands.beforeApply(showInfoMessageCommand);
        if (this.hasNotView()) {
            return;
        }
        for (BingoView v : this.views) {
            v.showItemCount(infoMessage, isFinded);
        }
        this.viewCommands.afterApply(showInfoMessageCommand);
    }
    @Override
    public void showMessage(String message) {
        // ShowInfoDialogCommand is one-shot: once a view has shown the message, it is dropped and
        // not shown again when a view reattaches.
        ShowInfoDialogCommand showInfoDialogCommand = new ShowInfoDialogCommand(message);
        this.viewCommands.beforeApply(showInfoDialogCommand);
        if (this.hasNotView()) {
            return;
        }
        for (BingoView v : this.views) {
            v.showMessage(message);
        }
        this.viewCommands.afterApply(showInfoDialogCommand);
    }
    @Override
    public void showTitle(String title) {
        // The title is kept in the command's tag field; only the latest title is replayed.
        SetAdapterCommand setAdapterCommand = new SetAdapterCommand(title);
        this.viewCommands.beforeApply(setAdapterCommand);
        if (this.hasNotView()) {
            return;
        }
        for (BingoView v : this.views) {
            v.showTitle(title);
        }
        this.viewCommands.afterApply(setAdapterCommand);
    }
    @Override
    public void setLoading(boolean show) {
        // Adding a new ShowLoadingCommand removes the earlier one, so only the latest loading flag
        // is restored.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(show);
        this.viewCommands.beforeApply(showLoadingCommand);
        if (this.hasNotView()) {
            return;
        }
        for (BingoView v : this.views) {
            v.setLoading(show);
        }
        this.viewCommands.afterApply(showLoadingCommand);
    }
    @Override
    public void setRefreshing(boolean refreshing) {
        // InitBalanceCommand carries the refreshing flag as balanceVisible, and replay passes it
        // back to setRefreshing.
        InitBalanceCommand initBalanceCommand = new InitBalanceCommand(refreshing);
        this.viewCommands.beforeApply(initBalanceCommand);
        if (this.hasNotView()) {
            return;
        }
        for (BingoView v : this.views) {
            v.setRefreshing(refreshing);
        }
        this.viewCommands.afterApply(initBalanceCommand);
    }
    @Override
    public void showError(String text) {
        // Unlike onError, this text is kept under AddToEndSingleStrategy, so it is shown again to
        // each view that attaches until a later showError call replaces it.
        SetBalanceCommand setBalanceCommand = new SetBalanceCommand(text);
        this.viewCommands.beforeApply(setBalanceCommand);
        if (this.hasNotView()) {
            return;
        }
        for (BingoView v : this.views) {
            v.showError(text);
        }
        this.viewCommands.afterApply(setBalanceCommand);
    }
    @Override
    public void showEmptyState() {
        // Stored with SkipStrategy, so calling this while no view is attached has no lasting
        // effect.
        ShowChangeBalanceDialogCommand showChangeBalanceDialogCommand = new ShowChangeBalanceDialogCommand();
        this.viewCommands.beforeApply(showChangeBalanceDialogCommand);
        if (this.hasNotView()) {
            return;
        }
        for (BingoView v : this.views) {
            v.showEmptyState();
        }
        this.viewCommands.afterApply(showChangeBalanceDialogCommand);
    }
    @Override
    public void showBingoSheet(String title, BingoBottomSheetModel bingoBottomSheetModel) {
        // The title and model travel in one command, so replay always pairs them as given in a
        // single call; being one-shot, a sheet already shown is not reopened.
        ShowSheetDialogCommand showSheetDialogCommand = new ShowSheetDialogCommand(title, bingoBottomSheetModel);
        this.viewCommands.beforeApply(showSheetDialogCommand);
        if (this.hasNotView()) {
            return;
        }
        for (BingoView v : this.views) {
            v.showBingoSheet(title, bingoBottomSheetModel);
        }
        this.viewCommands.afterApply(showSheetDialogCommand);
    }
    @Override
    public void hideDialog() {
        // Because ShowNoBalancesErrorCommand is one-shot, a hideDialog call made while detached is
        // still delivered once when a view attaches.
        ShowNoBalancesErrorCommand showNoBalancesErrorCommand = new ShowNoBalancesErrorCommand();
        this.viewCommands.beforeApply(showNoBalancesErrorCommand);
        if (this.hasNotView()) {
            return;
        }
        for (BingoView v : this.views) {
            v.hideDialog();
        }
        this.viewCommands.afterApply(showNoBalancesErrorCommand);
    }
    @Override
    public void updateScreen() {
        // It has no arguments, yet it is kept for replay, so updateScreen runs again on each newly
        // attached view.
        ShowEmptyViewErrorCommand showEmptyViewErrorCommand = new ShowEmptyViewErrorCommand();
        this.viewCommands.beforeApply(showEmptyViewErrorCommand);
        if (this.hasNotView()) {
            return;
        }
        for (BingoView v : this.views) {
            v.updateScreen();
        }
        this.viewCommands.afterApply(showEmptyViewErrorCommand);
    }
    @Override
    public void onError(Throwable throwable) {
        // The Throwable is held by reference until one view has handled it, then dropped.
        BingoView$$State.OnErrorCommand onErrorCommand = new BingoView$$State.OnErrorCommand(throwable);
        this.viewCommands.beforeApply(onErrorCommand);
        if (this.hasNotView()) {
            return;
        }
        for (BingoView v : this.views) {
            v.onError(throwable);
        }
        this.viewCommands.afterApply(onErrorCommand);
    }
    /**
     * For each command class, the first super argument is its tag and the second is the strategy
     * class that decides queue handling; apply replays the matching view call with the stored
     * fields.
     */
    public class OnErrorCommand extends ViewCommand<BingoView> {
        public final Throwable error;
        OnErrorCommand(Throwable error) {
            super("onError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(BingoView mvpView) {
            mvpView.onError(this.error);
        }
    }
    public class SetBalanceCommand extends ViewCommand<BingoView> {
        public final String balance;
        SetBalanceCommand(String balance) {
            super("setBalance", AddToEndSingleStrategy.class);
            this.balance = balance;
        }

        @Override
        public void apply(BingoView mvpView) {
            mvpView.showError(this.balance);
        }
    }
    public class ShowChangeBalanceDialogCommand extends ViewCommand<BingoView> {
        ShowChangeBalanceDialogCommand() {
            super("showChangeBalanceDialog", SkipStrategy.class);
        }

        @Override
        public void apply(BingoView mvpView) {
            mvpView.showEmptyState();
        }
    }
    public class ShowInfoMessageCommand extends ViewCommand<BingoView> {
        public final int messageId;
        public final boolean isError;
        ShowInfoMessageCommand(int messageId, boolean isError) {
            super("showInfoMessage", AddToEndSingleStrategy.class);
            this.messageId = messageId;
            this.isError = isError;
        }

        @Override
        public void apply(BingoView mvpView) {
            mvpView.showItemCount(this.messageId, this.isError);
        }
    }
    public class ShowEmptyViewErrorCommand extends ViewCommand<BingoView> {
        ShowEmptyViewErrorCommand() {
            super("showEmptyViewError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(BingoView mvpView) {
            mvpView.updateScreen();
        }
    }
    public class ShowEmptyViewCommand extends ViewCommand<BingoView> {
        public final boolean visible;
        ShowEmptyViewCommand(boolean visible) {
            super("showEmptyView", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(BingoView mvpView) {
            mvpView.setProgress(this.visible);
        }
    }
    public class ShowLoadingCommand extends ViewCommand<BingoView> {
        public final boolean show;
        ShowLoadingCommand(boolean show) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(BingoView mvpView) {
            mvpView.setLoading(this.show);
        }
    }
    public class ShowInfoDialogCommand extends ViewCommand<BingoView> {
        public final String message;
        ShowInfoDialogCommand(String message) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(BingoView mvpView) {
            mvpView.showMessage(this.message);
        }
    }
    public class SetAdapterCommand extends ViewCommand<BingoView> {
        public final String tag;
        SetAdapterCommand(String tag) {
            super("setAdapter", AddToEndSingleStrategy.class);
            this.tag = tag;
        }

        @Override
        public void apply(BingoView mvpView) {
            mvpView.showTitle(this.tag);
        }
    }
    public class ShowSheetDialogCommand extends ViewCommand<BingoView> {
        public final String title;
        public final BingoBottomSheetModel model;
        ShowSheetDialogCommand(String title, BingoBottomSheetModel model) {
            super("showSheetDialog", OneExecutionStateStrategy.class);
            this.title = title;
            this.model = model;
        }

        @Override
        public void apply(BingoView mvpView) {
            mvpView.showBingoSheet(this.title, this.model);
        }
    }
    public class ShowNoBalancesErrorCommand extends ViewCommand<BingoView> {
        ShowNoBalancesErrorCommand() {
            super("showNoBalancesError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BingoView mvpView) {
            mvpView.hideDialog();
        }
    }
    public class ShowChangeCardDialogCommand extends ViewCommand<BingoView> {
        ShowChangeCardDialogCommand() {
            super("showChangeCardDialog", SkipStrategy.class);
        }

        @Override
        public void apply(BingoView mvpView) {
            mvpView.showWelcome();
        }
    }
    public class UpdateItemsCommand extends ViewCommand<BingoView> {
        public final BingoCardGameName items;
        UpdateItemsCommand(BingoCardGameName items) {
            super("updateItems", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(BingoView mvpView) {
            mvpView.showBonus(this.items);
        }
    }
    public class InitBalanceCommand extends ViewCommand<BingoView> {
        public final boolean balanceVisible;
        InitBalanceCommand(boolean balanceVisible) {
            super("initBalance", AddToEndSingleStrategy.class);
            this.balanceVisible = balanceVisible;
        }

        @Override
        public void apply(BingoView mvpView) {
            mvpView.setRefreshing(this.balanceVisible);
        }
    }
}
