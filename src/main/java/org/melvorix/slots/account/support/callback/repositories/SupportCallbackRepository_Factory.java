/*
 * Builds SupportCallbackRepository objects from three providers: the history mapper, Gson and the
 * ServiceGenerator. create stores them, and each get calls them in order and passes the results to
 * newInstance. When CallbackHistoryMapper_Factory is the mapper provider, every repository built
 * here gets its own new mapper.
 */
package org.melvorix.slots.account.support.callback.repositories;

import com.google.gson.Gson;
import com.melvorix.onexcore.data.network.ServiceGenerator;

import javax.inject.Provider;

import org.melvorix.slots.account.support.callback.mappers.CallbackHistoryMapper;

public final class SupportCallbackRepository_Factory implements Provider<SupportCallbackRepository> {
  private final Provider<CallbackHistoryMapper> callbackHistoryMapperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public SupportCallbackRepository_Factory(
      Provider<CallbackHistoryMapper> callbackHistoryMapperProvider, Provider<Gson> gsonProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.callbackHistoryMapperProvider = callbackHistoryMapperProvider;
    this.gsonProvider = gsonProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public SupportCallbackRepository get() {
    // All three providers run on every call, so a new repository is built each time with whatever
    // the providers return.
    return newInstance(callbackHistoryMapperProvider.get(), gsonProvider.get(), serviceGeneratorProvider.get());
  }

  public static SupportCallbackRepository_Factory create(
      Provider<CallbackHistoryMapper> callbackHistoryMapperProvider, Provider<Gson> gsonProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new SupportCallbackRepository_Factory(callbackHistoryMapperProvider, gsonProvider, serviceGeneratorProvider);
  }

  /**
   * The parameter order is mapper, Gson, ServiceGenerator, matching the repository constructor.
   */
  public static SupportCallbackRepository newInstance(
      CallbackHistoryMapper callbackHistoryMapper, Gson gson,
      ServiceGenerator serviceGenerator) {
    return new SupportCallbackRepository(callbackHistoryMapper, gson, serviceGenerator);
  }
}
