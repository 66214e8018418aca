package org.melvorix.slots.di;

import com.drarorix.gamesmodel.games.managers.TorsaRiaManager;
import com.drarorix.gamesmodel.games.repositories.TorsaRiaRepository;
import com.drarorix.gamesui.di.FeatureGamesModule;
import com.drarorix.gamesui.di.FeatureGamesModule_MembersInjector;
import com.melvorix.balance.change_balance.di.BalanceModule;
import com.melvorix.balance.change_balance.di.BalanceModule_MembersInjector;
import com.melvorix.balance.change_balance.domain.BalanceInteractor;
import com.melvorix.balance.change_balance.repository.NewBalanceRepository;
import com.melvorix.torsaria.di.GamesModule;
import com.melvorix.torsaria.di.GamesModule_MembersInjector;
import com.melvorix.torsaria.features.cases.repositories.CasesDataStore;
import com.melvorix.onexnews.di.OneXNewsModule;
import com.melvorix.onexnews.di.OneXNewsModule_MembersInjector;
import com.melvorix.onexnews.interactor.BannersManager;
import com.melvorix.onexnews.mapper.BannerMapper;
import com.melvorix.onexnews.repository.BannersRepository;
import com.melvorix.onexnews.repository.CurrencyRepository;
import com.melvorix.onexsupport.di.SupportModule;
import com.melvorix.onexsupport.di.SupportModule_MembersInjector;

import dagger.internal.Preconditions;

import org.melvorix.slots.geo.BlockedModule;
import org.melvorix.slots.geo.BlockedModule_MembersInjector;

/**
 * Generated for an older AppComponent (one inject method per library module: balance, games,
 * feature games, news, geo-blocking, support), which the tree no longer holds; the current
 * AppComponent's graph is DaggerAppComponent.
 *
 * Holds only the AppModule; every object it hands out is built on request by the private provide
 * methods or fetched from that module, and no result is cached here.
 */
