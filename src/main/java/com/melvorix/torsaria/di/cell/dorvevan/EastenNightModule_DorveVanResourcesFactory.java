package com.melvorix.torsaria.di.cell.dorvevan;

import com.melvorix.torsaria.features.cell.base.BaseCellResource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EastenNightModule_DorveVanResourcesFactory {
  public static BaseCellResource getDorveVanResources(EastenNightModule eastenNightModule) {
    // Like RentaLia, this takes createCellResource; a null resource throws NullPointerException
    // here rather than being returned.
    BaseCellResource resource = eastenNightModule.createCellResource();
    Preconditions.checkNotNull(resource, "Cannot return null from a non-@Nullable @Provides method");
    return resource;
  }
}
