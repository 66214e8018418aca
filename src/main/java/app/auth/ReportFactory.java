/*
 * Wires SmsActivationRepository for Dagger. Five providers are captured once at construction, and
 * each get() reads all five in field order. The values go to newInstance, which passes them to the
 * repository constructor in the same positions. create() and the public constructor are two equal
 * ways to obtain the factory.
 */
package app.auth;

import app.network2.ServiceGenerator;

import com.melvorix.onexuser.domain.managers.UserManager;

import com.melvorix.onexuser.domain.user.UserInteractor;

import javax.inject.Provider;

import com.melvorix.onexuser.data.models.temporary.TemporaryTokenDataSource;

import dagger.internal.Factory;

/**
 * Builds a new SmsActivationRepository on every get(). Its last argument is the temporary token
 * store (TemporaryTokenDataSource), which SmsActivationRepository reads and writes.
 */
public final class ReportFactory implements Factory<SmsActivationRepository> {
    private final Provider<ServiceGenerator> userProvider;

    private final Provider<CaptchaLoader> profileProvider;

    private final Provider<UserManager> accountProvider;

    /**
     * This is not a second ServiceGenerator: userProvider2 yields the UserInteractor, while
     * userProvider yields the ServiceGenerator. Likewise, profileProvider yields the CaptchaLoader
     * and accountProvider the UserManager.
     */
    private final Provider<UserInteractor> userProvider2;

    private final Provider<TemporaryTokenDataSource> cacheProvider;

    public ReportFactory(Provider<ServiceGenerator> userProvider,
            Provider<CaptchaLoader> profileProvider,
            Provider<UserManager> accountProvider,
            Provider<UserInteractor> userProvider2,
            Provider<TemporaryTokenDataSource> cacheProvider) {
        this.userProvider = userProvider;
        this.profileProvider = profileProvider;
        this.accountProvider = accountProvider;
        this.userProvider2 = userProvider2;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public SmsActivationRepository get() {
        // Whether repositories built by successive calls share any of the five dependencies
        // depends only on what each provider returns, not on this factory.
        return newInstance(userProvider.get(), profileProvider.get(), accountProvider.get(), userProvider2.get(), cacheProvider.get());
    }

    public static ReportFactory create(Provider<ServiceGenerator> userProvider,
            Provider<CaptchaLoader> profileProvider,
            Provider<UserManager> accountProvider,
            Provider<UserInteractor> userProvider2,
            Provider<TemporaryTokenDataSource> cacheProvider) {
        return new ReportFactory(userProvider, profileProvider, accountProvider, userProvider2, cacheProvider);
    }

    public static SmsActivationRepository newInstance(ServiceGenerator userProvider,
            CaptchaLoader profileProvider, UserManager accountProvider,
            UserInteractor userProvider2, TemporaryTokenDataSource cacheProvider) {
        return new SmsActivationRepository(userProvider, profileProvider, accountProvider, userProvider2, cacheProvider);
    }
}
