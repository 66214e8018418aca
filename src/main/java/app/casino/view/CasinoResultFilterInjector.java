package app.casino.view;

import casino.filter.CasinoFilterComponent;
import org.melvorix.slots.feature.casino.filter.presentation.result.CasinoResultFilterFragment;

public final class CasinoResultFilterInjector {
  public static void injectResultFilter(CasinoResultFilterFragment instance,
      CasinoFilterComponent.ResultFilterBinding value) {
    instance.casinoResultFilterPresenterFactory = value;
  }
}
