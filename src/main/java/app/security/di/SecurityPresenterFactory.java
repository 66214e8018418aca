/*
 * Produces UpdateChecker objects for dependency injection from three javax.inject Providers: a
 * ServiceGenerator, a GameInfo and a Security. Static create wraps the providers. get() resolves
 * all three in that order and passes them to newInstance, which calls the UpdateChecker
 * constructor.
 */
package app.security.di;

import common.model.GameInfo;

import app.network2.ServiceGenerator;

import javax.inject.Provider;

import dagger.internal.Factory;

import org.melvorix.slots.util.Security;

public final class SecurityPresenterFactory implements Factory<UpdateChecker> {
    /**
     * gamesProvider holds the ServiceGenerator and balanceProvider the GameInfo; only
     * securityProvider's name matches its type.
     */
    private final Provider<ServiceGenerator> gamesProvider;
    private final Provider<GameInfo> balanceProvider;
    private final Provider<Security> securityProvider;

    public SecurityPresenterFactory(Provider<ServiceGenerator> gamesProvider, Provider<GameInfo> balanceProvider, Provider<Security> securityProvider) {
        this.gamesProvider = gamesProvider;
        this.balanceProvider = balanceProvider;
        this.securityProvider = securityProvider;
    }

    public static SecurityPresenterFactory create(Provider<ServiceGenerator> gamesProvider, Provider<GameInfo> balanceProvider, Provider<Security> securityProvider) {
        return new SecurityPresenterFactory(gamesProvider, balanceProvider, securityProvider);
    }

    public static UpdateChecker newInstance(ServiceGenerator gamesProvider, GameInfo balanceProvider, Security securityProvider) {
        return new UpdateChecker(gamesProvider, balanceProvider, securityProvider);
    }

    @Override
    public UpdateChecker get() {
        // Builds a new UpdateChecker on every call; no instance is kept here.
        return newInstance(this.gamesProvider.get(), this.balanceProvider.get(), this.securityProvider.get());
    }
}
