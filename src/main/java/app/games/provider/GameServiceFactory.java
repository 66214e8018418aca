package app.games.provider;

import ku.Factory;
import dagger.internal.Preconditions;

import games.GameType;

public final class GameServiceFactory implements Factory<GameType> {
    private final GameOfThronesConfig dataSource;

    public GameServiceFactory(GameOfThronesConfig dataSource) {
        this.dataSource = dataSource;
    }

    public static GameServiceFactory create(GameOfThronesConfig dataSource){
        return new GameServiceFactory(dataSource);
    }

    /**
     * Static so callers without a factory instance get the same result. It calls getGameType again
     * on each call, with no caching.
     */
    public static GameType provideGameService(GameOfThronesConfig dataSource){
       return Preconditions.checkNotNullFromProvides(dataSource.getGameType());
    }


    @Override
    public GameType get() {
        return provideGameService(dataSource);
    }
}
