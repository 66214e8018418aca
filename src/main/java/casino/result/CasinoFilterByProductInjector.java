/*
 * Stores the given FilterByProductBinding in the fragment's casinoFilterByProductPresenterFactory
 * field without a null check; a later call overwrites it.
 */
package casino.result;

import casino.filter.CasinoFilterComponent;

import org.melvorix.slots.feature.casino.filter.presentation.filterbyproduct.CasinoFilterByProductFragment;

public final class CasinoFilterByProductInjector {
  public static void injectViewState(CasinoFilterByProductFragment instance,
      CasinoFilterComponent.FilterByProductBinding value) {
    instance.casinoFilterByProductPresenterFactory = value;
  }
}
