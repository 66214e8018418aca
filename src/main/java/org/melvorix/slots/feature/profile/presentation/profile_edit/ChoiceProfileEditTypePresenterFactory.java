/*
 * Creates ChoiceProfileEditTypePresenter objects from three injected providers and a
 * NavigationRouter passed in by the caller. The providers stay unresolved until get, which fetches
 * one value from each and passes them through newInstance to the presenter constructor.
 */
package org.melvorix.slots.feature.profile.presentation.profile_edit;

import app.config6.ConfigProvider;

import javax.inject.Provider;

import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import profile.interactor.ProfileInteractor;

public final class ChoiceProfileEditTypePresenterFactory {
  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<ConfigProvider> configProviderProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Holds the providers without invoking them.
   */
  public ChoiceProfileEditTypePresenterFactory(
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<ConfigProvider> configProviderProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
    this.configProviderProvider = configProviderProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static ChoiceProfileEditTypePresenterFactory create(
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<ConfigProvider> configProviderProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new ChoiceProfileEditTypePresenterFactory(profileInteractorProvider, configProviderProvider, errorHandlerProvider);
  }

  /**
   * The router sits third, between the ConfigProvider and the ErrorHandler, matching the presenter
   * constructor's parameter order.
   */
  public static ChoiceProfileEditTypePresenter newInstance(ProfileInteractor profileInteractor,
      ConfigProvider configProvider, NavigationRouter router, ErrorHandler errorHandler) {
    return new ChoiceProfileEditTypePresenter(profileInteractor, configProvider, router, errorHandler);
  }

  /**
   * Each call resolves all three providers again, so the caller's router is the only input that
   * changes per call.
   */
  public ChoiceProfileEditTypePresenter get(NavigationRouter router) {
    return newInstance(profileInteractorProvider.get(), configProviderProvider.get(), router, errorHandlerProvider.get());
  }
}
