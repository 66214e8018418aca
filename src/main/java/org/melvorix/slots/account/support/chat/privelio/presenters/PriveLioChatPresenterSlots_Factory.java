package org.melvorix.slots.account.support.chat.privelio.presenters;

import com.ralverex.testsupplib.builder.TechSupp;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexsupport.di.SupportInteractor;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

/**
 * Builds a PriveLioChatPresenterSlots from five providers. It keeps no instance of its own, so
 * every get() returns a new presenter.
 */
public final class PriveLioChatPresenterSlots_Factory implements Provider {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  private final Provider<SupportInteractor> supportInteractorProvider;

  private final Provider<TechSupp> techSuppProvider;

  private final Provider<OneXRouter> routerProvider;

  public PriveLioChatPresenterSlots_Factory(Provider<UserManager> userManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<SupportInteractor> supportInteractorProvider,
      Provider<TechSupp> techSuppProvider, Provider<OneXRouter> routerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.supportInteractorProvider = supportInteractorProvider;
    this.techSuppProvider = techSuppProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public PriveLioChatPresenterSlots get() {
    // Each provider is resolved at call time, left to right in constructor order. A scoped
    // provider may return a shared dependency, but the presenter itself is always new.
    return newInstance(userManagerProvider.get(), appSettingsManagerProvider.get(), supportInteractorProvider.get(), techSuppProvider.get(), routerProvider.get());
  }

  public static PriveLioChatPresenterSlots_Factory create(
      Provider<UserManager> userManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<SupportInteractor> supportInteractorProvider,
      Provider<TechSupp> techSuppProvider, Provider<OneXRouter> routerProvider) {
    return new PriveLioChatPresenterSlots_Factory(userManagerProvider, appSettingsManagerProvider, supportInteractorProvider, techSuppProvider, routerProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build the presenter without wrapping them
   * in providers.
   */
  public static PriveLioChatPresenterSlots newInstance(UserManager userManager,
      AppSettingsManager appSettingsManager, SupportInteractor supportInteractor,
      TechSupp techSupp, OneXRouter router) {
    return new PriveLioChatPresenterSlots(userManager, appSettingsManager, supportInteractor, techSupp, router);
  }
}
