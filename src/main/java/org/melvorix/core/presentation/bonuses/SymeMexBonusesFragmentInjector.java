/*
 * Static setters that write a RouterApi, an ImageManager and a SymeMexBonusesFactory into the
 * matching SymeMexBonusesFragment fields. Each touches only one field, so their call order does
 * not matter.
 */
package org.melvorix.core.presentation.bonuses;

import app.core.di.GameEvents;
import images.ImageManager;
import org.melvorix.ui_common.router.RouterApi;

public final class SymeMexBonusesFragmentInjector {
  public static void injectRouter(SymeMexBonusesFragment instance,
      RouterApi appScreensProvider) {
    instance.appScreensProvider = appScreensProvider;
  }

  public static void injectResources(SymeMexBonusesFragment instance,
      ImageManager imageManagerProvider) {
    instance.imageManagerProvider = imageManagerProvider;
  }

  public static void injectSettings(SymeMexBonusesFragment instance,
      GameEvents.SymeMexBonusesFactory symeMexBonusesPresenterFactory) {
    instance.symeMexBonusesPresenterFactory = symeMexBonusesPresenterFactory;
  }
}
