/*
 * Produces TorsaRiaFavoriteGamesPresenter instances wired to a favorites manager, a user manager,
 * the feature games manager, a wait-dialog manager and a router. The constructor and create() both
 * just store five Providers. get() draws one value from each, in the same order as the presenter
 * constructor's parameters, and passes them through newInstance. No field changes after
 * construction, so one factory can serve any number of get() calls.
 */
package com.drarorix.gamesui.features.favorites.presenters;

import com.drarorix.gamesmodel.favorites.managers.TorsaRiaFavoritesManager;
import com.drarorix.gamesui.di.FeatureGamesManager;
import com.melvorix.di.WaitDialogManager;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

public final class TorsaRiaFavoriteGamesPresenter_Factory implements Provider<TorsaRiaFavoriteGamesPresenter> {
  private final Provider<TorsaRiaFavoritesManager> favoritesManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FeatureGamesManager> gamesManagerProvider;

  private final Provider<WaitDialogManager> waitDialogManagerProvider;

  private final Provider<OneXRouter> routerProvider;

  public TorsaRiaFavoriteGamesPresenter_Factory(
      Provider<TorsaRiaFavoritesManager> favoritesManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<FeatureGamesManager> gamesManagerProvider,
      Provider<WaitDialogManager> waitDialogManagerProvider, Provider<OneXRouter> routerProvider) {
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.gamesManagerProvider = gamesManagerProvider;
    this.waitDialogManagerProvider = waitDialogManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public TorsaRiaFavoriteGamesPresenter get() {
    // Resolves all five providers on each call; a provider that throws makes the whole get() fail
    // before any presenter exists.
    return newInstance(favoritesManagerProvider.get(), userManagerProvider.get(), gamesManagerProvider.get(), waitDialogManagerProvider.get(), routerProvider.get());
  }

  public static TorsaRiaFavoriteGamesPresenter_Factory create(
      Provider<TorsaRiaFavoritesManager> favoritesManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<FeatureGamesManager> gamesManagerProvider,
      Provider<WaitDialogManager> waitDialogManagerProvider, Provider<OneXRouter> routerProvider) {
    // Wraps the providers without resolving them, so building the factory has no dependency side
    // effects.
    return new TorsaRiaFavoriteGamesPresenter_Factory(favoritesManagerProvider, userManagerProvider, gamesManagerProvider, waitDialogManagerProvider, routerProvider);
  }

  public static TorsaRiaFavoriteGamesPresenter newInstance(
      TorsaRiaFavoritesManager favoritesManager, UserManager userManager,
      FeatureGamesManager gamesManager, WaitDialogManager waitDialogManager, OneXRouter router) {
    // Parameter order here matches the presenter constructor one for one.
    return new TorsaRiaFavoriteGamesPresenter(favoritesManager, userManager, gamesManager, waitDialogManager, router);
  }
}
