/*
 * Produces a new DataRepository on every get() from three providers: local source, remote source
 * and LuckyWheelBonusMapper. Any sharing of the repository has to come from whatever wraps this
 * factory, since it keeps no instance itself.
 */
package providers.core;

import javax.inject.Provider;

import org.melvorix.core.data.LuckyWheelBonusMapper;

public final class DataRepositoryProvider implements dagger.internal.Factory<DataRepository> {
  private final Provider<LocalDataSource> localDataSourceProvider;
  private final Provider<RemoteDataSource> remoteDataSourceProvider;
  private final Provider<LuckyWheelBonusMapper> mapperProvider;

  /**
   * Stores the providers without calling them, so none of the three dependencies is created until
   * get().
   */
  public DataRepositoryProvider(Provider<LocalDataSource> localDataSourceProvider, Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<LuckyWheelBonusMapper> mapperProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  public static DataRepositoryProvider create(Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider, Provider<LuckyWheelBonusMapper> mapperProvider) {
    return new DataRepositoryProvider(localDataSourceProvider, remoteDataSourceProvider, mapperProvider);
  }

  public static DataRepository newInstance(LocalDataSource localDataSource, RemoteDataSource remoteDataSource, LuckyWheelBonusMapper mapper) {
    return new DataRepository(localDataSource, remoteDataSource, mapper);
  }

  @Override
  public DataRepository get() {
    // Resolves local, remote, then mapper, left to right. If remoteDataSourceProvider is a
    // RemoteDataSourceProvider built over a RemoteApiProvider, each get() also builds a new
    // RemoteApi and ServiceGenerator.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get(), mapperProvider.get());
  }
}
