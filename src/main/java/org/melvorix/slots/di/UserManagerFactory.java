/*
 * Turns six providers into a UserManager: the constructor stores them, and get() resolves them and
 * hands the values to provideManager, which delegates to Providers.Companion.provideTokenManager.
 * The static create builds the factory, and provideManager can also be called directly with
 * resolved values.
 */
package org.melvorix.slots.di;

import analytics.AnalyticsTracker;
import com.melvorix.onexcore.utils.AppLogger;
import com.melvorix.onexuser.domain.managers.UserManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import common.model.GameInfo;
import javax.inject.Provider;
import app.network2.ServiceGenerator;
import user.UserInfo;
import prefs.PrefsManager;

/**
 * Wires six dependencies into a UserManager; all six providers are queried on every get(), before
 * provideTokenManager runs.
 */
public final class UserManagerFactory implements Factory<UserManager> {
  /**
   * The six provider fields are set once in the constructor; their order here matches the
   * parameter order of create, the constructor and provideManager.
   */
  private final Provider<GameInfo> apiProvider;

  private final Provider<PrefsManager> repositoryProvider;

  private final Provider<ServiceGenerator> networkProvider;

  private final Provider<UserInfo> storageProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<AppLogger> utilsProvider;

  public UserManagerFactory(Provider<GameInfo> apiProvider,
      Provider<PrefsManager> repositoryProvider,
      Provider<ServiceGenerator> networkProvider,
      Provider<UserInfo> storageProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<AppLogger> utilsProvider) {
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.networkProvider = networkProvider;
    this.storageProvider = storageProvider;
    this.analyticsProvider = analyticsProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public UserManager get() {
    // Java evaluates these arguments left to right, so apiProvider is asked first and
    // utilsProvider last; if any provider throws, the later ones are not queried and
    // provideManager does not run.
    return provideManager(apiProvider.get(), repositoryProvider.get(), networkProvider.get(), storageProvider.get(), analyticsProvider.get(), utilsProvider.get());
  }

  public static UserManagerFactory create(Provider<GameInfo> apiProvider,
      Provider<PrefsManager> repositoryProvider,
      Provider<ServiceGenerator> networkProvider,
      Provider<UserInfo> storageProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<AppLogger> utilsProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new UserManagerFactory(apiProvider, repositoryProvider, networkProvider, storageProvider, analyticsProvider, utilsProvider);
  }

  /**
   * Rejects a null UserManager with NullPointerException, so injection sites can rely on a
   * non-null value.
   */
  public static UserManager provideManager(GameInfo api, PrefsManager repository,
      ServiceGenerator network, UserInfo storage, AnalyticsTracker analytics, AppLogger utils) {
    return Preconditions.checkNotNullFromProvides(Providers.Companion.provideTokenManager(api, repository, network, storage, analytics, utils));
  }
}
