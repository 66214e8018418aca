/*
 * Dagger factory that returns a new CoroutineDispatchers on every get() call, while getInstance
 * hands out one shared factory that is created lazily when RouterHolder first loads.
 */
package org.melvorix.slots.util;

public final class RouterFactory implements dagger.internal.Factory<CoroutineDispatchers> {
  public static RouterFactory getInstance() {
    return RouterHolder.getInstance();
  }

  public static CoroutineDispatchers provideRouter() {
    return new CoroutineDispatchers();
  }

  @Override
  public CoroutineDispatchers get() {
    return provideRouter();
  }

  private static final class RouterHolder {
    private static final RouterFactory instance = new RouterFactory();

    static RouterFactory getInstance() {
      return instance;
    }
  }
}
