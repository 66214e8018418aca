/*
 * Puts a Lazy DailyTournamentPresenter into the fragment's presenterLazy field, so no presenter is
 * built until get() is first called on that handle.
 */
package com.drarorix.gamesui.features.daily.fragments;

import com.drarorix.gamesui.features.daily.presenters.DailyTournamentPresenter;

import dagger.Lazy;

public final class DailyTournamentFragment_MembersInjector {

  public static void injectPresenterLazy(DailyTournamentFragment instance,
      Lazy<DailyTournamentPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
