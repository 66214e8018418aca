/*
 * Builds BannersManager objects from six dependency providers. The constructor or the static
 * create method stores the providers. Each get call then pulls one value from every provider, in
 * constructor-parameter order, and hands them to newInstance, which calls the BannersManager
 * constructor. The only state kept is the six final provider references, so every get call returns
 * a new BannersManager.
 */
package com.melvorix.onexnews.interactor;

import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexnews.data.store.BannerDataStore;
import com.melvorix.onexnews.mapper.BannerMapper;
import com.melvorix.onexnews.repository.BannersRepository;
import com.melvorix.onexnews.repository.CurrencyRepository;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

public final class BannersManager_Factory implements Provider {
  private final Provider<BannersRepository> repositoryProvider;

  private final Provider<BannerDataStore> storeProvider;

  private final Provider<BannerMapper> mapperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AppSettingsManager> settingsManagerProvider;

  /**
   * Stores the providers without calling them or checking them for null; a null provider only
   * fails later, as a NullPointerException when get runs.
   */
  public BannersManager_Factory(Provider<BannersRepository> repositoryProvider,
      Provider<BannerDataStore> storeProvider, Provider<BannerMapper> mapperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AppSettingsManager> settingsManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
    this.mapperProvider = mapperProvider;
    this.userManagerProvider = userManagerProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static BannersManager_Factory create(Provider<BannersRepository> repositoryProvider,
      Provider<BannerDataStore> storeProvider, Provider<BannerMapper> mapperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AppSettingsManager> settingsManagerProvider) {
    return new BannersManager_Factory(repositoryProvider, storeProvider, mapperProvider, userManagerProvider, currencyRepositoryProvider, settingsManagerProvider);
  }

  /**
   * Lets callers that already hold the six dependencies build a BannersManager without any
   * providers; the argument order must match the BannersManager constructor.
   */
  public static BannersManager newInstance(BannersRepository repository, BannerDataStore store,
      BannerMapper mapper, UserManager userManager, CurrencyRepository currencyRepository,
      AppSettingsManager settingsManager) {
    return new BannersManager(repository, store, mapper, userManager, currencyRepository, settingsManager);
  }

  @Override
  public BannersManager get() {
    // Each call asks all six providers again, so whether dependencies are shared or fresh depends
    // on those providers, not on this factory.
    return newInstance(repositoryProvider.get(), storeProvider.get(), mapperProvider.get(), userManagerProvider.get(), currencyRepositoryProvider.get(), settingsManagerProvider.get());
  }
}
