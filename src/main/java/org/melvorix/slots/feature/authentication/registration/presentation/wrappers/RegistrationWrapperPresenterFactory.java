/*
 * Creates RegistrationWrapperPresenter objects from five stored providers plus a NavigationRouter
 * that the caller passes in. The constructor and create only keep the providers. createWithRouter
 * calls get on each provider once, in constructor order, and forwards the results and the router
 * to newInstance, which invokes the presenter's constructor. Every createWithRouter call therefore
 * builds a new presenter, while the dependency objects are whatever the providers return.
 */
package org.melvorix.slots.feature.authentication.registration.presentation.wrappers;

import app.data.bonus.BonusInteractor;

import app.config6.ConfigProvider;

import javax.inject.Provider;

import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import app.prefs.TestPrefsRepository;

import app.registration2.SimpleRegistrationInteractor;

public final class RegistrationWrapperPresenterFactory {
  private final Provider<SimpleRegistrationInteractor> interactorProvider;

  /**
   * Supplies the BonusInteractor, which the presenter receives as its second argument, named
   * settings.
   */
  private final Provider<BonusInteractor> settingsProvider;

  private final Provider<ConfigProvider> resourceManagerProvider;

  /**
   * Supplies the TestPrefsRepository, the presenter's fourth argument.
   */
  private final Provider<TestPrefsRepository> repositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public RegistrationWrapperPresenterFactory(
      Provider<SimpleRegistrationInteractor> interactorProvider,
      Provider<BonusInteractor> settingsProvider,
      Provider<ConfigProvider> resourceManagerProvider,
      Provider<TestPrefsRepository> repositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.interactorProvider = interactorProvider;
    this.settingsProvider = settingsProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static RegistrationWrapperPresenterFactory create(
      Provider<SimpleRegistrationInteractor> interactorProvider,
      Provider<BonusInteractor> settingsProvider,
      Provider<ConfigProvider> resourceManagerProvider,
      Provider<TestPrefsRepository> repositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new RegistrationWrapperPresenterFactory(interactorProvider, settingsProvider, resourceManagerProvider, repositoryProvider, errorHandlerProvider);
  }

  /**
   * Parameters follow the presenter constructor order, with the caller's router fifth, between the
   * TestPrefsRepository and the ErrorHandler.
   */
  public static RegistrationWrapperPresenter newInstance(SimpleRegistrationInteractor interactor,
      BonusInteractor settings, ConfigProvider resourceManager, TestPrefsRepository repository,
      NavigationRouter router, ErrorHandler errorHandler) {
    return new RegistrationWrapperPresenter(interactor, settings, resourceManager, repository, router, errorHandler);
  }

  public RegistrationWrapperPresenter createWithRouter(NavigationRouter router) {
    return newInstance(interactorProvider.get(), settingsProvider.get(), resourceManagerProvider.get(), repositoryProvider.get(), router, errorHandlerProvider.get());
  }
}
