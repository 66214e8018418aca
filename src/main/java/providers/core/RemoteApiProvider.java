package providers.core;

import gv.a_2;

/**
 * Each get() asks the injected provider for a ServiceGenerator and wraps it in a new RemoteApi.
 * Nothing is cached here.
 */
public final class RemoteApiProvider implements ku.c_2<RemoteApi> {
  private final a_2<ServiceGenerator> provider;

  public RemoteApiProvider(a_2<ServiceGenerator> provider) {
    this.provider = provider;
  }

  public static RemoteApiProvider create(a_2<ServiceGenerator> provider) {
    return new RemoteApiProvider(provider);
  }

  public static RemoteApi newInstance(ServiceGenerator serviceGenerator) {
    return new RemoteApi(serviceGenerator);
  }

  @Override
  public RemoteApi get() {
    return newInstance(provider.get());
  }
}
