/*
 * Builds PrisesInteractor instances for dependency injection from four providers: user manager,
 * banners manager, app settings and user currency manager. create stores the providers in a
 * factory. get resolves each once per call and passes the results to newInstance, which calls the
 * constructor in that same order.
 */
package org.melvorix.slots.prises;

import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexnews.interactor.BannersManager;
import com.melvorix.onexuser.domain.UserCurrencyManager;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

public final class PrisesInteractor_Factory implements Provider<PrisesInteractor> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<BannersManager> bannersManagerProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  /**
   * Holds a UserCurrencyManager; the field name drops the User prefix of its type but is passed as
   * the constructor's fourth argument.
   */
  private final Provider<UserCurrencyManager> currencyManagerProvider;

  public PrisesInteractor_Factory(Provider<UserManager> userManagerProvider,
      Provider<BannersManager> bannersManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<UserCurrencyManager> currencyManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.bannersManagerProvider = bannersManagerProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.currencyManagerProvider = currencyManagerProvider;
  }

  @Override
  public PrisesInteractor get() {
    // Each call resolves all four providers again and returns a new interactor, so the interactor
    // is never shared through this factory alone.
    return newInstance(userManagerProvider.get(), bannersManagerProvider.get(), appSettingsManagerProvider.get(), currencyManagerProvider.get());
  }

  public static PrisesInteractor_Factory create(Provider<UserManager> userManagerProvider,
      Provider<BannersManager> bannersManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<UserCurrencyManager> currencyManagerProvider) {
    return new PrisesInteractor_Factory(userManagerProvider, bannersManagerProvider, appSettingsManagerProvider, currencyManagerProvider);
  }

  /**
   * Lets callers that already hold the four collaborators create an interactor without going
   * through providers.
   */
  public static PrisesInteractor newInstance(UserManager userManager,
      BannersManager bannersManager, AppSettingsManager appSettingsManager,
      UserCurrencyManager currencyManager) {
    return new PrisesInteractor(userManager, bannersManager, appSettingsManager, currencyManager);
  }
}
