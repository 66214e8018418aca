/*
 * Builds LastGameProvider instances for Dagger. The factory holds three providers, and on each
 * get() it asks every one of them for a value and passes the three results to createInstance,
 * which calls the constructor. Nothing is cached, so each get() yields a new LastGameProvider and
 * repeats all three lookups. Of the two static entry points, create wires the providers, while
 * createInstance builds directly from values already in hand.
 */
package app.games.lastgame;

import com.melvorix.onexuser.domain.managers.UserManager;
import javax.inject.Provider;
import app.bet2.GamesInteractor;
import dagger.internal.Factory;
import core.lordavex.LordaVexRepository;

public final class ManagerPresenterProviderFactory implements Factory<LastGameProvider> {

  private final Provider<GamesInteractor> gamesInteractorProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<LordaVexRepository> repositoryProvider;

  public ManagerPresenterProviderFactory(
      final Provider<GamesInteractor> gamesInteractorProvider,
      final Provider<UserManager> userManagerProvider,
      final Provider<LordaVexRepository> repositoryProvider) {
    this.gamesInteractorProvider = gamesInteractorProvider;
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ManagerPresenterProviderFactory create(
      final Provider<GamesInteractor> gamesInteractorProvider,
      final Provider<UserManager> userManagerProvider,
      final Provider<LordaVexRepository> repositoryProvider) {
    return new ManagerPresenterProviderFactory(gamesInteractorProvider, userManagerProvider, repositoryProvider);
  }

  public static LastGameProvider createInstance(final GamesInteractor gamesInteractor,
      final UserManager userManager, final LordaVexRepository repository) {
    return new LastGameProvider(gamesInteractor, userManager, repository);
  }

  @Override
  public LastGameProvider get() {
    // Java evaluates arguments left to right, so the games interactor is resolved first, then the
    // user manager, then the repository.
    return createInstance(gamesInteractorProvider.get(), userManagerProvider.get(), repositoryProvider.get());
  }
}
