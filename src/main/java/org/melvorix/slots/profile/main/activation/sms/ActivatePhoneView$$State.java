/*
 * Passes PhoneActivationView calls to every attached view and keeps some of them as commands to
 * replay to views that attach later. Each public method builds a command carrying its arguments
 * and queues it through viewCommands.beforeApply. If there is no view, it returns at that point.
 * Otherwise it calls each view in views and finishes with afterApply. Most commands here use
 * OneExecutionStateStrategy, so each reaches a view only once. ShowSuccessDialogCommand uses
 * SkipStrategy and is never queued.
 */
package org.melvorix.slots.profile.main.activation.sms;

import cupis.CupisCheckResult;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import phoneactivation.PhoneActivationView;

public class ActivatePhoneView$$State
        extends MvpViewState<PhoneActivationView>
        implements PhoneActivationView {

    @Override
    public void showSuccessDialog(int res) {
        ShowSuccessDialogCommand showSuccessDialogCommand = new ShowSuccessDialogCommand(res);
        // Under SkipStrategy, beforeApply stores nothing, so this dialog is shown only if a view
        // is attached right now. Otherwise the call is lost.
        viewCommands.beforeApply(showSuccessDialogCommand);

        // Returning here skips afterApply. A OneExecutionStateStrategy command therefore stays
        // queued and is delivered to the first view that attaches.
        if (hasNotView()) return;

        // Every attached view gets the call directly, with the same arguments that were given to
        // the command.
        for (PhoneActivationView view : views) {
            view.showSuccessDialog(res);
        }

        // For OneExecutionStateStrategy commands, afterApply takes the command out of the queue. A
        // view that attaches later does not see it again.
        viewCommands.afterApply(showSuccessDialogCommand);
    }

    @Override
    public void setState(String title, ActivationState state) {
        // The title argument is stored in SetStateCommand's phone field, and apply passes it back
        // as the first argument of setState.
        SetStateCommand setStateCommand = new SetStateCommand(title, state);
        viewCommands.beforeApply(setStateCommand);

        if (hasNotView()) return;

        for (PhoneActivationView view : views) {
            view.setState(title, state);
        }

        viewCommands.afterApply(setStateCommand);
    }

    @Override
    public void showMessage(String message) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) return;

        for (PhoneActivationView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showSuccessEnabled() {
        ShowSuccessEnabledCommand showSuccessEnabledCommand = new ShowSuccessEnabledCommand();
        viewCommands.beforeApply(showSuccessEnabledCommand);

        if (hasNotView()) return;

        for (PhoneActivationView view : views) {
            view.showSuccessEnabled();
        }

        viewCommands.afterApply(showSuccessEnabledCommand);
    }

    @Override
    public void showRottenTokenError(String token) {
        ShowRottenTokenErrorCommand showRottenTokenErrorCommand = new ShowRottenTokenErrorCommand(token);
        viewCommands.beforeApply(showRottenTokenErrorCommand);

        if (hasNotView()) return;

        for (PhoneActivationView view : views) {
            view.showRottenTokenError(token);
        }

        viewCommands.afterApply(showRottenTokenErrorCommand);
    }

    @Override
    public void showWaitDialog(boolean show) {
        ShowWaitDialogCommand showWaitDialogCommand = new ShowWaitDialogCommand(show);
        viewCommands.beforeApply(showWaitDialogCommand);

        if (hasNotView()) return;

        for (PhoneActivationView view : views) {
            view.showWaitDialog(show);
        }

        viewCommands.afterApply(showWaitDialogCommand);
    }

    @Override
    public void onError(Throwable throwable) {
        OnErrorCommand onErrorCommand = new OnErrorCommand(throwable);
        viewCommands.beforeApply(onErrorCommand);

        if (hasNotView()) return;

        for (PhoneActivationView view : views) {
            view.onError(throwable);
        }

        viewCommands.afterApply(onErrorCommand);
    }

    @Override
    public void showResetCodeCopied(String reset) {
        ShowResetCodeCopiedCommand showResetCodeCopiedCommand = new ShowResetCodeCopiedCommand(reset);
        viewCommands.beforeApply(showResetCodeCopiedCommand);

        if (hasNotView()) return;

        for (PhoneActivationView view : views) {
            view.showResetCodeCopied(reset);
        }

        viewCommands.afterApply(showResetCodeCopiedCommand);
    }

    @Override
    public void successReg(long userId, String token) {
        SuccessRegCommand successRegCommand = new SuccessRegCommand(userId, token);
        viewCommands.beforeApply(successRegCommand);

        if (hasNotView()) return;

        for (PhoneActivationView view : views) {
            view.successReg(userId, token);
        }

        viewCommands.afterApply(successRegCommand);
    }

    @Override
    public void smsCodeCheckCupis(CupisCheckResult result, boolean fromDrawer, String code) {
        // All three arguments are captured in the order the view method expects: result,
        // fromDrawer, code.
        SmsCodeCheckCupisCommand smsCodeCheckCupisCommand = new SmsCodeCheckCupisCommand(result, fromDrawer, code);
        viewCommands.beforeApply(smsCodeCheckCupisCommand);

        if (hasNotView()) return;

        for (PhoneActivationView view : views) {
            view.smsCodeCheckCupis(result, fromDrawer, code);
        }

        viewCommands.afterApply(smsCodeCheckCupisCommand);
    }

    @Override
    public void smsResented(String phoneNumber, int timeout) {
        // phoneNumber and timeout are stored as phone and timeout. A replay to a view that
        // attaches later gets, for example, 60 exactly as passed, not a reduced value.
        SmsResentCommand smsResentCommand = new SmsResentCommand(phoneNumber, timeout);
        viewCommands.beforeApply(smsResentCommand);

        if (hasNotView()) return;

        for (PhoneActivationView view : views) {
            view.smsResented(phoneNumber, timeout);
        }

        viewCommands.afterApply(smsResentCommand);
    }

    /**
     * ShowWaitDialogCommand here uses OneExecutionStateStrategy, so a show value is delivered once
     * and then dropped. For example, true while no view is attached reaches the first view that
     * attaches, but the views after it do not get it.
     */
    public class ShowWaitDialogCommand extends ViewCommand<PhoneActivationView> {
        public final boolean show;

        ShowWaitDialogCommand(boolean show) {
            super("showWaitDialog", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(PhoneActivationView mvpView) {
            mvpView.showWaitDialog(this.show);
        }
    }

    /**
     * With SkipStrategy this command only exists during the live call. Its apply runs only if the
     * library replays commands from the queue, and this command is never put there.
     */
    public class ShowSuccessDialogCommand
            extends ViewCommand<PhoneActivationView> {
        /**
         * Passed unchanged to showSuccessDialog as its int argument.
         */
        public final int messageResId;

        ShowSuccessDialogCommand(int messageResId) {
            super("showSuccessDialog", SkipStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(PhoneActivationView mvpView) {
            mvpView.showSuccessDialog(this.messageResId);
        }
    }

    /**
     * Under OneExecutionStateStrategy, several setState calls made while no view is attached are
     * all queued. The next view that attaches receives them in call order, each once.
     */
    public class SetStateCommand
            extends ViewCommand<PhoneActivationView> {
        public final ActivationState state;
        public final String phone;

        /**
         * The first parameter goes into phone, and apply returns it in the same first position, so
         * argument order is kept.
         */
        SetStateCommand(String phone, ActivationState state) {
            super("setState", OneExecutionStateStrategy.class);
            this.phone = phone;
            this.state = state;
        }

        @Override
        public void apply(PhoneActivationView mvpView) {
            mvpView.setState(this.phone, this.state);
        }
    }

    public class ShowResetCodeCopiedCommand
            extends ViewCommand<PhoneActivationView> {
        /**
         * Stores the reset argument from showResetCodeCopied under the name code.
         */
        public final String code;

        ShowResetCodeCopiedCommand(String code) {
            super("showResetCodeCopied", OneExecutionStateStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(PhoneActivationView mvpView) {
            mvpView.showResetCodeCopied(this.code);
        }
    }

    /**
     * Command tag smsResented, matching the view method. Under OneExecutionStateStrategy it is
     * delivered once per call.
     */
    public class SmsResentCommand
            extends ViewCommand<PhoneActivationView> {
        public final int timeout;
        public final String phone;

        SmsResentCommand(String phone, int timeout) {
            super("smsResented", OneExecutionStateStrategy.class);
            this.phone = phone;
            this.timeout = timeout;
        }

        @Override
        public void apply(PhoneActivationView mvpView) {
            mvpView.smsResented(this.phone, this.timeout);
        }
    }

    /**
     * Carries no arguments. Each call queues its own instance, and each instance is delivered
     * once.
     */
    public class ShowSuccessEnabledCommand extends ViewCommand<PhoneActivationView> {
        ShowSuccessEnabledCommand() {
            super("showSuccessEnabled", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PhoneActivationView mvpView) {
            mvpView.showSuccessEnabled();
        }
    }

    public class ShowRottenTokenErrorCommand
            extends ViewCommand<PhoneActivationView> {
        public final String token;

        ShowRottenTokenErrorCommand(String token) {
            super("showRottenTokenError", OneExecutionStateStrategy.class);
            this.token = token;
        }

        @Override
        public void apply(PhoneActivationView mvpView) {
            mvpView.showRottenTokenError(this.token);
        }
    }

    public class ShowMessageCommand
            extends ViewCommand<PhoneActivationView> {
        public final String message;

        ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PhoneActivationView mvpView) {
            mvpView.showMessage(this.message);
        }
    }

    public class OnErrorCommand
            extends ViewCommand<PhoneActivationView> {
        /**
         * Held until the single delivery that OneExecutionStateStrategy allows.
         */
        public final Throwable throwable;

        OnErrorCommand(Throwable throwable) {
            super("onError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(PhoneActivationView mvpView) {
            mvpView.onError(this.throwable);
        }
    }

    /**
     * Keeps userId and token as one pair for successReg, and delivers them to one view at most
     * once.
     */
    public class SuccessRegCommand extends ViewCommand<PhoneActivationView> {
        public final long userId;
        public final String token;

        SuccessRegCommand(long userId, String token) {
            super("successReg", OneExecutionStateStrategy.class);
            this.userId = userId;
            this.token = token;
        }

        @Override
        public void apply(PhoneActivationView mvpView) {
            mvpView.successReg(this.userId, this.token);
        }
    }

    /**
     * Holds the result, the fromDrawer flag and the SMS code. Under OneExecutionStateStrategy the
     * check result reaches a view only once.
     */
    public class SmsCodeCheckCupisCommand extends ViewCommand<PhoneActivationView> {
        public final boolean fromDrawer;
        public final CupisCheckResult result;
        /**
         * Stores the code argument of smsCodeCheckCupis, and apply passes it back in the last
         * position.
         */
        public final String smsCode;

        SmsCodeCheckCupisCommand(CupisCheckResult result, boolean fromDrawer, String smsCode) {
            super("smsCodeCheckCupis", OneExecutionStateStrategy.class);
            this.result = result;
            this.fromDrawer = fromDrawer;
            this.smsCode = smsCode;
        }

        @Override
        public void apply(PhoneActivationView mvpView) {
            mvpView.smsCodeCheckCupis(this.result, this.fromDrawer, this.smsCode);
        }
    }
}
