package com.melvorix.onexnews.rules;

import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexnews.interactor.BannersManager;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

/**
 * Each get() creates a new RulesInteractor. If the BannersManager provider is a
 * BannersManager_Factory, every interactor also receives a freshly built manager.
 */
public final class RulesInteractor_Factory implements Provider {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<BannersManager> bannersManagerProvider;

  private final Provider<AppSettingsManager> settingsManagerProvider;

  public RulesInteractor_Factory(Provider<UserManager> userManagerProvider,
      Provider<BannersManager> bannersManagerProvider,
      Provider<AppSettingsManager> settingsManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.bannersManagerProvider = bannersManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static RulesInteractor_Factory create(Provider<UserManager> userManagerProvider,
      Provider<BannersManager> bannersManagerProvider,
      Provider<AppSettingsManager> settingsManagerProvider) {
    return new RulesInteractor_Factory(userManagerProvider, bannersManagerProvider, settingsManagerProvider);
  }

  /**
   * Builds from dependencies the caller already holds, in RulesInteractor constructor order, with
   * no provider lookups.
   */
  public static RulesInteractor newInstance(UserManager userManager, BannersManager bannersManager,
      AppSettingsManager settingsManager) {
    return new RulesInteractor(userManager, bannersManager, settingsManager);
  }

  @Override
  public RulesInteractor get() {
    return newInstance(userManagerProvider.get(), bannersManagerProvider.get(), settingsManagerProvider.get());
  }
}
