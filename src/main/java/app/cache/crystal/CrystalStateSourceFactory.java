package app.cache.crystal;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.melvorix.crystal.data.repositories.CrystalRepository;

public final class CrystalStateSourceFactory implements Factory<CrystalStateSource> {
  private final Provider<CrystalRepository> crystalRepositoryProvider;

  public CrystalStateSourceFactory(Provider<CrystalRepository> crystalRepositoryProvider) {
    this.crystalRepositoryProvider = crystalRepositoryProvider;
  }

  public static CrystalStateSourceFactory create(Provider<CrystalRepository> crystalRepositoryProvider) {
    return new CrystalStateSourceFactory(crystalRepositoryProvider);
  }

  public static CrystalStateSource newInstance(CrystalRepository crystalRepository) {
    return new CrystalStateSource(crystalRepository);
  }

  @Override
  public CrystalStateSource get() {
    return newInstance(crystalRepositoryProvider.get());
  }
}
