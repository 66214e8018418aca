/*
 * Returns the CellFieldState array built by WitchModule's createCellFieldStates, throwing a
 * NullPointerException if that array is null; an empty array still passes through.
 */
package com.melvorix.torsaria.di.cell.witch;

import com.melvorix.torsaria.features.cell.base.views.CellFieldState;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WitchModule_GetGameStatesFactory {
  public static CellFieldState[] getGameStates(WitchModule instance) {
    return Preconditions.checkNotNull(instance.createCellFieldStates(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
