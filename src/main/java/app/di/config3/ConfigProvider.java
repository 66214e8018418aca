/*
 * Exposes the game type held by a GameTypeHolder as a TorsaRiaType binding for Dagger, reading it
 * from the holder anew on every get.
 */
package app.di.config3;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ConfigProvider implements Factory<TorsaRiaType> {
    private final GameTypeHolder gameTypeHolder;

    public ConfigProvider(GameTypeHolder gameTypeHolder) {
        this.gameTypeHolder = gameTypeHolder;
    }

    public static ConfigProvider create(GameTypeHolder gameTypeHolder) {
        return new ConfigProvider(gameTypeHolder);
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException when getGameType returns null, so a
     * missing game type fails at injection.
     */
    public static TorsaRiaType provide(GameTypeHolder gameTypeHolder) {
        return Preconditions.checkNotNullFromProvides(gameTypeHolder.getGameType());
    }

    @Override
    public TorsaRiaType get() {
        return provide(gameTypeHolder);
    }
}
