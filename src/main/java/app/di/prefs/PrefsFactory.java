package app.di.prefs;

import common.model.GameInfo;
import gv.a_2;
import imageloader.ApiServiceProvider;
import ku.c_2;

/**
 * Supplies KenoRepository. prefsProvider gives the ApiServiceProvider and configProvider the
 * GameInfo, both read again on each get().
 */
public final class PrefsFactory implements c_2<KenoRepository> {
    private final a_2<ApiServiceProvider> prefsProvider;
    private final a_2<GameInfo> configProvider;

    public PrefsFactory(a_2<ApiServiceProvider> daggerProvider, a_2<GameInfo> daggerProvider2) {
        this.prefsProvider = daggerProvider;
        this.configProvider = daggerProvider2;
    }

    public static PrefsFactory create(a_2<ApiServiceProvider> daggerProvider, a_2<GameInfo> daggerProvider2) {
        return new PrefsFactory(daggerProvider, daggerProvider2);
    }

    /**
     * Static so a repository can be built from plain instances without providers.
     */
    public static KenoRepository newInstance(ApiServiceProvider apiServiceProvider, GameInfo gameInfo) {
        return new KenoRepository(apiServiceProvider, gameInfo);
    }

    @Override
    public KenoRepository get() {
        return newInstance(this.prefsProvider.get(), this.configProvider.get());
    }
}
