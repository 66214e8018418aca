/*
 * A Factory that exposes the PartyModule's game type as a TorsaRiaType; get() reads
 * module.getGameType() through wrap() on every call.
 */
package app.di.rules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

public final class ValueProvider implements Factory<TorsaRiaType> {
    private final PartyModule source;

    public ValueProvider (PartyModule module) {
        this.source = module;
    }

    public static ValueProvider of(PartyModule module) { return new ValueProvider(module); }

    public static TorsaRiaType wrap(PartyModule module) {
        // Throws a NullPointerException when the module returns null instead of passing the null
        // on.
        return Preconditions.checkNotNullFromProvides(module.getGameType());
    }

    @Override
    public TorsaRiaType get(){
        return wrap(source);
    }
}
