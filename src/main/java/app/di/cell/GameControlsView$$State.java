package app.di.cell;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each GameControlsView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class GameControlsView$$State extends MvpViewState<app.di.cell.GameControlsView> implements app.di.cell.GameControlsView {

    public class ShowProgress2Command extends ViewCommand<app.di.cell.GameControlsView> {
        ShowProgress2Command() {
            super("showProgress2", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.showProgress2();
        }
    }

    @Override
    public void showProgress2() {
        ShowProgress2Command command = new ShowProgress2Command();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.showProgress2();
        }

        this.viewCommands.afterApply(command);
    }

    public class SetAutoPlayDelayCommand extends ViewCommand<app.di.cell.GameControlsView> {
        public final float seconds;

        SetAutoPlayDelayCommand(float seconds) {
            super("setAutoPlayDelay", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.seconds = seconds;
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.setAutoPlayDelay(seconds);
        }
    }

    @Override
    public void setAutoPlayDelay(float seconds) {
        SetAutoPlayDelayCommand command = new SetAutoPlayDelayCommand(seconds);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.setAutoPlayDelay(seconds);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowGameStateCommand extends ViewCommand<app.di.cell.GameControlsView> {
        public final games.pickgame.PickGameState state;

        ShowGameStateCommand(games.pickgame.PickGameState state) {
            super("showGameState", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.showGameState(state);
        }
    }

    @Override
    public void showGameState(games.pickgame.PickGameState state) {
        ShowGameStateCommand command = new ShowGameStateCommand(state);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.showGameState(state);
        }

        this.viewCommands.afterApply(command);
    }

    public class ResetGameCommand extends ViewCommand<app.di.cell.GameControlsView> {
        ResetGameCommand() {
            super("resetGame", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.resetGame();
        }
    }

    @Override
    public void resetGame() {
        ResetGameCommand command = new ResetGameCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.resetGame();
        }

        this.viewCommands.afterApply(command);
    }

    public class SetBetEnabledCommand extends ViewCommand<app.di.cell.GameControlsView> {
        public final boolean enable;

        SetBetEnabledCommand(boolean enable) {
            super("setBetEnabled", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.setBetEnabled(enable);
        }
    }

    @Override
    public void setBetEnabled(boolean enable) {
        SetBetEnabledCommand command = new SetBetEnabledCommand(enable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.setBetEnabled(enable);
        }

        this.viewCommands.afterApply(command);
    }

    public class OnGameStartedCommand extends ViewCommand<app.di.cell.GameControlsView> {
        OnGameStartedCommand() {
            super("onGameStarted", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.onGameStarted();
        }
    }

    @Override
    public void onGameStarted() {
        OnGameStartedCommand command = new OnGameStartedCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.onGameStarted();
        }

        this.viewCommands.afterApply(command);
    }

    public class OnGameFinishedCommand extends ViewCommand<app.di.cell.GameControlsView> {
        OnGameFinishedCommand() {
            super("onGameFinished", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.onGameFinished();
        }
    }

    @Override
    public void onGameFinished() {
        OnGameFinishedCommand command = new OnGameFinishedCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.onGameFinished();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowWinDialogCommand extends ViewCommand<app.di.cell.GameControlsView> {
        public final games.pickgame.PickGameState state;

        ShowWinDialogCommand(games.pickgame.PickGameState state) {
            super("showWinDialog", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.showWinDialog(state);
        }
    }

    @Override
    public void showWinDialog(games.pickgame.PickGameState state) {
        ShowWinDialogCommand command = new ShowWinDialogCommand(state);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.showWinDialog(state);
        }

        this.viewCommands.afterApply(command);
    }

    public class HideOptionsCommand extends ViewCommand<app.di.cell.GameControlsView> {
        HideOptionsCommand() {
            super("hideOptions", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.hideOptions();
        }
    }

    @Override
    public void hideOptions() {
        HideOptionsCommand command = new HideOptionsCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.hideOptions();
        }

        this.viewCommands.afterApply(command);
    }

    public class ClearStateCommand extends ViewCommand<app.di.cell.GameControlsView> {
        ClearStateCommand() {
            super("clearState", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.clearState();
        }
    }

    @Override
    public void clearState() {
        ClearStateCommand command = new ClearStateCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.clearState();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBonusCommand extends ViewCommand<app.di.cell.GameControlsView> {
        public final org.melvorix.core.data.LuckyWheelBonus bonus;

        ShowBonusCommand(org.melvorix.core.data.LuckyWheelBonus bonus) {
            super("showBonus", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.bonus = bonus;
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.showBonus(bonus);
        }
    }

    @Override
    public void showBonus(org.melvorix.core.data.LuckyWheelBonus bonus) {
        ShowBonusCommand command = new ShowBonusCommand(bonus);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.showBonus(bonus);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowSelectedBonusCommand extends ViewCommand<app.di.cell.GameControlsView> {
        public final org.melvorix.core.data.LuckyWheelBonus bonus;

        ShowSelectedBonusCommand(org.melvorix.core.data.LuckyWheelBonus bonus) {
            super("showSelectedBonus", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.bonus = bonus;
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.showSelectedBonus(bonus);
        }
    }

    @Override
    public void showSelectedBonus(org.melvorix.core.data.LuckyWheelBonus bonus) {
        ShowSelectedBonusCommand command = new ShowSelectedBonusCommand(bonus);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.showSelectedBonus(bonus);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBonusesWithSelectionCommand extends ViewCommand<app.di.cell.GameControlsView> {
        public final java.util.List<org.melvorix.core.data.LuckyWheelBonus> bonuses;
        public final org.melvorix.core.data.LuckyWheelBonus bonus;
        public final com.drarorix.gamesmodel.common.configs.TorsaRiaType gamesType;

        ShowBonusesWithSelectionCommand(java.util.List<org.melvorix.core.data.LuckyWheelBonus> bonuses, org.melvorix.core.data.LuckyWheelBonus bonus, com.drarorix.gamesmodel.common.configs.TorsaRiaType gamesType) {
            super("showBonusesWithSelection", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.bonuses = bonuses;
            this.bonus = bonus;
            this.gamesType = gamesType;
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.showBonusesWithSelection(bonuses, bonus, gamesType);
        }
    }

    @Override
    public void showBonusesWithSelection(java.util.List<org.melvorix.core.data.LuckyWheelBonus> bonuses, org.melvorix.core.data.LuckyWheelBonus bonus, com.drarorix.gamesmodel.common.configs.TorsaRiaType gamesType) {
        ShowBonusesWithSelectionCommand command = new ShowBonusesWithSelectionCommand(bonuses, bonus, gamesType);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.showBonusesWithSelection(bonuses, bonus, gamesType);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBonusesEmptyCommand extends ViewCommand<app.di.cell.GameControlsView> {
        ShowBonusesEmptyCommand() {
            super("showBonusesEmpty", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.showBonusesEmpty();
        }
    }

    @Override
    public void showBonusesEmpty() {
        ShowBonusesEmptyCommand command = new ShowBonusesEmptyCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.showBonusesEmpty();
        }

        this.viewCommands.afterApply(command);
    }

    public class UpdateBonusesCommand extends ViewCommand<app.di.cell.GameControlsView> {
        public final java.util.List<org.melvorix.core.data.LuckyWheelBonus> bonuses;
        public final boolean resetSelected;

        UpdateBonusesCommand(java.util.List<org.melvorix.core.data.LuckyWheelBonus> bonuses, boolean resetSelected) {
            super("updateBonuses", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.bonuses = bonuses;
            this.resetSelected = resetSelected;
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.updateBonuses(bonuses, resetSelected);
        }
    }

    @Override
    public void updateBonuses(java.util.List<org.melvorix.core.data.LuckyWheelBonus> bonuses, boolean resetSelected) {
        UpdateBonusesCommand command = new UpdateBonusesCommand(bonuses, resetSelected);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.updateBonuses(bonuses, resetSelected);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBonusesLoadingCommand extends ViewCommand<app.di.cell.GameControlsView> {
        ShowBonusesLoadingCommand() {
            super("showBonusesLoading", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.showBonusesLoading();
        }
    }

    @Override
    public void showBonusesLoading() {
        ShowBonusesLoadingCommand command = new ShowBonusesLoadingCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.showBonusesLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class HideBonusesCommand extends ViewCommand<app.di.cell.GameControlsView> {
        HideBonusesCommand() {
            super("hideBonuses", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.hideBonuses();
        }
    }

    @Override
    public void hideBonuses() {
        HideBonusesCommand command = new HideBonusesCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.hideBonuses();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBonusesListCommand extends ViewCommand<app.di.cell.GameControlsView> {
        ShowBonusesListCommand() {
            super("showBonusesList", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.showBonusesList();
        }
    }

    @Override
    public void showBonusesList() {
        ShowBonusesListCommand command = new ShowBonusesListCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.showBonusesList();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBalanceCommand extends ViewCommand<app.di.cell.GameControlsView> {
        public final com.melvorix.onexuser.data.models.profile.SimpleBalance balance;

        ShowBalanceCommand(com.melvorix.onexuser.data.models.profile.SimpleBalance balance) {
            super("showBalance", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.balance = balance;
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.showBalance(balance);
        }
    }

    @Override
    public void showBalance(com.melvorix.onexuser.data.models.profile.SimpleBalance balance) {
        ShowBalanceCommand command = new ShowBalanceCommand(balance);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.showBalance(balance);
        }

        this.viewCommands.afterApply(command);
    }

    public class StartGameCommand extends ViewCommand<app.di.cell.GameControlsView> {
        StartGameCommand() {
            super("startGame", com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy.class);
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.startGame();
        }
    }

    @Override
    public void startGame() {
        StartGameCommand command = new StartGameCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.startGame();
        }

        this.viewCommands.afterApply(command);
    }

    public class FinishGameCommand extends ViewCommand<app.di.cell.GameControlsView> {
        FinishGameCommand() {
            super("finishGame", com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy.class);
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.finishGame();
        }
    }

    @Override
    public void finishGame() {
        FinishGameCommand command = new FinishGameCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.finishGame();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowGameInProgressCommand extends ViewCommand<app.di.cell.GameControlsView> {
        ShowGameInProgressCommand() {
            super("showGameInProgress", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.showGameInProgress();
        }
    }

    @Override
    public void showGameInProgress() {
        ShowGameInProgressCommand command = new ShowGameInProgressCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.showGameInProgress();
        }

        this.viewCommands.afterApply(command);
    }

    public class SetPlayEnabledCommand extends ViewCommand<app.di.cell.GameControlsView> {
        public final boolean enabled;

        SetPlayEnabledCommand(boolean enabled) {
            super("setPlayEnabled", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.setPlayEnabled(enabled);
        }
    }

    @Override
    public void setPlayEnabled(boolean enabled) {
        SetPlayEnabledCommand command = new SetPlayEnabledCommand(enabled);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.setPlayEnabled(enabled);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowGameControlsCommand extends ViewCommand<app.di.cell.GameControlsView> {
        ShowGameControlsCommand() {
            super("showGameControls", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.showGameControls();
        }
    }

    @Override
    public void showGameControls() {
        ShowGameControlsCommand command = new ShowGameControlsCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.showGameControls();
        }

        this.viewCommands.afterApply(command);
    }

    public class HideGameControlsCommand extends ViewCommand<app.di.cell.GameControlsView> {
        HideGameControlsCommand() {
            super("hideGameControls", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.hideGameControls();
        }
    }

    @Override
    public void hideGameControls() {
        HideGameControlsCommand command = new HideGameControlsCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.hideGameControls();
        }

        this.viewCommands.afterApply(command);
    }

    public class SetLoadingVisibleCommand extends ViewCommand<app.di.cell.GameControlsView> {
        public final boolean visible;

        SetLoadingVisibleCommand(boolean visible) {
            super("setLoadingVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.setLoadingVisible(visible);
        }
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        SetLoadingVisibleCommand command = new SetLoadingVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.setLoadingVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowGameNumberCommand extends ViewCommand<app.di.cell.GameControlsView> {
        public final long gameNumber;

        ShowGameNumberCommand(long gameNumber) {
            super("showGameNumber", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.gameNumber = gameNumber;
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.showGameNumber(gameNumber);
        }
    }

    @Override
    public void showGameNumber(long gameNumber) {
        ShowGameNumberCommand command = new ShowGameNumberCommand(gameNumber);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.showGameNumber(gameNumber);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<app.di.cell.GameControlsView> {
        public final String message;

        ShowMessageCommand(String message) {
            super("showMessage", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.showMessage(message);
        }
    }

    @Override
    public void showMessage(String message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.showMessage(message);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetMantissaCommand extends ViewCommand<app.di.cell.GameControlsView> {
        public final int value;

        SetMantissaCommand(int value) {
            super("setMantissa", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.setMantissa(value);
        }
    }

    @Override
    public void setMantissa(int value) {
        SetMantissaCommand command = new SetMantissaCommand(value);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.setMantissa(value);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowFinishDialogCommand extends ViewCommand<app.di.cell.GameControlsView> {
        public final float winSum;
        public final com.melvorix.torsaria.utils.FinishCasinoDialogUtils.FinishState state;
        public final long gameNumber;
        public final kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss;

        ShowFinishDialogCommand(float winSum, com.melvorix.torsaria.utils.FinishCasinoDialogUtils.FinishState state, long gameNumber, kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss) {
            super("showFinishDialog", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.winSum = winSum;
            this.state = state;
            this.gameNumber = gameNumber;
            this.onDismiss = onDismiss;
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.showFinishDialog(winSum, state, gameNumber, onDismiss);
        }
    }

    @Override
    public void showFinishDialog(float winSum, com.melvorix.torsaria.utils.FinishCasinoDialogUtils.FinishState state, long gameNumber, kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss) {
        ShowFinishDialogCommand command = new ShowFinishDialogCommand(winSum, state, gameNumber, onDismiss);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.showFinishDialog(winSum, state, gameNumber, onDismiss);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowFinishDialogCommand2 extends ViewCommand<app.di.cell.GameControlsView> {
        public final float winSum;
        public final com.melvorix.torsaria.utils.FinishCasinoDialogUtils.FinishState state;
        public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;

        ShowFinishDialogCommand2(float winSum, com.melvorix.torsaria.utils.FinishCasinoDialogUtils.FinishState state, kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
            super("showFinishDialog", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.winSum = winSum;
            this.state = state;
            this.callback = callback;
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.showFinishDialog(winSum, state, callback);
        }
    }

    @Override
    public void showFinishDialog(float winSum, com.melvorix.torsaria.utils.FinishCasinoDialogUtils.FinishState state, kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
        ShowFinishDialogCommand2 command = new ShowFinishDialogCommand2(winSum, state, callback);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.showFinishDialog(winSum, state, callback);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowWinCommand extends ViewCommand<app.di.cell.GameControlsView> {
        public final float winSum;

        ShowWinCommand(float winSum) {
            super("showWin", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.winSum = winSum;
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.showWin(winSum);
        }
    }

    @Override
    public void showWin(float winSum) {
        ShowWinCommand command = new ShowWinCommand(winSum);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.showWin(winSum);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowFinishDialogWithListenerCommand extends ViewCommand<app.di.cell.GameControlsView> {
        public final float winSum;
        public final com.melvorix.torsaria.utils.FinishCasinoDialogUtils.FinishState state;
        public final android.content.DialogInterface.OnDismissListener listener;

        ShowFinishDialogWithListenerCommand(float winSum, com.melvorix.torsaria.utils.FinishCasinoDialogUtils.FinishState state, android.content.DialogInterface.OnDismissListener listener) {
            super("showFinishDialogWithListener", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.winSum = winSum;
            this.state = state;
            this.listener = listener;
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.showFinishDialogWithListener(winSum, state, listener);
        }
    }

    @Override
    public void showFinishDialogWithListener(float winSum, com.melvorix.torsaria.utils.FinishCasinoDialogUtils.FinishState state, android.content.DialogInterface.OnDismissListener listener) {
        ShowFinishDialogWithListenerCommand command = new ShowFinishDialogWithListenerCommand(winSum, state, listener);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.showFinishDialogWithListener(winSum, state, listener);
        }

        this.viewCommands.afterApply(command);
    }

    public class ResetCommand extends ViewCommand<app.di.cell.GameControlsView> {
        ResetCommand() {
            super("reset", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.reset();
        }
    }

    @Override
    public void reset() {
        ResetCommand command = new ResetCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.reset();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowGameResultCommand extends ViewCommand<app.di.cell.GameControlsView> {
        public final float winSum;
        public final float coef;
        public final String coefString;
        public final com.drarorix.gamesmodel.common.configs.TorsaRiaType gameType;

        ShowGameResultCommand(float winSum, float coef, String coefString, com.drarorix.gamesmodel.common.configs.TorsaRiaType gameType) {
            super("showGameResult", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.winSum = winSum;
            this.coef = coef;
            this.coefString = coefString;
            this.gameType = gameType;
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.showGameResult(winSum, coef, coefString, gameType);
        }
    }

    @Override
    public void showGameResult(float winSum, float coef, String coefString, com.drarorix.gamesmodel.common.configs.TorsaRiaType gameType) {
        ShowGameResultCommand command = new ShowGameResultCommand(winSum, coef, coefString, gameType);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.showGameResult(winSum, coef, coefString, gameType);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<app.di.cell.GameControlsView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.showProgress(show);
        }
    }

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand command = new ShowProgressCommand(show);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.showProgress(show);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<app.di.cell.GameControlsView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowGameInfoCommand extends ViewCommand<app.di.cell.GameControlsView> {
        public final balance.Balance balance;

        ShowGameInfoCommand(balance.Balance balance) {
            super("showGameInfo", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.balance = balance;
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.showGameInfo(balance);
        }
    }

    @Override
    public void showGameInfo(balance.Balance balance) {
        ShowGameInfoCommand command = new ShowGameInfoCommand(balance);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.showGameInfo(balance);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowWinResultCommand extends ViewCommand<app.di.cell.GameControlsView> {
        public final float maxBet;
        public final float minBet;
        public final String currency;
        public final com.drarorix.gamesmodel.common.configs.TorsaRiaType type;

        ShowWinResultCommand(float maxBet, float minBet, String currency, com.drarorix.gamesmodel.common.configs.TorsaRiaType type) {
            super("showWinResult", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.maxBet = maxBet;
            this.minBet = minBet;
            this.currency = currency;
            this.type = type;
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.showWinResult(maxBet, minBet, currency, type);
        }
    }

    @Override
    public void showWinResult(float maxBet, float minBet, String currency, com.drarorix.gamesmodel.common.configs.TorsaRiaType type) {
        ShowWinResultCommand command = new ShowWinResultCommand(maxBet, minBet, currency, type);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.showWinResult(maxBet, minBet, currency, type);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowWinAmountCommand extends ViewCommand<app.di.cell.GameControlsView> {
        public final float sum;
        public final String currency;

        ShowWinAmountCommand(float sum, String currency) {
            super("showWinAmount", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.sum = sum;
            this.currency = currency;
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.showWinAmount(sum, currency);
        }
    }

    @Override
    public void showWinAmount(float sum, String currency) {
        ShowWinAmountCommand command = new ShowWinAmountCommand(sum, currency);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.showWinAmount(sum, currency);
        }

        this.viewCommands.afterApply(command);
    }

    public class HideWinAmountCommand extends ViewCommand<app.di.cell.GameControlsView> {
        HideWinAmountCommand() {
            super("hideWinAmount", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.hideWinAmount();
        }
    }

    @Override
    public void hideWinAmount() {
        HideWinAmountCommand command = new HideWinAmountCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.hideWinAmount();
        }

        this.viewCommands.afterApply(command);
    }

    public class SetBetAmountCommand extends ViewCommand<app.di.cell.GameControlsView> {
        public final float value;

        SetBetAmountCommand(float value) {
            super("setBetAmount", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.setBetAmount(value);
        }
    }

    @Override
    public void setBetAmount(float value) {
        SetBetAmountCommand command = new SetBetAmountCommand(value);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.setBetAmount(value);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowMultiplierCommand extends ViewCommand<app.di.cell.GameControlsView> {
        public final int multiValue;

        ShowMultiplierCommand(int multiValue) {
            super("showMultiplier", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.multiValue = multiValue;
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.showMultiplier(multiValue);
        }
    }

    @Override
    public void showMultiplier(int multiValue) {
        ShowMultiplierCommand command = new ShowMultiplierCommand(multiValue);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.showMultiplier(multiValue);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetBonusEnabledCommand extends ViewCommand<app.di.cell.GameControlsView> {
        public final boolean isEnabled;

        SetBonusEnabledCommand(boolean isEnabled) {
            super("setBonusEnabled", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.isEnabled = isEnabled;
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.setBonusEnabled(isEnabled);
        }
    }

    @Override
    public void setBonusEnabled(boolean isEnabled) {
        SetBonusEnabledCommand command = new SetBonusEnabledCommand(isEnabled);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.setBonusEnabled(isEnabled);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetInputEnabledCommand extends ViewCommand<app.di.cell.GameControlsView> {
        public final boolean enabled;

        SetInputEnabledCommand(boolean enabled) {
            super("setInputEnabled", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.setInputEnabled(enabled);
        }
    }

    @Override
    public void setInputEnabled(boolean enabled) {
        SetInputEnabledCommand command = new SetInputEnabledCommand(enabled);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.setInputEnabled(enabled);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetSoundEnabledCommand extends ViewCommand<app.di.cell.GameControlsView> {
        public final boolean enable;

        SetSoundEnabledCommand(boolean enable) {
            super("setSoundEnabled", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.setSoundEnabled(enable);
        }
    }

    @Override
    public void setSoundEnabled(boolean enable) {
        SetSoundEnabledCommand command = new SetSoundEnabledCommand(enable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.setSoundEnabled(enable);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetGameIdCommand extends ViewCommand<app.di.cell.GameControlsView> {
        public final long gameId;

        SetGameIdCommand(long gameId) {
            super("setGameId", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.gameId = gameId;
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.setGameId(gameId);
        }
    }

    @Override
    public void setGameId(long gameId) {
        SetGameIdCommand command = new SetGameIdCommand(gameId);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.setGameId(gameId);
        }

        this.viewCommands.afterApply(command);
    }

    public class LockControlsCommand extends ViewCommand<app.di.cell.GameControlsView> {
        LockControlsCommand() {
            super("lockControls", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.lockControls();
        }
    }

    @Override
    public void lockControls() {
        LockControlsCommand command = new LockControlsCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.lockControls();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowProgressCommand2 extends ViewCommand<app.di.cell.GameControlsView> {
        ShowProgressCommand2() {
            super("showProgress", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.showProgress();
        }
    }

    @Override
    public void showProgress() {
        ShowProgressCommand2 command = new ShowProgressCommand2();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.showProgress();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<app.di.cell.GameControlsView> {
        ShowLoadingCommand() {
            super("showLoading", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.showLoading();
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class HideButtonsCommand extends ViewCommand<app.di.cell.GameControlsView> {
        HideButtonsCommand() {
            super("hideButtons", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.hideButtons();
        }
    }

    @Override
    public void hideButtons() {
        HideButtonsCommand command = new HideButtonsCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.hideButtons();
        }

        this.viewCommands.afterApply(command);
    }

    public class ResetGameFieldCommand extends ViewCommand<app.di.cell.GameControlsView> {
        ResetGameFieldCommand() {
            super("resetGameField", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.resetGameField();
        }
    }

    @Override
    public void resetGameField() {
        ResetGameFieldCommand command = new ResetGameFieldCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.resetGameField();
        }

        this.viewCommands.afterApply(command);
    }

    public class HideWinDialogCommand extends ViewCommand<app.di.cell.GameControlsView> {
        HideWinDialogCommand() {
            super("hideWinDialog", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.hideWinDialog();
        }
    }

    @Override
    public void hideWinDialog() {
        HideWinDialogCommand command = new HideWinDialogCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.hideWinDialog();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBetInfoCommand extends ViewCommand<app.di.cell.GameControlsView> {
        public final boolean enable;
        public final com.drarorix.gamesmodel.common.configs.TorsaRiaType gameType;

        ShowBetInfoCommand(boolean enable, com.drarorix.gamesmodel.common.configs.TorsaRiaType gameType) {
            super("showBetInfo", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.enable = enable;
            this.gameType = gameType;
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.showBetInfo(enable, gameType);
        }
    }

    @Override
    public void showBetInfo(boolean enable, com.drarorix.gamesmodel.common.configs.TorsaRiaType gameType) {
        ShowBetInfoCommand command = new ShowBetInfoCommand(enable, gameType);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.showBetInfo(enable, gameType);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowFinishDialogCommand3 extends ViewCommand<app.di.cell.GameControlsView> {
        public final float sum;
        public final com.melvorix.torsaria.utils.ResultDialogHelper.ResultState resultState;
        public final kotlin.jvm.functions.Function0<kotlin.Unit> onAfterDelay;

        ShowFinishDialogCommand3(float sum, com.melvorix.torsaria.utils.ResultDialogHelper.ResultState resultState, kotlin.jvm.functions.Function0<kotlin.Unit> onAfterDelay) {
            super("showFinishDialog", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.sum = sum;
            this.resultState = resultState;
            this.onAfterDelay = onAfterDelay;
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.showFinishDialog(sum, resultState, onAfterDelay);
        }
    }

    @Override
    public void showFinishDialog(float sum, com.melvorix.torsaria.utils.ResultDialogHelper.ResultState resultState, kotlin.jvm.functions.Function0<kotlin.Unit> onAfterDelay) {
        ShowFinishDialogCommand3 command = new ShowFinishDialogCommand3(sum, resultState, onAfterDelay);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.showFinishDialog(sum, resultState, onAfterDelay);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowFinishDialogWithBonusCommand extends ViewCommand<app.di.cell.GameControlsView> {
        public final float sum;
        public final com.melvorix.torsaria.utils.ResultDialogHelper.ResultState resultState;
        public final long delay;
        public final boolean withBonus;
        public final kotlin.jvm.functions.Function0<kotlin.Unit> onAfterDelay;

        ShowFinishDialogWithBonusCommand(float sum, com.melvorix.torsaria.utils.ResultDialogHelper.ResultState resultState, long delay, boolean withBonus, kotlin.jvm.functions.Function0<kotlin.Unit> onAfterDelay) {
            super("showFinishDialogWithBonus", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.sum = sum;
            this.resultState = resultState;
            this.delay = delay;
            this.withBonus = withBonus;
            this.onAfterDelay = onAfterDelay;
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.showFinishDialogWithBonus(sum, resultState, delay, withBonus, onAfterDelay);
        }
    }

    @Override
    public void showFinishDialogWithBonus(float sum, com.melvorix.torsaria.utils.ResultDialogHelper.ResultState resultState, long delay, boolean withBonus, kotlin.jvm.functions.Function0<kotlin.Unit> onAfterDelay) {
        ShowFinishDialogWithBonusCommand command = new ShowFinishDialogWithBonusCommand(sum, resultState, delay, withBonus, onAfterDelay);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.showFinishDialogWithBonus(sum, resultState, delay, withBonus, onAfterDelay);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBonusWinDialogCommand extends ViewCommand<app.di.cell.GameControlsView> {
        public final float sum;
        public final com.melvorix.torsaria.utils.ResultDialogHelper.ResultState state;
        public final kotlin.jvm.functions.Function0<kotlin.Unit> onAfterDelay;

        ShowBonusWinDialogCommand(float sum, com.melvorix.torsaria.utils.ResultDialogHelper.ResultState state, kotlin.jvm.functions.Function0<kotlin.Unit> onAfterDelay) {
            super("showBonusWinDialog", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.sum = sum;
            this.state = state;
            this.onAfterDelay = onAfterDelay;
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.showBonusWinDialog(sum, state, onAfterDelay);
        }
    }

    @Override
    public void showBonusWinDialog(float sum, com.melvorix.torsaria.utils.ResultDialogHelper.ResultState state, kotlin.jvm.functions.Function0<kotlin.Unit> onAfterDelay) {
        ShowBonusWinDialogCommand command = new ShowBonusWinDialogCommand(sum, state, onAfterDelay);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.showBonusWinDialog(sum, state, onAfterDelay);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowGameOverDialogCommand extends ViewCommand<app.di.cell.GameControlsView> {
        public final String error;
        public final String errorMesage;
        public final long id;
        public final boolean needChange;

        ShowGameOverDialogCommand(String error, String errorMesage, long id, boolean needChange) {
            super("showGameOverDialog", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.error = error;
            this.errorMesage = errorMesage;
            this.id = id;
            this.needChange = needChange;
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.showGameOverDialog(error, errorMesage, id, needChange);
        }
    }

    @Override
    public void showGameOverDialog(String error, String errorMesage, long id, boolean needChange) {
        ShowGameOverDialogCommand command = new ShowGameOverDialogCommand(error, errorMesage, id, needChange);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.showGameOverDialog(error, errorMesage, id, needChange);
        }

        this.viewCommands.afterApply(command);
    }

    public class NavigateToGameCommand extends ViewCommand<app.di.cell.GameControlsView> {
        public final long gameId;
        public final org.melvorix.ui_common.router.NavigationRouter router;

        NavigateToGameCommand(long gameId, org.melvorix.ui_common.router.NavigationRouter router) {
            super("navigateToGame", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.gameId = gameId;
            this.router = router;
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.navigateToGame(gameId, router);
        }
    }

    @Override
    public void navigateToGame(long gameId, org.melvorix.ui_common.router.NavigationRouter router) {
        NavigateToGameCommand command = new NavigateToGameCommand(gameId, router);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.navigateToGame(gameId, router);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<app.di.cell.GameControlsView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetBonusButtonVisibleCommand extends ViewCommand<app.di.cell.GameControlsView> {
        public final boolean visible;

        SetBonusButtonVisibleCommand(boolean visible) {
            super("setBonusButtonVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.setBonusButtonVisible(visible);
        }
    }

    @Override
    public void setBonusButtonVisible(boolean visible) {
        SetBonusButtonVisibleCommand command = new SetBonusButtonVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.setBonusButtonVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class DisableBonusButtonCommand extends ViewCommand<app.di.cell.GameControlsView> {
        DisableBonusButtonCommand() {
            super("disableBonusButton", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.disableBonusButton();
        }
    }

    @Override
    public void disableBonusButton() {
        DisableBonusButtonCommand command = new DisableBonusButtonCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.disableBonusButton();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBonusSelectedCommand extends ViewCommand<app.di.cell.GameControlsView> {
        public final app.bet2.Bonus bonus;

        ShowBonusSelectedCommand(app.bet2.Bonus bonus) {
            super("showBonusSelected", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.bonus = bonus;
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.showBonusSelected(bonus);
        }
    }

    @Override
    public void showBonusSelected(app.bet2.Bonus bonus) {
        ShowBonusSelectedCommand command = new ShowBonusSelectedCommand(bonus);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.showBonusSelected(bonus);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetBonusCommand extends ViewCommand<app.di.cell.GameControlsView> {
        public final app.bet2.Bonus bonus;

        SetBonusCommand(app.bet2.Bonus bonus) {
            super("setBonus", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.bonus = bonus;
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.setBonus(bonus);
        }
    }

    @Override
    public void setBonus(app.bet2.Bonus bonus) {
        SetBonusCommand command = new SetBonusCommand(bonus);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.setBonus(bonus);
        }

        this.viewCommands.afterApply(command);
    }

    public class ClearBonusCommand extends ViewCommand<app.di.cell.GameControlsView> {
        ClearBonusCommand() {
            super("clearBonus", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.clearBonus();
        }
    }

    @Override
    public void clearBonus() {
        ClearBonusCommand command = new ClearBonusCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.clearBonus();
        }

        this.viewCommands.afterApply(command);
    }

    public class ResetFreePlayCommand extends ViewCommand<app.di.cell.GameControlsView> {
        ResetFreePlayCommand() {
            super("resetFreePlay", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.resetFreePlay();
        }
    }

    @Override
    public void resetFreePlay() {
        ResetFreePlayCommand command = new ResetFreePlayCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.resetFreePlay();
        }

        this.viewCommands.afterApply(command);
    }

    public class UpdateBalanceCommand extends ViewCommand<app.di.cell.GameControlsView> {
        UpdateBalanceCommand() {
            super("updateBalance", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.updateBalance();
        }
    }

    @Override
    public void updateBalance() {
        UpdateBalanceCommand command = new UpdateBalanceCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.updateBalance();
        }

        this.viewCommands.afterApply(command);
    }

    public class PurchaseBonusCommand extends ViewCommand<app.di.cell.GameControlsView> {
        PurchaseBonusCommand() {
            super("purchaseBonus", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.purchaseBonus();
        }
    }

    @Override
    public void purchaseBonus() {
        PurchaseBonusCommand command = new PurchaseBonusCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.purchaseBonus();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBonusAccountWarningCommand extends ViewCommand<app.di.cell.GameControlsView> {
        public final boolean isBonusAccount;

        ShowBonusAccountWarningCommand(boolean isBonusAccount) {
            super("showBonusAccountWarning", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.isBonusAccount = isBonusAccount;
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.showBonusAccountWarning(isBonusAccount);
        }
    }

    @Override
    public void showBonusAccountWarning(boolean isBonusAccount) {
        ShowBonusAccountWarningCommand command = new ShowBonusAccountWarningCommand(isBonusAccount);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.showBonusAccountWarning(isBonusAccount);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowZenviTraWarningCommand extends ViewCommand<app.di.cell.GameControlsView> {
        ShowZenviTraWarningCommand() {
            super("showZenviTraWarning", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.showZenviTraWarning();
        }
    }

    @Override
    public void showZenviTraWarning() {
        ShowZenviTraWarningCommand command = new ShowZenviTraWarningCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.showZenviTraWarning();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBetOnlyOneWarningCommand extends ViewCommand<app.di.cell.GameControlsView> {
        ShowBetOnlyOneWarningCommand() {
            super("showBetOnlyOneWarning", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.di.cell.GameControlsView view) {
            view.showBetOnlyOneWarning();
        }
    }

    @Override
    public void showBetOnlyOneWarning() {
        ShowBetOnlyOneWarningCommand command = new ShowBetOnlyOneWarningCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.cell.GameControlsView view : views) {
            view.showBetOnlyOneWarning();
        }

        this.viewCommands.afterApply(command);
    }
}
