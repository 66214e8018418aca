/*
 * Builds RulesInteractor objects from four providers: the user manager, the banners manager, the
 * app settings manager and the user currency manager. The constructor or create stores the
 * providers. Each get call reads one value from each, in that order, and newInstance passes them
 * to the RulesInteractor constructor. Nothing else is stored, so each get yields a new interactor.
 */
package com.melvorix.onexnews.rules;

import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexnews.interactor.BannersManager;
import com.melvorix.onexuser.domain.UserCurrencyManager;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

public final class RulesInteractor_Factory implements Provider {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<BannersManager> bannersManagerProvider;

  private final Provider<AppSettingsManager> settingsManagerProvider;
  private final Provider<UserCurrencyManager> currencyManagerProvider;

  public RulesInteractor_Factory(Provider<UserManager> userManagerProvider,
      Provider<BannersManager> bannersManagerProvider,
      Provider<AppSettingsManager> settingsManagerProvider,
      Provider<UserCurrencyManager> currencyManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.bannersManagerProvider = bannersManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.currencyManagerProvider = currencyManagerProvider;
  }

  public static RulesInteractor_Factory create(Provider<UserManager> userManagerProvider,
      Provider<BannersManager> bannersManagerProvider,
      Provider<AppSettingsManager> settingsManagerProvider,
      Provider<UserCurrencyManager> currencyManagerProvider) {
    return new RulesInteractor_Factory(userManagerProvider, bannersManagerProvider, settingsManagerProvider, currencyManagerProvider);
  }

  /**
   * Static so that code already holding the four dependencies can build a RulesInteractor without
   * providers; the argument order must match the constructor.
   */
  public static RulesInteractor newInstance(UserManager userManager, BannersManager bannersManager,
      AppSettingsManager settingsManager, UserCurrencyManager currencyManager) {
    return new RulesInteractor(userManager, bannersManager, settingsManager, currencyManager);
  }

  @Override
  public RulesInteractor get() {
    // Every provider is read on every call; a null provider passed at construction surfaces here
    // as a NullPointerException.
    return newInstance(userManagerProvider.get(), bannersManagerProvider.get(), settingsManagerProvider.get(), currencyManagerProvider.get());
  }
}
