/*
 * Gives a by-product fragment its presenter through Dagger's Lazy, so construction waits until the
 * first get.
 */
package org.melvorix.slots.casino.filter.filterbyproduct.byproduct;

import dagger.Lazy;

public final class CasinoByProductFragment_MembersInjector {
  public static void injectPresenter(CasinoByProductFragment instance,
      Lazy<CasinoByProductPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
