package app.auth.twofactor;

import org.melvorix.slots.feature.authentication.twofactor.presentation.presenters.TwoFactorPresenter;
import org.melvorix.ui_common.router.AppRouter;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;
import twofactorpresentation.TwoFactorPresenterProvider;

/**
 * Adapts TwoFactorPresenterProvider to PresenterFactory, so the router is supplied when a
 * presenter is requested.
 */
public final class PresenterFactoryImpl implements TwoFactorComponent.PresenterFactory {
  private final TwoFactorPresenterProvider delegateFactory;

  PresenterFactoryImpl(TwoFactorPresenterProvider delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  public static Provider<TwoFactorComponent.PresenterFactory> create(TwoFactorPresenterProvider delegateFactory) {
    return InstanceFactory.create(new PresenterFactoryImpl(delegateFactory));
  }

  @Override
  public TwoFactorPresenter createPresenter(AppRouter router) {
    // The given router is forwarded unchanged on each call.
    return delegateFactory.get(router);
  }
}
