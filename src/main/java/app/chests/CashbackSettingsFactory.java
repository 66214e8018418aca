/*
 * Builds ChestsRepository instances for dependency injection from an ApiServiceProvider and a
 * GameInfo. The providers are stored at construction and are resolved only when get() runs, so
 * nothing is fetched early.
 */
package app.chests;

import common.model.GameInfo;
import javax.inject.Provider;
import imageloader.ApiServiceProvider;
import dagger.internal.Factory;

public final class CashbackSettingsFactory implements Factory<ChestsRepository> {
    private final Provider<ApiServiceProvider> prefsProvider;
    private final Provider<GameInfo> gameInfo;

    public CashbackSettingsFactory(Provider<ApiServiceProvider> daggerProvider, Provider<GameInfo> daggerProvider2) {
        this.prefsProvider = daggerProvider;
        this.gameInfo = daggerProvider2;
    }

    public static CashbackSettingsFactory create(Provider<ApiServiceProvider> daggerProvider, Provider<GameInfo> daggerProvider2) {
        return new CashbackSettingsFactory(daggerProvider, daggerProvider2);
    }

    public static ChestsRepository newInstance(ApiServiceProvider apiServiceProvider, GameInfo gameInfo) {
        return new ChestsRepository(apiServiceProvider, gameInfo);
    }

    @Override
    public ChestsRepository get() {
        // Resolves prefsProvider first, then gameInfo, because Java evaluates arguments left to
        // right, and constructs a new repository on every call.
        return newInstance(this.prefsProvider.get(), this.gameInfo.get());
    }
}
