/*
 * Builds GameCategoriesPresenter from a CategoryInteractor and a OneXRouter held as Providers;
 * get() takes the interactor first, then the router, and each call returns a new presenter.
 */
package org.melvorix.slots.games.main.categories.presenters;

import javax.inject.Provider;

import org.melvorix.slots.games.main.categories.CategoryInteractor;
import org.melvorix.ui_common.router.OneXRouter;

public final class GameCategoriesPresenter_Factory implements Provider<GameCategoriesPresenter> {
  private final Provider<CategoryInteractor> categoryInteractorProvider;

  private final Provider<OneXRouter> routerProvider;

  public GameCategoriesPresenter_Factory(Provider<CategoryInteractor> categoryInteractorProvider,
      Provider<OneXRouter> routerProvider) {
    this.categoryInteractorProvider = categoryInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public GameCategoriesPresenter get() {
    // If the interactor provider throws, the router provider is not called.
    return newInstance(categoryInteractorProvider.get(), routerProvider.get());
  }

  public static GameCategoriesPresenter_Factory create(
      Provider<CategoryInteractor> categoryInteractorProvider,
      Provider<OneXRouter> routerProvider) {
    return new GameCategoriesPresenter_Factory(categoryInteractorProvider, routerProvider);
  }

  public static GameCategoriesPresenter newInstance(CategoryInteractor categoryInteractor,
      OneXRouter router) {
    // Arguments go positionally, interactor then router, so this order must follow the
    // GameCategoriesPresenter constructor.
    return new GameCategoriesPresenter(categoryInteractor, router);
  }
}
