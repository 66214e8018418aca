package org.melvorix.slots.di;

import app.bonuses.BonusesInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.getBonusesInteractor() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_GetBonusesInteractorFactory implements Provider<BonusesInteractor> {
  private final AppModule module;

  public AppModule_GetBonusesInteractorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BonusesInteractor get() {
    return proxyGetBonusesInteractor(module);
  }

  public static AppModule_GetBonusesInteractorFactory create(AppModule module) {
    return new AppModule_GetBonusesInteractorFactory(module);
  }

  public static BonusesInteractor proxyGetBonusesInteractor(AppModule instance) {
    return Preconditions.checkNotNull(instance.getBonusesInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
