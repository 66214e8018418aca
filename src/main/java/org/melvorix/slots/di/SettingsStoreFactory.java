/*
 * Supplies a TestPrefsRepository built from an Android Context by AppBindingsModule.providers.
 * create() stores the Context provider, and each get() resolves it before calling provideStore.
 */
package org.melvorix.slots.di;

import android.content.Context;

import app.prefs.TestPrefsRepository;

public final class SettingsStoreFactory implements dagger.internal.Factory<TestPrefsRepository> {
  private final javax.inject.Provider<Context> contextProvider;

  public SettingsStoreFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static SettingsStoreFactory create(javax.inject.Provider<Context> contextProvider) {
    return new SettingsStoreFactory(contextProvider);
  }

  public static TestPrefsRepository provideStore(Context context) {
    // A null module result throws NullPointerException here instead of being injected.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideTestPrefsRepository(context));
  }

  @Override
  public TestPrefsRepository get() {
    return provideStore(contextProvider.get());
  }
}
