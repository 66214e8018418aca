/*
 * Turns an AccountRepository into a CurrencyInteractor: get() asks the provider for the repository
 * and passes it to provideInstance, which calls Providers.Companion and throws
 * NullPointerException on a null result.
 */
package org.melvorix.slots.di;

import app.auth.AccountRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import currency.CurrencyInteractor;

public final class RepositoryFactory implements Factory<CurrencyInteractor> {
  /**
   * Queried afresh on each get(); this factory keeps no AccountRepository of its own.
   */
  private final Provider<AccountRepository> sourceProvider;

  public RepositoryFactory(Provider<AccountRepository> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public CurrencyInteractor get() {
    return provideInstance(sourceProvider.get());
  }

  public static RepositoryFactory create(Provider<AccountRepository> sourceProvider) {
    return new RepositoryFactory(sourceProvider);
  }

  public static CurrencyInteractor provideInstance(AccountRepository source) {
    return Preconditions.checkNotNullFromProvides(Providers.Companion.provideCurrencyInteractor(source));
  }
}
