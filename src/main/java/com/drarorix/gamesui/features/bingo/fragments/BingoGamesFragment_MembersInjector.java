/*
 * Sets the two injected fields of a BingoGamesFragment in place: the presenter wrapped in a Dagger
 * Lazy, so it is built only when first requested, and the strings manager as given.
 */
package com.drarorix.gamesui.features.bingo.fragments;

import com.drarorix.gamesui.features.bingo.presenters.BingoPresenter;
import com.melvorix.torsaria.domain.managers.GamesStringsManager;

import dagger.Lazy;

public final class BingoGamesFragment_MembersInjector {
  public static void injectBingoPresenterLazy(BingoGamesFragment instance,
      Lazy<BingoPresenter> presenter) {
    instance.presenterLazy = presenter;
  }

  public static void injectStringsManager(BingoGamesFragment instance,
      GamesStringsManager stringsManager) {
    instance.stringsManager = stringsManager;
  }
}
