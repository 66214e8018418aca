/*
 * Supplies LogonRepository to a Dagger graph. The three providers fixed at construction are each
 * read once per get(): ServiceGenerator first, then ITMXRepository, then ApplicantTokenMapper.
 * Their results go by position to the LogonRepository constructor.
 */
package app.auth;

import app.network2.ServiceGenerator;

import mappers.ApplicantTokenMapper;

import javax.inject.Provider;

import com.melvorix.onexuser.utils.ITMXRepository;

import dagger.internal.Factory;

/**
 * Builds a new LogonRepository on every get() from a ServiceGenerator, an ITMXRepository and an
 * ApplicantTokenMapper.
 */
public final class BonusFactory implements Factory<LogonRepository> {
    private final Provider<ServiceGenerator> userProvider;

    /**
     * The names do not follow the types: bonusProvider yields the ITMXRepository and rulesProvider
     * the ApplicantTokenMapper.
     */
    private final Provider<ITMXRepository> bonusProvider;

    private final Provider<ApplicantTokenMapper> rulesProvider;

    public BonusFactory(Provider<ServiceGenerator> userProvider,
            Provider<ITMXRepository> bonusProvider,
            Provider<ApplicantTokenMapper> rulesProvider) {
        this.userProvider = userProvider;
        this.bonusProvider = bonusProvider;
        this.rulesProvider = rulesProvider;
    }

    @Override
    public LogonRepository get() {
        // Arguments are evaluated left to right, so a provider that throws stops the later ones
        // from being read and no repository is built.
        return newInstance(userProvider.get(), bonusProvider.get(), rulesProvider.get());
    }

    public static BonusFactory create(Provider<ServiceGenerator> userProvider,
            Provider<ITMXRepository> bonusProvider,
            Provider<ApplicantTokenMapper> rulesProvider) {
        return new BonusFactory(userProvider, bonusProvider, rulesProvider);
    }

    /**
     * Callers that already hold the three dependencies can skip the providers here; get() routes
     * through this method, so both paths build the same way.
     */
    public static LogonRepository newInstance(ServiceGenerator userProvider,
            ITMXRepository bonusProvider, ApplicantTokenMapper rulesProvider) {
        return new LogonRepository(userProvider, bonusProvider, rulesProvider);
    }
}
