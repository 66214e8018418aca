package app.service.factory;

import ku.Factory;
import dagger.internal.Preconditions;

import games.GameType;

/**
 * Calls getGameType on the same config instance on every get(). Nothing is cached here, so each
 * result reflects the config at call time.
 */
public final class ApiServiceFactory implements Factory<GameType> {
    private final OdysseyConfig dataSource;

    public ApiServiceFactory(OdysseyConfig dataSource) {
        this.dataSource = dataSource;
    }

    public static ApiServiceFactory create(OdysseyConfig dataSource){
        return new ApiServiceFactory(dataSource);
    }

    public static GameType provideApiService(OdysseyConfig dataSource){
      return Preconditions.checkNotNullFromProvides(dataSource.getGameType());
    }

    @Override
    public GameType get() {
        return provideApiService(dataSource);
    }
}
