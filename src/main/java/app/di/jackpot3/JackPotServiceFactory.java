/*
 * Produces the JackPotService by passing the generator from its provider to the module's
 * provideJackPotService; each get() looks up the generator again and calls the module anew,
 * caching nothing.
 */
package app.di.jackpot3;

import org.melvorix.games_section.feature.jackpot.data.service.JackPotService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.network2.ServiceGenerator;

public final class JackPotServiceFactory implements Factory<JackPotService> {
    private final JackpotModule module;
    private final Provider<ServiceGenerator> serviceGeneratorProvider;

    public JackPotServiceFactory(JackpotModule module, Provider<ServiceGenerator> provider) {
        this.module = module;
        this.serviceGeneratorProvider = provider;
    }

    @Override
    public JackPotService get() {
        return provideService(this.module, this.serviceGeneratorProvider.get());
    }

    public static JackPotServiceFactory create(JackpotModule module, Provider<ServiceGenerator> provider) {
        return new JackPotServiceFactory(module, provider);
    }

    /**
     * Usable without a factory instance; a null result from the module raises a
     * NullPointerException instead of being returned.
     */
    public static JackPotService provideService(JackpotModule jackpotModule, ServiceGenerator serviceGenerator) {
        return Preconditions.checkNotNullFromProvides(jackpotModule.provideJackPotService(serviceGenerator));
    }
}
