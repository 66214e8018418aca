package org.melvorix.slots.feature.profile.presentation.profile_edit;

import app.country.choice.CalsaRoInteractor;

import app.config6.ConfigProvider;

import app.auth.ProfileChangeRepository;

import provider.DaggerProvider;

import common.model.GameInfo;

import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import profile.interactor.ProfileInteractor;

/**
 * Holds six providers for ProfileEditPresenter and resolves none of them until get is called.
 * Constructing the factory needs no live dependencies.
 */
public final class ProfileEditPresenterFactory {
  private final DaggerProvider<CalsaRoInteractor> calsaRoInteractorProvider;

  private final DaggerProvider<ProfileChangeRepository> profileChangeRepositoryProvider;

  private final DaggerProvider<GameInfo> gameInfoProvider;

  private final DaggerProvider<ProfileInteractor> profileInteractorProvider;

  private final DaggerProvider<ConfigProvider> configProviderProvider;

  private final DaggerProvider<ErrorHandler> errorHandlerProvider;

  public ProfileEditPresenterFactory(
      DaggerProvider<CalsaRoInteractor> calsaRoInteractorProvider,
      DaggerProvider<ProfileChangeRepository> profileChangeRepositoryProvider,
      DaggerProvider<GameInfo> gameInfoProvider,
      DaggerProvider<ProfileInteractor> profileInteractorProvider,
      DaggerProvider<ConfigProvider> configProviderProvider,
      DaggerProvider<ErrorHandler> errorHandlerProvider) {
    this.calsaRoInteractorProvider = calsaRoInteractorProvider;
    this.profileChangeRepositoryProvider = profileChangeRepositoryProvider;
    this.gameInfoProvider = gameInfoProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.configProviderProvider = configProviderProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static ProfileEditPresenterFactory create(
      DaggerProvider<CalsaRoInteractor> calsaRoInteractorProvider,
      DaggerProvider<ProfileChangeRepository> profileChangeRepositoryProvider,
      DaggerProvider<GameInfo> gameInfoProvider,
      DaggerProvider<ProfileInteractor> profileInteractorProvider,
      DaggerProvider<ConfigProvider> configProviderProvider,
      DaggerProvider<ErrorHandler> errorHandlerProvider) {
    return new ProfileEditPresenterFactory(calsaRoInteractorProvider, profileChangeRepositoryProvider, gameInfoProvider, profileInteractorProvider, configProviderProvider, errorHandlerProvider);
  }

  /**
   * The router is sixth in the presenter constructor, between ConfigProvider and ErrorHandler.
   * Keep this argument order matching it.
   */
  public static ProfileEditPresenter newInstance(CalsaRoInteractor calsaRoInteractor,
      ProfileChangeRepository profileChangeRepository, GameInfo gameInfo,
      ProfileInteractor profileInteractor, ConfigProvider configProvider, NavigationRouter router,
      ErrorHandler errorHandler) {
    return new ProfileEditPresenter(calsaRoInteractor, profileChangeRepository, gameInfo, profileInteractor, configProvider, router, errorHandler);
  }

  public ProfileEditPresenter get(NavigationRouter router) {
    // Returns a new presenter on each call, querying all six providers again every time.
    return newInstance(calsaRoInteractorProvider.get(), profileChangeRepositoryProvider.get(), gameInfoProvider.get(), profileInteractorProvider.get(), configProviderProvider.get(), router, errorHandlerProvider.get());
  }
}
