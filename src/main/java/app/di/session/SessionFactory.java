package app.di.session;

import common.model.GameInfo;
import games.GameType;
import gv.a_2;
import imageloader.ApiServiceProvider;
import ku.c_2;

/**
 * Supplies GetBonusRepository. Despite their names, prefsProvider gives the ApiServiceProvider,
 * configProvider the GameInfo and tokenProvider the GameType.
 */
public final class SessionFactory implements c_2<GetBonusRepository> {
    private final a_2<ApiServiceProvider> prefsProvider;
    private final a_2<GameInfo> configProvider;
    private final a_2<GameType> tokenProvider;

    public SessionFactory(a_2<ApiServiceProvider> daggerProvider, a_2<GameInfo> daggerProvider2, a_2<GameType> daggerProvider3) {
        this.prefsProvider = daggerProvider;
        this.configProvider = daggerProvider2;
        this.tokenProvider = daggerProvider3;
    }

    public static SessionFactory create(a_2<ApiServiceProvider> daggerProvider, a_2<GameInfo> daggerProvider2, a_2<GameType> daggerProvider3) {
        return new SessionFactory(daggerProvider, daggerProvider2, daggerProvider3);
    }

    public static GetBonusRepository newInstance(ApiServiceProvider apiServiceProvider, GameInfo gameInfo, GameType gameType) {
        return new GetBonusRepository(apiServiceProvider, gameInfo, gameType);
    }

    /**
     * All three providers are read on every call, so each get() builds a new repository.
     */
    @Override
    public GetBonusRepository get() {
        return newInstance(this.prefsProvider.get(), this.configProvider.get(), this.tokenProvider.get());
    }
}
