package ixvitec;

import app.core.di.GameEvents;
import imageloader.ImageLoader;

public final class IxviTecFragmentInjector {
  public static void injectViewModelFactory(IxviTecFragment instance,
      GameEvents.GameEventListener viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageManager(IxviTecFragment instance, ImageLoader imageManager) {
    instance.imageManager = imageManager;
  }
}
