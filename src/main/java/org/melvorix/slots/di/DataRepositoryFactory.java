/*
 * Supplies a DataRepository built from a DataSource by AppModule.Companion.provideDataRepository.
 * get() resolves the DataSource Provider on each call and passes it to the static
 * provideDataRepository, which throws NullPointerException on a null result.
 */
package org.melvorix.slots.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import data.DataRepository;
import source.DataSource;

public final class DataRepositoryFactory implements Factory<DataRepository> {
    private final Provider<DataSource> dataSourceProvider;

    public DataRepositoryFactory(Provider<DataSource> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public DataRepository get() {
        return provideDataRepository(dataSourceProvider.get());
    }

    public static DataRepository provideDataRepository(DataSource dataSource) {
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideDataRepository(dataSource));
    }
}
