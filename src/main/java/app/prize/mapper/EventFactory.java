/*
 * Hands out WinnerModelMapper objects, which need no dependencies. create returns the one shared
 * factory from Holder, initialised on first use. get() and newInstance create a fresh mapper on
 * each call.
 */
package app.prize.mapper;

import dagger.internal.Factory;

public final class EventFactory implements Factory<WinnerModelMapper> {
  @Override
  public WinnerModelMapper get() {
    return newInstance();
  }

  public static EventFactory create() {
    return Holder.instance();
  }

  public static WinnerModelMapper newInstance() {
    return new WinnerModelMapper();
  }

  private static final class Holder {
    private static final EventFactory INSTANCE = new EventFactory();

    static EventFactory instance() {
      return INSTANCE;
    }
  }
}
