package org.melvorix.slots.di;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import org.melvorix.slots.feature.support.callback.presentation.callback.SupportCallbackMainPresenter;
import org.melvorix.slots.feature.support.callback.presentation.callback.SupportCallbackMainPresenter_Factory;
import org.melvorix.ui_common.router.NavigationRouter;

/**
 * Bridges SupportCallbackMainPresenter_Factory to the injector interface, passing the caller's
 * NavigationRouter straight through on each call.
 */
public final class SupportCallbackMainPresenterFactory implements DiComponent.SupportCallbackMainPresenterInjector {
  private final SupportCallbackMainPresenter_Factory factory;

  SupportCallbackMainPresenterFactory(SupportCallbackMainPresenter_Factory factory) {
    this.factory = factory;
  }

  public static Provider<DiComponent.SupportCallbackMainPresenterInjector> create(
      SupportCallbackMainPresenter_Factory factory) {
    // InstanceFactory keeps this one adapter, so every get() returns it rather than building a new
    // one.
    return InstanceFactory.create(new SupportCallbackMainPresenterFactory(factory));
  }

  @Override
  public SupportCallbackMainPresenter createPresenter(NavigationRouter router) {
    return factory.createPresenter(router);
  }
}
