package com.drarorix.gamesui.features.games.presenters;

import com.drarorix.gamesmodel.common.stores.TorsaRiaDataStore;
import com.drarorix.gamesui.utils.analytics.TorsaRiaAnalytics;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.utils.Prefs;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

/**
 * Holds providers only. Nothing is resolved until get(), so construction cost and any provider
 * failure show up on that call.
 */
public final class TorsaRiaPresenter_Factory implements Provider {
    private final Provider<TorsaRiaDataStore> dataStoreProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<Prefs> prefsProvider;
    private final Provider<TorsaRiaAnalytics> analyticsProvider;
    private final Provider<OneXRouter> routerProvider;

    public TorsaRiaPresenter_Factory(Provider<TorsaRiaDataStore> dataStoreProvider, Provider<UserManager> userManagerProvider, Provider<Prefs> prefsProvider, Provider<TorsaRiaAnalytics> analyticsProvider, Provider<OneXRouter> routerProvider) {
        this.dataStoreProvider = dataStoreProvider;
        this.userManagerProvider = userManagerProvider;
        this.prefsProvider = prefsProvider;
        this.analyticsProvider = analyticsProvider;
        this.routerProvider = routerProvider;
    }

    public static TorsaRiaPresenter_Factory create(Provider<TorsaRiaDataStore> dataStoreProvider, Provider<UserManager> userManagerProvider, Provider<Prefs> prefsProvider, Provider<TorsaRiaAnalytics> analyticsProvider, Provider<OneXRouter> routerProvider) {
        return new TorsaRiaPresenter_Factory(dataStoreProvider, userManagerProvider, prefsProvider, analyticsProvider, routerProvider);
    }

    /**
     * This is the direct construction path that get() uses. Its argument order must stay aligned
     * with the presenter constructor.
     */
    public static TorsaRiaPresenter newInstance(TorsaRiaDataStore dataStore, UserManager userManager, Prefs prefs, TorsaRiaAnalytics torsaRiaAnalytics, OneXRouter oneXRouter) {
        return new TorsaRiaPresenter(dataStore, userManager, prefs, torsaRiaAnalytics, oneXRouter);
    }

    @Override
    public TorsaRiaPresenter get() {
        // Providers are resolved in this order: data store, user manager, prefs, analytics,
        // router.
        return newInstance(this.dataStoreProvider.get(), this.userManagerProvider.get(), this.prefsProvider.get(), this.analyticsProvider.get(), this.routerProvider.get());
    }
}
