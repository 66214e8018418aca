/*
 * Creates CasinoFilterPresenter objects from three providers, for CategoryCasinoGames,
 * CasinoFilterRepository and OneXRouter. The constructor and create only keep the providers; get()
 * resolves each of them and hands the values to newInstance, which calls the presenter
 * constructor. Callers that already have the three values can use newInstance directly and skip
 * the providers.
 */
package org.melvorix.slots.casino.filter;

import javax.inject.Provider;

import org.melvorix.slots.casino.base.model.CategoryCasinoGames;
import org.melvorix.ui_common.router.OneXRouter;

public final class CasinoFilterPresenter_Factory implements Provider {
  private final Provider<CategoryCasinoGames> categoryCasinoGamesProvider;

  private final Provider<CasinoFilterRepository> casinoFilterRepositoryProvider;

  private final Provider<OneXRouter> oneXRouterProvider;

  public CasinoFilterPresenter_Factory(
      Provider<CategoryCasinoGames> categoryCasinoGamesProvider,
      Provider<CasinoFilterRepository> casinoFilterRepositoryProvider,
      Provider<OneXRouter> oneXRouterProvider) {
    this.categoryCasinoGamesProvider = categoryCasinoGamesProvider;
    this.casinoFilterRepositoryProvider = casinoFilterRepositoryProvider;
    this.oneXRouterProvider = oneXRouterProvider;
  }

  @Override
  public CasinoFilterPresenter get() {
    // Providers are asked in argument order, category first and router last; each call returns a
    // new presenter, while any sharing of the three values depends on their providers.
    return newInstance(categoryCasinoGamesProvider.get(), casinoFilterRepositoryProvider.get(), oneXRouterProvider.get());
  }

  public static CasinoFilterPresenter_Factory create(
      Provider<CategoryCasinoGames> categoryCasinoGamesProvider,
      Provider<CasinoFilterRepository> casinoFilterRepositoryProvider,
      Provider<OneXRouter> oneXRouterProvider) {
    return new CasinoFilterPresenter_Factory(categoryCasinoGamesProvider, casinoFilterRepositoryProvider, oneXRouterProvider);
  }

  public static CasinoFilterPresenter newInstance(
      CategoryCasinoGames categoryCasinoGames, CasinoFilterRepository casinoFilterRepository,
      OneXRouter oneXRouter) {
    return new CasinoFilterPresenter(categoryCasinoGames, casinoFilterRepository, oneXRouter);
  }
}
