package com.drarorix.gamesui.features.webgames.presenters;

import com.drarorix.gamesui.features.webgames.di.WebGameInfo;
import com.melvorix.di.WaitDialogManager;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

/**
 * Supplies WebGamePresenter from its five providers; every get() builds a new presenter.
 */
public final class WebGamePresenter_Factory implements Provider<WebGamePresenter> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<WaitDialogManager> waitDialogManagerProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  private final Provider<WebGameInfo> webGameInfoProvider;

  private final Provider<OneXRouter> routerProvider;

  public WebGamePresenter_Factory(Provider<UserManager> userManagerProvider,
      Provider<WaitDialogManager> waitDialogManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<WebGameInfo> webGameInfoProvider, Provider<OneXRouter> routerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.waitDialogManagerProvider = waitDialogManagerProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.webGameInfoProvider = webGameInfoProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public WebGamePresenter get() {
    return newInstance(userManagerProvider.get(), waitDialogManagerProvider.get(),
        appSettingsManagerProvider.get(), webGameInfoProvider.get(), routerProvider.get());
  }

  public static WebGamePresenter_Factory create(Provider<UserManager> userManagerProvider,
      Provider<WaitDialogManager> waitDialogManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<WebGameInfo> webGameInfoProvider, Provider<OneXRouter> routerProvider) {
    return new WebGamePresenter_Factory(userManagerProvider, waitDialogManagerProvider,
        appSettingsManagerProvider, webGameInfoProvider, routerProvider);
  }

  public static WebGamePresenter newInstance(UserManager userManager,
      WaitDialogManager waitDialogManager, AppSettingsManager appSettingsManager,
      WebGameInfo webGameInfo, OneXRouter router) {
    return new WebGamePresenter(userManager, waitDialogManager, appSettingsManager, webGameInfo,
        router);
  }
}
