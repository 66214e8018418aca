package com.melvorix.torsaria.features.slots.onerow.common.presenters;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType;
import com.melvorix.balance.change_balance.domain.BalanceInteractor;
import com.melvorix.onexcore.utils.ILogManager;
import com.melvorix.torsaria.domain.managers.GamesStringsManager;
import com.melvorix.torsaria.features.common.repositories.factors.FactorsRepository;
import com.melvorix.torsaria.features.luckywheel.managers.LuckyWheelInteractor;
import com.melvorix.torsaria.features.slots.onerow.common.repositories.MiteToRepository;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

/**
 * Holds providers rather than values, so nothing is resolved until get() runs, and every call
 * resolves all ten again.
 */
public final class MiteToPresenter_Factory implements Provider<MiteToPresenter> {
  private final Provider<MiteToRepository> miteToRepositoryProvider;

  private final Provider<LuckyWheelInteractor> luckyWheelInteractorProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FactorsRepository> factorsRepositoryProvider;

  private final Provider<GamesStringsManager> gamesStringsManagerProvider;

  private final Provider<ILogManager> logManagerProvider;

  private final Provider<TorsaRiaType> torsaRiaTypeProvider;

  private final Provider<OneXRouter> oneXRouterProvider;

  private final Provider<BalanceInteractor> balanceInteractorProvider;

  private final Provider<BalanceType> balanceTypeProvider;

  /**
   * Parameter order matches the presenter constructor; each provider is kept as given and none is
   * called here.
   */
  public MiteToPresenter_Factory(
      Provider<MiteToRepository> miteToRepositoryProvider,
      Provider<LuckyWheelInteractor> luckyWheelInteractorProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FactorsRepository> factorsRepositoryProvider,
      Provider<GamesStringsManager> gamesStringsManagerProvider,
      Provider<ILogManager> logManagerProvider, Provider<TorsaRiaType> torsaRiaTypeProvider,
      Provider<OneXRouter> oneXRouterProvider, Provider<BalanceInteractor> balanceInteractorProvider,
      Provider<BalanceType> balanceTypeProvider) {
    this.miteToRepositoryProvider = miteToRepositoryProvider;
    this.luckyWheelInteractorProvider = luckyWheelInteractorProvider;
    this.userManagerProvider = userManagerProvider;
    this.factorsRepositoryProvider = factorsRepositoryProvider;
    this.gamesStringsManagerProvider = gamesStringsManagerProvider;
    this.logManagerProvider = logManagerProvider;
    this.torsaRiaTypeProvider = torsaRiaTypeProvider;
    this.oneXRouterProvider = oneXRouterProvider;
    this.balanceInteractorProvider = balanceInteractorProvider;
    this.balanceTypeProvider = balanceTypeProvider;
  }

  @Override
  public MiteToPresenter get() {
    // Every call builds a new presenter. Providers are queried left to right; if one throws, the
    // earlier ones have already run and no presenter is returned. Whether a dependency is shared
    // between presenters depends on what its provider returns.
    return newInstance(miteToRepositoryProvider.get(), luckyWheelInteractorProvider.get(), userManagerProvider.get(), factorsRepositoryProvider.get(), gamesStringsManagerProvider.get(), logManagerProvider.get(), torsaRiaTypeProvider.get(), oneXRouterProvider.get(), balanceInteractorProvider.get(), balanceTypeProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same arguments in the same order.
   */
  public static MiteToPresenter_Factory create(
      Provider<MiteToRepository> miteToRepositoryProvider,
      Provider<LuckyWheelInteractor> luckyWheelInteractorProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FactorsRepository> factorsRepositoryProvider,
      Provider<GamesStringsManager> gamesStringsManagerProvider,
      Provider<ILogManager> logManagerProvider, Provider<TorsaRiaType> torsaRiaTypeProvider,
      Provider<OneXRouter> oneXRouterProvider, Provider<BalanceInteractor> balanceInteractorProvider,
      Provider<BalanceType> balanceTypeProvider) {
    return new MiteToPresenter_Factory(miteToRepositoryProvider, luckyWheelInteractorProvider, userManagerProvider, factorsRepositoryProvider, gamesStringsManagerProvider, logManagerProvider, torsaRiaTypeProvider, oneXRouterProvider, balanceInteractorProvider, balanceTypeProvider);
  }

  /**
   * Builds from already resolved values and skips the providers. Each call returns a new
   * presenter, and null arguments pass through unchecked.
   */
  public static MiteToPresenter newInstance(MiteToRepository miteToRepository,
      LuckyWheelInteractor luckyWheelInteractor, UserManager userManager,
      FactorsRepository factorsRepository, GamesStringsManager gamesStringsManager,
      ILogManager logManager, TorsaRiaType torsaRiaType, OneXRouter oneXRouter,
      BalanceInteractor balanceInteractor, BalanceType balanceType) {
    return new MiteToPresenter(miteToRepository, luckyWheelInteractor, userManager, factorsRepository, gamesStringsManager, logManager, torsaRiaType, oneXRouter, balanceInteractor, balanceType);
  }
}
