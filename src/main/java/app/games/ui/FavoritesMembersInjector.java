package app.games.ui;

import app.casino.di.CasinoComponent;

import org.melvorix.slots.feature.favorite.presentation.casino.CasinoFavoriteFragment;

/**
 * Sets the casino favourites screen's presenter factory (CasinoComponentFactory.injectFavorite).
 */
public final class FavoritesMembersInjector {
  private FavoritesMembersInjector() {
  }

  public static void injectPresenter(CasinoFavoriteFragment instance,
      CasinoComponent.CasinoFavoriteBuilder presenterFactory) {
    instance.casinoFavoritePresenterFactory = presenterFactory;
  }
}
