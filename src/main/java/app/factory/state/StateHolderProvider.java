/*
 * Returns a new GameItemMapper on every get(). Only the factory is shared, and the holder class
 * creates it on the first getInstance() call.
 */
package app.factory.state;

import dagger.internal.Factory;

public final class StateHolderProvider implements Factory<GameItemMapper> {
  private static final class SingletonHolder {
    private static final StateHolderProvider instance = new StateHolderProvider();

    static StateHolderProvider getInstance() {
      return instance;
    }
  }

  public static StateHolderProvider getInstance() {
    return SingletonHolder.getInstance();
  }

  public static GameItemMapper newInstance() {
    return new GameItemMapper();
  }

  @Override
  public GameItemMapper get() {
    return newInstance();
  }
}
