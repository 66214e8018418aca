package com.drarorix.gamesui.features.webgames.activities;

import com.drarorix.gamesui.features.webgames.presenters.WebGamePresenter;

import dagger.Lazy;

import imageloader.ImageLoader;

/**
 * Fills the injected fields of WebGameActivity; the presenter stays a Lazy until Moxy asks for it.
 */
public final class WebGameActivity_MembersInjector {
  public static void injectPresenterLazy(WebGameActivity instance,
      Lazy<WebGamePresenter> presenterLazy) {
    instance.presenterLazy = presenterLazy;
  }

  public static void injectImageManager(WebGameActivity instance, ImageLoader imageManager) {
    instance.imageManager = imageManager;
  }
}
