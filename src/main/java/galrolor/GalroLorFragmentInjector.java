package galrolor;

import app.core.di.GameEvents;
import imageloader.ImageLoader;

public final class GalroLorFragmentInjector {
  public static void injectViewModelFactory(GalroLorFragment instance,
      GameEvents.GameEventListener viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGamesImageManager(GalroLorFragment instance, ImageLoader gamesImageManager) {
    instance.gamesImageManager = gamesImageManager;
  }
}
