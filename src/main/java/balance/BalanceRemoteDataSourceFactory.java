package balance;

import com.melvorix.onexuser.data.balance.api.BalanceNetworkApi;
import common.model.GameInfo;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger-style factory of BalanceRemoteDataSource: each get() builds a new source over the
 * provided balance API and app settings.
 */
public final class BalanceRemoteDataSourceFactory implements Factory<BalanceRemoteDataSource> {
  private final Provider<BalanceNetworkApi> balanceNetworkApiProvider;
  private final Provider<? extends GameInfo> gameInfoProvider;

  public BalanceRemoteDataSourceFactory(Provider<BalanceNetworkApi> balanceNetworkApiProvider,
      Provider<? extends GameInfo> gameInfoProvider) {
    this.balanceNetworkApiProvider = balanceNetworkApiProvider;
    this.gameInfoProvider = gameInfoProvider;
  }

  @Override
  public BalanceRemoteDataSource get() {
    return newInstance(balanceNetworkApiProvider.get(), gameInfoProvider.get());
  }

  public static BalanceRemoteDataSourceFactory create(
      Provider<BalanceNetworkApi> balanceNetworkApiProvider, Provider<? extends GameInfo> gameInfoProvider) {
    return new BalanceRemoteDataSourceFactory(balanceNetworkApiProvider, gameInfoProvider);
  }

  public static BalanceRemoteDataSource newInstance(BalanceNetworkApi balanceNetworkApi,
      GameInfo gameInfo) {
    return new BalanceRemoteDataSource(balanceNetworkApi, gameInfo);
  }
}
