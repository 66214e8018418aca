/*
 * Dagger factory for AppLinkRepository: it stores providers for ServiceGenerator, GameInfo and
 * AppLinkMapper. Each get reads all three and passes them in that order to the constructor through
 * newInstance, so every call yields a new repository.
 */
package org.melvorix.slots.presentation.account;

import app.applink.AppLinkMapper;

import app.network2.ServiceGenerator;

import common.model.GameInfo;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AccountViewModelFactory
    implements Factory<AppLinkRepository>
    {
  private final Provider<ServiceGenerator> interactorProvider;

  private final Provider<GameInfo> settingsProvider;

  /**
   * Holds the AppLinkMapper provider, read last in get.
   */
  private final Provider<AppLinkMapper> configProvider;

  /**
   * The daggerProvider parameters map by position: the first to interactorProvider, the second to
   * settingsProvider and the third to configProvider.
   */
  public AccountViewModelFactory(Provider<ServiceGenerator> daggerProvider,
      Provider<GameInfo> daggerProvider2,
      Provider<AppLinkMapper> daggerProvider3) {
    this.interactorProvider = daggerProvider;
    this.settingsProvider = daggerProvider2;
    this.configProvider = daggerProvider3;
  }

  public static AccountViewModelFactory create(
      Provider<ServiceGenerator> daggerProvider,
      Provider<GameInfo> daggerProvider2,
      Provider<AppLinkMapper> daggerProvider3) {
    return new AccountViewModelFactory(daggerProvider, daggerProvider2,
        daggerProvider3);
  }

  public static AppLinkRepository newInstance(ServiceGenerator serviceGenerator,
      GameInfo gameInfo, AppLinkMapper appLinkMapper) {
    return new AppLinkRepository(serviceGenerator, gameInfo, appLinkMapper);
  }

  @Override
  public AppLinkRepository get() {
    return newInstance(interactorProvider.get(),
            settingsProvider.get(), configProvider.get());
  }
}
