package com.melvorix.torsaria.di.stepbystep.resident;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

/**
 * Reads the held module's TorsaRiaType on every get(). A null game type throws NullPointerException
 * rather than being injected.
 */
public final class ResidentRepositoryProvider implements Factory<TorsaRiaType> {
  private final ResidentModule module;

  public ResidentRepositoryProvider(ResidentModule module) {
    this.module = module;
  }

  public static ResidentRepositoryProvider create(ResidentModule module) {
    return new ResidentRepositoryProvider(module);
  }

  public static TorsaRiaType provideRepository(ResidentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getGameType());
  }

  @Override
  public TorsaRiaType get() {
    return provideRepository(module);
  }
}
