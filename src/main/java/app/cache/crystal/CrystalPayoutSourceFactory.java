package app.cache.crystal;

import dagger.internal.Factory;
import gameplay.GameState;
import javax.inject.Provider;
import org.melvorix.crystal.data.repositories.CrystalRepository;

public final class CrystalPayoutSourceFactory implements Factory<CrystalPayoutSource> {
  private final Provider<CrystalRepository> crystalRepositoryProvider;

  private final Provider<GameState> gamesRepositoryProvider;

  public CrystalPayoutSourceFactory(Provider<CrystalRepository> crystalRepositoryProvider, Provider<GameState> gamesRepositoryProvider) {
    this.crystalRepositoryProvider = crystalRepositoryProvider;
    this.gamesRepositoryProvider = gamesRepositoryProvider;
  }

  public static CrystalPayoutSourceFactory create(Provider<CrystalRepository> crystalRepositoryProvider, Provider<GameState> gamesRepositoryProvider) {
    return new CrystalPayoutSourceFactory(crystalRepositoryProvider, gamesRepositoryProvider);
  }

  public static CrystalPayoutSource newInstance(CrystalRepository crystalRepository, GameState gamesRepository) {
    return new CrystalPayoutSource(crystalRepository, gamesRepository);
  }

  @Override
  public CrystalPayoutSource get() {
    return newInstance(crystalRepositoryProvider.get(), gamesRepositoryProvider.get());
  }
}
