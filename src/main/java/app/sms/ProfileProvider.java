/*
 * Exposes the SmsInit held by an SmsInitRequest as a Dagger factory. Nothing is cached, so each
 * get() asks the module again and may return a different object if the module's value changes.
 */
package app.sms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileProvider implements Factory<SmsInit> {
  private final SmsInitRequest module;

  public ProfileProvider(SmsInitRequest module) {
    this.module = module;
  }

  public static ProfileProvider create(SmsInitRequest module) {
    return new ProfileProvider(module);
  }

  /**
   * get() delegates here, so both paths pass getSmsInit() through Preconditions.checkNotNullFromProvides the same way.
   */
  public static SmsInit provide(SmsInitRequest instance) {
    return Preconditions.checkNotNullFromProvides(instance.getSmsInit());
  }

  @Override
  public SmsInit get() {
    return provide(module);
  }
}
