package org.melvorix.slots.feature.casino.casinowallet.presentation;

import com.melvorix.onexuser.data.models.user.UserPhoneState;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records each WalletAddGetMoneyView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class WalletAddGetMoneyView$$State extends MvpViewState<WalletAddGetMoneyView> implements WalletAddGetMoneyView {

    public class ShowPhoneStateCommand extends ViewCommand<WalletAddGetMoneyView> {
        public final UserPhoneState phoneState;

        ShowPhoneStateCommand(UserPhoneState phoneState) {
            super("showPhoneState", SkipStrategy.class);
            this.phoneState = phoneState;
        }

        @Override
        public void apply(WalletAddGetMoneyView view) {
            view.showPhoneState(phoneState);
        }
    }

    @Override
    public void showPhoneState(UserPhoneState phoneState) {
        ShowPhoneStateCommand command = new ShowPhoneStateCommand(phoneState);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (WalletAddGetMoneyView view : views) {
            view.showPhoneState(phoneState);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<WalletAddGetMoneyView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", SkipStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(WalletAddGetMoneyView view) {
            view.showProgress(show);
        }
    }

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand command = new ShowProgressCommand(show);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (WalletAddGetMoneyView view : views) {
            view.showProgress(show);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<WalletAddGetMoneyView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(WalletAddGetMoneyView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (WalletAddGetMoneyView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<WalletAddGetMoneyView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(WalletAddGetMoneyView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (WalletAddGetMoneyView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
