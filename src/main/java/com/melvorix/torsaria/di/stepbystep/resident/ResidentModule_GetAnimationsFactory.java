package com.melvorix.torsaria.di.stepbystep.resident;

import com.melvorix.torsaria.features.stepbystep.common.views.DoorAnimationHolder;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResidentModule_GetAnimationsFactory {
  /**
   * Returns the module's DoorAnimationHolder. If the module yields null, this throws
   * NullPointerException rather than returning it.
   */
  public static DoorAnimationHolder getAnimations(ResidentModule module) {
    DoorAnimationHolder stepByStepAnimator = module.getCellAnimator();
    Preconditions.checkNotNull(stepByStepAnimator, "Cannot return null from a non-@Nullable @Provides method");
    return stepByStepAnimator;
  }
}
