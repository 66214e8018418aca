package app.di.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gametype.GameType;

public final class ValueSourceProvider implements Factory<GameType> {
    private final GrandTheftAutoModule source;

    public ValueSourceProvider (GrandTheftAutoModule module) {
        this.source = module;
    }

    public static ValueSourceProvider of(GrandTheftAutoModule module) { return new ValueSourceProvider(module); }

    /**
     * Throws if GrandTheftAutoModule.getGameType() returns null, so get() never yields a null
     * GameType to its consumers.
     */
    public static GameType wrap(GrandTheftAutoModule module) {
        return Preconditions.checkNotNullFromProvides(module.getGameType());
    }

    @Override
    public GameType get(){
        return wrap(source);
    }
}
