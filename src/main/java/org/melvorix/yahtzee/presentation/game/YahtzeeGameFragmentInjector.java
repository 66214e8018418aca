package org.melvorix.yahtzee.presentation.game;

import app.yahtzee.YahtzeeRenderer;

public final class YahtzeeGameFragmentInjector {
  public static void injectViewModelFactory(YahtzeeGameFragment instance,
      YahtzeeRenderer.YahtzeeViewContract viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
