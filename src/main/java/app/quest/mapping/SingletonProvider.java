/*
 * Dagger factory whose get() builds a new GameInfoMapper on every call, while the factory itself
 * is one shared object: create_Provider returns the holder's single instance, which the JVM
 * creates when the holder class is first used.
 */
package app.quest.mapping;

import dagger.internal.Factory;

public final class SingletonProvider implements Factory<GameInfoMapper> {
  @Override
  public GameInfoMapper get() {
    return createInstance();
  }

  public static SingletonProvider create_Provider() {
    return SingletonHolder.getInstance();
  }

  /**
   * Proxies {@link GameInfoMapper#GameInfoMapper()}.
   */
  public static GameInfoMapper createInstance() {
    return new GameInfoMapper();
  }

  // Holds the shared factory instance, created on first access.
  private static final class SingletonHolder {
    private static final SingletonProvider INSTANCE = new SingletonProvider();

    static SingletonProvider getInstance() {
      return INSTANCE;
    }
  }
}
