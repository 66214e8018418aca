package app.profile.repository;

import dagger.internal.Factory;
import datasource.ProfileLocalSource;
import javax.inject.Provider;
import profile.ProfileCache;

/**
 * Dagger-style factory of ProfileRepository: each get() builds a new repository over the provided
 * server source and cache.
 */
public final class ProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final Provider<ProfileLocalSource> remoteDataSourceProvider;
  private final Provider<ProfileCache> localDataSourceProvider;

  public ProfileRepositoryFactory(Provider<ProfileLocalSource> remoteDataSourceProvider,
      Provider<ProfileCache> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ProfileRepository get() {
    return new ProfileRepository(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static ProfileRepositoryFactory create(Provider<ProfileLocalSource> remoteDataSourceProvider,
      Provider<ProfileCache> localDataSourceProvider) {
    return new ProfileRepositoryFactory(remoteDataSourceProvider, localDataSourceProvider);
  }
}
