/*
 * Makes CheckFormInteractor objects, each wrapping a CheckFormRepository. In this chain the
 * repository rests on a CheckFormDataSource, and the interactor is in turn one of the inputs of
 * AdditionalInformationPresenter_Factory. get reads the repository provider once per call and
 * hands the value to newInstance.
 */
package org.melvorix.slots.authentication.security.restore.password.additional.interactors;

import javax.inject.Provider;

import org.melvorix.slots.authentication.security.restore.password.additional.repository.CheckFormRepository;

public final class CheckFormInteractor_Factory implements Provider {
    private final Provider<CheckFormRepository> repositoryProvider;

    public CheckFormInteractor_Factory(final Provider<CheckFormRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static CheckFormInteractor_Factory create(final Provider<CheckFormRepository> provider) {
        return new CheckFormInteractor_Factory(provider);
    }

    public static CheckFormInteractor newInstance(final CheckFormRepository checkFormRepository) {
        return new CheckFormInteractor(checkFormRepository);
    }

    @Override
    public CheckFormInteractor get() {
        return newInstance(this.repositoryProvider.get());
    }
}
