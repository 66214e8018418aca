/*
 * Fills three fields of a BaseActivity: the game info, the image loader and the string formatter.
 * Each static method only assigns its argument to its own field, so the calls may run in any
 * order.
 */
package com.melvorix.torsaria.features.common.activities.base;

import app.bet2.StringFormatter;
import common.model.GameInfo;
import imageloader.ImageLoader;

public final class BaseActivity_MembersInjector {
  public static void injectAppSettingsManager(BaseActivity instance,
      GameInfo appSettingsManager) {
    instance.gamesAppSettingsManager = appSettingsManager;
  }

  public static void injectGamesImageManager(BaseActivity instance,
      ImageLoader gamesImageManager) {
    instance.imageManager = gamesImageManager;
  }

  public static void injectGamesStringsManager(BaseActivity instance,
      StringFormatter gamesStringsManager) {
    instance.stringsManager = gamesStringsManager;
  }
}
