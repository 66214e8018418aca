package org.melvorix.slots.di;

import android.content.Context;

import app.prefs.TestPrefsRepository;

/**
 * Supplies a TestPrefsRepository from a Context. The Context is fetched from contextProvider on
 * every get() and never stored.
 */
public final class SettingsStoreFactory implements ku.c_2<TestPrefsRepository> {
  private final gv.a_2<Context> contextProvider;

  public SettingsStoreFactory(gv.a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static SettingsStoreFactory create(gv.a_2<Context> contextProvider) {
    return new SettingsStoreFactory(contextProvider);
  }

  public static TestPrefsRepository provideStore(Context context) {
    return ku.f_2.f(AppBindingsModule.providers.provideTestPrefsRepository(context));
  }

  @Override
  public TestPrefsRepository get() {
    return provideStore(contextProvider.get());
  }
}
