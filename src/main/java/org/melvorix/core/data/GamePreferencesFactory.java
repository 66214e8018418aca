package org.melvorix.core.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies GamePreferences over the application context. get() builds a new one on every call;
 * each reads the same shared preferences file.
 */
public final class GamePreferencesFactory implements Factory<GamePreferences> {
  private final Provider<Context> contextProvider;

  public GamePreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static GamePreferencesFactory create(Provider<Context> contextProvider) {
    return new GamePreferencesFactory(contextProvider);
  }

  public static GamePreferences newInstance(Context context) {
    return new GamePreferences(context);
  }

  @Override
  public GamePreferences get() {
    return newInstance(contextProvider.get());
  }
}
