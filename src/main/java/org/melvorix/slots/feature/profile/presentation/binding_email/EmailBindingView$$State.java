/*
 * Buffers LanmenoView calls for Moxy. Each method builds a command, registers it with beforeApply,
 * and only when at least one view is attached calls the same method on each view and then calls
 * afterApply. Calls made while detached stay in the command queue and reach the next view that
 * attaches through each command's apply. setProgressVisible uses AddToEndSingleStrategy, so its
 * latest value is kept and replayed to every later view; the other methods here are one-shot.
 */
package org.melvorix.slots.feature.profile.presentation.binding_email;

import app.lanmeno.view.LanmenoView;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * View-state proxy for LanmenoView. Every command here uses OneExecutionStateStrategy. Each call
 * is delivered once, either immediately or to the next view that attaches, and is never replayed
 * after that.
 */
public class EmailBindingView$$State extends MvpViewState<LanmenoView> implements LanmenoView {

    /**
     * Tagged showExitWarning, but apply calls showLoading. A loading call made while detached is
     * shown once on the next attach and not again after that.
     */
    public class ShowExitWarningCommand extends ViewCommand<LanmenoView> {
        ShowExitWarningCommand() {
            super("showExitWarning", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(LanmenoView t) {
            t.showLoading();
        }
    }

    /**
     * Tagged "showError", which differs from the "onError" tag of OneErrorCommand, so the
     * no-argument and Throwable forms of showError are queued as separate entries.
     */
    public class StartCheckCodeCommand extends ViewCommand<LanmenoView> {
        StartCheckCodeCommand() {
            super("showError", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(LanmenoView t) {
            t.showError();
        }
    }

    @Override
    public void showLoading() {
        ShowExitWarningCommand command = new ShowExitWarningCommand();
        this.viewCommands.beforeApply(command);
        // This is the same condition as an early return. afterApply sits inside the branch, so on
        // the detached path the command stays queued for replay.
        if (!hasNotView()) {
            Iterator<LanmenoView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showLoading();
            }
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Carries the int given to showLanmenoCount unchanged. Two calls made while detached are
     * both queued and applied in order.
     */
    public class ShowResendTimeCommand extends ViewCommand<LanmenoView> {
        public final int time;

        ShowResendTimeCommand(int time) {
            super("showResendTime", OneExecutionStateStrategy.class);
            this.time = time;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(LanmenoView t) {
            t.showLanmenoCount(this.time);
        }
    }

    @Override
    public void showLanmenoCount(int time) {
        ShowResendTimeCommand command = new ShowResendTimeCommand(time);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator<LanmenoView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showLanmenoCount(time);
            }
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * No data is carried; apply calls showEmpty, and each detached call adds its own queue entry.
     */
    public class OnActivatedSuccessCommand extends ViewCommand<LanmenoView> {
        OnActivatedSuccessCommand() {
            super("onActivatedSuccess", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(LanmenoView t) {
            t.showEmpty();
        }
    }

    @Override
    public void showEmpty() {
        OnActivatedSuccessCommand command = new OnActivatedSuccessCommand();
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator<LanmenoView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showEmpty();
            }
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * One-shot: a progress flag sent while detached is applied once. Unlike setProgressVisible, it
     * is not re-applied to views that attach afterwards.
     */
    public class ShowProgressCommand extends ViewCommand<LanmenoView> {
        public final boolean progress;

        ShowProgressCommand(boolean progress) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.progress = progress;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(LanmenoView t) {
            t.showProgress(this.progress);
        }
    }

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand command = new ShowProgressCommand(show);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator<LanmenoView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showProgress(show);
            }
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Carries the Throwable for a single delivery; once applied it is removed from the queue.
     */
    public class OnErrorCommand extends ViewCommand<LanmenoView> {
        public final Throwable throwable;

        OnErrorCommand(Throwable throwable) {
            super("onError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(LanmenoView t) {
            t.showError(this.throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        OnErrorCommand command = new OnErrorCommand(throwable);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator<LanmenoView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showError(throwable);
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showError() {
        StartCheckCodeCommand command = new StartCheckCodeCommand();
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator<LanmenoView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showError();
            }
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Unlike the other commands in this class, this one uses AddToEndSingleStrategy. Calling it
     * with true and then false while detached leaves only false, and that value is re-applied to
     * every view that attaches later.
     */
    public class SetProgressVisibleCommand extends ViewCommand<LanmenoView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(LanmenoView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        // The early return relies on beforeApply having already queued the command, with any
        // earlier setProgressVisible entry already replaced by the strategy.
        if (hasNotView()) return;

        for (LanmenoView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }
}
