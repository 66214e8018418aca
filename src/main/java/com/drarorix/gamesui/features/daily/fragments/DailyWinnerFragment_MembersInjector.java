/*
 * Hands a DailyWinnerFragment a Lazy presenter handle, deferring creation of the
 * DailyWinnerPresenter until get() is first called on it.
 */
package com.drarorix.gamesui.features.daily.fragments;

import com.drarorix.gamesui.features.daily.presenters.DailyWinnerPresenter;

import dagger.Lazy;

public final class DailyWinnerFragment_MembersInjector {

  public static void injectPresenterLazy(DailyWinnerFragment instance,
      Lazy<DailyWinnerPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
