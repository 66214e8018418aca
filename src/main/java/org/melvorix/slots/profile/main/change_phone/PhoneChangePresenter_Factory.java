/*
 * Makes phone change presenters from an entry manipulation interactor, a log manager and a router.
 * get() resolves the three providers left to right and passes the values to newInstance, which
 * constructs the presenter with them in the same order. create is a static way to build the
 * factory.
 */
package org.melvorix.slots.profile.main.change_phone;

import com.melvorix.onexcore.utils.ILogManager;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

public final class PhoneChangePresenter_Factory implements Provider<PhoneChangePresenter> {
  private final Provider<ManipulateEntryInteractor> interactorProvider;

  private final Provider<ILogManager> logManagerProvider;

  private final Provider<OneXRouter> routerProvider;

  public PhoneChangePresenter_Factory(Provider<ManipulateEntryInteractor> interactorProvider,
      Provider<ILogManager> logManagerProvider, Provider<OneXRouter> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.logManagerProvider = logManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public PhoneChangePresenter get() {
    // Builds a new presenter on every call; the providers decide whether the dependencies are
    // shared.
    return newInstance(interactorProvider.get(), logManagerProvider.get(), routerProvider.get());
  }

  public static PhoneChangePresenter_Factory create(
      Provider<ManipulateEntryInteractor> interactorProvider,
      Provider<ILogManager> logManagerProvider, Provider<OneXRouter> routerProvider) {
    return new PhoneChangePresenter_Factory(interactorProvider, logManagerProvider, routerProvider);
  }

  public static PhoneChangePresenter newInstance(ManipulateEntryInteractor interactor,
      ILogManager logManager, OneXRouter router) {
    return new PhoneChangePresenter(interactor, logManager, router);
  }
}
