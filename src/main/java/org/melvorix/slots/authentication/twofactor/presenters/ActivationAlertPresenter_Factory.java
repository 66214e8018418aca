/*
 * Constructs ActivationAlertPresenter objects from an activation-alert model, a user manager and a
 * router, each obtained from a stored provider. get queries the providers in the order model, user
 * manager, router. It passes the results to newInstance, which calls the presenter constructor,
 * while create is a static shortcut for the factory constructor.
 */
package org.melvorix.slots.authentication.twofactor.presenters;

import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.slots.authentication.twofactor.models.ActivationAlertModel;
import org.melvorix.ui_common.router.OneXRouter;

public final class ActivationAlertPresenter_Factory implements
    Provider<ActivationAlertPresenter> {
  /**
   * The model arrives through a provider like the services do, so its value is fixed only when get
   * runs, not when the factory is built.
   */
  private final Provider<ActivationAlertModel> activationAlertModelProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<OneXRouter> routerProvider;

  public ActivationAlertPresenter_Factory(
      Provider<ActivationAlertModel> activationAlertModelProvider,
      Provider<UserManager> userManagerProvider, Provider<OneXRouter> routerProvider) {
    this.activationAlertModelProvider = activationAlertModelProvider;
    this.userManagerProvider = userManagerProvider;
    this.routerProvider = routerProvider;
  }

  public static ActivationAlertPresenter_Factory create(
      Provider<ActivationAlertModel> activationAlertModelProvider,
      Provider<UserManager> userManagerProvider, Provider<OneXRouter> routerProvider) {
    return new ActivationAlertPresenter_Factory(activationAlertModelProvider, userManagerProvider, routerProvider);
  }

  public static ActivationAlertPresenter newInstance(ActivationAlertModel activationAlertModel,
      UserManager userManager, OneXRouter router) {
    return new ActivationAlertPresenter(activationAlertModel, userManager, router);
  }

  @Override
  public ActivationAlertPresenter get() {
    // Each call returns a new presenter instance, built with the model the provider yields at that
    // moment.
    return newInstance(activationAlertModelProvider.get(), userManagerProvider.get(), routerProvider.get());
  }
}
