/*
 * Hands a NewsFragment a Lazy wrapper for its NewsPresenter through a direct field write.
 */
package org.melvorix.slots.games.promo.news;

import dagger.Lazy;

public final class NewsFragment_MembersInjector {
  public static void injectPresenter(NewsFragment instance, Lazy<NewsPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
