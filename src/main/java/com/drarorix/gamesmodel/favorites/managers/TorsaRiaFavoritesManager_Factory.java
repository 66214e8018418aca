/*
 * Supplies TorsaRiaFavoritesManager instances. get() resolves the stored TorsaRiaRepository and
 * TorsaRiaManager providers and hands the results to newInstance, which calls the constructor.
 */
package com.drarorix.gamesmodel.favorites.managers;

import com.drarorix.gamesmodel.games.managers.TorsaRiaManager;
import com.drarorix.gamesmodel.games.repositories.TorsaRiaRepository;

import javax.inject.Provider;

/**
 * Builds TorsaRiaFavoritesManager from a repository provider and a TorsaRiaManager provider.
 * Nothing is resolved at construction.
 */
public final class TorsaRiaFavoritesManager_Factory implements Provider<TorsaRiaFavoritesManager> {
    private final Provider<TorsaRiaRepository> repositoryProvider;
    private final Provider<TorsaRiaManager> managerProvider;

    public TorsaRiaFavoritesManager_Factory(Provider<TorsaRiaRepository> repositoryProvider, Provider<TorsaRiaManager> managerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.managerProvider = managerProvider;
    }

    public static TorsaRiaFavoritesManager_Factory create(Provider<TorsaRiaRepository> repositoryProvider, Provider<TorsaRiaManager> managerProvider) {
        return new TorsaRiaFavoritesManager_Factory(repositoryProvider, managerProvider);
    }

    /**
     * Despite their names, the parameters take already-resolved objects, which are passed straight
     * through to the constructor.
     */
    public static TorsaRiaFavoritesManager newInstance(TorsaRiaRepository repositoryProvider, TorsaRiaManager managerProvider) {
        return new TorsaRiaFavoritesManager(repositoryProvider, managerProvider);
    }

    /**
     * The repository is fetched before the manager, so a provider that throws stops construction
     * before the second provider is called.
     */
    @Override
    public TorsaRiaFavoritesManager get() {
        return newInstance(repositoryProvider.get(), managerProvider.get());
    }
}
