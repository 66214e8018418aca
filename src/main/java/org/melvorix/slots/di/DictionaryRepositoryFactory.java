/*
 * Wires DictionaryPreferences into Dagger. create() captures providers for its two inputs, and
 * get() resolves them and passes them to provideDictionaryRepository, which delegates to
 * AppBindingsModule.providers and rejects a null result.
 */
package org.melvorix.slots.di;

import org.melvorix.slots.feature.dictionary.data.repository.DictionaryPreferences;
import app.prefs2.UnsecurePreferences;
import com.melvorix.onexcore.domain.AppSettingsManager;

/**
 * Supplies DictionaryPreferences from UnsecurePreferences and AppSettingsManager. Both providers are queried
 * on every get(), in parameter order.
 */
public final class DictionaryRepositoryFactory implements dagger.internal.Factory<DictionaryPreferences> {
  private final javax.inject.Provider<UnsecurePreferences> serviceProvider;

  private final javax.inject.Provider<AppSettingsManager> apiProvider;

  public DictionaryRepositoryFactory(javax.inject.Provider<UnsecurePreferences> serviceProvider,
      javax.inject.Provider<AppSettingsManager> apiProvider) {
    this.serviceProvider = serviceProvider;
    this.apiProvider = apiProvider;
  }

  public static DictionaryRepositoryFactory create(javax.inject.Provider<UnsecurePreferences> serviceProvider,
      javax.inject.Provider<AppSettingsManager> apiProvider) {
    return new DictionaryRepositoryFactory(serviceProvider, apiProvider);
  }

  /**
   * Public and static, so callers holding resolved values can build the result without a factory
   * instance.
   */
  public static DictionaryPreferences provideDictionaryRepository(UnsecurePreferences service,
      AppSettingsManager api) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null and
    // otherwise returns the value unchanged.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideDictionaryPreferences(service, api));
  }

  @Override
  public DictionaryPreferences get() {
    return provideDictionaryRepository(serviceProvider.get(), apiProvider.get());
  }
}
