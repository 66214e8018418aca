/*
 * Supplies the kamikaze game's CellFieldState array from KamikazeModule.createFieldStates; get()
 * simply forwards the held module to the static proxy.
 */
package com.melvorix.torsaria.di.cell.kamikaze;

import com.melvorix.torsaria.features.cell.base.views.CellFieldState;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KamikazeModule_GetGameStatesFactory implements Provider<CellFieldState[]> {
  private final KamikazeModule module;

  public KamikazeModule_GetGameStatesFactory(KamikazeModule module) {
    this.module = module;
  }

  @Override
  public CellFieldState[] get() {
    return proxyGetGameStates(module);
  }

  public static CellFieldState[] proxyGetGameStates(KamikazeModule instance) {
    // The proxy is the one place the null rule is kept: a null array throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.createFieldStates(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
