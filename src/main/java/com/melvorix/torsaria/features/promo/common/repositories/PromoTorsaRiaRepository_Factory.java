/*
 * Creates PromoTorsaRiaRepository objects from a service generator and a settings manager. The
 * create method wraps two providers in a factory. The get method reads both providers on each call
 * and passes their values to newInstance, which builds a new repository. newInstance can also be
 * called directly when both dependencies are already at hand.
 */
package com.melvorix.torsaria.features.promo.common.repositories;

import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator;

import javax.inject.Provider;

public final class PromoTorsaRiaRepository_Factory implements Provider {
    private final Provider<GamesServiceGenerator> serviceGeneratorProvider;

    private final Provider<AppSettingsManager> settingsManagerProvider;

    public PromoTorsaRiaRepository_Factory(
            Provider<GamesServiceGenerator> serviceGeneratorProvider,
            Provider<AppSettingsManager> settingsManagerProvider) {
        this.serviceGeneratorProvider = serviceGeneratorProvider;
        this.settingsManagerProvider = settingsManagerProvider;
    }

    /**
     * Each call builds a separate repository, and the factory itself caches nothing between calls.
     */
    @Override
    public PromoTorsaRiaRepository get() {
        return newInstance(serviceGeneratorProvider.get(), settingsManagerProvider.get());
    }

    /**
     * Only stores the providers; no dependency is read until get runs.
     */
    public static PromoTorsaRiaRepository_Factory create(
            Provider<GamesServiceGenerator> serviceGeneratorProvider,
            Provider<AppSettingsManager> settingsManagerProvider) {
        return new PromoTorsaRiaRepository_Factory(serviceGeneratorProvider, settingsManagerProvider);
    }

    public static PromoTorsaRiaRepository newInstance(GamesServiceGenerator serviceGenerator,
                                                       AppSettingsManager settingsManager) {
        return new PromoTorsaRiaRepository(serviceGenerator, settingsManager);
    }
}
