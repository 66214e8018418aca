/*
 * Implements PaymentView as a Moxy view state: every view call is wrapped in a command object,
 * queued in viewCommands and sent to each attached view. When no view is attached, the command
 * stays queued and is replayed when a view attaches later. The strategy named in each command's
 * constructor decides what the queue keeps. AddToEndSingleStrategy keeps only the latest command
 * of that class. OneExecutionStateStrategy drops the command once it has been applied.
 */
package org.melvorix.slots.feature.payment.presentetion;

import java.util.Map;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PaymentView$$State extends MvpViewState<PaymentView> implements PaymentView {
    @Override
    public void showPaymentPage(String payInUrl, Map<String, String> headers) {
        OnPayInUrlLoadedCommand command = new OnPayInUrlLoadedCommand(payInUrl, headers);
        // The command is queued before any view is checked, so a call made while the screen is
        // detached is still remembered.
        viewCommands.beforeApply(command);

        // The early return skips afterApply. For a one-shot command, that keeps it queued until a
        // view receives it.
        if (hasNotView()) return;
        for (PaymentView view : views) {
            view.showPaymentPage(payInUrl, headers);
        }
        // For OneExecutionStateStrategy commands this removes the entry that was just delivered.
        // For AddToEndSingleStrategy it leaves the queue unchanged.
        viewCommands.afterApply(command);
    }
    
    @Override
    public void showExternalPage(String url, Map<String, String> headers) {
        RefreshAndLoadCommand command = new RefreshAndLoadCommand(url, headers);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (PaymentView view : views) {
            view.showExternalPage(url, headers);
        }
        viewCommands.afterApply(command);
    }
    
    @Override
    public void showError(Throwable throwable) {
        OnErrorCommand command = new OnErrorCommand(throwable);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (PaymentView view : views) {
            view.showError(throwable);
        }
        viewCommands.afterApply(command);
    }
    
    @Override
    public void showUserValidationError() {
        ShowUserValidationErrorCommand command = new ShowUserValidationErrorCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (PaymentView view : views) {
            view.showUserValidationError();
        }
        viewCommands.afterApply(command);
    }
    
    public class OnPayInUrlLoadedCommand extends ViewCommand<PaymentView> {
        public final String payInUrl;
        public final Map<String, String> queryParams;

        OnPayInUrlLoadedCommand(String payInUrl, Map<String, String> queryParams) {
            // With AddToEndSingleStrategy, loading a second pay-in URL replaces the earlier
            // command, so a reattached view reloads only the most recent page and headers.
            super("onPayInUrlLoaded", AddToEndSingleStrategy.class);
            this.payInUrl = payInUrl;
            this.queryParams = queryParams;
        }

        @Override
        public void apply(PaymentView view) {
            view.showPaymentPage(payInUrl, queryParams);
        }
    }
    
    public class RefreshAndLoadCommand extends ViewCommand<PaymentView> {
        public final String url;
        public final Map<String, String> queryParams;

        RefreshAndLoadCommand(String url, Map<String, String> queryParams) {
            super("refreshAndLoad", AddToEndSingleStrategy.class);
            this.url = url;
            this.queryParams = queryParams;
        }

        @Override
        public void apply(PaymentView view) {
            view.showExternalPage(url, queryParams);
        }
    }
    
    public class OnErrorCommand extends ViewCommand<PaymentView> {
        public final Throwable error;

        OnErrorCommand(Throwable error) {
            // Errors use OneExecutionStateStrategy, so an error is shown once and not shown again
            // when the view is recreated.
            super("onError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(PaymentView view) {
            view.showError(error);
        }
    }
    
    public class ShowUserValidationErrorCommand extends ViewCommand<PaymentView> {
        ShowUserValidationErrorCommand() {
            // There are no fields to store, so repeated calls collapse to a single queued command
            // that replays the validation error.
            super("showUserValidationError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PaymentView view) {
            view.showUserValidationError();
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand setProgressVisibleCommand = new SetProgressVisibleCommand(visible);
        viewCommands.beforeApply(setProgressVisibleCommand);

        if (hasNotView()) return;

        for (PaymentView view : views) {
            view.setProgressVisible(visible);
        }

        viewCommands.afterApply(setProgressVisibleCommand);
    }

    public class SetProgressVisibleCommand extends ViewCommand<PaymentView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            // Only the last visibility value survives in the queue. After setProgressVisible(true)
            // and then setProgressVisible(false), a reattached view receives just false.
            super("setProgressVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(PaymentView mvpView) {
            mvpView.setProgressVisible(visible);
        }
    }
}
