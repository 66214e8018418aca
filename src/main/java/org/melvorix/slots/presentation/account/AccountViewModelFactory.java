package org.melvorix.slots.presentation.account;

import app.applink.AppLinkMapper;

import app.network2.ServiceGenerator;

import common.model.GameInfo;

import providers.DaggerProvider;

import factories.Factory;

/**
 * Produces AppLinkRepository instances from a service generator, game info and a link mapper.
 * Every get() creates a new repository.
 */
public final class AccountViewModelFactory
    implements Factory<AppLinkRepository>
    {
  private final DaggerProvider<ServiceGenerator> interactorProvider;

  private final DaggerProvider<GameInfo> settingsProvider;

  private final DaggerProvider<AppLinkMapper> configProvider;

  public AccountViewModelFactory(DaggerProvider<ServiceGenerator> daggerProvider,
      DaggerProvider<GameInfo> daggerProvider2,
      DaggerProvider<AppLinkMapper> daggerProvider3) {
    this.interactorProvider = daggerProvider;
    this.settingsProvider = daggerProvider2;
    this.configProvider = daggerProvider3;
  }

  public static AccountViewModelFactory create(
      DaggerProvider<ServiceGenerator> daggerProvider,
      DaggerProvider<GameInfo> daggerProvider2,
      DaggerProvider<AppLinkMapper> daggerProvider3) {
    return new AccountViewModelFactory(daggerProvider, daggerProvider2,
        daggerProvider3);
  }

  public static AppLinkRepository newInstance(ServiceGenerator serviceGenerator,
      GameInfo gameInfo, AppLinkMapper appLinkMapper) {
    return new AppLinkRepository(serviceGenerator, gameInfo, appLinkMapper);
  }

  @Override
  public AppLinkRepository get() {
    // Providers are read in constructor order: service generator, game info, mapper.
    return newInstance(interactorProvider.get(),
            settingsProvider.get(), configProvider.get());
  }
}
