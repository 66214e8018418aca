/*
 * Creates AppSettingsManagerImpl objects from an Android Context provider and a
 * TestPrefsRepository provider. get resolves both providers and passes the values through
 * newInstance to the constructor.
 */
package org.melvorix.slots.common;

import android.content.Context;

import javax.inject.Provider;

import org.melvorix.slots.settings.prefs.TestPrefsRepository;

public final class AppSettingsManagerImpl_Factory implements Provider<AppSettingsManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<TestPrefsRepository> testPrefsRepositoryProvider;

  public AppSettingsManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<TestPrefsRepository> testPrefsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.testPrefsRepositoryProvider = testPrefsRepositoryProvider;
  }

  @Override
  public AppSettingsManagerImpl get() {
    // The Context is resolved before the prefs repository. A new AppSettingsManagerImpl is made on
    // each call, so two results of get never share one instance.
    return newInstance(contextProvider.get(), testPrefsRepositoryProvider.get());
  }

  public static AppSettingsManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<TestPrefsRepository> testPrefsRepositoryProvider) {
    return new AppSettingsManagerImpl_Factory(contextProvider, testPrefsRepositoryProvider);
  }

  public static AppSettingsManagerImpl newInstance(Context context,
      TestPrefsRepository testPrefsRepository) {
    return new AppSettingsManagerImpl(context, testPrefsRepository);
  }
}
