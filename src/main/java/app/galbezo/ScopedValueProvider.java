package app.galbezo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gametype.GameType;

public final class ScopedValueProvider implements Factory<GameType> {

    private final GalbeZoGameModule source;

    public ScopedValueProvider(GalbeZoGameModule module){
        source = module;
    }

    public static ScopedValueProvider of(GalbeZoGameModule module){
        return new ScopedValueProvider(module);
    }

    /**
     * Fails fast if the module's getGameType() returns null, so get() never hands out a null
     * GameType.
     */
    public static GameType wrap(GalbeZoGameModule module){
        return Preconditions.checkNotNullFromProvides(module.getGameType());
    }

    @Override
    public GameType get(){
        return wrap(source);
    }

}
