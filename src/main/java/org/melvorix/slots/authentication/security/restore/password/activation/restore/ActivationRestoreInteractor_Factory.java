/*
 * Supplies ActivationRestoreInteractor objects, each built around an SmsRepository. create wraps a
 * provider in a factory, and newInstance builds directly from a repository. get links the two by
 * reading the provider first.
 */
package org.melvorix.slots.authentication.security.restore.password.activation.restore;

import com.melvorix.onexuser.domain.repositories.SmsRepository;

import javax.inject.Provider;

public final class ActivationRestoreInteractor_Factory implements Provider {
    private final Provider<SmsRepository> smsRepositoryProvider;

    public ActivationRestoreInteractor_Factory(final Provider<SmsRepository> smsRepositoryProvider) {
        this.smsRepositoryProvider = smsRepositoryProvider;
    }

    public static ActivationRestoreInteractor_Factory create(final Provider<SmsRepository> provider) {
        return new ActivationRestoreInteractor_Factory(provider);
    }

    public static ActivationRestoreInteractor newInstance(final SmsRepository smsRepository) {
        return new ActivationRestoreInteractor(smsRepository);
    }

    @Override
    public ActivationRestoreInteractor get() {
        // The provider is read on every call, so each get returns a new interactor.
        return newInstance(this.smsRepositoryProvider.get());
    }
}
