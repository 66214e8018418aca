package app.di.cache2;

import app.gametype.GameType;

import ku.c_2;
import ku.f_2;

/**
 * Supplies the War module's game type, read from the module again on every get.
 */
public final class CacheProviderFactory implements c_2<GameType> {
    private final WarGameInfo module;

    public CacheProviderFactory(WarGameInfo warGameInfo) {
        this.module = warGameInfo;
    }

    public static CacheProviderFactory create(WarGameInfo warGameInfo) {
        return new CacheProviderFactory(warGameInfo);
    }

    /**
     * Returns the module's game type after passing it through f_2.f.
     */
    public static GameType provideValue(WarGameInfo warGameInfo) {
        return f_2.f(warGameInfo.getGameType());
    }

    @Override
    public GameType get() {
        return provideValue(this.module);
    }
}
