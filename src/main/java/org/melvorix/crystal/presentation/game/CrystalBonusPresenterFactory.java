/*
 * Produces CrystalCoeffsDataViewModel instances for the container by reading two stored providers
 * and passing the results to the static newInstance. Nothing is resolved at construction.
 */
package org.melvorix.crystal.presentation.game;

import app.cache.crystal.CrystalBalanceSource;

import javax.inject.Provider;

import dagger.internal.Factory;

import org.melvorix.ui_common.utils.ErrorHandler;

/**
 * Builds a CrystalCoeffsDataViewModel from two provided dependencies. No runtime arguments are needed.
 */
public final class CrystalBonusPresenterFactory implements Factory<CrystalCoeffsDataViewModel> {
  private final Provider<ErrorHandler> resourceManager;
  private final Provider<CrystalBalanceSource> crystalBonusInteractor;

  public CrystalBonusPresenterFactory(Provider<ErrorHandler> resourceManager,
                                      Provider<CrystalBalanceSource> crystalBonusInteractor) {
    this.resourceManager = resourceManager;
    this.crystalBonusInteractor = crystalBonusInteractor;
  }

  public static CrystalBonusPresenterFactory create(Provider<ErrorHandler> resourceManager,
                                                    Provider<CrystalBalanceSource> crystalBonusInteractor) {
    return new CrystalBonusPresenterFactory(resourceManager, crystalBonusInteractor);
  }

  /**
   * Argument order matches the view model constructor: the error handler first, then the
   * CrystalBalanceSource.
   */
  public static CrystalCoeffsDataViewModel newInstance(ErrorHandler resourceManager,
                                                   CrystalBalanceSource crystalBonusInteractor) {
    return new CrystalCoeffsDataViewModel(resourceManager, crystalBonusInteractor);
  }

  /**
   * Reads both providers on every call and builds a fresh view model each time; any shared state
   * comes only from how the providers are scoped.
   */
  @Override
  public CrystalCoeffsDataViewModel get() {
    return newInstance(resourceManager.get(), crystalBonusInteractor.get());
  }
}
