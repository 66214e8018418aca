/*
 * get() delegates to the static provideRepository, which reads instance.getGameType() and passes
 * it through checkNotNullFromProvides. The class keeps only the module reference and caches
 * nothing, so a different type returned by the module later is seen on the next call.
 */
package com.melvorix.torsaria.di.stepbystep.muffins;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

/**
 * Reads the held module's TorsaRiaType on every get(). A null game type throws NullPointerException.
 */
public final class MuffinsRepositoryProvider implements Factory<TorsaRiaType> {
  private final MuffinsModule module;

  public MuffinsRepositoryProvider(MuffinsModule module) {
    this.module = module;
  }

  public static MuffinsRepositoryProvider create(MuffinsModule module) {
    return new MuffinsRepositoryProvider(module);
  }

  public static TorsaRiaType provideRepository(MuffinsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getGameType());
  }

  @Override
  public TorsaRiaType get() {
    return provideRepository(module);
  }
}
