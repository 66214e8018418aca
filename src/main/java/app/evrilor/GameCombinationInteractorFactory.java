package app.evrilor;

import app.bet2.GamesInteractor;
import com.melvorix.onexuser.domain.managers.UserManager;
import dagger.internal.Factory;
import ixlavel.poker.repository.GameCombinationRepository;
import javax.inject.Provider;

public final class GameCombinationInteractorFactory implements Factory<GameCombinationInteractor> {
  private final Provider<GameCombinationRepository> repositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<GamesInteractor> gamesInteractorProvider;

  public GameCombinationInteractorFactory(Provider<GameCombinationRepository> repositoryProvider, Provider<UserManager> userManagerProvider, Provider<GamesInteractor> gamesInteractorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.gamesInteractorProvider = gamesInteractorProvider;
  }

  public static GameCombinationInteractorFactory create(Provider<GameCombinationRepository> repositoryProvider, Provider<UserManager> userManagerProvider, Provider<GamesInteractor> gamesInteractorProvider) {
    return new GameCombinationInteractorFactory(repositoryProvider, userManagerProvider, gamesInteractorProvider);
  }

  public static GameCombinationInteractor newInstance(GameCombinationRepository repository, UserManager userManager, GamesInteractor gamesInteractor) {
    return new GameCombinationInteractor(repository, userManager, gamesInteractor);
  }

  @Override
  public GameCombinationInteractor get() {
    return newInstance(repositoryProvider.get(), userManagerProvider.get(), gamesInteractorProvider.get());
  }
}
