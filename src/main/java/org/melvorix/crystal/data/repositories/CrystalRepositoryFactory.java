/*
 * Supplies CrystalRepository instances through the dagger Factory contract, so the container calls
 * get with no arguments. The six providers are stored at construction, directly or through create,
 * and are not read until get runs. get resolves each provider in turn and passes the results, in
 * constructor order, to the static newInstance, the only code here that builds the repository.
 */
package org.melvorix.crystal.data.repositories;

import com.melvorix.onexuser.domain.managers.UserManager;

import common.model.GameInfo;

import crystaldata.CrystalLocalDataSource;
import crystaldata.CrystalRemoteDataSource;

import app.crystal.mappers.CrystalCoefMapper;
import app.crystal.mappers.CrystalResponseMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CrystalRepositoryFactory implements Factory<CrystalRepository> {
  private final Provider<GameInfo> preferencesManager;
  /**
   * Declared with the fully qualified name, but it is the same UserManager type that the
   * constructor and newInstance take through the import.
   */
  private final Provider<com.melvorix.onexuser.domain.managers.UserManager> userManager;
  private final Provider<CrystalRemoteDataSource> remoteDataSource;
  private final Provider<CrystalLocalDataSource> localDataSource;
  private final Provider<CrystalResponseMapper> gameService;
  private final Provider<CrystalCoefMapper> balanceService;

  public CrystalRepositoryFactory(Provider<GameInfo> preferencesManager,
                                  Provider<UserManager> userManager,
                                  Provider<CrystalRemoteDataSource> remoteDataSource,
                                  Provider<CrystalLocalDataSource> localDataSource,
                                  Provider<CrystalResponseMapper> gameService,
                                  Provider<CrystalCoefMapper> balanceService) {
    this.preferencesManager = preferencesManager;
    this.userManager = userManager;
    this.remoteDataSource = remoteDataSource;
    this.localDataSource = localDataSource;
    this.gameService = gameService;
    this.balanceService = balanceService;
  }

  public static CrystalRepositoryFactory create(Provider<GameInfo> preferencesManager,
                                                Provider<UserManager> userManager,
                                                Provider<CrystalRemoteDataSource> remoteDataSource,
                                                Provider<CrystalLocalDataSource> localDataSource,
                                                Provider<CrystalResponseMapper> gameService,
                                                Provider<CrystalCoefMapper> balanceService) {
    return new CrystalRepositoryFactory(preferencesManager, userManager, remoteDataSource, localDataSource, gameService, balanceService);
  }

  /**
   * Arguments go to the CrystalRepository constructor in exactly this order, so adding or
   * reordering a dependency means changing this method, the fields, the constructor and get
   * together.
   */
  public static CrystalRepository newInstance(GameInfo preferencesManager, UserManager userManager,
                                              CrystalRemoteDataSource remoteDataSource,
                                              CrystalLocalDataSource localDataSource,
                                              CrystalResponseMapper gameService, CrystalCoefMapper balanceService) {
    return new CrystalRepository(preferencesManager, userManager, remoteDataSource, localDataSource,
            gameService, balanceService);
  }

  /**
   * Each call resolves all six providers and returns a new repository; nothing is cached here, so
   * instances share collaborators only through provider scope.
   */
  @Override
  public CrystalRepository get() {
    return newInstance(preferencesManager.get(), userManager.get(), remoteDataSource.get(), localDataSource.get(),
            gameService.get(), balanceService.get());
  }
}
