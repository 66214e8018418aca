/*
 * Supplies the SoltaVex game's CellFieldState array from SoltaVexModule.createFieldStates; get()
 * forwards the held module to the static proxy.
 */
package com.melvorix.torsaria.di.cell.soltavex;

import com.melvorix.torsaria.features.cell.base.views.CellFieldState;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SoltaVexModule_GetGameStatesFactory implements Provider<CellFieldState[]> {
  private final SoltaVexModule module;

  public SoltaVexModule_GetGameStatesFactory(SoltaVexModule module) {
    this.module = module;
  }

  @Override
  public CellFieldState[] get() {
    return proxyGetGameStates(module);
  }

  public static CellFieldState[] proxyGetGameStates(SoltaVexModule instance) {
    // This calls the module afresh each time, and a null array throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.createFieldStates(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
