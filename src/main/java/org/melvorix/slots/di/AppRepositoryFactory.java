/*
 * Builds an OkHttpClientFactory from seven dependencies by delegating to
 * AppModule.Companion.provideOkHttpClientFactory. The constructor or create() stores one Provider
 * per dependency. get() resolves all seven and passes them to the static provideRepository, which
 * rejects a null result. This class keeps no built value, so each get() resolves the providers
 * again.
 */
package org.melvorix.slots.di;

import com.google.gson.Gson;

import app.utils.NetworkConnectionUtil;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import common.model.GameInfo;
import app.network2.OkHttpClientFactory;
import org.melvorix.slots.data.ProxySettingsStorage;
import org.melvorix.slots.feature.analytics.domain.SysLogReporter;
import app.prefs.TestPrefsRepository;
import app.settings2.FlagStore;

public final class AppRepositoryFactory implements Factory<OkHttpClientFactory> {
    /**
     * Each Provider field feeds the provideRepository argument of the same type, matched by
     * position. All seven types differ, so swapping two arguments fails to compile rather than
     * miswiring silently.
     */
    private final Provider<ProxySettingsStorage> dataProvider;

    private final Provider<GameInfo> configProvider;

    private final Provider<SysLogReporter> analyticsProvider;

    private final Provider<TestPrefsRepository> timerProvider;

    private final Provider<NetworkConnectionUtil> sessionProvider;

    private final Provider<FlagStore> storageProvider;

    private final Provider<Gson> gsonProvider;

    public AppRepositoryFactory(Provider<ProxySettingsStorage> dataProvider,
            Provider<GameInfo> configProvider,
            Provider<SysLogReporter> analyticsProvider,
            Provider<TestPrefsRepository> timerProvider,
            Provider<NetworkConnectionUtil> sessionProvider,
            Provider<FlagStore> storageProvider,
            Provider<Gson> gsonProvider) {
        this.dataProvider = dataProvider;
        this.configProvider = configProvider;
        this.analyticsProvider = analyticsProvider;
        this.timerProvider = timerProvider;
        this.sessionProvider = sessionProvider;
        this.storageProvider = storageProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Static so a caller that already holds the seven objects can build the client factory without
     * any Providers. Throws NullPointerException if the module method returns null.
     */
    public static OkHttpClientFactory provideRepository(ProxySettingsStorage data,
            GameInfo config, SysLogReporter analytics,
            TestPrefsRepository timer, NetworkConnectionUtil session,
            FlagStore storage, Gson gson) {
        return Preconditions.checkNotNullFromProvides(
                AppModule.Companion.provideOkHttpClientFactory(data, config, analytics, timer, session, storage, gson));
    }

    /**
     * Equivalent to calling the constructor with the same seven providers.
     */
    public static AppRepositoryFactory create(
        Provider<ProxySettingsStorage> dataProvider,
        Provider<GameInfo> configProvider,
        Provider<SysLogReporter> analyticsProvider,
        Provider<TestPrefsRepository> timerProvider,
        Provider<NetworkConnectionUtil> sessionProvider,
        Provider<FlagStore> storageProvider,
        Provider<Gson> gsonProvider) {
        return new AppRepositoryFactory(dataProvider, configProvider, analyticsProvider, timerProvider, sessionProvider, storageProvider, gsonProvider);
    }

    @Override
    public OkHttpClientFactory get() {
        // Java evaluates arguments left to right, so the providers are asked in field order. If
        // one throws, the ones after it are never called and no factory is built.
        return provideRepository(dataProvider.get(), configProvider.get(), analyticsProvider.get(), timerProvider.get(), sessionProvider.get(), storageProvider.get(), gsonProvider.get());
    }
}
