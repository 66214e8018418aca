package org.melvorix.slots.di;

import org.melvorix.slots.feature.dictionary.data.repository.DictionaryPreferences;
import app.prefs2.UnsecurePreferences;
import common.model.GameInfo;

/**
 * Supplies DictionaryPreferences from UnsecurePreferences and GameInfo. Both providers are queried
 * on every get(), in parameter order.
 */
public final class DictionaryRepositoryFactory implements dagger.internal.Factory<DictionaryPreferences> {
  private final javax.inject.Provider<UnsecurePreferences> serviceProvider;

  private final javax.inject.Provider<GameInfo> apiProvider;

  public DictionaryRepositoryFactory(javax.inject.Provider<UnsecurePreferences> serviceProvider,
      javax.inject.Provider<GameInfo> apiProvider) {
    this.serviceProvider = serviceProvider;
    this.apiProvider = apiProvider;
  }

  public static DictionaryRepositoryFactory create(javax.inject.Provider<UnsecurePreferences> serviceProvider,
      javax.inject.Provider<GameInfo> apiProvider) {
    return new DictionaryRepositoryFactory(serviceProvider, apiProvider);
  }

  /**
   * Static path for callers that already hold both instances; no provider lookup happens here.
   */
  public static DictionaryPreferences provideDictionaryRepository(UnsecurePreferences service,
      GameInfo api) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideDictionaryPreferences(service, api));
  }

  @Override
  public DictionaryPreferences get() {
    return provideDictionaryRepository(serviceProvider.get(), apiProvider.get());
  }
}
