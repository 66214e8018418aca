package app.factory.luckywheel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each ZenviTraView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class ZenviTraView$$State extends MvpViewState<app.factory.luckywheel.ZenviTraView> implements app.factory.luckywheel.ZenviTraView {

    public class ShowWinDialogCommand extends ViewCommand<app.factory.luckywheel.ZenviTraView> {
        public final app.luckywheel.LuckyWheelResponse game;
        public final boolean isMoreThanZero;

        ShowWinDialogCommand(app.luckywheel.LuckyWheelResponse game, boolean isMoreThanZero) {
            super("showWinDialog", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.game = game;
            this.isMoreThanZero = isMoreThanZero;
        }

        @Override
        public void apply(app.factory.luckywheel.ZenviTraView view) {
            view.showWinDialog(game, isMoreThanZero);
        }
    }

    @Override
    public void showWinDialog(app.luckywheel.LuckyWheelResponse game, boolean isMoreThanZero) {
        ShowWinDialogCommand command = new ShowWinDialogCommand(game, isMoreThanZero);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.factory.luckywheel.ZenviTraView view : views) {
            view.showWinDialog(game, isMoreThanZero);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetButtonEnabledCommand extends ViewCommand<app.factory.luckywheel.ZenviTraView> {
        public final boolean isEnable;

        SetButtonEnabledCommand(boolean isEnable) {
            super("setButtonEnabled", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.isEnable = isEnable;
        }

        @Override
        public void apply(app.factory.luckywheel.ZenviTraView view) {
            view.setButtonEnabled(isEnable);
        }
    }

    @Override
    public void setButtonEnabled(boolean isEnable) {
        SetButtonEnabledCommand command = new SetButtonEnabledCommand(isEnable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.factory.luckywheel.ZenviTraView view : views) {
            view.setButtonEnabled(isEnable);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowLoseDialogCommand extends ViewCommand<app.factory.luckywheel.ZenviTraView> {
        public final app.luckywheel.LuckyWheelResponse game;
        public final boolean isFullLoose;

        ShowLoseDialogCommand(app.luckywheel.LuckyWheelResponse game, boolean isFullLoose) {
            super("showLoseDialog", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.game = game;
            this.isFullLoose = isFullLoose;
        }

        @Override
        public void apply(app.factory.luckywheel.ZenviTraView view) {
            view.showLoseDialog(game, isFullLoose);
        }
    }

    @Override
    public void showLoseDialog(app.luckywheel.LuckyWheelResponse game, boolean isFullLoose) {
        ShowLoseDialogCommand command = new ShowLoseDialogCommand(game, isFullLoose);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.factory.luckywheel.ZenviTraView view : views) {
            view.showLoseDialog(game, isFullLoose);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBetResultCommand extends ViewCommand<app.factory.luckywheel.ZenviTraView> {
        public final app.luckywheel.LuckyWheelResponse game;
        public final boolean windows;

        ShowBetResultCommand(app.luckywheel.LuckyWheelResponse game, boolean windows) {
            super("showBetResult", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.game = game;
            this.windows = windows;
        }

        @Override
        public void apply(app.factory.luckywheel.ZenviTraView view) {
            view.showBetResult(game, windows);
        }
    }

    @Override
    public void showBetResult(app.luckywheel.LuckyWheelResponse game, boolean windows) {
        ShowBetResultCommand command = new ShowBetResultCommand(game, windows);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.factory.luckywheel.ZenviTraView view : views) {
            view.showBetResult(game, windows);
        }

        this.viewCommands.afterApply(command);
    }

    public class ResetGameCommand extends ViewCommand<app.factory.luckywheel.ZenviTraView> {
        ResetGameCommand() {
            super("resetGame", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.factory.luckywheel.ZenviTraView view) {
            view.resetGame();
        }
    }

    @Override
    public void resetGame() {
        ResetGameCommand command = new ResetGameCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.factory.luckywheel.ZenviTraView view : views) {
            view.resetGame();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowStartScreenCommand extends ViewCommand<app.factory.luckywheel.ZenviTraView> {
        ShowStartScreenCommand() {
            super("showStartScreen", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.factory.luckywheel.ZenviTraView view) {
            view.showStartScreen();
        }
    }

    @Override
    public void showStartScreen() {
        ShowStartScreenCommand command = new ShowStartScreenCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.factory.luckywheel.ZenviTraView view : views) {
            view.showStartScreen();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBalanceCommand extends ViewCommand<app.factory.luckywheel.ZenviTraView> {
        public final app.luckywheel.LuckyWheelResponse luckyWheelResponse;

        ShowBalanceCommand(app.luckywheel.LuckyWheelResponse luckyWheelResponse) {
            super("showBalance", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.luckyWheelResponse = luckyWheelResponse;
        }

        @Override
        public void apply(app.factory.luckywheel.ZenviTraView view) {
            view.showBalance(luckyWheelResponse);
        }
    }

    @Override
    public void showBalance(app.luckywheel.LuckyWheelResponse luckyWheelResponse) {
        ShowBalanceCommand command = new ShowBalanceCommand(luckyWheelResponse);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.factory.luckywheel.ZenviTraView view : views) {
            view.showBalance(luckyWheelResponse);
        }

        this.viewCommands.afterApply(command);
    }

    public class CloseGameCommand extends ViewCommand<app.factory.luckywheel.ZenviTraView> {
        CloseGameCommand() {
            super("closeGame", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.factory.luckywheel.ZenviTraView view) {
            view.closeGame();
        }
    }

    @Override
    public void closeGame() {
        CloseGameCommand command = new CloseGameCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.factory.luckywheel.ZenviTraView view : views) {
            view.closeGame();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<app.factory.luckywheel.ZenviTraView> {
        public final String error;

        ShowErrorCommand(String error) {
            super("showError", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(app.factory.luckywheel.ZenviTraView view) {
            view.showError(error);
        }
    }

    @Override
    public void showError(String error) {
        ShowErrorCommand command = new ShowErrorCommand(error);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.factory.luckywheel.ZenviTraView view : views) {
            view.showError(error);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetBonusButtonVisibleCommand extends ViewCommand<app.factory.luckywheel.ZenviTraView> {
        public final boolean visible;

        SetBonusButtonVisibleCommand(boolean visible) {
            super("setBonusButtonVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(app.factory.luckywheel.ZenviTraView view) {
            view.setBonusButtonVisible(visible);
        }
    }

    @Override
    public void setBonusButtonVisible(boolean visible) {
        SetBonusButtonVisibleCommand command = new SetBonusButtonVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.factory.luckywheel.ZenviTraView view : views) {
            view.setBonusButtonVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class DisableBonusButtonCommand extends ViewCommand<app.factory.luckywheel.ZenviTraView> {
        DisableBonusButtonCommand() {
            super("disableBonusButton", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.factory.luckywheel.ZenviTraView view) {
            view.disableBonusButton();
        }
    }

    @Override
    public void disableBonusButton() {
        DisableBonusButtonCommand command = new DisableBonusButtonCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.factory.luckywheel.ZenviTraView view : views) {
            view.disableBonusButton();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBonusSelectedCommand extends ViewCommand<app.factory.luckywheel.ZenviTraView> {
        public final app.bet2.Bonus bonus;

        ShowBonusSelectedCommand(app.bet2.Bonus bonus) {
            super("showBonusSelected", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.bonus = bonus;
        }

        @Override
        public void apply(app.factory.luckywheel.ZenviTraView view) {
            view.showBonusSelected(bonus);
        }
    }

    @Override
    public void showBonusSelected(app.bet2.Bonus bonus) {
        ShowBonusSelectedCommand command = new ShowBonusSelectedCommand(bonus);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.factory.luckywheel.ZenviTraView view : views) {
            view.showBonusSelected(bonus);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetBonusCommand extends ViewCommand<app.factory.luckywheel.ZenviTraView> {
        public final app.bet2.Bonus bonus;

        SetBonusCommand(app.bet2.Bonus bonus) {
            super("setBonus", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.bonus = bonus;
        }

        @Override
        public void apply(app.factory.luckywheel.ZenviTraView view) {
            view.setBonus(bonus);
        }
    }

    @Override
    public void setBonus(app.bet2.Bonus bonus) {
        SetBonusCommand command = new SetBonusCommand(bonus);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.factory.luckywheel.ZenviTraView view : views) {
            view.setBonus(bonus);
        }

        this.viewCommands.afterApply(command);
    }

    public class ClearBonusCommand extends ViewCommand<app.factory.luckywheel.ZenviTraView> {
        ClearBonusCommand() {
            super("clearBonus", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.factory.luckywheel.ZenviTraView view) {
            view.clearBonus();
        }
    }

    @Override
    public void clearBonus() {
        ClearBonusCommand command = new ClearBonusCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.factory.luckywheel.ZenviTraView view : views) {
            view.clearBonus();
        }

        this.viewCommands.afterApply(command);
    }

    public class ResetFreePlayCommand extends ViewCommand<app.factory.luckywheel.ZenviTraView> {
        ResetFreePlayCommand() {
            super("resetFreePlay", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.factory.luckywheel.ZenviTraView view) {
            view.resetFreePlay();
        }
    }

    @Override
    public void resetFreePlay() {
        ResetFreePlayCommand command = new ResetFreePlayCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.factory.luckywheel.ZenviTraView view : views) {
            view.resetFreePlay();
        }

        this.viewCommands.afterApply(command);
    }

    public class UpdateBalanceCommand extends ViewCommand<app.factory.luckywheel.ZenviTraView> {
        UpdateBalanceCommand() {
            super("updateBalance", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.factory.luckywheel.ZenviTraView view) {
            view.updateBalance();
        }
    }

    @Override
    public void updateBalance() {
        UpdateBalanceCommand command = new UpdateBalanceCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.factory.luckywheel.ZenviTraView view : views) {
            view.updateBalance();
        }

        this.viewCommands.afterApply(command);
    }

    public class PurchaseBonusCommand extends ViewCommand<app.factory.luckywheel.ZenviTraView> {
        PurchaseBonusCommand() {
            super("purchaseBonus", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.factory.luckywheel.ZenviTraView view) {
            view.purchaseBonus();
        }
    }

    @Override
    public void purchaseBonus() {
        PurchaseBonusCommand command = new PurchaseBonusCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.factory.luckywheel.ZenviTraView view : views) {
            view.purchaseBonus();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBonusAccountWarningCommand extends ViewCommand<app.factory.luckywheel.ZenviTraView> {
        public final boolean isBonusAccount;

        ShowBonusAccountWarningCommand(boolean isBonusAccount) {
            super("showBonusAccountWarning", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.isBonusAccount = isBonusAccount;
        }

        @Override
        public void apply(app.factory.luckywheel.ZenviTraView view) {
            view.showBonusAccountWarning(isBonusAccount);
        }
    }

    @Override
    public void showBonusAccountWarning(boolean isBonusAccount) {
        ShowBonusAccountWarningCommand command = new ShowBonusAccountWarningCommand(isBonusAccount);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.factory.luckywheel.ZenviTraView view : views) {
            view.showBonusAccountWarning(isBonusAccount);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowZenviTraWarningCommand extends ViewCommand<app.factory.luckywheel.ZenviTraView> {
        ShowZenviTraWarningCommand() {
            super("showZenviTraWarning", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.factory.luckywheel.ZenviTraView view) {
            view.showZenviTraWarning();
        }
    }

    @Override
    public void showZenviTraWarning() {
        ShowZenviTraWarningCommand command = new ShowZenviTraWarningCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.factory.luckywheel.ZenviTraView view : views) {
            view.showZenviTraWarning();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBetOnlyOneWarningCommand extends ViewCommand<app.factory.luckywheel.ZenviTraView> {
        ShowBetOnlyOneWarningCommand() {
            super("showBetOnlyOneWarning", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.factory.luckywheel.ZenviTraView view) {
            view.showBetOnlyOneWarning();
        }
    }

    @Override
    public void showBetOnlyOneWarning() {
        ShowBetOnlyOneWarningCommand command = new ShowBetOnlyOneWarningCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.factory.luckywheel.ZenviTraView view : views) {
            view.showBetOnlyOneWarning();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowGameInfoCommand extends ViewCommand<app.factory.luckywheel.ZenviTraView> {
        public final balance.Balance balance;

        ShowGameInfoCommand(balance.Balance balance) {
            super("showGameInfo", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.balance = balance;
        }

        @Override
        public void apply(app.factory.luckywheel.ZenviTraView view) {
            view.showGameInfo(balance);
        }
    }

    @Override
    public void showGameInfo(balance.Balance balance) {
        ShowGameInfoCommand command = new ShowGameInfoCommand(balance);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.factory.luckywheel.ZenviTraView view : views) {
            view.showGameInfo(balance);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowWinResultCommand extends ViewCommand<app.factory.luckywheel.ZenviTraView> {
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
        public void apply(app.factory.luckywheel.ZenviTraView view) {
            view.showWinResult(maxBet, minBet, currency, type);
        }
    }

    @Override
    public void showWinResult(float maxBet, float minBet, String currency, com.drarorix.gamesmodel.common.configs.TorsaRiaType type) {
        ShowWinResultCommand command = new ShowWinResultCommand(maxBet, minBet, currency, type);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.factory.luckywheel.ZenviTraView view : views) {
            view.showWinResult(maxBet, minBet, currency, type);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowWinAmountCommand extends ViewCommand<app.factory.luckywheel.ZenviTraView> {
        public final float sum;
        public final String currency;

        ShowWinAmountCommand(float sum, String currency) {
            super("showWinAmount", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.sum = sum;
            this.currency = currency;
        }

        @Override
        public void apply(app.factory.luckywheel.ZenviTraView view) {
            view.showWinAmount(sum, currency);
        }
    }

    @Override
    public void showWinAmount(float sum, String currency) {
        ShowWinAmountCommand command = new ShowWinAmountCommand(sum, currency);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.factory.luckywheel.ZenviTraView view : views) {
            view.showWinAmount(sum, currency);
        }

        this.viewCommands.afterApply(command);
    }

    public class HideWinAmountCommand extends ViewCommand<app.factory.luckywheel.ZenviTraView> {
        HideWinAmountCommand() {
            super("hideWinAmount", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.factory.luckywheel.ZenviTraView view) {
            view.hideWinAmount();
        }
    }

    @Override
    public void hideWinAmount() {
        HideWinAmountCommand command = new HideWinAmountCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.factory.luckywheel.ZenviTraView view : views) {
            view.hideWinAmount();
        }

        this.viewCommands.afterApply(command);
    }

    public class SetBetAmountCommand extends ViewCommand<app.factory.luckywheel.ZenviTraView> {
        public final float value;

        SetBetAmountCommand(float value) {
            super("setBetAmount", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(app.factory.luckywheel.ZenviTraView view) {
            view.setBetAmount(value);
        }
    }

    @Override
    public void setBetAmount(float value) {
        SetBetAmountCommand command = new SetBetAmountCommand(value);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.factory.luckywheel.ZenviTraView view : views) {
            view.setBetAmount(value);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowMultiplierCommand extends ViewCommand<app.factory.luckywheel.ZenviTraView> {
        public final int multiValue;

        ShowMultiplierCommand(int multiValue) {
            super("showMultiplier", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.multiValue = multiValue;
        }

        @Override
        public void apply(app.factory.luckywheel.ZenviTraView view) {
            view.showMultiplier(multiValue);
        }
    }

    @Override
    public void showMultiplier(int multiValue) {
        ShowMultiplierCommand command = new ShowMultiplierCommand(multiValue);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.factory.luckywheel.ZenviTraView view : views) {
            view.showMultiplier(multiValue);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetBonusEnabledCommand extends ViewCommand<app.factory.luckywheel.ZenviTraView> {
        public final boolean isEnabled;

        SetBonusEnabledCommand(boolean isEnabled) {
            super("setBonusEnabled", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.isEnabled = isEnabled;
        }

        @Override
        public void apply(app.factory.luckywheel.ZenviTraView view) {
            view.setBonusEnabled(isEnabled);
        }
    }

    @Override
    public void setBonusEnabled(boolean isEnabled) {
        SetBonusEnabledCommand command = new SetBonusEnabledCommand(isEnabled);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.factory.luckywheel.ZenviTraView view : views) {
            view.setBonusEnabled(isEnabled);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetInputEnabledCommand extends ViewCommand<app.factory.luckywheel.ZenviTraView> {
        public final boolean enabled;

        SetInputEnabledCommand(boolean enabled) {
            super("setInputEnabled", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(app.factory.luckywheel.ZenviTraView view) {
            view.setInputEnabled(enabled);
        }
    }

    @Override
    public void setInputEnabled(boolean enabled) {
        SetInputEnabledCommand command = new SetInputEnabledCommand(enabled);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.factory.luckywheel.ZenviTraView view : views) {
            view.setInputEnabled(enabled);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetSoundEnabledCommand extends ViewCommand<app.factory.luckywheel.ZenviTraView> {
        public final boolean enable;

        SetSoundEnabledCommand(boolean enable) {
            super("setSoundEnabled", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(app.factory.luckywheel.ZenviTraView view) {
            view.setSoundEnabled(enable);
        }
    }

    @Override
    public void setSoundEnabled(boolean enable) {
        SetSoundEnabledCommand command = new SetSoundEnabledCommand(enable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.factory.luckywheel.ZenviTraView view : views) {
            view.setSoundEnabled(enable);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetGameIdCommand extends ViewCommand<app.factory.luckywheel.ZenviTraView> {
        public final long gameId;

        SetGameIdCommand(long gameId) {
            super("setGameId", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.gameId = gameId;
        }

        @Override
        public void apply(app.factory.luckywheel.ZenviTraView view) {
            view.setGameId(gameId);
        }
    }

    @Override
    public void setGameId(long gameId) {
        SetGameIdCommand command = new SetGameIdCommand(gameId);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.factory.luckywheel.ZenviTraView view : views) {
            view.setGameId(gameId);
        }

        this.viewCommands.afterApply(command);
    }

    public class LockControlsCommand extends ViewCommand<app.factory.luckywheel.ZenviTraView> {
        LockControlsCommand() {
            super("lockControls", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.factory.luckywheel.ZenviTraView view) {
            view.lockControls();
        }
    }

    @Override
    public void lockControls() {
        LockControlsCommand command = new LockControlsCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.factory.luckywheel.ZenviTraView view : views) {
            view.lockControls();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<app.factory.luckywheel.ZenviTraView> {
        ShowProgressCommand() {
            super("showProgress", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.factory.luckywheel.ZenviTraView view) {
            view.showProgress();
        }
    }

    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.factory.luckywheel.ZenviTraView view : views) {
            view.showProgress();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<app.factory.luckywheel.ZenviTraView> {
        ShowLoadingCommand() {
            super("showLoading", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.factory.luckywheel.ZenviTraView view) {
            view.showLoading();
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.factory.luckywheel.ZenviTraView view : views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class HideButtonsCommand extends ViewCommand<app.factory.luckywheel.ZenviTraView> {
        HideButtonsCommand() {
            super("hideButtons", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.factory.luckywheel.ZenviTraView view) {
            view.hideButtons();
        }
    }

    @Override
    public void hideButtons() {
        HideButtonsCommand command = new HideButtonsCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.factory.luckywheel.ZenviTraView view : views) {
            view.hideButtons();
        }

        this.viewCommands.afterApply(command);
    }

    public class ResetCommand extends ViewCommand<app.factory.luckywheel.ZenviTraView> {
        ResetCommand() {
            super("reset", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.factory.luckywheel.ZenviTraView view) {
            view.reset();
        }
    }

    @Override
    public void reset() {
        ResetCommand command = new ResetCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.factory.luckywheel.ZenviTraView view : views) {
            view.reset();
        }

        this.viewCommands.afterApply(command);
    }

    public class ResetGameFieldCommand extends ViewCommand<app.factory.luckywheel.ZenviTraView> {
        ResetGameFieldCommand() {
            super("resetGameField", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.factory.luckywheel.ZenviTraView view) {
            view.resetGameField();
        }
    }

    @Override
    public void resetGameField() {
        ResetGameFieldCommand command = new ResetGameFieldCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.factory.luckywheel.ZenviTraView view : views) {
            view.resetGameField();
        }

        this.viewCommands.afterApply(command);
    }

    public class HideWinDialogCommand extends ViewCommand<app.factory.luckywheel.ZenviTraView> {
        HideWinDialogCommand() {
            super("hideWinDialog", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.factory.luckywheel.ZenviTraView view) {
            view.hideWinDialog();
        }
    }

    @Override
    public void hideWinDialog() {
        HideWinDialogCommand command = new HideWinDialogCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.factory.luckywheel.ZenviTraView view : views) {
            view.hideWinDialog();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBetInfoCommand extends ViewCommand<app.factory.luckywheel.ZenviTraView> {
        public final boolean enable;
        public final com.drarorix.gamesmodel.common.configs.TorsaRiaType gameType;

        ShowBetInfoCommand(boolean enable, com.drarorix.gamesmodel.common.configs.TorsaRiaType gameType) {
            super("showBetInfo", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.enable = enable;
            this.gameType = gameType;
        }

        @Override
        public void apply(app.factory.luckywheel.ZenviTraView view) {
            view.showBetInfo(enable, gameType);
        }
    }

    @Override
    public void showBetInfo(boolean enable, com.drarorix.gamesmodel.common.configs.TorsaRiaType gameType) {
        ShowBetInfoCommand command = new ShowBetInfoCommand(enable, gameType);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.factory.luckywheel.ZenviTraView view : views) {
            view.showBetInfo(enable, gameType);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowFinishDialogCommand extends ViewCommand<app.factory.luckywheel.ZenviTraView> {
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
        public void apply(app.factory.luckywheel.ZenviTraView view) {
            view.showFinishDialog(sum, resultState, onAfterDelay);
        }
    }

    @Override
    public void showFinishDialog(float sum, com.melvorix.torsaria.utils.ResultDialogHelper.ResultState resultState, kotlin.jvm.functions.Function0<kotlin.Unit> onAfterDelay) {
        ShowFinishDialogCommand command = new ShowFinishDialogCommand(sum, resultState, onAfterDelay);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.factory.luckywheel.ZenviTraView view : views) {
            view.showFinishDialog(sum, resultState, onAfterDelay);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowFinishDialogWithBonusCommand extends ViewCommand<app.factory.luckywheel.ZenviTraView> {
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
        public void apply(app.factory.luckywheel.ZenviTraView view) {
            view.showFinishDialogWithBonus(sum, resultState, delay, withBonus, onAfterDelay);
        }
    }

    @Override
    public void showFinishDialogWithBonus(float sum, com.melvorix.torsaria.utils.ResultDialogHelper.ResultState resultState, long delay, boolean withBonus, kotlin.jvm.functions.Function0<kotlin.Unit> onAfterDelay) {
        ShowFinishDialogWithBonusCommand command = new ShowFinishDialogWithBonusCommand(sum, resultState, delay, withBonus, onAfterDelay);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.factory.luckywheel.ZenviTraView view : views) {
            view.showFinishDialogWithBonus(sum, resultState, delay, withBonus, onAfterDelay);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBonusWinDialogCommand extends ViewCommand<app.factory.luckywheel.ZenviTraView> {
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
        public void apply(app.factory.luckywheel.ZenviTraView view) {
            view.showBonusWinDialog(sum, state, onAfterDelay);
        }
    }

    @Override
    public void showBonusWinDialog(float sum, com.melvorix.torsaria.utils.ResultDialogHelper.ResultState state, kotlin.jvm.functions.Function0<kotlin.Unit> onAfterDelay) {
        ShowBonusWinDialogCommand command = new ShowBonusWinDialogCommand(sum, state, onAfterDelay);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.factory.luckywheel.ZenviTraView view : views) {
            view.showBonusWinDialog(sum, state, onAfterDelay);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowGameOverDialogCommand extends ViewCommand<app.factory.luckywheel.ZenviTraView> {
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
        public void apply(app.factory.luckywheel.ZenviTraView view) {
            view.showGameOverDialog(error, errorMesage, id, needChange);
        }
    }

    @Override
    public void showGameOverDialog(String error, String errorMesage, long id, boolean needChange) {
        ShowGameOverDialogCommand command = new ShowGameOverDialogCommand(error, errorMesage, id, needChange);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.factory.luckywheel.ZenviTraView view : views) {
            view.showGameOverDialog(error, errorMesage, id, needChange);
        }

        this.viewCommands.afterApply(command);
    }

    public class NavigateToGameCommand extends ViewCommand<app.factory.luckywheel.ZenviTraView> {
        public final long gameId;
        public final org.melvorix.ui_common.router.NavigationRouter router;

        NavigateToGameCommand(long gameId, org.melvorix.ui_common.router.NavigationRouter router) {
            super("navigateToGame", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.gameId = gameId;
            this.router = router;
        }

        @Override
        public void apply(app.factory.luckywheel.ZenviTraView view) {
            view.navigateToGame(gameId, router);
        }
    }

    @Override
    public void navigateToGame(long gameId, org.melvorix.ui_common.router.NavigationRouter router) {
        NavigateToGameCommand command = new NavigateToGameCommand(gameId, router);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.factory.luckywheel.ZenviTraView view : views) {
            view.navigateToGame(gameId, router);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<app.factory.luckywheel.ZenviTraView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(app.factory.luckywheel.ZenviTraView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.factory.luckywheel.ZenviTraView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand2 extends ViewCommand<app.factory.luckywheel.ZenviTraView> {
        public final Throwable throwable;

        ShowErrorCommand2(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(app.factory.luckywheel.ZenviTraView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand2 command = new ShowErrorCommand2(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.factory.luckywheel.ZenviTraView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
