/*
 * Adapts a TwoFactorPresenterFactory to the component's PresenterFactory interface. create wraps
 * one new adapter in a Provider that returns that same instance on every get(), and
 * createPresenter hands the router straight to the delegate.
 */
package app.auth.twofactor;

import org.melvorix.slots.feature.authentication.twofactor.presentation.presenters.TwoFactorPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;
import app.twofactor.di.TwoFactorPresenterFactory;

public final class PresenterFactoryImpl implements TwoFactorComponent.PresenterFactory {
  private final TwoFactorPresenterFactory delegateFactory;

  PresenterFactoryImpl(TwoFactorPresenterFactory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  public static Provider<TwoFactorComponent.PresenterFactory> create(TwoFactorPresenterFactory delegateFactory) {
    return InstanceFactory.create(new PresenterFactoryImpl(delegateFactory));
  }

  @Override
  public TwoFactorPresenter createPresenter(NavigationRouter router) {
    return delegateFactory.createPresenter(router);
  }
}
