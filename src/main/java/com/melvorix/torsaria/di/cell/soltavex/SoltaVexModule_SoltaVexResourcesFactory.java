/*
 * Supplies the SoltaVex game's BaseCellResource: get() forwards the stored module to the static
 * proxy, which calls SoltaVexModule.createCellResource.
 */
package com.melvorix.torsaria.di.cell.soltavex;

import com.melvorix.torsaria.features.cell.base.BaseCellResource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SoltaVexModule_SoltaVexResourcesFactory implements Provider<BaseCellResource> {
  private final SoltaVexModule module;

  public SoltaVexModule_SoltaVexResourcesFactory(SoltaVexModule module) {
    this.module = module;
  }

  @Override
  public BaseCellResource get() {
    return proxySoltaVexResources(module);
  }

  public static BaseCellResource proxySoltaVexResources(SoltaVexModule instance) {
    // Nothing is cached, and a null resource throws NullPointerException with this message instead
    // of being injected.
    return Preconditions.checkNotNull(instance.createCellResource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
