package gamesdb;

import app.database.provider.DatabaseProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.melvorix.onexdatabase.OnexDatabase;

/**
 * Supplies the DatabaseProvider over the app's OnexDatabase that DaggerFeatureComponent hands to
 * the currency repository. get() builds a new one on every call.
 */
public final class GamesLocalStoreFactory implements Factory<DatabaseProvider> {
  private final Provider<OnexDatabase> databaseProvider;

  public GamesLocalStoreFactory(Provider<OnexDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static GamesLocalStoreFactory create(Provider<OnexDatabase> databaseProvider) {
    return new GamesLocalStoreFactory(databaseProvider);
  }

  public static DatabaseProvider newInstance(OnexDatabase database) {
    return new DatabaseProvider(database);
  }

  @Override
  public DatabaseProvider get() {
    return newInstance(databaseProvider.get());
  }
}
