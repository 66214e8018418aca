package gameslocal;

import app.currency.repository.CurrencyRepository;
import app.database.provider.DatabaseProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the CurrencyRepository over the local database that DaggerFeatureComponent hands to the
 * country interactor. get() builds a new repository on every call.
 */
public final class GamesLocalRepositoryFactory implements Factory<CurrencyRepository> {
  private final Provider<DatabaseProvider> dataSourceProvider;

  public GamesLocalRepositoryFactory(Provider<DatabaseProvider> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static GamesLocalRepositoryFactory create(Provider<DatabaseProvider> dataSourceProvider) {
    return new GamesLocalRepositoryFactory(dataSourceProvider);
  }

  public static CurrencyRepository newInstance(DatabaseProvider dataSource) {
    return new CurrencyRepository(dataSource);
  }

  @Override
  public CurrencyRepository get() {
    return newInstance(dataSourceProvider.get());
  }
}
