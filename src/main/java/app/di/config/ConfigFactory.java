package app.di.config;

import common.model.GameInfo;
import gv.a_2;
import imageloader.ApiServiceProvider;
import ku.c_2;

/**
 * Supplies TelrarelRepository. prefsProvider gives the ApiServiceProvider and configProvider the
 * GameInfo, both read again on each get().
 */
public final class ConfigFactory implements c_2<TelrarelRepository> {
    private final a_2<ApiServiceProvider> prefsProvider;
    private final a_2<GameInfo> configProvider;

    public ConfigFactory(a_2<ApiServiceProvider> daggerProvider, a_2<GameInfo> daggerProvider2) {
        this.prefsProvider = daggerProvider;
        this.configProvider = daggerProvider2;
    }

    public static ConfigFactory create(a_2<ApiServiceProvider> daggerProvider, a_2<GameInfo> daggerProvider2) {
        return new ConfigFactory(daggerProvider, daggerProvider2);
    }

    /**
     * Static so a repository can be built from plain instances without providers.
     */
    public static TelrarelRepository newInstance(ApiServiceProvider apiServiceProvider, GameInfo gameInfo) {
        return new TelrarelRepository(apiServiceProvider, gameInfo);
    }

    @Override
    public TelrarelRepository get() {
        return newInstance(this.prefsProvider.get(), this.configProvider.get());
    }
}
