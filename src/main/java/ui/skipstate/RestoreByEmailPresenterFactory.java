/*
 * Builds RestoreByEmailPresenter objects by combining a NavigationRouter given by the caller with
 * four dependencies from stored providers. get resolves the providers on each call and forwards
 * everything to the static provide, which constructs a new presenter.
 */
package ui.skipstate;

import app.auth.CaptchaLoader;
import app.auth.RestorePasswordRepository;

import com.melvorix.onexcore.utils.Logger2;

import javax.inject.Provider;

import org.melvorix.slots.feature.authentication.security.restore.email.presentation.RestoreByEmailPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class RestoreByEmailPresenterFactory {
  private final Provider<RestorePasswordRepository> restorePasswordRepositoryProvider;

  private final Provider<CaptchaLoader> captchaLoaderProvider;

  private final Provider<Logger2> loggerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Stores providers only; nothing is resolved until get.
   */
  public RestoreByEmailPresenterFactory(
      Provider<RestorePasswordRepository> restorePasswordRepositoryProvider,
      Provider<CaptchaLoader> captchaLoaderProvider, Provider<Logger2> loggerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.restorePasswordRepositoryProvider = restorePasswordRepositoryProvider;
    this.captchaLoaderProvider = captchaLoaderProvider;
    this.loggerProvider = loggerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public RestoreByEmailPresenter get(NavigationRouter router) {
    // The router goes fourth, between the logger and the error handler, to match the provide
    // signature; the providers are resolved in this order on each call.
    return provide(restorePasswordRepositoryProvider.get(), captchaLoaderProvider.get(), loggerProvider.get(), router, errorHandlerProvider.get());
  }

  public static RestoreByEmailPresenterFactory create(
      Provider<RestorePasswordRepository> restorePasswordRepositoryProvider,
      Provider<CaptchaLoader> captchaLoaderProvider, Provider<Logger2> loggerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    // Equivalent to the constructor.
    return new RestoreByEmailPresenterFactory(restorePasswordRepositoryProvider, captchaLoaderProvider, loggerProvider, errorHandlerProvider);
  }

  /**
   * Argument order follows the RestoreByEmailPresenter constructor, so reordering either one
   * requires updating get as well.
   */
  public static RestoreByEmailPresenter provide(RestorePasswordRepository restorePasswordRepository,
      CaptchaLoader captchaLoader, Logger2 logger, NavigationRouter router,
      ErrorHandler errorHandler) {
    return new RestoreByEmailPresenter(
      restorePasswordRepository,
      captchaLoader,
      logger,
      router,
      errorHandler
    );
  }
}
