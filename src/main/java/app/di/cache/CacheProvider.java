package app.di.cache;

import ku.c_2;
import ku.f_2;
import zs.GameType;

public final class CacheProvider implements c_2<GameType> {
    private final PoseidonConfig source;

    public CacheProvider(PoseidonConfig source) {
        this.source = source;
    }

    public static CacheProvider create(PoseidonConfig source) {
        return new CacheProvider(source);
    }

    public static GameType provideCache(PoseidonConfig source) {
        return f_2.f(source.getGameType());
    }

    @Override
    public GameType get() {
        // The config is read again on every call; this class keeps no copy of the result.
        return provideCache(this.source);
    }
}
