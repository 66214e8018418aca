/*
 * Supplies the search query string held by a SearchParams. get and the static provideString both
 * read source.getSearchQuery(). A null query makes checkNotNullFromProvides throw a
 * NullPointerException rather than return null.
 */
package app.casino.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleStringFactory implements Factory<String> {
  private final SearchParams source;

  public ModuleStringFactory(SearchParams source) {
    this.source = source;
  }

  @Override
  public String get() {
    return provideString(source);
  }

  public static ModuleStringFactory create(SearchParams source) {
    return new ModuleStringFactory(source);
  }

  public static String provideString(SearchParams source) {
    return Preconditions.checkNotNullFromProvides(source.getSearchQuery());
  }
}
