package app.auth;

import app.network2.ServiceGenerator;

import rules.RulesProvider;

import javax.inject.Provider;

import bonus.BonusProvider;

import dagger.internal.Factory;

/**
 * Builds a new LogonRepository on every get() from a ServiceGenerator, a BonusProvider and a
 * RulesProvider.
 */
public final class BonusFactory implements Factory<LogonRepository> {
    private final Provider<ServiceGenerator> userProvider;

    private final Provider<BonusProvider> bonusProvider;

    private final Provider<RulesProvider> rulesProvider;

    public BonusFactory(Provider<ServiceGenerator> userProvider,
            Provider<BonusProvider> bonusProvider,
            Provider<RulesProvider> rulesProvider) {
        this.userProvider = userProvider;
        this.bonusProvider = bonusProvider;
        this.rulesProvider = rulesProvider;
    }

    @Override
    public LogonRepository get() {
        // Each provider is read once per call. Nothing is kept between calls.
        return newInstance(userProvider.get(), bonusProvider.get(), rulesProvider.get());
    }

    public static BonusFactory create(Provider<ServiceGenerator> userProvider,
            Provider<BonusProvider> bonusProvider,
            Provider<RulesProvider> rulesProvider) {
        return new BonusFactory(userProvider, bonusProvider, rulesProvider);
    }

    /**
     * The arguments pass in constructor order. Keep them aligned with create and the field order
     * when adding a dependency.
     */
    public static LogonRepository newInstance(ServiceGenerator userProvider,
            BonusProvider bonusProvider, RulesProvider rulesProvider) {
        return new LogonRepository(userProvider, bonusProvider, rulesProvider);
    }
}
