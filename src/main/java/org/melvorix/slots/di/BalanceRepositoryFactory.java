/*
 * Static-only helper that passes its four arguments, in the same order, to
 * Providers.Companion.provideFavoritesRepository and returns the FavoritesRepository, throwing
 * NullPointerException when that result is null.
 */
package org.melvorix.slots.di;

import config.ConfigHolder;
import dagger.internal.Preconditions;
import app.games.state.GamesInfoCache;
import common.model.GameInfo;
import app.network2.ServiceGenerator;
import userdata.FavoritesRepository;

public final class BalanceRepositoryFactory {
  public static FavoritesRepository provideInstance(ServiceGenerator service, GameInfo api,
      GamesInfoCache cache, ConfigHolder prefs) {
    return Preconditions.checkNotNullFromProvides(Providers.Companion.provideFavoritesRepository(service, api, cache, prefs));
  }
}
