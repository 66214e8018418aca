/*
 * Passes a WalkingDeadToolbox to the WalkingDeadModule's provideToolbox and returns the
 * SlotsToolbox it gives back, throwing NullPointerException if the module returns null.
 */
package com.melvorix.torsaria.di.slots.walkingdead;

import com.melvorix.torsaria.features.slots.common.views.SlotsToolbox;
import com.melvorix.torsaria.features.slots.threerow.walkingdead.views.WalkingDeadToolbox;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalkingDeadModule_ProvidesWalkingDeadToolBoxFactory {
  public static SlotsToolbox provideToolBox(WalkingDeadModule module, WalkingDeadToolbox toolbox) {
    SlotsToolbox slotsToolbox = module.provideToolbox(toolbox);
    Preconditions.checkNotNull(slotsToolbox, "Cannot return null from a non-@Nullable @Provides method");
    return slotsToolbox;
  }
}
