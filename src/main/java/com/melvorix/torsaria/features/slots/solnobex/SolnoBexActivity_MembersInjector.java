/*
 * Writes a SolnoBexToolbox and a SolnoBexPresenter into fields of a SolnoBexActivity. The two
 * setters share no state, so they can be called in either order.
 */
package com.melvorix.torsaria.features.slots.solnobex;

import com.melvorix.torsaria.features.slots.solnobex.views.SolnoBexToolbox;

public final class SolnoBexActivity_MembersInjector {
  public static void injectToolbox(SolnoBexActivity instance, SolnoBexToolbox toolbox) {
    instance.toolbox = toolbox;
  }

  public static void injectSolnoBexPresenter(SolnoBexActivity instance,
      SolnoBexPresenter solnoBexPresenter) {
    instance.solnoBexPresenter = solnoBexPresenter;
  }
}
