/*
 * Wraps SupportModule.getSupportInteractor() as a Provider. The module is fixed at construction
 * and queried again on each get() call, because the factory itself stores no result.
 */
package com.melvorix.onexsupport.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportModule_GetSupportInteractorFactory implements Provider<SupportInteractor> {
  private final SupportModule module;

  public SupportModule_GetSupportInteractorFactory(SupportModule module) {
    this.module = module;
  }

  @Override
  public SupportInteractor get() {
    return provideSupportInteractor(module);
  }

  public static SupportModule_GetSupportInteractorFactory create(SupportModule module) {
    return new SupportModule_GetSupportInteractorFactory(module);
  }

  public static SupportInteractor provideSupportInteractor(SupportModule instance) {
    // Fails fast with a NullPointerException when the module yields null.
    return Preconditions.checkNotNull(instance.getSupportInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
