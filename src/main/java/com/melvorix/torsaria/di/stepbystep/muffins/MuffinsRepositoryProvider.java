package com.melvorix.torsaria.di.stepbystep.muffins;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gametype.GameType;

/**
 * Reads the held module's GameType on every get(). A null game type throws NullPointerException.
 */
public final class MuffinsRepositoryProvider implements Factory<GameType> {
  private final MuffinsModule module;

  public MuffinsRepositoryProvider(MuffinsModule module) {
    this.module = module;
  }

  public static MuffinsRepositoryProvider create(MuffinsModule module) {
    return new MuffinsRepositoryProvider(module);
  }

  public static GameType provideRepository(MuffinsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getGameType());
  }

  @Override
  public GameType get() {
    return provideRepository(module);
  }
}
