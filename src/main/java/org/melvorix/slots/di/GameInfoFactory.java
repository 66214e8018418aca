package org.melvorix.slots.di;

import android.content.Context;
import common.model.GameInfo;
import app.prefs.TestPrefsRepository;
import app.session.GeoIpHolder;

/**
 * Builds GameInfo from the Context, test preferences and the GeoIpHolder. RequestServiceFactory
 * and TotpSettingsFactory take a GameInfo as input.
 */
public final class GameInfoFactory implements ku.c_2<GameInfo> {
    private final gv.a_2<Context> contextProvider;
    private final gv.a_2<TestPrefsRepository> testPrefsRepositoryProvider;
    private final gv.a_2<GeoIpHolder> geoIpHolderProvider;

    public GameInfoFactory(gv.a_2<Context> contextProvider, gv.a_2<TestPrefsRepository> testPrefsRepositoryProvider, gv.a_2<GeoIpHolder> geoIpHolderProvider) {
        this.contextProvider = contextProvider;
        this.testPrefsRepositoryProvider = testPrefsRepositoryProvider;
        this.geoIpHolderProvider = geoIpHolderProvider;
    }

    public static GameInfo provideInstance(Context context, TestPrefsRepository testPrefsRepository, GeoIpHolder geoIpHolder) {
        return ku.f_2.f(AppBindingsModule.providers.provideGameInfo(context, testPrefsRepository, geoIpHolder));
    }

    public static GameInfoFactory create(gv.a_2<Context> contextProvider, gv.a_2<TestPrefsRepository> testPrefsRepositoryProvider, gv.a_2<GeoIpHolder> geoIpHolderProvider) {
        return new GameInfoFactory(contextProvider, testPrefsRepositoryProvider, geoIpHolderProvider);
    }

    @Override
    public GameInfo get() {
        // All three providers are resolved on each call, in provideGameInfo's order. This class
        // keeps no GameInfo.
        return provideInstance(contextProvider.get(), testPrefsRepositoryProvider.get(), geoIpHolderProvider.get());
    }
}
