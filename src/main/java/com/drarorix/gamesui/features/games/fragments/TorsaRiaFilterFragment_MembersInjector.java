/*
 * Gives a TorsaRiaFilterFragment its OneXRouter and a Lazy filter presenter handle;
 * injectPresenterLazy is a second route to the same presenter field.
 */
package com.drarorix.gamesui.features.games.fragments;

import com.drarorix.gamesui.features.games.presenters.TorsaRiaFilterPresenter;

import dagger.Lazy;

import org.melvorix.ui_common.router.OneXRouter;

public final class TorsaRiaFilterFragment_MembersInjector {

  public static void injectRouter(TorsaRiaFilterFragment instance, OneXRouter router) {
    // The router is stored directly, so the fragment holds it whether or not its presenter is ever
    // created.
    instance.router = router;
  }

  public static void injectPresenter(TorsaRiaFilterFragment instance,
      Lazy<TorsaRiaFilterPresenter> presenter) {
    instance.presenter = presenter;
  }

  // The names the older generated DaggerFeatureGamesComponent calls; each hands on to the method above.
  public static void injectPresenterLazy(TorsaRiaFilterFragment instance, Lazy<TorsaRiaFilterPresenter> presenter) {
    injectPresenter(instance, presenter);
  }
}
