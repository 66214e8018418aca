package com.melvorix.torsaria.di.stepbystep.muffins;

import com.melvorix.torsaria.features.stepbystep.common.views.StepByStepResource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MuffinsModule_MuffinsResourcesFactory implements Provider<StepByStepResource> {
  /**
   * Returns the module's StepByStepResource. If the module yields null, this throws
   * NullPointerException rather than returning it.
   */
  public static StepByStepResource provideResources(MuffinsModule module) {
    StepByStepResource stepByStepResource = module.provideResource();
    Preconditions.checkNotNull(stepByStepResource, "Cannot return null from a non-@Nullable @Provides method");
    return stepByStepResource;
  }
}
