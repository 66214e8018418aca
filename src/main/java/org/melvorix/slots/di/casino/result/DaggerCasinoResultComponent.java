/*
 * Wires the object graph for three casino filter screens. A Builder collects an AppModule,
 * CasinoTypeModule and CasinoResultModule, and the private constructor hands them to initialize,
 * which links each Provider field to the providers it depends on. The three inject methods then
 * give each fragment a lazily resolved presenter. The Provider fields are the shared state: they
 * are written once during construction and only read afterwards, so the user manager, service
 * generator and casino repository providers feed several repositories and all three presenters. No
 * presenter is built until a fragment first calls get on the Lazy it received.
 */
package org.melvorix.slots.di.casino.result;

import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexnews.data.store.BannerDataStore;
import com.melvorix.onexnews.interactor.BannersManager;
import com.melvorix.onexnews.interactor.BannersManager_Factory;
import com.melvorix.onexnews.mapper.BannerMapper_Factory;
import com.melvorix.onexnews.repository.BannersRepository;
import com.melvorix.onexnews.repository.BannersRepository_Factory;
import com.melvorix.onexnews.repository.CurrencyRepository;
import com.melvorix.onexnews.repository.CurrencyRepository_Factory;
import com.melvorix.onexuser.data.network.CaptchaLogger;
import com.melvorix.onexuser.domain.IGeoRepository;
import com.melvorix.onexuser.domain.ProofOfWorkManager;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.repositories.CaptchaRepository;
import com.melvorix.onexuser.domain.repositories.CaptchaRepository_Factory;
import com.melvorix.utils.Prefs;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import org.melvorix.slots.casino.base.mappers.AggregatorParamsMapper;
import org.melvorix.slots.casino.base.mappers.AggregatorParamsMapper_Factory;
import org.melvorix.slots.casino.base.model.CategoryCasinoGames;
import org.melvorix.slots.casino.base.model.result.AggregatorProduct;
import org.melvorix.slots.casino.base.model.result.AggregatorTypeCategoryResult;
import org.melvorix.slots.casino.filter.CasinoFilterRepository;
import org.melvorix.slots.casino.filter.CasinoFilterRepository_Factory;
import org.melvorix.slots.casino.filter.filterbyproduct.CasinoFilterByProductFragment;
import org.melvorix.slots.casino.filter.filterbyproduct.CasinoFilterByProductFragment_MembersInjector;
import org.melvorix.slots.casino.filter.filterbyproduct.CasinoFilterByProductPresenter;
import org.melvorix.slots.casino.filter.filterbyproduct.CasinoFilterByProductPresenter_Factory;
import org.melvorix.slots.casino.filter.filterbyproduct.byproduct.CasinoByProductFragment;
import org.melvorix.slots.casino.filter.filterbyproduct.byproduct.CasinoByProductFragment_MembersInjector;
import org.melvorix.slots.casino.filter.filterbyproduct.byproduct.CasinoByProductPresenter;
import org.melvorix.slots.casino.filter.filterbyproduct.byproduct.CasinoByProductPresenter_Factory;
import org.melvorix.slots.casino.filter.result.CasinoResultFilterFragment;
import org.melvorix.slots.casino.filter.result.CasinoResultFilterFragment_MembersInjector;
import org.melvorix.slots.casino.filter.result.CasinoResultFilterPresenter;
import org.melvorix.slots.casino.filter.result.CasinoResultFilterPresenter_Factory;
import org.melvorix.slots.casino.maincasino.repository.CasinoRepository;
import org.melvorix.slots.casino.maincasino.repository.CasinoRepository_Factory;
import org.melvorix.slots.cutcurrency.CutCurrencyRepository;
import org.melvorix.slots.cutcurrency.CutCurrencyRepository_Factory;
import org.melvorix.slots.di.AppModule;
import org.melvorix.slots.di.AppModule_GetAppPrefsFactory;
import org.melvorix.slots.di.AppModule_GetAppSettingsManagerFactory;
import org.melvorix.slots.di.AppModule_GetBannerDataStoreFactory;
import org.melvorix.slots.di.AppModule_GetCaptchaLoggerFactory;
import org.melvorix.slots.di.AppModule_GetCurrencyRepositoryFactory;
import org.melvorix.slots.di.AppModule_GetGeoRepositoryFactory;
import org.melvorix.slots.di.AppModule_GetProofOfWorkManagerFactory;
import org.melvorix.slots.di.AppModule_GetProvideUserManagerFactory;
import org.melvorix.slots.di.AppModule_GetRouterFactory;
import org.melvorix.slots.di.AppModule_GetRouterForTorsaRiaFactory;
import org.melvorix.slots.di.AppModule_GetServiceGeneratorFactory;
import org.melvorix.slots.di.AppModule_GetTestPrefsRepositoryFactory;
import org.melvorix.slots.di.AppModule_ProvideGeoRepositoryFactory;
import org.melvorix.slots.di.casino.CasinoTypeModule;
import org.melvorix.slots.di.casino.CasinoTypeModule_GetTypeFactory;
import org.melvorix.slots.geo.managers.GeoInteractor;
import org.melvorix.slots.geo.managers.GeoInteractor_Factory;
import org.melvorix.slots.geo.repositories.GeoRepository;
import org.melvorix.slots.settings.prefs.TestPrefsRepository;
import org.melvorix.ui_common.router.OneXRouter;

