/*
 * Provides a Moxy view state for GameResultView. Each method turns its call into a command, queues
 * it in viewCommands and forwards the call to every attached view. The command's strategy decides
 * whether it is replayed to views that attach later. Every command except the error command uses
 * AddToEndSingleStrategy, so only its latest value is kept. The error command is queued for one
 * delivery. Command class names and tag strings do not match the view methods they replay, so the
 * apply bodies, not the names, show which call each command repeats.
 */
package org.melvorix.slots.feature.profile.presentation.activation.email;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import gameresult.GameResultView;

/**
 * The class is generic over GameResultView, so the views it holds and forwards to are
 * GameResultView instances.
 */
public class ActivateEmailView$$State extends MvpViewState<GameResultView> implements GameResultView {
    @Override
    public void showLoading() {
        // showLoading is recorded as a ShowExitWarningCommand, whose apply calls showLoading again
        // on replay.
        ShowExitWarningCommand command = new ShowExitWarningCommand();
        viewCommands.beforeApply(command);

        // With no view attached, the call returns before afterApply, leaving the command queued so
        // it can be delivered on attach.
        if (hasNotView()) return;
        for (GameResultView view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(command);
    }
    
    @Override
    public void showMessage2(String message) {
        ShowTokenErrorCommand command = new ShowTokenErrorCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (GameResultView view : views) {
            view.showMessage2(message);
        }
        viewCommands.afterApply(command);
    }
    
    @Override
    public void hideLoading() {
        // hideLoading and showLoading use different command classes, so a queue replacing commands
        // by class can hold both at once. On replay they run in the order they were queued.
        EnableCheckCodeCommand command = new EnableCheckCodeCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (GameResultView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(command);
    }
    
    @Override
    public void showMessage(String message) {
        ShowRottenTokenErrorCommand command = new ShowRottenTokenErrorCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (GameResultView view : views) {
            view.showMessage(message);
        }
        viewCommands.afterApply(command);
    }
    
    @Override
    public void setProgressVisible(boolean show) {
        // The boolean travels through ShowWaitDialogCommand.show, so a replay restores the last
        // requested progress state.
        ShowWaitDialogCommand command = new ShowWaitDialogCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (GameResultView view : views) {
            view.setProgressVisible(show);
        }
        viewCommands.afterApply(command);
    }
    
    @Override
    public void showError(Throwable throwable) {
        // Only this method uses OneExecutionStateStrategy. A queued error is removed once it
        // reaches a view, so it is not shown a second time.
        OnErrorCommand command = new OnErrorCommand(throwable);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (GameResultView view : views) {
            view.showError(throwable);
        }
        viewCommands.afterApply(command);
    }
    
    @Override
    public void showTimerMessage(long value, String unit) {
        // Both value and unit are captured, so a reattached view gets the same timer message
        // again, not a recalculated one.
        OnRegisterSuccessCommand command = new OnRegisterSuccessCommand(value, unit);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (GameResultView view : views) {
            view.showTimerMessage(value, unit);
        }
        viewCommands.afterApply(command);
    }
    
    @Override
    public void showBalance(int secondsToNewSms) {
        // The int is stored as secondsToNewSms and later passed back to showBalance unchanged. For
        // example, 30 goes in and showBalance(30) is replayed.
        ShowSmsResendTimeCommand command = new ShowSmsResendTimeCommand(secondsToNewSms);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (GameResultView view : views) {
            view.showBalance(secondsToNewSms);
        }
        viewCommands.afterApply(command);
    }
    
    /**
     * Carries no data. The tag passed to super is only a label and has no effect on which view
     * method apply calls.
     */
    public class ShowExitWarningCommand extends ViewCommand<GameResultView> {
        ShowExitWarningCommand() {
            super("showExitWarning", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(GameResultView view) {
            view.showLoading();
        }
    }
    
    public class ShowTokenErrorCommand extends ViewCommand<GameResultView> {
        public final String message;

        ShowTokenErrorCommand(String message) {
            super("showTokenError", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(GameResultView view) {
            view.showMessage2(message);
        }
    }
    
    public class EnableCheckCodeCommand extends ViewCommand<GameResultView> {
        EnableCheckCodeCommand() {
            super("enableCheckCode", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(GameResultView view) {
            view.hideLoading();
        }
    }
    
    public class ShowRottenTokenErrorCommand extends ViewCommand<GameResultView> {
        public final String message;

        ShowRottenTokenErrorCommand(String message) {
            super("showRottenTokenError", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(GameResultView view) {
            view.showMessage(message);
        }
    }
    
    public class ShowWaitDialogCommand extends ViewCommand<GameResultView> {
        public final boolean show;

        ShowWaitDialogCommand(boolean show) {
            super("showWaitDialog", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(GameResultView view) {
            view.setProgressVisible(show);
        }
    }
    
    public class OnErrorCommand extends ViewCommand<GameResultView> {
        public final Throwable error;

        OnErrorCommand(Throwable error) {
            // This OnErrorCommand is a separate inner class from the one in PaymentView$$State.
            // Each state queues only its own commands.
            super("onError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(GameResultView view) {
            view.showError(error);
        }
    }
    
    public class OnRegisterSuccessCommand extends ViewCommand<GameResultView> {
        public final long value;
        public final String unit;

        /**
         * The constructor parameter aValue is copied into the public field value, which apply
         * passes on as the first argument of showTimerMessage.
         */
        OnRegisterSuccessCommand(long aValue, String unit) {
            super("onRegisterSuccess", AddToEndSingleStrategy.class);
            this.value = aValue;
            this.unit = unit;
        }

        @Override
        public void apply(GameResultView view) {
            view.showTimerMessage(value, unit);
        }
    }
    
    /**
     * Replaying this command calls showBalance with the stored int. Because of
     * AddToEndSingleStrategy, a newer call replaces the older queued value.
     */
    public class ShowSmsResendTimeCommand extends ViewCommand<GameResultView> {
        public final int secondsToNewSms;

        ShowSmsResendTimeCommand(int secondsToNewSms) {
            super("showSmsResendTime", AddToEndSingleStrategy.class);
            this.secondsToNewSms = secondsToNewSms;
        }

        @Override
        public void apply(GameResultView view) {
            view.showBalance(secondsToNewSms);
        }
    }
    
}
