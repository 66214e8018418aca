/*
 * Hands a PromocodeCheckFragment its presenter as a dagger.Lazy, so the presenter is built on the
 * first get() call and then reused.
 */
package org.melvorix.games.account.promocode.check;

import dagger.Lazy;

public final class PromocodeCheckFragment_MembersInjector {
  public static void injectPresenter(PromocodeCheckFragment instance,
      Lazy<PromocodeCheckPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
