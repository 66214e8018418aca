/*
 * Builds a ProphylaxisPresenter from an interactor and an error handler. get() pulls one of each
 * from its two providers and hands them to newInstance, so every call yields a new presenter.
 * create() is a static alias for the constructor, and newInstance can be called directly with
 * objects that are already resolved.
 */
package app.bonus2;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.melvorix.slots.feature.prophylaxis.presentation.ProphylaxisPresenter;
import org.melvorix.ui_common.utils.ErrorHandler;

import games.prophylaxis.ProphylaxisInteractor;

public final class ProphylaxisPresenterFactory implements Factory<ProphylaxisPresenter> {
  private final Provider<ProphylaxisInteractor> interactorProvider;

  private final Provider<ErrorHandler> resourceManagerProvider;

  public ProphylaxisPresenterFactory(Provider<ProphylaxisInteractor> interactorProvider,
      Provider<ErrorHandler> resourceManagerProvider) {
    this.interactorProvider = interactorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public ProphylaxisPresenter get() {
    // Java evaluates arguments left to right, so the interactor provider is asked first; if it
    // throws, the error-handler provider is never called. Any sharing between presenters comes
    // only from how the providers are bound.
    return newInstance(interactorProvider.get(), resourceManagerProvider.get());
  }

  public static ProphylaxisPresenterFactory create(
      Provider<ProphylaxisInteractor> interactorProvider,
      Provider<ErrorHandler> resourceManagerProvider) {
    return new ProphylaxisPresenterFactory(interactorProvider, resourceManagerProvider);
  }

  public static ProphylaxisPresenter newInstance(ProphylaxisInteractor interactor,
      ErrorHandler resourceManager) {
    return new ProphylaxisPresenter(interactor, resourceManager);
  }
}
