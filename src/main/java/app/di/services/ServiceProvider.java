/*
 * Supplies a TorsaRiaType by asking a BurningHotGameProvider for its game type, wrapped as a
 * Dagger Factory so a component can pull the value through get(), which delegates to the static
 * provideService.
 */
package app.di.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

public final class ServiceProvider implements Factory<TorsaRiaType> {
    private final BurningHotGameProvider factory;

    public ServiceProvider(BurningHotGameProvider factory) {
        this.factory = factory;
    }

    public static ServiceProvider create(BurningHotGameProvider module) {
        return new ServiceProvider(module);
    }

    public static TorsaRiaType provideService(BurningHotGameProvider module) {
        // checkNotNullFromProvides returns the value unchanged, or throws NullPointerException
        // when getGameType() gives null.
        return Preconditions.checkNotNullFromProvides(module.getGameType());
    }

    @Override
    public TorsaRiaType get() {
        return provideService(factory);
    }
}
