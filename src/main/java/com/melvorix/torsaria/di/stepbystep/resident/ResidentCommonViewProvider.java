/*
 * Reads ResidentModule.getCellAnimator() on each get() through the static provideCommonView and
 * returns that DoorAnimationHolder. Nothing is cached, so the module decides whether calls share
 * one holder. A null result throws NullPointerException from checkNotNullFromProvides.
 */
package com.melvorix.torsaria.di.stepbystep.resident;

import com.melvorix.torsaria.features.stepbystep.common.views.DoorAnimationHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResidentCommonViewProvider implements Factory<DoorAnimationHolder> {
  private final ResidentModule module;

  public ResidentCommonViewProvider(ResidentModule module) {
    this.module = module;
  }

  public static ResidentCommonViewProvider create(ResidentModule module) {
    return new ResidentCommonViewProvider(module);
  }

  @Override
  public DoorAnimationHolder get() {
    return provideCommonView(module);
  }

  public static DoorAnimationHolder provideCommonView(ResidentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getCellAnimator());
  }
}
