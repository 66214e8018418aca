/*
 * Builds LoginPresenter objects from six providers: login interactor, logout repository, view
 * provider, geo interactor, main config repository and router. Each get() reads every provider
 * once and passes the values to newInstance, which calls the LoginPresenter constructor. Since
 * LoginInteractor_Factory implements Provider<LoginInteractor>, it fits as the first argument
 * here.
 */
package org.melvorix.slots.authentication.login.presenters;

import com.melvorix.ui_common.router.WelmeTecViewProvider;

import javax.inject.Provider;

import org.melvorix.slots.authentication.login.interactor.LoginInteractor;
import org.melvorix.slots.configs.domain.MainConfigRepository;
import org.melvorix.slots.geo.managers.GeoInteractor;
import org.melvorix.slots.main.logout.LogoutRepository;
import org.melvorix.ui_common.router.OneXRouter;

public final class LoginPresenter_Factory implements Provider<LoginPresenter> {
  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<LogoutRepository> logoutRepositoryProvider;

  /**
   * Despite its name, this field holds a Provider of WelmeTecViewProvider, so its get() yields a
   * WelmeTecViewProvider object, which the presenter receives.
   */
  private final Provider<WelmeTecViewProvider> welmeTecViewProvider;

  private final Provider<GeoInteractor> geoInteractorProvider;

  private final Provider<MainConfigRepository> mainConfigRepositoryProvider;

  private final Provider<OneXRouter> routerProvider;

  /**
   * Keeps all six providers as passed, with no null check; a null provider fails only when get()
   * runs.
   */
  public LoginPresenter_Factory(Provider<LoginInteractor> loginInteractorProvider,
      Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<WelmeTecViewProvider> welmeTecViewProvider,
      Provider<GeoInteractor> geoInteractorProvider,
      Provider<MainConfigRepository> mainConfigRepositoryProvider,
      Provider<OneXRouter> routerProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
    this.logoutRepositoryProvider = logoutRepositoryProvider;
    this.welmeTecViewProvider = welmeTecViewProvider;
    this.geoInteractorProvider = geoInteractorProvider;
    this.mainConfigRepositoryProvider = mainConfigRepositoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public LoginPresenter get() {
    // Providers are read left to right in parameter order, and each call constructs a new
    // LoginPresenter. If one provider throws, no presenter is built.
    return newInstance(loginInteractorProvider.get(), logoutRepositoryProvider.get(), welmeTecViewProvider.get(), geoInteractorProvider.get(), mainConfigRepositoryProvider.get(), routerProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<LoginInteractor> loginInteractorProvider,
      Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<WelmeTecViewProvider> welmeTecViewProvider,
      Provider<GeoInteractor> geoInteractorProvider,
      Provider<MainConfigRepository> mainConfigRepositoryProvider,
      Provider<OneXRouter> routerProvider) {
    return new LoginPresenter_Factory(loginInteractorProvider, logoutRepositoryProvider, welmeTecViewProvider, geoInteractorProvider, mainConfigRepositoryProvider, routerProvider);
  }

  /**
   * Builds the presenter directly from ready values, with no providers involved.
   */
  public static LoginPresenter newInstance(LoginInteractor loginInteractor,
      LogoutRepository logoutRepository, WelmeTecViewProvider welmeTecView,
      GeoInteractor geoInteractor, MainConfigRepository mainConfigRepository, OneXRouter router) {
    return new LoginPresenter(loginInteractor, logoutRepository, welmeTecView, geoInteractor, mainConfigRepository, router);
  }
}
