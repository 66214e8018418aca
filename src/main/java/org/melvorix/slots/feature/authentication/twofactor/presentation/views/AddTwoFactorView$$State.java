/*
 * Stands between the two-factor setup presenter and its views, turning each call into a command
 * kept in viewCommands so that a view attaching later is brought up to date. Each method follows
 * one order: beforeApply lets the strategy queue the command, the method returns if no view is
 * attached, and otherwise it calls every view and then afterApply. onDataLoaded, the wait dialog,
 * the QR content and the token, reset code and success messages each keep their latest value and
 * are replayed on every attach. onError and openAuthenticator run once.
 */
package org.melvorix.slots.feature.authentication.twofactor.presentation.views;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import twofactor.AddTwoFactorView;

public class AddTwoFactorView$$State extends MvpViewState<AddTwoFactorView> implements AddTwoFactorView {
    @Override // twofactor.AddTwoFactorView
    public void onDataLoaded(boolean z) {
        OnDataLoadedCommand onDataLoadedCommand = new OnDataLoadedCommand(z);
        // beforeApply has to come before the hasNotView check; otherwise a call made while
        // detached would never be queued.
        this.viewCommands.beforeApply(onDataLoadedCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((AddTwoFactorView) it.next()).onDataLoaded(z);
        }
        // afterApply comes after the loop, so a once-only command is removed only when a view has
        // actually received it.
        this.viewCommands.afterApply(onDataLoadedCommand);
    }

    public class OnDataLoadedCommand extends ViewCommand<AddTwoFactorView> {
        public final boolean isEnabled;

        OnDataLoadedCommand(boolean z) {
            // Only one OnDataLoadedCommand is kept, so onDataLoaded(false) then onDataLoaded(true)
            // while detached replays just true.
            super("onDataLoaded", AddToEndSingleStrategy.class);
            this.isEnabled = z;
        }

        @Override
        public void apply(AddTwoFactorView addTwoFactorView) {
            addTwoFactorView.onDataLoaded(this.isEnabled);
        }
    }

    @Override // twofactor.AddTwoFactorView
    public void showRottenTokenError(String str) {
        ShowRottenTokenErrorCommand showRottenTokenErrorCommand = new ShowRottenTokenErrorCommand(str);
        this.viewCommands.beforeApply(showRottenTokenErrorCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((AddTwoFactorView) it.next()).showRottenTokenError(str);
        }
        this.viewCommands.afterApply(showRottenTokenErrorCommand);
    }

    public class ShowRottenTokenErrorCommand extends ViewCommand<AddTwoFactorView> {
        public final String token;

        ShowRottenTokenErrorCommand(String str) {
            // AddToEndSingleStrategy replaces only earlier commands of this same class, so the
            // rotten-token message stays queued beside a later QR or success command and is
            // replayed with them on attach.
            super("showRottenTokenError", AddToEndSingleStrategy.class);
            this.token = str;
        }

        @Override
        public void apply(AddTwoFactorView addTwoFactorView) {
            addTwoFactorView.showRottenTokenError(this.token);
        }
    }

    @Override // twofactor.AddTwoFactorView
    public void showResetCodeCopied(String str) {
        ShowResetCodeCopiedCommand showResetCodeCopiedCommand = new ShowResetCodeCopiedCommand(str);
        this.viewCommands.beforeApply(showResetCodeCopiedCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((AddTwoFactorView) it.next()).showResetCodeCopied(str);
        }
        this.viewCommands.afterApply(showResetCodeCopiedCommand);
    }

    public class ShowResetCodeCopiedCommand extends ViewCommand<AddTwoFactorView> {
        public final String resetCode;

        ShowResetCodeCopiedCommand(String str) {
            // The reset code stays in the queue after it is shown, so each new attach calls
            // showResetCodeCopied again with the same value.
            super("showResetCodeCopied", AddToEndSingleStrategy.class);
            this.resetCode = str;
        }

        @Override
        public void apply(AddTwoFactorView addTwoFactorView) {
            addTwoFactorView.showResetCodeCopied(this.resetCode);
        }
    }

    @Override // twofactor.AddTwoFactorView
    public void showWaitDialog(boolean z) {
        ShowWaitDialogCommand showWaitDialogCommand = new ShowWaitDialogCommand(z);
        this.viewCommands.beforeApply(showWaitDialogCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((AddTwoFactorView) it.next()).showWaitDialog(z);
        }
        this.viewCommands.afterApply(showWaitDialogCommand);
    }

