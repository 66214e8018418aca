package com.melvorix.torsaria.features.slots.threerow.common.presenters;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource;
import com.melvorix.balance.change_balance.domain.BalanceInteractor;
import com.melvorix.onexcore.utils.ILogManager;
import com.melvorix.torsaria.domain.managers.GamesStringsManager;
import com.melvorix.torsaria.features.common.repositories.factors.FactorsRepository;
import com.melvorix.torsaria.features.luckywheel.managers.LuckyWheelInteractor;
import com.melvorix.torsaria.features.slots.threerow.common.repositories.GardeDexRepository;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

/**
 * Builds a new presenter on every get() and caches nothing here. Any reuse of one presenter has to
 * come from whatever wraps this factory.
 */
public final class GardeDexPresenter_Factory implements Provider<GardeDexPresenter> {
  private final Provider<GardeDexRepository> repositoryProvider;

  private final Provider<LuckyWheelInteractor> luckyWheelInteractorProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FactorsRepository> factorsRepositoryProvider;

  private final Provider<GamesStringsManager> gamesStringsManagerProvider;

  private final Provider<ILogManager> logManagerProvider;

  private final Provider<TorsaRiaType> torsaRiaTypeProvider;

  private final Provider<OneXRouter> routerProvider;

  private final Provider<BalanceInteractor> balanceInteractorProvider;

  private final Provider<BalanceDataSource.BalanceType> balanceTypeProvider;

  public GardeDexPresenter_Factory(Provider<GardeDexRepository> repositoryProvider,
      Provider<LuckyWheelInteractor> luckyWheelInteractorProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FactorsRepository> factorsRepositoryProvider,
      Provider<GamesStringsManager> gamesStringsManagerProvider,
      Provider<ILogManager> logManagerProvider, Provider<TorsaRiaType> torsaRiaTypeProvider,
      Provider<OneXRouter> routerProvider, Provider<BalanceInteractor> balanceInteractorProvider,
      Provider<BalanceDataSource.BalanceType> balanceTypeProvider) {
    // The providers are only stored here, so no dependency is created until get() runs.
    this.repositoryProvider = repositoryProvider;
    this.luckyWheelInteractorProvider = luckyWheelInteractorProvider;
    this.userManagerProvider = userManagerProvider;
    this.factorsRepositoryProvider = factorsRepositoryProvider;
    this.gamesStringsManagerProvider = gamesStringsManagerProvider;
    this.logManagerProvider = logManagerProvider;
    this.torsaRiaTypeProvider = torsaRiaTypeProvider;
    this.routerProvider = routerProvider;
    this.balanceInteractorProvider = balanceInteractorProvider;
    this.balanceTypeProvider = balanceTypeProvider;
  }

  @Override
  public GardeDexPresenter get() {
    // Calls every provider once per get(), in the order of the presenter constructor's parameters.
    // If a provider throws, no presenter is created.
    return newInstance(repositoryProvider.get(), luckyWheelInteractorProvider.get(), userManagerProvider.get(), factorsRepositoryProvider.get(), gamesStringsManagerProvider.get(), logManagerProvider.get(), torsaRiaTypeProvider.get(), routerProvider.get(), balanceInteractorProvider.get(), balanceTypeProvider.get());
  }

  /**
   * Same as calling the constructor. Both take the ten providers in the same order, which mirrors
   * newInstance.
   */
  public static GardeDexPresenter_Factory create(
      Provider<GardeDexRepository> repositoryProvider,
      Provider<LuckyWheelInteractor> luckyWheelInteractorProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FactorsRepository> factorsRepositoryProvider,
      Provider<GamesStringsManager> gamesStringsManagerProvider,
      Provider<ILogManager> logManagerProvider, Provider<TorsaRiaType> torsaRiaTypeProvider,
      Provider<OneXRouter> routerProvider, Provider<BalanceInteractor> balanceInteractorProvider,
      Provider<BalanceDataSource.BalanceType> balanceTypeProvider) {
    return new GardeDexPresenter_Factory(repositoryProvider, luckyWheelInteractorProvider, userManagerProvider, factorsRepositoryProvider, gamesStringsManagerProvider, logManagerProvider, torsaRiaTypeProvider, routerProvider, balanceInteractorProvider, balanceTypeProvider);
  }

  /**
   * Builds a presenter from dependencies the caller already holds, without going through any
   * provider.
   */
  public static GardeDexPresenter newInstance(GardeDexRepository repository,
      LuckyWheelInteractor luckyWheelInteractor, UserManager userManager,
      FactorsRepository factorsRepository, GamesStringsManager gamesStringsManager,
      ILogManager logManager, TorsaRiaType xGamesType, OneXRouter router,
      BalanceInteractor balanceInteractor, BalanceDataSource.BalanceType balanceType) {
    // The value obtained from torsaRiaTypeProvider arrives here as xGamesType and is passed
    // through unchanged.
    return new GardeDexPresenter(repository, luckyWheelInteractor, userManager, factorsRepository, gamesStringsManager, logManager, xGamesType, router, balanceInteractor, balanceType);
  }
}
