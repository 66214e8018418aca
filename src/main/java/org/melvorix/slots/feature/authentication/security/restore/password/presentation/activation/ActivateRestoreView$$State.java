/*
 * Records every GameView call as a Moxy command before sending it to the attached views, so that a
 * view attaching later can be brought up to date by replaying the queue. Each public method builds
 * its command and passes it to beforeApply. It then calls the same method directly on each view
 * and calls afterApply so the strategy can drop commands that were delivered. Only the progress
 * flag and the message command keep their latest value for replay. The other eight commands are
 * dropped once they reach the views.
 */
package org.melvorix.slots.feature.authentication.security.restore.password.presentation.activation;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import app.gamestate2.GameView;

public class ActivateRestoreView$$State extends MvpViewState<GameView> implements GameView
{
    @Override
    public void showCount(int count)
    {
        // The count is stored in SmsSentCommand under tag "smsSent". It is one-execution, so it is
        // replayed only if no view received it here.
        SmsSentCommand smsSentCommand = new SmsSentCommand(count);
        viewCommands.beforeApply(smsSentCommand);

        // Returning here skips afterApply, so the one-execution command stays queued and is
        // applied, then removed, when a view attaches. The same early return appears in every
        // method below.
        if (hasNotView())
            return;

        for(GameView view : views)
        {
            view.showCount(count);
        }

        viewCommands.afterApply(smsSentCommand);

    }

    @Override
    public void showEmpty()
    {
        // showEmpty is recorded under tag "enableCodeField". Strategies compare this tag, not the
        // method name.
        EnableCodeFieldCommand enableCodeFieldCommand = new EnableCodeFieldCommand();
        viewCommands.beforeApply(enableCodeFieldCommand);

        if (hasNotView())
            return;

        for(GameView view : views)
        {
            view.showEmpty();
        }

        viewCommands.afterApply(enableCodeFieldCommand);

    }

    @Override
    public void showMessage(String message)
    {
        // Stored with AddToEndSingle under "showRottenTokenError". A second call replaces the
        // first, and afterApply leaves the survivor queued, so it is reapplied to each view that
        // attaches afterwards.
        RottenTokenCommand rottenTokenCommand = new RottenTokenCommand(message);
        viewCommands.beforeApply(rottenTokenCommand);

        if (hasNotView())
            return;

        for(GameView view : views)
        {
            view.showMessage(message);
        }

        viewCommands.afterApply(rottenTokenCommand);

    }

    @Override
    public void showContent()
    {
        // showContent is recorded under tag "showWrongCodeError" as a one-execution command.
        WrongCodeCommand wrongCodeCommand = new WrongCodeCommand();
        viewCommands.beforeApply(wrongCodeCommand);

        if (hasNotView())
            return;

        for(GameView view : views)
        {
            view.showContent();
        }

        viewCommands.afterApply(wrongCodeCommand);

    }

    @Override
    public void setProgressVisible(boolean visible)
    {
        // Tag "showWaitDialog" with AddToEndSingle means only the most recent visibility value
        // remains for replay.
        ShowWaitDialogCommand showWaitDialogCommand = new ShowWaitDialogCommand(visible);
        viewCommands.beforeApply(showWaitDialogCommand);

        if (hasNotView())
            return;

        for(GameView view : views)
        {
            view.setProgressVisible(visible);
        }

        viewCommands.afterApply(showWaitDialogCommand);

    }

    @Override
    public void showError()
    {
        // The no-argument showError() is recorded under "onTimerStarted". The Throwable overload
        // further down uses ErrorCommand instead, so the two overloads never replace each other.
        TimerStartedCommand timerStartedCommand = new TimerStartedCommand();
        viewCommands.beforeApply(timerStartedCommand);

        if (hasNotView())
            return;

        for(GameView view : views)
        {
            view.showError();
        }

        viewCommands.afterApply(timerStartedCommand);

    }

    @Override
    public void showLoading()
    {
        // showLoading is recorded under tag "rebindClick" as a one-execution command.
        RebindClickCommand rebindClickCommand = new RebindClickCommand();
        viewCommands.beforeApply(rebindClickCommand);

        if (hasNotView())
            return;

        for(GameView view : views)
        {
            view.showLoading();
        }

        viewCommands.afterApply(rebindClickCommand);

    }

