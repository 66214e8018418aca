package org.melvorix.slots.feature.gifts.presentation;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each GiftsAndBonusesView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class GiftsAndBonusesView$$State extends MvpViewState<org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView> implements org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView {

    public class ShowPromocodeSuccessCommand extends ViewCommand<org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView> {
        public final String successMessage;

        ShowPromocodeSuccessCommand(String successMessage) {
            super("showPromocodeSuccess", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.successMessage = successMessage;
        }

        @Override
        public void apply(org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView view) {
            view.showPromocodeSuccess(successMessage);
        }
    }

    @Override
    public void showPromocodeSuccess(String successMessage) {
        ShowPromocodeSuccessCommand command = new ShowPromocodeSuccessCommand(successMessage);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView view : views) {
            view.showPromocodeSuccess(successMessage);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowPromocodeErrorCommand extends ViewCommand<org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView> {
        public final String errorMessage;

        ShowPromocodeErrorCommand(String errorMessage) {
            super("showPromocodeError", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView view) {
            view.showPromocodeError(errorMessage);
        }
    }

    @Override
    public void showPromocodeError(String errorMessage) {
        ShowPromocodeErrorCommand command = new ShowPromocodeErrorCommand(errorMessage);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView view : views) {
            view.showPromocodeError(errorMessage);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBonusesCommand extends ViewCommand<org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView> {
        public final java.util.List<? extends org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleItem> list;

        ShowBonusesCommand(java.util.List<? extends org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleItem> list) {
            super("showBonuses", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView view) {
            view.showBonuses(list);
        }
    }

    @Override
    public void showBonuses(java.util.List<? extends org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleItem> list) {
        ShowBonusesCommand command = new ShowBonusesCommand(list);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView view : views) {
            view.showBonuses(list);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowAccountBalanceCommand extends ViewCommand<org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView> {
        public final app.history2.AccountItem score;

        ShowAccountBalanceCommand(app.history2.AccountItem score) {
            super("showAccountBalance", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.score = score;
        }

        @Override
        public void apply(org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView view) {
            view.showAccountBalance(score);
        }
    }

    @Override
    public void showAccountBalance(app.history2.AccountItem score) {
        ShowAccountBalanceCommand command = new ShowAccountBalanceCommand(score);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView view : views) {
            view.showAccountBalance(score);
        }

        this.viewCommands.afterApply(command);
    }

    public class OpenPaymentCommand extends ViewCommand<org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView> {
        OpenPaymentCommand() {
            super("openPayment", moxy.viewstate.strategy.SkipStrategy.class);
        }

        @Override
        public void apply(org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView view) {
            view.openPayment();
        }
    }

    @Override
    public void openPayment() {
        OpenPaymentCommand command = new OpenPaymentCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView view : views) {
            view.openPayment();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBalancesCommand extends ViewCommand<org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView> {
        public final java.util.List<app.history2.AccountItem> balances;

        ShowBalancesCommand(java.util.List<app.history2.AccountItem> balances) {
            super("showBalances", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.balances = balances;
        }

        @Override
        public void apply(org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView view) {
            view.showBalances(balances);
        }
    }

    @Override
    public void showBalances(java.util.List<app.history2.AccountItem> balances) {
        ShowBalancesCommand command = new ShowBalancesCommand(balances);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView view : views) {
            view.showBalances(balances);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBalanceDialogCommand extends ViewCommand<org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView> {
        public final wallet2.WalletBalance balanceInfo;
        public final wallet2.WalletBalance bonusBalanceInfo;

        ShowBalanceDialogCommand(wallet2.WalletBalance balanceInfo, wallet2.WalletBalance bonusBalanceInfo) {
            super("showBalanceDialog", moxy.viewstate.strategy.SkipStrategy.class);
            this.balanceInfo = balanceInfo;
            this.bonusBalanceInfo = bonusBalanceInfo;
        }

        @Override
        public void apply(org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView view) {
            view.showBalanceDialog(balanceInfo, bonusBalanceInfo);
        }
    }

    @Override
    public void showBalanceDialog(wallet2.WalletBalance balanceInfo, wallet2.WalletBalance bonusBalanceInfo) {
        ShowBalanceDialogCommand command = new ShowBalanceDialogCommand(balanceInfo, bonusBalanceInfo);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView view : views) {
            view.showBalanceDialog(balanceInfo, bonusBalanceInfo);
        }

        this.viewCommands.afterApply(command);
    }

    public class ConfirmBonusActionCommand extends ViewCommand<org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView> {
        public final app.bonus.BonusAction state;
        public final int bonusId;

        ConfirmBonusActionCommand(app.bonus.BonusAction state, int bonusId) {
            super("confirmBonusAction", moxy.viewstate.strategy.SkipStrategy.class);
            this.state = state;
            this.bonusId = bonusId;
        }

        @Override
        public void apply(org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView view) {
            view.confirmBonusAction(state, bonusId);
        }
    }

    @Override
    public void confirmBonusAction(app.bonus.BonusAction state, int bonusId) {
        ConfirmBonusActionCommand command = new ConfirmBonusActionCommand(state, bonusId);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView view : views) {
            view.confirmBonusAction(state, bonusId);
        }

        this.viewCommands.afterApply(command);
    }

    public class OpenWebResultCommand extends ViewCommand<org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView> {
        public final aggregator.AggregatorWebResult result;
        public final long balanceId;
        public final long providerId;

        OpenWebResultCommand(aggregator.AggregatorWebResult result, long balanceId, long providerId) {
            super("openWebResult", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.result = result;
            this.balanceId = balanceId;
            this.providerId = providerId;
        }

        @Override
        public void apply(org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView view) {
            view.openWebResult(result, balanceId, providerId);
        }
    }

    @Override
    public void openWebResult(aggregator.AggregatorWebResult result, long balanceId, long providerId) {
        OpenWebResultCommand command = new OpenWebResultCommand(result, balanceId, providerId);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView view : views) {
            view.openWebResult(result, balanceId, providerId);
        }

        this.viewCommands.afterApply(command);
    }

    public class OpenGameResultCommand extends ViewCommand<org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView> {
        public final aggregator.AggregatorWebResult result;

        OpenGameResultCommand(aggregator.AggregatorWebResult result) {
            super("openGameResult", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView view) {
            view.openGameResult(result);
        }
    }

    @Override
    public void openGameResult(aggregator.AggregatorWebResult result) {
        OpenGameResultCommand command = new OpenGameResultCommand(result);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView view : views) {
            view.openGameResult(result);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowDemoNotExistsCommand extends ViewCommand<org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView> {
        ShowDemoNotExistsCommand() {
            super("showDemoNotExists", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView view) {
            view.showDemoNotExists();
        }
    }

    @Override
    public void showDemoNotExists() {
        ShowDemoNotExistsCommand command = new ShowDemoNotExistsCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView view : views) {
            view.showDemoNotExists();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowGameLaunchCommand extends ViewCommand<org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView> {
        public final casino.games.AggregatorGame game;
        public final kotlin.Pair<String, String> money;
        public final boolean isLoggedIn;

        ShowGameLaunchCommand(casino.games.AggregatorGame game, kotlin.Pair<String, String> money, boolean isLoggedIn) {
            super("showGameLaunch", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.game = game;
            this.money = money;
            this.isLoggedIn = isLoggedIn;
        }

        @Override
        public void apply(org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView view) {
            view.showGameLaunch(game, money, isLoggedIn);
        }
    }

    @Override
    public void showGameLaunch(casino.games.AggregatorGame game, kotlin.Pair<String, String> money, boolean isLoggedIn) {
        ShowGameLaunchCommand command = new ShowGameLaunchCommand(game, money, isLoggedIn);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView view : views) {
            view.showGameLaunch(game, money, isLoggedIn);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowNicknameDialogCommand extends ViewCommand<org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView> {
        public final org.melvorix.slots.feature.dialogs.presentation.PlayOption mode;
        public final casino.games.AggregatorGame game;
        public final long balanceId;

        ShowNicknameDialogCommand(org.melvorix.slots.feature.dialogs.presentation.PlayOption mode, casino.games.AggregatorGame game, long balanceId) {
            super("showNicknameDialog", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.mode = mode;
            this.game = game;
            this.balanceId = balanceId;
        }

        @Override
        public void apply(org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView view) {
            view.showNicknameDialog(mode, game, balanceId);
        }
    }

    @Override
    public void showNicknameDialog(org.melvorix.slots.feature.dialogs.presentation.PlayOption mode, casino.games.AggregatorGame game, long balanceId) {
        ShowNicknameDialogCommand command = new ShowNicknameDialogCommand(mode, game, balanceId);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView view : views) {
            view.showNicknameDialog(mode, game, balanceId);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowFavouriteCommand extends ViewCommand<org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView> {
        public final casino.games.FavoriteGame favourite;

        ShowFavouriteCommand(casino.games.FavoriteGame favourite) {
            super("showFavourite", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.favourite = favourite;
        }

        @Override
        public void apply(org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView view) {
            view.showFavourite(favourite);
        }
    }

    @Override
    public void showFavourite(casino.games.FavoriteGame favourite) {
        ShowFavouriteCommand command = new ShowFavouriteCommand(favourite);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView view : views) {
            view.showFavourite(favourite);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowAuthRequiredCommand extends ViewCommand<org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView> {
        ShowAuthRequiredCommand() {
            super("showAuthRequired", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView view) {
            view.showAuthRequired();
        }
    }

    @Override
    public void showAuthRequired() {
        ShowAuthRequiredCommand command = new ShowAuthRequiredCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView view : views) {
            view.showAuthRequired();
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
