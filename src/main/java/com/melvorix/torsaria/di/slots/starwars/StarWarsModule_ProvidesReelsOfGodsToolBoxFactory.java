/*
 * Asks a StarWarsModule to turn a StarWarsToolbox into a SlotsToolbox through provideToolbox and
 * returns that result, throwing NullPointerException if the module returns null.
 */
package com.melvorix.torsaria.di.slots.starwars;

import com.melvorix.torsaria.features.slots.common.views.SlotsToolbox;
import com.melvorix.torsaria.features.slots.threerow.starwars.views.StarWarsToolbox;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StarWarsModule_ProvidesReelsOfGodsToolBoxFactory {
  public static SlotsToolbox provideToolBox(StarWarsModule module, StarWarsToolbox toolbox) {
    SlotsToolbox slotsToolbox = module.provideToolbox(toolbox);
    Preconditions.checkNotNull(slotsToolbox, "Cannot return null from a non-@Nullable @Provides method");
    return slotsToolbox;
  }
}
