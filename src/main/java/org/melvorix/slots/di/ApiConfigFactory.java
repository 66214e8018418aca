package org.melvorix.slots.di;

import domain.DomainRecoverRepository;
import app.prefs2.SecurePreferences;

public final class ApiConfigFactory implements ku.c_2<DomainRecoverRepository> {
  /**
   * Builds a DomainRecoverRepository from the given SecurePreferences through
   * AppBindingsModule.providers.
   */
  public static DomainRecoverRepository provideApiConfig(SecurePreferences securePreferences) {
    return ku.f_2.f(AppBindingsModule.providers.provideDomainRecoverRepository(securePreferences));
  }
}
