/*
 * Supplies a CashBackInteractor built around a CashBackRepository, fetched from the stored
 * Provider on every get() call. newInstance builds the same object from a repository already in
 * hand, and create is the constructor behind a static method.
 */
package app.cashback2;

import cashback.CashBackRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GameProviderFactory implements Factory<CashBackInteractor> {
  private final Provider<CashBackRepository> provider;

  public GameProviderFactory(Provider<CashBackRepository> provider) {
    this.provider = provider;
  }

  public static GameProviderFactory create(Provider<CashBackRepository> provider) {
    return new GameProviderFactory(provider);
  }

  public static CashBackInteractor newInstance(CashBackRepository cashBackRepository) {
    return new CashBackInteractor(cashBackRepository);
  }

  @Override
  public CashBackInteractor get() {
    return newInstance(provider.get());
  }
}
