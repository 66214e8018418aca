/*
 * Builds CasinoFavoritePresenter objects from four providers: the user manager, the casino
 * repository, a CategoryCasinoGames value and the router. The constructor and create() only keep
 * the providers. get() resolves them in that order and passes the results to newInstance(), which
 * invokes the presenter constructor.
 */
package org.melvorix.slots.account.favorite.casino;

import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.slots.casino.base.model.CategoryCasinoGames;
import org.melvorix.slots.casino.maincasino.repository.CasinoRepository;
import org.melvorix.ui_common.router.OneXRouter;

public final class CasinoFavoritePresenter_Factory implements Provider<CasinoFavoritePresenter> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<CasinoRepository> casinoRepositoryProvider;

  /**
   * Supplies a CategoryCasinoGames object rather than a service. Which category it holds is
   * decided by the binding that provides it, not here.
   */
  private final Provider<CategoryCasinoGames> categoryGamesProvider;

  private final Provider<OneXRouter> routerProvider;

  public CasinoFavoritePresenter_Factory(Provider<UserManager> userManagerProvider,
      Provider<CasinoRepository> casinoRepositoryProvider,
      Provider<CategoryCasinoGames> categoryGamesProvider, Provider<OneXRouter> routerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.casinoRepositoryProvider = casinoRepositoryProvider;
    this.categoryGamesProvider = categoryGamesProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public CasinoFavoritePresenter get() {
    return newInstance(userManagerProvider.get(), casinoRepositoryProvider.get(), categoryGamesProvider.get(), routerProvider.get());
  }

  public static CasinoFavoritePresenter_Factory create(Provider<UserManager> userManagerProvider,
      Provider<CasinoRepository> casinoRepositoryProvider,
      Provider<CategoryCasinoGames> categoryGamesProvider, Provider<OneXRouter> routerProvider) {
    return new CasinoFavoritePresenter_Factory(userManagerProvider, casinoRepositoryProvider, categoryGamesProvider, routerProvider);
  }

  public static CasinoFavoritePresenter newInstance(UserManager userManager,
      CasinoRepository casinoRepository, CategoryCasinoGames categoryGames, OneXRouter router) {
    return new CasinoFavoritePresenter(userManager, casinoRepository, categoryGames, router);
  }
}
