/*
 * Supplies the GameCategory held by a SearchParams. get and the static provideData both read
 * source.getType(). checkNotNullFromProvides throws a NullPointerException when that value is
 * null, so a null category is never provided.
 */
package app.casino.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import casino.games.GameCategory;

public final class ModuleDataFactory implements Factory<GameCategory> {
  private final SearchParams source;

  public ModuleDataFactory(SearchParams source) {
    this.source = source;
  }

  @Override
  public GameCategory get() {
    return provideData(source);
  }

  public static ModuleDataFactory create(SearchParams source) {
    return new ModuleDataFactory(source);
  }

  public static GameCategory provideData(SearchParams source) {
    return Preconditions.checkNotNullFromProvides(source.getType());
  }
}
