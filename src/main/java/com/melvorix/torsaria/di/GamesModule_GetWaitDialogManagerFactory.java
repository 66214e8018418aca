/*
 * Makes the GamesModule's WaitDialogManager available through javax.inject.Provider; create() and
 * the constructor bind the module, and get() delegates to the static provideWaitDialogManager.
 */
package com.melvorix.torsaria.di;

import com.melvorix.di.WaitDialogManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GamesModule_GetWaitDialogManagerFactory implements Provider<WaitDialogManager> {
  private final GamesModule module;

  public GamesModule_GetWaitDialogManagerFactory(GamesModule module) {
    this.module = module;
  }

  @Override
  public WaitDialogManager get() {
    return provideWaitDialogManager(module);
  }

  public static GamesModule_GetWaitDialogManagerFactory create(GamesModule module) {
    return new GamesModule_GetWaitDialogManagerFactory(module);
  }

  public static WaitDialogManager provideWaitDialogManager(GamesModule instance) {
    // Each call asks the module again; a null manager throws NullPointerException rather than
    // reaching callers.
    return Preconditions.checkNotNull(instance.getWaitDialogManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
