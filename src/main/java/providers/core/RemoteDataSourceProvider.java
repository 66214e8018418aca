/*
 * Turns a RemoteApi provider into a RemoteDataSource factory. Each get() asks the provider once
 * and constructs a fresh RemoteDataSource around the result, keeping nothing between calls.
 */
package providers.core;

import javax.inject.Provider;

public final class RemoteDataSourceProvider implements dagger.internal.Factory<RemoteDataSource> {
  private final Provider<RemoteApi> remoteApiProvider;

  public RemoteDataSourceProvider(Provider<RemoteApi> remoteApiProvider) {
    this.remoteApiProvider = remoteApiProvider;
  }

  public static RemoteDataSourceProvider create(Provider<RemoteApi> remoteApiProvider) {
    return new RemoteDataSourceProvider(remoteApiProvider);
  }

  public static RemoteDataSource newInstance(RemoteApi remoteApi) {
    // Static so the data source can be built from an existing RemoteApi without creating this
    // factory.
    return new RemoteDataSource(remoteApi);
  }

  @Override
  public RemoteDataSource get() {
    return newInstance(remoteApiProvider.get());
  }
}
