/*
 * Stores an image manager and a deferred DailyPrizesPresenter handle into a DailyPrizesFragment
 * through two independent static setters, which may run in any order and do no null checks.
 */
package com.drarorix.gamesui.features.daily.fragments;

import com.drarorix.gamesui.features.daily.presenters.DailyPrizesPresenter;
import com.melvorix.torsaria.domain.managers.GamesImageManager;

import dagger.Lazy;

public final class DailyPrizesFragment_MembersInjector {

  public static void injectImageManager(DailyPrizesFragment instance, GamesImageManager imageManager) {
    instance.imageManager = imageManager;
  }

  public static void injectPresenterLazy(DailyPrizesFragment instance,
      Lazy<DailyPrizesPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
