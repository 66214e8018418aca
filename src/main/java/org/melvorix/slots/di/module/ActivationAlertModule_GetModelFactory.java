/*
 * Provides an ActivationAlertModel by asking ActivationAlertModule.getModel() on every get(), with
 * nothing cached. The static provideModel throws NullPointerException if the model is null, and
 * create() is equivalent to the constructor.
 */
package org.melvorix.slots.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.melvorix.slots.authentication.twofactor.models.ActivationAlertModel;

public final class ActivationAlertModule_GetModelFactory implements Provider<ActivationAlertModel> {
  private final ActivationAlertModule module;

  public ActivationAlertModule_GetModelFactory(ActivationAlertModule module) {
    // The module is not null-checked here; a null module only fails once get() calls getModel() on
    // it.
    this.module = module;
  }

  @Override
  public ActivationAlertModel get() {
    return provideModel(module);
  }

  public static ActivationAlertModule_GetModelFactory create(ActivationAlertModule module) {
    return new ActivationAlertModule_GetModelFactory(module);
  }

  public static ActivationAlertModel provideModel(ActivationAlertModule instance) {
    return Preconditions.checkNotNull(instance.getModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
