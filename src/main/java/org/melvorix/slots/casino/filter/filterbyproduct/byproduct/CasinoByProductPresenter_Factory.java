/*
 * Builds a CasinoByProductPresenter from six dependencies, each reached through a javax.inject
 * Provider held in a final field. It takes an AggregatorTypeCategoryResult where the
 * filter-by-product factory takes CategoryCasinoGames, and its parameter order differs: the
 * repository and router come right after the user manager. get resolves every provider once per
 * call and hands the values to newInstance, the only place the presenter constructor is called.
 * Because all six parameter types are distinct, mixing up the argument order would fail to compile
 * rather than wire the wrong object.
 */
package org.melvorix.slots.casino.filter.filterbyproduct.byproduct;

import com.melvorix.onexuser.domain.managers.UserManager;

import java.util.List;

import javax.inject.Provider;

import org.melvorix.slots.casino.base.model.result.AggregatorProduct;
import org.melvorix.slots.casino.base.model.result.AggregatorTypeCategoryResult;
import org.melvorix.slots.casino.filter.CasinoFilterRepository;
import org.melvorix.slots.casino.maincasino.repository.CasinoRepository;
import org.melvorix.ui_common.router.OneXRouter;

public final class CasinoByProductPresenter_Factory implements Provider {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<CasinoRepository> casinoRepositoryProvider;

  private final Provider<OneXRouter> oneXRouterProvider;

  /**
   * Supplies the aggregator type/category result; unlike the filter-by-product and jackpot
   * presenters, this presenter receives no CategoryCasinoGames.
   */
  private final Provider<AggregatorTypeCategoryResult> aggregatorTypeCategoryResultProvider;

  private final Provider<List<AggregatorProduct>> aggregatorProductsProvider;

  private final Provider<CasinoFilterRepository> casinoFilterRepositoryProvider;

  public CasinoByProductPresenter_Factory(Provider<UserManager> userManagerProvider,
      Provider<CasinoRepository> casinoRepositoryProvider, Provider<OneXRouter> oneXRouterProvider,
      Provider<AggregatorTypeCategoryResult> aggregatorTypeCategoryResultProvider,
      Provider<List<AggregatorProduct>> aggregatorProductsProvider,
      Provider<CasinoFilterRepository> casinoFilterRepositoryProvider) {
    this.userManagerProvider = userManagerProvider;
    this.casinoRepositoryProvider = casinoRepositoryProvider;
    this.oneXRouterProvider = oneXRouterProvider;
    this.aggregatorTypeCategoryResultProvider = aggregatorTypeCategoryResultProvider;
    this.aggregatorProductsProvider = aggregatorProductsProvider;
    this.casinoFilterRepositoryProvider = casinoFilterRepositoryProvider;
  }

  @Override
  public CasinoByProductPresenter get() {
    // Every call queries all six providers again, so two get calls yield two presenters that share
    // only what scoped providers share.
    return newInstance(userManagerProvider.get(), casinoRepositoryProvider.get(), oneXRouterProvider.get(), aggregatorTypeCategoryResultProvider.get(), aggregatorProductsProvider.get(), casinoFilterRepositoryProvider.get());
  }

  public static CasinoByProductPresenter_Factory create(Provider<UserManager> userManagerProvider,
      Provider<CasinoRepository> casinoRepositoryProvider,
      Provider<OneXRouter> oneXRouterProvider,
      Provider<AggregatorTypeCategoryResult> aggregatorTypeCategoryResultProvider,
      Provider<List<AggregatorProduct>> aggregatorProductsProvider,
      Provider<CasinoFilterRepository> casinoFilterRepositoryProvider) {
    return new CasinoByProductPresenter_Factory(userManagerProvider, casinoRepositoryProvider, oneXRouterProvider, aggregatorTypeCategoryResultProvider, aggregatorProductsProvider, casinoFilterRepositoryProvider);
  }

  /**
   * Direct construction path for callers holding resolved values; the argument order here must
   * match the presenter constructor.
   */
  public static CasinoByProductPresenter newInstance(UserManager userManager,
      CasinoRepository casinoRepository, OneXRouter oneXRouter,
      AggregatorTypeCategoryResult aggregatorTypeCategoryResult,
      List<AggregatorProduct> aggregatorProducts, CasinoFilterRepository casinoFilterRepository) {
    return new CasinoByProductPresenter(userManager, casinoRepository, oneXRouter, aggregatorTypeCategoryResult, aggregatorProducts, casinoFilterRepository);
  }
}
