/*
 * Exposes the game held by a TwentyOneGameHolder as a TorsaRiaType binding for Dagger. The holder
 * is stored directly rather than through a Provider, so each get asks the same holder again.
 */
package app.di.locale;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class LocaleProvider implements Factory<TorsaRiaType> {
    private final TwentyOneGameHolder twentyOneGameHolder;

    public LocaleProvider(TwentyOneGameHolder twentyOneGameHolder) {
        this.twentyOneGameHolder = twentyOneGameHolder;
    }

    public static LocaleProvider create(TwentyOneGameHolder twentyOneGameHolder) {
        return new LocaleProvider(twentyOneGameHolder);
    }

    /**
     * A null from getGame makes checkNotNullFromProvides throw a NullPointerException instead of
     * returning null.
     */
    public static TorsaRiaType provide(TwentyOneGameHolder twentyOneGameHolder) {
        return Preconditions.checkNotNullFromProvides(twentyOneGameHolder.getGame());
    }

    @Override
    public TorsaRiaType get() {
        return provide(twentyOneGameHolder);
    }
}
