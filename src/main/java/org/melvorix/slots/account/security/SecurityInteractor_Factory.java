/*
 * Builds SecurityInteractor objects from providers for the user manager, the security repository
 * and the profile-change repository. Each get() reads the three providers in that order and passes
 * the values straight to newInstance(), so a new interactor comes back on every call.
 */
package org.melvorix.slots.account.security;

import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.repositories.ChangeProfileRepository;

import javax.inject.Provider;

public final class SecurityInteractor_Factory implements Provider {
    private final Provider<ChangeProfileRepository> changeProfileRepositoryProvider;
    /**
     * With no import naming another type, SecurityRepository here is this package's class, the one
     * SecurityRepository_Factory builds. The ElmeVik interactor takes the onexuser type instead.
     */
    private final Provider<SecurityRepository> securityRepositoryProvider;
    private final Provider<UserManager> userManagerProvider;

    public SecurityInteractor_Factory(Provider<UserManager> provider, Provider<SecurityRepository> provider2, Provider<ChangeProfileRepository> provider3) {
        this.userManagerProvider = provider;
        this.securityRepositoryProvider = provider2;
        this.changeProfileRepositoryProvider = provider3;
    }

    @Override // javax.inject.Provider
    public SecurityInteractor get() {
        return newInstance(this.userManagerProvider.get(), this.securityRepositoryProvider.get(), this.changeProfileRepositoryProvider.get());
    }

    public static SecurityInteractor_Factory create(Provider<UserManager> provider, Provider<SecurityRepository> provider2, Provider<ChangeProfileRepository> provider3) {
        return new SecurityInteractor_Factory(provider, provider2, provider3);
    }

    /**
     * The argument order, user manager, security repository, then profile-change repository, must
     * match SecurityInteractor's constructor.
     */
    public static SecurityInteractor newInstance(UserManager userManager, SecurityRepository securityRepository, ChangeProfileRepository changeProfileRepository) {
        return new SecurityInteractor(userManager, securityRepository, changeProfileRepository);
    }
}
