/*
 * A Factory for a GamesRepository typed to BrareRixState, produced by a PartyModule method. get()
 * resolves the ApiServiceProvider and GameInfo providers and passes them, together with the
 * module, to newInstance(). newInstance() calls module.provideGamesRepository() and rejects a null
 * result.
 */
package app.di.rules;

import app.game.repository.GamesRepository;
import app.brarerix.state.BrareRixState;
import common.model.GameInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import imageloader.ApiServiceProvider;
import javax.inject.Provider;

public final class ListProvider implements Factory<GamesRepository<BrareRixState>> {

    /**
     * Held directly rather than through a Provider, so every get() calls provideGamesRepository on
     * this same module.
     */
    private final PartyModule repository;
    private final Provider<ApiServiceProvider> accountProvider;
    private final Provider<GameInfo> configProvider;

    public ListProvider(PartyModule module, Provider<ApiServiceProvider> apiProvider, Provider<GameInfo> infoProvider){
        this.repository = module;
        this.accountProvider = apiProvider;
        this.configProvider = infoProvider;
    }

    public static ListProvider create(PartyModule module, Provider<ApiServiceProvider> apiProvider, Provider<GameInfo> infoProvider){
        return new ListProvider(module, apiProvider, infoProvider);
    }

    public static GamesRepository<BrareRixState> newInstance(PartyModule module, ApiServiceProvider apiProvider, GameInfo gameInfo){
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // callers never receive a null repository.
        return Preconditions.checkNotNullFromProvides(module.provideGamesRepository(apiProvider, gameInfo));
    }

    @Override
    public GamesRepository<BrareRixState> get(){
        return newInstance(repository, accountProvider.get(), configProvider.get());
    }

}
