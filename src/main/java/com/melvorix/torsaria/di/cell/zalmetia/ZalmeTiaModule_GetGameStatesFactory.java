/*
 * Hands on the CellFieldState array that zalmeTiaModule.createFieldStates builds; checkNotNull
 * throws NullPointerException for null, but lets an empty array through unchanged.
 */
package com.melvorix.torsaria.di.cell.zalmetia;

import com.melvorix.torsaria.features.cell.base.views.CellFieldState;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZalmeTiaModule_GetGameStatesFactory {
  public static CellFieldState[] getGameStates(ZalmeTiaModule zalmeTiaModule) {
    CellFieldState[] states = zalmeTiaModule.createFieldStates();
    Preconditions.checkNotNull(states, "Cannot return null from a non-@Nullable @Provides method");
    return states;
  }
}
