package app.auth;

import app.network2.ServiceGenerator;

import app.session.AppSession;

import com.melvorix.onexuser.domain.user.UserInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.melvorix.onexuser.domain.ICryptoPassManager;

/**
 * Builds a new RestorePasswordRepository on every get(). The ICryptoPassManager here is
 * com.melvorix.onexuser.domain.ICryptoPassManager.
 */
public final class CashbackFactory implements Factory<RestorePasswordRepository> {
    private final Provider<ServiceGenerator> userProvider;

    private final Provider<UserInteractor> accountProvider;

    private final Provider<ICryptoPassManager> bonusProvider;

    private final Provider<AppSession> settingsProvider;

    public CashbackFactory(Provider<ServiceGenerator> userProvider,
            Provider<UserInteractor> accountProvider,
            Provider<ICryptoPassManager> bonusProvider,
            Provider<AppSession> settingsProvider) {
        this.userProvider = userProvider;
        this.accountProvider = accountProvider;
        this.bonusProvider = bonusProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public RestorePasswordRepository get() {
        // The four providers are read once per call, in constructor order: ServiceGenerator,
        // UserInteractor, ICryptoPassManager, then AppSession.
        return newInstance(userProvider.get(), accountProvider.get(), bonusProvider.get(), settingsProvider.get());
    }

    public static CashbackFactory create(Provider<ServiceGenerator> userProvider,
            Provider<UserInteractor> accountProvider,
            Provider<ICryptoPassManager> bonusProvider,
            Provider<AppSession> settingsProvider) {
        return new CashbackFactory(userProvider, accountProvider, bonusProvider, settingsProvider);
    }

    /**
     * The parameter names do not describe their types. For example, bonusProvider is the
     * ICryptoPassManager and settingsProvider is the AppSession.
     */
    public static RestorePasswordRepository newInstance(ServiceGenerator userProvider,
            UserInteractor accountProvider, ICryptoPassManager bonusProvider,
            AppSession settingsProvider) {
        return new RestorePasswordRepository(userProvider, accountProvider, bonusProvider, settingsProvider);
    }
}
