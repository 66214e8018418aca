/*
 * Lets a presenter drive an OptionsView (visibility of the options, auto-spin amount and count
 * left, checked states of buttons, clickability and errors) without a view attached, by queuing
 * each call as a Moxy command. Each method records its command with beforeApply, returns if no
 * view is attached, and otherwise makes the same call on every attached view before afterApply.
 * Commands of different classes are queued side by side, so replay runs them in the order they
 * were last issued. onError uses OneExecutionStateStrategy; every other command uses
 * AddToEndSingleStrategy.
 */
package org.melvorix.core.presentation.menu.options;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import models.AutoSpinAmount;
import options.OptionsView;

/**
 * The presenter calls this object in place of a real OptionsView; views holds the attached views,
 * and viewCommands holds the queue that is replayed to a view when it attaches.
 */
public class SymeMexOptionsView$$State extends MvpViewState<OptionsView> implements OptionsView {

    /**
     * Takes no arguments, and replay runs hideAllExceptAuto on a view that attaches later. It and
     * ShowAllCommand are separate classes, so neither replaces the other in the queue.
     */
    public class HideAllExceptAutoCommand extends ViewCommand<OptionsView> {

        HideAllExceptAutoCommand() {
            super("hideAllExceptAuto", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OptionsView mvpView) {
            mvpView.hideAllExceptAuto();
        }
    }

