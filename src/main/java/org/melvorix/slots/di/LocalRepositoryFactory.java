package org.melvorix.slots.di;

import app.countries.FakeCountry;
import app.prefs2.UnsecurePreferences;
import common.model.TestRepository;

/**
 * Supplies a TestRepository from UnsecurePreferences and FakeCountry. Both are looked up from
 * their providers on each get().
 */
public final class LocalRepositoryFactory implements ku.c_2<TestRepository> {
  private final gv.a_2<UnsecurePreferences> serviceProvider;

  private final gv.a_2<FakeCountry> dataSourceProvider;

  public LocalRepositoryFactory(gv.a_2<UnsecurePreferences> serviceProvider,
      gv.a_2<FakeCountry> dataSourceProvider) {
    this.serviceProvider = serviceProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static LocalRepositoryFactory create(gv.a_2<UnsecurePreferences> serviceProvider,
      gv.a_2<FakeCountry> dataSourceProvider) {
    return new LocalRepositoryFactory(serviceProvider, dataSourceProvider);
  }

  /**
   * Static path for callers that already hold both instances; no provider lookup happens here.
   */
  public static TestRepository provideRepository(UnsecurePreferences service,
      FakeCountry dataSource) {
    return ku.f_2.f(AppBindingsModule.providers.provideTestRepository(service, dataSource));
  }

  @Override
  public TestRepository get() {
    return provideRepository(serviceProvider.get(), dataSourceProvider.get());
  }
}
