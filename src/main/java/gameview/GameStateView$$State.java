package gameview;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each GameStateView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class GameStateView$$State extends MvpViewState<gameview.GameStateView> implements gameview.GameStateView {

    public class SetStartButtonEnabledCommand extends ViewCommand<gameview.GameStateView> {
        public final boolean enabled;

        SetStartButtonEnabledCommand(boolean enabled) {
            super("setStartButtonEnabled", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(gameview.GameStateView view) {
            view.setStartButtonEnabled(enabled);
        }
    }

    @Override
    public void setStartButtonEnabled(boolean enabled) {
        SetStartButtonEnabledCommand command = new SetStartButtonEnabledCommand(enabled);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (gameview.GameStateView view : views) {
            view.setStartButtonEnabled(enabled);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowCoefficientsCommand extends ViewCommand<gameview.GameStateView> {
        public final java.util.List<Double> factors;

        ShowCoefficientsCommand(java.util.List<Double> factors) {
            super("showCoefficients", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.factors = factors;
        }

        @Override
        public void apply(gameview.GameStateView view) {
            view.showCoefficients(factors);
        }
    }

    @Override
    public void showCoefficients(java.util.List<Double> factors) {
        ShowCoefficientsCommand command = new ShowCoefficientsCommand(factors);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (gameview.GameStateView view : views) {
            view.showCoefficients(factors);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowWinDialogCommand extends ViewCommand<gameview.GameStateView> {
        ShowWinDialogCommand() {
            super("showWinDialog", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(gameview.GameStateView view) {
            view.showWinDialog();
        }
    }

    @Override
    public void showWinDialog() {
        ShowWinDialogCommand command = new ShowWinDialogCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (gameview.GameStateView view : views) {
            view.showWinDialog();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowOpenedCellsCommand extends ViewCommand<gameview.GameStateView> {
        public final java.util.List<Integer> cells;

        ShowOpenedCellsCommand(java.util.List<Integer> cells) {
            super("showOpenedCells", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.cells = cells;
        }

        @Override
        public void apply(gameview.GameStateView view) {
            view.showOpenedCells(cells);
        }
    }

    @Override
    public void showOpenedCells(java.util.List<Integer> cells) {
        ShowOpenedCellsCommand command = new ShowOpenedCellsCommand(cells);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (gameview.GameStateView view : views) {
            view.showOpenedCells(cells);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetLoadingCommand extends ViewCommand<gameview.GameStateView> {
        public final boolean state;

        SetLoadingCommand(boolean state) {
            super("setLoading", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(gameview.GameStateView view) {
            view.setLoading(state);
        }
    }

    @Override
    public void setLoading(boolean state) {
        SetLoadingCommand command = new SetLoadingCommand(state);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (gameview.GameStateView view : views) {
            view.setLoading(state);
        }

        this.viewCommands.afterApply(command);
    }

    public class HideProgressCommand extends ViewCommand<gameview.GameStateView> {
        HideProgressCommand() {
            super("hideProgress", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(gameview.GameStateView view) {
            view.hideProgress();
        }
    }

    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (gameview.GameStateView view : views) {
            view.hideProgress();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowStartStateCommand extends ViewCommand<gameview.GameStateView> {
        ShowStartStateCommand() {
            super("showStartState", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(gameview.GameStateView view) {
            view.showStartState();
        }
    }

    @Override
    public void showStartState() {
        ShowStartStateCommand command = new ShowStartStateCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (gameview.GameStateView view : views) {
            view.showStartState();
        }

        this.viewCommands.afterApply(command);
    }

    public class SetAutoPlayEnabledCommand extends ViewCommand<gameview.GameStateView> {
        public final boolean enabled;

        SetAutoPlayEnabledCommand(boolean enabled) {
            super("setAutoPlayEnabled", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(gameview.GameStateView view) {
            view.setAutoPlayEnabled(enabled);
        }
    }

    @Override
    public void setAutoPlayEnabled(boolean enabled) {
        SetAutoPlayEnabledCommand command = new SetAutoPlayEnabledCommand(enabled);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (gameview.GameStateView view : views) {
            view.setAutoPlayEnabled(enabled);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowCombinationCommand extends ViewCommand<gameview.GameStateView> {
        public final java.util.List<Integer> combination;

        ShowCombinationCommand(java.util.List<Integer> combination) {
            super("showCombination", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.combination = combination;
        }

        @Override
        public void apply(gameview.GameStateView view) {
            view.showCombination(combination);
        }
    }

    @Override
    public void showCombination(java.util.List<Integer> combination) {
        ShowCombinationCommand command = new ShowCombinationCommand(combination);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (gameview.GameStateView view : views) {
            view.showCombination(combination);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowWinAmountCommand extends ViewCommand<gameview.GameStateView> {
        public final double winAmount;

        ShowWinAmountCommand(double winAmount) {
            super("showWinAmount", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.winAmount = winAmount;
        }

        @Override
        public void apply(gameview.GameStateView view) {
            view.showWinAmount(winAmount);
        }
    }

    @Override
    public void showWinAmount(double winAmount) {
        ShowWinAmountCommand command = new ShowWinAmountCommand(winAmount);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (gameview.GameStateView view : views) {
            view.showWinAmount(winAmount);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetBonusButtonVisibleCommand extends ViewCommand<gameview.GameStateView> {
        public final boolean visible;

        SetBonusButtonVisibleCommand(boolean visible) {
            super("setBonusButtonVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(gameview.GameStateView view) {
            view.setBonusButtonVisible(visible);
        }
    }

    @Override
    public void setBonusButtonVisible(boolean visible) {
        SetBonusButtonVisibleCommand command = new SetBonusButtonVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (gameview.GameStateView view : views) {
            view.setBonusButtonVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class DisableBonusButtonCommand extends ViewCommand<gameview.GameStateView> {
        DisableBonusButtonCommand() {
            super("disableBonusButton", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(gameview.GameStateView view) {
            view.disableBonusButton();
        }
    }

    @Override
    public void disableBonusButton() {
        DisableBonusButtonCommand command = new DisableBonusButtonCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (gameview.GameStateView view : views) {
            view.disableBonusButton();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBonusSelectedCommand extends ViewCommand<gameview.GameStateView> {
        public final app.bet2.Bonus bonus;

        ShowBonusSelectedCommand(app.bet2.Bonus bonus) {
            super("showBonusSelected", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.bonus = bonus;
        }

        @Override
        public void apply(gameview.GameStateView view) {
            view.showBonusSelected(bonus);
        }
    }

    @Override
    public void showBonusSelected(app.bet2.Bonus bonus) {
        ShowBonusSelectedCommand command = new ShowBonusSelectedCommand(bonus);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (gameview.GameStateView view : views) {
            view.showBonusSelected(bonus);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetBonusCommand extends ViewCommand<gameview.GameStateView> {
        public final app.bet2.Bonus bonus;

        SetBonusCommand(app.bet2.Bonus bonus) {
            super("setBonus", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.bonus = bonus;
        }

        @Override
        public void apply(gameview.GameStateView view) {
            view.setBonus(bonus);
        }
    }

    @Override
    public void setBonus(app.bet2.Bonus bonus) {
        SetBonusCommand command = new SetBonusCommand(bonus);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (gameview.GameStateView view : views) {
            view.setBonus(bonus);
        }

        this.viewCommands.afterApply(command);
    }

    public class ClearBonusCommand extends ViewCommand<gameview.GameStateView> {
        ClearBonusCommand() {
            super("clearBonus", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(gameview.GameStateView view) {
            view.clearBonus();
        }
    }

    @Override
    public void clearBonus() {
        ClearBonusCommand command = new ClearBonusCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (gameview.GameStateView view : views) {
            view.clearBonus();
        }

        this.viewCommands.afterApply(command);
    }

    public class ResetFreePlayCommand extends ViewCommand<gameview.GameStateView> {
        ResetFreePlayCommand() {
            super("resetFreePlay", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(gameview.GameStateView view) {
            view.resetFreePlay();
        }
    }

    @Override
    public void resetFreePlay() {
        ResetFreePlayCommand command = new ResetFreePlayCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (gameview.GameStateView view : views) {
            view.resetFreePlay();
        }

        this.viewCommands.afterApply(command);
    }

    public class UpdateBalanceCommand extends ViewCommand<gameview.GameStateView> {
        UpdateBalanceCommand() {
            super("updateBalance", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(gameview.GameStateView view) {
            view.updateBalance();
        }
    }

    @Override
    public void updateBalance() {
        UpdateBalanceCommand command = new UpdateBalanceCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (gameview.GameStateView view : views) {
            view.updateBalance();
        }

        this.viewCommands.afterApply(command);
    }

    public class PurchaseBonusCommand extends ViewCommand<gameview.GameStateView> {
        PurchaseBonusCommand() {
            super("purchaseBonus", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(gameview.GameStateView view) {
            view.purchaseBonus();
        }
    }

    @Override
    public void purchaseBonus() {
        PurchaseBonusCommand command = new PurchaseBonusCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (gameview.GameStateView view : views) {
            view.purchaseBonus();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBonusAccountWarningCommand extends ViewCommand<gameview.GameStateView> {
        public final boolean isBonusAccount;

        ShowBonusAccountWarningCommand(boolean isBonusAccount) {
            super("showBonusAccountWarning", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.isBonusAccount = isBonusAccount;
        }

        @Override
        public void apply(gameview.GameStateView view) {
            view.showBonusAccountWarning(isBonusAccount);
        }
    }

    @Override
    public void showBonusAccountWarning(boolean isBonusAccount) {
        ShowBonusAccountWarningCommand command = new ShowBonusAccountWarningCommand(isBonusAccount);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (gameview.GameStateView view : views) {
            view.showBonusAccountWarning(isBonusAccount);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowZenviTraWarningCommand extends ViewCommand<gameview.GameStateView> {
        ShowZenviTraWarningCommand() {
            super("showZenviTraWarning", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(gameview.GameStateView view) {
            view.showZenviTraWarning();
        }
    }

    @Override
    public void showZenviTraWarning() {
        ShowZenviTraWarningCommand command = new ShowZenviTraWarningCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (gameview.GameStateView view : views) {
            view.showZenviTraWarning();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBetOnlyOneWarningCommand extends ViewCommand<gameview.GameStateView> {
        ShowBetOnlyOneWarningCommand() {
            super("showBetOnlyOneWarning", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(gameview.GameStateView view) {
            view.showBetOnlyOneWarning();
        }
    }

    @Override
    public void showBetOnlyOneWarning() {
        ShowBetOnlyOneWarningCommand command = new ShowBetOnlyOneWarningCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (gameview.GameStateView view : views) {
            view.showBetOnlyOneWarning();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowGameInfoCommand extends ViewCommand<gameview.GameStateView> {
        public final balance.Balance balance;

        ShowGameInfoCommand(balance.Balance balance) {
            super("showGameInfo", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.balance = balance;
        }

        @Override
        public void apply(gameview.GameStateView view) {
            view.showGameInfo(balance);
        }
    }

    @Override
    public void showGameInfo(balance.Balance balance) {
        ShowGameInfoCommand command = new ShowGameInfoCommand(balance);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (gameview.GameStateView view : views) {
            view.showGameInfo(balance);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowWinResultCommand extends ViewCommand<gameview.GameStateView> {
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
        public void apply(gameview.GameStateView view) {
            view.showWinResult(maxBet, minBet, currency, type);
        }
    }

    @Override
    public void showWinResult(float maxBet, float minBet, String currency, com.drarorix.gamesmodel.common.configs.TorsaRiaType type) {
        ShowWinResultCommand command = new ShowWinResultCommand(maxBet, minBet, currency, type);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (gameview.GameStateView view : views) {
            view.showWinResult(maxBet, minBet, currency, type);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowWinAmountCommand2 extends ViewCommand<gameview.GameStateView> {
        public final float sum;
        public final String currency;

        ShowWinAmountCommand2(float sum, String currency) {
            super("showWinAmount", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.sum = sum;
            this.currency = currency;
        }

        @Override
        public void apply(gameview.GameStateView view) {
            view.showWinAmount(sum, currency);
        }
    }

    @Override
    public void showWinAmount(float sum, String currency) {
        ShowWinAmountCommand2 command = new ShowWinAmountCommand2(sum, currency);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (gameview.GameStateView view : views) {
            view.showWinAmount(sum, currency);
        }

        this.viewCommands.afterApply(command);
    }

    public class HideWinAmountCommand extends ViewCommand<gameview.GameStateView> {
        HideWinAmountCommand() {
            super("hideWinAmount", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(gameview.GameStateView view) {
            view.hideWinAmount();
        }
    }

    @Override
    public void hideWinAmount() {
        HideWinAmountCommand command = new HideWinAmountCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (gameview.GameStateView view : views) {
            view.hideWinAmount();
        }

        this.viewCommands.afterApply(command);
    }

    public class SetBetAmountCommand extends ViewCommand<gameview.GameStateView> {
        public final float value;

        SetBetAmountCommand(float value) {
            super("setBetAmount", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(gameview.GameStateView view) {
            view.setBetAmount(value);
        }
    }

    @Override
    public void setBetAmount(float value) {
        SetBetAmountCommand command = new SetBetAmountCommand(value);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (gameview.GameStateView view : views) {
            view.setBetAmount(value);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowMultiplierCommand extends ViewCommand<gameview.GameStateView> {
        public final int multiValue;

        ShowMultiplierCommand(int multiValue) {
            super("showMultiplier", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.multiValue = multiValue;
        }

        @Override
        public void apply(gameview.GameStateView view) {
            view.showMultiplier(multiValue);
        }
    }

    @Override
    public void showMultiplier(int multiValue) {
        ShowMultiplierCommand command = new ShowMultiplierCommand(multiValue);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (gameview.GameStateView view : views) {
            view.showMultiplier(multiValue);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetBonusEnabledCommand extends ViewCommand<gameview.GameStateView> {
        public final boolean isEnabled;

        SetBonusEnabledCommand(boolean isEnabled) {
            super("setBonusEnabled", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.isEnabled = isEnabled;
        }

        @Override
        public void apply(gameview.GameStateView view) {
            view.setBonusEnabled(isEnabled);
        }
    }

    @Override
    public void setBonusEnabled(boolean isEnabled) {
        SetBonusEnabledCommand command = new SetBonusEnabledCommand(isEnabled);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (gameview.GameStateView view : views) {
            view.setBonusEnabled(isEnabled);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetInputEnabledCommand extends ViewCommand<gameview.GameStateView> {
        public final boolean enabled;

        SetInputEnabledCommand(boolean enabled) {
            super("setInputEnabled", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(gameview.GameStateView view) {
            view.setInputEnabled(enabled);
        }
    }

    @Override
    public void setInputEnabled(boolean enabled) {
        SetInputEnabledCommand command = new SetInputEnabledCommand(enabled);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (gameview.GameStateView view : views) {
            view.setInputEnabled(enabled);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetSoundEnabledCommand extends ViewCommand<gameview.GameStateView> {
        public final boolean enable;

        SetSoundEnabledCommand(boolean enable) {
            super("setSoundEnabled", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(gameview.GameStateView view) {
            view.setSoundEnabled(enable);
        }
    }

    @Override
    public void setSoundEnabled(boolean enable) {
        SetSoundEnabledCommand command = new SetSoundEnabledCommand(enable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (gameview.GameStateView view : views) {
            view.setSoundEnabled(enable);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetGameIdCommand extends ViewCommand<gameview.GameStateView> {
        public final long gameId;

        SetGameIdCommand(long gameId) {
            super("setGameId", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.gameId = gameId;
        }

        @Override
        public void apply(gameview.GameStateView view) {
            view.setGameId(gameId);
        }
    }

    @Override
    public void setGameId(long gameId) {
        SetGameIdCommand command = new SetGameIdCommand(gameId);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (gameview.GameStateView view : views) {
            view.setGameId(gameId);
        }

        this.viewCommands.afterApply(command);
    }

    public class LockControlsCommand extends ViewCommand<gameview.GameStateView> {
        LockControlsCommand() {
            super("lockControls", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(gameview.GameStateView view) {
            view.lockControls();
        }
    }

    @Override
    public void lockControls() {
        LockControlsCommand command = new LockControlsCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (gameview.GameStateView view : views) {
            view.lockControls();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<gameview.GameStateView> {
        ShowProgressCommand() {
            super("showProgress", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(gameview.GameStateView view) {
            view.showProgress();
        }
    }

    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (gameview.GameStateView view : views) {
            view.showProgress();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<gameview.GameStateView> {
        ShowLoadingCommand() {
            super("showLoading", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(gameview.GameStateView view) {
            view.showLoading();
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (gameview.GameStateView view : views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class HideButtonsCommand extends ViewCommand<gameview.GameStateView> {
        HideButtonsCommand() {
            super("hideButtons", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(gameview.GameStateView view) {
            view.hideButtons();
        }
    }

    @Override
    public void hideButtons() {
        HideButtonsCommand command = new HideButtonsCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (gameview.GameStateView view : views) {
            view.hideButtons();
        }

        this.viewCommands.afterApply(command);
    }

    public class ResetCommand extends ViewCommand<gameview.GameStateView> {
        ResetCommand() {
            super("reset", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(gameview.GameStateView view) {
            view.reset();
        }
    }

    @Override
    public void reset() {
        ResetCommand command = new ResetCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (gameview.GameStateView view : views) {
            view.reset();
        }

        this.viewCommands.afterApply(command);
    }

    public class ResetGameFieldCommand extends ViewCommand<gameview.GameStateView> {
        ResetGameFieldCommand() {
            super("resetGameField", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(gameview.GameStateView view) {
            view.resetGameField();
        }
    }

    @Override
    public void resetGameField() {
        ResetGameFieldCommand command = new ResetGameFieldCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (gameview.GameStateView view : views) {
            view.resetGameField();
        }

        this.viewCommands.afterApply(command);
    }

    public class HideWinDialogCommand extends ViewCommand<gameview.GameStateView> {
        HideWinDialogCommand() {
            super("hideWinDialog", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(gameview.GameStateView view) {
            view.hideWinDialog();
        }
    }

    @Override
    public void hideWinDialog() {
        HideWinDialogCommand command = new HideWinDialogCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (gameview.GameStateView view : views) {
            view.hideWinDialog();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBetInfoCommand extends ViewCommand<gameview.GameStateView> {
        public final boolean enable;
        public final com.drarorix.gamesmodel.common.configs.TorsaRiaType gameType;

        ShowBetInfoCommand(boolean enable, com.drarorix.gamesmodel.common.configs.TorsaRiaType gameType) {
            super("showBetInfo", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.enable = enable;
            this.gameType = gameType;
        }

        @Override
        public void apply(gameview.GameStateView view) {
            view.showBetInfo(enable, gameType);
        }
    }

    @Override
    public void showBetInfo(boolean enable, com.drarorix.gamesmodel.common.configs.TorsaRiaType gameType) {
        ShowBetInfoCommand command = new ShowBetInfoCommand(enable, gameType);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (gameview.GameStateView view : views) {
            view.showBetInfo(enable, gameType);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowFinishDialogCommand extends ViewCommand<gameview.GameStateView> {
        public final float sum;
        public final com.melvorix.torsaria.utils.ResultDialogHelper.ResultState resultState;
        public final kotlin.jvm.functions.Function0<kotlin.Unit> onAfterDelay;

        ShowFinishDialogCommand(float sum, com.melvorix.torsaria.utils.ResultDialogHelper.ResultState resultState, kotlin.jvm.functions.Function0<kotlin.Unit> onAfterDelay) {
            super("showFinishDialog", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.sum = sum;
            this.resultState = resultState;
            this.onAfterDelay = onAfterDelay;
        }

        @Override
        public void apply(gameview.GameStateView view) {
            view.showFinishDialog(sum, resultState, onAfterDelay);
        }
    }

    @Override
    public void showFinishDialog(float sum, com.melvorix.torsaria.utils.ResultDialogHelper.ResultState resultState, kotlin.jvm.functions.Function0<kotlin.Unit> onAfterDelay) {
        ShowFinishDialogCommand command = new ShowFinishDialogCommand(sum, resultState, onAfterDelay);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (gameview.GameStateView view : views) {
            view.showFinishDialog(sum, resultState, onAfterDelay);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowFinishDialogWithBonusCommand extends ViewCommand<gameview.GameStateView> {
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
        public void apply(gameview.GameStateView view) {
            view.showFinishDialogWithBonus(sum, resultState, delay, withBonus, onAfterDelay);
        }
    }

    @Override
    public void showFinishDialogWithBonus(float sum, com.melvorix.torsaria.utils.ResultDialogHelper.ResultState resultState, long delay, boolean withBonus, kotlin.jvm.functions.Function0<kotlin.Unit> onAfterDelay) {
        ShowFinishDialogWithBonusCommand command = new ShowFinishDialogWithBonusCommand(sum, resultState, delay, withBonus, onAfterDelay);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (gameview.GameStateView view : views) {
            view.showFinishDialogWithBonus(sum, resultState, delay, withBonus, onAfterDelay);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBonusWinDialogCommand extends ViewCommand<gameview.GameStateView> {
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
        public void apply(gameview.GameStateView view) {
            view.showBonusWinDialog(sum, state, onAfterDelay);
        }
    }

    @Override
    public void showBonusWinDialog(float sum, com.melvorix.torsaria.utils.ResultDialogHelper.ResultState state, kotlin.jvm.functions.Function0<kotlin.Unit> onAfterDelay) {
        ShowBonusWinDialogCommand command = new ShowBonusWinDialogCommand(sum, state, onAfterDelay);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (gameview.GameStateView view : views) {
            view.showBonusWinDialog(sum, state, onAfterDelay);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowGameOverDialogCommand extends ViewCommand<gameview.GameStateView> {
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
        public void apply(gameview.GameStateView view) {
            view.showGameOverDialog(error, errorMesage, id, needChange);
        }
    }

    @Override
    public void showGameOverDialog(String error, String errorMesage, long id, boolean needChange) {
        ShowGameOverDialogCommand command = new ShowGameOverDialogCommand(error, errorMesage, id, needChange);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (gameview.GameStateView view : views) {
            view.showGameOverDialog(error, errorMesage, id, needChange);
        }

        this.viewCommands.afterApply(command);
    }

    public class NavigateToGameCommand extends ViewCommand<gameview.GameStateView> {
        public final long gameId;
        public final org.melvorix.ui_common.router.NavigationRouter router;

        NavigateToGameCommand(long gameId, org.melvorix.ui_common.router.NavigationRouter router) {
            super("navigateToGame", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.gameId = gameId;
            this.router = router;
        }

        @Override
        public void apply(gameview.GameStateView view) {
            view.navigateToGame(gameId, router);
        }
    }

    @Override
    public void navigateToGame(long gameId, org.melvorix.ui_common.router.NavigationRouter router) {
        NavigateToGameCommand command = new NavigateToGameCommand(gameId, router);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (gameview.GameStateView view : views) {
            view.navigateToGame(gameId, router);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<gameview.GameStateView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(gameview.GameStateView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (gameview.GameStateView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<gameview.GameStateView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(gameview.GameStateView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (gameview.GameStateView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
