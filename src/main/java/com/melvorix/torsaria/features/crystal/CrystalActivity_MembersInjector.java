/*
 * Puts the given CrystalPresenter into the activity's presenter field with no null check.
 */
package com.melvorix.torsaria.features.crystal;

import com.melvorix.torsaria.features.crystal.presenters.CrystalPresenter;

public final class CrystalActivity_MembersInjector {
  public static void injectPresenter(CrystalActivity instance, CrystalPresenter presenter) {
    instance.presenter = presenter;
  }
}
