package app.welnovan;

import providers.DaggerProvider;

import app.network2.ServiceGenerator;

import common.model.GameInfo;

import factories.Factory;

/**
 * Supplies a PdfRuleRepository built from a ServiceGenerator and a GameInfo. Nothing is cached
 * here, so get() builds a new repository on every call.
 */
public final class ServiceProviderFactory implements Factory<PdfRuleRepository> {
  private final DaggerProvider<ServiceGenerator> apiServiceProvider;

  /**
   * Yields the GameInfo that is given to the repository as its second argument.
   */
  private final DaggerProvider<GameInfo> tokenStoreProvider;

  public ServiceProviderFactory(DaggerProvider<ServiceGenerator> apiServiceProvider,
      DaggerProvider<GameInfo> tokenStoreProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.tokenStoreProvider = tokenStoreProvider;
  }

  public static ServiceProviderFactory create(DaggerProvider<ServiceGenerator> apiServiceProvider,
      DaggerProvider<GameInfo> tokenStoreProvider) {
    return new ServiceProviderFactory(apiServiceProvider, tokenStoreProvider);
  }

  public static PdfRuleRepository newInstance(ServiceGenerator apiService, GameInfo tokenStore) {
    return new PdfRuleRepository(apiService, tokenStore);
  }

  @Override
  public PdfRuleRepository get() {
    return newInstance(apiServiceProvider.get(), tokenStoreProvider.get());
  }
}
