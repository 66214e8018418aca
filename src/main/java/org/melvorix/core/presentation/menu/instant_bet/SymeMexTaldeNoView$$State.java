/*
 * Lets a presenter drive a TaldeNoView (reject dialog, enabling, fast bet button values and
 * errors) while no view is attached, by queuing each call as a Moxy command. Each method queues
 * its command with beforeApply, returns early when no view is attached, and otherwise calls every
 * attached view and then afterApply. onError uses OneExecutionStateStrategy, so an error is
 * replayed only until a view receives it; the other commands use AddToEndSingleStrategy and keep
 * only their latest call.
 */
package org.melvorix.core.presentation.menu.instant_bet;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import models.BetSum;
import taldeno.TaldeNoView;

/**
 * View-state proxy for TaldeNoView. Calls are stored as commands and forwarded to attached
 * views, and a later view gets the stored commands replayed.
 */
public class SymeMexTaldeNoView$$State extends MvpViewState<TaldeNoView> implements TaldeNoView {

    /**
     * A later showRejectBetDialog call replaces this one in the queue, so a view that attaches
     * later sees only the most recent canReject value.
     */
    public class ShowRejectBetDialogCommand extends ViewCommand<TaldeNoView> {
        public final boolean canReject;

        ShowRejectBetDialogCommand(boolean canReject) {
            super("showRejectBetDialog", AddToEndSingleStrategy.class);
            this.canReject = canReject;
        }

        @Override
        public void apply(TaldeNoView mvpView) {
            mvpView.showRejectBetDialog(canReject);
        }
    }

    @Override
    public void showRejectBetDialog(boolean canReject) {
        ShowRejectBetDialogCommand command = new ShowRejectBetDialogCommand(canReject);
        // The command is queued before the view check, so a dialog request made while no view is
        // attached is shown on replay.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TaldeNoView taldeNoView : views) {
            taldeNoView.showRejectBetDialog(canReject);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Queued with OneExecutionStateStrategy, so it is removed once delivered and does not reappear
     * when a view reattaches.
     */
    public class OnErrorCommand extends ViewCommand<TaldeNoView> {
        public final Throwable throwable;

        OnErrorCommand(Throwable throwable) {
            super("onError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(TaldeNoView mvpView) {
            mvpView.onError(throwable);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        OnErrorCommand command = new OnErrorCommand(throwable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TaldeNoView taldeNoView : views) {
            taldeNoView.onError(throwable);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Keeps only the newest enable flag, which is restored to a view that attaches later.
     */
    public class EnableTaldeNoCommand extends ViewCommand<TaldeNoView> {
        public final boolean needEnable;

        EnableTaldeNoCommand(boolean needEnable) {
            super("enable", AddToEndSingleStrategy.class);
            this.needEnable = needEnable;
        }

        @Override
        public void apply(TaldeNoView mvpView) {
            mvpView.enable(needEnable);
        }
    }

    @Override
    public void enable(boolean needEnable) {
        EnableTaldeNoCommand command = new EnableTaldeNoCommand(needEnable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TaldeNoView taldeNoView : views) {
            taldeNoView.enable(needEnable);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Keeps the BetSum reference and the value as given. The strategy matches queued commands by
     * class, so a call for one BetSum replaces a queued call for another, and only the last fast
     * button value is restored on replay.
     */
    public class SetFastBetButtonValueCommand extends ViewCommand<TaldeNoView> {
        public final BetSum betSum;
        public final double value;

        SetFastBetButtonValueCommand(BetSum betSum, double value) {
            super("setFastBetButtonValue", AddToEndSingleStrategy.class);
            this.betSum = betSum;
            this.value = value;
        }

        @Override
        public void apply(TaldeNoView mvpView) {
            mvpView.setFastBetButtonValue(betSum, value);
        }
    }

    @Override
    public void setFastBetButtonValue(BetSum betSum, double value) {
        SetFastBetButtonValueCommand command = new SetFastBetButtonValueCommand(betSum, value);
        // Recorded first so that the value survives a period with no attached view.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TaldeNoView taldeNoView : views) {
            taldeNoView.setFastBetButtonValue(betSum, value);
        }

        viewCommands.afterApply(command);
    }
}
