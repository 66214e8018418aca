package providers.core;

import gv.a_2;

/**
 * Each get() pulls a RemoteApi from its provider and wraps it in a new RemoteDataSource. No
 * instance is reused here.
 */
public final class RemoteDataSourceProvider implements ku.c_2<RemoteDataSource> {
  private final a_2<RemoteApi> remoteApiProvider;

  public RemoteDataSourceProvider(a_2<RemoteApi> remoteApiProvider) {
    this.remoteApiProvider = remoteApiProvider;
  }

  public static RemoteDataSourceProvider create(a_2<RemoteApi> remoteApiProvider) {
    return new RemoteDataSourceProvider(remoteApiProvider);
  }

  public static RemoteDataSource newInstance(RemoteApi remoteApi) {
    return new RemoteDataSource(remoteApi);
  }

  @Override
  public RemoteDataSource get() {
    return newInstance(remoteApiProvider.get());
  }
}
