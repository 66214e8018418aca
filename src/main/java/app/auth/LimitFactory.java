package app.auth;

import app.network2.ServiceGenerator;

import provider.DaggerProvider;

import factory.Factory;

/**
 * Builds a new SmsCodeRepository on every get(). Its only dependency is the ServiceGenerator.
 */
public final class LimitFactory implements Factory<SmsCodeRepository> {
    private final DaggerProvider<ServiceGenerator> userProvider;

    public LimitFactory(DaggerProvider<ServiceGenerator> userProvider) {
        this.userProvider = userProvider;
    }

    @Override
    public SmsCodeRepository get() {
        // The provider is read on every call, so no SmsCodeRepository is reused.
        return newInstance(userProvider.get());
    }

    public static LimitFactory create(DaggerProvider<ServiceGenerator> userProvider) {
        return new LimitFactory(userProvider);
    }

    public static SmsCodeRepository newInstance(ServiceGenerator userProvider) {
        return new SmsCodeRepository(userProvider);
    }
}