    public class ShowWaitDialogCommand extends ViewCommand<AddTwoFactorView> {
        public final boolean show;

        ShowWaitDialogCommand(boolean z) {
            // showWaitDialog(true) then showWaitDialog(false) while detached replays only false,
            // so a reattached view is not left showing the dialog.
            super("showWaitDialog", AddToEndSingleStrategy.class);
            this.show = z;
        }

        @Override
        public void apply(AddTwoFactorView addTwoFactorView) {
            addTwoFactorView.showWaitDialog(this.show);
        }
    }

    @Override // twofactor.AddTwoFactorView
    public void showSuccessEnabled(String str) {
        ShowSuccessEnabledCommand showSuccessEnabledCommand = new ShowSuccessEnabledCommand(str);
        this.viewCommands.beforeApply(showSuccessEnabledCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((AddTwoFactorView) it.next()).showSuccessEnabled(str);
        }
        this.viewCommands.afterApply(showSuccessEnabledCommand);
    }

    public class ShowSuccessEnabledCommand extends ViewCommand<AddTwoFactorView> {
        public final String secret;

        ShowSuccessEnabledCommand(String str) {
            // The secret is held by the queued command and passed again on every attach until
            // another showSuccessEnabled call replaces it.
            super("showSuccessEnabled", AddToEndSingleStrategy.class);
            this.secret = str;
        }

        @Override
        public void apply(AddTwoFactorView addTwoFactorView) {
            addTwoFactorView.showSuccessEnabled(this.secret);
        }
    }

    @Override // twofactor.AddTwoFactorView
    public void renderQr(String str) {
        RenderQrCommand renderQrCommand = new RenderQrCommand(str);
        this.viewCommands.beforeApply(renderQrCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((AddTwoFactorView) it.next()).renderQr(str);
        }
        this.viewCommands.afterApply(renderQrCommand);
    }

    public class RenderQrCommand extends ViewCommand<AddTwoFactorView> {
        public final String qrContent;

        RenderQrCommand(String str) {
            // renderQr(a) then renderQr(b) leaves only b in the queue, so a reattached view draws
            // the newest QR content.
            super("renderQr", AddToEndSingleStrategy.class);
            this.qrContent = str;
        }

        @Override
        public void apply(AddTwoFactorView addTwoFactorView) {
            addTwoFactorView.renderQr(this.qrContent);
        }
    }

    @Override // twofactor.AddTwoFactorView
    public void onError(Throwable th) {
        OnErrorCommand onErrorCommand = new OnErrorCommand(th);
        this.viewCommands.beforeApply(onErrorCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((AddTwoFactorView) it.next()).onError(th);
        }
        this.viewCommands.afterApply(onErrorCommand);
    }

    public class OnErrorCommand extends ViewCommand<AddTwoFactorView> {
        public final Throwable error;

        OnErrorCommand(Throwable th) {
            // Removed after it has run on an attached view; raised while detached, it waits in the
            // queue for the next attach.
            super("onError", OneExecutionStateStrategy.class);
            this.error = th;
        }

        @Override
        public void apply(AddTwoFactorView addTwoFactorView) {
            addTwoFactorView.onError(this.error);
        }
    }

    @Override // twofactor.AddTwoFactorView
    public void openAuthenticator(String str) {
        OpenAuthenticatorCommand openAuthenticatorCommand = new OpenAuthenticatorCommand(str);
        this.viewCommands.beforeApply(openAuthenticatorCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((AddTwoFactorView) it.next()).openAuthenticator(str);
        }
        this.viewCommands.afterApply(openAuthenticatorCommand);
    }

    public class OpenAuthenticatorCommand extends ViewCommand<AddTwoFactorView> {
        public final String secret;

        OpenAuthenticatorCommand(String str) {
            // Unlike the other string commands here, this one runs once, so a view that attaches
            // again does not call openAuthenticator again with the same secret.
            super("openAuthenticator", OneExecutionStateStrategy.class);
            this.secret = str;
        }

        @Override
        public void apply(AddTwoFactorView addTwoFactorView) {
            addTwoFactorView.openAuthenticator(this.secret);
        }
    }
}
