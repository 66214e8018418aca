/*
 * Fetches the CellFieldState array from appleModule.createFieldStates and returns that same array
 * reference; only a null array throws, so an empty array passes through.
 */
package com.melvorix.torsaria.di.cell.apple;

import com.melvorix.torsaria.features.cell.base.views.CellFieldState;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppleModule_GetGameStatesFactory {
  public static CellFieldState[] getGameStates(AppleModule appleModule) {
    CellFieldState[] states = appleModule.createFieldStates();
    Preconditions.checkNotNull(states, "Cannot return null from a non-@Nullable @Provides method");
    return states;
  }
}
