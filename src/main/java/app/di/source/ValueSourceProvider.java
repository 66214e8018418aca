/*
 * A Factory that exposes GrandTheftAutoModule's game type as a TorsaRiaType; each get() asks the
 * module again through wrap() and caches nothing.
 */
package app.di.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

public final class ValueSourceProvider implements Factory<TorsaRiaType> {
    private final GrandTheftAutoModule source;

    public ValueSourceProvider (GrandTheftAutoModule module) {
        this.source = module;
    }

    /**
     * Static helper that builds the factory from a module, equivalent to calling the constructor.
     */
    public static ValueSourceProvider of(GrandTheftAutoModule module) { return new ValueSourceProvider(module); }

    /**
     * Throws if GrandTheftAutoModule.getGameType() returns null, so get() never yields a null
     * TorsaRiaType to its consumers.
     */
    public static TorsaRiaType wrap(GrandTheftAutoModule module) {
        return Preconditions.checkNotNullFromProvides(module.getGameType());
    }

    @Override
    public TorsaRiaType get(){
        return wrap(source);
    }
}
