/*
 * Supplies a TorsaRiaType by asking the held PoseidonConfig for its game type on every get call,
 * so no value is kept between calls.
 */
package app.di.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

public final class CacheProvider implements Factory<TorsaRiaType> {
    private final PoseidonConfig source;

    public CacheProvider(PoseidonConfig source) {
        this.source = source;
    }

    public static CacheProvider create(PoseidonConfig source) {
        return new CacheProvider(source);
    }

    public static TorsaRiaType provideCache(PoseidonConfig source) {
        // checkNotNullFromProvides throws a NullPointerException when getGameType returns null, so
        // a missing game type fails at injection time rather than reaching a consumer.
        return Preconditions.checkNotNullFromProvides(source.getGameType());
    }

    @Override
    public TorsaRiaType get() {
        return provideCache(this.source);
    }
}
