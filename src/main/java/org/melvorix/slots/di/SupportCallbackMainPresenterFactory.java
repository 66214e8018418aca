/*
 * Dagger obtains the injector from create, which wraps one adapter in an InstanceFactory;
 * presenters come into being only when createPresenter is called with a router.
 */
package org.melvorix.slots.di;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import org.melvorix.slots.feature.support.callback.presentation.callback.SupportCallbackMainPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

/**
 * Bridges org.melvorix.slots.feature.support.callback.presentation.callback.SupportCallbackMainPresenterFactory to the injector interface, passing the caller's
 * NavigationRouter straight through on each call.
 */
public final class SupportCallbackMainPresenterFactory implements DiComponent.SupportCallbackMainPresenterInjector {
  /**
   * The adapter's only state, fixed at construction, so a single instance can serve every
   * createPresenter call.
   */
  private final org.melvorix.slots.feature.support.callback.presentation.callback.SupportCallbackMainPresenterFactory factory;

  SupportCallbackMainPresenterFactory(org.melvorix.slots.feature.support.callback.presentation.callback.SupportCallbackMainPresenterFactory factory) {
    this.factory = factory;
  }

  /**
   * The returned Provider hands back the same adapter on each get() instead of building one per
   * request.
   */
  public static Provider<DiComponent.SupportCallbackMainPresenterInjector> create(
      org.melvorix.slots.feature.support.callback.presentation.callback.SupportCallbackMainPresenterFactory factory) {
    return InstanceFactory.create(new SupportCallbackMainPresenterFactory(factory));
  }

  @Override
  public SupportCallbackMainPresenter createPresenter(NavigationRouter router) {
    return factory.createPresenter(router);
  }
}
