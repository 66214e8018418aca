/*
 * Builds ObneMexResultPresenter objects for dependency injection from four providers: user
 * manager, casino repository, game category and router. get resolves the providers and forwards
 * the values to newInstance, which runs the constructor, so every request gives a new presenter.
 */
package org.melvorix.slots.casino.search;

import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.slots.casino.base.model.CategoryCasinoGames;
import org.melvorix.slots.casino.maincasino.repository.CasinoRepository;
import org.melvorix.ui_common.router.OneXRouter;

public final class ObneMexResultPresenter_Factory implements Provider<ObneMexResultPresenter> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<CasinoRepository> casinoRepositoryProvider;

  private final Provider<CategoryCasinoGames> categoryCasinoGamesProvider;

  private final Provider<OneXRouter> routerProvider;

  /**
   * Keeps the providers unresolved; each provider is first called in get.
   */
  public ObneMexResultPresenter_Factory(Provider<UserManager> userManagerProvider,
      Provider<CasinoRepository> casinoRepositoryProvider,
      Provider<CategoryCasinoGames> categoryCasinoGamesProvider,
      Provider<OneXRouter> routerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.casinoRepositoryProvider = casinoRepositoryProvider;
    this.categoryCasinoGamesProvider = categoryCasinoGamesProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ObneMexResultPresenter get() {
    // Providers are called in the listed order, and a failure in one leaves the later ones
    // uncalled.
    return newInstance(userManagerProvider.get(), casinoRepositoryProvider.get(), categoryCasinoGamesProvider.get(), routerProvider.get());
  }

  public static ObneMexResultPresenter_Factory create(
      Provider<UserManager> userManagerProvider,
      Provider<CasinoRepository> casinoRepositoryProvider,
      Provider<CategoryCasinoGames> categoryCasinoGamesProvider,
      Provider<OneXRouter> routerProvider) {
    return new ObneMexResultPresenter_Factory(userManagerProvider, casinoRepositoryProvider, categoryCasinoGamesProvider, routerProvider);
  }

  /**
   * Lets a caller that already holds the four objects build a presenter directly. The argument
   * order must match the presenter constructor.
   */
  public static ObneMexResultPresenter newInstance(UserManager userManager,
      CasinoRepository casinoRepository, CategoryCasinoGames categoryCasinoGames,
      OneXRouter router) {
    return new ObneMexResultPresenter(userManager, casinoRepository, categoryCasinoGames, router);
  }
}
