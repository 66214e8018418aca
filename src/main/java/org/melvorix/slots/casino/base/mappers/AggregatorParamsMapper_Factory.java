/*
 * Supplies AggregatorParamsMapper objects from two providers, one for AppSettingsManager and one
 * for TestPrefsRepository. create wraps the providers in a factory, get() resolves both and hands
 * them to newInstance, and newInstance alone can build a mapper from ready values without any
 * provider.
 */
package org.melvorix.slots.casino.base.mappers;

import com.melvorix.onexcore.domain.AppSettingsManager;

import javax.inject.Provider;

import org.melvorix.slots.settings.prefs.TestPrefsRepository;

public final class AggregatorParamsMapper_Factory implements Provider {
  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  private final Provider<TestPrefsRepository> testPrefsRepositoryProvider;

  public AggregatorParamsMapper_Factory(Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<TestPrefsRepository> testPrefsRepositoryProvider) {
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.testPrefsRepositoryProvider = testPrefsRepositoryProvider;
  }

  @Override
  public AggregatorParamsMapper get() {
    // Java evaluates the arguments left to right, so the settings provider is asked before the
    // test prefs provider, and a new mapper results on each call.
    return newInstance(appSettingsManagerProvider.get(), testPrefsRepositoryProvider.get());
  }

  public static AggregatorParamsMapper_Factory create(
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<TestPrefsRepository> testPrefsRepositoryProvider) {
    return new AggregatorParamsMapper_Factory(appSettingsManagerProvider, testPrefsRepositoryProvider);
  }

  public static AggregatorParamsMapper newInstance(AppSettingsManager appSettingsManager,
      TestPrefsRepository testPrefsRepository) {
    return new AggregatorParamsMapper(appSettingsManager, testPrefsRepository);
  }
}
