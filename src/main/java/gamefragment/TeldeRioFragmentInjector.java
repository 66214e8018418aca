package gamefragment;

import app.core.di.GameEvents;
import imageloader.ImageLoader;

public final class TeldeRioFragmentInjector {
  public static void injectGameEventListener(TeldeRioFragment instance,
      GameEvents.GameEventListener viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageManager(TeldeRioFragment instance, ImageLoader imageManager) {
    instance.imageManager = imageManager;
  }
}
