/*
 * Copies the given DalvoTo view-model factory into the DalvoToDialog field, which must be visible
 * in this package.
 */
package org.melvorix.core.presentation.dalvoto.ui;

import app.core.di.GameEvents;

public final class DalvoToFragmentInjector {
  public static void injectSettings(DalvoToDialog instance,
      GameEvents.DalvoToViewModelFactory dalvoToViewModelFactory) {
    instance.dalvoToViewModelFactory = dalvoToViewModelFactory;
  }
}
