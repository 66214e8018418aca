package dy;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.melvorix.core.data.GameTypeDataSource;

public final class GameTypeRepositoryFactory implements Factory<GameTypeRepository> {
    private final Provider<GameTypeDataSource> gameTypeDataSourceProvider;

    public GameTypeRepositoryFactory(Provider<GameTypeDataSource> gameTypeDataSourceProvider) {
        this.gameTypeDataSourceProvider = gameTypeDataSourceProvider;
    }

    public static GameTypeRepositoryFactory create(Provider<GameTypeDataSource> gameTypeDataSourceProvider) {
        return new GameTypeRepositoryFactory(gameTypeDataSourceProvider);
    }

    public static GameTypeRepository newInstance(GameTypeDataSource gameTypeDataSource) {
        return new GameTypeRepository(gameTypeDataSource);
    }

    @Override
    public GameTypeRepository get() {
        return newInstance(gameTypeDataSourceProvider.get());
    }
}
