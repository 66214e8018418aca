package app.bradara;

import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.user.UserInteractor;

import inject.DaggerProvider;

import appconfig.AppConfig;

import factory.Factory;

import dispatchers.DispatcherProvider;

import preferences.PreferenceStorage;

import app.balance.BalanceInteractor;

import statistic.HistoryFilter;

/**
 * Factory for BradaRaRepository. Each dependency is read from its provider on every get(),
 * not once at construction.
 */
public final class TransactionHistoryFactory implements Factory<BradaRaRepository> {
    private final DaggerProvider<UserManager> userManagerProvider;
    private final DaggerProvider<UserInteractor> userInteractorProvider;
    /**
     * Despite the name, this provider yields the BalanceInteractor.
     */
    private final DaggerProvider<BalanceInteractor> settingsProvider;
    private final DaggerProvider<PreferenceStorage> preferencesProvider;
    /**
     * Despite the name, this provider yields the HistoryFilter.
     */
    private final DaggerProvider<HistoryFilter> connectionProvider;
    private final DaggerProvider<DispatcherProvider> dispatcherProvider;
    private final DaggerProvider<AppConfig> appConfigProvider;

    public TransactionHistoryFactory(DaggerProvider<UserManager> userManagerProvider, DaggerProvider<UserInteractor> userInteractorProvider, DaggerProvider<BalanceInteractor> settingsProvider, DaggerProvider<PreferenceStorage> preferencesProvider, DaggerProvider<HistoryFilter> connectionProvider, DaggerProvider<DispatcherProvider> dispatcherProvider, DaggerProvider<AppConfig> appConfigProvider) {
        this.userManagerProvider = userManagerProvider;
        this.userInteractorProvider = userInteractorProvider;
        this.settingsProvider = settingsProvider;
        this.preferencesProvider = preferencesProvider;
        this.connectionProvider = connectionProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.appConfigProvider = appConfigProvider;
    }

    public static TransactionHistoryFactory create(DaggerProvider<UserManager> userManagerProvider, DaggerProvider<UserInteractor> userInteractorProvider, DaggerProvider<BalanceInteractor> settingsProvider, DaggerProvider<PreferenceStorage> preferencesProvider, DaggerProvider<HistoryFilter> connectionProvider, DaggerProvider<DispatcherProvider> dispatcherProvider, DaggerProvider<AppConfig> appConfigProvider) {
        return new TransactionHistoryFactory(userManagerProvider, userInteractorProvider, settingsProvider, preferencesProvider, connectionProvider, dispatcherProvider, appConfigProvider);
    }

    /**
     * Arguments are positional and must follow the BradaRaRepository constructor. The
     * parameter named gameInfo receives the PreferenceStorage.
     */
    public static BradaRaRepository newInstance(UserManager tokenManager, UserInteractor userInteractor, BalanceInteractor balanceInteractor, PreferenceStorage gameInfo, HistoryFilter historyFilter, DispatcherProvider dispatcherProvider, AppConfig appConfig) {
        return new BradaRaRepository(tokenManager, userInteractor, balanceInteractor, gameInfo, historyFilter, dispatcherProvider, appConfig);
    }

    /**
     * Resolves all seven providers on each call, in the same order newInstance expects them.
     */
    @Override
    public BradaRaRepository get() {
        return newInstance(this.userManagerProvider.get(), this.userInteractorProvider.get(), this.settingsProvider.get(), this.preferencesProvider.get(), this.connectionProvider.get(), this.dispatcherProvider.get(), this.appConfigProvider.get());
    }
}
