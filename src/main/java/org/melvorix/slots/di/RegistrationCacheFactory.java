/*
 * Supplies RegistrationCache values from Providers.Companion on each get() and throws
 * NullPointerException on null; getInstance returns the single factory made lazily by the nested
 * holder.
 */
package org.melvorix.slots.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import registration.RegistrationCache;

public final class RegistrationCacheFactory implements Factory<RegistrationCache> {
  @Override
  public RegistrationCache get() {
    return provideInstance();
  }

  public static RegistrationCacheFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  /**
   * Needs no inputs, so generated code can call it statically without any factory.
   */
  public static RegistrationCache provideInstance() {
    return Preconditions.checkNotNullFromProvides(Providers.Companion.provideRegistrationCache());
  }

  private static final class SingletonHolder {
    private static final RegistrationCacheFactory INSTANCE = new RegistrationCacheFactory();

    static RegistrationCacheFactory getInstance() {
      return SingletonHolder.INSTANCE;
    }
  }
}
