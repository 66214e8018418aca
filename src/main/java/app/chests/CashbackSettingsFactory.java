package app.chests;

import common.model.GameInfo;
import gv.a_2;
import imageloader.ApiServiceProvider;
import ku.c_2;

/**
 * Supplies ChestsRepository despite the class name. prefsProvider holds the ApiServiceProvider,
 * and both providers are read again on every get().
 */
public final class CashbackSettingsFactory implements c_2<ChestsRepository> {
    private final a_2<ApiServiceProvider> prefsProvider;
    private final a_2<GameInfo> gameInfo;

    public CashbackSettingsFactory(a_2<ApiServiceProvider> daggerProvider, a_2<GameInfo> daggerProvider2) {
        this.prefsProvider = daggerProvider;
        this.gameInfo = daggerProvider2;
    }

    public static CashbackSettingsFactory create(a_2<ApiServiceProvider> daggerProvider, a_2<GameInfo> daggerProvider2) {
        return new CashbackSettingsFactory(daggerProvider, daggerProvider2);
    }

    /**
     * Static so code holding plain instances can build the repository without going through
     * providers.
     */
    public static ChestsRepository newInstance(ApiServiceProvider apiServiceProvider, GameInfo gameInfo) {
        return new ChestsRepository(apiServiceProvider, gameInfo);
    }

    @Override
    public ChestsRepository get() {
        return newInstance(this.prefsProvider.get(), this.gameInfo.get());
    }
}
