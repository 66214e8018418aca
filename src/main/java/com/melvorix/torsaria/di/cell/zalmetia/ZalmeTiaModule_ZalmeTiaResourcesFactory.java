/*
 * Returns the resource from zalmeTiaModule.createBannerResource as the BaseCellResource, after
 * checkNotNull makes a null result throw NullPointerException with the message given.
 */
package com.melvorix.torsaria.di.cell.zalmetia;

import com.melvorix.torsaria.features.cell.base.BaseCellResource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZalmeTiaModule_ZalmeTiaResourcesFactory {
  public static BaseCellResource getZalmeTiaResources(ZalmeTiaModule zalmeTiaModule) {
    BaseCellResource resource = zalmeTiaModule.createBannerResource();
    Preconditions.checkNotNull(resource, "Cannot return null from a non-@Nullable @Provides method");
    return resource;
  }
}
