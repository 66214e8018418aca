/*
 * Buffers calls on PhoneCodeView and forwards them to views through Moxy's view-state queue. Each
 * public method wraps its arguments in a ViewCommand and passes it to viewCommands.beforeApply, so
 * the command's strategy can record it. If no view is attached the method returns; otherwise it
 * calls the same method on every attached view and then calls afterApply. Commands left in the
 * queue are replayed through their apply method when a view attaches, so each command must hand
 * its stored fields back in the order the target method expects.
 */
package org.melvorix.slots.feature.profile.presentation.activation.sms;

import app.activation.PhoneCodeView;
import app.activation.SendStatus;
import app.game.identification.IdentificationType;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class ActivatePhoneView$$State extends MvpViewState<PhoneCodeView> implements PhoneCodeView {
    @Override
    public void showSendStatus(String phoneCode, SendStatus status) {
        // Recorded under the setState tag with OneExecutionStateStrategy: a call made while no
        // view is attached waits in the queue and is delivered once, to the next view that
        // attaches.
        SetStateCommand command = new SetStateCommand(phoneCode, status);
        // beforeApply must run before the attached check so that a call made while detached is
        // already queued; if it moved below the return, such calls would be lost.
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PhoneCodeView view : this.views) {
            view.showSendStatus(phoneCode, status);
        }
        // afterApply is skipped on the early return, so a one-shot command stays queued until
        // replay applies it.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showCaptchaDialog(IdentificationType identificationType, boolean isPhoneFormat, String newBonusId) {
        // The command keeps identificationType, isPhoneFormat and newBonusId in fields named
        // request, code and result, and apply passes them back in that same order.
        SmsCodeCheckCupisCommand command = new SmsCodeCheckCupisCommand(identificationType, isPhoneFormat, newBonusId);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PhoneCodeView view : this.views) {
            view.showCaptchaDialog(identificationType,isPhoneFormat, newBonusId);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showResendTimer(int timer) {
        // This command uses SkipStrategy, so a timer value sent while no view is attached is
        // dropped rather than queued. For example, a value of 30 sent while detached never reaches
        // a view that attaches later.
        ShowSuccessDialogCommand command = new ShowSuccessDialogCommand(timer);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PhoneCodeView view : this.views) {
            view.showResendTimer(timer);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String message) {
        // Stored with AddToEndSingleStrategy under the showRottenTokenError tag, so only the
        // latest message is kept and re-applied to each later view. Calling with "A" and then "B"
        // leaves just "B" for replay.
        ShowRottenTokenErrorCommand command = new ShowRottenTokenErrorCommand(message);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PhoneCodeView view : this.views) {
            view.showMessage(message);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showCodeSent() {
        // The command carries no data. Each detached call is queued separately, so two calls made
        // while detached make showCodeSent run twice on the next attach.
        ShowSuccessEnabledCommand command = new ShowSuccessEnabledCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PhoneCodeView view : this.views) {
            view.showCodeSent();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showPhoneCodeHint(String phone, int timer) {
        // phone and timer are stored in the fields message and success, in that order, which is
        // the order apply uses to call showPhoneCodeHint.
        SmsResentCommand command = new SmsResentCommand(phone, timer);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PhoneCodeView view : this.views) {
            view.showPhoneCodeHint(phone, timer);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showPhoneNumber(String phone) {
        ShowResetCodeCopiedCommand command = new ShowResetCodeCopiedCommand(phone);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PhoneCodeView view : this.views) {
            view.showPhoneNumber(phone);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Uses AddToEndSingleStrategy under the showWaitDialog tag. A new call replaces the earlier
     * entry with that tag, so a view that attaches later receives only the last visibility value.
     */
    public class ShowWaitDialogCommand extends ViewCommand<PhoneCodeView> {
        public final boolean show;

        ShowWaitDialogCommand( boolean show2) {
            super("showWaitDialog", AddToEndSingleStrategy.class);
            this.show = show2;
        }

        @Override 
        public void apply(PhoneCodeView t) {
            t.setProgressVisible(this.show);
        }
    }

    @Override
    public void setProgressVisible(boolean show2) {
        ShowWaitDialogCommand command = new ShowWaitDialogCommand(show2);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PhoneCodeView view : this.views) {
            view.setProgressVisible(show2);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Tagged showMessage but applied as showErrorMessage, and it is one-shot. Its tag differs from
     * showRottenTokenError, so error messages and plain messages never replace each other in the
     * queue.
     */
    public class ShowMessageCommand extends ViewCommand<PhoneCodeView> {
        public final String message;

        ShowMessageCommand( String message2) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message2;
        }

        @Override 
        public void apply(PhoneCodeView t) {
            t.showErrorMessage(this.message);
        }
    }

    @Override
    public void showErrorMessage(String errorMsg) {
        ShowMessageCommand command = new ShowMessageCommand(errorMsg);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PhoneCodeView view : this.views) {
            view.showErrorMessage(errorMsg);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * One-shot carrier for showError; the stored Throwable reaches at most one replay.
     */
    public class OnErrorCommand extends ViewCommand<PhoneCodeView> {
        public final Throwable throwable;

        OnErrorCommand( Throwable throwable2) {
            super("onError", OneExecutionStateStrategy.class);
            this.throwable = throwable2;
        }

        @Override 
        public void apply(PhoneCodeView t) {
            t.showError(this.throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        OnErrorCommand command = new OnErrorCommand(throwable);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PhoneCodeView view : this.views) {
            view.showError(throwable);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * The constructor parameters are named date and status, but they fill the fields status (the
     * long) and phone (the String). apply passes them to showUserPhone as expires first and then
     * phone, which matches the argument order of showUserPhone.
     */
    public class SuccessRegCommand extends ViewCommand<PhoneCodeView> {
        public final long status;
        public final String phone;

        SuccessRegCommand( long  date,  String status) {
            super("successReg", OneExecutionStateStrategy.class);
            this.status = date;
            this.phone = status;
        }

        @Override 
        public void apply(PhoneCodeView t) {
            t.showUserPhone(this.status, this.phone);
        }
    }

    @Override
    public void showUserPhone(long expires, String phone) {
        SuccessRegCommand command = new SuccessRegCommand(expires, phone);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PhoneCodeView view : this.views) {
            view.showUserPhone(expires, phone);
        }
        this.viewCommands.afterApply(command);
    }

    public class SetStateCommand extends ViewCommand<PhoneCodeView> {
        public final String phoneCode;
        public final SendStatus status;

        SetStateCommand( String phoneCode2,  SendStatus status2) {
            super("setState", OneExecutionStateStrategy.class);
            this.phoneCode = phoneCode2;
            this.status = status2;
        }

        @Override 
        public void apply(PhoneCodeView t) {
            t.showSendStatus(this.phoneCode, this.status);
        }
    }

    public class SmsResentCommand extends ViewCommand<PhoneCodeView> {
        public final String message;
        public final int success;

        SmsResentCommand( String message2,  int success2) {
            super("smsResented", OneExecutionStateStrategy.class);
            this.message = message2;
            this.success = success2;
        }

        @Override 
        public void apply(PhoneCodeView t) {
            t.showPhoneCodeHint(this.message, this.success);
        }
    }

    /**
     * request holds the identification type, code holds the isPhoneFormat flag and result holds
     * newBonusId, all passed unchanged to showCaptchaDialog.
     */
    public class SmsCodeCheckCupisCommand extends ViewCommand<PhoneCodeView> {
        public final IdentificationType request;
        public final boolean code;
        public final String result;

        SmsCodeCheckCupisCommand( IdentificationType identificationType,  boolean code2,  String result2) {
            super("smsCodeCheckCupis", OneExecutionStateStrategy.class);
            this.request = identificationType;
            this.code = code2;
            this.result = result2;
        }

        @Override
        public void apply(PhoneCodeView t) {
            t.showCaptchaDialog(this.request, this.code, this.result);
        }
    }

    public class ShowResetCodeCopiedCommand extends ViewCommand<PhoneCodeView> {
        public final String key;

        ShowResetCodeCopiedCommand( String key2) {
            super("showResetCodeCopied", OneExecutionStateStrategy.class);
            this.key = key2;
        }

        @Override 
        public void apply(PhoneCodeView t) {
            t.showPhoneNumber(this.key);
        }
    }

    /**
     * SkipStrategy never stores this command, so apply is not reached through state replay. The
     * timer reaches views only through the direct loop in showResendTimer.
     */
    public class ShowSuccessDialogCommand extends ViewCommand<PhoneCodeView> {
        public final int type;

        ShowSuccessDialogCommand( int type2) {
            super("showSuccessDialog", SkipStrategy.class);
            this.type = type2;
        }

        @Override 
        public void apply(PhoneCodeView t) {
            t.showResendTimer(this.type);
        }
    }

    /**
     * OneExecutionStateStrategy appends each instance, so repeated detached calls are not merged.
     */
    public class ShowSuccessEnabledCommand extends ViewCommand<PhoneCodeView> {
        ShowSuccessEnabledCommand() {
            super("showSuccessEnabled", OneExecutionStateStrategy.class);
        }

        @Override 
        public void apply(PhoneCodeView t) {
            t.showCodeSent();
        }
    }

    /**
     * This tag and strategy are shared only with showMessage. The newest entry replaces the older
     * one and stays in the queue after it is applied.
     */
    public class ShowRottenTokenErrorCommand extends ViewCommand<PhoneCodeView> {
        public final String type;

        ShowRottenTokenErrorCommand( String type2) {
            super("showRottenTokenError", AddToEndSingleStrategy.class);
            this.type = type2;
        }

        @Override 
        public void apply(PhoneCodeView t) {
            t.showMessage(this.type);
        }
    }
}
