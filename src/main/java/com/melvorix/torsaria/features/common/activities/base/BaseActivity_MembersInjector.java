package com.melvorix.torsaria.features.common.activities.base;

import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.torsaria.domain.managers.GamesImageManager;
import com.melvorix.torsaria.domain.managers.GamesStringsManager;

/**
 * Each method sets one field with no null check, so call order does not matter and subclass
 * instances are accepted.
 */
public final class BaseActivity_MembersInjector {
  public static void injectAppSettingsManager(BaseActivity instance,
      AppSettingsManager appSettingsManager) {
    instance.appSettingsManager = appSettingsManager;
  }

  public static void injectGamesImageManager(BaseActivity instance,
      GamesImageManager gamesImageManager) {
    instance.gamesImageManager = gamesImageManager;
  }

  public static void injectGamesStringsManager(BaseActivity instance,
      GamesStringsManager gamesStringsManager) {
    instance.gamesStringsManager = gamesStringsManager;
  }
}
