/*
 * Provides GamesActionsDataSource objects taken from Providers.Companion, rejecting a null result
 * with NullPointerException; the factory itself is a lazily created single instance reached
 * through getInstance.
 */
package org.melvorix.slots.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import org.melvorix.core.data.GamesActionsDataSource;

public final class CoreDataFactory implements Factory<GamesActionsDataSource> {
  @Override
  public GamesActionsDataSource get() {
    return provideInstance();
  }

  public static CoreDataFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static GamesActionsDataSource provideInstance() {
    return Preconditions.checkNotNullFromProvides(Providers.Companion.provideGamesActionsDataSource());
  }

  /**
   * Class initialisation runs once, on the first getInstance call, so only one factory is ever
   * created.
   */
  private static final class SingletonHolder {
    private static final CoreDataFactory INSTANCE = new CoreDataFactory();

    static CoreDataFactory getInstance() {
      return SingletonHolder.INSTANCE;
    }
  }
}
