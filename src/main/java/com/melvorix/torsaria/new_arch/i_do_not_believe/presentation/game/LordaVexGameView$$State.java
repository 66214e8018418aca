/*
 * Records each LordaVexGameView call as a command object and forwards it to every attached view,
 * so that a view attaching later can be brought up to date. Each interface method builds its
 * command and passes it to viewCommands.beforeApply, where the command's strategy decides what
 * stays queued. Only if a view is attached does it then call the same method on each view and pass
 * the command to afterApply. AddToEndSingleStrategy commands replace an earlier queued command of
 * the same kind, while OneExecutionStateStrategy commands are dropped once delivered.
 */
package com.melvorix.torsaria.new_arch.i_do_not_believe.presentation.game;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import gamemodels.LordaVexGameState;
import com.melvorix.torsaria.features.lordavex.models.LordaVexUserChoice;
import gameresults.IDoNotBelieveResult;
import gameviews.LordaVexGameView;

/**
 * The state shared by all methods is the inherited views collection and viewCommands queue, and
 * every method touches them in the same order: queue first, then views, then afterApply.
 */
public class LordaVexGameView$$State extends MvpViewState<LordaVexGameView> implements LordaVexGameView {
    @Override
    public void setChoiceEnable(boolean z) {
        // With AddToEndSingleStrategy, setChoiceEnable(false) followed by setChoiceEnable(true)
        // while no view is attached leaves only the true command queued, so a view attaching
        // afterwards receives just setChoiceEnable(true).
        SetChoiceEnableCommand lordaVexGameView$$State$SetChoiceEnableCommand = new SetChoiceEnableCommand(z);
        // beforeApply runs before the hasNotView check so the command is recorded whether or not a
        // view is attached; without it a detached call would be lost.
        this.viewCommands.beforeApply(lordaVexGameView$$State$SetChoiceEnableCommand);
        // When hasNotView is true nothing is delivered now, and the call exists only in the queue
        // until a view attaches.
        if (!hasNotView()) {
            // Views are called one after another; an exception thrown by one view ends the loop
            // and skips afterApply for this command.
            for (LordaVexGameView choiceEnable : this.views) {
                choiceEnable.setChoiceEnable(z);
            }
            // afterApply follows delivery because it removes one-shot commands from the queue;
            // AddToEndSingleStrategy commands stay queued as the latest state for views that
            // attach later.
            this.viewCommands.afterApply(lordaVexGameView$$State$SetChoiceEnableCommand);
        }
    }

    @Override
    public void showResult(IDoNotBelieveResult lordaVexResult) {
        // A later showResult replaces this queued command, so a view that attaches afterwards is
        // shown only the most recent result.
        ShowResultCommand lordaVexGameView$$State$ShowResultCommand = new ShowResultCommand(lordaVexResult);
        this.viewCommands.beforeApply(lordaVexGameView$$State$ShowResultCommand);
        if (!hasNotView()) {
            for (LordaVexGameView showResult : this.views) {
                showResult.showResult(lordaVexResult);
            }
            this.viewCommands.afterApply(lordaVexGameView$$State$ShowResultCommand);
        }
    }

    @Override
    public void showInsufficientBalance() {
        ShowInsufficientBalanceCommand lordaVexGameView$$State$ShowInsufficientBalanceCommand = new ShowInsufficientBalanceCommand();
        this.viewCommands.beforeApply(lordaVexGameView$$State$ShowInsufficientBalanceCommand);
        if (!hasNotView()) {
            for (LordaVexGameView showInsufficientBalance : this.views) {
                showInsufficientBalance.showInsufficientBalance();
            }
            this.viewCommands.afterApply(lordaVexGameView$$State$ShowInsufficientBalanceCommand);
        }
    }

    @Override
    public void showProgress(boolean z) {
        // Example: showProgress(true) then showProgress(false) with no view attached queues only
        // the false command, so a newly attached view does not start with the indicator shown.
        ShowProgressCommand lordaVexGameView$$State$ShowProgressCommand = new ShowProgressCommand(z);
        this.viewCommands.beforeApply(lordaVexGameView$$State$ShowProgressCommand);
        if (!hasNotView()) {
            for (LordaVexGameView showProgress : this.views) {
                showProgress.showProgress(z);
            }
            this.viewCommands.afterApply(lordaVexGameView$$State$ShowProgressCommand);
        }
    }

    @Override
    public void showValueChoice(boolean z) {
        ShowValueChoiceCommand lordaVexGameView$$State$ShowValueChoiceCommand = new ShowValueChoiceCommand(z);
        this.viewCommands.beforeApply(lordaVexGameView$$State$ShowValueChoiceCommand);
        if (!hasNotView()) {
            for (LordaVexGameView showValueChoice : this.views) {
                showValueChoice.showValueChoice(z);
            }
            this.viewCommands.afterApply(lordaVexGameView$$State$ShowValueChoiceCommand);
        }
    }

