package com.melvorix.torsaria.di.stepbystep.resident;

import com.melvorix.torsaria.features.stepbystep.common.views.StepByStepStageRes;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResidentModule_ResidentResourcesFactory {
  /**
   * Returns the module's StepByStepStageRes. If the module yields null, this throws
   * NullPointerException rather than returning it.
   */
  public static StepByStepStageRes residentResources(ResidentModule module) {
    StepByStepStageRes stepByStepResource = module.getCellConfig();
    Preconditions.checkNotNull(stepByStepResource, "Cannot return null from a non-@Nullable @Provides method");
    return stepByStepResource;
  }
}
