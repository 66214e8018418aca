/*
 * Builds CellGameManager instances for one game-state type from a repository and a settings
 * manager, each taken from its own provider. The get method asks each provider on every call, then
 * hands both values to newInstance, which calls the constructor directly and returns a new manager
 * each time.
 */
package com.melvorix.torsaria.features.party.base.managers;

import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.torsaria.features.party.base.models.CellGameState;
import com.melvorix.torsaria.features.party.base.repositories.BaseCellGameRepository;

import javax.inject.Provider;

public final class CellGameManager_Factory<GameState extends CellGameState> implements Provider {
    private final Provider<AppSettingsManager> appSettingsManagerProvider;

    private final Provider<BaseCellGameRepository<GameState>> repositoryProvider;

    /**
     * The constructor takes the repository provider first, the reverse of the field declaration
     * order; get passes the values in the repository-then-settings order that newInstance expects.
     */
    public CellGameManager_Factory(
            Provider<BaseCellGameRepository<GameState>> repositoryProvider,
            Provider<AppSettingsManager> appSettingsManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.appSettingsManagerProvider = appSettingsManagerProvider;
    }

    @Override
    public CellGameManager<GameState> get() {
        return newInstance(repositoryProvider.get(), appSettingsManagerProvider.get());
    }

    public static <GameState extends CellGameState> CellGameManager<GameState> newInstance(
            BaseCellGameRepository<GameState> repository, AppSettingsManager appSettingsManager) {
        return new CellGameManager<>(repository, appSettingsManager);
    }
}
