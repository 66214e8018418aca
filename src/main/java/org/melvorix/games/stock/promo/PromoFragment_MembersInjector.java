/*
 * Stores a Lazy PromoPresenter in the fragment's presenterLazy field, which defers building the
 * presenter until its first get call.
 */
package org.melvorix.games.stock.promo;

import dagger.Lazy;

import org.melvorix.games.stock.promo.presenter.PromoPresenter;

public final class PromoFragment_MembersInjector {
  public static void injectPresenter(PromoFragment instance, Lazy<PromoPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
