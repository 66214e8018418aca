package app.casino.di;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import org.melvorix.slots.feature.casino.maincasino.presentation.CasinoPresenter;

import org.melvorix.ui_common.router.NavigationRouter;

/**
 * Adapts the main casino presenter factory to CasinoComponent's CasinoBuilder by forwarding the
 * router unchanged.
 */
public final class CasinoPresenterFactory implements CasinoComponent.CasinoBuilder {
  private final maincasino.CasinoPresenterFactory delegate;

  CasinoPresenterFactory(maincasino.CasinoPresenterFactory delegate) {
    this.delegate = delegate;
  }

  @Override
  public CasinoPresenter createPresenter(NavigationRouter router) {
    return delegate.create(router);
  }

  /**
   * The provider returns this single wrapper on every get.
   */
  public static Provider<CasinoComponent.CasinoBuilder> create(
      maincasino.CasinoPresenterFactory delegate) {
    return InstanceFactory.create(new CasinoPresenterFactory(delegate));
  }
}
