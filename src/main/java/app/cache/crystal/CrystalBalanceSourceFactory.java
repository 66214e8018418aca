package app.cache.crystal;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.melvorix.crystal.data.repositories.CrystalRepository;

public final class CrystalBalanceSourceFactory implements Factory<CrystalBalanceSource> {
  private final Provider<CrystalRepository> crystalRepositoryProvider;

  public CrystalBalanceSourceFactory(Provider<CrystalRepository> crystalRepositoryProvider) {
    this.crystalRepositoryProvider = crystalRepositoryProvider;
  }

  public static CrystalBalanceSourceFactory create(Provider<CrystalRepository> crystalRepositoryProvider) {
    return new CrystalBalanceSourceFactory(crystalRepositoryProvider);
  }

  public static CrystalBalanceSource newInstance(CrystalRepository crystalRepository) {
    return new CrystalBalanceSource(crystalRepository);
  }

  @Override
  public CrystalBalanceSource get() {
    return newInstance(crystalRepositoryProvider.get());
  }
}
