/*
 * Stateless helper that passes a FormulaOneToolbox through the module's provideToolbox and returns
 * the result as the shared SlotsToolbox type.
 */
package com.melvorix.torsaria.di.slots.formulaone;

import com.melvorix.torsaria.features.slots.common.views.SlotsToolbox;
import com.melvorix.torsaria.features.slots.threerow.formulaone.views.FormulaOneToolbox;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FormulaOneModule_ProvidesWorldCupToolBoxFactory {
  public static SlotsToolbox proxyProvidesWorldCupToolBox(FormulaOneModule instance, FormulaOneToolbox formulaOneToolbox) {
    // If provideToolbox returns null, NullPointerException is thrown with the message shown.
    return Preconditions.checkNotNull(instance.provideToolbox(formulaOneToolbox), "Cannot return null from a non-@Nullable @Provides method");
  }
}
