package app.ixtebex.actions;

import dagger.internal.Factory;
import gameplay.GameStateReader;
import javax.inject.Provider;

public final class SortedGameTypesProviderFactory implements Factory<SortedGameTypesProvider> {
    private final Provider<GameStateReader> ixteBexRepositoryProvider;

    public SortedGameTypesProviderFactory(Provider<GameStateReader> ixteBexRepositoryProvider) {
        this.ixteBexRepositoryProvider = ixteBexRepositoryProvider;
    }

    public static SortedGameTypesProviderFactory create(Provider<GameStateReader> ixteBexRepositoryProvider) {
        return new SortedGameTypesProviderFactory(ixteBexRepositoryProvider);
    }

    public static SortedGameTypesProvider newInstance(GameStateReader ixteBexRepository) {
        return new SortedGameTypesProvider(ixteBexRepository);
    }

    @Override
    public SortedGameTypesProvider get() {
        return newInstance(ixteBexRepositoryProvider.get());
    }
}
