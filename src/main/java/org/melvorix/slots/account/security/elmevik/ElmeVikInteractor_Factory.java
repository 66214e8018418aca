/*
 * Builds ElmeVikInteractor objects from a security-repository provider and a user-manager
 * provider. Each get() reads both providers, repository first, and passes the values to
 * newInstance().
 */
package org.melvorix.slots.account.security.elmevik;

import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.repositories.SecurityRepository;

import javax.inject.Provider;

public final class ElmeVikInteractor_Factory implements Provider {
    /**
     * Comes from com.melvorix.onexuser, not org.melvorix.slots.account.security, and the import decides
     * which type is injected.
     */
    private final Provider<SecurityRepository> securityRepositoryProvider;
    private final Provider<UserManager> userManagerProvider;

    /**
     * The repository provider comes first and the user manager second, the reverse of
     * SecurityInteractor_Factory, where the user manager leads. Callers of create() must keep this
     * order.
     */
    public ElmeVikInteractor_Factory(Provider<SecurityRepository> provider, Provider<UserManager> provider2) {
        this.securityRepositoryProvider = provider;
        this.userManagerProvider = provider2;
    }

    @Override // javax.inject.Provider
    public ElmeVikInteractor get() {
        return newInstance(this.securityRepositoryProvider.get(), this.userManagerProvider.get());
    }

    public static ElmeVikInteractor_Factory create(Provider<SecurityRepository> provider, Provider<UserManager> provider2) {
        return new ElmeVikInteractor_Factory(provider, provider2);
    }

    /**
     * The repository is the onexuser type, so a SecurityRepository_Factory from the parent package
     * cannot supply it.
     */
    public static ElmeVikInteractor newInstance(SecurityRepository securityRepository, UserManager userManager) {
        return new ElmeVikInteractor(securityRepository, userManager);
    }
}
