/*
 * Supplies a DateFormatter from AppBindingsModule.providers with no inputs.
 */
package org.melvorix.slots.di;

import com.melvorix.onexcore.utils.DateFormatter;

public final class OneXUtilsFactory implements dagger.internal.Factory<DateFormatter> {
  /**
   * Holder idiom: the JVM creates INSTANCE once, on the first call to instance(), so create()
   * returns the same stateless factory every time without locking.
   */
  private static final class SingletonHolder {
    private static final OneXUtilsFactory INSTANCE = new OneXUtilsFactory();

    static OneXUtilsFactory instance() {
      return INSTANCE;
    }
  }

  public static OneXUtilsFactory create() {
    return SingletonHolder.instance();
  }

  public static DateFormatter provideUtils() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideDateFormatter());
  }

  @Override
  public DateFormatter get() {
    return provideUtils();
  }
}
