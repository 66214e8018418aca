package app.auth;

import app.network2.ServiceGenerator;

import com.melvorix.onexuser.domain.managers.UserManager;

import provider.DaggerProvider;

import factory.Factory;

/**
 * Builds a new ValidateActionRepository on every get() from a ServiceGenerator and a UserManager.
 */
public final class WalletFactory implements Factory<ValidateActionRepository> {
    private final DaggerProvider<ServiceGenerator> userProvider;

    private final DaggerProvider<UserManager> accountProvider;

    public WalletFactory(DaggerProvider<ServiceGenerator> userProvider,
            DaggerProvider<UserManager> accountProvider) {
        this.userProvider = userProvider;
        this.accountProvider = accountProvider;
    }

    @Override
    public ValidateActionRepository get() {
        // Both providers are read again on every call, so the repository gets whatever each
        // provider yields at that moment.
        return newInstance(userProvider.get(), accountProvider.get());
    }

    public static WalletFactory create(DaggerProvider<ServiceGenerator> userProvider,
            DaggerProvider<UserManager> accountProvider) {
        return new WalletFactory(userProvider, accountProvider);
    }

    public static ValidateActionRepository newInstance(ServiceGenerator userProvider,
            UserManager accountProvider) {
        return new ValidateActionRepository(userProvider, accountProvider);
    }
}
