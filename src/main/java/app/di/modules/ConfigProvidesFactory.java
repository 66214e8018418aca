/*
 * Dagger factory for CellGameConfig that calls DorveVanModule.getTheme on every get and caches
 * nothing.
 */
package app.di.modules;

import androidx.annotation.NonNull;

import app.di.cell.CellGameConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigProvidesFactory implements Factory<CellGameConfig> {
    @NonNull
    private final DorveVanModule module;

    public ConfigProvidesFactory(@NonNull DorveVanModule module) {
        this.module = module;
    }

    @NonNull
    public static CellGameConfig provide(@NonNull DorveVanModule module) {
        CellGameConfig config = module.getTheme();
        // A null config from getTheme becomes a NullPointerException here instead of reaching the
        // class being injected.
        return Preconditions.checkNotNullFromProvides(config);
    }

    @Override
    public CellGameConfig get() {
        return provide(module);
    }
}
