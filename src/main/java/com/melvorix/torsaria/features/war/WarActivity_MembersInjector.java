/*
 * Assigns a WarPresenter to a WarActivity's presenter field, overwriting any value it held.
 */
package com.melvorix.torsaria.features.war;

import com.melvorix.torsaria.features.war.presenters.WarPresenter;

public final class WarActivity_MembersInjector {
  public static void injectPresenter(WarActivity instance, WarPresenter presenter) {
    instance.presenter = presenter;
  }
}
