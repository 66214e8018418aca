/*
 * Static setter that assigns a ThimblesPresenter to a ThimblesActivity's presenter field,
 * overwriting any value it held.
 */
package com.melvorix.torsaria.features.thimbles;

import com.melvorix.torsaria.features.thimbles.presenters.ThimblesPresenter;

public final class ThimblesActivity_MembersInjector {
  public static void injectPresenter(ThimblesActivity instance,
      ThimblesPresenter presenter) {
    instance.presenter = presenter;
  }
}
