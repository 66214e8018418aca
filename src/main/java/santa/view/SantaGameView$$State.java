package santa.view;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each SantaGameView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class SantaGameView$$State extends MvpViewState<santa.view.SantaGameView> implements santa.view.SantaGameView {

    public class ShowLoading3Command extends ViewCommand<santa.view.SantaGameView> {
        ShowLoading3Command() {
            super("showLoading3", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(santa.view.SantaGameView view) {
            view.showLoading3();
        }
    }

    @Override
    public void showLoading3() {
        ShowLoading3Command command = new ShowLoading3Command();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (santa.view.SantaGameView view : views) {
            view.showLoading3();
        }

        this.viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<santa.view.SantaGameView> {
        HideLoadingCommand() {
            super("hideLoading", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(santa.view.SantaGameView view) {
            view.hideLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (santa.view.SantaGameView view : views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class ResetCasesCommand extends ViewCommand<santa.view.SantaGameView> {
        ResetCasesCommand() {
            super("resetCases", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(santa.view.SantaGameView view) {
            view.resetCases();
        }
    }

    @Override
    public void resetCases() {
        ResetCasesCommand command = new ResetCasesCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (santa.view.SantaGameView view : views) {
            view.resetCases();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBalanceCommand extends ViewCommand<santa.view.SantaGameView> {
        public final float newBalance;
        public final int balanceId;

        ShowBalanceCommand(float newBalance, int balanceId) {
            super("showBalance", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.newBalance = newBalance;
            this.balanceId = balanceId;
        }

        @Override
        public void apply(santa.view.SantaGameView view) {
            view.showBalance(newBalance, balanceId);
        }
    }

    @Override
    public void showBalance(float newBalance, int balanceId) {
        ShowBalanceCommand command = new ShowBalanceCommand(newBalance, balanceId);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (santa.view.SantaGameView view : views) {
            view.showBalance(newBalance, balanceId);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowGameResultCommand extends ViewCommand<santa.view.SantaGameView> {
        public final float winSum;
        public final String action;

        ShowGameResultCommand(float winSum, String action) {
            super("showGameResult", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.winSum = winSum;
            this.action = action;
        }

        @Override
        public void apply(santa.view.SantaGameView view) {
            view.showGameResult(winSum, action);
        }
    }

    @Override
    public void showGameResult(float winSum, String action) {
        ShowGameResultCommand command = new ShowGameResultCommand(winSum, action);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (santa.view.SantaGameView view : views) {
            view.showGameResult(winSum, action);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowRoundInfoCommand extends ViewCommand<santa.view.SantaGameView> {
        public final float coefficient;
        public final int state;
        public final String totalWinStr;
        public final String potentialWinStr;

        ShowRoundInfoCommand(float coefficient, int state, String totalWinStr, String potentialWinStr) {
            super("showRoundInfo", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.coefficient = coefficient;
            this.state = state;
            this.totalWinStr = totalWinStr;
            this.potentialWinStr = potentialWinStr;
        }

        @Override
        public void apply(santa.view.SantaGameView view) {
            view.showRoundInfo(coefficient, state, totalWinStr, potentialWinStr);
        }
    }

    @Override
    public void showRoundInfo(float coefficient, int state, String totalWinStr, String potentialWinStr) {
        ShowRoundInfoCommand command = new ShowRoundInfoCommand(coefficient, state, totalWinStr, potentialWinStr);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (santa.view.SantaGameView view : views) {
            view.showRoundInfo(coefficient, state, totalWinStr, potentialWinStr);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetBonusButtonVisibleCommand extends ViewCommand<santa.view.SantaGameView> {
        public final boolean visible;

        SetBonusButtonVisibleCommand(boolean visible) {
            super("setBonusButtonVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(santa.view.SantaGameView view) {
            view.setBonusButtonVisible(visible);
        }
    }

    @Override
    public void setBonusButtonVisible(boolean visible) {
        SetBonusButtonVisibleCommand command = new SetBonusButtonVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (santa.view.SantaGameView view : views) {
            view.setBonusButtonVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class DisableBonusButtonCommand extends ViewCommand<santa.view.SantaGameView> {
        DisableBonusButtonCommand() {
            super("disableBonusButton", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(santa.view.SantaGameView view) {
            view.disableBonusButton();
        }
    }

    @Override
    public void disableBonusButton() {
        DisableBonusButtonCommand command = new DisableBonusButtonCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (santa.view.SantaGameView view : views) {
            view.disableBonusButton();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBonusSelectedCommand extends ViewCommand<santa.view.SantaGameView> {
        public final app.bet2.Bonus bonus;

        ShowBonusSelectedCommand(app.bet2.Bonus bonus) {
            super("showBonusSelected", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.bonus = bonus;
        }

        @Override
        public void apply(santa.view.SantaGameView view) {
            view.showBonusSelected(bonus);
        }
    }

    @Override
    public void showBonusSelected(app.bet2.Bonus bonus) {
        ShowBonusSelectedCommand command = new ShowBonusSelectedCommand(bonus);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (santa.view.SantaGameView view : views) {
            view.showBonusSelected(bonus);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetBonusCommand extends ViewCommand<santa.view.SantaGameView> {
        public final app.bet2.Bonus bonus;

        SetBonusCommand(app.bet2.Bonus bonus) {
            super("setBonus", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.bonus = bonus;
        }

        @Override
        public void apply(santa.view.SantaGameView view) {
            view.setBonus(bonus);
        }
    }

    @Override
    public void setBonus(app.bet2.Bonus bonus) {
        SetBonusCommand command = new SetBonusCommand(bonus);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (santa.view.SantaGameView view : views) {
            view.setBonus(bonus);
        }

        this.viewCommands.afterApply(command);
    }

    public class ClearBonusCommand extends ViewCommand<santa.view.SantaGameView> {
        ClearBonusCommand() {
            super("clearBonus", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(santa.view.SantaGameView view) {
            view.clearBonus();
        }
    }

    @Override
    public void clearBonus() {
        ClearBonusCommand command = new ClearBonusCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (santa.view.SantaGameView view : views) {
            view.clearBonus();
        }

        this.viewCommands.afterApply(command);
    }

    public class ResetFreePlayCommand extends ViewCommand<santa.view.SantaGameView> {
        ResetFreePlayCommand() {
            super("resetFreePlay", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(santa.view.SantaGameView view) {
            view.resetFreePlay();
        }
    }

    @Override
    public void resetFreePlay() {
        ResetFreePlayCommand command = new ResetFreePlayCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (santa.view.SantaGameView view : views) {
            view.resetFreePlay();
        }

        this.viewCommands.afterApply(command);
    }

    public class UpdateBalanceCommand extends ViewCommand<santa.view.SantaGameView> {
        UpdateBalanceCommand() {
            super("updateBalance", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(santa.view.SantaGameView view) {
            view.updateBalance();
        }
    }

    @Override
    public void updateBalance() {
        UpdateBalanceCommand command = new UpdateBalanceCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (santa.view.SantaGameView view : views) {
            view.updateBalance();
        }

        this.viewCommands.afterApply(command);
    }

    public class PurchaseBonusCommand extends ViewCommand<santa.view.SantaGameView> {
        PurchaseBonusCommand() {
            super("purchaseBonus", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(santa.view.SantaGameView view) {
            view.purchaseBonus();
        }
    }

    @Override
    public void purchaseBonus() {
        PurchaseBonusCommand command = new PurchaseBonusCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (santa.view.SantaGameView view : views) {
            view.purchaseBonus();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBonusAccountWarningCommand extends ViewCommand<santa.view.SantaGameView> {
        public final boolean isBonusAccount;

        ShowBonusAccountWarningCommand(boolean isBonusAccount) {
            super("showBonusAccountWarning", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.isBonusAccount = isBonusAccount;
        }

        @Override
        public void apply(santa.view.SantaGameView view) {
            view.showBonusAccountWarning(isBonusAccount);
        }
    }

    @Override
    public void showBonusAccountWarning(boolean isBonusAccount) {
        ShowBonusAccountWarningCommand command = new ShowBonusAccountWarningCommand(isBonusAccount);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (santa.view.SantaGameView view : views) {
            view.showBonusAccountWarning(isBonusAccount);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowZenviTraWarningCommand extends ViewCommand<santa.view.SantaGameView> {
        ShowZenviTraWarningCommand() {
            super("showZenviTraWarning", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(santa.view.SantaGameView view) {
            view.showZenviTraWarning();
        }
    }

    @Override
    public void showZenviTraWarning() {
        ShowZenviTraWarningCommand command = new ShowZenviTraWarningCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (santa.view.SantaGameView view : views) {
            view.showZenviTraWarning();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBetOnlyOneWarningCommand extends ViewCommand<santa.view.SantaGameView> {
        ShowBetOnlyOneWarningCommand() {
            super("showBetOnlyOneWarning", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(santa.view.SantaGameView view) {
            view.showBetOnlyOneWarning();
        }
    }

    @Override
    public void showBetOnlyOneWarning() {
        ShowBetOnlyOneWarningCommand command = new ShowBetOnlyOneWarningCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (santa.view.SantaGameView view : views) {
            view.showBetOnlyOneWarning();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowGameInfoCommand extends ViewCommand<santa.view.SantaGameView> {
        public final balance.Balance balance;

        ShowGameInfoCommand(balance.Balance balance) {
            super("showGameInfo", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.balance = balance;
        }

        @Override
        public void apply(santa.view.SantaGameView view) {
            view.showGameInfo(balance);
        }
    }

    @Override
    public void showGameInfo(balance.Balance balance) {
        ShowGameInfoCommand command = new ShowGameInfoCommand(balance);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (santa.view.SantaGameView view : views) {
            view.showGameInfo(balance);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowWinResultCommand extends ViewCommand<santa.view.SantaGameView> {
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
        public void apply(santa.view.SantaGameView view) {
            view.showWinResult(maxBet, minBet, currency, type);
        }
    }

    @Override
    public void showWinResult(float maxBet, float minBet, String currency, com.drarorix.gamesmodel.common.configs.TorsaRiaType type) {
        ShowWinResultCommand command = new ShowWinResultCommand(maxBet, minBet, currency, type);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (santa.view.SantaGameView view : views) {
            view.showWinResult(maxBet, minBet, currency, type);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowWinAmountCommand extends ViewCommand<santa.view.SantaGameView> {
        public final float sum;
        public final String currency;

        ShowWinAmountCommand(float sum, String currency) {
            super("showWinAmount", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.sum = sum;
            this.currency = currency;
        }

        @Override
        public void apply(santa.view.SantaGameView view) {
            view.showWinAmount(sum, currency);
        }
    }

    @Override
    public void showWinAmount(float sum, String currency) {
        ShowWinAmountCommand command = new ShowWinAmountCommand(sum, currency);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (santa.view.SantaGameView view : views) {
            view.showWinAmount(sum, currency);
        }

        this.viewCommands.afterApply(command);
    }

    public class HideWinAmountCommand extends ViewCommand<santa.view.SantaGameView> {
        HideWinAmountCommand() {
            super("hideWinAmount", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(santa.view.SantaGameView view) {
            view.hideWinAmount();
        }
    }

    @Override
    public void hideWinAmount() {
        HideWinAmountCommand command = new HideWinAmountCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (santa.view.SantaGameView view : views) {
            view.hideWinAmount();
        }

        this.viewCommands.afterApply(command);
    }

    public class SetBetAmountCommand extends ViewCommand<santa.view.SantaGameView> {
        public final float value;

        SetBetAmountCommand(float value) {
            super("setBetAmount", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(santa.view.SantaGameView view) {
            view.setBetAmount(value);
        }
    }

    @Override
    public void setBetAmount(float value) {
        SetBetAmountCommand command = new SetBetAmountCommand(value);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (santa.view.SantaGameView view : views) {
            view.setBetAmount(value);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowMultiplierCommand extends ViewCommand<santa.view.SantaGameView> {
        public final int multiValue;

        ShowMultiplierCommand(int multiValue) {
            super("showMultiplier", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.multiValue = multiValue;
        }

        @Override
        public void apply(santa.view.SantaGameView view) {
            view.showMultiplier(multiValue);
        }
    }

    @Override
    public void showMultiplier(int multiValue) {
        ShowMultiplierCommand command = new ShowMultiplierCommand(multiValue);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (santa.view.SantaGameView view : views) {
            view.showMultiplier(multiValue);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetBonusEnabledCommand extends ViewCommand<santa.view.SantaGameView> {
        public final boolean isEnabled;

        SetBonusEnabledCommand(boolean isEnabled) {
            super("setBonusEnabled", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.isEnabled = isEnabled;
        }

        @Override
        public void apply(santa.view.SantaGameView view) {
            view.setBonusEnabled(isEnabled);
        }
    }

    @Override
    public void setBonusEnabled(boolean isEnabled) {
        SetBonusEnabledCommand command = new SetBonusEnabledCommand(isEnabled);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (santa.view.SantaGameView view : views) {
            view.setBonusEnabled(isEnabled);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetInputEnabledCommand extends ViewCommand<santa.view.SantaGameView> {
        public final boolean enabled;

        SetInputEnabledCommand(boolean enabled) {
            super("setInputEnabled", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(santa.view.SantaGameView view) {
            view.setInputEnabled(enabled);
        }
    }

    @Override
    public void setInputEnabled(boolean enabled) {
        SetInputEnabledCommand command = new SetInputEnabledCommand(enabled);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (santa.view.SantaGameView view : views) {
            view.setInputEnabled(enabled);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetSoundEnabledCommand extends ViewCommand<santa.view.SantaGameView> {
        public final boolean enable;

        SetSoundEnabledCommand(boolean enable) {
            super("setSoundEnabled", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(santa.view.SantaGameView view) {
            view.setSoundEnabled(enable);
        }
    }

    @Override
    public void setSoundEnabled(boolean enable) {
        SetSoundEnabledCommand command = new SetSoundEnabledCommand(enable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (santa.view.SantaGameView view : views) {
            view.setSoundEnabled(enable);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetGameIdCommand extends ViewCommand<santa.view.SantaGameView> {
        public final long gameId;

        SetGameIdCommand(long gameId) {
            super("setGameId", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.gameId = gameId;
        }

        @Override
        public void apply(santa.view.SantaGameView view) {
            view.setGameId(gameId);
        }
    }

    @Override
    public void setGameId(long gameId) {
        SetGameIdCommand command = new SetGameIdCommand(gameId);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (santa.view.SantaGameView view : views) {
            view.setGameId(gameId);
        }

        this.viewCommands.afterApply(command);
    }

    public class LockControlsCommand extends ViewCommand<santa.view.SantaGameView> {
        LockControlsCommand() {
            super("lockControls", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(santa.view.SantaGameView view) {
            view.lockControls();
        }
    }

    @Override
    public void lockControls() {
        LockControlsCommand command = new LockControlsCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (santa.view.SantaGameView view : views) {
            view.lockControls();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<santa.view.SantaGameView> {
        ShowProgressCommand() {
            super("showProgress", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(santa.view.SantaGameView view) {
            view.showProgress();
        }
    }

    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (santa.view.SantaGameView view : views) {
            view.showProgress();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<santa.view.SantaGameView> {
        ShowLoadingCommand() {
            super("showLoading", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(santa.view.SantaGameView view) {
            view.showLoading();
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (santa.view.SantaGameView view : views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class HideButtonsCommand extends ViewCommand<santa.view.SantaGameView> {
        HideButtonsCommand() {
            super("hideButtons", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(santa.view.SantaGameView view) {
            view.hideButtons();
        }
    }

    @Override
    public void hideButtons() {
        HideButtonsCommand command = new HideButtonsCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (santa.view.SantaGameView view : views) {
            view.hideButtons();
        }

        this.viewCommands.afterApply(command);
    }

    public class ResetCommand extends ViewCommand<santa.view.SantaGameView> {
        ResetCommand() {
            super("reset", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(santa.view.SantaGameView view) {
            view.reset();
        }
    }

    @Override
    public void reset() {
        ResetCommand command = new ResetCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (santa.view.SantaGameView view : views) {
            view.reset();
        }

        this.viewCommands.afterApply(command);
    }

    public class ResetGameFieldCommand extends ViewCommand<santa.view.SantaGameView> {
        ResetGameFieldCommand() {
            super("resetGameField", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(santa.view.SantaGameView view) {
            view.resetGameField();
        }
    }

    @Override
    public void resetGameField() {
        ResetGameFieldCommand command = new ResetGameFieldCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (santa.view.SantaGameView view : views) {
            view.resetGameField();
        }

        this.viewCommands.afterApply(command);
    }

    public class HideWinDialogCommand extends ViewCommand<santa.view.SantaGameView> {
        HideWinDialogCommand() {
            super("hideWinDialog", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(santa.view.SantaGameView view) {
            view.hideWinDialog();
        }
    }

    @Override
    public void hideWinDialog() {
        HideWinDialogCommand command = new HideWinDialogCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (santa.view.SantaGameView view : views) {
            view.hideWinDialog();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBetInfoCommand extends ViewCommand<santa.view.SantaGameView> {
        public final boolean enable;
        public final com.drarorix.gamesmodel.common.configs.TorsaRiaType gameType;

        ShowBetInfoCommand(boolean enable, com.drarorix.gamesmodel.common.configs.TorsaRiaType gameType) {
            super("showBetInfo", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.enable = enable;
            this.gameType = gameType;
        }

        @Override
        public void apply(santa.view.SantaGameView view) {
            view.showBetInfo(enable, gameType);
        }
    }

    @Override
    public void showBetInfo(boolean enable, com.drarorix.gamesmodel.common.configs.TorsaRiaType gameType) {
        ShowBetInfoCommand command = new ShowBetInfoCommand(enable, gameType);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (santa.view.SantaGameView view : views) {
            view.showBetInfo(enable, gameType);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowFinishDialogCommand extends ViewCommand<santa.view.SantaGameView> {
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
        public void apply(santa.view.SantaGameView view) {
            view.showFinishDialog(sum, resultState, onAfterDelay);
        }
    }

    @Override
    public void showFinishDialog(float sum, com.melvorix.torsaria.utils.ResultDialogHelper.ResultState resultState, kotlin.jvm.functions.Function0<kotlin.Unit> onAfterDelay) {
        ShowFinishDialogCommand command = new ShowFinishDialogCommand(sum, resultState, onAfterDelay);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (santa.view.SantaGameView view : views) {
            view.showFinishDialog(sum, resultState, onAfterDelay);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowFinishDialogWithBonusCommand extends ViewCommand<santa.view.SantaGameView> {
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
        public void apply(santa.view.SantaGameView view) {
            view.showFinishDialogWithBonus(sum, resultState, delay, withBonus, onAfterDelay);
        }
    }

    @Override
    public void showFinishDialogWithBonus(float sum, com.melvorix.torsaria.utils.ResultDialogHelper.ResultState resultState, long delay, boolean withBonus, kotlin.jvm.functions.Function0<kotlin.Unit> onAfterDelay) {
        ShowFinishDialogWithBonusCommand command = new ShowFinishDialogWithBonusCommand(sum, resultState, delay, withBonus, onAfterDelay);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (santa.view.SantaGameView view : views) {
            view.showFinishDialogWithBonus(sum, resultState, delay, withBonus, onAfterDelay);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBonusWinDialogCommand extends ViewCommand<santa.view.SantaGameView> {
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
        public void apply(santa.view.SantaGameView view) {
            view.showBonusWinDialog(sum, state, onAfterDelay);
        }
    }

    @Override
    public void showBonusWinDialog(float sum, com.melvorix.torsaria.utils.ResultDialogHelper.ResultState state, kotlin.jvm.functions.Function0<kotlin.Unit> onAfterDelay) {
        ShowBonusWinDialogCommand command = new ShowBonusWinDialogCommand(sum, state, onAfterDelay);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (santa.view.SantaGameView view : views) {
            view.showBonusWinDialog(sum, state, onAfterDelay);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowGameOverDialogCommand extends ViewCommand<santa.view.SantaGameView> {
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
        public void apply(santa.view.SantaGameView view) {
            view.showGameOverDialog(error, errorMesage, id, needChange);
        }
    }

    @Override
    public void showGameOverDialog(String error, String errorMesage, long id, boolean needChange) {
        ShowGameOverDialogCommand command = new ShowGameOverDialogCommand(error, errorMesage, id, needChange);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (santa.view.SantaGameView view : views) {
            view.showGameOverDialog(error, errorMesage, id, needChange);
        }

        this.viewCommands.afterApply(command);
    }

    public class NavigateToGameCommand extends ViewCommand<santa.view.SantaGameView> {
        public final long gameId;
        public final org.melvorix.ui_common.router.NavigationRouter router;

        NavigateToGameCommand(long gameId, org.melvorix.ui_common.router.NavigationRouter router) {
            super("navigateToGame", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.gameId = gameId;
            this.router = router;
        }

        @Override
        public void apply(santa.view.SantaGameView view) {
            view.navigateToGame(gameId, router);
        }
    }

    @Override
    public void navigateToGame(long gameId, org.melvorix.ui_common.router.NavigationRouter router) {
        NavigateToGameCommand command = new NavigateToGameCommand(gameId, router);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (santa.view.SantaGameView view : views) {
            view.navigateToGame(gameId, router);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<santa.view.SantaGameView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(santa.view.SantaGameView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (santa.view.SantaGameView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<santa.view.SantaGameView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(santa.view.SantaGameView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (santa.view.SantaGameView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
