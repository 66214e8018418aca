package app.yahtzee.ui;

import app.core.di.GameEvents;
import imageloader.ImageLoader;

public final class YahtzeeFragmentInjector {
  public static void injectViewModelFactory(YahtzeeFragment instance,
      GameEvents.GameEventListener viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGamesImageManager(YahtzeeFragment instance, ImageLoader gamesImageManager) {
    instance.gamesImageManager = gamesImageManager;
  }
}
