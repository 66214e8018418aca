/*
 * Four independent static setters fill a DailyQuestFragment's fields: the app settings manager,
 * the casino URL data source, the games strings manager and a Lazy presenter handle. None of them
 * checks for null, and each assigns straight to a field, which works because the injector shares
 * the fragment's package.
 */
package com.drarorix.gamesui.features.dailyquest.fragments;

import com.drarorix.gamesui.features.dailyquest.presenters.DailyQuestPresenter;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import com.melvorix.torsaria.domain.managers.GamesStringsManager;

import dagger.Lazy;

public final class DailyQuestFragment_MembersInjector {

  public static void injectAppSettingsManager(DailyQuestFragment instance,
      AppSettingsManager settingsManager) {
    instance.appSettingsManager = settingsManager;
  }

  public static void injectCasinoUrlDataSource(DailyQuestFragment instance,
      CasinoUrlDataSource casinoUrlDataSource) {
    instance.casinoUrlDataSource = casinoUrlDataSource;
  }

  public static void injectStringsManager(DailyQuestFragment instance,
      GamesStringsManager gamesStringsManager) {
    // The method and parameter say StringsManager, but the value is written to the field named
    // gamesStringManager.
    instance.gamesStringManager = gamesStringsManager;
  }

  public static void injectPresenterLazy(DailyQuestFragment instance,
      Lazy<DailyQuestPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
