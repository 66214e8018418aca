/*
 * Returns the BaseCellResource created by WitchModule's createCellResource, throwing a
 * NullPointerException with the fixed message if that call yields null.
 */
package com.melvorix.torsaria.di.cell.witch;

import com.melvorix.torsaria.features.cell.base.BaseCellResource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WitchModule_WitchResourcesFactory {
  public static BaseCellResource getWitchResources(WitchModule instance) {
    return Preconditions.checkNotNull(instance.createCellResource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
