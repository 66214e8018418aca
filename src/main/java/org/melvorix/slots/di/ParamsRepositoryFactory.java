/*
 * Builds a GameLastActionsInteractor from a FavoritesRepository and a ResourceProvider through
 * AppBindingsModule.providers; its one method is static and the class keeps no state.
 */
package org.melvorix.slots.di;

import games.FavoritesRepository;
import gamesdomain.GameLastActionsInteractor;
import app.contract.ResourceProvider;

public final class ParamsRepositoryFactory implements dagger.internal.Factory<GameLastActionsInteractor> {
  public static GameLastActionsInteractor provideRepository(FavoritesRepository repository,
      ResourceProvider resourceManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideGameLastActionsInteractor(repository, resourceManager));
  }
}
