package com.melvorix.torsaria.di.slots.galrolor;

import com.melvorix.torsaria.features.slots.common.views.SlotsToolbox;
import com.melvorix.torsaria.features.slots.onerow.galrolor.views.GalroLorSlotsToolbox;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GalroLorModule_ProvidesGalroLorToolBoxFactory {
  public static SlotsToolbox proxyProvidesGalroLorToolBox(GalroLorModule instance,
      GalroLorSlotsToolbox galroLorSlotsToolbox) {
    // Exposes the GalroLorSlotsToolbox as a plain SlotsToolbox; a null from provideToolbox
    // throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideToolbox(galroLorSlotsToolbox), "Cannot return null from a non-@Nullable @Provides method");
  }
}
