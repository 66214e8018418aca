/*
 * Adapts a SupportFaqPresenterFactory to SupportComponent.SupportFaqComponentBuilder, so the FAQ
 * fragment can request a presenter for a given NavigationRouter.
 */
package app.support;

import app.ui.support.SupportFaqPresenterFactory;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import org.melvorix.slots.feature.support.chat.faq.presentation.faq.SupportFaqPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class SupportFaqPresenterFactoryImpl implements SupportComponent.SupportFaqComponentBuilder {
  private final SupportFaqPresenterFactory supportFaqPresenterFactory;

  SupportFaqPresenterFactoryImpl(
      SupportFaqPresenterFactory supportFaqPresenterFactory) {
    this.supportFaqPresenterFactory = supportFaqPresenterFactory;
  }

  @Override
  public SupportFaqPresenter createPresenter(NavigationRouter router) {
    // Delegates with the same router; construction details belong to the wrapped factory.
    return supportFaqPresenterFactory.createPresenter(router);
  }

  public static Provider<SupportComponent.SupportFaqComponentBuilder> create(
      SupportFaqPresenterFactory supportFaqPresenterFactory) {
    // The returned Provider holds one adapter and hands out that same instance on every get.
    return InstanceFactory.create(new SupportFaqPresenterFactoryImpl(supportFaqPresenterFactory));
  }
}
