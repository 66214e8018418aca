package org.melvorix.slots.di;

import app.auth.AccountRepository;
import android.content.Context;
import app.config6.ConfigProvider;
import currency.CurrencyInteractor;
import dagger.internal.Factory;
import app.component.GamesImageLoader;
import org.melvorix.slots.feature.analytics.domain.TorsaRiaAnalytics;
import app.balance.BalanceInteractor;

/**
 * Produces a GamesImageLoader through the module's provideAnalyticsTracker.
 */
public final class AnalyticsTrackerFactory implements Factory<GamesImageLoader> {
    @Override // javax.inject.Provider
    public GamesImageLoader get() {
        return provide(null, null, null, null, null, null);
    }

    /**
     * Passes six inputs to the module in the order received. The factory holds no providers of its
     * own.
     */
    public static GamesImageLoader provide(BalanceInteractor balanceInteractor, CurrencyInteractor currencyInteractor, AccountRepository accountRepository, TorsaRiaAnalytics torsaRiaAnalytics, ConfigProvider configProvider, Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideAnalyticsTracker(balanceInteractor, currencyInteractor, accountRepository, torsaRiaAnalytics, configProvider, context));
    }
}
