/*
 * Stores a SlotsToolbox in the toolbox field of a BaseSlotsActivity for any roulette view type A,
 * with no null check.
 */
package com.melvorix.torsaria.features.slots.common;

import com.melvorix.torsaria.features.slots.common.views.SlotsRouletteView;
import com.melvorix.torsaria.features.slots.common.views.SlotsToolbox;

public final class BaseSlotsActivity_MembersInjector {
  public static <A extends SlotsRouletteView<?>> void injectToolbox(BaseSlotsActivity<A> instance,
      SlotsToolbox toolbox) {
    instance.toolbox = toolbox;
  }
}
