/*
 * Creates ValidateActionRepository instances for injection. get() reads the ServiceGenerator
 * provider and then the UserManager provider, and newInstance passes both to the repository
 * constructor, giving a new object per call.
 */
package app.auth;

import app.network2.ServiceGenerator;

import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WalletFactory implements Factory<ValidateActionRepository> {
    private final Provider<ServiceGenerator> userProvider;

    private final Provider<UserManager> accountProvider;

    public WalletFactory(Provider<ServiceGenerator> userProvider,
            Provider<UserManager> accountProvider) {
        this.userProvider = userProvider;
        this.accountProvider = accountProvider;
    }

    @Override
    public ValidateActionRepository get() {
        return newInstance(userProvider.get(), accountProvider.get());
    }

    public static WalletFactory create(Provider<ServiceGenerator> userProvider,
            Provider<UserManager> accountProvider) {
        return new WalletFactory(userProvider, accountProvider);
    }

    /**
     * Usable without Dagger: callers that already hold a ServiceGenerator and a UserManager get
     * the same construction that get() performs, without the provider reads.
     */
    public static ValidateActionRepository newInstance(ServiceGenerator userProvider,
            UserManager accountProvider) {
        return new ValidateActionRepository(userProvider, accountProvider);
    }
}
