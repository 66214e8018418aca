/*
 * create() wraps one adapter around the given module in an InstanceFactory, so the component
 * always gets the same injector. Each createPresenter call forwards its NavigationRouter to the
 * module and returns the NewsPresenter the module builds.
 */
package org.melvorix.slots.di;

import org.melvorix.slots.feature.promoGames.presentation.news.NewsPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

/**
 * Adapts app.games.view5.NewsPresenterFactory, a class of the same simple name in another package, to
 * DiComponent.NewsPresenterInjector.
 */
public final class NewsPresenterFactory implements DiComponent.NewsPresenterInjector {
  private final app.games.view5.NewsPresenterFactory newsModule;

  /**
   * Package-private, so outside this package the adapter comes only from create().
   */
  NewsPresenterFactory(app.games.view5.NewsPresenterFactory newsModule) {
    this.newsModule = newsModule;
  }

  public static javax.inject.Provider<DiComponent.NewsPresenterInjector> create(
      app.games.view5.NewsPresenterFactory newsModule) {
    return dagger.internal.InstanceFactory.create(new NewsPresenterFactory(newsModule));
  }

  @Override
  public NewsPresenter createPresenter(NavigationRouter router) {
    return newsModule.createPresenter(router);
  }
}
