/*
 * Assigns an ImageLoader, a StringFormatter and a GameInfo straight into the matching fields of a
 * BaseGamesFragment, one static method each. The methods keep no state of their own, can be called
 * in any order and pass a null argument through unchecked.
 */
package com.melvorix.torsaria.features.common.activities.base;

import app.bet2.StringFormatter;
import common.model.GameInfo;


import imageloader.ImageLoader;

public final class BaseGamesFragmentMembersInjector {

  public static void injectImageManager(BaseGamesFragment instance, ImageLoader imageManager) {
    instance.imageManager = imageManager;
  }

  public static void injectStringsManager(BaseGamesFragment instance,
      StringFormatter stringsManager) {
    instance.stringsManager = stringsManager;
  }

  public static void injectGamesAppSettingsManager(BaseGamesFragment instance,
      GameInfo gamesAppSettingsManager) {
    instance.gamesAppSettingsManager = gamesAppSettingsManager;
  }
}
