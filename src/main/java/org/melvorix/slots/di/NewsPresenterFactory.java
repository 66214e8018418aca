package org.melvorix.slots.di;

import org.melvorix.slots.feature.promoGames.presentation.news.NewsPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

/**
 * Adapts news.NewsPresenterFactory, a class of the same simple name in another package, to
 * DiComponent.NewsPresenterInjector.
 */
public final class NewsPresenterFactory implements DiComponent.NewsPresenterInjector {
  private final news.NewsPresenterFactory newsModule;

  /**
   * Package-private; other packages must use create().
   */
  NewsPresenterFactory(news.NewsPresenterFactory newsModule) {
    this.newsModule = newsModule;
  }

  public static javax.inject.Provider<DiComponent.NewsPresenterInjector> create(
      news.NewsPresenterFactory newsModule) {
    return dagger.internal.InstanceFactory.create(new NewsPresenterFactory(newsModule));
  }

  @Override
  public NewsPresenter createPresenter(NavigationRouter router) {
    return newsModule.createPresenter(router);
  }
}
