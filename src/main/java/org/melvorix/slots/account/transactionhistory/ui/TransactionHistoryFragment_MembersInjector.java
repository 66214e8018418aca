/*
 * Sets the fragment's presenterLazy field to the given Lazy, so the presenter is obtained only
 * when the fragment calls get() on it.
 */
package org.melvorix.slots.account.transactionhistory.ui;

import dagger.Lazy;

import org.melvorix.slots.account.transactionhistory.BradaRaPresenter;

public final class TransactionHistoryFragment_MembersInjector {
  public static void injectPresenter(TransactionHistoryFragment instance,
      Lazy<BradaRaPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
