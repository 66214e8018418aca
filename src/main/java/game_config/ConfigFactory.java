/*
 * Hands out RegistrationChoiceMapper objects, which need no dependencies. create always returns
 * the one factory kept in Holder, initialised on first use. get() and newInstance create a new
 * mapper each time.
 */
package game_config;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory<RegistrationChoiceMapper> {
  @Override
  public RegistrationChoiceMapper get() {
    return newInstance();
  }

  public static ConfigFactory create() {
    return Holder.instance();
  }

  public static RegistrationChoiceMapper newInstance() {
    return new RegistrationChoiceMapper();
  }

  private static final class Holder {
    private static final ConfigFactory INSTANCE = new ConfigFactory();

    static ConfigFactory instance() {
      return INSTANCE;
    }
  }
}
