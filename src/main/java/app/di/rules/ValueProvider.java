package app.di.rules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gametype.GameType;

public final class ValueProvider implements Factory<GameType> {
    private final PartyModule source;

    public ValueProvider (PartyModule module) {
        this.source = module;
    }

    public static ValueProvider of(PartyModule module) { return new ValueProvider(module); }

    /**
     * A null from PartyModule.getGameType() is rejected here, so consumers of get() never receive
     * null.
     */
    public static GameType wrap(PartyModule module) {
        return Preconditions.checkNotNullFromProvides(module.getGameType());
    }

    @Override
    public GameType get(){
        return wrap(source);
    }
}
