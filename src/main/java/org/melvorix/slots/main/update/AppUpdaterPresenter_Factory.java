/*
 * Builds AppUpdaterPresenter objects, the presenter type that both update dialogs take as a Lazy,
 * from five providers. create and the constructor only store the providers. get() resolves all
 * five in field order and hands them to newInstance, which calls the constructor by position. A
 * new dependency must therefore go in the same slot in every method.
 */
package org.melvorix.slots.main.update;

import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexnews.rules.RulesInteractor;

import javax.inject.Provider;

import org.melvorix.slots.configs.domain.MainConfigRepository;
import org.melvorix.slots.feature.domainResolve.DomainResolver;
import org.melvorix.ui_common.router.OneXRouter;

public final class AppUpdaterPresenter_Factory implements Provider {
  private final Provider<DomainResolver> domainResolverProvider;
  private final Provider<RulesInteractor> rulesInteractorProvider;
  private final Provider<AppSettingsManager> appSettingsManagerProvider;
  private final Provider<MainConfigRepository> mainConfigRepositoryProvider;
  private final Provider<OneXRouter> routerProvider;

  /**
   * No null checks; a null provider fails only when get() is called.
   */
  public AppUpdaterPresenter_Factory(Provider<DomainResolver> domainResolverProvider,
      Provider<RulesInteractor> rulesInteractorProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<MainConfigRepository> mainConfigRepositoryProvider, Provider<OneXRouter> routerProvider) {
    this.domainResolverProvider = domainResolverProvider;
    this.rulesInteractorProvider = rulesInteractorProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.mainConfigRepositoryProvider = mainConfigRepositoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public AppUpdaterPresenter get() {
    // Each call yields a new presenter from five provider calls. If the second, the rules
    // interactor provider, throws, the last three are skipped.
    return newInstance(domainResolverProvider.get(), rulesInteractorProvider.get(), appSettingsManagerProvider.get(), mainConfigRepositoryProvider.get(), routerProvider.get());
  }

  public static AppUpdaterPresenter_Factory create(
      Provider<DomainResolver> domainResolverProvider,
      Provider<RulesInteractor> rulesInteractorProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<MainConfigRepository> mainConfigRepositoryProvider, Provider<OneXRouter> routerProvider) {
    return new AppUpdaterPresenter_Factory(domainResolverProvider, rulesInteractorProvider, appSettingsManagerProvider, mainConfigRepositoryProvider, routerProvider);
  }

  /**
   * Builds the presenter directly from ready instances, without using any provider.
   */
  public static AppUpdaterPresenter newInstance(DomainResolver domainResolver,
      RulesInteractor rulesInteractor, AppSettingsManager appSettingsManager,
      MainConfigRepository mainConfigRepository, OneXRouter router) {
    return new AppUpdaterPresenter(domainResolver, rulesInteractor, appSettingsManager, mainConfigRepository, router);
  }
}
