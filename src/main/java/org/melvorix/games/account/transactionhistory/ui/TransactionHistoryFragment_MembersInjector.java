package org.melvorix.games.account.transactionhistory.ui;

import dagger.Lazy;

import org.melvorix.games.account.transactionhistory.BradaRaPresenter;

/**
 * Injects a Lazy so the BradaRaPresenter and its repository chain are not built until the
 * fragment first calls get().
 */
public final class TransactionHistoryFragment_MembersInjector {
  public static void injectPresenter(TransactionHistoryFragment instance,
      Lazy<BradaRaPresenter> presenter) {
    // Direct field write, so the fragment's presenter field must stay package-visible.
    instance.presenterLazy = presenter;
  }
}
