/*
 * The DiComponent gets this injector from create, which builds one adapter and serves it through
 * InstanceFactory; presenters are made later, one per createPresenter call.
 */
package org.melvorix.slots.di;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import org.melvorix.slots.feature.prises.presentation.PrisesPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

/**
 * Each createPresenter call delegates to app.gamesview2.PrisesPresenterFactory with the caller's router; the
 * adapter holds no other state.
 */
public final class PrisesPresenterFactory implements DiComponent.PrisesPresenterInjector {
  private final app.gamesview2.PrisesPresenterFactory factory;

  PrisesPresenterFactory(app.gamesview2.PrisesPresenterFactory factory) {
    this.factory = factory;
  }

  /**
   * Every get() on the returned Provider gives back the same adapter object.
   */
  public static Provider<DiComponent.PrisesPresenterInjector> create(app.gamesview2.PrisesPresenterFactory factory) {
    return InstanceFactory.create(new PrisesPresenterFactory(factory));
  }

  @Override
  public PrisesPresenter createPresenter(NavigationRouter router) {
    return factory.createPresenter(router);
  }
}
