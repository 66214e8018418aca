/*
 * Two static setters store a HiLoRoyalPresenter in a HiLoRoyalActivity's hiLoPresenter field and
 * an ImageLoader in its imageManager field; each touches one field, so they work in either order.
 */
package com.melvorix.torsaria.features.slots.onerow.hiloroyal;

import imageloader.ImageLoader;
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.presenters.HiLoRoyalPresenter;

public final class HiLoRoyalActivity_MembersInjector {
  public static void injectPresenter(HiLoRoyalActivity instance, HiLoRoyalPresenter presenter) {
    instance.hiLoPresenter = presenter;
  }

  public static void injectImageManager(HiLoRoyalActivity instance, ImageLoader imageManager) {
    instance.imageManager = imageManager;
  }
}
