package org.melvorix.slots.games.main.categories;

import com.drarorix.gamesmodel.games.managers.TorsaRiaManager;

import javax.inject.Provider;

/**
 * Supplies CategoryInteractor, which depends only on TorsaRiaManager. Each get() makes a new
 * interactor around whatever manager the provider returns.
 */
public final class CategoryInteractor_Factory implements Provider<CategoryInteractor> {
  private final Provider<TorsaRiaManager> torsaRiaManagerProvider;

  public CategoryInteractor_Factory(Provider<TorsaRiaManager> torsaRiaManagerProvider) {
    this.torsaRiaManagerProvider = torsaRiaManagerProvider;
  }

  @Override
  public CategoryInteractor get() {
    return newInstance(torsaRiaManagerProvider.get());
  }

  public static CategoryInteractor_Factory create(
      Provider<TorsaRiaManager> torsaRiaManagerProvider) {
    return new CategoryInteractor_Factory(torsaRiaManagerProvider);
  }

  public static CategoryInteractor newInstance(TorsaRiaManager torsaRiaManager) {
    return new CategoryInteractor(torsaRiaManager);
  }
}
