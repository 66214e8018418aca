/*
 * Builds a CasinoFilterByProductPresenter from six dependencies, each reached through a
 * javax.inject Provider held in a final field. The constructor and create only store the
 * providers, and nothing is resolved until get runs. Each get call reads every provider once, in
 * the presenter's parameter order, and passes the values to newInstance, the single place that
 * calls the presenter's constructor. Whether two presenters share a dependency depends on the
 * provider passed in: a scoped one returns the same object, an unscoped one a new one.
 */
package org.melvorix.slots.casino.filter.filterbyproduct;

import com.melvorix.onexuser.domain.managers.UserManager;

import java.util.List;

import javax.inject.Provider;

import org.melvorix.slots.casino.base.model.CategoryCasinoGames;
import org.melvorix.slots.casino.base.model.result.AggregatorProduct;
import org.melvorix.slots.casino.filter.CasinoFilterRepository;
import org.melvorix.slots.casino.maincasino.repository.CasinoRepository;
import org.melvorix.ui_common.router.OneXRouter;

public final class CasinoFilterByProductPresenter_Factory implements Provider {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<CategoryCasinoGames> categoryCasinoGamesProvider;

  private final Provider<CasinoRepository> casinoRepositoryProvider;

  private final Provider<OneXRouter> oneXRouterProvider;

  private final Provider<CasinoFilterRepository> casinoFilterRepositoryProvider;

  private final Provider<List<AggregatorProduct>> aggregatorProductsProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves no dependency yet.
   */
  public CasinoFilterByProductPresenter_Factory(Provider<UserManager> userManagerProvider,
      Provider<CategoryCasinoGames> categoryCasinoGamesProvider,
      Provider<CasinoRepository> casinoRepositoryProvider, Provider<OneXRouter> oneXRouterProvider,
      Provider<CasinoFilterRepository> casinoFilterRepositoryProvider,
      Provider<List<AggregatorProduct>> aggregatorProductsProvider) {
    this.userManagerProvider = userManagerProvider;
    this.categoryCasinoGamesProvider = categoryCasinoGamesProvider;
    this.casinoRepositoryProvider = casinoRepositoryProvider;
    this.oneXRouterProvider = oneXRouterProvider;
    this.casinoFilterRepositoryProvider = casinoFilterRepositoryProvider;
    this.aggregatorProductsProvider = aggregatorProductsProvider;
  }

  @Override
  public CasinoFilterByProductPresenter get() {
    // A provider that throws stops construction here, before the presenter exists, so no partly
    // built presenter is returned.
    return newInstance(userManagerProvider.get(), categoryCasinoGamesProvider.get(), casinoRepositoryProvider.get(), oneXRouterProvider.get(), casinoFilterRepositoryProvider.get(), aggregatorProductsProvider.get());
  }

  public static CasinoFilterByProductPresenter_Factory create(
      Provider<UserManager> userManagerProvider,
      Provider<CategoryCasinoGames> categoryCasinoGamesProvider,
      Provider<CasinoRepository> casinoRepositoryProvider,
      Provider<OneXRouter> oneXRouterProvider,
      Provider<CasinoFilterRepository> casinoFilterRepositoryProvider,
      Provider<List<AggregatorProduct>> aggregatorProductsProvider) {
    return new CasinoFilterByProductPresenter_Factory(userManagerProvider, categoryCasinoGamesProvider, casinoRepositoryProvider, oneXRouterProvider, casinoFilterRepositoryProvider, aggregatorProductsProvider);
  }

  /**
   * Lets a caller that already holds the six values build the presenter directly, without any
   * providers.
   */
  public static CasinoFilterByProductPresenter newInstance(UserManager userManager,
      CategoryCasinoGames categoryCasinoGames, CasinoRepository casinoRepository,
      OneXRouter oneXRouter, CasinoFilterRepository casinoFilterRepository,
      List<AggregatorProduct> aggregatorProducts) {
    return new CasinoFilterByProductPresenter(userManager, categoryCasinoGames, casinoRepository, oneXRouter, casinoFilterRepository, aggregatorProducts);
  }
}
