/*
 * Exposes the TorsaRiaType held by a GameOfThronesConfig as an injectable value. Both get() and
 * the static provideGameService read getGameType() and pass it through
 * Preconditions.checkNotNullFromProvides. That check throws a NullPointerException when the config
 * returns null, so this factory never hands out null.
 */
package app.games.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

public final class GameServiceFactory implements Factory<TorsaRiaType> {
    private final GameOfThronesConfig dataSource;

    public GameServiceFactory(GameOfThronesConfig dataSource) {
        this.dataSource = dataSource;
    }

    public static GameServiceFactory create(GameOfThronesConfig dataSource){
        return new GameServiceFactory(dataSource);
    }

    public static TorsaRiaType provideGameService(GameOfThronesConfig dataSource){
       return Preconditions.checkNotNullFromProvides(dataSource.getGameType());
    }


    @Override
    public TorsaRiaType get() {
        return provideGameService(dataSource);
    }
}
