/*
 * Hands out StatusBetMapper objects, which need no dependencies. create always returns the one
 * factory held in Holder, built when Holder is first used. get() and newInstance make a new mapper
 * on every call.
 */
package app.game.mapper;

import dagger.internal.Factory;

public final class StateFactory implements Factory<StatusBetMapper> {
  @Override
  public StatusBetMapper get() {
    return newInstance();
  }

  public static StateFactory create() {
    return Holder.instance();
  }

  public static StatusBetMapper newInstance() {
    return new StatusBetMapper();
  }

  private static final class Holder {
    private static final StateFactory INSTANCE = new StateFactory();

    static StateFactory instance() {
      return INSTANCE;
    }
  }
}
