package org.melvorix.slots.feature.account.security.presentation;

import app.security.SecurityItemType;
import app.security.SecurityLevelContainer;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Same replay scheme: calls made while no view is attached are queued and delivered when a view
 * attaches.
 */
public class SecurityView$$State extends MvpViewState<SecurityView> implements SecurityView {
    @Override
    public void onGetPromotion(String string) {
        OnGetPromotionCommand onGetPromotionCommand = new OnGetPromotionCommand(string);
        this.viewCommands.beforeApply(onGetPromotionCommand);
        if (this.hasNotView()) {
            return;
        }
        for (SecurityView securityView : this.views) {
            securityView.onGetPromotion(string);
        }
        this.viewCommands.afterApply(onGetPromotionCommand);
    }

    @Override
    public void showBindPhoneDialog() {
        ShowBindPhoneDialogCommand showBindPhoneDialogCommand = new ShowBindPhoneDialogCommand();
        this.viewCommands.beforeApply(showBindPhoneDialogCommand);
        // Returning here keeps the recorded command queued until a view attaches.
        if (this.hasNotView()) {
            return;
        }
        for (SecurityView securityView : this.views) {
            securityView.showBindPhoneDialog();
        }
        this.viewCommands.afterApply(showBindPhoneDialogCommand);
    }

    @Override
    public void onDataLoaded(SecurityLevelContainer securityLevelContainer) {
        OnDataLoadedCommand onDataLoadedCommand = new OnDataLoadedCommand(securityLevelContainer);
        this.viewCommands.beforeApply(onDataLoadedCommand);
        if (this.hasNotView()) {
            return;
        }
        for (SecurityView securityView : this.views) {
            securityView.onDataLoaded(securityLevelContainer);
        }
        this.viewCommands.afterApply(onDataLoadedCommand);
    }

    @Override
    public void showActivationPhoneDialog(String string) {
        ShowActivationPhoneDialogCommand showActivationPhoneDialogCommand = new ShowActivationPhoneDialogCommand(string);
        this.viewCommands.beforeApply(showActivationPhoneDialogCommand);
        if (this.hasNotView()) {
            return;
        }
        for (SecurityView securityView : this.views) {
            securityView.showActivationPhoneDialog(string);
        }
        this.viewCommands.afterApply(showActivationPhoneDialogCommand);
    }

    @Override
    public void showProgress(boolean bl) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(bl);
        this.viewCommands.beforeApply(showProgressCommand);
        if (this.hasNotView()) {
            return;
        }
        for (SecurityView securityView : this.views) {
            securityView.showProgress(bl);
        }
        this.viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showError(SecurityItemType securityItemType) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(securityItemType);
        this.viewCommands.beforeApply(showErrorCommand);
        if (this.hasNotView()) {
            return;
        }
        for (SecurityView securityView : this.views) {
            securityView.showError(securityItemType);
        }
        this.viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void onError(Throwable throwable) {
        OnErrorCommand onErrorCommand = new OnErrorCommand(throwable);
        this.viewCommands.beforeApply(onErrorCommand);
        if (this.hasNotView()) {
            return;
        }
        for (SecurityView securityView : this.views) {
            securityView.onError(throwable);
        }
        this.viewCommands.afterApply(onErrorCommand);
    }

    public class OnErrorCommand
    extends ViewCommand<SecurityView> {
        public final Throwable throwable;

        OnErrorCommand(Throwable throwable) {
            super("onError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(SecurityView securityView) {
            securityView.onError(this.throwable);
        }
    }

    public class ShowProgressCommand
    extends ViewCommand<SecurityView> {
        public final boolean inProgress;

        ShowProgressCommand(boolean bl) {
            // Progress uses OneExecutionStateStrategy. Once delivered, it is not restored to a
            // recreated view by replay.
            super("showProgress", OneExecutionStateStrategy.class);
            this.inProgress = bl;
        }

        @Override
        public void apply(SecurityView securityView) {
            securityView.showProgress(this.inProgress);
        }
    }

    public class ShowActivationPhoneDialogCommand
    extends ViewCommand<SecurityView> {
        public final String phone;

        ShowActivationPhoneDialogCommand(String string) {
            // The phone value lives in the command until delivery. Each queued call keeps its own
            // value, and queued calls are delivered in call order.
            super("showActivationPhoneDialog", OneExecutionStateStrategy.class);
            this.phone = string;
        }

        @Override
        public void apply(SecurityView securityView) {
            securityView.showActivationPhoneDialog(this.phone);
        }
    }

    public class ShowBindPhoneDialogCommand
    extends ViewCommand<SecurityView> {
        ShowBindPhoneDialogCommand() {
            super("showBindPhoneDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SecurityView securityView) {
            securityView.showBindPhoneDialog();
        }
    }

    public class OnGetPromotionCommand
    extends ViewCommand<SecurityView> {
        public final String promoCode;

        OnGetPromotionCommand(String string) {
            // The promo code is delivered once. If no view is attached, it waits and is dropped
            // after reaching the first view.
            super("onGetPromotion", OneExecutionStateStrategy.class);
            this.promoCode = string;
        }

        @Override
        public void apply(SecurityView securityView) {
            securityView.onGetPromotion(this.promoCode);
        }
    }

    public class ShowErrorCommand
    extends ViewCommand<SecurityView> {
        public final SecurityItemType error;

        ShowErrorCommand(SecurityItemType securityItemType) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = securityItemType;
        }

        @Override
        public void apply(SecurityView securityView) {
            securityView.showError(this.error);
        }
    }

    public class OnDataLoadedCommand
    extends ViewCommand<SecurityView> {
        public final SecurityLevelContainer data;

        OnDataLoadedCommand(SecurityLevelContainer securityLevelContainer) {
            // This is the only AddToEndSingleStrategy command in this class. A recreated view gets
            // the latest loaded data but none of the dialogs or errors already delivered.
            super("onDataLoaded", AddToEndSingleStrategy.class);
            this.data = securityLevelContainer;
        }

        @Override
        public void apply(SecurityView securityView) {
            securityView.onDataLoaded(this.data);
        }
    }

}
