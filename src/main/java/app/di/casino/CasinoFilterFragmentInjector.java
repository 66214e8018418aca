/*
 * Stores the given CasinoFilterBuilder in the fragment's casinoFilterPresenterFactory field,
 * replacing any earlier value, with no null check.
 */
package app.di.casino;

import app.casino.di.CasinoComponent;

import org.melvorix.slots.feature.casino.filter.presentation.CasinoFilterFragment;

public final class CasinoFilterFragmentInjector {
  public static void injectListener(CasinoFilterFragment instance,
      CasinoComponent.CasinoFilterBuilder listener) {
    instance.casinoFilterPresenterFactory = listener;
  }
}
