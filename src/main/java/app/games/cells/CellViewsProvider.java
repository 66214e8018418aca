/*
 * Dagger factory that hands out the CellState array from the SwampLandCells module it wraps,
 * calling the module's getCells on every get rather than keeping the result.
 */
package app.games.cells;

import com.melvorix.torsaria.features.cell.base.views.CellState;

public final class CellViewsProvider implements dagger.internal.Factory<CellState[]> {
    private final SwampLandCells module;

    public CellViewsProvider(SwampLandCells module) {
        this.module = module;
    }

    public static CellViewsProvider create(SwampLandCells module) {
        return new CellViewsProvider(module);
    }

    @Override
    public CellState[] get() {
        return provideCellViews(module);
    }



    /**
     * Throws a NullPointerException if getCells returns null, so a missing array fails at
     * injection time instead of later.
     */
    public static CellState[] provideCellViews(SwampLandCells landCells) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(landCells.getCells());
    }

}
