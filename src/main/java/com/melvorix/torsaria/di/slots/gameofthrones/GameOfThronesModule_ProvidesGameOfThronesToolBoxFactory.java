/*
 * Stateless helper that passes a GameOfThronesToolbox through the module's provideToolbox and
 * returns the result as the shared SlotsToolbox type.
 */
package com.melvorix.torsaria.di.slots.gameofthrones;

import com.melvorix.torsaria.features.slots.common.views.SlotsToolbox;
import com.melvorix.torsaria.features.slots.threerow.gameofthrones.views.GameOfThronesToolbox;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GameOfThronesModule_ProvidesGameOfThronesToolBoxFactory {
  public static SlotsToolbox proxyProvidesGameOfThronesToolBox(GameOfThronesModule instance,
      GameOfThronesToolbox gameOfThronesToolbox) {
    // A null from provideToolbox throws NullPointerException carrying the message shown.
    return Preconditions.checkNotNull(instance.provideToolbox(gameOfThronesToolbox), "Cannot return null from a non-@Nullable @Provides method");
  }
}
