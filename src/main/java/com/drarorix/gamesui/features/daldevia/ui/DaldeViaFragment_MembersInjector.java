package com.drarorix.gamesui.features.daldevia.ui;

import com.drarorix.gamesui.features.daldevia.presentation.DaldeViaPresenter;
import com.melvorix.torsaria.domain.managers.GamesImageManager;
import com.melvorix.torsaria.domain.managers.GamesStringsManager;

import dagger.Lazy;

import org.melvorix.ui_common.router.OneXRouter;

/**
 * Fills the injected fields of DaldeViaFragment; the presenter stays a Lazy until Moxy asks for it.
 */
public final class DaldeViaFragment_MembersInjector {
  public static void injectImageManager(DaldeViaFragment instance, GamesImageManager imageManager) {
    instance.imageManager = imageManager;
  }

  public static void injectPresenterLazy(DaldeViaFragment instance,
      Lazy<DaldeViaPresenter> presenterLazy) {
    instance.presenterLazy = presenterLazy;
  }

  public static void injectStringsManager(DaldeViaFragment instance,
      GamesStringsManager stringsManager) {
    instance.stringsManager = stringsManager;
  }

  public static void injectRouter(DaldeViaFragment instance, OneXRouter router) {
    instance.router = router;
  }
}
