/*
 * Sets the three collaborators of a BaseActivity, an ImageLoader, a StringFormatter and a
 * GameInfo, by assigning each straight into its field. There is one static method per field and no
 * check, so a null argument simply leaves that field null.
 */
package com.melvorix.torsaria.features.common.activities.base;

import app.bet2.StringFormatter;
import common.model.GameInfo;

import imageloader.ImageLoader;

public final class BaseActivityMembersInjector {

  public static void injectImageManager(BaseActivity instance, ImageLoader imageManager) {
    instance.imageManager = imageManager;
  }

  public static void injectStringsManager(BaseActivity instance,
      StringFormatter stringsManager) {
    instance.stringsManager = stringsManager;
  }

  public static void injectGamesAppSettingsManager(BaseActivity instance,
      GameInfo gamesAppSettingsManager) {
    instance.gamesAppSettingsManager = gamesAppSettingsManager;
  }
}
