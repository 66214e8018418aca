/*
 * Builds a LocalStocksRepository around SecurePreferences. get resolves the preferences provider
 * on each call and passes the value to provide, which constructs a new repository every time, so
 * two gets through this factory yield two distinct repositories.
 */
package app.di.service2;

import app.prefs2.SecurePreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<LocalStocksRepository> {
  private final Provider<SecurePreferences> securePreferencesProvider;

  public ServiceFactory(Provider<SecurePreferences> securePreferencesProvider) {
    this.securePreferencesProvider = securePreferencesProvider;
  }

  public static ServiceFactory create(Provider<SecurePreferences> securePreferencesProvider) {
    return new ServiceFactory(securePreferencesProvider);
  }

  public static LocalStocksRepository provide(SecurePreferences securePreferences) {
    return new LocalStocksRepository(securePreferences);
  }

  @Override
  public LocalStocksRepository get() {
    return provide(securePreferencesProvider.get());
  }
}
