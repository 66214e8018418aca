/*
 * Supplies MainRulesPresenter instances from providers of an InfoRepository, an AppSettingsManager
 * and a OneXRouter. Construction only records the providers. Each get() call resolves all three
 * and hands them to newInstance, which builds a new presenter. create is a static form of the
 * constructor, and newInstance lets callers supply the dependencies themselves.
 */
package org.melvorix.slots.rules.web;

import com.melvorix.onexcore.domain.AppSettingsManager;

import javax.inject.Provider;

import org.melvorix.slots.casino.maincasino.repository.InfoRepository;
import org.melvorix.ui_common.router.OneXRouter;

public final class MainRulesPresenter_Factory implements Provider<MainRulesPresenter> {
  private final Provider<InfoRepository> infoRepositoryProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  private final Provider<OneXRouter> oneXRouterProvider;

  public MainRulesPresenter_Factory(Provider<InfoRepository> infoRepositoryProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<OneXRouter> oneXRouterProvider) {
    this.infoRepositoryProvider = infoRepositoryProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.oneXRouterProvider = oneXRouterProvider;
  }

  @Override
  public MainRulesPresenter get() {
    // The argument order follows the MainRulesPresenter constructor: repository, settings, router.
    // Because the three types differ, swapping two of them would not compile.
    return newInstance(infoRepositoryProvider.get(), appSettingsManagerProvider.get(), oneXRouterProvider.get());
  }

  public static MainRulesPresenter_Factory create(Provider<InfoRepository> infoRepositoryProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<OneXRouter> oneXRouterProvider) {
    return new MainRulesPresenter_Factory(infoRepositoryProvider, appSettingsManagerProvider, oneXRouterProvider);
  }

  public static MainRulesPresenter newInstance(InfoRepository infoRepository,
      AppSettingsManager appSettingsManager, OneXRouter oneXRouter) {
    return new MainRulesPresenter(infoRepository, appSettingsManager, oneXRouter);
  }
}
