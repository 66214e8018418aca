/*
 * Builds a CasinoResultFilterPresenter from seven dependencies, the widest set among these
 * factories: it needs CategoryCasinoGames, AggregatorTypeCategoryResult and the aggregator product
 * list together. Each dependency sits behind a javax.inject Provider that is stored at
 * construction and not called until get. get reads all seven in the presenter's parameter order
 * and passes them to newInstance, the single place that calls the presenter constructor. Scoped
 * providers make presenters share an object, while unscoped ones give each presenter its own.
 */
package org.melvorix.slots.casino.filter.result;

import com.melvorix.onexuser.domain.managers.UserManager;

import java.util.List;

import javax.inject.Provider;

import org.melvorix.slots.casino.base.model.CategoryCasinoGames;
import org.melvorix.slots.casino.base.model.result.AggregatorProduct;
import org.melvorix.slots.casino.base.model.result.AggregatorTypeCategoryResult;
import org.melvorix.slots.casino.filter.CasinoFilterRepository;
import org.melvorix.slots.casino.maincasino.repository.CasinoRepository;
import org.melvorix.ui_common.router.OneXRouter;

public final class CasinoResultFilterPresenter_Factory implements Provider {
  private final Provider<UserManager> userManagerProvider;

  /**
   * Needed alongside the aggregator type/category result; dropping either one breaks the
   * seven-argument constructor call in newInstance.
   */
  private final Provider<CategoryCasinoGames> categoryCasinoGamesProvider;

  private final Provider<CasinoRepository> casinoRepositoryProvider;

  private final Provider<OneXRouter> oneXRouterProvider;

  private final Provider<CasinoFilterRepository> casinoFilterRepositoryProvider;

  private final Provider<AggregatorTypeCategoryResult> aggregatorTypeCategoryResultProvider;

  private final Provider<List<AggregatorProduct>> aggregatorProductsProvider;

  /**
   * Only stores the seven providers and requests no dependency yet, so a provider that would fail
   * does so later, in get.
   */
  public CasinoResultFilterPresenter_Factory(Provider<UserManager> userManagerProvider,
      Provider<CategoryCasinoGames> categoryCasinoGamesProvider,
      Provider<CasinoRepository> casinoRepositoryProvider, Provider<OneXRouter> oneXRouterProvider,
      Provider<CasinoFilterRepository> casinoFilterRepositoryProvider,
      Provider<AggregatorTypeCategoryResult> aggregatorTypeCategoryResultProvider,
      Provider<List<AggregatorProduct>> aggregatorProductsProvider) {
    this.userManagerProvider = userManagerProvider;
    this.categoryCasinoGamesProvider = categoryCasinoGamesProvider;
    this.casinoRepositoryProvider = casinoRepositoryProvider;
    this.oneXRouterProvider = oneXRouterProvider;
    this.casinoFilterRepositoryProvider = casinoFilterRepositoryProvider;
    this.aggregatorTypeCategoryResultProvider = aggregatorTypeCategoryResultProvider;
    this.aggregatorProductsProvider = aggregatorProductsProvider;
  }

  @Override
  public CasinoResultFilterPresenter get() {
    // All seven providers are queried in order on every call; a provider that throws aborts the
    // call before the presenter is constructed.
    return newInstance(userManagerProvider.get(), categoryCasinoGamesProvider.get(), casinoRepositoryProvider.get(), oneXRouterProvider.get(), casinoFilterRepositoryProvider.get(), aggregatorTypeCategoryResultProvider.get(), aggregatorProductsProvider.get());
  }

  /**
   * Static twin of the constructor, taking the same seven providers in the same order.
   */
  public static CasinoResultFilterPresenter_Factory create(
      Provider<UserManager> userManagerProvider,
      Provider<CategoryCasinoGames> categoryCasinoGamesProvider,
      Provider<CasinoRepository> casinoRepositoryProvider,
      Provider<OneXRouter> oneXRouterProvider,
      Provider<CasinoFilterRepository> casinoFilterRepositoryProvider,
      Provider<AggregatorTypeCategoryResult> aggregatorTypeCategoryResultProvider,
      Provider<List<AggregatorProduct>> aggregatorProductsProvider) {
    return new CasinoResultFilterPresenter_Factory(userManagerProvider, categoryCasinoGamesProvider, casinoRepositoryProvider, oneXRouterProvider, casinoFilterRepositoryProvider, aggregatorTypeCategoryResultProvider, aggregatorProductsProvider);
  }

  /**
   * Accepts resolved values directly, so code that already holds them can build the presenter
   * without wrapping each one in a Provider.
   */
  public static CasinoResultFilterPresenter newInstance(UserManager userManager,
      CategoryCasinoGames categoryCasinoGames, CasinoRepository casinoRepository,
      OneXRouter oneXRouter, CasinoFilterRepository casinoFilterRepository,
      AggregatorTypeCategoryResult aggregatorTypeCategoryResult,
      List<AggregatorProduct> aggregatorProducts) {
    return new CasinoResultFilterPresenter(userManager, categoryCasinoGames, casinoRepository, oneXRouter, casinoFilterRepository, aggregatorTypeCategoryResult, aggregatorProducts);
  }
}
