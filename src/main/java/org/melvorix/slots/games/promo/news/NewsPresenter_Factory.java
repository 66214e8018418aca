/*
 * Builds NewsPresenter objects from providers of a banners manager, an app settings manager, a
 * test prefs repository and a router. The providers are read only in get(), which asks each one
 * for a value in that order and forwards the values through newInstance to the presenter
 * constructor. As a result, every get() creates a new presenter.
 */
package org.melvorix.slots.games.promo.news;

import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexnews.interactor.BannersManager;

import javax.inject.Provider;

import org.melvorix.slots.settings.prefs.TestPrefsRepository;
import org.melvorix.ui_common.router.OneXRouter;

public final class NewsPresenter_Factory implements Provider {
  private final Provider<BannersManager> bannersManagerProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  private final Provider<TestPrefsRepository> testPrefsRepositoryProvider;

  private final Provider<OneXRouter> routerProvider;

  /**
   * Stores the four providers as given. A null provider is accepted here and only fails, with a
   * NullPointerException, when get() calls it.
   */
  public NewsPresenter_Factory(Provider<BannersManager> bannersManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<TestPrefsRepository> testPrefsRepositoryProvider,
      Provider<OneXRouter> routerProvider) {
    this.bannersManagerProvider = bannersManagerProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.testPrefsRepositoryProvider = testPrefsRepositoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public NewsPresenter get() {
    // The provider order mirrors the constructor order, so the first provider's value becomes the
    // presenter's banners manager.
    return newInstance(bannersManagerProvider.get(), appSettingsManagerProvider.get(), testPrefsRepositoryProvider.get(), routerProvider.get());
  }

  public static NewsPresenter_Factory create(Provider<BannersManager> bannersManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<TestPrefsRepository> testPrefsRepositoryProvider,
      Provider<OneXRouter> routerProvider) {
    return new NewsPresenter_Factory(bannersManagerProvider, appSettingsManagerProvider, testPrefsRepositoryProvider, routerProvider);
  }

  /**
   * Creates the presenter from objects already in hand, with no provider calls; get() goes through
   * here as well.
   */
  public static NewsPresenter newInstance(BannersManager bannersManager,
      AppSettingsManager appSettingsManager, TestPrefsRepository testPrefsRepository,
      OneXRouter router) {
    return new NewsPresenter(bannersManager, appSettingsManager, testPrefsRepository, router);
  }
}
