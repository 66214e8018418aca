package app.sms;

import ku.c_2;
import ku.f_2;

public final class ProfileProvider implements c_2<SmsInit> {
  private final SmsInitRequest module;

  public ProfileProvider(SmsInitRequest module) {
    this.module = module;
  }

  public static ProfileProvider create(SmsInitRequest module) {
    return new ProfileProvider(module);
  }

  /**
   * get() delegates here, so both paths pass getSmsInit() through f_2.f the same way.
   */
  public static SmsInit provide(SmsInitRequest instance) {
    return f_2.f(instance.getSmsInit());
  }

  @Override
  public SmsInit get() {
    return provide(module);
  }
}
