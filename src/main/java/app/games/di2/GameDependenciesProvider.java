package app.games.di2;

import app.network2.ServiceGenerator;
import app.quest.mapping.GameInfoMapper;
import common.model.GameInfo;

/**
 * Builds a new DaldeViaRepository on each get(). All three providers are read on every call,
 * in the order game info, mapper, service generator.
 */
public final class GameDependenciesProvider implements dagger.internal.Factory<DaldeViaRepository> {

    private final javax.inject.Provider<GameInfo> repositoryProvider;
    private final javax.inject.Provider<GameInfoMapper> balanceProvider;
    private final javax.inject.Provider<ServiceGenerator> apiProvider;

    public GameDependenciesProvider(
            javax.inject.Provider<GameInfo> repositoryProvider,
            javax.inject.Provider<GameInfoMapper> balanceProvider,
            javax.inject.Provider<ServiceGenerator> apiProvider) {
        this.repositoryProvider = repositoryProvider;
        this.balanceProvider = balanceProvider;
        this.apiProvider = apiProvider;
    }

    public static GameDependenciesProvider create(
            javax.inject.Provider<GameInfo> repositoryProvider,
            javax.inject.Provider<GameInfoMapper> balanceProvider,
            javax.inject.Provider<ServiceGenerator> apiProvider
    ) {
        return new GameDependenciesProvider(repositoryProvider, balanceProvider, apiProvider);
    }

    /**
     * Used when the three values are already resolved. The argument order must match
     * DaldeViaRepository's constructor.
     */
    public static DaldeViaRepository provide(
            GameInfo repository,
            GameInfoMapper balance,
            ServiceGenerator api) {
        return new DaldeViaRepository(repository, balance, api);
    }

    @Override
    public DaldeViaRepository get() {
        return provide(
                repositoryProvider.get(),
                balanceProvider.get(),
                apiProvider.get()
        );
    }

}
