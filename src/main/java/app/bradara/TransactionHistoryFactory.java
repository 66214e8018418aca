/*
 * Supplies BradaRaRepository instances through the Dagger Factory interface. The constructor or
 * the static create stores the seven providers. Each get() draws one value from every provider in
 * a fixed order and hands them to newInstance, which calls the repository constructor. The only
 * state is the providers, so calls to get() are independent of each other and the factory never
 * holds on to a repository.
 */
package app.bradara;

import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.user.UserInteractor;

import javax.inject.Provider;

import app.network2.ServiceGenerator;

import dagger.internal.Factory;

import mappers.DispatcherProvider;

import common.model.GameInfo;

import app.balance.BalanceInteractor;

import statistic.HistoryFilter;

/**
 * Factory for BradaRaRepository. Each dependency is read from its provider on every get(),
 * not once at construction.
 */
public final class TransactionHistoryFactory implements Factory<BradaRaRepository> {
    private final Provider<UserManager> userManagerProvider;
    private final Provider<UserInteractor> userInteractorProvider;
    /**
     * Provides the BalanceInteractor, which the repository receives third.
     */
    private final Provider<BalanceInteractor> settingsProvider;
    /**
     * Provides the GameInfo, which the repository receives fourth.
     */
    private final Provider<GameInfo> preferencesProvider;
    /**
     * Provides the HistoryFilter, which the repository receives fifth.
     */
    private final Provider<HistoryFilter> connectionProvider;
    private final Provider<DispatcherProvider> dispatcherProvider;
    /**
     * Provides the ServiceGenerator, which is passed last as the repository's appConfig.
     */
    private final Provider<ServiceGenerator> appConfigProvider;

    public TransactionHistoryFactory(Provider<UserManager> userManagerProvider, Provider<UserInteractor> userInteractorProvider, Provider<BalanceInteractor> settingsProvider, Provider<GameInfo> preferencesProvider, Provider<HistoryFilter> connectionProvider, Provider<DispatcherProvider> dispatcherProvider, Provider<ServiceGenerator> appConfigProvider) {
        this.userManagerProvider = userManagerProvider;
        this.userInteractorProvider = userInteractorProvider;
        this.settingsProvider = settingsProvider;
        this.preferencesProvider = preferencesProvider;
        this.connectionProvider = connectionProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.appConfigProvider = appConfigProvider;
    }

    public static TransactionHistoryFactory create(Provider<UserManager> userManagerProvider, Provider<UserInteractor> userInteractorProvider, Provider<BalanceInteractor> settingsProvider, Provider<GameInfo> preferencesProvider, Provider<HistoryFilter> connectionProvider, Provider<DispatcherProvider> dispatcherProvider, Provider<ServiceGenerator> appConfigProvider) {
        return new TransactionHistoryFactory(userManagerProvider, userInteractorProvider, settingsProvider, preferencesProvider, connectionProvider, dispatcherProvider, appConfigProvider);
    }

    /**
     * Arguments are positional and must follow the BradaRaRepository constructor. The
     * parameter named gameInfo receives the GameInfo.
     */
    public static BradaRaRepository newInstance(UserManager tokenManager, UserInteractor userInteractor, BalanceInteractor balanceInteractor, GameInfo gameInfo, HistoryFilter historyFilter, DispatcherProvider dispatcherProvider, ServiceGenerator appConfig) {
        return new BradaRaRepository(tokenManager, userInteractor, balanceInteractor, gameInfo, historyFilter, dispatcherProvider, appConfig);
    }

    @Override
    public BradaRaRepository get() {
        // Provider values are fetched left to right in constructor order. If any provider throws,
        // no repository is built and the exception reaches the caller. Repeated calls return
        // distinct repository objects, because newInstance always uses new.
        return newInstance(this.userManagerProvider.get(), this.userInteractorProvider.get(), this.settingsProvider.get(), this.preferencesProvider.get(), this.connectionProvider.get(), this.dispatcherProvider.get(), this.appConfigProvider.get());
    }
}
