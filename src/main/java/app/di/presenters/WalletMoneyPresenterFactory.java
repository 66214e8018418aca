/*
 * A Factory that assembles a WalletMoneyPresenter from six dependencies: a
 * MoneyTransferInteractor, the GameInfo, a UserManager, a BalanceInteractor, a CurrencyInteractor
 * and an ErrorHandler. The constructor and create() only store providers. get() resolves each one
 * in declaration order and passes the values to newInstance(), which forwards them unchanged to
 * the presenter constructor. Every get() produces a new presenter, while sharing of the underlying
 * dependencies depends on how each provider is scoped.
 */
package app.di.presenters;

import app.balance.BalanceInteractor;
import app.data.factory.MoneyTransferInteractor;
import com.melvorix.onexuser.domain.managers.UserManager;

import common.model.GameInfo;

import currency.CurrencyInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.melvorix.slots.feature.casino.casinowallet.presentation.getsendmoney.presenters.WalletMoneyPresenter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class WalletMoneyPresenterFactory implements Factory<WalletMoneyPresenter> {
    private final Provider<MoneyTransferInteractor> interactorProvider;
    /**
     * Supplies the GameInfo. walletProvider below supplies the CurrencyInteractor and
     * resourceProvider the ErrorHandler, so go by the generic type rather than the field name.
     */
    private final Provider<GameInfo> configProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<BalanceInteractor> balanceProvider;
    private final Provider<CurrencyInteractor> walletProvider;
    private final Provider<ErrorHandler> resourceProvider;

    /**
     * Parameter names differ from field names: gameProvider goes to configProvider, userProvider
     * to userManagerProvider and resProvider to resourceProvider.
     */
    public WalletMoneyPresenterFactory(Provider<MoneyTransferInteractor> interactorProvider, Provider<GameInfo> gameProvider, Provider<UserManager> userProvider, Provider<BalanceInteractor> balanceProvider, Provider<CurrencyInteractor> walletProvider, Provider<ErrorHandler> resProvider){
        this.interactorProvider = interactorProvider;
        this.configProvider = gameProvider;
        this.userManagerProvider = userProvider;
        this.balanceProvider = balanceProvider;
        this.walletProvider = walletProvider;
        this.resourceProvider = resProvider;
    }

    public static WalletMoneyPresenterFactory create(Provider<MoneyTransferInteractor> interactorProvider, Provider<GameInfo> gameProvider, Provider<UserManager> userProvider, Provider<BalanceInteractor> balanceProvider, Provider<CurrencyInteractor> walletProvider, Provider<ErrorHandler> resProvider){
        return new WalletMoneyPresenterFactory(interactorProvider, gameProvider, userProvider, balanceProvider, walletProvider, resProvider);
    }

    /**
     * Can be called without providers when the caller already holds all six dependencies; the
     * parameter order is the presenter constructor's order.
     */
    public static WalletMoneyPresenter newInstance(MoneyTransferInteractor interactor, GameInfo gameInfo, UserManager userManager, BalanceInteractor balanceInteractor, CurrencyInteractor currencyInteractor, ErrorHandler errorHandler){
        return new WalletMoneyPresenter(interactor, gameInfo, userManager, balanceInteractor, currencyInteractor, errorHandler);
    }

    @Override
    public WalletMoneyPresenter get() {
        return newInstance(
                interactorProvider.get(),
                configProvider.get(),
                userManagerProvider.get(),
                balanceProvider.get(),
                walletProvider.get(),
                resourceProvider.get()
        );
    }
}
