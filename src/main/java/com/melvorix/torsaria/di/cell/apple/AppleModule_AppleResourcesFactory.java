/*
 * Obtains a BaseCellResource from appleModule.createBannerResource and hands it back unchanged; a
 * null result makes checkNotNull throw NullPointerException with the message shown instead of
 * returning.
 */
package com.melvorix.torsaria.di.cell.apple;

import com.melvorix.torsaria.features.cell.base.BaseCellResource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppleModule_AppleResourcesFactory {
  public static BaseCellResource getAppleResources(AppleModule appleModule) {
    BaseCellResource resource = appleModule.createBannerResource();
    Preconditions.checkNotNull(resource, "Cannot return null from a non-@Nullable @Provides method");
    return resource;
  }
}
