package com.melvorix.torsaria.di.stepbystep.muffins;

import com.melvorix.torsaria.features.stepbystep.common.views.StepByStepAnimator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MuffinsModule_GetAnimationsFactory implements Provider<StepByStepAnimator> {
  /**
   * Returns the module's StepByStepAnimator. If the module yields null, this throws
   * NullPointerException rather than returning it.
   */
  public static StepByStepAnimator provideAnimations(MuffinsModule module) {
    StepByStepAnimator stepByStepAnimator = module.provideAnimator();
    Preconditions.checkNotNull(stepByStepAnimator, "Cannot return null from a non-@Nullable @Provides method");
    return stepByStepAnimator;
  }
}
