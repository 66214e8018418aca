/*
 * Provides the RouterDataStore obtained from Providers.Companion, throwing NullPointerException
 * for null, and exposes one lazily created factory through getInstance.
 */
package org.melvorix.slots.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import org.melvorix.ui_common.router.RouterDataStore;

public final class RouterFactory implements Factory<RouterDataStore> {
  @Override
  public RouterDataStore get() {
    return provideInstance();
  }

  public static RouterFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static RouterDataStore provideInstance() {
    return Preconditions.checkNotNullFromProvides(Providers.Companion.provideRouterDataStore());
  }

  /**
   * The JVM builds INSTANCE only when this holder is first used, and only once.
   */
  private static final class SingletonHolder {
    private static final RouterFactory INSTANCE = new RouterFactory();

    static RouterFactory getInstance() {
      return SingletonHolder.INSTANCE;
    }
  }
}
