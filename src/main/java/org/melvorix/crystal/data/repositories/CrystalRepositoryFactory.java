package org.melvorix.crystal.data.repositories;

import com.melvorix.onexuser.domain.managers.UserManager;

import common.model.GameInfo;

import datasource.CrystalLocalDataSource;
import datasource.CrystalRemoteDataSource;

import app.crystal.mappers.CrystalCoefMapper;
import app.crystal.mappers.CrystalResponseMapper;

import provider.DaggerProvider;

import factory.Factory;

/**
 * All six dependencies come from providers, so get() needs no arguments, unlike the presenter
 * factories that take a router.
 */
public final class CrystalRepositoryFactory implements Factory<CrystalRepository> {
  private final DaggerProvider<GameInfo> preferencesManager;
  private final DaggerProvider<com.melvorix.onexuser.domain.managers.UserManager> userManager;
  private final DaggerProvider<CrystalRemoteDataSource> remoteDataSource;
  private final DaggerProvider<CrystalLocalDataSource> localDataSource;
  private final DaggerProvider<CrystalResponseMapper> gameService;
  private final DaggerProvider<CrystalCoefMapper> balanceService;

  public CrystalRepositoryFactory(DaggerProvider<GameInfo> preferencesManager,
                                  DaggerProvider<UserManager> userManager,
                                  DaggerProvider<CrystalRemoteDataSource> remoteDataSource,
                                  DaggerProvider<CrystalLocalDataSource> localDataSource,
                                  DaggerProvider<CrystalResponseMapper> gameService,
                                  DaggerProvider<CrystalCoefMapper> balanceService) {
    this.preferencesManager = preferencesManager;
    this.userManager = userManager;
    this.remoteDataSource = remoteDataSource;
    this.localDataSource = localDataSource;
    this.gameService = gameService;
    this.balanceService = balanceService;
  }

  /**
   * Stores the providers without resolving them. Nothing is fetched until get() is called.
   */
  public static CrystalRepositoryFactory create(DaggerProvider<GameInfo> preferencesManager,
                                                DaggerProvider<UserManager> userManager,
                                                DaggerProvider<CrystalRemoteDataSource> remoteDataSource,
                                                DaggerProvider<CrystalLocalDataSource> localDataSource,
                                                DaggerProvider<CrystalResponseMapper> gameService,
                                                DaggerProvider<CrystalCoefMapper> balanceService) {
    return new CrystalRepositoryFactory(preferencesManager, userManager, remoteDataSource, localDataSource, gameService, balanceService);
  }

  /**
   * Builds a repository from ready instances, bypassing the providers. The argument order follows
   * the CrystalRepository constructor.
   */
  public static CrystalRepository newInstance(GameInfo preferencesManager, UserManager userManager,
                                              CrystalRemoteDataSource remoteDataSource,
                                              CrystalLocalDataSource localDataSource,
                                              CrystalResponseMapper gameService, CrystalCoefMapper balanceService) {
    return new CrystalRepository(preferencesManager, userManager, remoteDataSource, localDataSource,
            gameService, balanceService);
  }

  /**
   * Resolves all six providers on every call and always returns a new repository. Sharing of data
   * sources between repositories depends on provider scope.
   */
  @Override
  public CrystalRepository get() {
    return newInstance(preferencesManager.get(), userManager.get(), remoteDataSource.get(), localDataSource.get(),
            gameService.get(), balanceService.get());
  }
}
