/*
 * Passes a ReelsOfGodsToolbox to the ReelsOfGodsModule's provideToolbox and returns the
 * SlotsToolbox it gives back, throwing NullPointerException if the module returns null.
 */
package com.melvorix.torsaria.di.slots.reelsofgods;

import com.melvorix.torsaria.features.slots.common.views.SlotsToolbox;
import com.melvorix.torsaria.features.slots.onerow.reelsofgods.views.ReelsOfGodsToolbox;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReelsOfGodsModule_ProvidesReelsOfGodsToolBoxFactory {
  public static SlotsToolbox provideToolBox(ReelsOfGodsModule module, ReelsOfGodsToolbox toolbox) {
    SlotsToolbox slotsToolbox = module.provideToolbox(toolbox);
    Preconditions.checkNotNull(slotsToolbox, "Cannot return null from a non-@Nullable @Provides method");
    return slotsToolbox;
  }
}
