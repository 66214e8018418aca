/*
 * Supplies the Prefs object from a FeatureGamesModule by calling its getPrefs() on every get(),
 * without caching.
 */
package com.drarorix.gamesui.di;

import com.melvorix.utils.Prefs;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureGamesModule_GetPrefsFactory implements Provider<Prefs> {
    private final FeatureGamesModule module;

    public FeatureGamesModule_GetPrefsFactory(FeatureGamesModule module) {
        this.module = module;
    }

    public static FeatureGamesModule_GetPrefsFactory create(FeatureGamesModule module) {
        return new FeatureGamesModule_GetPrefsFactory(module);
    }

    /**
     * If getPrefs() returns null, the call stops here with a NullPointerException carrying the
     * message, rather than handing null to the code that asked for Prefs.
     */
    public static Prefs proxyGetPrefs(FeatureGamesModule instance) {
        return Preconditions.checkNotNull(instance.getPrefs(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Prefs get() {
        return proxyGetPrefs(module);
    }
}
