/*
 * Takes its BaseCellResource from rentaLiaModule.createCellResource, unlike the banner-resource
 * call used for Apple and ZalmeTia, and returns it after rejecting null with NullPointerException.
 */
package com.melvorix.torsaria.di.cell.rentalia;

import com.melvorix.torsaria.features.cell.base.BaseCellResource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RentaLiaModule_RentaLiaResourcesFactory {
  public static BaseCellResource getRentaLiaResources(RentaLiaModule rentaLiaModule) {
    BaseCellResource resource = rentaLiaModule.createCellResource();
    Preconditions.checkNotNull(resource, "Cannot return null from a non-@Nullable @Provides method");
    return resource;
  }
}
