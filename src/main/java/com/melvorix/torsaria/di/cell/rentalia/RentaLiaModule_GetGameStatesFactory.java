/*
 * Passes back the array from rentaLiaModule.createFieldStates as the same reference without
 * inspecting its elements; null triggers NullPointerException carrying the fixed message, while
 * zero-length arrays are accepted.
 */
package com.melvorix.torsaria.di.cell.rentalia;

import com.melvorix.torsaria.features.cell.base.views.CellFieldState;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RentaLiaModule_GetGameStatesFactory {
  public static CellFieldState[] getGameStates(RentaLiaModule rentaLiaModule) {
    CellFieldState[] states = rentaLiaModule.createFieldStates();
    Preconditions.checkNotNull(states, "Cannot return null from a non-@Nullable @Provides method");
    return states;
  }
}