    @Override
    public void showUnfinishedGameDialog(LordaVexGameState lordaVexGameState, List<Double> list, double d) {
        // This call is one-shot. If no view is attached, the request waits in the queue, is shown
        // once to the view that attaches, and is then removed. Two calls made while detached queue
        // two separate dialogs.
        ShowUnfinishedGameDialogCommand lordaVexGameView$$State$ShowUnfinishedGameDialogCommand = new ShowUnfinishedGameDialogCommand(lordaVexGameState, list, d);
        this.viewCommands.beforeApply(lordaVexGameView$$State$ShowUnfinishedGameDialogCommand);
        if (!hasNotView()) {
            for (LordaVexGameView showUnfinishedGameDialog : this.views) {
                showUnfinishedGameDialog.showUnfinishedGameDialog(lordaVexGameState, list, d);
            }
            this.viewCommands.afterApply(lordaVexGameView$$State$ShowUnfinishedGameDialogCommand);
        }
    }

    @Override
    public void onError(Throwable th) {
        // Each throwable passed while detached is queued in order and delivered once on attach;
        // none is replayed on a later attach.
        OnErrorCommand lordaVexGameView$$State$OnErrorCommand = new OnErrorCommand(th);
        this.viewCommands.beforeApply(lordaVexGameView$$State$OnErrorCommand);
        if (!hasNotView()) {
            for (LordaVexGameView onError : this.views) {
                onError.onError(th);
            }
            this.viewCommands.afterApply(lordaVexGameView$$State$OnErrorCommand);
        }
    }

    @Override
    public void showInsufficientBet() {
        // showInsufficientBet and showInsufficientBalance carry no data and are one-shot, so every
        // call is delivered exactly once, even if the same notice was already shown.
        ShowInsufficientBetCommand lordaVexGameView$$State$ShowInsufficientBetCommand = new ShowInsufficientBetCommand();
        this.viewCommands.beforeApply(lordaVexGameView$$State$ShowInsufficientBetCommand);
        if (!hasNotView()) {
            for (LordaVexGameView showInsufficientBet : this.views) {
                showInsufficientBet.showInsufficientBet();
            }
            this.viewCommands.afterApply(lordaVexGameView$$State$ShowInsufficientBetCommand);
        }
    }

    @Override
    public void clearSelection() {
        // clearSelection and setSelection are different command kinds, so neither removes the
        // other. clearSelection, setSelection, clearSelection issued while detached leaves
        // setSelection then clearSelection queued, and that order is replayed.
        ClearSelectionCommand lordaVexGameView$$State$ClearSelectionCommand = new ClearSelectionCommand();
        this.viewCommands.beforeApply(lordaVexGameView$$State$ClearSelectionCommand);
        if (!hasNotView()) {
            for (LordaVexGameView clearSelection : this.views) {
                clearSelection.clearSelection();
            }
            this.viewCommands.afterApply(lordaVexGameView$$State$ClearSelectionCommand);
        }
    }

    @Override
    public void setSelection(LordaVexUserChoice lordaVexUserChoice) {
        SetSelectionCommand lordaVexGameView$$State$SetSelectionCommand = new SetSelectionCommand(lordaVexUserChoice);
        this.viewCommands.beforeApply(lordaVexGameView$$State$SetSelectionCommand);
        if (!hasNotView()) {
            for (LordaVexGameView selection : this.views) {
                selection.setSelection(lordaVexUserChoice);
            }
            this.viewCommands.afterApply(lordaVexGameView$$State$SetSelectionCommand);
        }
    }

    @Override
    public void reset() {
        // Repeated reset calls collapse into one queued ResetCommand, and it moves to the end of
        // the queue, after the other commands still queued.
        ResetCommand lordaVexGameView$$State$ResetCommand = new ResetCommand();
        this.viewCommands.beforeApply(lordaVexGameView$$State$ResetCommand);
        if (!hasNotView()) {
            for (LordaVexGameView reset : this.views) {
                reset.reset();
            }
            this.viewCommands.afterApply(lordaVexGameView$$State$ResetCommand);
        }
    }

