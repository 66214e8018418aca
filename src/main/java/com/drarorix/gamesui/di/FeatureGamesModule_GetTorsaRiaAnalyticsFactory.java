package com.drarorix.gamesui.di;

import com.drarorix.gamesui.utils.analytics.TorsaRiaAnalytics;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureGamesModule_GetTorsaRiaAnalyticsFactory implements Provider<TorsaRiaAnalytics> {
    private final FeatureGamesModule module;

    public FeatureGamesModule_GetTorsaRiaAnalyticsFactory(FeatureGamesModule module) {
        this.module = module;
    }

    public static FeatureGamesModule_GetTorsaRiaAnalyticsFactory create(FeatureGamesModule module) {
        return new FeatureGamesModule_GetTorsaRiaAnalyticsFactory(module);
    }

    public static TorsaRiaAnalytics proxyGetTorsaRiaAnalytics(FeatureGamesModule instance) {
        // Reads from the module each time without caching. A null result fails here with
        // NullPointerException instead of reaching consumers of TorsaRiaAnalytics.
        return Preconditions.checkNotNull(instance.getTorsaRiaAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TorsaRiaAnalytics get() {
        return proxyGetTorsaRiaAnalytics(module);
    }
}
