package app.games.cells;

import app.gametype.GameType;

/**
 * Reads the game type from the module on every get(), so it reflects the module's current value.
 */
public final class GameResultsProvider implements ku.c_2<GameType> {

    private final SwampLandCells module;

    public GameResultsProvider(SwampLandCells module) {
        this.module = module;
    }

    public static GameResultsProvider create(SwampLandCells landCellsModule) {
        return new GameResultsProvider(landCellsModule);
    }

    public static GameType provideGameResults(SwampLandCells cellsModule) {
        return ku.f_2.f(cellsModule.getGameType());
    }

    @Override
    public GameType get() {
        return provideGameResults(module);
    }

}
