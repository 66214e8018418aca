/*
 * Static setter that assigns the given UnderAndOverPresenter to an UnderAndOverActivity's
 * underAndOverPresenter field, overwriting any earlier value.
 */
package com.melvorix.torsaria.features.underandover;

import com.melvorix.torsaria.features.underandover.presenters.UnderAndOverPresenter;

public final class UnderAndOverActivity_MembersInjector {
  public static void injectPresenter(UnderAndOverActivity instance,
      UnderAndOverPresenter underAndOverPresenter) {
    instance.underAndOverPresenter = underAndOverPresenter;
  }
}
