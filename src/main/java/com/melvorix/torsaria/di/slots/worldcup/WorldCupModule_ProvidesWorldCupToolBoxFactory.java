/*
 * Asks a WorldCupModule to turn a WorldCupToolbox into a SlotsToolbox through provideToolbox and
 * returns that result, throwing NullPointerException if the module returns null.
 */
package com.melvorix.torsaria.di.slots.worldcup;

import com.melvorix.torsaria.features.slots.common.views.SlotsToolbox;
import com.melvorix.torsaria.features.slots.threerow.worldcup.views.WorldCupToolbox;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorldCupModule_ProvidesWorldCupToolBoxFactory {
  public static SlotsToolbox provideToolBox(WorldCupModule module, WorldCupToolbox toolbox) {
    SlotsToolbox slotsToolbox = module.provideToolbox(toolbox);
    Preconditions.checkNotNull(slotsToolbox, "Cannot return null from a non-@Nullable @Provides method");
    return slotsToolbox;
  }
}
