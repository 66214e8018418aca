package org.melvorix.slots.di;

import org.melvorix.slots.feature.dictionary.data.repository.DictionaryPreferences;
import app.prefs2.UnsecurePreferences;
import common.model.GameInfo;

/**
 * Supplies DictionaryPreferences from UnsecurePreferences and GameInfo. Both providers are queried
 * on every get(), in parameter order.
 */
public final class DictionaryRepositoryFactory implements ku.c_2<DictionaryPreferences> {
  private final gv.a_2<UnsecurePreferences> serviceProvider;

  private final gv.a_2<GameInfo> apiProvider;

  public DictionaryRepositoryFactory(gv.a_2<UnsecurePreferences> serviceProvider,
      gv.a_2<GameInfo> apiProvider) {
    this.serviceProvider = serviceProvider;
    this.apiProvider = apiProvider;
  }

  public static DictionaryRepositoryFactory create(gv.a_2<UnsecurePreferences> serviceProvider,
      gv.a_2<GameInfo> apiProvider) {
    return new DictionaryRepositoryFactory(serviceProvider, apiProvider);
  }

  /**
   * Static path for callers that already hold both instances; no provider lookup happens here.
   */
  public static DictionaryPreferences provideDictionaryRepository(UnsecurePreferences service,
      GameInfo api) {
    return ku.f_2.f(AppBindingsModule.providers.provideDictionaryPreferences(service, api));
  }

  @Override
  public DictionaryPreferences get() {
    return provideDictionaryRepository(serviceProvider.get(), apiProvider.get());
  }
}
