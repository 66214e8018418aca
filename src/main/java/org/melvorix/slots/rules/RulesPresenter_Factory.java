/*
 * Supplies RulesPresenter instances built from four providers: UserManager, BannersManager,
 * AppSettingsManager and OneXRouter. The constructor just keeps the providers, so creating the
 * factory resolves nothing. Each get() call asks every provider for a value, in the same order as
 * the presenter's constructor parameters, and passes them through newInstance, which returns a new
 * RulesPresenter.
 */
package org.melvorix.slots.rules;

import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexnews.interactor.BannersManager;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

public final class RulesPresenter_Factory implements Provider<RulesPresenter> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<BannersManager> bannersManagerProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  private final Provider<OneXRouter> oneXRouterProvider;

  public RulesPresenter_Factory(Provider<UserManager> userManagerProvider,
      Provider<BannersManager> bannersManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<OneXRouter> oneXRouterProvider) {
    this.userManagerProvider = userManagerProvider;
    this.bannersManagerProvider = bannersManagerProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.oneXRouterProvider = oneXRouterProvider;
  }

  /**
   * Nothing is cached here, so two get() calls produce two presenters, though they can share
   * dependencies if the providers return the same objects.
   */
  @Override
  public RulesPresenter get() {
    return newInstance(userManagerProvider.get(), bannersManagerProvider.get(), appSettingsManagerProvider.get(), oneXRouterProvider.get());
  }

  public static RulesPresenter_Factory create(Provider<UserManager> userManagerProvider,
      Provider<BannersManager> bannersManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<OneXRouter> oneXRouterProvider) {
    return new RulesPresenter_Factory(userManagerProvider, bannersManagerProvider, appSettingsManagerProvider, oneXRouterProvider);
  }

  /**
   * Takes ready dependencies and bypasses the providers; the argument order must match the
   * RulesPresenter constructor.
   */
  public static RulesPresenter newInstance(UserManager userManager, BannersManager bannersManager,
      AppSettingsManager appSettingsManager, OneXRouter oneXRouter) {
    return new RulesPresenter(userManager, bannersManager, appSettingsManager, oneXRouter);
  }
}
