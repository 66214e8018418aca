/*
 * Creates a SupportCallbackHistoryPresenter from a SupportCallbackInteractor and an ErrorHandler.
 * get() resolves both providers on every call, interactor first, and passes them to newInstance,
 * so each call returns a new presenter. create() is a static alias for the constructor.
 */
package app.factory.supportcallback;

import support.callback.SupportCallbackInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.melvorix.slots.account.support.callback.presenters.SupportCallbackHistoryPresenter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class SupportCallbackHistoryPresenterFactory implements Factory<SupportCallbackHistoryPresenter> {
  private final Provider<SupportCallbackInteractor> repositoryProvider;

  private final Provider<ErrorHandler> resourceManagerProvider;

  public SupportCallbackHistoryPresenterFactory(
      Provider<SupportCallbackInteractor> repositoryProvider,
      Provider<ErrorHandler> resourceManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public SupportCallbackHistoryPresenter get() {
    // If the interactor provider throws, the error-handler provider is never asked, because Java
    // evaluates arguments left to right.
    return newInstance(repositoryProvider.get(), resourceManagerProvider.get());
  }

  public static SupportCallbackHistoryPresenterFactory create(
      Provider<SupportCallbackInteractor> repositoryProvider,
      Provider<ErrorHandler> resourceManagerProvider) {
    return new SupportCallbackHistoryPresenterFactory(repositoryProvider, resourceManagerProvider);
  }

  /**
   * Takes objects that are already resolved and forwards them as given; a null argument reaches
   * the presenter constructor unchecked.
   */
  public static SupportCallbackHistoryPresenter newInstance(SupportCallbackInteractor repository,
      ErrorHandler resourceManager) {
    return new SupportCallbackHistoryPresenter(repository, resourceManager);
  }
}
