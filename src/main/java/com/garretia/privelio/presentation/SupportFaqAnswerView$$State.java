/*
 * Buffers RateView calls for a presenter: each of the five interface methods wraps its arguments
 * in a nested command and records it with beforeApply. When views are attached, it then forwards
 * the call to each one and calls afterApply. FaqErrorCommand is the only one-shot command; the
 * other four use AddToEndSingleStrategy and stay queued, so a reattached view replays the latest
 * value of each.
 */
package com.garretia.privelio.presentation;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * views and viewCommands come from MvpViewState and hold the attached RateView instances and the
 * replay queue.
 */
public class SupportFaqAnswerView$$State extends MvpViewState<RateView> implements RateView {
    /**
     * ShowProgressCommand keeps only the newest flag, so setRated(true) then setRated(false) while
     * detached replays false.
     */
    @Override
    public void setRated(boolean isRated) {
        ViewCommand<RateView> viewCommand = new SupportFaqAnswerView$$State.ShowProgressCommand(isRated);
        this.viewCommands.beforeApply(viewCommand);
        if (!this.hasNotView()) {
            Iterator<RateView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RateView view = iterator.next();
                view.setRated(isRated);
            }

            this.viewCommands.afterApply(viewCommand);
        }
    }

    /**
     * ShowEmptyViewCommand stays queued after delivery, so each later view also runs dismiss.
     */
    @Override
    public void dismiss() {
        ViewCommand<RateView> viewCommand = new SupportFaqAnswerView$$State.ShowEmptyViewCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (!this.hasNotView()) {
            Iterator<RateView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RateView view = iterator.next();
                view.dismiss();
            }

            this.viewCommands.afterApply(viewCommand);
        }
    }

    /**
     * The comment string is stored in ShowAnswerCommand; only the latest one is replayed.
     */
    @Override
    public void showComment(String comment) {
        ViewCommand<RateView> viewCommand = new SupportFaqAnswerView$$State.ShowAnswerCommand(comment);
        this.viewCommands.beforeApply(viewCommand);
        if (!this.hasNotView()) {
            Iterator<RateView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RateView view = iterator.next();
                view.showComment(comment);
            }

            this.viewCommands.afterApply(viewCommand);
        }
    }

    /**
     * FaqErrorCommand is one-shot, so each Throwable reaches the views at most once through the
     * queue.
     */
    @Override
    public void showError(Throwable value) {
        ViewCommand<RateView> viewCommand = new SupportFaqAnswerView$$State.FaqErrorCommand(value);
        this.viewCommands.beforeApply(viewCommand);
        if (!this.hasNotView()) {
            Iterator<RateView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RateView view = iterator.next();
                view.showError(value);
            }

            this.viewCommands.afterApply(viewCommand);
        }
    }

    public class FaqErrorCommand extends ViewCommand<RateView> {
          public final Throwable error;

          FaqErrorCommand(Throwable error) {
            super("onError", OneExecutionStateStrategy.class);
            this.error = error;
        }

          @Override
          public void apply(RateView view) {
            view.showError(this.error);
        }
      }

    public class ShowAnswerCommand extends ViewCommand<RateView> {
          public final String answer;

          ShowAnswerCommand(String answer) {
            super("showAnswer", AddToEndSingleStrategy.class);
            this.answer = answer;
        }

          @Override
          public void apply(RateView view) {
            view.showComment(this.answer);
        }
      }

    public class ShowEmptyViewCommand extends ViewCommand<RateView> {
          ShowEmptyViewCommand() {
            super("showEmptyView", AddToEndSingleStrategy.class);
        }

          @Override
          public void apply(RateView view) {
            view.dismiss();
        }
      }

    /**
     * Its field visible receives the isRated value and is passed back to setRated on replay.
     */
    public class ShowProgressCommand extends ViewCommand<RateView> {
          public final boolean visible;

          ShowProgressCommand(boolean visible) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

          @Override
          public void apply(RateView view) {
            view.setRated(this.visible);
        }
      }

    public class SetProgressVisibleCommand extends ViewCommand<RateView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(RateView view) {
            view.setProgressVisible(visible);
        }
    }

    /**
     * SetProgressVisibleCommand is a separate class from ShowProgressCommand, so the setRated and
     * setProgressVisible values are kept in the queue independently.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (RateView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }
}
