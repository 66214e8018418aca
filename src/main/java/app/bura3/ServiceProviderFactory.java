/*
 * Dagger Factory that supplies a TorsaRiaType by asking the held BuraGameTypeHolder for its game
 * type. The static provideValue does the same work for callers that already hold the module.
 */
package app.bura3;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceProviderFactory implements Factory<TorsaRiaType> {
    private final BuraGameTypeHolder module;

    public ServiceProviderFactory(BuraGameTypeHolder buraGameTypeHolder) {
        this.module = buraGameTypeHolder;
    }

    public static ServiceProviderFactory create(BuraGameTypeHolder buraGameTypeHolder) {
        return new ServiceProviderFactory(buraGameTypeHolder);
    }

    /**
     * Returns the module's game type after passing it through Preconditions.checkNotNullFromProvides.
     */
    public static TorsaRiaType provideValue(BuraGameTypeHolder buraGameTypeHolder) {
        return Preconditions.checkNotNullFromProvides(buraGameTypeHolder.getGameType());
    }

    @Override
    public TorsaRiaType get() {
        // Reads the game type anew on every call, and nothing is cached here.
        return provideValue(this.module);
    }
}
