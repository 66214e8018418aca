/*
 * Dagger factory that produces SmsCodeValidator instances. Each one is built around an
 * SmsActivationRepository resolved from the stored provider when get() runs.
 */
package app.promo.factory2;

import app.auth.SmsActivationRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PromoConfigFactory implements Factory<SmsCodeValidator> {
  private final Provider<SmsActivationRepository> provider;

  public PromoConfigFactory(Provider<SmsActivationRepository> provider) {
    this.provider = provider;
  }

  public static PromoConfigFactory create(Provider<SmsActivationRepository> provider) {
    return new PromoConfigFactory(provider);
  }

  public static SmsCodeValidator newInstance(SmsActivationRepository smsActivationRepository) {
    return new SmsCodeValidator(smsActivationRepository);
  }

  @Override
  public SmsCodeValidator get() {
    // Creates a new validator on each call. Whether the repository it receives is shared depends
    // on how the provider is scoped.
    return newInstance(provider.get());
  }
}
