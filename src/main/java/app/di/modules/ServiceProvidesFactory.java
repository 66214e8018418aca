package app.di.modules;

import androidx.annotation.NonNull;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import games.GameType;

public final class ServiceProvidesFactory implements Factory<GameType> {
    @NonNull
    private final DorveVanModule module;

    public ServiceProvidesFactory(@NonNull DorveVanModule module) {
        this.module = module;
    }

    @NonNull
    public static ServiceProvidesFactory create(@NonNull DorveVanModule module) {
        return new ServiceProvidesFactory(module);
    }

    /**
     * Reads the game type from the module on each call and never caches it here. A null value
     * throws NullPointerException via checkNotNullFromProvides.
     */
    @NonNull
    public static GameType provide(@NonNull DorveVanModule module) {
        GameType gameType = module.getGameType();
        return Preconditions.checkNotNullFromProvides(gameType);
    }

    @Override
    public GameType get() {
        return provide(module);
    }
}
