/*
 * Fills a BlockedModule's banners manager, prefs manager and app settings manager by writing its
 * fields directly. Each method sets one field and does no null check, so whatever is passed in,
 * null included, is stored.
 */
package org.melvorix.slots.geo;

import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexnews.interactor.BannersManager;
import com.melvorix.onexuser.domain.PrefsManager;

public final class BlockedModule_MembersInjector {
  public static void injectBannersManager(BlockedModule instance, BannersManager bannersManager) {
    instance.bannersManager = bannersManager;
  }

  public static void injectPrefsManager(BlockedModule instance, PrefsManager prefsManager) {
    instance.prefsManager = prefsManager;
  }

  public static void injectAppSettingsManager(BlockedModule instance,
      AppSettingsManager appSettingsManager) {
    instance.appSettingsManager = appSettingsManager;
  }
}
