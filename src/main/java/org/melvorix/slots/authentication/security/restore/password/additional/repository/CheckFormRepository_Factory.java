/*
 * Makes CheckFormRepository objects, each built around a CheckFormDataSource. The repository is
 * the middle link, between the data source built from a ServiceGenerator and the
 * CheckFormInteractor that wraps it. create stores the provider, and get reads it on every call,
 * so each result is a new repository.
 */
package org.melvorix.slots.authentication.security.restore.password.additional.repository;

import javax.inject.Provider;

import org.melvorix.slots.authentication.security.restore.password.additional.datasource.CheckFormDataSource;

public final class CheckFormRepository_Factory implements Provider {
    private final Provider<CheckFormDataSource> dataSourceProvider;

    public CheckFormRepository_Factory(final Provider<CheckFormDataSource> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    public static CheckFormRepository_Factory create(final Provider<CheckFormDataSource> provider) {
        return new CheckFormRepository_Factory(provider);
    }

    public static CheckFormRepository newInstance(final CheckFormDataSource checkFormDataSource) {
        return new CheckFormRepository(checkFormDataSource);
    }

    @Override
    public CheckFormRepository get() {
        return newInstance(this.dataSourceProvider.get());
    }
}
