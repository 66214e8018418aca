/*
 * Builds GameInfo from a Context, a TestPrefsRepository and a GeoIpHolder. Each get() draws one
 * value from every stored provider and hands them to provideInstance. provideInstance calls the
 * module's provideGameInfo and throws if it yields null.
 */
package org.melvorix.slots.di;

import android.content.Context;
import common.model.GameInfo;
import app.prefs.TestPrefsRepository;
import app.session.GeoIpHolder;

public final class GameInfoFactory implements dagger.internal.Factory<GameInfo> {
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<TestPrefsRepository> testPrefsRepositoryProvider;
    private final javax.inject.Provider<GeoIpHolder> geoIpHolderProvider;

    /**
     * Providers are stored but not called, so no dependency is resolved until get() runs.
     */
    public GameInfoFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<TestPrefsRepository> testPrefsRepositoryProvider, javax.inject.Provider<GeoIpHolder> geoIpHolderProvider) {
        this.contextProvider = contextProvider;
        this.testPrefsRepositoryProvider = testPrefsRepositoryProvider;
        this.geoIpHolderProvider = geoIpHolderProvider;
    }

    public static GameInfo provideInstance(Context context, TestPrefsRepository testPrefsRepository, GeoIpHolder geoIpHolder) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideGameInfo(context, testPrefsRepository, geoIpHolder));
    }

    public static GameInfoFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<TestPrefsRepository> testPrefsRepositoryProvider, javax.inject.Provider<GeoIpHolder> geoIpHolderProvider) {
        return new GameInfoFactory(contextProvider, testPrefsRepositoryProvider, geoIpHolderProvider);
    }

    @Override
    public GameInfo get() {
        // All three dependencies are requested again on each call. Nothing is cached at this
        // level, so repeated calls return whatever the module produces for those inputs.
        return provideInstance(contextProvider.get(), testPrefsRepositoryProvider.get(), geoIpHolderProvider.get());
    }
}
