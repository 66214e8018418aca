package app.games.di2;

import app.network2.ServiceGenerator;
import app.quest.mapping.GameInfoMapper;
import common.model.GameInfo;

/**
 * Builds a new DaldeViaRepository on each get(). All three providers are read on every call,
 * in the order game info, mapper, service generator.
 */
public final class GameDependenciesProvider implements ku.c_2<DaldeViaRepository> {

    private final gv.a_2<GameInfo> repositoryProvider;
    private final gv.a_2<GameInfoMapper> balanceProvider;
    private final gv.a_2<ServiceGenerator> apiProvider;

    public GameDependenciesProvider(
            gv.a_2<GameInfo> repositoryProvider,
            gv.a_2<GameInfoMapper> balanceProvider,
            gv.a_2<ServiceGenerator> apiProvider) {
        this.repositoryProvider = repositoryProvider;
        this.balanceProvider = balanceProvider;
        this.apiProvider = apiProvider;
    }

    public static GameDependenciesProvider create(
            gv.a_2<GameInfo> repositoryProvider,
            gv.a_2<GameInfoMapper> balanceProvider,
            gv.a_2<ServiceGenerator> apiProvider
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
