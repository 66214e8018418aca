/*
 * Supplies the ServiceGenerator from a FeatureGamesModule by calling its getServiceGenerator()
 * each time get() runs; the module reference is fixed at construction.
 */
package com.drarorix.gamesui.di;

import com.melvorix.onexcore.data.network.ServiceGenerator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureGamesModule_GetServiceGeneratorFactory implements Provider<ServiceGenerator> {
    private final FeatureGamesModule module;

    public FeatureGamesModule_GetServiceGeneratorFactory(FeatureGamesModule module) {
        this.module = module;
    }

    public static FeatureGamesModule_GetServiceGeneratorFactory create(FeatureGamesModule module) {
        return new FeatureGamesModule_GetServiceGeneratorFactory(module);
    }

    /**
     * Static, so callers holding a module can get a checked value without a factory instance; a
     * null result throws NullPointerException.
     */
    public static ServiceGenerator proxyGetServiceGenerator(FeatureGamesModule instance) {
        return Preconditions.checkNotNull(instance.getServiceGenerator(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ServiceGenerator get() {
        return proxyGetServiceGenerator(module);
    }
}
