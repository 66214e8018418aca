/*
 * Supplies the SwampLand game's BaseCellResource: get() forwards the stored module to the static
 * proxy, which calls SwampLandModule.createCellResource.
 */
package com.melvorix.torsaria.di.cell.swampland;

import com.melvorix.torsaria.features.cell.base.BaseCellResource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwampLandModule_SwampLandResourcesFactory implements Provider<BaseCellResource> {
  private final SwampLandModule module;

  public SwampLandModule_SwampLandResourcesFactory(SwampLandModule module) {
    this.module = module;
  }

  @Override
  public BaseCellResource get() {
    return proxySwampLandResources(module);
  }

  public static BaseCellResource proxySwampLandResources(SwampLandModule instance) {
    // Nothing is cached, and a null resource throws NullPointerException with this message rather
    // than being injected.
    return Preconditions.checkNotNull(instance.createCellResource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
