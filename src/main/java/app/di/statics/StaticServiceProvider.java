/*
 * Dagger Factory for TorsaRiaType backed by an IxviTecGameInfo module. get() calls the static
 * provideValue, which reads the module's game type and rejects null through
 * checkNotNullFromProvides.
 */
package app.di.statics;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StaticServiceProvider implements Factory<TorsaRiaType> {
    private final IxviTecGameInfo module;

    public StaticServiceProvider(IxviTecGameInfo module) {
        this.module = module;
    }

    public static StaticServiceProvider create(IxviTecGameInfo module) {
        return new StaticServiceProvider(module);
    }

    @Override
    public TorsaRiaType get() {
        return provideValue(module);
    }

    /**
     * Static so the value can be produced without a factory instance.
     */
    public static TorsaRiaType provideValue(IxviTecGameInfo ixviTecGameInfo) {
        return Preconditions.checkNotNullFromProvides(ixviTecGameInfo.getGameType());
    }
}
