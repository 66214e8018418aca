/*
 * Builds a SupportCallbackRepository from a CallbackMapper, a Gson instance and a
 * ServiceGenerator, each pulled from its provider.
 */
package provider.gson;

import com.google.gson.Gson;

import app.pelnenia.CallbackMapper;
import app.network2.ServiceGenerator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GsonServiceFactory implements Factory<SupportCallbackRepository> {
  private final Provider<CallbackMapper> sourceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ServiceGenerator> clientProvider;

  public GsonServiceFactory(Provider<CallbackMapper> sourceProvider,
      Provider<Gson> gsonProvider, Provider<ServiceGenerator> clientProvider) {
    this.sourceProvider = sourceProvider;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  public static GsonServiceFactory create(Provider<CallbackMapper> sourceProvider,
      Provider<Gson> gsonProvider, Provider<ServiceGenerator> clientProvider) {
    return new GsonServiceFactory(sourceProvider, gsonProvider, clientProvider);
  }

  /**
   * Passes its arguments to the repository constructor in the same order, with no null checks.
   */
  public static SupportCallbackRepository newInstance(CallbackMapper source, Gson gson,
      ServiceGenerator client) {
    return new SupportCallbackRepository(source, gson, client);
  }

  @Override
  public SupportCallbackRepository get() {
    // Queries the three providers left to right and creates a new repository on every call, so
    // this factory caches nothing.
    return newInstance(sourceProvider.get(), gsonProvider.get(), clientProvider.get());
  }
}
