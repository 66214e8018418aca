/*
 * Dagger Factory that builds an SmsCodeInteractor from an SmsActivationRepository drawn from its
 * provider.
 */
package app.models.di;

import app.auth.SmsActivationRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HeaderModelFactory implements Factory<SmsCodeInteractor> {
    private final Provider<SmsActivationRepository> repositoryProvider;

    public HeaderModelFactory(Provider<SmsActivationRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static HeaderModelFactory create(Provider<SmsActivationRepository> repositoryProvider) {
        return new HeaderModelFactory(repositoryProvider);
    }

    /**
     * Static entry point for callers that already hold the repository.
     */
    public static SmsCodeInteractor newInstance(SmsActivationRepository repository) {
        return new SmsCodeInteractor(repository);
    }

    @Override
    public SmsCodeInteractor get() {
        // Every get() constructs a new SmsCodeInteractor around whatever repository the provider
        // returns at that moment.
        return newInstance(repositoryProvider.get());
    }
}
