/*
 * Adapts bingo.BingoPresenterFactory to DiComponent.BingoPresenterInjector. create() puts a single
 * adapter inside a Provider that returns that instance on each get().
 */
package org.melvorix.slots.di;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import org.melvorix.slots.games.promo.bingo.BingoPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class BingoPresenterFactory implements DiComponent.BingoPresenterInjector {
  /**
   * Fully qualified because its simple name matches this class.
   */
  private final bingo.BingoPresenterFactory presenterFactory;

  BingoPresenterFactory(bingo.BingoPresenterFactory presenterFactory) {
    this.presenterFactory = presenterFactory;
  }

  public static Provider<DiComponent.BingoPresenterInjector> create(
      bingo.BingoPresenterFactory presenterFactory) {
    return InstanceFactory.create(new BingoPresenterFactory(presenterFactory));
  }

  @Override
  public BingoPresenter createPresenter(NavigationRouter router) {
    // Delegates to the wrapped factory with the router unchanged.
    return presenterFactory.createPresenter(router);
  }
}
