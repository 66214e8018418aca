/*
 * Moxy view-state proxy for SecurityView. Each view method builds a ViewCommand holding its
 * arguments and queues it with viewCommands.beforeApply. It then forwards the call to every
 * attached view and calls afterApply, so the command's strategy can drop what need not be kept.
 * Only showSecurityInfo and setProgressVisible use AddToEndSingleStrategy, so only the latest
 * security data and progress visibility are replayed to a view that attaches later. Promotions,
 * phone prompts, restriction notices, errors and showProgress are one-shot. They are replayed only
 * if they were queued while no view was attached.
 */
package org.melvorix.slots.feature.account.security.presentation;

import app.security.SecurityItemType;
import app.security.SecurityLevelContainer;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SecurityView$$State extends MvpViewState<SecurityView> implements SecurityView {
    @Override
    public void showPromotion(String string) {
        ShowPromotionCommand showPromotionCommand = new ShowPromotionCommand(string);
        this.viewCommands.beforeApply(showPromotionCommand);
        if (this.hasNotView()) {
            return;
        }
        for (SecurityView securityView : this.views) {
            securityView.showPromotion(string);
        }
        this.viewCommands.afterApply(showPromotionCommand);
    }

    @Override
    public void showPhoneEmpty() {
        ShowPhoneEmptyCommand showPhoneEmptyCommand = new ShowPhoneEmptyCommand();
        this.viewCommands.beforeApply(showPhoneEmptyCommand);
        if (this.hasNotView()) {
            return;
        }
        for (SecurityView securityView : this.views) {
            securityView.showPhoneEmpty();
        }
        this.viewCommands.afterApply(showPhoneEmptyCommand);
    }

    @Override
    public void showSecurityInfo(SecurityLevelContainer securityLevelContainer) {
        ShowSecurityInfoCommand showSecurityInfoCommand = new ShowSecurityInfoCommand(securityLevelContainer);
        this.viewCommands.beforeApply(showSecurityInfoCommand);
        if (this.hasNotView()) {
            return;
        }
        for (SecurityView securityView : this.views) {
            securityView.showSecurityInfo(securityLevelContainer);
        }
        this.viewCommands.afterApply(showSecurityInfoCommand);
    }

    @Override
    public void showPhoneConfirmation(String string) {
        // The phone string is passed through as given; null or empty values are not checked here.
        ShowPhoneConfirmationCommand showPhoneConfirmationCommand = new ShowPhoneConfirmationCommand(string);
        this.viewCommands.beforeApply(showPhoneConfirmationCommand);
        if (this.hasNotView()) {
            return;
        }
        for (SecurityView securityView : this.views) {
            securityView.showPhoneConfirmation(string);
        }
        this.viewCommands.afterApply(showPhoneConfirmationCommand);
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
    public void showRestrictedType(SecurityItemType securityItemType) {
        ShowRestrictedTypeCommand showRestrictedTypeCommand = new ShowRestrictedTypeCommand(securityItemType);
        this.viewCommands.beforeApply(showRestrictedTypeCommand);
        if (this.hasNotView()) {
            return;
        }
        for (SecurityView securityView : this.views) {
            securityView.showRestrictedType(securityItemType);
        }
        this.viewCommands.afterApply(showRestrictedTypeCommand);
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(showErrorCommand);
        if (this.hasNotView()) {
            return;
        }
        for (SecurityView securityView : this.views) {
            securityView.showError(throwable);
        }
        this.viewCommands.afterApply(showErrorCommand);
    }

    public class ShowErrorCommand
    extends ViewCommand<SecurityView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(SecurityView securityView) {
            securityView.showError(this.throwable);
        }
    }

    public class ShowProgressCommand
    extends ViewCommand<SecurityView> {
        public final boolean inProgress;

        ShowProgressCommand(boolean bl) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.inProgress = bl;
        }

        @Override
        public void apply(SecurityView securityView) {
            securityView.showProgress(this.inProgress);
        }
    }

    /**
     * Carries the phone string unchanged. Because it is one-shot, a view attaching after delivery
     * does not receive it again.
     */
    public class ShowPhoneConfirmationCommand
    extends ViewCommand<SecurityView> {
        public final String phone;

        ShowPhoneConfirmationCommand(String string) {
            super("showPhoneConfirmation", OneExecutionStateStrategy.class);
            this.phone = string;
        }

        @Override
        public void apply(SecurityView securityView) {
            securityView.showPhoneConfirmation(this.phone);
        }
    }

    public class ShowPhoneEmptyCommand
    extends ViewCommand<SecurityView> {
        ShowPhoneEmptyCommand() {
            super("showPhoneEmpty", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SecurityView securityView) {
            securityView.showPhoneEmpty();
        }
    }

    public class ShowPromotionCommand
    extends ViewCommand<SecurityView> {
        public final String promoCode;

        /**
         * Stores the promotion string as promoCode for a single replay.
         */
        ShowPromotionCommand(String string) {
            super("showPromotion", OneExecutionStateStrategy.class);
            this.promoCode = string;
        }

        @Override
        public void apply(SecurityView securityView) {
            securityView.showPromotion(this.promoCode);
        }
    }

    public class ShowRestrictedTypeCommand
    extends ViewCommand<SecurityView> {
        public final SecurityItemType error;

        ShowRestrictedTypeCommand(SecurityItemType securityItemType) {
            super("showRestrictedType", OneExecutionStateStrategy.class);
            this.error = securityItemType;
        }

        @Override
        public void apply(SecurityView securityView) {
            securityView.showRestrictedType(this.error);
        }
    }

    public class ShowSecurityInfoCommand
    extends ViewCommand<SecurityView> {
        /**
         * Held by reference, so the replayed container is the same object the presenter passed in.
         */
        public final SecurityLevelContainer data;

        ShowSecurityInfoCommand(SecurityLevelContainer securityLevelContainer) {
            super("showSecurityInfo", AddToEndSingleStrategy.class);
            this.data = securityLevelContainer;
        }

        @Override
        public void apply(SecurityView securityView) {
            securityView.showSecurityInfo(this.data);
        }
    }

    /**
     * Uses the same queue-then-forward order as the methods above. beforeApply must run before the
     * hasNotView check, or the call would be lost for views that attach later.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand setProgressVisibleCommand = new SetProgressVisibleCommand(visible);
        viewCommands.beforeApply(setProgressVisibleCommand);

        if (hasNotView()) return;

        for (SecurityView view : views) {
            view.setProgressVisible(visible);
        }

        viewCommands.afterApply(setProgressVisibleCommand);
    }

    public class SetProgressVisibleCommand extends ViewCommand<SecurityView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            // AddToEndSingleStrategy keeps only the newest of these commands. For example, true
            // then false leaves a single false to replay.
            super("setProgressVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(SecurityView mvpView) {
            mvpView.setProgressVisible(visible);
        }
    }
}
