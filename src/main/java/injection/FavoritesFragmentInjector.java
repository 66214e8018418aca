/*
 * Static member-injection helpers that each assign one dependency directly into a field of
 * TorsaRiaFavoritesFragment. Each method sets the field that matches its parameter type, not its
 * name: injectPresenter sets appSettingsManager, injectRouter the CasinoUrlDataSource,
 * injectFactory the image loader and injectCallback the presenter factory.
 */
package injection;

import app.component.GamesImageLoader;
import app.component.GamesUiComponent;

import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;

import com.drarorix.gamesui.features.favorites.fragments.TorsaRiaFavoritesFragment;

import com.melvorix.onexcore.domain.AppSettingsManager;

public final class FavoritesFragmentInjector {
  public static void injectPresenter(TorsaRiaFavoritesFragment fragment,
      AppSettingsManager appSettingsManager) {
    fragment.appSettingsManager = appSettingsManager;
  }

  public static void injectRouter(TorsaRiaFavoritesFragment fragment,
      CasinoUrlDataSource casinoUrlDataSource) {
    fragment.casinoUrlDataSource = casinoUrlDataSource;
  }

  public static void injectFactory(TorsaRiaFavoritesFragment fragment,
      GamesImageLoader gamesManager) {
    fragment.gamesManager = gamesManager;
  }

  public static void injectCallback(TorsaRiaFavoritesFragment fragment,
      GamesUiComponent.FavoriteGamesMembersInjector presenterFactory) {
    fragment.torsaRiaFavoriteGamesPresenterFactory = presenterFactory;
  }
}
