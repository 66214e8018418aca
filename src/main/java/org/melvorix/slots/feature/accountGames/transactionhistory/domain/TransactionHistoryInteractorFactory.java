/*
 * Builds a TransactionHistoryInteractor from three providers, calling each once per get, so every
 * call returns a new interactor.
 */
package org.melvorix.slots.feature.accountGames.transactionhistory.domain;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.games.factory.BradaRaRepository;

import currency.CurrencyInteractor;

import app.balance.BalanceInteractor;

public final class TransactionHistoryInteractorFactory implements Factory<TransactionHistoryInteractor> {
  private final Provider<BradaRaRepository> repositoryProvider;

  /**
   * Supplies the BalanceInteractor, passed second to the interactor constructor.
   */
  private final Provider<BalanceInteractor> filterProvider;

  /**
   * Supplies the CurrencyInteractor, passed third.
   */
  private final Provider<CurrencyInteractor> mapperProvider;

  public TransactionHistoryInteractorFactory(
      Provider<BradaRaRepository> repositoryProvider,
      Provider<BalanceInteractor> filterProvider,
      Provider<CurrencyInteractor> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.mapperProvider = mapperProvider;
  }

  public static TransactionHistoryInteractorFactory create(
      Provider<BradaRaRepository> repositoryProvider,
      Provider<BalanceInteractor> filterProvider,
      Provider<CurrencyInteractor> mapperProvider) {
    return new TransactionHistoryInteractorFactory(repositoryProvider, filterProvider, mapperProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies; get also routes through it.
   */
  public static TransactionHistoryInteractor newInstance(BradaRaRepository repository,
      BalanceInteractor balanceInteractor, CurrencyInteractor currencyInteractor) {
    return new TransactionHistoryInteractor(repository, balanceInteractor, currencyInteractor);
  }

  @Override
  public TransactionHistoryInteractor get() {
    // Arguments go in newInstance's order: repository, then balance, then currency. Since the
    // three types differ, a swapped pair fails to compile rather than miswiring.
    return newInstance(repositoryProvider.get(), filterProvider.get(), mapperProvider.get());
  }
}
