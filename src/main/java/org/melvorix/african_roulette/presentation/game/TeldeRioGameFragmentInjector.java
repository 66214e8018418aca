package org.melvorix.african_roulette.presentation.game;

import app.telderio.di.TeldeRioContract;

public final class TeldeRioGameFragmentInjector {
  public static void injectViewFactory(TeldeRioGameFragment instance,
      TeldeRioContract.ViewFactory teldeRioViewModelFactory) {
    instance.teldeRioViewModelFactory = teldeRioViewModelFactory;
  }
}
