/*
 * Builds a RestoreFormInteractor from a CheckFormRepository. The repository provider is held until
 * get(), which resolves it and passes it to newInstance.
 */
package app.promo.factory2;

import app.checkform.CheckFormRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PromoItemFactory implements Factory<RestoreFormInteractor> {
  private final Provider<CheckFormRepository> provider;

  public PromoItemFactory(Provider<CheckFormRepository> provider) {
    this.provider = provider;
  }

  public static PromoItemFactory create(Provider<CheckFormRepository> provider) {
    return new PromoItemFactory(provider);
  }

  /**
   * Can be called directly, bypassing providers, when a CheckFormRepository is already available.
   */
  public static RestoreFormInteractor newInstance(CheckFormRepository checkFormRepository) {
    return new RestoreFormInteractor(checkFormRepository);
  }

  @Override
  public RestoreFormInteractor get() {
    return newInstance(provider.get());
  }
}
