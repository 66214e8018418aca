/*
 * Supplies PdfRuleRepository instances as a Dagger Factory: each get() call reads the two stored
 * providers and passes the ServiceGenerator and GameInfo to newInstance, which calls the
 * repository constructor.
 */
package app.welnovan;

import javax.inject.Provider;

import app.network2.ServiceGenerator;

import common.model.GameInfo;

import dagger.internal.Factory;

public final class ServiceProviderFactory implements Factory<PdfRuleRepository> {
  private final Provider<ServiceGenerator> apiServiceProvider;

  private final Provider<GameInfo> tokenStoreProvider;

  public ServiceProviderFactory(Provider<ServiceGenerator> apiServiceProvider,
      Provider<GameInfo> tokenStoreProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.tokenStoreProvider = tokenStoreProvider;
  }

  public static ServiceProviderFactory create(Provider<ServiceGenerator> apiServiceProvider,
      Provider<GameInfo> tokenStoreProvider) {
    return new ServiceProviderFactory(apiServiceProvider, tokenStoreProvider);
  }

  public static PdfRuleRepository newInstance(ServiceGenerator apiService, GameInfo tokenStore) {
    return new PdfRuleRepository(apiService, tokenStore);
  }

  /**
   * Returns a new repository on every call; apiServiceProvider is read first, then
   * tokenStoreProvider.
   */
  @Override
  public PdfRuleRepository get() {
    return newInstance(apiServiceProvider.get(), tokenStoreProvider.get());
  }
}
