/*
 * Static setter that assigns a TwentyOnePresenter to a TwentyOneActivity's presenter field,
 * overwriting any value it held.
 */
package com.melvorix.torsaria.features.twentyone;

import com.melvorix.torsaria.features.twentyone.presenters.TwentyOnePresenter;

public final class TwentyOneActivity_MembersInjector {
  public static void injectPresenter(TwentyOneActivity instance,
      TwentyOnePresenter presenter) {
    instance.presenter = presenter;
  }
}
