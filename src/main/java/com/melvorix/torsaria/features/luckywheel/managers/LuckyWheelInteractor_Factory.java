package com.melvorix.torsaria.features.luckywheel.managers;

import com.melvorix.torsaria.features.luckywheel.repositories.LuckyWheelRepository;

import javax.inject.Provider;

public final class LuckyWheelInteractor_Factory implements Provider<LuckyWheelInteractor> {
  private final Provider<LuckyWheelRepository> repositoryProvider;

  public LuckyWheelInteractor_Factory(Provider<LuckyWheelRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call builds a new interactor over a repository taken from the provider.
   */
  @Override
  public LuckyWheelInteractor get() {
    return new LuckyWheelInteractor(repositoryProvider.get());
  }

  public static LuckyWheelInteractor_Factory create(Provider<LuckyWheelRepository> repositoryProvider) {
    return new LuckyWheelInteractor_Factory(repositoryProvider);
  }
}
