/*
 * Static setters that put an ImageLoader into a BraviVikGameFragment's imageManager field and a
 * game event listener into its viewModelFactory field.
 */
package app.injectors;

import app.core.di.GameEvents;
import imageloader.ImageLoader;

public final class ParamInjector {

  public static void injectRouter(BraviVikGameFragment fragment, ImageLoader router) {
    fragment.imageManager = router;
  }

  public static void injectListener(
      BraviVikGameFragment fragment, GameEvents.GameEventListener listener) {
    fragment.viewModelFactory = listener;
  }
}
