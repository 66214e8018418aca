package com.melvorix.torsaria.features.slots.onerow.galrolor.presenters;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType;
import com.melvorix.balance.change_balance.domain.BalanceInteractor;
import com.melvorix.onexcore.utils.ILogManager;
import com.melvorix.torsaria.domain.managers.GamesStringsManager;
import com.melvorix.torsaria.features.common.repositories.factors.FactorsRepository;
import com.melvorix.torsaria.features.luckywheel.managers.LuckyWheelInteractor;
import com.melvorix.torsaria.features.slots.onerow.common.repositories.MiteToRepository;
import com.melvorix.torsaria.features.slots.onerow.galrolor.repositories.GalroLorRepository;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

/**
 * Keeps eleven providers, with GalroLorRepository ahead of the one-row repository, and
 * resolves them only inside get(), again on every call.
 */
public final class GalroLorPresenter_Factory implements Provider<GalroLorPresenter> {
  private final Provider<GalroLorRepository> galroLorRepositoryProvider;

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
   * Argument order matches the GalroLorPresenter constructor; providers are stored without
   * being called.
   */
  public GalroLorPresenter_Factory(
      Provider<GalroLorRepository> galroLorRepositoryProvider,
      Provider<MiteToRepository> miteToRepositoryProvider,
      Provider<LuckyWheelInteractor> luckyWheelInteractorProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FactorsRepository> factorsRepositoryProvider,
      Provider<GamesStringsManager> gamesStringsManagerProvider,
      Provider<ILogManager> logManagerProvider, Provider<TorsaRiaType> torsaRiaTypeProvider,
      Provider<OneXRouter> oneXRouterProvider, Provider<BalanceInteractor> balanceInteractorProvider,
      Provider<BalanceType> balanceTypeProvider) {
    this.galroLorRepositoryProvider = galroLorRepositoryProvider;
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
  public GalroLorPresenter get() {
    // Each call builds a new presenter and queries all eleven providers in order. If one throws,
    // creation stops after the earlier ones have run. The two repository providers have distinct
    // types, so swapping them fails to compile rather than passing the wrong object.
    return newInstance(galroLorRepositoryProvider.get(), miteToRepositoryProvider.get(), luckyWheelInteractorProvider.get(), userManagerProvider.get(), factorsRepositoryProvider.get(), gamesStringsManagerProvider.get(), logManagerProvider.get(), torsaRiaTypeProvider.get(), oneXRouterProvider.get(), balanceInteractorProvider.get(), balanceTypeProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same argument order.
   */
  public static GalroLorPresenter_Factory create(
      Provider<GalroLorRepository> galroLorRepositoryProvider,
      Provider<MiteToRepository> miteToRepositoryProvider,
      Provider<LuckyWheelInteractor> luckyWheelInteractorProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FactorsRepository> factorsRepositoryProvider,
      Provider<GamesStringsManager> gamesStringsManagerProvider,
      Provider<ILogManager> logManagerProvider, Provider<TorsaRiaType> torsaRiaTypeProvider,
      Provider<OneXRouter> oneXRouterProvider, Provider<BalanceInteractor> balanceInteractorProvider,
      Provider<BalanceType> balanceTypeProvider) {
    return new GalroLorPresenter_Factory(galroLorRepositoryProvider, miteToRepositoryProvider, luckyWheelInteractorProvider, userManagerProvider, factorsRepositoryProvider, gamesStringsManagerProvider, logManagerProvider, torsaRiaTypeProvider, oneXRouterProvider, balanceInteractorProvider, balanceTypeProvider);
  }

  /**
   * Takes resolved values and bypasses the providers; a new presenter on every call, with no null
   * checks here.
   */
  public static GalroLorPresenter newInstance(
      GalroLorRepository galroLorRepository,
      MiteToRepository miteToRepository, LuckyWheelInteractor luckyWheelInteractor,
      UserManager userManager, FactorsRepository factorsRepository,
      GamesStringsManager gamesStringsManager, ILogManager logManager, TorsaRiaType torsaRiaType,
      OneXRouter oneXRouter, BalanceInteractor balanceInteractor, BalanceType balanceType) {
    return new GalroLorPresenter(galroLorRepository, miteToRepository, luckyWheelInteractor, userManager, factorsRepository, gamesStringsManager, logManager, torsaRiaType, oneXRouter, balanceInteractor, balanceType);
  }
}
