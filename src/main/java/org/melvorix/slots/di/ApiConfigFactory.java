package org.melvorix.slots.di;

import domain.DomainRecoverRepository;
import app.prefs2.SecurePreferences;

public final class ApiConfigFactory implements dagger.internal.Factory<DomainRecoverRepository> {
  /**
   * Builds a DomainRecoverRepository from the given SecurePreferences through
   * AppBindingsModule.providers.
   */
  public static DomainRecoverRepository provideApiConfig(SecurePreferences securePreferences) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideDomainRecoverRepository(securePreferences));
  }
}
