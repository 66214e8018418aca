/*
 * Builds WalletPresenter objects from seven stored providers and a caller-supplied
 * NavigationRouter. createPresenter resolves every provider once in field order and passes the
 * values to the static providePresenter. providePresenter forwards them unchanged to the
 * constructor. No state is kept between calls, so each call returns a new presenter.
 */
package app.di.wallet;

import app.balance.BalanceInteractor;
import app.country.choice.CalsaRoInteractor;
import app.wallet.data.WalletRepository;

import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.slots.feature.wallet.presentation.presenters.WalletPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import profile.interactor.ProfileInteractor;

import currency.CurrencyInteractor;

public final class WalletPresenterFactory {
    /**
     * Supplies the app.wallet.data WalletRepository. A different WalletRepository type, in
     * org.melvorix.slots.wallet.repositories, is used by AddWalletPresenterFactory.
     */
    private final Provider<WalletRepository> walletApiProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<BalanceInteractor> balanceProvider;
    /**
     * Supplies the ProfileInteractor. The next field supplies the CurrencyInteractor and
     * settingsProvider the CalsaRoInteractor, whatever their names suggest.
     */
    private final Provider<ProfileInteractor> currencyRepositoryProvider;
    private final Provider<CurrencyInteractor> walletRepositoryProvider;
    private final Provider<CalsaRoInteractor> settingsProvider;
    private final Provider<ErrorHandler> resourceManagerProvider;

    /**
     * Only stores the providers. Resolution waits until createPresenter.
     */
    public WalletPresenterFactory(Provider<WalletRepository> walletApiProvider,
            Provider<UserManager> userManagerProvider, Provider<BalanceInteractor> balanceProvider,
            Provider<ProfileInteractor> currencyRepositoryProvider, Provider<CurrencyInteractor> walletRepositoryProvider,
            Provider<CalsaRoInteractor> settingsProvider, Provider<ErrorHandler> resourceManagerProvider) {
        this.walletApiProvider = walletApiProvider;
        this.userManagerProvider = userManagerProvider;
        this.balanceProvider = balanceProvider;
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.walletRepositoryProvider = walletRepositoryProvider;
        this.settingsProvider = settingsProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static WalletPresenterFactory create(Provider<WalletRepository> walletApiProvider, Provider<UserManager> userManagerProvider,
            Provider<BalanceInteractor> balanceProvider, Provider<ProfileInteractor> currencyRepositoryProvider,
            Provider<CurrencyInteractor> walletRepositoryProvider, Provider<CalsaRoInteractor> settingsProvider,
            Provider<ErrorHandler> resourceManagerProvider) {
        return new WalletPresenterFactory(walletApiProvider, userManagerProvider, balanceProvider, currencyRepositoryProvider, walletRepositoryProvider,
                settingsProvider, resourceManagerProvider);
    }

    /**
     * Parameters mirror the WalletPresenter constructor exactly. The NavigationRouter is seventh,
     * after the CalsaRoInteractor, and the ErrorHandler is last. Callers holding resolved values
     * can use this directly.
     */
    public static WalletPresenter providePresenter(WalletRepository walletRepository, UserManager tokenManager, BalanceInteractor balanceInteractor,
            ProfileInteractor profileInteractor, CurrencyInteractor currencyInteractor, CalsaRoInteractor calsaRoInteractor,
            NavigationRouter navigationRouter, ErrorHandler errorHandler) {
        return new WalletPresenter(walletRepository, tokenManager, balanceInteractor, profileInteractor, currencyInteractor, calsaRoInteractor,
                navigationRouter, errorHandler);
    }

    /**
     * The router is the only value not taken from a provider. Every other argument is resolved
     * again on each call, so repeated calls can receive different instances if the bindings are
     * unscoped.
     */
    public WalletPresenter createPresenter(NavigationRouter navigationRouter) {
        return providePresenter(walletApiProvider.get(), userManagerProvider.get(), balanceProvider.get(), currencyRepositoryProvider.get(), walletRepositoryProvider.get(),
                settingsProvider.get(), navigationRouter, resourceManagerProvider.get());
    }
}
