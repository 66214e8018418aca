/*
 * Adapts a FavoritesPresenterBuilder to CasinoComponent's CasinoFavoriteBuilder interface.
 * createPresenter forwards the router to the delegate's create method and returns the
 * CasinoFavoritePresenter it builds. The static create wraps a single adapter in a Dagger
 * InstanceFactory, so every get on that provider returns the same adapter.
 */
package app.casino.di;

import dagger.internal.InstanceFactory;

import app.games.ui.FavoritesPresenterBuilder;

import javax.inject.Provider;

import org.melvorix.slots.feature.favorite.presentation.casino.CasinoFavoritePresenter;

import org.melvorix.ui_common.router.NavigationRouter;

public final class CasinoFavoritePresenterFactory implements CasinoComponent.CasinoFavoriteBuilder {
  private final FavoritesPresenterBuilder delegate;

  CasinoFavoritePresenterFactory(FavoritesPresenterBuilder delegate) {
    this.delegate = delegate;
  }

  @Override
  public CasinoFavoritePresenter createPresenter(NavigationRouter router) {
    return delegate.create(router);
  }

  public static Provider<CasinoComponent.CasinoFavoriteBuilder> create(
      FavoritesPresenterBuilder delegate) {
    return InstanceFactory.create(new CasinoFavoritePresenterFactory(delegate));
  }
}
