/*
 * Produces ProfileEditPresenter objects from six injected providers and a NavigationRouter chosen
 * by the caller. Construction only stores the providers. get resolves each one, including the
 * GameInfo value, and newInstance passes them all with the router to the presenter constructor in
 * a fixed order.
 */
package org.melvorix.slots.feature.profile.presentation.profile_edit;

import app.country.choice.CalsaRoInteractor;

import app.config6.ConfigProvider;

import app.auth.ProfileChangeRepository;

import javax.inject.Provider;

import common.model.GameInfo;

import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import profile.interactor.ProfileInteractor;

public final class ProfileEditPresenterFactory {
  private final Provider<CalsaRoInteractor> calsaRoInteractorProvider;

  private final Provider<ProfileChangeRepository> profileChangeRepositoryProvider;

  private final Provider<GameInfo> gameInfoProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<ConfigProvider> configProviderProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * No provider is called here, so a binding that fails shows up only when get runs.
   */
  public ProfileEditPresenterFactory(
      Provider<CalsaRoInteractor> calsaRoInteractorProvider,
      Provider<ProfileChangeRepository> profileChangeRepositoryProvider,
      Provider<GameInfo> gameInfoProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<ConfigProvider> configProviderProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.calsaRoInteractorProvider = calsaRoInteractorProvider;
    this.profileChangeRepositoryProvider = profileChangeRepositoryProvider;
    this.gameInfoProvider = gameInfoProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.configProviderProvider = configProviderProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Static factory with the same argument order as the constructor.
   */
  public static ProfileEditPresenterFactory create(
      Provider<CalsaRoInteractor> calsaRoInteractorProvider,
      Provider<ProfileChangeRepository> profileChangeRepositoryProvider,
      Provider<GameInfo> gameInfoProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<ConfigProvider> configProviderProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new ProfileEditPresenterFactory(calsaRoInteractorProvider, profileChangeRepositoryProvider, gameInfoProvider, profileInteractorProvider, configProviderProvider, errorHandlerProvider);
  }

  /**
   * The router is the sixth of seven arguments, just before the ErrorHandler; any reordering of
   * these parameters must follow the ProfileEditPresenter constructor.
   */
  public static ProfileEditPresenter newInstance(CalsaRoInteractor calsaRoInteractor,
      ProfileChangeRepository profileChangeRepository, GameInfo gameInfo,
      ProfileInteractor profileInteractor, ConfigProvider configProvider, NavigationRouter router,
      ErrorHandler errorHandler) {
    return new ProfileEditPresenter(calsaRoInteractor, profileChangeRepository, gameInfo, profileInteractor, configProvider, router, errorHandler);
  }

  /**
   * Every call resolves all six providers anew and builds a separate presenter. Only the router
   * comes from the caller, so two presenters can share the providers' objects yet hold different
   * routers.
   */
  public ProfileEditPresenter get(NavigationRouter router) {
    return newInstance(calsaRoInteractorProvider.get(), profileChangeRepositoryProvider.get(), gameInfoProvider.get(), profileInteractorProvider.get(), configProviderProvider.get(), router, errorHandlerProvider.get());
  }
}
