/*
 * Lets the DiComponent obtain CategoryGamesResultPresenter objects bound to a router chosen at
 * call time, by delegating each createPresenter call to the held
 * CategoryGamesResultPresenterFactory.
 */
package org.melvorix.slots.di;

import dagger.internal.InstanceFactory;
import app.search.factory.CategoryGamesResultPresenterFactory;
import javax.inject.Provider;
import org.melvorix.slots.feature.games.presentation.search.presenters.CategoryGamesResultPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class CategoryGamesPresenterFactory implements DiComponent.CategoryGamesResultPresenterInjector {
  private final CategoryGamesResultPresenterFactory factory;

  CategoryGamesPresenterFactory(CategoryGamesResultPresenterFactory factory) {
    this.factory = factory;
  }

  /**
   * The Provider returned here always hands back the single adapter built in this call.
   */
  public static Provider<DiComponent.CategoryGamesResultPresenterInjector> create(
      CategoryGamesResultPresenterFactory factory) {
    return InstanceFactory.create(new CategoryGamesPresenterFactory(factory));
  }

  @Override
  public CategoryGamesResultPresenter createPresenter(NavigationRouter router) {
    // The router is passed through unchanged; the adapter keeps no state besides the wrapped
    // factory.
    return factory.createPresenter(router);
  }
}
