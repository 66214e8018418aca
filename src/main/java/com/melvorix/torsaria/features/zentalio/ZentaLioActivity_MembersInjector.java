/*
 * Assigns the given ZentaLioPresenter to the presenter field of a ZentaLioActivity, with no
 * checks.
 */
package com.melvorix.torsaria.features.zentalio;

import com.melvorix.torsaria.features.zentalio.presenters.ZentaLioPresenter;

public final class ZentaLioActivity_MembersInjector {
  public static void injectPresenter(ZentaLioActivity instance, ZentaLioPresenter presenter) {
    instance.presenter = presenter;
  }
}
