/*
 * Supplies a StepByStepStageRes taken from MuffinsModule.getCellConfig() on each get(), through
 * the static provideMitaVia, which callers holding a module can also use directly. A null from the
 * module throws NullPointerException instead of being injected.
 */
package com.melvorix.torsaria.di.stepbystep.muffins;

import com.melvorix.torsaria.features.stepbystep.common.views.StepByStepStageRes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MuffinsMitaViaProvider implements Factory<StepByStepStageRes> {
  private final MuffinsModule module;

  public MuffinsMitaViaProvider(MuffinsModule module) {
    this.module = module;
  }

  public static MuffinsMitaViaProvider create(MuffinsModule module) {
    return new MuffinsMitaViaProvider(module);
  }

  @Override
  public StepByStepStageRes get() {
    return provideMitaVia(module);
  }

  public static StepByStepStageRes provideMitaVia(MuffinsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getCellConfig());
  }
}
