/*
 * Supplies the FeatureGamesManager held by a FeatureGamesModule, reading it from the module's
 * getGamesManager() on every get() and rejecting null.
 */
package com.drarorix.gamesui.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureGamesModule_GetGamesManagerFactory implements Provider<FeatureGamesManager> {
    private final FeatureGamesModule module;

    public FeatureGamesModule_GetGamesManagerFactory(FeatureGamesModule module) {
        this.module = module;
    }

    public static FeatureGamesModule_GetGamesManagerFactory create(FeatureGamesModule module) {
        return new FeatureGamesModule_GetGamesManagerFactory(module);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException with the given message if the module
     * returns null, so consumers never receive null from this factory.
     */
    public static FeatureGamesManager proxyGetGamesManager(FeatureGamesModule instance) {
        return Preconditions.checkNotNull(instance.getGamesManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FeatureGamesManager get() {
        return proxyGetGamesManager(module);
    }
}