/**
 * None of the Provider fields is wrapped in a caching provider, so the component holds no built
 * dependency itself, only the chain for making one.
 */
public final class DaggerCasinoResultComponent implements CasinoResultComponent {
  private Provider<UserManager> userManagerProvider;

  private Provider<CategoryCasinoGames> categoryCasinoGamesProvider;

  private Provider<AppSettingsManager> appSettingsManagerProvider;

  private Provider<TestPrefsRepository> testPrefsRepositoryProvider;

  private Provider<AggregatorParamsMapper> aggregatorParamsMapperProvider;

  private Provider<ServiceGenerator> serviceGeneratorProvider;

  private Provider<IGeoRepository> iGeoRepositoryProvider;

  private Provider<BannersRepository> bannersRepositoryProvider;

  private Provider<BannerDataStore> bannerDataStoreProvider;

  private Provider<CurrencyRepository> currencyRepositoryProvider;

  private Provider<BannersManager> bannersManagerProvider;

  /**
   * Fully qualified because a different CurrencyRepository, from the news package, is already
   * imported and held in currencyRepositoryProvider. This one feeds GeoInteractor, the other feeds
   * BannersManager.
   */
  private Provider<org.melvorix.onexdatabase.repository.CurrencyRepository> onexCurrencyRepositoryProvider;

  private Provider<ProofOfWorkManager> proofOfWorkManagerProvider;

  private Provider<CaptchaLogger> captchaLoggerProvider;

  private Provider<CaptchaRepository> captchaRepositoryProvider;

  private Provider<GeoRepository> geoRepositoryProvider;

  private Provider<CutCurrencyRepository> cutCurrencyRepositoryProvider;

  private Provider<Prefs> prefsProvider;

  private Provider<GeoInteractor> geoInteractorProvider;

  private Provider<CasinoRepository> casinoRepositoryProvider;

  private Provider<OneXRouter> oneXRouterProvider;

  private Provider<CasinoFilterRepository> casinoFilterRepositoryProvider;

  private Provider<AggregatorTypeCategoryResult> aggregatorTypeCategoryResultProvider;

  private Provider<List<AggregatorProduct>> resultProductsProvider;

  private Provider<CasinoResultFilterPresenter> casinoResultFilterPresenterProvider;

  private Provider<CasinoFilterByProductPresenter> filterByProductPresenterProvider;

  private Provider<CasinoByProductPresenter> byProductPresenterProvider;

  /**
   * Kept as a field, unlike the other two modules, because injectResultFilterFragment reads it on
   * every injection. The other modules are only needed while initialize runs.
   */
  private final AppModule appModule;

