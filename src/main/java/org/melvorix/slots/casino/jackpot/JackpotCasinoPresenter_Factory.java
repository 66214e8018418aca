/*
 * Builds a JackpotCasinoPresenter from five dependencies: user manager, category games, casino
 * repository, router and filter repository. Unlike the filter presenters, it takes no aggregator
 * product list or type/category result. Each dependency is held as a Provider and read only inside
 * get, which passes the values in constructor order to newInstance, the single caller of the
 * presenter constructor.
 */
package org.melvorix.slots.casino.jackpot;

import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.slots.casino.base.model.CategoryCasinoGames;
import org.melvorix.slots.casino.filter.CasinoFilterRepository;
import org.melvorix.slots.casino.maincasino.repository.CasinoRepository;
import org.melvorix.ui_common.router.OneXRouter;

public final class JackpotCasinoPresenter_Factory implements Provider {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<CategoryCasinoGames> categoryCasinoGamesProvider;

  private final Provider<CasinoRepository> casinoRepositoryProvider;

  private final Provider<OneXRouter> oneXRouterProvider;

  private final Provider<CasinoFilterRepository> casinoFilterRepositoryProvider;

  public JackpotCasinoPresenter_Factory(Provider<UserManager> userManagerProvider,
      Provider<CategoryCasinoGames> categoryCasinoGamesProvider,
      Provider<CasinoRepository> casinoRepositoryProvider, Provider<OneXRouter> oneXRouterProvider,
      Provider<CasinoFilterRepository> casinoFilterRepositoryProvider) {
    this.userManagerProvider = userManagerProvider;
    this.categoryCasinoGamesProvider = categoryCasinoGamesProvider;
    this.casinoRepositoryProvider = casinoRepositoryProvider;
    this.oneXRouterProvider = oneXRouterProvider;
    this.casinoFilterRepositoryProvider = casinoFilterRepositoryProvider;
  }

  @Override
  public JackpotCasinoPresenter get() {
    // Resolves all five providers on each call, so every get returns a separate presenter, and
    // presenters share state only through scoped providers.
    return newInstance(userManagerProvider.get(), categoryCasinoGamesProvider.get(), casinoRepositoryProvider.get(), oneXRouterProvider.get(), casinoFilterRepositoryProvider.get());
  }

  /**
   * Same as calling the constructor with these five providers.
   */
  public static JackpotCasinoPresenter_Factory create(Provider<UserManager> userManagerProvider,
      Provider<CategoryCasinoGames> categoryCasinoGamesProvider,
      Provider<CasinoRepository> casinoRepositoryProvider,
      Provider<OneXRouter> oneXRouterProvider,
      Provider<CasinoFilterRepository> casinoFilterRepositoryProvider) {
    return new JackpotCasinoPresenter_Factory(userManagerProvider, categoryCasinoGamesProvider, casinoRepositoryProvider, oneXRouterProvider, casinoFilterRepositoryProvider);
  }

  /**
   * Direct path for callers that already hold the five resolved values.
   */
  public static JackpotCasinoPresenter newInstance(UserManager userManager,
      CategoryCasinoGames categoryCasinoGames, CasinoRepository casinoRepository,
      OneXRouter oneXRouter, CasinoFilterRepository casinoFilterRepository) {
    return new JackpotCasinoPresenter(userManager, categoryCasinoGames, casinoRepository, oneXRouter, casinoFilterRepository);
  }
}
