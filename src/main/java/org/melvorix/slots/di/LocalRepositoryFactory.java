/*
 * Supplies a TestRepository built by AppBindingsModule.providers from UnsecurePreferences and a
 * FakeCountry. create() stores one provider per input, and get() resolves both, preferences first,
 * and routes them through provideRepository.
 */
package org.melvorix.slots.di;

import app.countries.FakeCountry;
import app.prefs2.UnsecurePreferences;
import common.model.TestRepository;

public final class LocalRepositoryFactory implements dagger.internal.Factory<TestRepository> {
  private final javax.inject.Provider<UnsecurePreferences> serviceProvider;

  private final javax.inject.Provider<FakeCountry> dataSourceProvider;

  public LocalRepositoryFactory(javax.inject.Provider<UnsecurePreferences> serviceProvider,
      javax.inject.Provider<FakeCountry> dataSourceProvider) {
    this.serviceProvider = serviceProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static LocalRepositoryFactory create(javax.inject.Provider<UnsecurePreferences> serviceProvider,
      javax.inject.Provider<FakeCountry> dataSourceProvider) {
    return new LocalRepositoryFactory(serviceProvider, dataSourceProvider);
  }

  /**
   * Public and static, so callers with resolved inputs can build the repository without a factory
   * instance.
   */
  public static TestRepository provideRepository(UnsecurePreferences service,
      FakeCountry dataSource) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideTestRepository(service, dataSource));
  }

  @Override
  public TestRepository get() {
    return provideRepository(serviceProvider.get(), dataSourceProvider.get());
  }
}