    @Override
    public void setGameState(LordaVexGameState lordaVexGameState, List<Double> list) {
        // The list is stored in the command as the same reference, not a copy, so a view attaching
        // later receives that list instance.
        SetGameStateCommand lordaVexGameView$$State$SetGameStateCommand = new SetGameStateCommand(lordaVexGameState, list);
        this.viewCommands.beforeApply(lordaVexGameView$$State$SetGameStateCommand);
        if (!hasNotView()) {
            for (LordaVexGameView gameState : this.views) {
                gameState.setGameState(lordaVexGameState, list);
            }
            this.viewCommands.afterApply(lordaVexGameView$$State$SetGameStateCommand);
        }
    }

    /**
     * The string given to super tags the command and the class argument selects its strategy. Here
     * OneExecutionStateStrategy removes the command once it has been applied.
     */
    public class OnErrorCommand extends ViewCommand<LordaVexGameView> {
        public final Throwable throwable;

        OnErrorCommand(Throwable throwable) {
            super("onError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(LordaVexGameView view) {
            view.onError(throwable);
        }
    }

    public class ShowInsufficientBetCommand extends ViewCommand<LordaVexGameView> {
        ShowInsufficientBetCommand() {
            super("showInsufficientBet", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LordaVexGameView view) {
            view.showInsufficientBet();
        }
    }

    public class ShowInsufficientBalanceCommand extends ViewCommand<LordaVexGameView> {
        ShowInsufficientBalanceCommand() {
            super("showInsufficientBalance", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LordaVexGameView view) {
            view.showInsufficientBalance();
        }
    }

    public class ClearSelectionCommand extends ViewCommand<LordaVexGameView> {
        ClearSelectionCommand() {
            super("clearSelection", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(LordaVexGameView view) {
            view.clearSelection();
        }
    }

    public class SetChoiceEnableCommand extends ViewCommand<LordaVexGameView> {
        public final boolean enable;

        SetChoiceEnableCommand(boolean enable) {
            super("setChoiceEnable", AddToEndSingleStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(LordaVexGameView view) {
            view.setChoiceEnable(enable);
        }
    }

    public class ResetCommand extends ViewCommand<LordaVexGameView> {
        ResetCommand() {
            super("reset", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(LordaVexGameView view) {
            view.reset();
        }
    }

    /**
     * Keeps all three arguments unchanged so that apply replays the call exactly. The double value
     * is fixed when the command is built.
     */
    public class ShowUnfinishedGameDialogCommand extends ViewCommand<LordaVexGameView> {
        public final LordaVexGameState gameState;
        public final List<Double> values;
        public final double value;

        ShowUnfinishedGameDialogCommand(LordaVexGameState gameState, List<Double> values, double value) {
            super("showUnfinishedGameDialog", OneExecutionStateStrategy.class);
            this.gameState = gameState;
            this.values = values;
            this.value = value;
        }

        @Override
        public void apply(LordaVexGameView view) {
            view.showUnfinishedGameDialog(gameState, values, value);
        }
    }

    public class ShowProgressCommand extends ViewCommand<LordaVexGameView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(LordaVexGameView view) {
            view.showProgress(show);
        }
    }

    /**
     * Replaces any earlier queued SetGameStateCommand, so the state and values replayed on attach
     * are those of the most recent call.
     */
    public class SetGameStateCommand extends ViewCommand<LordaVexGameView> {
        public final LordaVexGameState gameState;
        public final List<Double> values;

        SetGameStateCommand(LordaVexGameState gameState, List<Double> values) {
            super("setGameState", AddToEndSingleStrategy.class);
            this.gameState = gameState;
            this.values = values;
        }

        @Override
        public void apply(LordaVexGameView view) {
            view.setGameState(gameState, values);
        }
    }

    /**
     * Unlike the one-shot dialogs, this command stays queued after delivery, so each view that
     * attaches is shown the latest result again.
     */
    public class ShowResultCommand extends ViewCommand<LordaVexGameView> {
        public final IDoNotBelieveResult result;

        ShowResultCommand(IDoNotBelieveResult result) {
            super("showResult", AddToEndSingleStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(LordaVexGameView view) {
            view.showResult(result);
        }
    }

    public class SetSelectionCommand extends ViewCommand<LordaVexGameView> {
        public final LordaVexUserChoice userChoice;

        SetSelectionCommand(LordaVexUserChoice userChoice) {
            super("setSelection", AddToEndSingleStrategy.class);
            this.userChoice = userChoice;
        }

        @Override
        public void apply(LordaVexGameView view) {
            view.setSelection(userChoice);
        }
    }

    /**
     * The show flag replayed on attach is always the one from the latest showValueChoice call,
     * because earlier ones are replaced.
     */
    public class ShowValueChoiceCommand extends ViewCommand<LordaVexGameView> {
        public final boolean show;

        ShowValueChoiceCommand(boolean show) {
            super("showValueChoice", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(LordaVexGameView view) {
            view.showValueChoice(show);
        }
    }
}
