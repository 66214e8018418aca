/*
 * Assigns a BingoFragment's dependencies by writing its fields directly: a Dagger Lazy that defers
 * building the presenter until its first get(), and the strings manager, stored as passed.
 */
package com.drarorix.gamesui.features.bingo.fragments;

import com.drarorix.gamesui.features.bingo.presenters.BingoPresenter;
import com.melvorix.torsaria.domain.managers.GamesStringsManager;

import dagger.Lazy;

public final class BingoFragment_MembersInjector {
  public static void injectBingoPresenterLazy(BingoFragment instance,
      Lazy<BingoPresenter> presenter) {
    instance.presenterLazy = presenter;
  }

  public static void injectStringsManager(BingoFragment instance,
      GamesStringsManager stringsManager) {
    instance.stringsManager = stringsManager;
  }
}
