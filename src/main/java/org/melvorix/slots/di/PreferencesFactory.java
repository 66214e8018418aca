/*
 * Supplies a ToggleHolder from AppBindingsModule.providers without inputs; get() forwards to
 * providePreferences, which rejects a null module result.
 */
package org.melvorix.slots.di;

import app.flags.ToggleHolder;

public final class PreferencesFactory implements dagger.internal.Factory<ToggleHolder> {
  /**
   * Holder idiom: INSTANCE is built once, lazily, on the first create(), and JVM class
   * initialization makes that creation thread-safe.
   */
  private static final class SingletonHolder {
    private static final PreferencesFactory INSTANCE = new PreferencesFactory();

    static PreferencesFactory instance() {
      return INSTANCE;
    }
  }

  public static PreferencesFactory create() {
    return SingletonHolder.instance();
  }

  public static ToggleHolder providePreferences() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideToggleHolder());
  }

  @Override
  public ToggleHolder get() {
    return providePreferences();
  }
}
