/*
 * Puts the given presenter into the activity's buraPresenter field, unchecked, so a null is stored
 * too.
 */
package com.melvorix.torsaria.features.bura;

import com.melvorix.torsaria.features.bura.presenters.BuraPresenter;

public final class BuraActivity_MembersInjector {
  public static void injectBuraPresenter(BuraActivity instance, BuraPresenter buraPresenter) {
    instance.buraPresenter = buraPresenter;
  }
}
