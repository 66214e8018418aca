/*
 * Writes a TelvaFenToolbox and a WesternSlotsPresenter into a TelvaFenActivity's toolbox and
 * telvaFenPresenter fields through two independent static setters, callable in either order.
 */
package com.melvorix.torsaria.features.slots.threerow.telvafen;

import com.melvorix.torsaria.features.slots.threerow.telvafen.views.TelvaFenToolbox;

public final class TelvaFenActivity_MembersInjector {
  public static void injectToolbox(TelvaFenActivity instance, TelvaFenToolbox toolbox) {
    instance.toolbox = toolbox;
  }

  public static void injectPresenter(TelvaFenActivity instance,
      WesternSlotsPresenter telvaFenPresenter) {
    instance.telvaFenPresenter = telvaFenPresenter;
  }
}
