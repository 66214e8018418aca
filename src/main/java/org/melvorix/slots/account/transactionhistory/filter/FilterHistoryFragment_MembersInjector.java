/*
 * Gives the filter fragment a dagger Lazy, so its presenter is built on the first get().
 */
package org.melvorix.slots.account.transactionhistory.filter;

import dagger.Lazy;

public final class FilterHistoryFragment_MembersInjector {

  public static void injectPresenter(FilterHistoryFragment instance,
      Lazy<FilterHistoryPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
