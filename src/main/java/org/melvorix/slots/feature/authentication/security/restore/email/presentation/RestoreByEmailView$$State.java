/*
 * Queues each SkipStrategyView call as a Moxy command, sends the same call to every attached view,
 * and then lets the command's strategy decide whether it stays for views that attach later. The
 * latest progress flag is kept for replay, while an error reaches the views only once.
 */
package org.melvorix.slots.feature.authentication.security.restore.email.presentation;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ui.skipstate.SkipStrategyView;

public class RestoreByEmailView$$State extends MvpViewState<SkipStrategyView> implements SkipStrategyView
{
    @Override
    public void setProgressVisible(boolean visible)
    {
        ShowWaitDialogCommand showWaitDialogCommand = new ShowWaitDialogCommand(visible);
        viewCommands.beforeApply(showWaitDialogCommand);

        // With no view attached the method returns before afterApply. The command then stays
        // queued and is applied when a view attaches.
        if (hasNotView())
            return;

        for(SkipStrategyView view : views)
        {
            view.setProgressVisible(visible);
        }

        viewCommands.afterApply(showWaitDialogCommand);

    }

    @Override
    public void showError(Throwable throwable)
    {
        ErrorCommand errorCommand = new ErrorCommand(throwable);
        viewCommands.beforeApply(errorCommand);

        if (hasNotView())
            return;

        for(SkipStrategyView view : views)
        {
            view.showError(throwable);
        }

        viewCommands.afterApply(errorCommand);

    }

    /**
     * AddToEndSingle drops any earlier command with the same tag before queuing. For example,
     * setProgressVisible(true) followed by setProgressVisible(false) leaves only false to replay.
     */
    public class ShowWaitDialogCommand extends ViewCommand<SkipStrategyView>
    {
        public final boolean show;

        ShowWaitDialogCommand(boolean show)
        {
            super("showWaitDialog", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(SkipStrategyView view)
        {
            view.setProgressVisible(show);
        }
    }

    public class ErrorCommand extends ViewCommand<SkipStrategyView>
    {
        public final Throwable throwable;

        ErrorCommand(Throwable throwable)
        {
            // One-execution commands are removed in afterApply once views have received them, so
            // reattaching does not show the same error again.
            super("onError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(SkipStrategyView view)
        {
            view.showError(throwable);
        }
    }

}
