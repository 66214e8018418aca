/*
 * Supplies TorsaRiaManager instances, each built from one TorsaRiaRepository drawn from the stored
 * provider when get() runs; create() and the constructor only keep the provider.
 */
package com.drarorix.gamesmodel.games.managers;

import com.drarorix.gamesmodel.games.repositories.TorsaRiaRepository;

import javax.inject.Provider;

public final class TorsaRiaManager_Factory implements Provider<TorsaRiaManager> {
    private final Provider<TorsaRiaRepository> repositoryProvider;

    public TorsaRiaManager_Factory(Provider<TorsaRiaRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static TorsaRiaManager_Factory create(Provider<TorsaRiaRepository> repositoryProvider) {
        return new TorsaRiaManager_Factory(repositoryProvider);
    }

    /**
     * Takes a repository already in hand, so a manager can be built without any provider.
     */
    public static TorsaRiaManager newInstance(TorsaRiaRepository torsaRiaRepository) {
        return new TorsaRiaManager(torsaRiaRepository);
    }

    @Override
    public TorsaRiaManager get() {
        // Each get() builds a new TorsaRiaManager. The repository is shared only if its provider
        // caches it.
        return newInstance(repositoryProvider.get());
    }
}
