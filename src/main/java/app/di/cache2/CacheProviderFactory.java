/*
 * Dagger Factory for TorsaRiaType backed by a WarGameInfo module. get() delegates to the static
 * provideValue, which reads the module's game type on each call.
 */
package app.di.cache2;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheProviderFactory implements Factory<TorsaRiaType> {
    private final WarGameInfo module;

    public CacheProviderFactory(WarGameInfo warGameInfo) {
        this.module = warGameInfo;
    }

    public static CacheProviderFactory create(WarGameInfo warGameInfo) {
        return new CacheProviderFactory(warGameInfo);
    }

    /**
     * Returns the module's game type after passing it through Preconditions.checkNotNullFromProvides.
     */
    public static TorsaRiaType provideValue(WarGameInfo warGameInfo) {
        return Preconditions.checkNotNullFromProvides(warGameInfo.getGameType());
    }

    @Override
    public TorsaRiaType get() {
        // If getGameType returns null, checkNotNullFromProvides throws a NullPointerException
        // instead of handing null to the consumer.
        return provideValue(this.module);
    }
}
