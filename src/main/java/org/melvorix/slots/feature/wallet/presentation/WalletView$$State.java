package org.melvorix.slots.feature.wallet.presentation;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each WalletView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class WalletView$$State extends MvpViewState<org.melvorix.slots.feature.wallet.presentation.WalletView> implements org.melvorix.slots.feature.wallet.presentation.WalletView {

    public class SetAddWalletVisibleCommand extends ViewCommand<org.melvorix.slots.feature.wallet.presentation.WalletView> {
        public final boolean isVisible;

        SetAddWalletVisibleCommand(boolean isVisible) {
            super("setAddWalletVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(org.melvorix.slots.feature.wallet.presentation.WalletView view) {
            view.setAddWalletVisible(isVisible);
        }
    }

    @Override
    public void setAddWalletVisible(boolean isVisible) {
        SetAddWalletVisibleCommand command = new SetAddWalletVisibleCommand(isVisible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.wallet.presentation.WalletView view : views) {
            view.setAddWalletVisible(isVisible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowActiveWalletCommand extends ViewCommand<org.melvorix.slots.feature.wallet.presentation.WalletView> {
        public final wallet2.WalletBalance balance;

        ShowActiveWalletCommand(wallet2.WalletBalance balance) {
            super("showActiveWallet", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.balance = balance;
        }

        @Override
        public void apply(org.melvorix.slots.feature.wallet.presentation.WalletView view) {
            view.showActiveWallet(balance);
        }
    }

    @Override
    public void showActiveWallet(wallet2.WalletBalance balance) {
        ShowActiveWalletCommand command = new ShowActiveWalletCommand(balance);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.wallet.presentation.WalletView view : views) {
            view.showActiveWallet(balance);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowInactiveWalletsCommand extends ViewCommand<org.melvorix.slots.feature.wallet.presentation.WalletView> {
        public final java.util.List<wallet2.WalletBalance> balances;

        ShowInactiveWalletsCommand(java.util.List<wallet2.WalletBalance> balances) {
            super("showInactiveWallets", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.balances = balances;
        }

        @Override
        public void apply(org.melvorix.slots.feature.wallet.presentation.WalletView view) {
            view.showInactiveWallets(balances);
        }
    }

    @Override
    public void showInactiveWallets(java.util.List<wallet2.WalletBalance> balances) {
        ShowInactiveWalletsCommand command = new ShowInactiveWalletsCommand(balances);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.wallet.presentation.WalletView view : views) {
            view.showInactiveWallets(balances);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowCantAddWalletMessageCommand extends ViewCommand<org.melvorix.slots.feature.wallet.presentation.WalletView> {
        ShowCantAddWalletMessageCommand() {
            super("showCantAddWalletMessage", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(org.melvorix.slots.feature.wallet.presentation.WalletView view) {
            view.showCantAddWalletMessage();
        }
    }

    @Override
    public void showCantAddWalletMessage() {
        ShowCantAddWalletMessageCommand command = new ShowCantAddWalletMessageCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.wallet.presentation.WalletView view : views) {
            view.showCantAddWalletMessage();
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<org.melvorix.slots.feature.wallet.presentation.WalletView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(org.melvorix.slots.feature.wallet.presentation.WalletView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.wallet.presentation.WalletView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<org.melvorix.slots.feature.wallet.presentation.WalletView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(org.melvorix.slots.feature.wallet.presentation.WalletView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.wallet.presentation.WalletView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
