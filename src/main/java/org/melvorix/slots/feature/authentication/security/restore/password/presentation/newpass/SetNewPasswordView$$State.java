/*
 * Queues and forwards every call made on a CasinoGameView, so attached views receive it at once
 * and views attaching later receive it by replay. Each method wraps its call in a command whose
 * tag and class name differ from the method it drives; for example, showProgress is queued as
 * showPasswordsConfirmError. The command's apply is what calls the view method on replay. Five of
 * the seven commands use OneExecutionStateStrategy and are dropped once delivered. The commands
 * for showMessage and setProgressVisible use AddToEndSingleStrategy and keep their latest value.
 */
package org.melvorix.slots.feature.authentication.security.restore.password.presentation.newpass;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import casino.view.CasinoGameView;

public class SetNewPasswordView$$State extends MvpViewState<CasinoGameView> implements CasinoGameView {
    @Override
    public void showProgress() {
        ShowPasswordsConfirmErrorCommand showPasswordsConfirmErrorCommand = new ShowPasswordsConfirmErrorCommand();
        // This is a one-shot command. It is queued now and removed by afterApply below only after
        // the attached views have received it. When no view is attached, the early return leaves
        // it queued for the next view.
        this.viewCommands.beforeApply(showPasswordsConfirmErrorCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<CasinoGameView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showProgress();
        }
        // Runs only after delivery, so a one-shot command is never dropped before some view has
        // seen it.
        this.viewCommands.afterApply(showPasswordsConfirmErrorCommand);
    }

    @Override
    public void showMessage(String str) {
        ShowRottenTokenErrorCommand showRottenTokenErrorCommand = new ShowRottenTokenErrorCommand(str);
        // The message replaces any earlier queued message, so a view reattaching after two calls
        // sees only the second string.
        this.viewCommands.beforeApply(showRottenTokenErrorCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<CasinoGameView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showMessage(str);
        }
        this.viewCommands.afterApply(showRottenTokenErrorCommand);
    }

    @Override
    public void setProgressVisible(boolean z) {
        ShowWaitDialogCommand showWaitDialogCommand = new ShowWaitDialogCommand(z);
        // AddToEndSingleStrategy replaces an earlier queued command of this kind. After
        // setProgressVisible(true) and then setProgressVisible(false), a reattaching view replays
        // only false.
        this.viewCommands.beforeApply(showWaitDialogCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<CasinoGameView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().setProgressVisible(z);
        }
        this.viewCommands.afterApply(showWaitDialogCommand);
    }

    @Override
    public void showError(Throwable th) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(th);
        // Queued as a one-shot command, so a view that reattaches after delivery does not show the
        // same Throwable again.
        this.viewCommands.beforeApply(showErrorCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<CasinoGameView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showError(th);
        }
        this.viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showNewGame() {
        // This command carries no data. Queuing it only records that showNewGame is still owed to
        // a view until afterApply removes it.
        PasswordChangedCommand passwordChangedCommand = new PasswordChangedCommand();
        this.viewCommands.beforeApply(passwordChangedCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<CasinoGameView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showNewGame();
        }
        this.viewCommands.afterApply(passwordChangedCommand);
    }

    @Override
    public void showZenviTra() {
        // Also a data-free one-shot command. If no view is attached, showZenviTra runs once on the
        // next view to attach.
        ShowPasswordErrorCommand showPasswordErrorCommand = new ShowPasswordErrorCommand();
        this.viewCommands.beforeApply(showPasswordErrorCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<CasinoGameView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showZenviTra();
        }
        this.viewCommands.afterApply(showPasswordErrorCommand);
    }

    @Override
    public void showFinishGame() {
        // Queued under the tag hideKeyBoard although it drives showFinishGame. It is delivered
        // once and then dropped.
        HideKeyboardCommand hideKeyboardCommand = new HideKeyboardCommand();
        this.viewCommands.beforeApply(hideKeyboardCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<CasinoGameView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showFinishGame();
        }
        this.viewCommands.afterApply(hideKeyboardCommand);
    }

    /**
     * Replays showFinishGame. Because it holds no fields, the only state it carries is whether it
     * is still queued.
     */
    public class HideKeyboardCommand extends ViewCommand<CasinoGameView> {
        HideKeyboardCommand() {
            super("hideKeyBoard", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CasinoGameView casinoGameView) {
            casinoGameView.showFinishGame();
        }
    }

    /**
     * Replays showNewGame under the tag passwordChanged, once per pending call.
     */
    public class PasswordChangedCommand extends ViewCommand<CasinoGameView> {
        PasswordChangedCommand() {
            super("passwordChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CasinoGameView casinoGameView) {
            casinoGameView.showNewGame();
        }
    }

    public class ShowErrorCommand extends ViewCommand<CasinoGameView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable th) {
            super("onError", OneExecutionStateStrategy.class);
            this.throwable = th;
        }

        @Override
        public void apply(CasinoGameView casinoGameView) {
            casinoGameView.showError(this.throwable);
        }
    }

    /**
     * Replays showZenviTra under the tag showPasswordError.
     */
    public class ShowPasswordErrorCommand extends ViewCommand<CasinoGameView> {
        ShowPasswordErrorCommand() {
            super("showPasswordError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CasinoGameView casinoGameView) {
            casinoGameView.showZenviTra();
        }
    }

    /**
     * Replays showProgress under the tag showPasswordsConfirmError, with no arguments.
     */
    public class ShowPasswordsConfirmErrorCommand extends ViewCommand<CasinoGameView> {
        ShowPasswordsConfirmErrorCommand() {
            super("showPasswordsConfirmError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CasinoGameView casinoGameView) {
            casinoGameView.showProgress();
        }
    }

    /**
     * Keeps the message string it was given and passes it to showMessage on replay.
     */
    public class ShowRottenTokenErrorCommand extends ViewCommand<CasinoGameView> {
        public final String message;

        ShowRottenTokenErrorCommand(String str) {
            super("showRottenTokenError", AddToEndSingleStrategy.class);
            this.message = str;
        }

        @Override
        public void apply(CasinoGameView casinoGameView) {
            casinoGameView.showMessage(this.message);
        }
    }

    /**
     * Holds the progress flag for setProgressVisible and is tagged showWaitDialog.
     */
    public class ShowWaitDialogCommand extends ViewCommand<CasinoGameView> {
        public final boolean visible;

        ShowWaitDialogCommand(boolean z) {
            super("showWaitDialog", AddToEndSingleStrategy.class);
            this.visible = z;
        }

        @Override
        public void apply(CasinoGameView casinoGameView) {
            casinoGameView.setProgressVisible(this.visible);
        }
    }
}
