/*
 * Turns a JackpotRepositoryImpl provider into a JackpotRepository factory via the module's
 * provideJackpotGateway; create() and the constructor only store their arguments, and the work
 * happens in get().
 */
package app.di.jackpot3;

import games.jackpot.JackpotRepositoryImpl;

import com.drarorix.gamesmodel.jackpot.repositories.JackpotRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes JackpotRepositoryImpl as a JackpotRepository through the module; each get() resolves the
 * repository provider and calls the module anew.
 */
public final class JackpotRepositoryFactory implements Factory<JackpotRepository> {
    private final JackpotModule module;
    private final Provider<JackpotRepositoryImpl> repository;

    public JackpotRepositoryFactory(JackpotModule module, Provider<JackpotRepositoryImpl> provider) {
        this.module = module;
        this.repository = provider;
    }

    @Override
    public JackpotRepository get() {
        // The repository provider is queried before the module is called, so a failure there
        // surfaces before provideJackpotGateway runs.
        return provideGateway(this.module, this.repository.get());
    }

    public static JackpotRepositoryFactory create(JackpotModule module, Provider<JackpotRepositoryImpl> provider) {
        return new JackpotRepositoryFactory(module, provider);
    }

    /**
     * Static so callers already holding an implementation can skip the provider; a null from the
     * module makes checkNotNullFromProvides throw a NullPointerException.
     */
    public static JackpotRepository provideGateway(JackpotModule jackpotModule, JackpotRepositoryImpl jackpotRepositoryImpl) {
        return Preconditions.checkNotNullFromProvides(jackpotModule.provideJackpotGateway(jackpotRepositoryImpl));
    }
}
