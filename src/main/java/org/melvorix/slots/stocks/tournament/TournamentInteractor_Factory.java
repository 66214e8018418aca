/*
 * Supplies TournamentInteractor objects for dependency injection. The interactor is built from a
 * UserManager and a TournamentRepository. create stores the two providers, get pulls one value
 * from each, and newInstance passes the user manager first and the repository second to the
 * interactor constructor.
 */
package org.melvorix.slots.stocks.tournament;

import com.garretia.tournaments.data.repository.TournamentRepository;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

public final class TournamentInteractor_Factory implements Provider<TournamentInteractor> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<TournamentRepository> tournamentRepositoryProvider;

  public TournamentInteractor_Factory(Provider<UserManager> userManagerProvider,
      Provider<TournamentRepository> tournamentRepositoryProvider) {
    this.userManagerProvider = userManagerProvider;
    this.tournamentRepositoryProvider = tournamentRepositoryProvider;
  }

  @Override
  public TournamentInteractor get() {
    // Each call asks both providers again. Whether interactors share a repository or user manager
    // therefore rests on the providers' scoping, not on this factory.
    return newInstance(userManagerProvider.get(), tournamentRepositoryProvider.get());
  }

  public static TournamentInteractor_Factory create(Provider<UserManager> userManagerProvider,
      Provider<TournamentRepository> tournamentRepositoryProvider) {
    return new TournamentInteractor_Factory(userManagerProvider, tournamentRepositoryProvider);
  }

  public static TournamentInteractor newInstance(UserManager userManager,
      TournamentRepository tournamentRepository) {
    return new TournamentInteractor(userManager, tournamentRepository);
  }
}
