package app.games.cells;

import app.di.cell.CellGameConfig;

/**
 * Reads the cell game config from the given module on each call.
 */
public final class GameCardsProvider implements ku.c_2<CellGameConfig> {

    public static CellGameConfig provideCardItems(SwampLandCells landCellsModule) {
        return ku.f_2.f(landCellsModule.getCellConfig());
    }

}
