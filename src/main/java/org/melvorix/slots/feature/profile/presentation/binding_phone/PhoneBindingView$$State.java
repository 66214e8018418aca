/*
 * Buffers RulesStateView calls for Moxy, using the same order as the other view states:
 * beforeApply, then the attached check, then a call on every attached view, then afterApply.
 * showMessage, setProgressVisible and showPdfRule use AddToEndSingleStrategy, so the latest value
 * for each tag is kept and re-applied to every view that attaches later. showError uses
 * OneExecutionStateStrategy and is delivered once. Each command's apply calls back the same
 * interface method with its stored argument.
 */
package org.melvorix.slots.feature.profile.presentation.binding_phone;

import app.geo2.Country;
import app.viewstate.RulesStateView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PhoneBindingView$$State extends MvpViewState<RulesStateView> implements RulesStateView {
    @Override
    public void showMessage(String message) {
        // Queued under the showRottenTokenError tag, so a newer message replaces an older one, for
        // example "B" replaces "A".
        ShowRottenTokenErrorCommand command = new ShowRottenTokenErrorCommand(message);
        this.viewCommands.beforeApply(command);
        // Returning here skips afterApply; the message stays queued and is shown when a view
        // attaches.
        if (hasNotView()) {
            return;
        }
        for (RulesStateView view : this.views) {
            view.showMessage(message);
        }
        this.viewCommands.afterApply(command);
    }

   
    /**
     * The showWaitDialog tag keeps only the latest visibility value, so a later view sees the
     * final state rather than every toggle.
     */
    public class ShowWaitDialogCommand extends ViewCommand<RulesStateView> {
        public final boolean show;

        ShowWaitDialogCommand( boolean show2) {
            super("showWaitDialog", AddToEndSingleStrategy.class);
            this.show = show2;
        }

        @Override
        public void apply(RulesStateView t) {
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
        for (RulesStateView view : this.views) {
            view.setProgressVisible(show2);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * One-shot: the Throwable is applied to one replay at most, then dropped.
     */
    public class OnErrorCommand extends ViewCommand<RulesStateView> {
        public final Throwable throwable;

        OnErrorCommand( Throwable throwable2) {
            super("onError", OneExecutionStateStrategy.class);
            this.throwable = throwable2;
        }

        @Override 
        public void apply(RulesStateView t) {
            t.showError(this.throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        OnErrorCommand command = new OnErrorCommand(throwable);
        this.viewCommands.beforeApply(command);
        // When no view is attached, the error waits in the queue and is delivered once on the next
        // attach.
        if (hasNotView()) {
            return;
        }
        for (RulesStateView view : this.views) {
            view.showError(throwable);
        }
        this.viewCommands.afterApply(command);
    }

    
    /**
     * Tagged updatePhoneCode, but apply calls showPdfRule. Two calls with different countries keep
     * only the second, and it is re-applied on each later attach.
     */
    public class UpdatePhoneCodeCommand extends ViewCommand<RulesStateView> {
        public final Country phoneCode;

        UpdatePhoneCodeCommand( Country phoneCode2) {
            super("updatePhoneCode", AddToEndSingleStrategy.class);
            this.phoneCode = phoneCode2;
        }

        @Override
        public void apply(RulesStateView t) {
            t.showPdfRule(this.phoneCode);
        }
    }

    @Override
    public void showPdfRule(Country country) {
        UpdatePhoneCodeCommand command = new UpdatePhoneCodeCommand(country);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (RulesStateView view : this.views) {
            view.showPdfRule(country);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * This strategy keeps the message after it is applied, so it is shown again to every newly
     * attached view.
     */
    public class ShowRottenTokenErrorCommand extends ViewCommand<RulesStateView> {
        public final String type;

        ShowRottenTokenErrorCommand( String type2) {
            super("showRottenTokenError", AddToEndSingleStrategy.class);
            this.type = type2;
        }

        @Override 
        public void apply(RulesStateView t) {
            t.showMessage(this.type);
        }
    }
}
