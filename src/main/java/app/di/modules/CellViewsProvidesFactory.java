/*
 * Dagger factory that reads the CellState array from DorveVanModule.getCells, asking the module
 * again on every get with no caching, and rejects a null result.
 */
package app.di.modules;

import androidx.annotation.NonNull;

import com.melvorix.torsaria.features.cell.base.views.CellState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CellViewsProvidesFactory implements Factory<CellState[]> {
    @NonNull
    private final DorveVanModule module;

    public CellViewsProvidesFactory(@NonNull DorveVanModule module) {
        this.module = module;
    }

    @NonNull
    public static CellState[] provide(@NonNull DorveVanModule module) {
        CellState[] cellStates = module.getCells();
        // Throws a NullPointerException if getCells returns null, so callers never receive a null
        // array.
        return Preconditions.checkNotNullFromProvides(cellStates);
    }

    @Override
    public CellState[] get() {
        return provide(module);
    }
}
