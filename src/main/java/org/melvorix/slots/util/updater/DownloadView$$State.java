package org.melvorix.slots.util.updater;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each DownloadView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class DownloadView$$State extends MvpViewState<org.melvorix.slots.util.updater.DownloadView> implements org.melvorix.slots.util.updater.DownloadView {

    public class ShowProgressCommand extends ViewCommand<org.melvorix.slots.util.updater.DownloadView> {
        public final int progress;

        ShowProgressCommand(int progress) {
            super("showProgress", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(org.melvorix.slots.util.updater.DownloadView view) {
            view.showProgress(progress);
        }
    }

    @Override
    public void showProgress(int progress) {
        ShowProgressCommand command = new ShowProgressCommand(progress);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.util.updater.DownloadView view : views) {
            view.showProgress(progress);
        }

        this.viewCommands.afterApply(command);
    }

    public class HideProgressCommand extends ViewCommand<org.melvorix.slots.util.updater.DownloadView> {
        HideProgressCommand() {
            super("hideProgress", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(org.melvorix.slots.util.updater.DownloadView view) {
            view.hideProgress();
        }
    }

    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.util.updater.DownloadView view : views) {
            view.hideProgress();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowFilePathCommand extends ViewCommand<org.melvorix.slots.util.updater.DownloadView> {
        public final String filePath;

        ShowFilePathCommand(String filePath) {
            super("showFilePath", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.filePath = filePath;
        }

        @Override
        public void apply(org.melvorix.slots.util.updater.DownloadView view) {
            view.showFilePath(filePath);
        }
    }

    @Override
    public void showFilePath(String filePath) {
        ShowFilePathCommand command = new ShowFilePathCommand(filePath);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.util.updater.DownloadView view : views) {
            view.showFilePath(filePath);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<org.melvorix.slots.util.updater.DownloadView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(org.melvorix.slots.util.updater.DownloadView view) {
            view.showError(message);
        }
    }

    @Override
    public void showError(String message) {
        ShowErrorCommand command = new ShowErrorCommand(message);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.util.updater.DownloadView view : views) {
            view.showError(message);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowProgressCommand2 extends ViewCommand<org.melvorix.slots.util.updater.DownloadView> {
        public final boolean show;

        ShowProgressCommand2(boolean show) {
            super("showProgress", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(org.melvorix.slots.util.updater.DownloadView view) {
            view.showProgress(show);
        }
    }

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand2 command = new ShowProgressCommand2(show);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.util.updater.DownloadView view : views) {
            view.showProgress(show);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand2 extends ViewCommand<org.melvorix.slots.util.updater.DownloadView> {
        public final Throwable throwable;

        ShowErrorCommand2(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(org.melvorix.slots.util.updater.DownloadView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand2 command = new ShowErrorCommand2(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.util.updater.DownloadView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
