/*
 * Exposes the game held by a RouletteGameHolder as a TorsaRiaType binding for Dagger, calling
 * getGame on that one stored holder each time get runs.
 */
package app.di.network2;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ApiProvider implements Factory<TorsaRiaType> {
    private final RouletteGameHolder rouletteGameHolder;

    public ApiProvider(RouletteGameHolder rouletteGameHolder) {
        this.rouletteGameHolder = rouletteGameHolder;
    }

    public static ApiProvider create(RouletteGameHolder rouletteGameHolder) {
        return new ApiProvider(rouletteGameHolder);
    }

    /**
     * Throws a NullPointerException through checkNotNullFromProvides if the holder returns no
     * game, so consumers never receive null.
     */
    public static TorsaRiaType provide(RouletteGameHolder rouletteGameHolder) {
        return Preconditions.checkNotNullFromProvides(rouletteGameHolder.getGame());
    }

    @Override
    public TorsaRiaType get() {
        return provide(rouletteGameHolder);
    }
}