public final class DaggerAppModuleComponent implements AppComponent {
  private final AppModule appModule;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * module.
   */
  private DaggerAppModuleComponent(AppModule appModuleParam) {
    this.appModule = appModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void injectBalance(BalanceModule balanceModule) {
    injectBalanceModule(balanceModule);
  }

  @Override
  public void injectGames(GamesModule gamesModule) {
    injectGamesModule(gamesModule);
  }

  @Override
  public void injectFeatureGames(FeatureGamesModule featureGamesModule) {
    injectFeatureGamesModule(featureGamesModule);
  }

  @Override
  public void injectOneXNews(OneXNewsModule oneXNewsModule) {
    injectOneXNewsModule(oneXNewsModule);
  }

  @Override
  public void injectBlocked(BlockedModule blockedModule) {
    injectBlockedModule(blockedModule);
  }

  @Override
  public void injectSupport(SupportModule supportModule) {
    injectSupportModule(supportModule);
  }

  /**
   * Builds a new BannersManager, with its own BannersRepository and CurrencyRepository, on every
   * call. GamesModule, OneXNewsModule and BlockedModule therefore each get a separate manager, not
   * a shared one.
   */
  private BannersManager provideBannersManager() {
    return new BannersManager(provideBannersRepository(), AppModule_GetBannerDataStoreFactory.proxyGetBannerDataStore(appModule), new BannerMapper(), AppModule_GetProvideUserManagerFactory.proxyGetProvideUserManager(appModule), provideCurrencyRepository(), AppModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(appModule));
  }

  private BannersRepository provideBannersRepository() {
    return new BannersRepository(AppModule_ProvideGeoRepositoryFactory.proxyProvideGeoRepository(appModule), AppModule_GetProvideUserManagerFactory.proxyGetProvideUserManager(appModule), AppModule_GetServiceGeneratorFactory.proxyGetServiceGenerator(appModule));
  }

  private TorsaRiaRepository provideTorsaRiaRepository() {
    return new TorsaRiaRepository(AppModule_GetServiceGeneratorFactory.proxyGetServiceGenerator(appModule), AppModule_GetTorsaRiaDataStoreFactory.proxyGetTorsaRiaDataStore(appModule), AppModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(appModule), AppModule_GetGamesMainConfigFactory.proxyGetGamesMainConfig(appModule));
  }

  private TorsaRiaManager provideTorsaRiaManager() {
    return new TorsaRiaManager(provideTorsaRiaRepository());
  }

  private CurrencyRepository provideCurrencyRepository() {
    return new CurrencyRepository(AppModule_GetServiceGeneratorFactory.proxyGetServiceGenerator(appModule));
  }

  private NewBalanceRepository provideNewBalanceRepository() {
    return new NewBalanceRepository(AppModule_GetBalanceDataSourceFactory.proxyGetBalanceDataSource(appModule));
  }

  /**
   * Builds a new interactor and repository per call. BalanceModule and GamesModule each receive
   * their own BalanceInteractor.
   */
  private BalanceInteractor provideBalanceInteractor() {
    return new BalanceInteractor(provideNewBalanceRepository(), AppModule_GetProvideUserManagerFactory.proxyGetProvideUserManager(appModule), AppModule_GetCurrencyManagerFactory.proxyGetCurrencyManager(appModule));
  }

  /**
   * Returns the same instance it was given; the interface methods ignore the return value. If any
   * provider throws partway through, the earlier fields stay set and the later ones stay unset.
   */
  private BalanceModule injectBalanceModule(BalanceModule instance) {
    BalanceModule_MembersInjector.injectBalanceInteractor(instance, provideBalanceInteractor());
    BalanceModule_MembersInjector.injectApiEndPointRepository(instance, AppModule_ProvideApiEndPointRepositoryFactory.proxyProvideApiEndPointRepository(appModule));
    BalanceModule_MembersInjector.injectPaymentNavigator(instance, AppModule_ProvidePaymentNavigatorFactory.proxyProvidePaymentNavigator(appModule));
    return instance;
  }

  /**
   * Injects the fields one after another. None of these steps reads a field set by another, so
   * their order carries no dependency.
   */
  private GamesModule injectGamesModule(GamesModule instance) {
    GamesModule_MembersInjector.injectUserManager(instance, AppModule_GetProvideUserManagerFactory.proxyGetProvideUserManager(appModule));
    GamesModule_MembersInjector.injectGamesServiceGenerator(instance, AppModule_ProvideGamesServiceGeneratorFactory.proxyProvideGamesServiceGenerator(appModule));
    GamesModule_MembersInjector.injectImageManager(instance, AppModule_ProvideImageManagerFactory.proxyProvideImageManager(appModule));
    GamesModule_MembersInjector.injectBannersManager(instance, provideBannersManager());
    GamesModule_MembersInjector.injectPaymentNavigator(instance, AppModule_ProvidePaymentNavigatorFactory.proxyProvidePaymentNavigator(appModule));
    GamesModule_MembersInjector.injectAppSettingsManager(instance, AppModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(appModule));
    GamesModule_MembersInjector.injectStringsManager(instance, AppModule_GetProvideStringsManagerFactory.proxyGetProvideStringsManager(appModule));
    GamesModule_MembersInjector.injectPrefsManager(instance, AppModule_GetProvidePrefsManagerFactory.proxyGetProvidePrefsManager(appModule));
    GamesModule_MembersInjector.injectLogManager(instance, AppModule_GetLogManagerFactory.proxyGetLogManager(appModule));
    GamesModule_MembersInjector.injectDialogNavigator(instance, AppModule_ProvideDialogNavigatorFactory.proxyProvideDialogNavigator(appModule));
    GamesModule_MembersInjector.injectRouter(instance, AppModule_GetRouterFactory.proxyGetRouter(appModule));
    GamesModule_MembersInjector.injectContext(instance, AppModule_GetContextFactory.proxyGetContext(appModule));
    GamesModule_MembersInjector.injectTorsaRiaDataStore(instance, AppModule_GetTorsaRiaDataStoreFactory.proxyGetTorsaRiaDataStore(appModule));
    GamesModule_MembersInjector.injectCasinoUrlDataSource(instance, AppModule_GetCasinoUrlDataSourceFactory.proxyGetCasinoUrlDataSource(appModule));
    GamesModule_MembersInjector.injectWaitDialogManager(instance, AppModule_GetWaitDialogManagerFactory.proxyGetWaitDialogManager(appModule));
    GamesModule_MembersInjector.injectBalanceInteractor(instance, provideBalanceInteractor());
    GamesModule_MembersInjector.injectTorsaRiaManager(instance, provideTorsaRiaManager());
    GamesModule_MembersInjector.injectGamesMainConfig(instance, AppModule_GetGamesMainConfigFactory.proxyGetGamesMainConfig(appModule));
    // A fresh CasesDataStore per injected GamesModule, so cases data is not shared between two
    // injected GamesModule objects.
    GamesModule_MembersInjector.injectCasesDataStore(instance, new CasesDataStore());
    return instance;
  }

  private FeatureGamesModule injectFeatureGamesModule(FeatureGamesModule instance) {
    FeatureGamesModule_MembersInjector.injectFeatureManager(instance, AppModule_GetProvideFeatureManagerFactory.proxyGetProvideFeatureManager(appModule));
    FeatureGamesModule_MembersInjector.injectServiceGenerator(instance, AppModule_GetServiceGeneratorFactory.proxyGetServiceGenerator(appModule));
    FeatureGamesModule_MembersInjector.injectTorsaRiaAnalytics(instance, AppModule_GetTorsaRiaAnalyticsFactory.proxyGetTorsaRiaAnalytics(appModule));
    FeatureGamesModule_MembersInjector.injectAppPrefs(instance, AppModule_GetAppPrefsFactory.proxyGetAppPrefs(appModule));
    return instance;
  }

  private OneXNewsModule injectOneXNewsModule(OneXNewsModule instance) {
    OneXNewsModule_MembersInjector.injectRulesImageManager(instance, AppModule_ProvideRulesImageManagerFactory.proxyProvideRulesImageManager(appModule));
    OneXNewsModule_MembersInjector.injectAppSettingsManager(instance, AppModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(appModule));
    OneXNewsModule_MembersInjector.injectUserManager(instance, AppModule_GetProvideUserManagerFactory.proxyGetProvideUserManager(appModule));
    OneXNewsModule_MembersInjector.injectBannersManager(instance, provideBannersManager());
    OneXNewsModule_MembersInjector.injectRouter(instance, AppModule_GetRouterFactory.proxyGetRouter(appModule));
    OneXNewsModule_MembersInjector.injectWelmeTec(instance, AppModule_GetWelmeTecFactory.proxyGetWelmeTec(appModule));
    OneXNewsModule_MembersInjector.injectWaitDialogManager(instance, AppModule_GetWaitDialogManagerFactory.proxyGetWaitDialogManager(appModule));
    return instance;
  }

  /**
   * The BannersManager here is again a new one, independent of those given to the news and games
   * modules.
   */
  private BlockedModule injectBlockedModule(BlockedModule instance) {
    BlockedModule_MembersInjector.injectPrefsManager(instance, AppModule_GetProvidePrefsManagerFactory.proxyGetProvidePrefsManager(appModule));
    BlockedModule_MembersInjector.injectBannersManager(instance, provideBannersManager());
    BlockedModule_MembersInjector.injectAppSettingsManager(instance, AppModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(appModule));
    return instance;
  }

  private SupportModule injectSupportModule(SupportModule instance) {
    SupportModule_MembersInjector.injectUserManager(instance, AppModule_GetProvideUserManagerFactory.proxyGetProvideUserManager(appModule));
    SupportModule_MembersInjector.injectNetworkConnectionUtil(instance, AppModule_GetNetworkConnectionUtilFactory.proxyGetNetworkConnectionUtil(appModule));
    SupportModule_MembersInjector.injectContext(instance, AppModule_GetContextFactory.proxyGetContext(appModule));
    SupportModule_MembersInjector.injectAppSettingsManager(instance, AppModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(appModule));
    SupportModule_MembersInjector.injectRouter(instance, AppModule_GetRouterFactory.proxyGetRouter(appModule));
    SupportModule_MembersInjector.injectSupportInteractor(instance, AppModule_ProvideSupportInteractorFactory.proxyProvideSupportInteractor(appModule));
    SupportModule_MembersInjector.injectPrefsManager(instance, AppModule_GetProvidePrefsManagerFactory.proxyGetProvidePrefsManager(appModule));
    SupportModule_MembersInjector.injectWelmeTec(instance, AppModule_GetWelmeTecFactory.proxyGetWelmeTec(appModule));
    return instance;
  }

  /**
   * Collects the single required AppModule before a component can exist.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder setAppModule(AppModule appModule) {
      // Fails at once with a NullPointerException on null, rather than later in build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException if setAppModule was never called.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppModuleComponent(appModule);
    }
  }
}
