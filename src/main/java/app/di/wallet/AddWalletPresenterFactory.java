/*
 * Builds AddWalletPresenter objects from seven stored providers and a NavigationRouter given at
 * build time. createPresenter resolves each provider once, in field order. It then passes the
 * values, with the router placed before the ErrorHandler, to the static providePresenter, which
 * calls the constructor with the arguments in the same order. Every call produces a new presenter.
 */
package app.di.wallet;

import app.balance.BalanceInteractor;

import org.melvorix.slots.wallet.repositories.WalletRepository;

import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import java.util.List;

import org.melvorix.slots.feature.analytics.domain.ProfileAnalytics;
import org.melvorix.slots.wallet.presenters.AddWalletPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import profile.interactor.ProfileInteractor;

import currency.model.Currency;

public final class AddWalletPresenterFactory {
    /**
     * apiProvider supplies the WalletRepository, which providePresenter names
     * walletAccountService.
     */
    private final Provider<WalletRepository> apiProvider;
    private final Provider<UserManager> userManagerProvider;
    /**
     * Supplies the ProfileInteractor, not a currency repository.
     */
    private final Provider<ProfileInteractor> currencyRepositoryProvider;
    private final Provider<BalanceInteractor> balanceProvider;
    /**
     * Supplies the currency list given to the presenter. What the list holds, including whether it
     * can be empty, is decided by the binding behind this provider.
     */
    private final Provider<List<Currency>> currenciesProvider;
    private final Provider<ProfileAnalytics> analyticsProvider;
    private final Provider<ErrorHandler> resourceManagerProvider;

    /**
     * Only stores the providers. Nothing is resolved until createPresenter.
     */
    public AddWalletPresenterFactory(Provider<WalletRepository> apiProvider,
            Provider<UserManager> userManagerProvider, Provider<ProfileInteractor> currencyRepositoryProvider,
            Provider<BalanceInteractor> balanceProvider, Provider<List<Currency>> currenciesProvider,
            Provider<ProfileAnalytics> analyticsProvider, Provider<ErrorHandler> resourceManagerProvider) {
        this.apiProvider = apiProvider;
        this.userManagerProvider = userManagerProvider;
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.balanceProvider = balanceProvider;
        this.currenciesProvider = currenciesProvider;
        this.analyticsProvider = analyticsProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static AddWalletPresenterFactory create(Provider<WalletRepository> apiProvider,
            Provider<UserManager> userManagerProvider, Provider<ProfileInteractor> currencyRepositoryProvider,
            Provider<BalanceInteractor> balanceProvider, Provider<List<Currency>> currenciesProvider,
            Provider<ProfileAnalytics> analyticsProvider, Provider<ErrorHandler> resourceManagerProvider) {
        return new AddWalletPresenterFactory(apiProvider, userManagerProvider, currencyRepositoryProvider, balanceProvider, currenciesProvider,
                analyticsProvider, resourceManagerProvider);
    }

    /**
     * Can be called directly with resolved values. The parameter order matches the
     * AddWalletPresenter constructor one to one, with navigationRouter seventh and errorHandler
     * eighth.
     */
    public static AddWalletPresenter providePresenter(WalletRepository walletAccountService, UserManager tokenManager,
            ProfileInteractor profileInteractor, BalanceInteractor balanceInteractor, List<Currency> list, ProfileAnalytics profileAnalytics,
            NavigationRouter navigationRouter, ErrorHandler errorHandler) {
        return new AddWalletPresenter(walletAccountService, tokenManager, profileInteractor, balanceInteractor, list, profileAnalytics,
                navigationRouter, errorHandler);
    }

    /**
     * The value from currenciesProvider is read once per call and passed to this presenter only.
     * Whether two presenters see the same list depends on the provider.
     */
    public AddWalletPresenter createPresenter(NavigationRouter navigationRouter) {
        return providePresenter(apiProvider.get(), userManagerProvider.get(), currencyRepositoryProvider.get(), balanceProvider.get(), currenciesProvider.get(),
                analyticsProvider.get(), navigationRouter, resourceManagerProvider.get());
    }
}
