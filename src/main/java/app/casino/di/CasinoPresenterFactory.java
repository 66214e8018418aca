/*
 * Adapts the app.ui.casino presenter factory to CasinoComponent's CasinoBuilder interface.
 * createPresenter passes the router to the delegate and returns its CasinoPresenter. The static
 * create wraps one adapter in a Dagger InstanceFactory, so the provider returns that instance each
 * time.
 */
package app.casino.di;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import org.melvorix.slots.feature.casino.maincasino.presentation.CasinoPresenter;

import org.melvorix.ui_common.router.NavigationRouter;

public final class CasinoPresenterFactory implements CasinoComponent.CasinoBuilder {
  private final app.ui.casino.CasinoPresenterFactory delegate;

  CasinoPresenterFactory(app.ui.casino.CasinoPresenterFactory delegate) {
    this.delegate = delegate;
  }

  @Override
  public CasinoPresenter createPresenter(NavigationRouter router) {
    return delegate.createPresenter(router);
  }

  public static Provider<CasinoComponent.CasinoBuilder> create(
      app.ui.casino.CasinoPresenterFactory delegate) {
    return InstanceFactory.create(new CasinoPresenterFactory(delegate));
  }
}
