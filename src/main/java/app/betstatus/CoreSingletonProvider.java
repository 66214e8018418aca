/*
 * Hands out a new BetStatusMapper on every get(), so only the factory is a singleton. The JVM
 * creates it lazily, when the holder class is first touched by getInstance().
 */
package app.betstatus;

import dagger.internal.Factory;

public final class CoreSingletonProvider implements Factory<BetStatusMapper> {
  private static final class SingletonHolder {
    private static final CoreSingletonProvider instance = new CoreSingletonProvider();

    static CoreSingletonProvider getInstance() {
      return instance;
    }
  }

  public static CoreSingletonProvider getInstance() {
    return SingletonHolder.getInstance();
  }

  public static BetStatusMapper newInstance() {
    return new BetStatusMapper();
  }

  @Override
  public BetStatusMapper get() {
    return newInstance();
  }
}