  private DaggerCasinoResultComponent(AppModule appModuleParam,
      CasinoTypeModule casinoTypeModuleParam, CasinoResultModule casinoResultModuleParam) {
    this.appModule = appModuleParam;
    // initialize runs inside the constructor, so every provider field is set before build returns
    // the component.
    initialize(appModuleParam, casinoTypeModuleParam, casinoResultModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call captures the current value of the fields passed to it, so a
   * provider must be assigned above any line that passes it on, or null would be captured. For
   * example, aggregatorParamsMapperProvider takes the app settings and test prefs providers
   * assigned just before it, and casinoRepositoryProvider needs six providers that are all
   * assigned earlier.
   */
  private void initialize(final AppModule appModuleParam, final CasinoTypeModule casinoTypeModuleParam,
      final CasinoResultModule casinoResultModuleParam) {
    this.userManagerProvider = AppModule_GetProvideUserManagerFactory.create(appModuleParam);
    this.categoryCasinoGamesProvider = CasinoTypeModule_GetTypeFactory.create(casinoTypeModuleParam);
    this.appSettingsManagerProvider = AppModule_GetAppSettingsManagerFactory.create(appModuleParam);
    this.testPrefsRepositoryProvider = AppModule_GetTestPrefsRepositoryFactory.create(appModuleParam);
    this.aggregatorParamsMapperProvider = AggregatorParamsMapper_Factory.create(appSettingsManagerProvider, testPrefsRepositoryProvider);
    this.serviceGeneratorProvider = AppModule_GetServiceGeneratorFactory.create(appModuleParam);
    this.iGeoRepositoryProvider = AppModule_ProvideGeoRepositoryFactory.create(appModuleParam);
    this.bannersRepositoryProvider = BannersRepository_Factory.create(iGeoRepositoryProvider, userManagerProvider, serviceGeneratorProvider);
    this.bannerDataStoreProvider = AppModule_GetBannerDataStoreFactory.create(appModuleParam);
    this.currencyRepositoryProvider = CurrencyRepository_Factory.create(serviceGeneratorProvider);
    // The banner mapper factory takes no arguments and is created inline rather than stored, since
    // BannersManager is its only consumer.
    this.bannersManagerProvider = BannersManager_Factory.create(bannersRepositoryProvider, bannerDataStoreProvider, BannerMapper_Factory.create(), userManagerProvider, currencyRepositoryProvider, appSettingsManagerProvider);
    this.onexCurrencyRepositoryProvider = AppModule_GetCurrencyRepositoryFactory.create(appModuleParam);
    this.proofOfWorkManagerProvider = AppModule_GetProofOfWorkManagerFactory.create(appModuleParam);
    this.captchaLoggerProvider = AppModule_GetCaptchaLoggerFactory.create(appModuleParam);
    this.captchaRepositoryProvider = CaptchaRepository_Factory.create(appSettingsManagerProvider, proofOfWorkManagerProvider, captchaLoggerProvider, serviceGeneratorProvider);
    this.geoRepositoryProvider = AppModule_GetGeoRepositoryFactory.create(appModuleParam);
    this.cutCurrencyRepositoryProvider = CutCurrencyRepository_Factory.create(appSettingsManagerProvider, serviceGeneratorProvider);
    this.prefsProvider = AppModule_GetAppPrefsFactory.create(appModuleParam);
    // Combines the database-package currency repository with the captcha, geo, cut-currency,
    // test-prefs and app-prefs providers. CasinoRepository is its only consumer.
    this.geoInteractorProvider = GeoInteractor_Factory.create(onexCurrencyRepositoryProvider, captchaRepositoryProvider, geoRepositoryProvider, cutCurrencyRepositoryProvider, testPrefsRepositoryProvider, prefsProvider);
    // Through bannersManagerProvider and geoInteractorProvider this pulls in nearly every provider
    // assigned above. It is then shared by CasinoFilterRepository and all three presenters.
    this.casinoRepositoryProvider = CasinoRepository_Factory.create(aggregatorParamsMapperProvider, userManagerProvider, serviceGeneratorProvider, bannersManagerProvider, appSettingsManagerProvider, geoInteractorProvider);
    this.oneXRouterProvider = AppModule_GetRouterFactory.create(appModuleParam);
    this.casinoFilterRepositoryProvider = CasinoFilterRepository_Factory.create(aggregatorParamsMapperProvider, serviceGeneratorProvider, categoryCasinoGamesProvider, appSettingsManagerProvider, casinoRepositoryProvider);
    // Both module-backed providers call the CasinoResultModule getters on each get, so all three
    // presenters read from the same module instance.
    this.aggregatorTypeCategoryResultProvider = CasinoResultModule_GetAggregatorTypeCategoryFactory.create(casinoResultModuleParam);
    this.resultProductsProvider = CasinoResultModule_GetResultProductsFactory.create(casinoResultModuleParam);
    // Only the result-filter presenter receives both the category games type and the aggregator
    // category result. The filter-by-product presenter below lacks the category result, and the
    // by-product presenter lacks the category games type.
    this.casinoResultFilterPresenterProvider = CasinoResultFilterPresenter_Factory.create(userManagerProvider, categoryCasinoGamesProvider, casinoRepositoryProvider, oneXRouterProvider, casinoFilterRepositoryProvider, aggregatorTypeCategoryResultProvider, resultProductsProvider);
    this.filterByProductPresenterProvider = CasinoFilterByProductPresenter_Factory.create(userManagerProvider, categoryCasinoGamesProvider, casinoRepositoryProvider, oneXRouterProvider, casinoFilterRepositoryProvider, resultProductsProvider);
    this.byProductPresenterProvider = CasinoByProductPresenter_Factory.create(userManagerProvider, casinoRepositoryProvider, oneXRouterProvider, aggregatorTypeCategoryResultProvider, resultProductsProvider, casinoFilterRepositoryProvider);
  }

  /**
   * Each public inject method delegates to a private helper that returns the fragment. The return
   * value is discarded, so the only effect is on the fragment's fields.
   */
  @Override
  public void injectCasinoResultFilterFragment(CasinoResultFilterFragment fragment) {
    injectResultFilterFragment(fragment);
  }

  @Override
  public void injectCasinoByProductFragment(CasinoByProductFragment fragment) {
    injectByProductFragment(fragment);
  }

  @Override
  public void injectCasinoFilterByProductFragment(CasinoFilterByProductFragment fragment) {
    injectFilterByProductFragment(fragment);
  }

  private CasinoResultFilterFragment injectResultFilterFragment(CasinoResultFilterFragment instance) {
    // DoubleCheck.lazy wraps the provider in a Lazy that builds the presenter on its first get and
    // returns that same instance afterwards. Each injected fragment therefore gets its own Lazy,
    // and its presenter is resolved when first used rather than at injection time.
    CasinoResultFilterFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(casinoResultFilterPresenterProvider));
    // Unlike the presenter, this router is resolved immediately on every injection by calling the
    // static provide method with the stored appModule. It does not go through oneXRouterProvider,
    // which comes from a different AppModule factory.
    CasinoResultFilterFragment_MembersInjector.injectRouter(instance, AppModule_GetRouterForTorsaRiaFactory.provideRouterForTorsaRia(appModule));
    return instance;
  }

  /**
   * Only the presenter is injected; this fragment gets no router from the component.
   */
  private CasinoByProductFragment injectByProductFragment(CasinoByProductFragment instance) {
    CasinoByProductFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(byProductPresenterProvider));
    return instance;
  }

