/*
 * Wraps a ServiceGenerator provider and turns each get() into a new RemoteApi. The provider is
 * asked again every time, so the generator is shared only if that provider shares it.
 */
package providers.core;

import javax.inject.Provider;

public final class RemoteApiProvider implements dagger.internal.Factory<RemoteApi> {
  private final Provider<ServiceGenerator> provider;

  public RemoteApiProvider(Provider<ServiceGenerator> provider) {
    this.provider = provider;
  }

  public static RemoteApiProvider create(Provider<ServiceGenerator> provider) {
    return new RemoteApiProvider(provider);
  }

  public static RemoteApi newInstance(ServiceGenerator serviceGenerator) {
    return new RemoteApi(serviceGenerator);
  }

  @Override
  public RemoteApi get() {
    // No null check is made on the provider's result; whatever it returns goes straight into the
    // RemoteApi constructor.
    return newInstance(provider.get());
  }
}
