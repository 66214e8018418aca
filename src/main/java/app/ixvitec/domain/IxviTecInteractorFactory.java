package app.ixvitec.domain;

import app.balance.BalanceManager;
import dagger.internal.Factory;
import gameplay.GameState;
import javax.inject.Provider;
import org.melvorix.killer_clubs.data.repositories.IxviTecRepository;

public final class IxviTecInteractorFactory implements Factory<IxviTecInteractor> {
  private final Provider<IxviTecRepository> ixviTecRepositoryProvider;

  private final Provider<GameState> gamesRepositoryProvider;

  private final Provider<BalanceManager> screenBalanceInteractorProvider;

  public IxviTecInteractorFactory(Provider<IxviTecRepository> ixviTecRepositoryProvider, Provider<GameState> gamesRepositoryProvider, Provider<BalanceManager> screenBalanceInteractorProvider) {
    this.ixviTecRepositoryProvider = ixviTecRepositoryProvider;
    this.gamesRepositoryProvider = gamesRepositoryProvider;
    this.screenBalanceInteractorProvider = screenBalanceInteractorProvider;
  }

  public static IxviTecInteractorFactory create(Provider<IxviTecRepository> ixviTecRepositoryProvider, Provider<GameState> gamesRepositoryProvider, Provider<BalanceManager> screenBalanceInteractorProvider) {
    return new IxviTecInteractorFactory(ixviTecRepositoryProvider, gamesRepositoryProvider, screenBalanceInteractorProvider);
  }

  public static IxviTecInteractor newInstance(IxviTecRepository ixviTecRepository, GameState gamesRepository, BalanceManager screenBalanceInteractor) {
    return new IxviTecInteractor(ixviTecRepository, gamesRepository, screenBalanceInteractor);
  }

  @Override
  public IxviTecInteractor get() {
    return newInstance(ixviTecRepositoryProvider.get(), gamesRepositoryProvider.get(), screenBalanceInteractorProvider.get());
  }
}