    @Override
    public void hideAllExceptAuto() {
        HideAllExceptAutoCommand command = new HideAllExceptAutoCommand();
        // The command is queued before the view check so that the visibility change is not lost
        // while no view is attached.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OptionsView optionsView : views) {
            optionsView.hideAllExceptAuto();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Queued with OneExecutionStateStrategy, so an error is kept only until a view receives it and
     * is not replayed again afterwards.
     */
    public class OnErrorCommand extends ViewCommand<OptionsView> {
        public final Throwable throwable;

        OnErrorCommand(Throwable throwable) {
            super("onError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(OptionsView mvpView) {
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

        for (OptionsView optionsView : views) {
            optionsView.onError(throwable);
        }

        viewCommands.afterApply(command);
    }

    /**
     * With no view attached, hideAllExceptAuto, showAll, hideAllExceptAuto leaves the queue as
     * ShowAllCommand then HideAllExceptAutoCommand, because the second hide removes the first and
     * is added at the end, so replay ends in the hidden state.
     */
    public class ShowAllCommand extends ViewCommand<OptionsView> {

        ShowAllCommand() {
            super("showAll", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OptionsView mvpView) {
            mvpView.showAll();
        }
    }

    @Override
    public void showAll() {
        ShowAllCommand command = new ShowAllCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OptionsView optionsView : views) {
            optionsView.showAll();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Stores the flag named hide and passes it unchanged to setAutoSpinVisible on replay; the tag
     * also uses that method name.
     */
    public class SetAutoSpinInvisibleCommand extends ViewCommand<OptionsView> {
        public final boolean hide;

        SetAutoSpinInvisibleCommand(boolean hide) {
            super("setAutoSpinVisible", AddToEndSingleStrategy.class);
            this.hide = hide;
        }

        @Override
        public void apply(OptionsView mvpView) {
            mvpView.setAutoSpinVisible(hide);
        }
    }

    @Override
    public void setAutoSpinVisible(boolean hide) {
        SetAutoSpinInvisibleCommand command = new SetAutoSpinInvisibleCommand(hide);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OptionsView optionsView : views) {
            optionsView.setAutoSpinVisible(hide);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replay restores the last clickability flag, so controls made unclickable before a view
     * attaches come up unclickable.
     */
    public class SetControlsClickableCommand extends ViewCommand<OptionsView> {
        public final boolean clickable;

        SetControlsClickableCommand(boolean clickable) {
            super("setControlsClickable", AddToEndSingleStrategy.class);
            this.clickable = clickable;
        }

        @Override
        public void apply(OptionsView mvpView) {
            mvpView.setControlsClickable(clickable);
        }
    }

    @Override
    public void setControlsClickable(boolean clickable) {
        SetControlsClickableCommand command = new SetControlsClickableCommand(clickable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OptionsView optionsView : views) {
            optionsView.setControlsClickable(clickable);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Only the newest count is replayed: setAutoSpinAmountLeft(10) then setAutoSpinAmountLeft(9)
     * with no view attached leaves one command holding 9.
     */
    public class SetAutoSpinAmountLeftCommand extends ViewCommand<OptionsView> {
        public final int amountLeft;

        SetAutoSpinAmountLeftCommand(int amountLeft) {
            super("setAutoSpinAmountLeft", AddToEndSingleStrategy.class);
            this.amountLeft = amountLeft;
        }

        @Override
        public void apply(OptionsView mvpView) {
            mvpView.setAutoSpinAmountLeft(amountLeft);
        }
    }

    @Override
    public void setAutoSpinAmountLeft(int amountLeft) {
        SetAutoSpinAmountLeftCommand command = new SetAutoSpinAmountLeftCommand(amountLeft);
        // The count is queued even when no view is attached, so it is not lost between a detach
        // and the next attach.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OptionsView optionsView : views) {
            optionsView.setAutoSpinAmountLeft(amountLeft);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Keeps the AutoSpinAmount reference as given. Because this class differs from
     * SetAutoSpinAmountLeftCommand, the selected amount and the count left are queued and restored
     * independently.
     */
    public class SetAutoSpinAmountCommand extends ViewCommand<OptionsView> {
        public final AutoSpinAmount autoSpinAmount;

        SetAutoSpinAmountCommand(AutoSpinAmount autoSpinAmount) {
            super("setAutoSpinAmount", AddToEndSingleStrategy.class);
            this.autoSpinAmount = autoSpinAmount;
        }

        @Override
        public void apply(OptionsView mvpView) {
            mvpView.setAutoSpinAmount(autoSpinAmount);
        }
    }

    @Override
    public void setAutoSpinAmount(AutoSpinAmount autoSpinAmount) {
        SetAutoSpinAmountCommand command = new SetAutoSpinAmountCommand(autoSpinAmount);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OptionsView optionsView : views) {
            optionsView.setAutoSpinAmount(autoSpinAmount);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The newest checked state of the auto-spin button replaces any earlier one in the queue.
     */
    public class SetAutoSpinButtonCheckedCommand extends ViewCommand<OptionsView> {
        public final boolean checked;

        SetAutoSpinButtonCheckedCommand(boolean checked) {
            super("setAutoSpinButtonChecked", AddToEndSingleStrategy.class);
            this.checked = checked;
        }

        @Override
        public void apply(OptionsView mvpView) {
            mvpView.setAutoSpinButtonChecked(checked);
        }
    }

    @Override
    public void setAutoSpinButtonChecked(boolean checked) {
        SetAutoSpinButtonCheckedCommand command = new SetAutoSpinButtonCheckedCommand(checked);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OptionsView optionsView : views) {
            optionsView.setAutoSpinButtonChecked(checked);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Each button's checked state has its own command class, so this one and the auto-spin check
     * never overwrite each other, and both are restored on replay.
     */
    public class SetTaldeNoButtonCheckedCommand extends ViewCommand<OptionsView> {
        public final boolean checked;

        SetTaldeNoButtonCheckedCommand(boolean checked) {
            super("setTaldeNoButtonChecked", AddToEndSingleStrategy.class);
            this.checked = checked;
        }

        @Override
        public void apply(OptionsView mvpView) {
            mvpView.setTaldeNoButtonChecked(checked);
        }
    }

    @Override
    public void setTaldeNoButtonChecked(boolean checked) {
        SetTaldeNoButtonCheckedCommand command = new SetTaldeNoButtonCheckedCommand(checked);
        // Queued first so that the checked state reaches a view that attaches later.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OptionsView optionsView : views) {
            optionsView.setTaldeNoButtonChecked(checked);
        }

        viewCommands.afterApply(command);
    }
}
