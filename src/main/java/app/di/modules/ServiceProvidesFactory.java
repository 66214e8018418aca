/*
 * Dagger factory for the TorsaRiaType game type. It reads the value from DorveVanModule.gameType
 * on each get without caching, and create is a static shortcut for the constructor.
 */
package app.di.modules;

import androidx.annotation.NonNull;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

public final class ServiceProvidesFactory implements Factory<TorsaRiaType> {
    @NonNull
    private final DorveVanModule module;

    public ServiceProvidesFactory(@NonNull DorveVanModule module) {
        this.module = module;
    }

    @NonNull
    public static ServiceProvidesFactory create(@NonNull DorveVanModule module) {
        return new ServiceProvidesFactory(module);
    }

    @NonNull
    public static TorsaRiaType provide(@NonNull DorveVanModule module) {
        TorsaRiaType gameType = module.gameType();
        // A null game type from the module is turned into a NullPointerException instead of being
        // injected.
        return Preconditions.checkNotNullFromProvides(gameType);
    }

    @Override
    public TorsaRiaType get() {
        return provide(module);
    }
}
