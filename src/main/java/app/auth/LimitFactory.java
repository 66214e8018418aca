/*
 * Produces a new SmsCodeRepository on each get() from the one ServiceGenerator provider, which is
 * read again on every call. newInstance builds the same object directly from an already resolved
 * ServiceGenerator.
 */
package app.auth;

import app.network2.ServiceGenerator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LimitFactory implements Factory<SmsCodeRepository> {
    private final Provider<ServiceGenerator> userProvider;

    public LimitFactory(Provider<ServiceGenerator> userProvider) {
        this.userProvider = userProvider;
    }

    @Override
    public SmsCodeRepository get() {
        return newInstance(userProvider.get());
    }

    public static LimitFactory create(Provider<ServiceGenerator> userProvider) {
        return new LimitFactory(userProvider);
    }

    public static SmsCodeRepository newInstance(ServiceGenerator userProvider) {
        return new SmsCodeRepository(userProvider);
    }
}
