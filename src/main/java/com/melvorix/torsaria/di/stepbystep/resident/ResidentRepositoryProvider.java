package com.melvorix.torsaria.di.stepbystep.resident;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gametype.GameType;

/**
 * Reads the held module's GameType on every get(). A null game type throws NullPointerException
 * rather than being injected.
 */
public final class ResidentRepositoryProvider implements Factory<GameType> {
  private final ResidentModule module;

  public ResidentRepositoryProvider(ResidentModule module) {
    this.module = module;
  }

  public static ResidentRepositoryProvider create(ResidentModule module) {
    return new ResidentRepositoryProvider(module);
  }

  public static GameType provideRepository(ResidentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getGameType());
  }

  @Override
  public GameType get() {
    return provideRepository(module);
  }
}
