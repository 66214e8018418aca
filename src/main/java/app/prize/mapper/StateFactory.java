/*
 * Hands out PrizeMapper objects, which need no dependencies. create returns the single factory
 * kept in Holder, initialised on first use. get() and newInstance construct a new mapper on every
 * call.
 */
package app.prize.mapper;

import dagger.internal.Factory;

public final class StateFactory implements Factory<PrizeMapper> {
  @Override
  public PrizeMapper get() {
    return newInstance();
  }

  public static StateFactory create() {
    return Holder.instance();
  }

  public static PrizeMapper newInstance() {
    return new PrizeMapper();
  }

  private static final class Holder {
    private static final StateFactory INSTANCE = new StateFactory();

    static StateFactory instance() {
      return INSTANCE;
    }
  }
}
