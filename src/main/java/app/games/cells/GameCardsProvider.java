package app.games.cells;

import app.di.cell.CellGameConfig;

/**
 * Reads the cell game config from the given module on each call.
 */
public final class GameCardsProvider implements dagger.internal.Factory<CellGameConfig> {

    public static CellGameConfig provideCardItems(SwampLandCells landCellsModule) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(landCellsModule.getCellConfig());
    }

}
