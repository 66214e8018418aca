package com.melvorix.torsaria.di.stepbystep.resident;

import com.melvorix.torsaria.features.stepbystep.common.views.StepByStepResource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResidentModule_ResidentResourcesFactory implements Provider<StepByStepResource> {
  /**
   * Returns the module's StepByStepResource. If the module yields null, this throws
   * NullPointerException rather than returning it.
   */
  public static StepByStepResource provideResources(ResidentModule module) {
    StepByStepResource stepByStepResource = module.provideResource();
    Preconditions.checkNotNull(stepByStepResource, "Cannot return null from a non-@Nullable @Provides method");
    return stepByStepResource;
  }
}
