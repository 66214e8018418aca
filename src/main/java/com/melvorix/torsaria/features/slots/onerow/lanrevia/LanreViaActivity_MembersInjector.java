/*
 * Stores a LanreViaPresenter in a LanreViaActivity's hiLoPresenter field, and one ImageLoader in
 * both imageManager and gamesImageManager, so after injectImageManager those two fields hold the
 * same loader object.
 */
package com.melvorix.torsaria.features.slots.onerow.lanrevia;

import imageloader.ImageLoader;
import com.melvorix.torsaria.features.slots.onerow.lanrevia.presenters.LanreViaPresenter;

public final class LanreViaActivity_MembersInjector {
  public static void injectPresenter(LanreViaActivity instance, LanreViaPresenter presenter) {
    instance.hiLoPresenter = presenter;
  }

  public static void injectImageManager(LanreViaActivity instance,
      ImageLoader imageManager) {
    instance.imageManager = imageManager;
    instance.gamesImageManager = imageManager;
  }
}
