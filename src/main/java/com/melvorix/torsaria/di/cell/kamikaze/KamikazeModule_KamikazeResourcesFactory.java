/*
 * Supplies the kamikaze game's BaseCellResource: get() hands the module to the static proxy, which
 * calls KamikazeModule.createCellResource.
 */
package com.melvorix.torsaria.di.cell.kamikaze;

import com.melvorix.torsaria.features.cell.base.BaseCellResource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KamikazeModule_KamikazeResourcesFactory implements Provider<BaseCellResource> {
  private final KamikazeModule module;

  public KamikazeModule_KamikazeResourcesFactory(KamikazeModule module) {
    this.module = module;
  }

  @Override
  public BaseCellResource get() {
    return proxyKamikazeResources(module);
  }

  public static BaseCellResource proxyKamikazeResources(KamikazeModule instance) {
    // Each call runs createCellResource anew, and a null result throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.createCellResource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
