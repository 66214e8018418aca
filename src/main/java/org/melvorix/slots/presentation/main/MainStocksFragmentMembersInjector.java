/*
 * Stores the given MainStocksPresenterInjector in a MainStocksFragment's presenterFactory field,
 * with no null check.
 */
package org.melvorix.slots.presentation.main;

import org.melvorix.slots.di.DiComponent;

public final class MainStocksFragmentMembersInjector {
  public static void injectFactory(MainStocksFragment instance,
      DiComponent.MainStocksPresenterInjector factory) {
    instance.presenterFactory = factory;
  }
}
