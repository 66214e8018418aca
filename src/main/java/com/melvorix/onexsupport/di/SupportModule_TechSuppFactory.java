/*
 * Provides the module's TechSupp through a Provider, calling SupportModule.getTechSupp() anew on
 * each get().
 */
package com.melvorix.onexsupport.di;

import com.ralverex.testsupplib.builder.TechSupp;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportModule_TechSuppFactory implements Provider<TechSupp> {
  private final SupportModule module;

  public SupportModule_TechSuppFactory(SupportModule module) {
    this.module = module;
  }

  @Override
  public TechSupp get() {
    return provideTechSupp(module);
  }

  public static SupportModule_TechSuppFactory create(SupportModule module) {
    return new SupportModule_TechSuppFactory(module);
  }

  public static TechSupp provideTechSupp(SupportModule instance) {
    // Rejects a null TechSupp with a NullPointerException and this message, so this Provider never
    // returns null.
    return Preconditions.checkNotNull(instance.getTechSupp(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
