/*
 * Dagger factory that yields the TorsaRiaType from the wrapped SwampLandCells module's
 * getGameType, read again on each get.
 */
package app.games.cells;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

public final class GameResultsProvider implements dagger.internal.Factory<TorsaRiaType> {

    private final SwampLandCells module;

    public GameResultsProvider(SwampLandCells module) {
        this.module = module;
    }

    public static GameResultsProvider create(SwampLandCells landCellsModule) {
        return new GameResultsProvider(landCellsModule);
    }

    /**
     * Static form for callers that already hold the module; a null game type throws a
     * NullPointerException.
     */
    public static TorsaRiaType provideGameResults(SwampLandCells cellsModule) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(cellsModule.getGameType());
    }

    @Override
    public TorsaRiaType get() {
        return provideGameResults(module);
    }

}
