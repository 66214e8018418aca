/*
 * Builds KenoRepository instances for Dagger from an ApiServiceProvider and a GameInfo, holding
 * both as providers until get() is called.
 */
package app.di.prefs;

import common.model.GameInfo;
import javax.inject.Provider;
import imageloader.ApiServiceProvider;
import dagger.internal.Factory;

public final class PrefsFactory implements Factory<KenoRepository> {
    private final Provider<ApiServiceProvider> prefsProvider;
    private final Provider<GameInfo> configProvider;

    public PrefsFactory(Provider<ApiServiceProvider> daggerProvider, Provider<GameInfo> daggerProvider2) {
        this.prefsProvider = daggerProvider;
        this.configProvider = daggerProvider2;
    }

    public static PrefsFactory create(Provider<ApiServiceProvider> daggerProvider, Provider<GameInfo> daggerProvider2) {
        return new PrefsFactory(daggerProvider, daggerProvider2);
    }

    public static KenoRepository newInstance(ApiServiceProvider apiServiceProvider, GameInfo gameInfo) {
        return new KenoRepository(apiServiceProvider, gameInfo);
    }

    @Override
    public KenoRepository get() {
        // Resolves prefsProvider and then configProvider, left to right, and constructs a new
        // repository each time; nothing is cached by this factory.
        return newInstance(this.prefsProvider.get(), this.configProvider.get());
    }
}
