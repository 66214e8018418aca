package com.melvorix.torsaria.di.slots.talvovan;

import com.melvorix.torsaria.features.slots.common.views.SlotsToolbox;
import com.melvorix.torsaria.features.slots.threerow.talvovan.views.TalvoVanToolbox;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TalvoVanModule_ProvidesTalvoVanToolBoxFactory {
  public static SlotsToolbox proxyProvidesTalvoVanToolBox(TalvoVanModule instance,
      TalvoVanToolbox talvoVanToolbox) {
    // Exposes TalvoVanToolbox as a plain SlotsToolbox; a null from provideToolbox throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideToolbox(talvoVanToolbox), "Cannot return null from a non-@Nullable @Provides method");
  }
}
