package app.balance3;

import balance.BalanceCache;
import balance.BalanceRemoteDataSource;
import currency.CurrencyInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;
import mapper.BalanceMapper;

/**
 * Dagger-style factory of BalanceRepository (the cached balances over the remote source): each
 * get() builds a new repository with its own BalanceMapper, as DaggerAppComponent builds it.
 */
public final class BalanceDataRepositoryFactory implements Factory<BalanceRepository> {
  private final Provider<BalanceCache> balanceCacheProvider;
  private final Provider<BalanceRemoteDataSource> remoteDataSourceProvider;
  private final Provider<CurrencyInteractor> currencyInteractorProvider;

  public BalanceDataRepositoryFactory(Provider<BalanceCache> balanceCacheProvider,
      Provider<BalanceRemoteDataSource> remoteDataSourceProvider,
      Provider<CurrencyInteractor> currencyInteractorProvider) {
    this.balanceCacheProvider = balanceCacheProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.currencyInteractorProvider = currencyInteractorProvider;
  }

  @Override
  public BalanceRepository get() {
    return new BalanceRepository(balanceCacheProvider.get(), remoteDataSourceProvider.get(),
        currencyInteractorProvider.get(), new BalanceMapper());
  }

  public static BalanceDataRepositoryFactory create(Provider<BalanceCache> balanceCacheProvider,
      Provider<BalanceRemoteDataSource> remoteDataSourceProvider,
      Provider<CurrencyInteractor> currencyInteractorProvider) {
    return new BalanceDataRepositoryFactory(balanceCacheProvider, remoteDataSourceProvider,
        currencyInteractorProvider);
  }
}
