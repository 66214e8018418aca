/*
 * Lets a presenter call the MitaVia interface (play button, bet-step buttons, bet value, limits,
 * input focus and errors) whether or not a view is attached, by recording each call as a Moxy
 * ViewCommand. Every public method follows one pattern: build the nested command, pass it to
 * viewCommands.beforeApply, stop if no view is attached, otherwise make the same call on each
 * entry in views, and finally pass the command to viewCommands.afterApply. The apply method of
 * each command repeats that call on a single view when the queue is replayed. Every command uses
 * AddToEndSingleStrategy except OnErrorCommand, which uses OneExecutionStateStrategy.
 */
package org.melvorix.core.presentation.menu.bet;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import bet.MitaVia;

/**
 * View-state proxy for MitaVia. Each call is stored as a command in viewCommands and then
 * forwarded to every attached view, so a view that attaches later gets the stored commands
 * replayed.
 */
public class SymeMexMitaVia$$State extends MvpViewState<MitaVia> implements MitaVia {

    /**
     * Records one setPlayButtonClickable call. AddToEndSingleStrategy removes any queued command
     * of the same class before adding the new one, so only the latest flag is replayed: false then
     * true with no view attached leaves a single command with canPress = true.
     */
    public class SetCanPressPlayButtonCommand extends ViewCommand<MitaVia> {
        public final boolean canPress;

        SetCanPressPlayButtonCommand(boolean canPress) {
            // The first argument is the command's tag, and the second chooses how the command is
            // kept in the queue.
            super("setPlayButtonClickable", AddToEndSingleStrategy.class);
            this.canPress = canPress;
        }

        @Override
        public void apply(MitaVia mvpView) {
            mvpView.setPlayButtonClickable(canPress);
        }
    }

    @Override
    public void setPlayButtonClickable(boolean canPress) {
        SetCanPressPlayButtonCommand command = new SetCanPressPlayButtonCommand(canPress);
        // The command is recorded before the view check so that the call is not lost when no view
        // is attached; a view that attaches later receives it on replay.
        viewCommands.beforeApply(command);

        // With no view attached the method returns before afterApply, so the command stays queued
        // in the state beforeApply left it in.
        if (hasNotView()) {
            return;
        }

        // On this path each attached view gets the value directly, and the command's apply method
        // is not used.
        for (MitaVia mitaVia : views) {
            mitaVia.setPlayButtonClickable(canPress);
        }

        // The strategy's post-delivery step runs only after every attached view has received the
        // call.
        viewCommands.afterApply(command);
    }

    /**
     * Holds the flag for setDoubleBetButtonEnabled, and the queue keeps only the newest one.
     */
    public class SetDoubleButtonBetEnabledCommand extends ViewCommand<MitaVia> {
        public final boolean needEnable;

        SetDoubleButtonBetEnabledCommand(boolean needEnable) {
            super("setDoubleBetButtonEnabled", AddToEndSingleStrategy.class);
            this.needEnable = needEnable;
        }

        @Override
        public void apply(MitaVia mvpView) {
            mvpView.setDoubleBetButtonEnabled(needEnable);
        }
    }

