/*
 * Stateless helper that passes a GrandTheftAutoSlotsToolbox through the module's provideToolbox
 * and returns the result as the shared SlotsToolbox type.
 */
package com.melvorix.torsaria.di.slots.grandtheftauto;

import com.melvorix.torsaria.features.slots.common.views.SlotsToolbox;
import com.melvorix.torsaria.features.slots.onerow.grandtheftauto.views.GrandTheftAutoSlotsToolbox;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GrandTheftAutoModule_ProvidesGrandTheftAutoToolBoxFactory {
  public static SlotsToolbox proxyProvidesGrandTheftAutoToolBox(GrandTheftAutoModule instance,
      GrandTheftAutoSlotsToolbox grandTheftAutoSlotsToolbox) {
    // A null from provideToolbox throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideToolbox(grandTheftAutoSlotsToolbox), "Cannot return null from a non-@Nullable @Provides method");
  }
}
