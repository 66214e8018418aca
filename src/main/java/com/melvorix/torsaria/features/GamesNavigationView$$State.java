/*
 * Sits between a presenter and its GamesStateView instances using Moxy's view-state command queue.
 * Each call wraps its arguments in a ViewCommand and registers it with viewCommands.beforeApply.
 * If any views are attached, the call is then forwarded to each of them and afterApply is
 * reported. With no view attached, the method returns right after beforeApply, which leaves the
 * command for the queue to replay when a view attaches.
 */
package com.melvorix.torsaria.features;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import app.games.di.GamesStateView;

public class GamesNavigationView$$State extends MvpViewState<GamesStateView> implements GamesStateView {

    public class NavigateCommand extends ViewCommand<GamesStateView> {
        NavigateCommand() {
            // OneExecutionStateStrategy keeps the command only until it has run once, so
            // navigation is not repeated when a view attaches again.
            super("navigate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GamesStateView mvpView) {
            mvpView.showGameScreen();
        }
    }

    @Override
    public void showGameScreen() {
        NavigateCommand navigateCommand = new NavigateCommand();
        this.viewCommands.beforeApply(navigateCommand);

        // Returning here skips afterApply, so the command stays queued and is applied to the next
        // view that attaches.
        if (hasNotView()) {
            return;
        }

        for (GamesStateView view : this.views) {
            view.showGameScreen();
        }
        this.viewCommands.afterApply(navigateCommand);
    }

    public class OnErrorCommand extends ViewCommand<GamesStateView> {
        public final Throwable error;

        OnErrorCommand(Throwable error) {
            super("onError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(GamesStateView mvpView) {
            mvpView.showError(error);
        }
    }

    @Override
    public void showError(Throwable error) {
        OnErrorCommand onErrorCommand = new OnErrorCommand(error);
        this.viewCommands.beforeApply(onErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (GamesStateView view : this.views) {
            view.showError(error);
        }
        this.viewCommands.afterApply(onErrorCommand);
    }

    public class SetProgressVisibleCommand extends ViewCommand<GamesStateView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            // AddToEndSingleStrategy drops any earlier command of this type and keeps the new one.
            // A view that attaches again gets only the latest visibility: for example, calling
            // true and then false replays just false.
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(GamesStateView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (GamesStateView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }
}
