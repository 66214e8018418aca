/*
 * Supplies a GamesImageLoader to a Dagger graph by collecting six dependencies from injected
 * providers and handing them to AppBindingsModule.providers.provideAnalyticsTracker. The component
 * builds the factory through create and then calls get whenever a GamesImageLoader is needed. get
 * resolves each provider in turn and forwards the values to the static provide, which can also be
 * called directly with ready instances. The factory stores only the six providers and keeps no
 * built object between calls.
 */
package org.melvorix.slots.di;

import app.auth.AccountRepository;
import android.content.Context;
import app.config6.ConfigProvider;
import currency.CurrencyInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.component.GamesImageLoader;
import org.melvorix.slots.feature.analytics.domain.TorsaRiaAnalytics;
import app.balance.BalanceInteractor;

public final class AnalyticsTrackerFactory implements Factory<GamesImageLoader> {
    /**
     * The six providers are fixed at construction and read on every get; whether they return
     * shared or new objects depends on how the component bound them.
     */
    private final Provider<BalanceInteractor> balanceInteractorProvider;
    private final Provider<CurrencyInteractor> currencyInteractorProvider;
    private final Provider<AccountRepository> accountRepositoryProvider;
    private final Provider<TorsaRiaAnalytics> torsaRiaAnalyticsProvider;
    private final Provider<ConfigProvider> configProviderProvider;
    private final Provider<Context> contextProvider;

    public AnalyticsTrackerFactory(Provider<BalanceInteractor> daggerProvider, Provider<CurrencyInteractor> daggerProvider2, Provider<AccountRepository> daggerProvider3, Provider<TorsaRiaAnalytics> daggerProvider4, Provider<ConfigProvider> daggerProvider5, Provider<Context> daggerProvider6) {
        this.balanceInteractorProvider = daggerProvider;
        this.currencyInteractorProvider = daggerProvider2;
        this.accountRepositoryProvider = daggerProvider3;
        this.torsaRiaAnalyticsProvider = daggerProvider4;
        this.configProviderProvider = daggerProvider5;
        this.contextProvider = daggerProvider6;
    }

    @Override // javax.inject.Provider
    public GamesImageLoader get() {
        // Java evaluates the arguments left to right in provide's parameter order, so if one
        // provider throws, the later providers are not asked.
        return provide(this.balanceInteractorProvider.get(), this.currencyInteractorProvider.get(), this.accountRepositoryProvider.get(), this.torsaRiaAnalyticsProvider.get(), this.configProviderProvider.get(), this.contextProvider.get());
    }

    public static AnalyticsTrackerFactory create(Provider<BalanceInteractor> daggerProvider, Provider<CurrencyInteractor> daggerProvider2, Provider<AccountRepository> daggerProvider3, Provider<TorsaRiaAnalytics> daggerProvider4, Provider<ConfigProvider> daggerProvider5, Provider<Context> daggerProvider6) {
        return new AnalyticsTrackerFactory(daggerProvider, daggerProvider2, daggerProvider3, daggerProvider4, daggerProvider5, daggerProvider6);
    }

    /**
     * Passes six inputs to the module in the order received.
     */
    public static GamesImageLoader provide(BalanceInteractor balanceInteractor, CurrencyInteractor currencyInteractor, AccountRepository accountRepository, TorsaRiaAnalytics torsaRiaAnalytics, ConfigProvider configProvider, Context context) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so get never yields null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideAnalyticsTracker(balanceInteractor, currencyInteractor, accountRepository, torsaRiaAnalytics, configProvider, context));
    }
}
