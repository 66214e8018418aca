/*
 * Supplies a GamesRepository built from a JackpotRepository by
 * AppModule.Companion.provideGamesRepository. get() resolves the JackpotRepository Provider on
 * each call and passes it to the static provideProfile, which throws NullPointerException on a
 * null result.
 */
package org.melvorix.slots.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.bet2.GamesRepository;
import app.di.jackpot2.JackpotRepository;
import javax.inject.Provider;

public final class ProfileFactory implements Factory<GamesRepository> {
    private final Provider<JackpotRepository> jackpotRepositoryProvider;

    public ProfileFactory(Provider<JackpotRepository> jackpotRepositoryProvider) {
        this.jackpotRepositoryProvider = jackpotRepositoryProvider;
    }

    @Override
    public GamesRepository get() {
        return provideProfile(jackpotRepositoryProvider.get());
    }

    public static GamesRepository provideProfile(JackpotRepository jackpotRepository) {
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideGamesRepository(jackpotRepository));
    }
}
