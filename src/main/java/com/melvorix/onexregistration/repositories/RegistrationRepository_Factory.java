/*
 * Builds RegistrationRepository instances for dependency injection from four javax.inject
 * providers held in fields. get() resolves each provider at call time and passes the results to
 * newInstance, which calls the constructor directly, so every get() call yields a new repository.
 * create() only wraps the four providers in a factory, and newInstance can be called on its own
 * when the dependencies are already in hand.
 */
package com.melvorix.onexregistration.repositories;

import com.melvorix.onexregistration.datasource.RegistrationDataSource;
import com.melvorix.onexregistration.datastore.AdvertisingDataStore;
import com.melvorix.onexregistration.datastore.RegistrationFieldsDataStore;
import com.melvorix.onexuser.utils.ITMXRepository;

import javax.inject.Provider;

public final class RegistrationRepository_Factory implements Provider<RegistrationRepository> {
  private final Provider<RegistrationDataSource> dataSourceProvider;

  private final Provider<RegistrationFieldsDataStore> fieldsStoreProvider;

  private final Provider<AdvertisingDataStore> advertisingStoreProvider;

  private final Provider<ITMXRepository> repositoryProvider;

  public RegistrationRepository_Factory(
      Provider<RegistrationDataSource> dataSourceProvider,
      Provider<RegistrationFieldsDataStore> fieldsStoreProvider,
      Provider<AdvertisingDataStore> advertisingStoreProvider,
      Provider<ITMXRepository> repositoryProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.fieldsStoreProvider = fieldsStoreProvider;
    this.advertisingStoreProvider = advertisingStoreProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegistrationRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order:
    // data source, fields store, advertising store, then ITMXRepository. An exception from any one
    // of them stops construction before the later providers run.
    return newInstance(dataSourceProvider.get(), fieldsStoreProvider.get(), advertisingStoreProvider.get(), repositoryProvider.get());
  }

  public static RegistrationRepository_Factory create(
      Provider<RegistrationDataSource> dataSourceProvider,
      Provider<RegistrationFieldsDataStore> fieldsStoreProvider,
      Provider<AdvertisingDataStore> advertisingStoreProvider,
      Provider<ITMXRepository> repositoryProvider) {
    return new RegistrationRepository_Factory(dataSourceProvider, fieldsStoreProvider, advertisingStoreProvider, repositoryProvider);
  }

  public static RegistrationRepository newInstance(RegistrationDataSource dataSource,
      RegistrationFieldsDataStore fieldsStore, AdvertisingDataStore advertisingStore,
      ITMXRepository repository) {
    return new RegistrationRepository(dataSource, fieldsStore, advertisingStore, repository);
  }
}
