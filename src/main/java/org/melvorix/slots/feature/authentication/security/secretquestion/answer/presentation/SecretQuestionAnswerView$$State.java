package org.melvorix.slots.feature.authentication.security.secretquestion.answer.presentation;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import secretanswer.SecretQuestionAnswerView;

/**
 * View state for the secret question answer screen. Each call is queued by its strategy and sent
 * to every attached view. A view that attaches later gets the queued commands replayed.
 */
public class SecretQuestionAnswerView$$State extends MvpViewState<SecretQuestionAnswerView> implements SecretQuestionAnswerView {
    @Override // secretanswer.SecretQuestionAnswerView
    public void showAuthFailedExceptions() {
        ShowAuthFailedExceptionsCommand showAuthFailedExceptionsCommand = new ShowAuthFailedExceptionsCommand();
        // This queues before the view check, but SkipStrategy never keeps a command, so the call
        // is lost if no view is attached.
        this.viewCommands.beforeApply(showAuthFailedExceptionsCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((SecretQuestionAnswerView) it.next()).showAuthFailedExceptions();
        }
        // For one-execution commands this removes the entry after delivery; for skip commands it
        // does nothing.
        this.viewCommands.afterApply(showAuthFailedExceptionsCommand);
    }

    public class ShowAuthFailedExceptionsCommand extends ViewCommand<SecretQuestionAnswerView> {
        ShowAuthFailedExceptionsCommand() {
            // Skip strategy: a failed-auth notice sent while no view is attached is lost rather
            // than replayed on attach.
            super("showAuthFailedExceptions", SkipStrategy.class);
        }

        @Override
        public void apply(SecretQuestionAnswerView secretQuestionAnswerView) {
            secretQuestionAnswerView.showAuthFailedExceptions();
        }
    }

    @Override // secretanswer.SecretQuestionAnswerView
    public void successAuth() {
        SuccessAuthCommand successAuthCommand = new SuccessAuthCommand();
        this.viewCommands.beforeApply(successAuthCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((SecretQuestionAnswerView) it.next()).successAuth();
        }
        this.viewCommands.afterApply(successAuthCommand);
    }

    public class SuccessAuthCommand extends ViewCommand<SecretQuestionAnswerView> {
        SuccessAuthCommand() {
            // Same skip rule: a success sent while no view is attached is never delivered.
            super("successAuth", SkipStrategy.class);
        }

        @Override
        public void apply(SecretQuestionAnswerView secretQuestionAnswerView) {
            secretQuestionAnswerView.successAuth();
        }
    }

    @Override // secretanswer.SecretQuestionAnswerView
    public void showWaitDialog(boolean z) {
        ShowWaitDialogCommand showWaitDialogCommand = new ShowWaitDialogCommand(z);
        this.viewCommands.beforeApply(showWaitDialogCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((SecretQuestionAnswerView) it.next()).showWaitDialog(z);
        }
        this.viewCommands.afterApply(showWaitDialogCommand);
    }

    public class ShowWaitDialogCommand extends ViewCommand<SecretQuestionAnswerView> {
        public final boolean show;

        ShowWaitDialogCommand(boolean show) {
            // Only the newest value with this tag is kept, so a reattached view gets just the
            // latest show or hide.
            super("showWaitDialog", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(SecretQuestionAnswerView secretQuestionAnswerView) {
            secretQuestionAnswerView.showWaitDialog(this.show);
        }
    }

    @Override // secretanswer.SecretQuestionAnswerView
    public void onError(Throwable th) {
        OnErrorCommand onErrorCommand = new OnErrorCommand(th);
        this.viewCommands.beforeApply(onErrorCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((SecretQuestionAnswerView) it.next()).onError(th);
        }
        this.viewCommands.afterApply(onErrorCommand);
    }

    public class OnErrorCommand extends ViewCommand<SecretQuestionAnswerView> {
        public final Throwable error;

        OnErrorCommand(Throwable th) {
            // One execution: the error stays queued until delivered once, then afterApply removes
            // it, so it is not shown again on reattach.
            super("onError", OneExecutionStateStrategy.class);
            this.error = th;
        }

        @Override
        public void apply(SecretQuestionAnswerView secretQuestionAnswerView) {
            secretQuestionAnswerView.onError(this.error);
        }
    }
}
