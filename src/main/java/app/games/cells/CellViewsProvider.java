package app.games.cells;

import com.melvorix.torsaria.features.cell.base.views.CellState;

/**
 * Reads the cell states from the given SwampLandCells on each call.
 */
public final class CellViewsProvider implements ku.c_2<CellState[]> {


    public static CellState[] provideCellViews(SwampLandCells landCells) {
        return ku.f_2.f(landCells.getCells());
    }

}
