package app.component;

import com.drarorix.gamesui.features.favorites.fragments.TorsaRiaFavoritesFragment;
import com.drarorix.gamesui.features.favorites.presenters.TorsaRiaFavoriteGamesPresenter;
import com.drarorix.gamesui.features.games.fragments.TorsaRiaAllGamesFragment;
import com.drarorix.gamesui.features.games.fragments.TorsaRiaFilterFragment;
import com.drarorix.gamesui.features.games.fragments.TorsaRiaFragment;
import com.drarorix.gamesui.features.games.presenters.TorsaRiaAllGamesWithFavoritesPresenter;
import com.drarorix.gamesui.features.games.presenters.TorsaRiaFilterPresenter;
import com.drarorix.gamesui.features.games.presenters.TorsaRiaPresenter;
import com.drarorix.gamesui.features.promo.fragments.TorsaRiaPromoFragment;
import com.drarorix.gamesui.features.promo.presenter.TorsaRiaPromoPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

/**
 * The games section component: TorsaRiaComponent.builder() creates it from GamesDependencies, and
 * each games section fragment injects itself through it before its presenter is provided.
 */
public interface GamesUiComponent {

  void injectFilterFragment(TorsaRiaFilterFragment fragment);

  void injectPromoFragment(TorsaRiaPromoFragment fragment);

  void injectGamesFragment(TorsaRiaFragment fragment);

  void injectFavoritesFragment(TorsaRiaFavoritesFragment fragment);

  void injectAllGamesFragment(TorsaRiaAllGamesFragment fragment);

  interface Factory {
    GamesUiComponent create(GamesDependencies dependencies);
  }

  /** Presenter factories: the fragment hands in its router when moxy asks for the presenter. */
  interface GamesMembersInjector {
    TorsaRiaPresenter create(NavigationRouter router);
  }

  interface AllGamesMembersInjector {
    TorsaRiaAllGamesWithFavoritesPresenter create(NavigationRouter router);
  }

  interface FilterMembersInjector {
    TorsaRiaFilterPresenter create(NavigationRouter router);
  }

  interface PromoMembersInjector {
    TorsaRiaPromoPresenter create(NavigationRouter router);
  }

  interface FavoriteGamesMembersInjector {
    TorsaRiaFavoriteGamesPresenter create(NavigationRouter router);
  }
}