    @Override
    public void setDoubleBetButtonEnabled(boolean needEnable) {
        SetDoubleButtonBetEnabledCommand command = new SetDoubleButtonBetEnabledCommand(needEnable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MitaVia mitaVia : views) {
            mitaVia.setDoubleBetButtonEnabled(needEnable);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replay passes the stored flag to setBetSumFitsLimits, and a later call replaces it in the
     * queue.
     */
    public class SetBetSumLimitsCommand extends ViewCommand<MitaVia> {
        public final boolean sumFitsLimits;

        SetBetSumLimitsCommand(boolean sumFitsLimits) {
            super("setBetSumFitsLimits", AddToEndSingleStrategy.class);
            this.sumFitsLimits = sumFitsLimits;
        }

        @Override
        public void apply(MitaVia mvpView) {
            mvpView.setBetSumFitsLimits(sumFitsLimits);
        }
    }

    @Override
    public void setBetSumFitsLimits(boolean sumFitsLimits) {
        SetBetSumLimitsCommand command = new SetBetSumLimitsCommand(sumFitsLimits);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MitaVia mitaVia : views) {
            mitaVia.setBetSumFitsLimits(sumFitsLimits);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the flag for setHalfBetButtonEnabled, and the queue keeps only the newest one.
     */
    public class SetHalfButtonBetEnabledCommand extends ViewCommand<MitaVia> {
        public final boolean needEnable;

        SetHalfButtonBetEnabledCommand(boolean needEnable) {
            super("setHalfBetButtonEnabled", AddToEndSingleStrategy.class);
            this.needEnable = needEnable;
        }

        @Override
        public void apply(MitaVia mvpView) {
            mvpView.setHalfBetButtonEnabled(needEnable);
        }
    }

    @Override
    public void setHalfBetButtonEnabled(boolean needEnable) {
        SetHalfButtonBetEnabledCommand command = new SetHalfButtonBetEnabledCommand(needEnable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MitaVia mitaVia : views) {
            mitaVia.setHalfBetButtonEnabled(needEnable);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Keeps all three limit arguments in one command, so replay restores the minimum, maximum and
     * decimal count as one call, and a later setLimits call replaces the whole set.
     */
    public class SetLimitsCommand extends ViewCommand<MitaVia> {
        public final double minValue;
        public final double maxValue;
        public final int decimalCount;

        SetLimitsCommand(double minValue, double maxValue, int decimalCount) {
            super("setLimits", AddToEndSingleStrategy.class);
            this.minValue = minValue;
            this.maxValue = maxValue;
            this.decimalCount = decimalCount;
        }

        @Override
        public void apply(MitaVia mvpView) {
            mvpView.setLimits(minValue, maxValue, decimalCount);
        }
    }

    @Override
    public void setLimits(double minValue, double maxValue, int decimalCount) {
        // All three values are captured before the view check: setLimits(0.1, 100.0, 2) made with
        // no view attached is replayed as exactly that call.
        SetLimitsCommand command = new SetLimitsCommand(minValue, maxValue, decimalCount);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MitaVia mitaVia : views) {
            mitaVia.setLimits(minValue, maxValue, decimalCount);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Carries no data, but queuing it means a view that attaches later still has its focus cleared
     * during replay, and repeated calls collapse to one queued instance.
     */
    public class ClearBetValueFocusCommand extends ViewCommand<MitaVia> {

        ClearBetValueFocusCommand() {
            super("clearBetValueFocus", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MitaVia mvpView) {
            mvpView.clearBetValueFocus();
        }
    }

    @Override
    public void clearBetValueFocus() {
        ClearBetValueFocusCommand command = new ClearBetValueFocusCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MitaVia mitaVia : views) {
            mitaVia.clearBetValueFocus();
        }

        viewCommands.afterApply(command);
    }

    public class SetMaxButtonBetEnabledCommand extends ViewCommand<MitaVia> {
        public final boolean needEnable;

        SetMaxButtonBetEnabledCommand(boolean needEnable) {
            super("setMaxBetButtonEnabled", AddToEndSingleStrategy.class);
            this.needEnable = needEnable;
        }

        @Override
        public void apply(MitaVia mvpView) {
            mvpView.setMaxBetButtonEnabled(needEnable);
        }
    }

    @Override
    public void setMaxBetButtonEnabled(boolean needEnable) {
        SetMaxButtonBetEnabledCommand command = new SetMaxButtonBetEnabledCommand(needEnable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MitaVia mitaVia : views) {
            mitaVia.setMaxBetButtonEnabled(needEnable);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Uses OneExecutionStateStrategy, which drops the command in afterApply, so an error stays
     * queued only while no view has received it and is not shown again on each later reattach.
     */
    public class OnErrorCommand extends ViewCommand<MitaVia> {
        public final Throwable throwable;

        OnErrorCommand(Throwable throwable) {
            super("onError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(MitaVia mvpView) {
            mvpView.onError(throwable);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        OnErrorCommand command = new OnErrorCommand(throwable);
        // From here until a view receives it, the error remains in the queue.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MitaVia mitaVia : views) {
            mitaVia.onError(throwable);
        }

        // For this command afterApply removes the error from the queue, because every attached
        // view has already been given it.
        viewCommands.afterApply(command);
    }

    /**
     * Only the newest bet value survives in the queue: setBetValue(5.0) then setBetValue(10.0)
     * with no view attached leaves one command that replays 10.0.
     */
    public class SetBetValueCommand extends ViewCommand<MitaVia> {
        public final double betValue;

        SetBetValueCommand(double betValue) {
            super("setBetValue", AddToEndSingleStrategy.class);
            this.betValue = betValue;
        }

        @Override
        public void apply(MitaVia mvpView) {
            mvpView.setBetValue(betValue);
        }
    }

    @Override
    public void setBetValue(double betValue) {
        SetBetValueCommand command = new SetBetValueCommand(betValue);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MitaVia mitaVia : views) {
            mitaVia.setBetValue(betValue);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Its tag and its apply method both target setMinButtonEnabled, and the newest flag replaces
     * any queued one.
     */
    public class SetMinButtonBetEnabledCommand extends ViewCommand<MitaVia> {
        public final boolean needEnable;

        SetMinButtonBetEnabledCommand(boolean needEnable) {
            super("setMinButtonEnabled", AddToEndSingleStrategy.class);
            this.needEnable = needEnable;
        }

        @Override
        public void apply(MitaVia mvpView) {
            mvpView.setMinButtonEnabled(needEnable);
        }
    }

    @Override
    public void setMinButtonEnabled(boolean needEnable) {
        SetMinButtonBetEnabledCommand command = new SetMinButtonBetEnabledCommand(needEnable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MitaVia mitaVia : views) {
            mitaVia.setMinButtonEnabled(needEnable);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Its tag is "enable", and apply calls enable with the stored flag.
     */
    public class SetBetButtonEnabledCommand extends ViewCommand<MitaVia> {
        public final boolean needEnable;

        SetBetButtonEnabledCommand(boolean needEnable) {
            super("enable", AddToEndSingleStrategy.class);
            this.needEnable = needEnable;
        }

        @Override
        public void apply(MitaVia mvpView) {
            mvpView.enable(needEnable);
        }
    }

    @Override
    public void enable(boolean needEnable) {
        // Like the other setters, enable queues its command before it checks for views, so the
        // last flag reaches any view that attaches later.
        SetBetButtonEnabledCommand command = new SetBetButtonEnabledCommand(needEnable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MitaVia mitaVia : views) {
            mitaVia.enable(needEnable);
        }

        viewCommands.afterApply(command);
    }
}
