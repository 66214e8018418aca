/*
 * Three static setters, each writing one dependency into an OneXWebGameBonusesFragment field. Each
 * writes only its own field, so the calls do not depend on one another's order.
 */
package org.melvorix.core.presentation.bonuses;

import app.games.bonuses.BonusesComponent;
import images.ImageManager;
import org.melvorix.ui_common.router.RouterApi;

public final class OneXWebGameBonusesFragmentInjector {
  public static void injectRouter(OneXWebGameBonusesFragment instance,
      RouterApi appScreens) {
    instance.appScreens = appScreens;
  }

  /**
   * Stores the ImageManager itself in a field named imageManagerProvider; no Provider wrapper is
   * involved.
   */
  public static void injectResources(OneXWebGameBonusesFragment instance,
      ImageManager imageManagerProvider) {
    instance.imageManagerProvider = imageManagerProvider;
  }

  public static void injectSettings(OneXWebGameBonusesFragment instance,
      BonusesComponent.BonusesPresenterProvider presenterFactory) {
    instance.oneXWebGameBonusesPresenterFactory = presenterFactory;
  }
}
