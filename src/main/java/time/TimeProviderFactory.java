package time;

import dagger.internal.Factory;

import mappers.ApplicantTokenMapper;

/**
 * Supplies the ApplicantTokenMapper that TwoFactorComponentFactory hands to the logon repository.
 * create() shares one stateless factory, but each get() still returns a new
 * ApplicantTokenMapper instance.
 */
public final class TimeProviderFactory implements Factory<ApplicantTokenMapper> {
  @Override
  public ApplicantTokenMapper get() {
    return newInstance();
  }

  public static TimeProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplicantTokenMapper newInstance() {
    return new ApplicantTokenMapper();
  }

  private static final class InstanceHolder {
    private static final TimeProviderFactory INSTANCE = new TimeProviderFactory();
  }
}
