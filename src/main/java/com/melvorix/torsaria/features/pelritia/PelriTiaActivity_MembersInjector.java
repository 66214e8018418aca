package com.melvorix.torsaria.features.pelritia;

import com.melvorix.torsaria.features.pelritia.presenters.PelriTiaPresenter;
import imageloader.ImageLoader;

/**
 * The two field writes DaggerGamesComponent makes into PelriTiaActivity.
 */
public final class PelriTiaActivity_MembersInjector {
  public static void injectPresenter(PelriTiaActivity instance, PelriTiaPresenter presenter) {
    instance.setPelriTiaPresenter(presenter);
  }

  public static void injectImageManager(PelriTiaActivity instance, ImageLoader imageManager) {
    instance.setGamesImageManager(imageManager);
  }
}
