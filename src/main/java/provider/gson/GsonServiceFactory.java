package provider.gson;

import com.google.gson.Gson;

import app.pelnenia.CallbackMapper;
import app.network2.ServiceGenerator;

import inject.DaggerProvider;

import injectutils.Factory;

/**
 * Produces a SupportCallbackRepository from a CallbackMapper, a Gson and a ServiceGenerator.
 */
public final class GsonServiceFactory implements Factory<SupportCallbackRepository> {
  private final DaggerProvider<CallbackMapper> sourceProvider;

  private final DaggerProvider<Gson> gsonProvider;

  private final DaggerProvider<ServiceGenerator> clientProvider;

  public GsonServiceFactory(DaggerProvider<CallbackMapper> sourceProvider,
      DaggerProvider<Gson> gsonProvider, DaggerProvider<ServiceGenerator> clientProvider) {
    this.sourceProvider = sourceProvider;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  public static GsonServiceFactory create(DaggerProvider<CallbackMapper> sourceProvider,
      DaggerProvider<Gson> gsonProvider, DaggerProvider<ServiceGenerator> clientProvider) {
    return new GsonServiceFactory(sourceProvider, gsonProvider, clientProvider);
  }

  public static SupportCallbackRepository newInstance(CallbackMapper source, Gson gson,
      ServiceGenerator client) {
    return new SupportCallbackRepository(source, gson, client);
  }

  /**
   * Pulls all three providers on every call, so each get() yields a new repository. newInstance
   * does the same from values already at hand.
   */
  @Override
  public SupportCallbackRepository get() {
    return newInstance(sourceProvider.get(), gsonProvider.get(), clientProvider.get());
  }
}
