/*
 * Builds an ApiServiceProvider for the Dagger graph from six injected dependencies and passes them
 * to AppBindingsModule.providers.provideAnalyticsUseCase. create wraps the six providers in a new
 * factory. get resolves them and delegates to the static provide, which checks the module's result
 * for null.
 */
package org.melvorix.slots.di;

import imageloader.ApiServiceProvider;
import com.melvorix.onexcore.domain.AppSettingsManager;
import common.model.GameInfo;
import app.config2.LocalConfigProvider;
import app.utils.NetworkConnectionUtil;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.network2.ProxySettingsProvider;
import org.melvorix.slots.feature.analytics.domain.SysLogReporter;

public final class AnalyticsUseCaseFactory implements Factory<ApiServiceProvider> {
    /**
     * Field names do not follow the types they carry: apiProvider yields a ProxySettingsProvider,
     * prefsProvider a GameInfo, tokenProvider an AppSettingsManager, repositoryProvider a
     * NetworkConnectionUtil, useCaseProvider a LocalConfigProvider and analyticsProvider a
     * SysLogReporter.
     */
    private final Provider<ProxySettingsProvider> apiProvider;
    private final Provider<GameInfo> prefsProvider;
    private final Provider<AppSettingsManager> tokenProvider;
    private final Provider<NetworkConnectionUtil> repositoryProvider;
    private final Provider<LocalConfigProvider> useCaseProvider;
    private final Provider<SysLogReporter> analyticsProvider;

    /**
     * Arguments are stored by position, and get relies on that order matching provide's parameter
     * order.
     */
    public AnalyticsUseCaseFactory(Provider<ProxySettingsProvider> daggerProvider, Provider<GameInfo> daggerProvider2, Provider<AppSettingsManager> daggerProvider3, Provider<NetworkConnectionUtil> daggerProvider4, Provider<LocalConfigProvider> daggerProvider5, Provider<SysLogReporter> daggerProvider6) {
        this.apiProvider = daggerProvider;
        this.prefsProvider = daggerProvider2;
        this.tokenProvider = daggerProvider3;
        this.repositoryProvider = daggerProvider4;
        this.useCaseProvider = daggerProvider5;
        this.analyticsProvider = daggerProvider6;
    }

    @Override // javax.inject.Provider
    public ApiServiceProvider get() {
        // Each call resolves all six providers again, left to right, and calls provide again;
        // nothing is cached between calls.
        return provide(this.apiProvider.get(), this.prefsProvider.get(), this.tokenProvider.get(), this.repositoryProvider.get(), this.useCaseProvider.get(), this.analyticsProvider.get());
    }

    public static AnalyticsUseCaseFactory create(Provider<ProxySettingsProvider> daggerProvider, Provider<GameInfo> daggerProvider2, Provider<AppSettingsManager> daggerProvider3, Provider<NetworkConnectionUtil> daggerProvider4, Provider<LocalConfigProvider> daggerProvider5, Provider<SysLogReporter> daggerProvider6) {
        return new AnalyticsUseCaseFactory(daggerProvider, daggerProvider2, daggerProvider3, daggerProvider4, daggerProvider5, daggerProvider6);
    }

    public static ApiServiceProvider provide(ProxySettingsProvider proxySettingsProvider, GameInfo gameInfo, AppSettingsManager appSettingsManager, NetworkConnectionUtil networkConnectionUtil, LocalConfigProvider localConfigProvider, SysLogReporter sysLogReporter) {
        // A null from the module method raises a NullPointerException here instead of being
        // returned.
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideAnalyticsUseCase(proxySettingsProvider, gameInfo, appSettingsManager, networkConnectionUtil, localConfigProvider, sysLogReporter));
    }
}
