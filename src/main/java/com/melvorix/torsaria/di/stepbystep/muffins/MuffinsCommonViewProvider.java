/*
 * Supplies the DoorAnimationHolder that MuffinsModule.getCellAnimator() returns, read again on
 * each get() through the static provideCommonView. A null holder makes checkNotNullFromProvides
 * throw NullPointerException, so the injected value is never null.
 */
package com.melvorix.torsaria.di.stepbystep.muffins;

import com.melvorix.torsaria.features.stepbystep.common.views.DoorAnimationHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MuffinsCommonViewProvider implements Factory<DoorAnimationHolder> {
  private final MuffinsModule module;

  public MuffinsCommonViewProvider(MuffinsModule module) {
    this.module = module;
  }

  public static MuffinsCommonViewProvider create(MuffinsModule module) {
    return new MuffinsCommonViewProvider(module);
  }

  @Override
  public DoorAnimationHolder get() {
    return provideCommonView(module);
  }

  public static DoorAnimationHolder provideCommonView(MuffinsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getCellAnimator());
  }
}
