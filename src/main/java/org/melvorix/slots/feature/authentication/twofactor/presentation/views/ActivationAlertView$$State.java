/*
 * Relays the activation alert presenter's calls to its views and holds them for views that are not
 * attached. Every method here uses OneExecutionStateStrategy. The command is queued in
 * beforeApply, sent to each attached view, and removed in afterApply once it has run. A navigation
 * or error request made while detached therefore runs once on the next attach and is not repeated
 * on later ones.
 */
package org.melvorix.slots.feature.authentication.twofactor.presentation.views;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import twofactor.ActivationAlertView;

public class ActivationAlertView$$State extends MvpViewState<ActivationAlertView> implements ActivationAlertView {
    @Override // twofactor.ActivationAlertView
    public void showAddTwoFactorFragmentScreen() {
        ShowAddTwoFactorFragmentScreenCommand showAddTwoFactorFragmentScreenCommand = new ShowAddTwoFactorFragmentScreenCommand();
        this.viewCommands.beforeApply(showAddTwoFactorFragmentScreenCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ActivationAlertView) it.next()).showAddTwoFactorFragmentScreen();
        }
        this.viewCommands.afterApply(showAddTwoFactorFragmentScreenCommand);
    }

    public class ShowAddTwoFactorFragmentScreenCommand extends ViewCommand<ActivationAlertView> {
        ShowAddTwoFactorFragmentScreenCommand() {
            // Navigation runs once; if it were replayed on each attach, the add screen would be
            // opened again every time a view reattached.
            super("showAddTwoFactorFragmentScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ActivationAlertView activationAlertView) {
            activationAlertView.showAddTwoFactorFragmentScreen();
        }
    }

    @Override // twofactor.ActivationAlertView
    public void showPhoneActivationScreen(String str, int i) {
        ShowPhoneActivationScreenCommand showPhoneActivationScreenCommand = new ShowPhoneActivationScreenCommand(str, i);
        this.viewCommands.beforeApply(showPhoneActivationScreenCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ActivationAlertView) it.next()).showPhoneActivationScreen(str, i);
        }
        this.viewCommands.afterApply(showPhoneActivationScreenCommand);
    }

    public class ShowPhoneActivationScreenCommand extends ViewCommand<ActivationAlertView> {
        public final int counter;
        public final String msg;

        /**
         * Both arguments are stored so the queued replay passes the same msg and counter pair the
         * presenter sent, in the interface's order of string first, then int.
         */
        ShowPhoneActivationScreenCommand(String str, int i) {
            super("showPhoneActivationScreen", OneExecutionStateStrategy.class);
            this.msg = str;
            this.counter = i;
        }

        @Override
        public void apply(ActivationAlertView activationAlertView) {
            activationAlertView.showPhoneActivationScreen(this.msg, this.counter);
        }
    }

    @Override // twofactor.ActivationAlertView
    public void onError(Throwable th) {
        OnErrorCommand onErrorCommand = new OnErrorCommand(th);
        this.viewCommands.beforeApply(onErrorCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ActivationAlertView) it.next()).onError(th);
        }
        this.viewCommands.afterApply(onErrorCommand);
    }

    public class OnErrorCommand extends ViewCommand<ActivationAlertView> {
        public final Throwable error;

        OnErrorCommand(Throwable th) {
            // A null th is kept and handed on unchanged; nothing in this command checks it.
            super("onError", OneExecutionStateStrategy.class);
            this.error = th;
        }

        @Override
        public void apply(ActivationAlertView activationAlertView) {
            activationAlertView.onError(this.error);
        }
    }
}
