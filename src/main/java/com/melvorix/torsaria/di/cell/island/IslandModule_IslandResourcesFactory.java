/*
 * Supplies the island game's BaseCellResource by calling IslandModule.createCellResource through
 * the static proxy, which both get() and direct callers use.
 */
package com.melvorix.torsaria.di.cell.island;

import com.melvorix.torsaria.features.cell.base.BaseCellResource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IslandModule_IslandResourcesFactory implements Provider<BaseCellResource> {
  private final IslandModule module;

  public IslandModule_IslandResourcesFactory(IslandModule module) {
    this.module = module;
  }

  @Override
  public BaseCellResource get() {
    return proxyIslandResources(module);
  }

  public static BaseCellResource proxyIslandResources(IslandModule instance) {
    // Nothing is cached: each call runs createCellResource again, and a null return throws
    // NullPointerException.
    return Preconditions.checkNotNull(instance.createCellResource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
