/*
 * Dagger Factory for TorsaRiaType backed by a SattaMatkaGameInfo module. Each get() calls the
 * static provideValue, which reads the module's game type again.
 */
package app.di.providers2;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValueProviderFactory implements Factory<TorsaRiaType> {
    private final SattaMatkaGameInfo module;

    public ValueProviderFactory(SattaMatkaGameInfo sattaMatkaGameInfo) {
        this.module = sattaMatkaGameInfo;
    }

    public static ValueProviderFactory create(SattaMatkaGameInfo sattaMatkaGameInfo) {
        return new ValueProviderFactory(sattaMatkaGameInfo);
    }

    /**
     * Returns the module's game type after passing it through Preconditions.checkNotNullFromProvides.
     */
    public static TorsaRiaType provideValue(SattaMatkaGameInfo sattaMatkaGameInfo) {
        return Preconditions.checkNotNullFromProvides(sattaMatkaGameInfo.getGameType());
    }

    /**
     * A null game type makes checkNotNullFromProvides throw a NullPointerException here, so
     * consumers never receive null from this factory.
     */
    @Override
    public TorsaRiaType get() {
        return provideValue(this.module);
    }
}
