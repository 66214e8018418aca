/*
 * Supplies a TorsaRiaType through the javax.inject Provider interface: get hands the stored
 * FormulaOneModule to proxyGetType, which asks the module for its game type on each call.
 */
package com.melvorix.torsaria.di.slots.formulaone;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FormulaOneModule_GetTypeFactory implements Provider {
  private final FormulaOneModule module;

  public FormulaOneModule_GetTypeFactory(FormulaOneModule module) {
    this.module = module;
  }

  public static FormulaOneModule_GetTypeFactory create(FormulaOneModule module) {
    return new FormulaOneModule_GetTypeFactory(module);
  }

  public static TorsaRiaType proxyGetType(FormulaOneModule instance) {
    // A null game type throws NullPointerException with the message shown instead of reaching the
    // caller.
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TorsaRiaType get() {
    return proxyGetType(module);
  }
}