  private CasinoFilterByProductFragment injectFilterByProductFragment(
      CasinoFilterByProductFragment instance) {
    CasinoFilterByProductFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(filterByProductPresenterProvider));
    return instance;
  }

  /**
   * Obtained only through builder(). build does not clear the fields, so calling it again makes a
   * separate component from the modules that were last set.
   */
  public static final class Builder {
    private AppModule appModule;

    private CasinoTypeModule casinoTypeModule;

    private CasinoResultModule casinoResultModule;

    private Builder() {
    }

    /**
     * Each setter rejects null at once with a NullPointerException, so the error surfaces where
     * the module was passed. Calling a setter again replaces the earlier module.
     */
    public Builder setAppModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder setCasinoTypeModule(CasinoTypeModule casinoTypeModule) {
      this.casinoTypeModule = Preconditions.checkNotNull(casinoTypeModule);
      return this;
    }

    public Builder setCasinoResultModule(CasinoResultModule casinoResultModule) {
      this.casinoResultModule = Preconditions.checkNotNull(casinoResultModule);
      return this;
    }

    public CasinoResultComponent build() {
      // These checks catch a module that was never set. Each throws IllegalStateException naming
      // the missing class before any provider is wired.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(casinoTypeModule, CasinoTypeModule.class);
      Preconditions.checkBuilderRequirement(casinoResultModule, CasinoResultModule.class);
      return new DaggerCasinoResultComponent(appModule, casinoTypeModule, casinoResultModule);
    }
  }
}
