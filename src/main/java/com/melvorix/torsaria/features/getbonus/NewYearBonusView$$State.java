package com.melvorix.torsaria.features.getbonus;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each NewYearBonusView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class NewYearBonusView$$State extends MvpViewState<com.melvorix.torsaria.features.getbonus.NewYearBonusView> implements com.melvorix.torsaria.features.getbonus.NewYearBonusView {

    public class BindImageLoaderCommand extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
        BindImageLoaderCommand() {
            super("bindImageLoader", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.bindImageLoader();
        }
    }

    @Override
    public void bindImageLoader() {
        BindImageLoaderCommand command = new BindImageLoaderCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.bindImageLoader();
        }

        this.viewCommands.afterApply(command);
    }

    public class OnBetChangedCommand extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
        public final float bet;

        OnBetChangedCommand(float bet) {
            super("onBetChanged", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.bet = bet;
        }

        @Override
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.onBetChanged(bet);
        }
    }

    @Override
    public void onBetChanged(float bet) {
        OnBetChangedCommand command = new OnBetChangedCommand(bet);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.onBetChanged(bet);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.showProgress(show);
        }
    }

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand command = new ShowProgressCommand(show);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.showProgress(show);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowCancelDialogCommand extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
        ShowCancelDialogCommand() {
            super("showCancelDialog", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.showCancelDialog();
        }
    }

    @Override
    public void showCancelDialog() {
        ShowCancelDialogCommand command = new ShowCancelDialogCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.showCancelDialog();
        }

        this.viewCommands.afterApply(command);
    }

    public class HideContentCommand extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
        HideContentCommand() {
            super("hideContent", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.hideContent();
        }
    }

    @Override
    public void hideContent() {
        HideContentCommand command = new HideContentCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.hideContent();
        }

        this.viewCommands.afterApply(command);
    }

    public class OnNotifyEmptyCommand extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
        OnNotifyEmptyCommand() {
            super("onNotifyEmpty", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.onNotifyEmpty();
        }
    }

    @Override
    public void onNotifyEmpty() {
        OnNotifyEmptyCommand command = new OnNotifyEmptyCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.onNotifyEmpty();
        }

        this.viewCommands.afterApply(command);
    }

    public class OnBonusResultCommand extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
        public final app.bonus7.GetBonusResult result;

        OnBonusResultCommand(app.bonus7.GetBonusResult result) {
            super("onBonusResult", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.onBonusResult(result);
        }
    }

    @Override
    public void onBonusResult(app.bonus7.GetBonusResult result) {
        OnBonusResultCommand command = new OnBonusResultCommand(result);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.onBonusResult(result);
        }

        this.viewCommands.afterApply(command);
    }

    public class OnBonusDismissedCommand extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
        public final app.bonus7.GetBonusResult result;

        OnBonusDismissedCommand(app.bonus7.GetBonusResult result) {
            super("onBonusDismissed", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.onBonusDismissed(result);
        }
    }

    @Override
    public void onBonusDismissed(app.bonus7.GetBonusResult result) {
        OnBonusDismissedCommand command = new OnBonusDismissedCommand(result);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.onBonusDismissed(result);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetSelectedGiftCommand extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
        public final int position;

        SetSelectedGiftCommand(int position) {
            super("setSelectedGift", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.position = position;
        }

        @Override
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.setSelectedGift(position);
        }
    }

    @Override
    public void setSelectedGift(int position) {
        SetSelectedGiftCommand command = new SetSelectedGiftCommand(position);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.setSelectedGift(position);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBonusWinCommand extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
        public final float winSum;
        public final float bet;
        public final int gameResult;
        public final app.bet2.Bonus bonus;
        public final boolean isLastZenviTra;

        ShowBonusWinCommand(float winSum, float bet, int gameResult, app.bet2.Bonus bonus, boolean isLastZenviTra) {
            super("showBonusWin", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.winSum = winSum;
            this.bet = bet;
            this.gameResult = gameResult;
            this.bonus = bonus;
            this.isLastZenviTra = isLastZenviTra;
        }

        @Override
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.showBonusWin(winSum, bet, gameResult, bonus, isLastZenviTra);
        }
    }

    @Override
    public void showBonusWin(float winSum, float bet, int gameResult, app.bet2.Bonus bonus, boolean isLastZenviTra) {
        ShowBonusWinCommand command = new ShowBonusWinCommand(winSum, bet, gameResult, bonus, isLastZenviTra);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.showBonusWin(winSum, bet, gameResult, bonus, isLastZenviTra);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowAutoGameResultCommand extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
        public final float winSum;
        public final app.bet2.Bonus bonus;
        public final boolean isLastZenviTra;

        ShowAutoGameResultCommand(float winSum, app.bet2.Bonus bonus, boolean isLastZenviTra) {
            super("showAutoGameResult", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.winSum = winSum;
            this.bonus = bonus;
            this.isLastZenviTra = isLastZenviTra;
        }

        @Override
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.showAutoGameResult(winSum, bonus, isLastZenviTra);
        }
    }

    @Override
    public void showAutoGameResult(float winSum, app.bet2.Bonus bonus, boolean isLastZenviTra) {
        ShowAutoGameResultCommand command = new ShowAutoGameResultCommand(winSum, bonus, isLastZenviTra);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.showAutoGameResult(winSum, bonus, isLastZenviTra);
        }

        this.viewCommands.afterApply(command);
    }

    public class PlayEndAnimationCommand extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
        PlayEndAnimationCommand() {
            super("playEndAnimation", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.playEndAnimation();
        }
    }

    @Override
    public void playEndAnimation() {
        PlayEndAnimationCommand command = new PlayEndAnimationCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.playEndAnimation();
        }

        this.viewCommands.afterApply(command);
    }

    public class SetBonusButtonVisibleCommand extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
        public final boolean visible;

        SetBonusButtonVisibleCommand(boolean visible) {
            super("setBonusButtonVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.setBonusButtonVisible(visible);
        }
    }

    @Override
    public void setBonusButtonVisible(boolean visible) {
        SetBonusButtonVisibleCommand command = new SetBonusButtonVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.setBonusButtonVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class DisableBonusButtonCommand extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
        DisableBonusButtonCommand() {
            super("disableBonusButton", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.disableBonusButton();
        }
    }

    @Override
    public void disableBonusButton() {
        DisableBonusButtonCommand command = new DisableBonusButtonCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.disableBonusButton();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBonusSelectedCommand extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
        public final app.bet2.Bonus bonus;

        ShowBonusSelectedCommand(app.bet2.Bonus bonus) {
            super("showBonusSelected", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.bonus = bonus;
        }

        @Override
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.showBonusSelected(bonus);
        }
    }

    @Override
    public void showBonusSelected(app.bet2.Bonus bonus) {
        ShowBonusSelectedCommand command = new ShowBonusSelectedCommand(bonus);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.showBonusSelected(bonus);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetBonusCommand extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
        public final app.bet2.Bonus bonus;

        SetBonusCommand(app.bet2.Bonus bonus) {
            super("setBonus", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.bonus = bonus;
        }

        @Override
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.setBonus(bonus);
        }
    }

    @Override
    public void setBonus(app.bet2.Bonus bonus) {
        SetBonusCommand command = new SetBonusCommand(bonus);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.setBonus(bonus);
        }

        this.viewCommands.afterApply(command);
    }

    public class ClearBonusCommand extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
        ClearBonusCommand() {
            super("clearBonus", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.clearBonus();
        }
    }

    @Override
    public void clearBonus() {
        ClearBonusCommand command = new ClearBonusCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.clearBonus();
        }

        this.viewCommands.afterApply(command);
    }

    public class ResetFreePlayCommand extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
        ResetFreePlayCommand() {
            super("resetFreePlay", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.resetFreePlay();
        }
    }

    @Override
    public void resetFreePlay() {
        ResetFreePlayCommand command = new ResetFreePlayCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.resetFreePlay();
        }

        this.viewCommands.afterApply(command);
    }

    public class UpdateBalanceCommand extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
        UpdateBalanceCommand() {
            super("updateBalance", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.updateBalance();
        }
    }

    @Override
    public void updateBalance() {
        UpdateBalanceCommand command = new UpdateBalanceCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.updateBalance();
        }

        this.viewCommands.afterApply(command);
    }

    public class PurchaseBonusCommand extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
        PurchaseBonusCommand() {
            super("purchaseBonus", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.purchaseBonus();
        }
    }

    @Override
    public void purchaseBonus() {
        PurchaseBonusCommand command = new PurchaseBonusCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.purchaseBonus();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBonusAccountWarningCommand extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
        public final boolean isBonusAccount;

        ShowBonusAccountWarningCommand(boolean isBonusAccount) {
            super("showBonusAccountWarning", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.isBonusAccount = isBonusAccount;
        }

        @Override
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.showBonusAccountWarning(isBonusAccount);
        }
    }

    @Override
    public void showBonusAccountWarning(boolean isBonusAccount) {
        ShowBonusAccountWarningCommand command = new ShowBonusAccountWarningCommand(isBonusAccount);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.showBonusAccountWarning(isBonusAccount);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowZenviTraWarningCommand extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
        ShowZenviTraWarningCommand() {
            super("showZenviTraWarning", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.showZenviTraWarning();
        }
    }

    @Override
    public void showZenviTraWarning() {
        ShowZenviTraWarningCommand command = new ShowZenviTraWarningCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.showZenviTraWarning();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBetOnlyOneWarningCommand extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
        ShowBetOnlyOneWarningCommand() {
            super("showBetOnlyOneWarning", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.showBetOnlyOneWarning();
        }
    }

    @Override
    public void showBetOnlyOneWarning() {
        ShowBetOnlyOneWarningCommand command = new ShowBetOnlyOneWarningCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.showBetOnlyOneWarning();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowGameInfoCommand extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
        public final balance.Balance balance;

        ShowGameInfoCommand(balance.Balance balance) {
            super("showGameInfo", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.balance = balance;
        }

        @Override
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.showGameInfo(balance);
        }
    }

    @Override
    public void showGameInfo(balance.Balance balance) {
        ShowGameInfoCommand command = new ShowGameInfoCommand(balance);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.showGameInfo(balance);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowWinResultCommand extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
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
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.showWinResult(maxBet, minBet, currency, type);
        }
    }

    @Override
    public void showWinResult(float maxBet, float minBet, String currency, com.drarorix.gamesmodel.common.configs.TorsaRiaType type) {
        ShowWinResultCommand command = new ShowWinResultCommand(maxBet, minBet, currency, type);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.showWinResult(maxBet, minBet, currency, type);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowWinAmountCommand extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
        public final float sum;
        public final String currency;

        ShowWinAmountCommand(float sum, String currency) {
            super("showWinAmount", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.sum = sum;
            this.currency = currency;
        }

        @Override
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.showWinAmount(sum, currency);
        }
    }

    @Override
    public void showWinAmount(float sum, String currency) {
        ShowWinAmountCommand command = new ShowWinAmountCommand(sum, currency);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.showWinAmount(sum, currency);
        }

        this.viewCommands.afterApply(command);
    }

    public class HideWinAmountCommand extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
        HideWinAmountCommand() {
            super("hideWinAmount", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.hideWinAmount();
        }
    }

    @Override
    public void hideWinAmount() {
        HideWinAmountCommand command = new HideWinAmountCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.hideWinAmount();
        }

        this.viewCommands.afterApply(command);
    }

    public class SetBetAmountCommand extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
        public final float value;

        SetBetAmountCommand(float value) {
            super("setBetAmount", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.setBetAmount(value);
        }
    }

    @Override
    public void setBetAmount(float value) {
        SetBetAmountCommand command = new SetBetAmountCommand(value);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.setBetAmount(value);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowMultiplierCommand extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
        public final int multiValue;

        ShowMultiplierCommand(int multiValue) {
            super("showMultiplier", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.multiValue = multiValue;
        }

        @Override
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.showMultiplier(multiValue);
        }
    }

    @Override
    public void showMultiplier(int multiValue) {
        ShowMultiplierCommand command = new ShowMultiplierCommand(multiValue);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.showMultiplier(multiValue);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetBonusEnabledCommand extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
        public final boolean isEnabled;

        SetBonusEnabledCommand(boolean isEnabled) {
            super("setBonusEnabled", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.isEnabled = isEnabled;
        }

        @Override
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.setBonusEnabled(isEnabled);
        }
    }

    @Override
    public void setBonusEnabled(boolean isEnabled) {
        SetBonusEnabledCommand command = new SetBonusEnabledCommand(isEnabled);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.setBonusEnabled(isEnabled);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetInputEnabledCommand extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
        public final boolean enabled;

        SetInputEnabledCommand(boolean enabled) {
            super("setInputEnabled", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.setInputEnabled(enabled);
        }
    }

    @Override
    public void setInputEnabled(boolean enabled) {
        SetInputEnabledCommand command = new SetInputEnabledCommand(enabled);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.setInputEnabled(enabled);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetSoundEnabledCommand extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
        public final boolean enable;

        SetSoundEnabledCommand(boolean enable) {
            super("setSoundEnabled", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.setSoundEnabled(enable);
        }
    }

    @Override
    public void setSoundEnabled(boolean enable) {
        SetSoundEnabledCommand command = new SetSoundEnabledCommand(enable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.setSoundEnabled(enable);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetGameIdCommand extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
        public final long gameId;

        SetGameIdCommand(long gameId) {
            super("setGameId", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.gameId = gameId;
        }

        @Override
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.setGameId(gameId);
        }
    }

    @Override
    public void setGameId(long gameId) {
        SetGameIdCommand command = new SetGameIdCommand(gameId);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.setGameId(gameId);
        }

        this.viewCommands.afterApply(command);
    }

    public class LockControlsCommand extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
        LockControlsCommand() {
            super("lockControls", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.lockControls();
        }
    }

    @Override
    public void lockControls() {
        LockControlsCommand command = new LockControlsCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.lockControls();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowProgressCommand2 extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
        ShowProgressCommand2() {
            super("showProgress", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.showProgress();
        }
    }

    @Override
    public void showProgress() {
        ShowProgressCommand2 command = new ShowProgressCommand2();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.showProgress();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
        ShowLoadingCommand() {
            super("showLoading", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.showLoading();
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class HideButtonsCommand extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
        HideButtonsCommand() {
            super("hideButtons", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.hideButtons();
        }
    }

    @Override
    public void hideButtons() {
        HideButtonsCommand command = new HideButtonsCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.hideButtons();
        }

        this.viewCommands.afterApply(command);
    }

    public class ResetCommand extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
        ResetCommand() {
            super("reset", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.reset();
        }
    }

    @Override
    public void reset() {
        ResetCommand command = new ResetCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.reset();
        }

        this.viewCommands.afterApply(command);
    }

    public class ResetGameFieldCommand extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
        ResetGameFieldCommand() {
            super("resetGameField", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.resetGameField();
        }
    }

    @Override
    public void resetGameField() {
        ResetGameFieldCommand command = new ResetGameFieldCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.resetGameField();
        }

        this.viewCommands.afterApply(command);
    }

    public class HideWinDialogCommand extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
        HideWinDialogCommand() {
            super("hideWinDialog", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.hideWinDialog();
        }
    }

    @Override
    public void hideWinDialog() {
        HideWinDialogCommand command = new HideWinDialogCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.hideWinDialog();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBetInfoCommand extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
        public final boolean enable;
        public final com.drarorix.gamesmodel.common.configs.TorsaRiaType gameType;

        ShowBetInfoCommand(boolean enable, com.drarorix.gamesmodel.common.configs.TorsaRiaType gameType) {
            super("showBetInfo", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.enable = enable;
            this.gameType = gameType;
        }

        @Override
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.showBetInfo(enable, gameType);
        }
    }

    @Override
    public void showBetInfo(boolean enable, com.drarorix.gamesmodel.common.configs.TorsaRiaType gameType) {
        ShowBetInfoCommand command = new ShowBetInfoCommand(enable, gameType);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.showBetInfo(enable, gameType);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowFinishDialogCommand extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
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
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.showFinishDialog(sum, resultState, onAfterDelay);
        }
    }

    @Override
    public void showFinishDialog(float sum, com.melvorix.torsaria.utils.ResultDialogHelper.ResultState resultState, kotlin.jvm.functions.Function0<kotlin.Unit> onAfterDelay) {
        ShowFinishDialogCommand command = new ShowFinishDialogCommand(sum, resultState, onAfterDelay);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.showFinishDialog(sum, resultState, onAfterDelay);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowFinishDialogWithBonusCommand extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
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
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.showFinishDialogWithBonus(sum, resultState, delay, withBonus, onAfterDelay);
        }
    }

    @Override
    public void showFinishDialogWithBonus(float sum, com.melvorix.torsaria.utils.ResultDialogHelper.ResultState resultState, long delay, boolean withBonus, kotlin.jvm.functions.Function0<kotlin.Unit> onAfterDelay) {
        ShowFinishDialogWithBonusCommand command = new ShowFinishDialogWithBonusCommand(sum, resultState, delay, withBonus, onAfterDelay);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.showFinishDialogWithBonus(sum, resultState, delay, withBonus, onAfterDelay);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBonusWinDialogCommand extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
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
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.showBonusWinDialog(sum, state, onAfterDelay);
        }
    }

    @Override
    public void showBonusWinDialog(float sum, com.melvorix.torsaria.utils.ResultDialogHelper.ResultState state, kotlin.jvm.functions.Function0<kotlin.Unit> onAfterDelay) {
        ShowBonusWinDialogCommand command = new ShowBonusWinDialogCommand(sum, state, onAfterDelay);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.showBonusWinDialog(sum, state, onAfterDelay);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowGameOverDialogCommand extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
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
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.showGameOverDialog(error, errorMesage, id, needChange);
        }
    }

    @Override
    public void showGameOverDialog(String error, String errorMesage, long id, boolean needChange) {
        ShowGameOverDialogCommand command = new ShowGameOverDialogCommand(error, errorMesage, id, needChange);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.showGameOverDialog(error, errorMesage, id, needChange);
        }

        this.viewCommands.afterApply(command);
    }

    public class NavigateToGameCommand extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
        public final long gameId;
        public final org.melvorix.ui_common.router.NavigationRouter router;

        NavigateToGameCommand(long gameId, org.melvorix.ui_common.router.NavigationRouter router) {
            super("navigateToGame", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.gameId = gameId;
            this.router = router;
        }

        @Override
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.navigateToGame(gameId, router);
        }
    }

    @Override
    public void navigateToGame(long gameId, org.melvorix.ui_common.router.NavigationRouter router) {
        NavigateToGameCommand command = new NavigateToGameCommand(gameId, router);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.navigateToGame(gameId, router);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<com.melvorix.torsaria.features.getbonus.NewYearBonusView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(com.melvorix.torsaria.features.getbonus.NewYearBonusView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.melvorix.torsaria.features.getbonus.NewYearBonusView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