    @Override
    public void showError(Throwable throwable)
    {
        ErrorCommand errorCommand = new ErrorCommand(throwable);
        viewCommands.beforeApply(errorCommand);

        if (hasNotView())
            return;

        for(GameView view : views)
        {
            view.showError(throwable);
        }

        viewCommands.afterApply(errorCommand);

    }

    @Override
    public void hideLoading()
    {
        // hideLoading is recorded under tag "onTimerCompleted" as a one-execution command.
        TimerCompletedCommand timerCompletedCommand = new TimerCompletedCommand();
        viewCommands.beforeApply(timerCompletedCommand);

        if (hasNotView())
            return;

        for(GameView view : views)
        {
            view.hideLoading();
        }

        viewCommands.afterApply(timerCompletedCommand);

    }

    @Override
    public void showLimit(int limit)
    {
        // The limit is stored as the seconds field. For example, showLimit(60) with no view
        // attached queues one command, which calls showLimit(60) on the first view that attaches
        // and is then removed.
        SmsResendTimeCommand smsResendTimeCommand = new SmsResendTimeCommand(limit);
        viewCommands.beforeApply(smsResendTimeCommand);

        if (hasNotView())
            return;

        for(GameView view : views)
        {
            view.showLimit(limit);
        }

        viewCommands.afterApply(smsResendTimeCommand);

    }

    public class ShowWaitDialogCommand extends ViewCommand<GameView>
    {
        public final boolean show;

        ShowWaitDialogCommand(boolean show)
        {
            super("showWaitDialog", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(GameView view)
        {
            // Replay calls setProgressVisible with the stored flag, reproducing whatever
            // visibility was last requested.
            view.setProgressVisible(show);
        }
    }

    public class ErrorCommand extends ViewCommand<GameView>
    {
        public final Throwable throwable;

        ErrorCommand(Throwable throwable)
        {
            // Tag "onError" with one-execution means a replayed error is shown once, not on every
            // reattach.
            super("onError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(GameView view)
        {
            view.showError(throwable);
        }
    }

    public class RottenTokenCommand extends ViewCommand<GameView>
    {
        public final String message;

        RottenTokenCommand(String message)
        {
            super("showRottenTokenError", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(GameView view)
        {
            view.showMessage(message);
        }
    }

    public class TimerCompletedCommand extends ViewCommand<GameView>
    {
        TimerCompletedCommand()
        {
            super("onTimerCompleted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GameView view)
        {
            // Replay calls hideLoading, matching the public hideLoading method that queued this
            // command.
            view.hideLoading();
        }
    }

    public class TimerStartedCommand extends ViewCommand<GameView>
    {
        TimerStartedCommand()
        {
            super("onTimerStarted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GameView view)
        {
            // Replay calls the no-argument showError, not the Throwable overload.
            view.showError();
        }
    }

    public class SmsResendTimeCommand extends ViewCommand<GameView>
    {
        public final int seconds;

        SmsResendTimeCommand(int seconds)
        {
            super("showSmsResendTime", OneExecutionStateStrategy.class);
            this.seconds = seconds;
        }

        @Override
        public void apply(GameView view)
        {
            // Replays the stored value through showLimit.
            view.showLimit(seconds);
        }
    }

    public class RebindClickCommand extends ViewCommand<GameView>
    {
        RebindClickCommand()
        {
            super("rebindClick", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GameView view)
        {
            view.showLoading();
        }
    }

    public class WrongCodeCommand extends ViewCommand<GameView>
    {
        WrongCodeCommand()
        {
            super("showWrongCodeError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GameView view)
        {
            view.showContent();
        }
    }

    public class EnableCodeFieldCommand extends ViewCommand<GameView>
    {
        EnableCodeFieldCommand()
        {
            super("enableCodeField", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GameView view)
        {
            view.showEmpty();
        }
    }

    public class SmsSentCommand extends ViewCommand<GameView>
    {
        public final int sentTime;

        SmsSentCommand(int sentTime)
        {
            super("smsSent", OneExecutionStateStrategy.class);
            this.sentTime = sentTime;
        }

        @Override
        public void apply(GameView view)
        {
            // Replays the stored count through showCount.
            view.showCount(sentTime);
        }
    }

}
