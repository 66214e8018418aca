package bravivik;

import app.core.di.GameEvents;
import imageloader.ImageLoader;

public final class BraviVikHolderFragmentInjector {
  public static void injectViewModelFactory(BraviVikHolderFragment instance,
      GameEvents.GameEventListener viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageManager(BraviVikHolderFragment instance, ImageLoader imageManager) {
    instance.imageManager = imageManager;
  }
}
