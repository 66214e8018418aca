/*
 * Provides GetBonusRepository instances through Dagger's Factory interface by combining an
 * ApiServiceProvider, a GameInfo and a TorsaRiaType. The static newInstance builds one directly
 * from resolved values.
 */
package app.di.session;

import common.model.GameInfo;
import com.drarorix.gamesmodel.common.configs.TorsaRiaType;
import javax.inject.Provider;
import imageloader.ApiServiceProvider;
import dagger.internal.Factory;

/**
 * Supplies GetBonusRepository. Despite their names, prefsProvider gives the ApiServiceProvider,
 * configProvider the GameInfo and tokenProvider the TorsaRiaType.
 */
public final class SessionFactory implements Factory<GetBonusRepository> {
    private final Provider<ApiServiceProvider> prefsProvider;
    private final Provider<GameInfo> configProvider;
    private final Provider<TorsaRiaType> tokenProvider;

    public SessionFactory(Provider<ApiServiceProvider> daggerProvider, Provider<GameInfo> daggerProvider2, Provider<TorsaRiaType> daggerProvider3) {
        this.prefsProvider = daggerProvider;
        this.configProvider = daggerProvider2;
        this.tokenProvider = daggerProvider3;
    }

    public static SessionFactory create(Provider<ApiServiceProvider> daggerProvider, Provider<GameInfo> daggerProvider2, Provider<TorsaRiaType> daggerProvider3) {
        return new SessionFactory(daggerProvider, daggerProvider2, daggerProvider3);
    }

    /**
     * The parameter named gameType takes the TorsaRiaType, which is passed third to the repository
     * constructor.
     */
    public static GetBonusRepository newInstance(ApiServiceProvider apiServiceProvider, GameInfo gameInfo, TorsaRiaType gameType) {
        return new GetBonusRepository(apiServiceProvider, gameInfo, gameType);
    }

    @Override
    public GetBonusRepository get() {
        // All three providers are resolved on each call, in argument order, and a new repository
        // is constructed every time; none is cached here.
        return newInstance(this.prefsProvider.get(), this.configProvider.get(), this.tokenProvider.get());
    }
}
