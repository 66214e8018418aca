package app.games.cells;

import com.melvorix.torsaria.features.cell.base.views.CellState;

/**
 * Reads the cell states from the given SwampLandCells on each call.
 */
public final class CellViewsProvider implements dagger.internal.Factory<CellState[]> {


    public static CellState[] provideCellViews(SwampLandCells landCells) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(landCells.getCells());
    }

}
