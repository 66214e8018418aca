/*
 * Hands a PromocodesFragment its presenter as a dagger.Lazy, so the presenter is built on the
 * first get() call and then reused.
 */
package org.melvorix.games.account.promocode;

import dagger.Lazy;

public final class PromocodesFragment_MembersInjector {
  public static void injectPresenter(PromocodesFragment instance,
      Lazy<PromocodesPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
