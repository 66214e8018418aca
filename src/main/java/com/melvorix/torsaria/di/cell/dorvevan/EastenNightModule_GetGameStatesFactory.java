/*
 * Returns the CellFieldState array produced by eastenNightModule.createFieldStates; Dagger's
 * checkNotNull rejects a null array with NullPointerException, while an empty array is returned as
 * is.
 */
package com.melvorix.torsaria.di.cell.dorvevan;

import com.melvorix.torsaria.features.cell.base.views.CellFieldState;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EastenNightModule_GetGameStatesFactory {
  public static CellFieldState[] getGameStates(EastenNightModule eastenNightModule) {
    CellFieldState[] states = eastenNightModule.createFieldStates();
    Preconditions.checkNotNull(states, "Cannot return null from a non-@Nullable @Provides method");
    return states;
  }
}
