/*
 * Hands out UserPlaceMapper objects, which need no dependencies. create always returns the single
 * factory held in Holder, initialised on first use. get() and newInstance build a new mapper on
 * every call.
 */
package app.prize.mapper;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory<UserPlaceMapper> {
  @Override
  public UserPlaceMapper get() {
    return newInstance();
  }

  public static ConfigFactory create() {
    return Holder.instance();
  }

  public static UserPlaceMapper newInstance() {
    return new UserPlaceMapper();
  }

  private static final class Holder {
    private static final ConfigFactory INSTANCE = new ConfigFactory();

    static ConfigFactory instance() {
      return INSTANCE;
    }
  }
}
