/*
 * Supplies the StepByStepStageRes returned by ResidentModule.getCellConfig(), fetched again on
 * every get() through the static provideMitaVia. The only check is for null, which throws
 * NullPointerException; any non-null object the module returns is passed on as it is.
 */
package com.melvorix.torsaria.di.stepbystep.resident;

import com.melvorix.torsaria.features.stepbystep.common.views.StepByStepStageRes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResidentMitaViaProvider implements Factory<StepByStepStageRes> {
  private final ResidentModule module;

  public ResidentMitaViaProvider(ResidentModule module) {
    this.module = module;
  }

  public static ResidentMitaViaProvider create(ResidentModule module) {
    return new ResidentMitaViaProvider(module);
  }

  @Override
  public StepByStepStageRes get() {
    return provideMitaVia(module);
  }

  public static StepByStepStageRes provideMitaVia(ResidentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getCellConfig());
  }
}
