package app.injection.mivevan;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each MiveVanView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class MiveVanView$$State extends MvpViewState<app.injection.mivevan.MiveVanView> implements app.injection.mivevan.MiveVanView {

    public class ShowMessageCommand extends ViewCommand<app.injection.mivevan.MiveVanView> {
        public final boolean onProgress;
        public final boolean withBalanceUpdate;
        public final String title;

        ShowMessageCommand(boolean onProgress, boolean withBalanceUpdate, String title) {
            super("showMessage", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.onProgress = onProgress;
            this.withBalanceUpdate = withBalanceUpdate;
            this.title = title;
        }

        @Override
        public void apply(app.injection.mivevan.MiveVanView view) {
            view.showMessage(onProgress, withBalanceUpdate, title);
        }
    }

    @Override
    public void showMessage(boolean onProgress, boolean withBalanceUpdate, String title) {
        ShowMessageCommand command = new ShowMessageCommand(onProgress, withBalanceUpdate, title);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.injection.mivevan.MiveVanView view : views) {
            view.showMessage(onProgress, withBalanceUpdate, title);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowPlayResultCommand extends ViewCommand<app.injection.mivevan.MiveVanView> {
        public final com.melvorix.torsaria.features.mivevan.models.MiveVanPlayResponse result;

        ShowPlayResultCommand(com.melvorix.torsaria.features.mivevan.models.MiveVanPlayResponse result) {
            super("showPlayResult", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(app.injection.mivevan.MiveVanView view) {
            view.showPlayResult(result);
        }
    }

    @Override
    public void showPlayResult(com.melvorix.torsaria.features.mivevan.models.MiveVanPlayResponse result) {
        ShowPlayResultCommand command = new ShowPlayResultCommand(result);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.injection.mivevan.MiveVanView view : views) {
            view.showPlayResult(result);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowCoefficientsCommand extends ViewCommand<app.injection.mivevan.MiveVanView> {
        public final com.melvorix.torsaria.features.mivevan.models.MiveVanCoefs coefs;

        ShowCoefficientsCommand(com.melvorix.torsaria.features.mivevan.models.MiveVanCoefs coefs) {
            super("showCoefficients", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.coefs = coefs;
        }

        @Override
        public void apply(app.injection.mivevan.MiveVanView view) {
            view.showCoefficients(coefs);
        }
    }

    @Override
    public void showCoefficients(com.melvorix.torsaria.features.mivevan.models.MiveVanCoefs coefs) {
        ShowCoefficientsCommand command = new ShowCoefficientsCommand(coefs);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.injection.mivevan.MiveVanView view : views) {
            view.showCoefficients(coefs);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetSpinEnabledCommand extends ViewCommand<app.injection.mivevan.MiveVanView> {
        public final boolean isEnable;

        SetSpinEnabledCommand(boolean isEnable) {
            super("setSpinEnabled", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.isEnable = isEnable;
        }

        @Override
        public void apply(app.injection.mivevan.MiveVanView view) {
            view.setSpinEnabled(isEnable);
        }
    }

    @Override
    public void setSpinEnabled(boolean isEnable) {
        SetSpinEnabledCommand command = new SetSpinEnabledCommand(isEnable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.injection.mivevan.MiveVanView view : views) {
            view.setSpinEnabled(isEnable);
        }

        this.viewCommands.afterApply(command);
    }

    public class ResetWheelCommand extends ViewCommand<app.injection.mivevan.MiveVanView> {
        ResetWheelCommand() {
            super("resetWheel", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.injection.mivevan.MiveVanView view) {
            view.resetWheel();
        }
    }

    @Override
    public void resetWheel() {
        ResetWheelCommand command = new ResetWheelCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.injection.mivevan.MiveVanView view : views) {
            view.resetWheel();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowProgress8Command extends ViewCommand<app.injection.mivevan.MiveVanView> {
        ShowProgress8Command() {
            super("showProgress8", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.injection.mivevan.MiveVanView view) {
            view.showProgress8();
        }
    }

    @Override
    public void showProgress8() {
        ShowProgress8Command command = new ShowProgress8Command();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.injection.mivevan.MiveVanView view : views) {
            view.showProgress8();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowWinMessageCommand extends ViewCommand<app.injection.mivevan.MiveVanView> {
        public final String message;
        public final String winAmount;

        ShowWinMessageCommand(String message, String winAmount) {
            super("showWinMessage", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.message = message;
            this.winAmount = winAmount;
        }

        @Override
        public void apply(app.injection.mivevan.MiveVanView view) {
            view.showWinMessage(message, winAmount);
        }
    }

    @Override
    public void showWinMessage(String message, String winAmount) {
        ShowWinMessageCommand command = new ShowWinMessageCommand(message, winAmount);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.injection.mivevan.MiveVanView view : views) {
            view.showWinMessage(message, winAmount);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetBonusButtonVisibleCommand extends ViewCommand<app.injection.mivevan.MiveVanView> {
        public final boolean visible;

        SetBonusButtonVisibleCommand(boolean visible) {
            super("setBonusButtonVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(app.injection.mivevan.MiveVanView view) {
            view.setBonusButtonVisible(visible);
        }
    }

    @Override
    public void setBonusButtonVisible(boolean visible) {
        SetBonusButtonVisibleCommand command = new SetBonusButtonVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.injection.mivevan.MiveVanView view : views) {
            view.setBonusButtonVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class DisableBonusButtonCommand extends ViewCommand<app.injection.mivevan.MiveVanView> {
        DisableBonusButtonCommand() {
            super("disableBonusButton", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.injection.mivevan.MiveVanView view) {
            view.disableBonusButton();
        }
    }

    @Override
    public void disableBonusButton() {
        DisableBonusButtonCommand command = new DisableBonusButtonCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.injection.mivevan.MiveVanView view : views) {
            view.disableBonusButton();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBonusSelectedCommand extends ViewCommand<app.injection.mivevan.MiveVanView> {
        public final app.bet2.Bonus bonus;

        ShowBonusSelectedCommand(app.bet2.Bonus bonus) {
            super("showBonusSelected", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.bonus = bonus;
        }

        @Override
        public void apply(app.injection.mivevan.MiveVanView view) {
            view.showBonusSelected(bonus);
        }
    }

    @Override
    public void showBonusSelected(app.bet2.Bonus bonus) {
        ShowBonusSelectedCommand command = new ShowBonusSelectedCommand(bonus);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.injection.mivevan.MiveVanView view : views) {
            view.showBonusSelected(bonus);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetBonusCommand extends ViewCommand<app.injection.mivevan.MiveVanView> {
        public final app.bet2.Bonus bonus;

        SetBonusCommand(app.bet2.Bonus bonus) {
            super("setBonus", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.bonus = bonus;
        }

        @Override
        public void apply(app.injection.mivevan.MiveVanView view) {
            view.setBonus(bonus);
        }
    }

    @Override
    public void setBonus(app.bet2.Bonus bonus) {
        SetBonusCommand command = new SetBonusCommand(bonus);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.injection.mivevan.MiveVanView view : views) {
            view.setBonus(bonus);
        }

        this.viewCommands.afterApply(command);
    }

    public class ClearBonusCommand extends ViewCommand<app.injection.mivevan.MiveVanView> {
        ClearBonusCommand() {
            super("clearBonus", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.injection.mivevan.MiveVanView view) {
            view.clearBonus();
        }
    }

    @Override
    public void clearBonus() {
        ClearBonusCommand command = new ClearBonusCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.injection.mivevan.MiveVanView view : views) {
            view.clearBonus();
        }

        this.viewCommands.afterApply(command);
    }

    public class ResetFreePlayCommand extends ViewCommand<app.injection.mivevan.MiveVanView> {
        ResetFreePlayCommand() {
            super("resetFreePlay", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.injection.mivevan.MiveVanView view) {
            view.resetFreePlay();
        }
    }

    @Override
    public void resetFreePlay() {
        ResetFreePlayCommand command = new ResetFreePlayCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.injection.mivevan.MiveVanView view : views) {
            view.resetFreePlay();
        }

        this.viewCommands.afterApply(command);
    }

    public class UpdateBalanceCommand extends ViewCommand<app.injection.mivevan.MiveVanView> {
        UpdateBalanceCommand() {
            super("updateBalance", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.injection.mivevan.MiveVanView view) {
            view.updateBalance();
        }
    }

    @Override
    public void updateBalance() {
        UpdateBalanceCommand command = new UpdateBalanceCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.injection.mivevan.MiveVanView view : views) {
            view.updateBalance();
        }

        this.viewCommands.afterApply(command);
    }

    public class PurchaseBonusCommand extends ViewCommand<app.injection.mivevan.MiveVanView> {
        PurchaseBonusCommand() {
            super("purchaseBonus", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.injection.mivevan.MiveVanView view) {
            view.purchaseBonus();
        }
    }

    @Override
    public void purchaseBonus() {
        PurchaseBonusCommand command = new PurchaseBonusCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.injection.mivevan.MiveVanView view : views) {
            view.purchaseBonus();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBonusAccountWarningCommand extends ViewCommand<app.injection.mivevan.MiveVanView> {
        public final boolean isBonusAccount;

        ShowBonusAccountWarningCommand(boolean isBonusAccount) {
            super("showBonusAccountWarning", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.isBonusAccount = isBonusAccount;
        }

        @Override
        public void apply(app.injection.mivevan.MiveVanView view) {
            view.showBonusAccountWarning(isBonusAccount);
        }
    }

    @Override
    public void showBonusAccountWarning(boolean isBonusAccount) {
        ShowBonusAccountWarningCommand command = new ShowBonusAccountWarningCommand(isBonusAccount);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.injection.mivevan.MiveVanView view : views) {
            view.showBonusAccountWarning(isBonusAccount);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowZenviTraWarningCommand extends ViewCommand<app.injection.mivevan.MiveVanView> {
        ShowZenviTraWarningCommand() {
            super("showZenviTraWarning", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.injection.mivevan.MiveVanView view) {
            view.showZenviTraWarning();
        }
    }

    @Override
    public void showZenviTraWarning() {
        ShowZenviTraWarningCommand command = new ShowZenviTraWarningCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.injection.mivevan.MiveVanView view : views) {
            view.showZenviTraWarning();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBetOnlyOneWarningCommand extends ViewCommand<app.injection.mivevan.MiveVanView> {
        ShowBetOnlyOneWarningCommand() {
            super("showBetOnlyOneWarning", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.injection.mivevan.MiveVanView view) {
            view.showBetOnlyOneWarning();
        }
    }

    @Override
    public void showBetOnlyOneWarning() {
        ShowBetOnlyOneWarningCommand command = new ShowBetOnlyOneWarningCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.injection.mivevan.MiveVanView view : views) {
            view.showBetOnlyOneWarning();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowGameInfoCommand extends ViewCommand<app.injection.mivevan.MiveVanView> {
        public final balance.Balance balance;

        ShowGameInfoCommand(balance.Balance balance) {
            super("showGameInfo", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.balance = balance;
        }

        @Override
        public void apply(app.injection.mivevan.MiveVanView view) {
            view.showGameInfo(balance);
        }
    }

    @Override
    public void showGameInfo(balance.Balance balance) {
        ShowGameInfoCommand command = new ShowGameInfoCommand(balance);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.injection.mivevan.MiveVanView view : views) {
            view.showGameInfo(balance);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowWinResultCommand extends ViewCommand<app.injection.mivevan.MiveVanView> {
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
        public void apply(app.injection.mivevan.MiveVanView view) {
            view.showWinResult(maxBet, minBet, currency, type);
        }
    }

    @Override
    public void showWinResult(float maxBet, float minBet, String currency, com.drarorix.gamesmodel.common.configs.TorsaRiaType type) {
        ShowWinResultCommand command = new ShowWinResultCommand(maxBet, minBet, currency, type);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.injection.mivevan.MiveVanView view : views) {
            view.showWinResult(maxBet, minBet, currency, type);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowWinAmountCommand extends ViewCommand<app.injection.mivevan.MiveVanView> {
        public final float sum;
        public final String currency;

        ShowWinAmountCommand(float sum, String currency) {
            super("showWinAmount", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.sum = sum;
            this.currency = currency;
        }

        @Override
        public void apply(app.injection.mivevan.MiveVanView view) {
            view.showWinAmount(sum, currency);
        }
    }

    @Override
    public void showWinAmount(float sum, String currency) {
        ShowWinAmountCommand command = new ShowWinAmountCommand(sum, currency);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.injection.mivevan.MiveVanView view : views) {
            view.showWinAmount(sum, currency);
        }

        this.viewCommands.afterApply(command);
    }

    public class HideWinAmountCommand extends ViewCommand<app.injection.mivevan.MiveVanView> {
        HideWinAmountCommand() {
            super("hideWinAmount", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.injection.mivevan.MiveVanView view) {
            view.hideWinAmount();
        }
    }

    @Override
    public void hideWinAmount() {
        HideWinAmountCommand command = new HideWinAmountCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.injection.mivevan.MiveVanView view : views) {
            view.hideWinAmount();
        }

        this.viewCommands.afterApply(command);
    }

    public class SetBetAmountCommand extends ViewCommand<app.injection.mivevan.MiveVanView> {
        public final float value;

        SetBetAmountCommand(float value) {
            super("setBetAmount", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(app.injection.mivevan.MiveVanView view) {
            view.setBetAmount(value);
        }
    }

    @Override
    public void setBetAmount(float value) {
        SetBetAmountCommand command = new SetBetAmountCommand(value);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.injection.mivevan.MiveVanView view : views) {
            view.setBetAmount(value);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowMultiplierCommand extends ViewCommand<app.injection.mivevan.MiveVanView> {
        public final int multiValue;

        ShowMultiplierCommand(int multiValue) {
            super("showMultiplier", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.multiValue = multiValue;
        }

        @Override
        public void apply(app.injection.mivevan.MiveVanView view) {
            view.showMultiplier(multiValue);
        }
    }

    @Override
    public void showMultiplier(int multiValue) {
        ShowMultiplierCommand command = new ShowMultiplierCommand(multiValue);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.injection.mivevan.MiveVanView view : views) {
            view.showMultiplier(multiValue);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetBonusEnabledCommand extends ViewCommand<app.injection.mivevan.MiveVanView> {
        public final boolean isEnabled;

        SetBonusEnabledCommand(boolean isEnabled) {
            super("setBonusEnabled", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.isEnabled = isEnabled;
        }

        @Override
        public void apply(app.injection.mivevan.MiveVanView view) {
            view.setBonusEnabled(isEnabled);
        }
    }

    @Override
    public void setBonusEnabled(boolean isEnabled) {
        SetBonusEnabledCommand command = new SetBonusEnabledCommand(isEnabled);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.injection.mivevan.MiveVanView view : views) {
            view.setBonusEnabled(isEnabled);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetInputEnabledCommand extends ViewCommand<app.injection.mivevan.MiveVanView> {
        public final boolean enabled;

        SetInputEnabledCommand(boolean enabled) {
            super("setInputEnabled", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(app.injection.mivevan.MiveVanView view) {
            view.setInputEnabled(enabled);
        }
    }

    @Override
    public void setInputEnabled(boolean enabled) {
        SetInputEnabledCommand command = new SetInputEnabledCommand(enabled);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.injection.mivevan.MiveVanView view : views) {
            view.setInputEnabled(enabled);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetSoundEnabledCommand extends ViewCommand<app.injection.mivevan.MiveVanView> {
        public final boolean enable;

        SetSoundEnabledCommand(boolean enable) {
            super("setSoundEnabled", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(app.injection.mivevan.MiveVanView view) {
            view.setSoundEnabled(enable);
        }
    }

    @Override
    public void setSoundEnabled(boolean enable) {
        SetSoundEnabledCommand command = new SetSoundEnabledCommand(enable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.injection.mivevan.MiveVanView view : views) {
            view.setSoundEnabled(enable);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetGameIdCommand extends ViewCommand<app.injection.mivevan.MiveVanView> {
        public final long gameId;

        SetGameIdCommand(long gameId) {
            super("setGameId", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.gameId = gameId;
        }

        @Override
        public void apply(app.injection.mivevan.MiveVanView view) {
            view.setGameId(gameId);
        }
    }

    @Override
    public void setGameId(long gameId) {
        SetGameIdCommand command = new SetGameIdCommand(gameId);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.injection.mivevan.MiveVanView view : views) {
            view.setGameId(gameId);
        }

        this.viewCommands.afterApply(command);
    }

    public class LockControlsCommand extends ViewCommand<app.injection.mivevan.MiveVanView> {
        LockControlsCommand() {
            super("lockControls", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.injection.mivevan.MiveVanView view) {
            view.lockControls();
        }
    }

    @Override
    public void lockControls() {
        LockControlsCommand command = new LockControlsCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.injection.mivevan.MiveVanView view : views) {
            view.lockControls();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<app.injection.mivevan.MiveVanView> {
        ShowProgressCommand() {
            super("showProgress", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.injection.mivevan.MiveVanView view) {
            view.showProgress();
        }
    }

    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.injection.mivevan.MiveVanView view : views) {
            view.showProgress();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<app.injection.mivevan.MiveVanView> {
        ShowLoadingCommand() {
            super("showLoading", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.injection.mivevan.MiveVanView view) {
            view.showLoading();
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.injection.mivevan.MiveVanView view : views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class HideButtonsCommand extends ViewCommand<app.injection.mivevan.MiveVanView> {
        HideButtonsCommand() {
            super("hideButtons", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.injection.mivevan.MiveVanView view) {
            view.hideButtons();
        }
    }

    @Override
    public void hideButtons() {
        HideButtonsCommand command = new HideButtonsCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.injection.mivevan.MiveVanView view : views) {
            view.hideButtons();
        }

        this.viewCommands.afterApply(command);
    }

    public class ResetCommand extends ViewCommand<app.injection.mivevan.MiveVanView> {
        ResetCommand() {
            super("reset", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(app.injection.mivevan.MiveVanView view) {
            view.reset();
        }
    }

    @Override
    public void reset() {
        ResetCommand command = new ResetCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.injection.mivevan.MiveVanView view : views) {
            view.reset();
        }

        this.viewCommands.afterApply(command);
    }

    public class ResetGameFieldCommand extends ViewCommand<app.injection.mivevan.MiveVanView> {
        ResetGameFieldCommand() {
            super("resetGameField", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.injection.mivevan.MiveVanView view) {
            view.resetGameField();
        }
    }

    @Override
    public void resetGameField() {
        ResetGameFieldCommand command = new ResetGameFieldCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.injection.mivevan.MiveVanView view : views) {
            view.resetGameField();
        }

        this.viewCommands.afterApply(command);
    }

    public class HideWinDialogCommand extends ViewCommand<app.injection.mivevan.MiveVanView> {
        HideWinDialogCommand() {
            super("hideWinDialog", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.injection.mivevan.MiveVanView view) {
            view.hideWinDialog();
        }
    }

    @Override
    public void hideWinDialog() {
        HideWinDialogCommand command = new HideWinDialogCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.injection.mivevan.MiveVanView view : views) {
            view.hideWinDialog();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBetInfoCommand extends ViewCommand<app.injection.mivevan.MiveVanView> {
        public final boolean enable;
        public final com.drarorix.gamesmodel.common.configs.TorsaRiaType gameType;

        ShowBetInfoCommand(boolean enable, com.drarorix.gamesmodel.common.configs.TorsaRiaType gameType) {
            super("showBetInfo", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.enable = enable;
            this.gameType = gameType;
        }

        @Override
        public void apply(app.injection.mivevan.MiveVanView view) {
            view.showBetInfo(enable, gameType);
        }
    }

    @Override
    public void showBetInfo(boolean enable, com.drarorix.gamesmodel.common.configs.TorsaRiaType gameType) {
        ShowBetInfoCommand command = new ShowBetInfoCommand(enable, gameType);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.injection.mivevan.MiveVanView view : views) {
            view.showBetInfo(enable, gameType);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowFinishDialogCommand extends ViewCommand<app.injection.mivevan.MiveVanView> {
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
        public void apply(app.injection.mivevan.MiveVanView view) {
            view.showFinishDialog(sum, resultState, onAfterDelay);
        }
    }

    @Override
    public void showFinishDialog(float sum, com.melvorix.torsaria.utils.ResultDialogHelper.ResultState resultState, kotlin.jvm.functions.Function0<kotlin.Unit> onAfterDelay) {
        ShowFinishDialogCommand command = new ShowFinishDialogCommand(sum, resultState, onAfterDelay);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.injection.mivevan.MiveVanView view : views) {
            view.showFinishDialog(sum, resultState, onAfterDelay);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowFinishDialogWithBonusCommand extends ViewCommand<app.injection.mivevan.MiveVanView> {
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
        public void apply(app.injection.mivevan.MiveVanView view) {
            view.showFinishDialogWithBonus(sum, resultState, delay, withBonus, onAfterDelay);
        }
    }

    @Override
    public void showFinishDialogWithBonus(float sum, com.melvorix.torsaria.utils.ResultDialogHelper.ResultState resultState, long delay, boolean withBonus, kotlin.jvm.functions.Function0<kotlin.Unit> onAfterDelay) {
        ShowFinishDialogWithBonusCommand command = new ShowFinishDialogWithBonusCommand(sum, resultState, delay, withBonus, onAfterDelay);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.injection.mivevan.MiveVanView view : views) {
            view.showFinishDialogWithBonus(sum, resultState, delay, withBonus, onAfterDelay);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBonusWinDialogCommand extends ViewCommand<app.injection.mivevan.MiveVanView> {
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
        public void apply(app.injection.mivevan.MiveVanView view) {
            view.showBonusWinDialog(sum, state, onAfterDelay);
        }
    }

    @Override
    public void showBonusWinDialog(float sum, com.melvorix.torsaria.utils.ResultDialogHelper.ResultState state, kotlin.jvm.functions.Function0<kotlin.Unit> onAfterDelay) {
        ShowBonusWinDialogCommand command = new ShowBonusWinDialogCommand(sum, state, onAfterDelay);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.injection.mivevan.MiveVanView view : views) {
            view.showBonusWinDialog(sum, state, onAfterDelay);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowGameOverDialogCommand extends ViewCommand<app.injection.mivevan.MiveVanView> {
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
        public void apply(app.injection.mivevan.MiveVanView view) {
            view.showGameOverDialog(error, errorMesage, id, needChange);
        }
    }

    @Override
    public void showGameOverDialog(String error, String errorMesage, long id, boolean needChange) {
        ShowGameOverDialogCommand command = new ShowGameOverDialogCommand(error, errorMesage, id, needChange);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.injection.mivevan.MiveVanView view : views) {
            view.showGameOverDialog(error, errorMesage, id, needChange);
        }

        this.viewCommands.afterApply(command);
    }

    public class NavigateToGameCommand extends ViewCommand<app.injection.mivevan.MiveVanView> {
        public final long gameId;
        public final org.melvorix.ui_common.router.NavigationRouter router;

        NavigateToGameCommand(long gameId, org.melvorix.ui_common.router.NavigationRouter router) {
            super("navigateToGame", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.gameId = gameId;
            this.router = router;
        }

        @Override
        public void apply(app.injection.mivevan.MiveVanView view) {
            view.navigateToGame(gameId, router);
        }
    }

    @Override
    public void navigateToGame(long gameId, org.melvorix.ui_common.router.NavigationRouter router) {
        NavigateToGameCommand command = new NavigateToGameCommand(gameId, router);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.injection.mivevan.MiveVanView view : views) {
            view.navigateToGame(gameId, router);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<app.injection.mivevan.MiveVanView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(app.injection.mivevan.MiveVanView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.injection.mivevan.MiveVanView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<app.injection.mivevan.MiveVanView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(app.injection.mivevan.MiveVanView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.injection.mivevan.MiveVanView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
