package app.galbezo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

public final class ScopedValueProvider implements Factory<TorsaRiaType> {

    private final GalbeZoGameModule source;

    public ScopedValueProvider(GalbeZoGameModule module){
        source = module;
    }

    public static ScopedValueProvider of(GalbeZoGameModule module){
        return new ScopedValueProvider(module);
    }

    /**
     * Fails fast if the module's getGameType() returns null, so get() never hands out a null
     * TorsaRiaType.
     */
    public static TorsaRiaType wrap(GalbeZoGameModule module){
        return Preconditions.checkNotNullFromProvides(module.getGameType());
    }

    @Override
    public TorsaRiaType get(){
        return wrap(source);
    }

}
