package activation;

import app.promo.factory2.SmsCodeValidator;
import app.restore.RestoreTokenData;
import com.melvorix.onexcore.utils.Logger2;
import javax.inject.Provider;
import org.melvorix.slots.feature.analytics.domain.RestorePasswordAnalytics;
import org.melvorix.slots.feature.authentication.security.restore.password.presentation.activation.ActivationRestorePresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

/**
 * Builds the restore activation presenter from the component's providers; the router is the one
 * argument the screen hands in.
 */
public final class ActivationPresenterFactory {
  private final Provider<SmsCodeValidator> interactorProvider;

  private final Provider<Logger2> logManagerProvider;

  private final Provider<RestoreTokenData> tokenRestoreDataProvider;

  private final Provider<RestorePasswordAnalytics> authLoggerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public ActivationPresenterFactory(Provider<SmsCodeValidator> interactorProvider,
      Provider<Logger2> logManagerProvider, Provider<RestoreTokenData> tokenRestoreDataProvider,
      Provider<RestorePasswordAnalytics> authLoggerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.interactorProvider = interactorProvider;
    this.logManagerProvider = logManagerProvider;
    this.tokenRestoreDataProvider = tokenRestoreDataProvider;
    this.authLoggerProvider = authLoggerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static ActivationPresenterFactory create(Provider<SmsCodeValidator> interactorProvider,
      Provider<Logger2> logManagerProvider, Provider<RestoreTokenData> tokenRestoreDataProvider,
      Provider<RestorePasswordAnalytics> authLoggerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new ActivationPresenterFactory(interactorProvider, logManagerProvider,
        tokenRestoreDataProvider, authLoggerProvider, errorHandlerProvider);
  }

  public ActivationRestorePresenter get(NavigationRouter router) {
    return new ActivationRestorePresenter(interactorProvider.get(), logManagerProvider.get(),
        tokenRestoreDataProvider.get(), authLoggerProvider.get(), router,
        errorHandlerProvider.get());
  }
}
