/*
 * Buffers the calls that the secret question creation presenter makes on its view, so a view that
 * attaches later can catch up. Each call becomes a command that goes through
 * viewCommands.beforeApply and is forwarded to all attached views. It then passes through
 * afterApply. With no view attached, the method returns after queuing, and the command's apply
 * replays it on the next attach. The wait dialog flag and the item list each keep only their
 * latest value; an error is kept until it has been shown once.
 */
package org.melvorix.slots.feature.authentication.security.secretquestion.create.presentation;

import org.melvorix.slots.feature.base.presentation.dialog.bottomtextlist.BottomTextItem;
import secretquestion.SecretQuestionView;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SecretQuestionView$$State extends MvpViewState<SecretQuestionView> implements SecretQuestionView {
    @Override // secretquestion.SecretQuestionView
    public void showWaitDialog(boolean z) {
        ShowWaitDialogCommand showWaitDialogCommand = new ShowWaitDialogCommand(z);
        this.viewCommands.beforeApply(showWaitDialogCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((SecretQuestionView) it.next()).showWaitDialog(z);
        }
        this.viewCommands.afterApply(showWaitDialogCommand);
    }

    public class ShowWaitDialogCommand extends ViewCommand<SecretQuestionView> {
        public final boolean isShow;

        ShowWaitDialogCommand(boolean z) {
            // showWaitDialog(true) followed by showWaitDialog(false) while detached leaves only
            // the false command queued, so an attaching view is told to hide the dialog.
            super("showWaitDialog", AddToEndSingleStrategy.class);
            this.isShow = z;
        }

        @Override
        public void apply(SecretQuestionView secretQuestionView) {
            secretQuestionView.showWaitDialog(this.isShow);
        }
    }

    @Override // secretquestion.SecretQuestionView
    public void onError(Throwable th) {
        OnErrorCommand onErrorCommand = new OnErrorCommand(th);
        this.viewCommands.beforeApply(onErrorCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((SecretQuestionView) it.next()).onError(th);
        }
        this.viewCommands.afterApply(onErrorCommand);
    }

    public class OnErrorCommand extends ViewCommand<SecretQuestionView> {
        public final Throwable error;

        OnErrorCommand(Throwable th) {
            // Queued until applied once, so an error raised with no view attached still reaches
            // the next view to attach and is then dropped.
            super("onError", OneExecutionStateStrategy.class);
            this.error = th;
        }

        @Override
        public void apply(SecretQuestionView secretQuestionView) {
            secretQuestionView.onError(this.error);
        }
    }

    @Override // secretquestion.SecretQuestionView
    public void updateItems(List<BottomTextItem> list) {
        UpdateItemsCommand updateItemsCommand = new UpdateItemsCommand(list);
        this.viewCommands.beforeApply(updateItemsCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((SecretQuestionView) it.next()).updateItems(list);
        }
        this.viewCommands.afterApply(updateItemsCommand);
    }

    public class UpdateItemsCommand extends ViewCommand<SecretQuestionView> {
        public final List<BottomTextItem> items;

        UpdateItemsCommand(List<BottomTextItem> list) {
            // updateItems(listA) then updateItems(listB) while detached leaves only listB queued,
            // because AddToEndSingleStrategy keeps one command of this class.
            super("updateItems", AddToEndSingleStrategy.class);
            // Only the reference is held, so a replay passes the same list object, including any
            // changes made to it after this call.
            this.items = list;
        }

        @Override
        public void apply(SecretQuestionView secretQuestionView) {
            secretQuestionView.updateItems(this.items);
        }
    }
}
