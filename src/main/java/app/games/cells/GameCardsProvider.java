/*
 * Dagger factory that supplies the CellGameConfig from the wrapped SwampLandCells module, asking
 * getCellConfig afresh on each get.
 */
package app.games.cells;

import app.di.cell.CellGameConfig;

public final class GameCardsProvider implements dagger.internal.Factory<CellGameConfig> {
    private final SwampLandCells module;

    public GameCardsProvider(SwampLandCells module) {
        this.module = module;
    }

    public static GameCardsProvider create(SwampLandCells module) {
        return new GameCardsProvider(module);
    }

    @Override
    public CellGameConfig get() {
        return provideCardItems(module);
    }


    /**
     * A null config from the module makes Dagger's check throw a NullPointerException here instead
     * of passing null on.
     */
    public static CellGameConfig provideCardItems(SwampLandCells landCellsModule) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(landCellsModule.getCellConfig());
    }

}
