package org.melvorix.slots.wallet.presenters;

import org.melvorix.ui_common.router.OneXRouter;

import javax.inject.Provider;

/**
 * Builds a ChooseCurrencyPresenter on the router on every get().
 */
public final class ChooseCurrencyPresenter_Factory implements Provider<ChooseCurrencyPresenter> {
  private final Provider<OneXRouter> routerProvider;

  public ChooseCurrencyPresenter_Factory(Provider<OneXRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public ChooseCurrencyPresenter get() {
    return newInstance(routerProvider.get());
  }

  public static ChooseCurrencyPresenter_Factory create(Provider<OneXRouter> routerProvider) {
    return new ChooseCurrencyPresenter_Factory(routerProvider);
  }

  public static ChooseCurrencyPresenter newInstance(OneXRouter router) {
    return new ChooseCurrencyPresenter(router);
  }
}
