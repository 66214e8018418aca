/*
 * Keeps the secret question answer screen's calls for a view that may not be attached when they
 * are made. Each method wraps its call in a command and lets the command's Moxy strategy update
 * the queue in viewCommands. It then forwards the call to every attached view and lets the
 * strategy react once the call has run. Queued commands are later replayed through their apply
 * methods when a view attaches. showEmptyState and showLevels use SkipStrategy, so only views
 * attached at call time get them; setProgressVisible keeps only its latest value, and showError
 * waits in the queue until it has run once.
 */
package org.melvorix.slots.feature.authentication.security.secretquestion.answer.presentation;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import secretanswer.SecretQuestionAnswerView;

public class SecretQuestionAnswerView$$State extends MvpViewState<SecretQuestionAnswerView> implements SecretQuestionAnswerView {
    @Override // secretanswer.SecretQuestionAnswerView
    public void showEmptyState() {
        ShowEmptyStateCommand showEmptyStateCommand = new ShowEmptyStateCommand();
        // beforeApply runs before the attach check so the strategy can queue the command even with
        // no view attached; SkipStrategy stores nothing, so this call is lost if no view is
        // attached.
        this.viewCommands.beforeApply(showEmptyStateCommand);
        // Returning here also skips afterApply, so nothing is removed from the queue until a view
        // is present.
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((SecretQuestionAnswerView) it.next()).showEmptyState();
        }
        // Reached only after at least one view was called; this is where a strategy that runs
        // commands once takes them out of the queue.
        this.viewCommands.afterApply(showEmptyStateCommand);
    }

    public class ShowEmptyStateCommand extends ViewCommand<SecretQuestionAnswerView> {
        ShowEmptyStateCommand() {
            super("showEmptyState", SkipStrategy.class);
        }

        @Override
        public void apply(SecretQuestionAnswerView secretQuestionAnswerView) {
            secretQuestionAnswerView.showEmptyState();
        }
    }

    @Override // secretanswer.SecretQuestionAnswerView
    public void showLevels() {
        ShowLevelsCommand showLevelsCommand = new ShowLevelsCommand();
        this.viewCommands.beforeApply(showLevelsCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((SecretQuestionAnswerView) it.next()).showLevels();
        }
        this.viewCommands.afterApply(showLevelsCommand);
    }

    public class ShowLevelsCommand extends ViewCommand<SecretQuestionAnswerView> {
        ShowLevelsCommand() {
            super("showLevels", SkipStrategy.class);
        }

        @Override
        public void apply(SecretQuestionAnswerView secretQuestionAnswerView) {
            secretQuestionAnswerView.showLevels();
        }
    }

    @Override // secretanswer.SecretQuestionAnswerView
    public void setProgressVisible(boolean z) {
        SetProgressVisibleCommand setProgressVisibleCommand = new SetProgressVisibleCommand(z);
        this.viewCommands.beforeApply(setProgressVisibleCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((SecretQuestionAnswerView) it.next()).setProgressVisible(z);
        }
        this.viewCommands.afterApply(setProgressVisibleCommand);
    }

    public class SetProgressVisibleCommand extends ViewCommand<SecretQuestionAnswerView> {
        public final boolean show;

        SetProgressVisibleCommand(boolean show) {
            // AddToEndSingleStrategy removes any earlier SetProgressVisibleCommand before
            // appending this one, so setProgressVisible(true) then setProgressVisible(false) while
            // detached leaves only false to replay, and it stays queued for later attaches too.
            super("setProgressVisible", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(SecretQuestionAnswerView secretQuestionAnswerView) {
            secretQuestionAnswerView.setProgressVisible(this.show);
        }
    }

    @Override // secretanswer.SecretQuestionAnswerView
    public void showError(Throwable th) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(th);
        this.viewCommands.beforeApply(showErrorCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((SecretQuestionAnswerView) it.next()).showError(th);
        }
        this.viewCommands.afterApply(showErrorCommand);
    }

    public class ShowErrorCommand extends ViewCommand<SecretQuestionAnswerView> {
        public final Throwable error;

        ShowErrorCommand(Throwable th) {
            // OneExecutionStateStrategy queues the error and drops it once it has been applied, so
            // an error raised while detached is shown on the next attach and not on the ones
            // after.
            super("showError", OneExecutionStateStrategy.class);
            this.error = th;
        }

        @Override
        public void apply(SecretQuestionAnswerView secretQuestionAnswerView) {
            secretQuestionAnswerView.showError(this.error);
        }
    }
}
