/*
 * Writes values straight into three fields of an AppDependencies module: a GameInfo, a
 * PrefsManager and a BannersApiService. Nothing is null-checked, and each call replaces any
 * earlier value.
 */
package app.dependencies;

import prefs.PrefsManager;

import com.garretia.domain.info.banners.BannersApiService;

import common.model.GameInfo;

public final class GeoBlockedInjector {
  public static void injectConfig(AppDependencies module, GameInfo config) {
    module.appSettingsManager = config;
  }
  
  public static void injectRepository(AppDependencies module, PrefsManager repository) {
    module.prefsManager = repository;
  }
  
  public static void injectBanners(AppDependencies module, BannersApiService banners) {
    module.rulesRepository = banners;
  }
}
