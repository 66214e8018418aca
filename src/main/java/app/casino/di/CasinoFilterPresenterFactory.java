/*
 * Adapts the app.di.casino filter presenter factory to CasinoComponent's CasinoFilterBuilder
 * interface. createPresenter hands the router to the delegate and returns its
 * CasinoFilterPresenter. The static create builds one adapter and wraps it in a Dagger
 * InstanceFactory, whose get returns that same instance on every call.
 */
package app.casino.di;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import org.melvorix.slots.feature.casino.filter.presentation.CasinoFilterPresenter;

import org.melvorix.ui_common.router.NavigationRouter;

public final class CasinoFilterPresenterFactory implements CasinoComponent.CasinoFilterBuilder {
  private final app.di.casino.CasinoFilterPresenterFactory delegate;

  CasinoFilterPresenterFactory(app.di.casino.CasinoFilterPresenterFactory delegate) {
    this.delegate = delegate;
  }

  @Override
  public CasinoFilterPresenter createPresenter(NavigationRouter router) {
    return delegate.createPresenter(router);
  }

  public static Provider<CasinoComponent.CasinoFilterBuilder> create(
      app.di.casino.CasinoFilterPresenterFactory delegate) {
    return InstanceFactory.create(new CasinoFilterPresenterFactory(delegate));
  }
}
