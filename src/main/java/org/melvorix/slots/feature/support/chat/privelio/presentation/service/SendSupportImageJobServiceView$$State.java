/*
 * Records each GameResultView call from a presenter as a Moxy ViewCommand and forwards it to the
 * views attached at that moment, so a view that attaches later can be brought up to date by
 * replaying the recorded commands. Each interface method builds its command and passes it to
 * viewCommands.beforeApply, where the strategy stores or replaces it. It stops there when no view
 * is attached; otherwise it calls the same method on each attached view and then calls
 * viewCommands.afterApply. Only the Throwable error uses OneExecutionStateStrategy, so only that
 * one is dropped once delivered; the other commands stay queued for replays.
 */
package org.melvorix.slots.feature.support.chat.privelio.presentation.service;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import app.resultui.GameResultView;

public class SendSupportImageJobServiceView$$State extends MvpViewState<GameResultView> implements GameResultView {

    /**
     * On attach this passes the stored text to showError(String). Under AddToEndSingleStrategy a
     * newer text replaces the older queued one, so only the latest is replayed.
     */
    public class FileUploadedCommand extends ViewCommand<GameResultView> {
        public final String fileName;

        FileUploadedCommand(String str) {
            super("onFileUploaded", AddToEndSingleStrategy.class);
            this.fileName = str;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(GameResultView gameResultView) {
            gameResultView.showError(this.fileName);
        }
    }

    /**
     * Replays showLoading. This and ServerTimeoutFinishedCommand are different classes, so
     * AddToEndSingleStrategy can queue both, and the one added last sits at the end and wins.
     * Example: showLoading, hideLoading, showLoading leaves the queue as [ServerTimeoutFinished,
     * ErrorOccur], so a newly attached view ends up showing loading.
     */
    public class ErrorOccurCommand extends ViewCommand<GameResultView> {
        ErrorOccurCommand() {
            super("onErrorOccur", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(GameResultView gameResultView) {
            gameResultView.showLoading();
        }
    }

    /**
     * Replays showNoGame on each view that attaches, and stays queued after delivery.
     */
    public class FilesSentCommand extends ViewCommand<GameResultView> {
        FilesSentCommand() {
            super("onFilesSent", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(GameResultView gameResultView) {
            gameResultView.showNoGame();
        }
    }

    /**
     * OneExecutionStateStrategy keeps this only until it has been delivered once, so an error
     * shown to one view is not shown again to a view that attaches later.
     */
    public class OnErrorCommand extends ViewCommand<GameResultView> {
        public final Throwable error;

        OnErrorCommand(Throwable th) {
            super("onError", OneExecutionStateStrategy.class);
            this.error = th;
        }

        @Override
        public void apply(GameResultView gameResultView) {
            gameResultView.showError(this.error);
        }
    }

    public class ServerTimeoutFinishedCommand extends ViewCommand<GameResultView> {
        ServerTimeoutFinishedCommand() {
            super("onServerTimeoutFinished", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(GameResultView gameResultView) {
            gameResultView.hideLoading();
        }
    }

    @Override
    public void showLoading() {
        ErrorOccurCommand errorOccurCommand = new ErrorOccurCommand();
        // beforeApply runs before the hasNotView check so that the command is stored even with
        // nothing attached. The early return then skips afterApply, and the command waits for the
        // next view.
        this.viewCommands.beforeApply(errorOccurCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<GameResultView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showLoading();
        }
        this.viewCommands.afterApply(errorOccurCommand);
    }

    @Override
    public void hideLoading() {
        ServerTimeoutFinishedCommand serverTimeoutFinishedCommand = new ServerTimeoutFinishedCommand();
        this.viewCommands.beforeApply(serverTimeoutFinishedCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<GameResultView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().hideLoading();
        }
        this.viewCommands.afterApply(serverTimeoutFinishedCommand);
    }

    @Override
    public void showNoGame() {
        FilesSentCommand filesSentCommand = new FilesSentCommand();
        this.viewCommands.beforeApply(filesSentCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<GameResultView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showNoGame();
        }
        this.viewCommands.afterApply(filesSentCommand);
    }

    @Override
    public void showError(String str) {
        FileUploadedCommand fileUploadedCommand = new FileUploadedCommand(str);
        this.viewCommands.beforeApply(fileUploadedCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<GameResultView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showError(str);
        }
        this.viewCommands.afterApply(fileUploadedCommand);
    }

    @Override
    public void showError(Throwable th) {
        OnErrorCommand onErrorCommand = new OnErrorCommand(th);
        this.viewCommands.beforeApply(onErrorCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<GameResultView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showError(th);
        }
        this.viewCommands.afterApply(onErrorCommand);
    }

    /**
     * Each newer setProgressVisible call replaces this command's queue entry, so a view that
     * attaches receives only the last visibility value.
     */
    public class SetProgressVisibleCommand extends ViewCommand<GameResultView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(GameResultView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (GameResultView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }
}
