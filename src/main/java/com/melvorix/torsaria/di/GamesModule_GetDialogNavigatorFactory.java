/*
 * Makes the GamesModule's DialogNavigator available as a javax.inject.Provider; the instance keeps
 * the module and get() hands it to the static provideDialogNavigator.
 */
package com.melvorix.torsaria.di;

import com.melvorix.torsaria.domain.navigator.DialogNavigator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GamesModule_GetDialogNavigatorFactory implements Provider<DialogNavigator> {
  private final GamesModule module;

  public GamesModule_GetDialogNavigatorFactory(GamesModule module) {
    this.module = module;
  }

  @Override
  public DialogNavigator get() {
    return provideDialogNavigator(module);
  }

  public static DialogNavigator provideDialogNavigator(GamesModule instance) {
    // Nothing is stored, so each call asks the module anew; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(instance.getDialogNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
