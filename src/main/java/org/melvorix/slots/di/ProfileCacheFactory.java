/*
 * Supplies a ProfileCache from AppBindingsModule.providers without inputs; get() forwards to
 * provideSettings.
 */
package org.melvorix.slots.di;

import profile.ProfileCache;

public final class ProfileCacheFactory implements dagger.internal.Factory<ProfileCache> {
  /**
   * The JVM initializes this holder on first use, so create() lazily builds one shared factory and
   * returns it on every later call.
   */
  private static final class SingletonHolder {
    private static final ProfileCacheFactory INSTANCE = new ProfileCacheFactory();

    static ProfileCacheFactory instance() {
      return INSTANCE;
    }
  }

  public static ProfileCacheFactory create() {
    return SingletonHolder.instance();
  }

  public static ProfileCache provideSettings() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideProfileCache());
  }

  @Override
  public ProfileCache get() {
    return provideSettings();
  }
}
