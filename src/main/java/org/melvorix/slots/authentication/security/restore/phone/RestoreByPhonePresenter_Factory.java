/*
 * Supplies RestoreByPhonePresenter instances wired with six collaborators: the password-restore
 * repository, geo interactor, SMS repository, captcha repository, log manager and router. Provider
 * references are captured once, through the constructor or the static create helper, and kept
 * final. Each get call resolves all six providers in turn and passes the results to newInstance,
 * which invokes the presenter constructor, so every call yields a fresh presenter.
 */
package org.melvorix.slots.authentication.security.restore.phone;

import com.melvorix.onexcore.utils.ILogManager;
import com.melvorix.onexuser.domain.repositories.CaptchaRepository;
import com.melvorix.onexuser.domain.repositories.RestorePasswordRepository;
import com.melvorix.onexuser.domain.repositories.SmsRepository;

import javax.inject.Provider;

import org.melvorix.slots.geo.managers.GeoInteractor;
import org.melvorix.ui_common.router.OneXRouter;

public final class RestoreByPhonePresenter_Factory implements
    Provider<RestoreByPhonePresenter> {
  /**
   * Holding a Provider rather than the repository defers resolution to get, and lets the binding
   * decide whether each call sees a new or a shared instance.
   */
  private final Provider<RestorePasswordRepository> restorePasswordRepositoryProvider;

  private final Provider<GeoInteractor> geoInteractorProvider;

  private final Provider<SmsRepository> smsRepositoryProvider;

  private final Provider<CaptchaRepository> captchaRepositoryProvider;

  private final Provider<ILogManager> logManagerProvider;

  private final Provider<OneXRouter> routerProvider;

  public RestoreByPhonePresenter_Factory(
      Provider<RestorePasswordRepository> restorePasswordRepositoryProvider,
      Provider<GeoInteractor> geoInteractorProvider,
      Provider<SmsRepository> smsRepositoryProvider,
      Provider<CaptchaRepository> captchaRepositoryProvider,
      Provider<ILogManager> logManagerProvider, Provider<OneXRouter> routerProvider) {
    this.restorePasswordRepositoryProvider = restorePasswordRepositoryProvider;
    this.geoInteractorProvider = geoInteractorProvider;
    this.smsRepositoryProvider = smsRepositoryProvider;
    this.captchaRepositoryProvider = captchaRepositoryProvider;
    this.logManagerProvider = logManagerProvider;
    this.routerProvider = routerProvider;
  }

  public static RestoreByPhonePresenter_Factory create(
      Provider<RestorePasswordRepository> restorePasswordRepositoryProvider,
      Provider<GeoInteractor> geoInteractorProvider,
      Provider<SmsRepository> smsRepositoryProvider,
      Provider<CaptchaRepository> captchaRepositoryProvider,
      Provider<ILogManager> logManagerProvider, Provider<OneXRouter> routerProvider) {
    return new RestoreByPhonePresenter_Factory(restorePasswordRepositoryProvider, geoInteractorProvider, smsRepositoryProvider, captchaRepositoryProvider, logManagerProvider, routerProvider);
  }

  /**
   * Argument order here must match the presenter constructor; get passes values in the same order
   * the fields are declared.
   */
  public static RestoreByPhonePresenter newInstance(
      RestorePasswordRepository restorePasswordRepository, GeoInteractor geoInteractor,
      SmsRepository smsRepository, CaptchaRepository captchaRepository, ILogManager logManager,
      OneXRouter router) {
    return new RestoreByPhonePresenter(restorePasswordRepository, geoInteractor, smsRepository, captchaRepository, logManager, router);
  }

  @Override
  public RestoreByPhonePresenter get() {
    // If any provider throws, the later providers are not queried and no presenter is created.
    return newInstance(restorePasswordRepositoryProvider.get(), geoInteractorProvider.get(), smsRepositoryProvider.get(), captchaRepositoryProvider.get(), logManagerProvider.get(), routerProvider.get());
  }
}
