/*
 * The delegate comes from the bririza package and shares this class's simple name, so it is
 * written fully qualified. The static create builds one adapter around the given delegate and
 * returns it inside a Dagger InstanceFactory, whose get returns that same adapter on every call.
 * Each createPresenter call then yields whatever presenter the delegate builds.
 */
package app.casino.di;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import org.melvorix.slots.feature.casino.maincasino.presentation.search.ObneMexResultPresenter;

import org.melvorix.ui_common.router.NavigationRouter;

/**
 * Exposes the search-result presenter factory as CasinoComponent's ObneMexResultBuilder,
 * passing the router through unchanged.
 */
public final class ObneMexResultPresenterFactory implements CasinoComponent.ObneMexResultBuilder {
  private final bririza.ObneMexResultPresenterFactory delegate;

  ObneMexResultPresenterFactory(bririza.ObneMexResultPresenterFactory delegate) {
    this.delegate = delegate;
  }

  @Override
  public ObneMexResultPresenter createPresenter(NavigationRouter router) {
    return delegate.createPresenter(router);
  }

  public static Provider<CasinoComponent.ObneMexResultBuilder> create(
      bririza.ObneMexResultPresenterFactory delegate) {
    return InstanceFactory.create(new ObneMexResultPresenterFactory(delegate));
  }
}
