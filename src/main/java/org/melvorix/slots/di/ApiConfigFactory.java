/*
 * Supplies a DomainRecoverRepository for Dagger, built from SecurePreferences by
 * AppBindingsModule.providers. create() wraps a provider in a new factory, and each get() resolves
 * the provider again and routes the value through provideApiConfig.
 */
package org.melvorix.slots.di;

import recovery.DomainRecoverRepository;
import app.prefs2.SecurePreferences;

public final class ApiConfigFactory implements dagger.internal.Factory<DomainRecoverRepository> {
  private final javax.inject.Provider<SecurePreferences> securePreferencesProvider;

  public ApiConfigFactory(javax.inject.Provider<SecurePreferences> securePreferencesProvider) {
    this.securePreferencesProvider = securePreferencesProvider;
  }

  @Override
  public DomainRecoverRepository get() {
    return provideApiConfig(securePreferencesProvider.get());
  }

  public static ApiConfigFactory create(javax.inject.Provider<SecurePreferences> securePreferencesProvider) {
    return new ApiConfigFactory(securePreferencesProvider);
  }

  public static DomainRecoverRepository provideApiConfig(SecurePreferences securePreferences) {
    // A null result from the module fails here with NullPointerException rather than reaching the
    // injection site.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideDomainRecoverRepository(securePreferences));
  }
}
