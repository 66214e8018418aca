/*
 * Gives a fragment its presenter wrapped in Dagger's Lazy, so the presenter is built on first get.
 */
package org.melvorix.slots.casino.filter.filterbyproduct;

import dagger.Lazy;

public final class CasinoFilterByProductFragment_MembersInjector {
  public static void injectPresenter(CasinoFilterByProductFragment instance,
      Lazy<CasinoFilterByProductPresenter> presenter) {
    instance.presenter = presenter;
  }
}
