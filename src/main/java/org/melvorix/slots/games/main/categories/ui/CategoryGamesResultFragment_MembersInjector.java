/*
 * Gives the fragment a dagger Lazy of CategoryGamesResultPresenter, a class from the search
 * presenters package, built on first get().
 */
package org.melvorix.slots.games.main.categories.ui;

import dagger.Lazy;

import org.melvorix.slots.games.main.search.presenters.CategoryGamesResultPresenter;

public final class CategoryGamesResultFragment_MembersInjector {
  public static void injectPresenter(CategoryGamesResultFragment instance,
      Lazy<CategoryGamesResultPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
