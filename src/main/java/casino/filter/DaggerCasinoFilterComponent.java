/*
 * Builds the Dagger object graph for three casino filter fragments and hands each fragment its
 * presenter binding. Builder gathers a SearchParams module, a CategoryProducts module and
 * AppDependencies. build() passes them to CasinoFilterComponentImpl, whose initialize() wires
 * Provider fields in dependency order. Small nested providers pull single objects out of
 * AppDependencies, and library factories combine these into the filter data source, the favourites
 * interactor and the three presenter bindings. Each public inject method fetches one binding from
 * its provider and stores it on the fragment through a static injector helper.
 */
package casino.filter;

import app.balance.BalanceInteractor;
import app.casino.di.ModuleDataFactory;
import app.casino.di.SearchParams;
import app.casino.view.CasinoResultFilterInjector;
import app.casino.view.CasinoResultFilterPresenterProvider;
import app.casino2.CasinoGamesRepository;
import app.casino2.ProfileDataFactory;
import app.config6.ConfigProvider;
import app.country.choice.ComponentFactory;
import app.country.choice.CalsaRoInteractor;
import app.currency.repository.CurrencyRepository;
import app.di.session3.CutCurrencyRepository;
import app.di.session3.SessionFactory;
import app.games.filter.ModelFactory;
import app.games.filter.SearchParamsBuilder;
import app.network2.ServiceGenerator;
import app.prefs.ItemViewModelFactory;
import app.prefs.TestPrefsRepository;
import app.prefs2.UnsecurePreferences;
import app.presentation.casino.CasinoByProductFragmentInjector;
import balance.BalanceCache;
import casino.favourites.BannerInfoFactory;
import casino.favourites.CasinoFavouritesInteractor;
import casino.games.GameCategory;
import casino.result.CasinoFilterByProductInjector;
import casino.result.CasinoFilterByProductPresenterProvider;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.garretia.domain.info.banners.BannersApiService;
import com.garretia.domain.info.banners.BannersInteractor;
import com.garretia.domain.info.banners.BannersInteractorFactory;
import com.garretia.domain.info.banners.BannersRepository;
import com.melvorix.onexuser.data.balance.api.BalanceNetworkApi;
import com.melvorix.onexuser.data.profile.api.ProfileNetworkApi;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.user.UserInteractor;
import common.model.GameInfo;
import common.model.TestRepository;
import currency.CurrencyInteractor;
import prefs.PrefsManager;
import dagger.internal.Preconditions;
import game_config.ConfigFactory;
import geo.GeoRepository;
import geo.GeoInteractorProvider;
import java.util.List;
import javax.inject.Provider;
import org.melvorix.onexdatabase.OnexDatabase;
import org.melvorix.slots.di.AppDependencies;
import org.melvorix.slots.di.CasinoByProductPresenterFactory;
import org.melvorix.slots.di.DiComponent;
import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics;
import org.melvorix.slots.feature.analytics.domain.FirebaseHelper;
import org.melvorix.slots.feature.analytics.domain.MainScreenAnalytics;
import org.melvorix.slots.feature.analytics.domain.SessionEventsUseCaseFactory;
import org.melvorix.slots.casino.base.model.result.AggregatorProduct;
import org.melvorix.slots.casino.base.model.result.AggregatorTypeCategoryResult;
import org.melvorix.slots.feature.casino.filter.data.CasinoFilterDataSource;
import org.melvorix.slots.feature.casino.filter.data.FilterRepositoryFactory;
import org.melvorix.slots.feature.casino.filter.presentation.filterbyproduct.CasinoFilterByProductFragment;
import org.melvorix.slots.feature.casino.filter.presentation.filterbyproduct.byproduct.CasinoByProductFragment;
import org.melvorix.slots.feature.casino.filter.presentation.result.CasinoResultFilterFragment;
import org.melvorix.ui_common.utils.ErrorHandler;
import profile.interactor.ProfileInteractor;
import profile.ProfileCache;
import rules2.RulesInteractor;
import shortcuts.GameShortcutCreator;
import user.UserInfo;

/**
 * Cannot be instantiated; builder() is the only way in, and each component it builds keeps its own
 * provider graph.
 */
public final class DaggerCasinoFilterComponent {
    private DaggerCasinoFilterComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * No provider here is wrapped in a caching provider such as DoubleCheck, so the nested
     * providers and the CategoryProducts factories repeat their lookup on every get(). Only the
     * two InstanceFactory bindings return one fixed object.
     */
    private static final class CasinoFilterComponentImpl implements CasinoFilterComponent {
        private final CasinoFilterComponentImpl component = this;
        /**
         * What each field supplies is given by its Provider type; initialize() assigns every one
         * of these exactly once, and nothing reassigns them afterwards.
         */
        private Provider<GameInfo> appSettingsProvider;
        private Provider<UnsecurePreferences> userManagerProvider;
        private Provider<TestPrefsRepository> filterRouterProvider;
        private Provider<SearchParamsBuilder> gameCategoryProvider;
        private Provider<ServiceGenerator> prefsProvider;
        private Provider<GameCategory> imageLoaderProvider;
        private Provider<UserManager> userSessionProvider;
        private Provider<BalanceCache> tokenProvider;
        private Provider<BalanceNetworkApi> balanceApiProvider;
        private Provider<CurrencyInteractor> profileRepositoryProvider;
        private Provider<UserInfo> profileApiProvider;
        private Provider<UserInteractor> userInteractorProvider;
        private Provider<PrefsManager> userInfoApiProvider;
        private Provider<BalanceInteractor> userInfoRepositoryProvider;
        private Provider<ProfileNetworkApi> profileNetworkProvider;
        private Provider<ProfileCache> casinoApiProvider;
        private Provider<GeoInteractorProvider> bannersApiProvider;
        private Provider<ProfileInteractor> bannersRepositoryProvider;
        private Provider<BannersRepository> bannersInteractorProvider;
        private Provider<BannersApiService> bannerRepositoryProvider;
        private Provider<CalsaRoInteractor> errorHandlerProvider;
        private Provider<ConfigProvider> casinoRouterProvider;
        private Provider<TestRepository> settingsProvider;
        private Provider<CutCurrencyRepository> resourceManagerProvider;
        private Provider<GeoRepository> stringsManagerProvider;
        private Provider<CurrencyRepository> catalogRepositoryProvider;
        private Provider<OnexDatabase> databaseProvider;
        private Provider<RulesInteractor> navigatorProvider;
        private Provider<CasinoGamesRepository> gameFilterProvider;
        private Provider<CasinoFilterDataSource> filterDataProvider;
        private Provider<AggregatorTypeCategoryResult> typeCategoryProvider;
        private Provider<List<AggregatorProduct>> productListProvider;
        private Provider<BannersInteractor> bannerListProvider;
        private Provider<CasinoFavouritesInteractor> productFilterProvider;
        private Provider<GameShortcutCreator> analyticsProvider;
        private Provider<FavoriteAnalytics> analyticsHelperProvider;
        private Provider<FirebaseHelper> analyticsTrackerProvider;
        private Provider<MainScreenAnalytics> mainScreenAnalyticsProvider;
        private Provider<ErrorHandler> uiUtilsProvider;
        /**
         * There are two layers per presenter: this field holds the object that builds presenters,
         * and the Provider field after it wraps that object as the binding that fragments receive.
         */
        private CasinoResultFilterPresenterProvider resultFilterPresenterFactory;
        private Provider<CasinoFilterComponent.ResultFilterBinding> resultFilterPresenterProvider;
        private CasinoFilterByProductPresenterProvider filterByProductPresenterFactory;
        private Provider<CasinoFilterComponent.FilterByProductBinding> filterByProductPresenterProvider;
        /**
         * Written fully qualified because the simple name CasinoByProductPresenterFactory already
         * refers to the imported class that wraps it into byProductPresenterProvider.
         */
        private app.presentation.casino.CasinoByProductPresenterFactory byProductPresenterFactory;
        private Provider<DiComponent.CasinoByProductPresenterInjector> byProductPresenterProvider;

        /**
         * Only Builder.build() calls this, after verifying all three arguments, so initialize()
         * never receives a null input.
         */
        private CasinoFilterComponentImpl(
                SearchParams module,
                CategoryProducts filterModule,
                AppDependencies appComponent) {
            initialize(module, filterModule, appComponent);
        }

        /**
         * The order here is load-bearing. Each create(...) call receives provider objects as they
         * stand at that moment, so every field passed in must already be assigned above it, or the
         * factory is handed null. The nested providers and method references only hold
         * appComponent and query it later, on get().
         */
        private void initialize(SearchParams module, CategoryProducts filterModule,
                                final AppDependencies appComponent) {
            // These two come first because the ItemViewModelFactory and ModelFactory providers on
            // the next lines take them as inputs.
            this.appSettingsProvider = new AppSettingsProvider(appComponent);
            this.userManagerProvider = new GameCatalogProvider(appComponent);
            this.filterRouterProvider = ItemViewModelFactory.create(userManagerProvider);
            // gameCategoryProvider is the first argument to both ProfileDataFactory and
            // FilterRepositoryFactory further down.
            this.gameCategoryProvider = ModelFactory.create(appSettingsProvider, filterRouterProvider);
            this.prefsProvider = new GameFilterProvider(appComponent);
            // This is the only binding drawn from the SearchParams module. It reaches the filter
            // data source and the result and filter-by-product presenters, but not the by-product
            // presenter.
            this.imageLoaderProvider = ModuleDataFactory.create(module);
            this.userSessionProvider = new UserManagerProvider(appComponent);
            this.tokenProvider = new AppUserProvider(appComponent);
            this.balanceApiProvider = new BalanceApiProvider(appComponent);
            this.profileRepositoryProvider = new CasinoRepositoryProvider(appComponent);
            this.profileApiProvider = new ProfileRepositoryProvider(appComponent);
            // The user, balance, profile, rules interactors and the currency store are the
            // application graph's own.
            this.userInteractorProvider = appComponent::appUserInteractor;
            this.userInfoApiProvider = new SportsApiProvider(appComponent);
            // Like the other method references, this calls appBalanceInteractor on each get() and
            // passes the result on without the checkNotNullFromComponent check that the nested
            // providers apply.
            this.userInfoRepositoryProvider = appComponent::appBalanceInteractor;
            this.profileNetworkProvider = new ProfileApiProvider(appComponent);
            this.casinoApiProvider = new SessionRepositoryProvider(appComponent);
            this.bannersApiProvider = new BannerTokenProvider(appComponent);
            this.bannersRepositoryProvider = appComponent::appProfileInteractor;
            this.bannersInteractorProvider = new BannerInteractorProvider(appComponent);
            this.databaseProvider = new DatabaseProvider(appComponent);
            // This provider and the four after it are all inputs to errorHandlerProvider, so they
            // must be assigned before it. resourceManagerProvider in turn needs
            // appSettingsProvider and prefsProvider from above.
            this.catalogRepositoryProvider = appComponent::appCurrencyRepository;
            this.stringsManagerProvider = new StringsManagerProvider(appComponent);
            this.resourceManagerProvider = SessionFactory.create(appSettingsProvider, prefsProvider);
            this.settingsProvider = new SettingsProvider(appComponent);
            this.casinoRouterProvider = new CasinoRouterProvider(appComponent);
            // There are nine inputs: eight come from fields set above, plus a ConfigFactory
            // provider made inline, which is not stored and so is shared with nothing else in this
            // graph.
            this.errorHandlerProvider = ComponentFactory.create(catalogRepositoryProvider, stringsManagerProvider, resourceManagerProvider, filterRouterProvider, settingsProvider, ConfigFactory.create(), userManagerProvider, casinoRouterProvider, appSettingsProvider);
            this.bannerRepositoryProvider = new BannerRepositoryProvider(appComponent);
            this.navigatorProvider = appComponent::appRulesInteractor;
            // gameFilterProvider combines nine providers, including errorHandlerProvider and the
            // appBalanceInteractor, appProfileInteractor and appRulesInteractor references. It
            // then feeds both filterDataProvider and productFilterProvider.
            this.gameFilterProvider = ProfileDataFactory.create(gameCategoryProvider, userSessionProvider, userInfoRepositoryProvider, bannersRepositoryProvider, bannersInteractorProvider, appSettingsProvider, errorHandlerProvider, navigatorProvider, prefsProvider);
            // appComponent::getAppSettingsManager is passed straight in as a provider, so
            // getAppSettingsManager runs on each get() of it, and its result is used without a
            // null check.
            this.filterDataProvider = FilterRepositoryFactory.create(gameCategoryProvider, prefsProvider, imageLoaderProvider, appComponent::getAppSettingsManager, gameFilterProvider);
            // Both CategoryProducts-backed providers ask filterModule again on every get() instead
            // of keeping their first answer.
            this.typeCategoryProvider = AggregatorTypeCategoryFactory.create(filterModule);
            this.productListProvider = AggregatorProductListFactory.create(filterModule);
            // The third input, bannersRepositoryProvider, is the appProfileInteractor method
            // reference and supplies a ProfileInteractor.
            this.bannerListProvider = BannersInteractorFactory.create(bannersApiProvider, bannersInteractorProvider, bannersRepositoryProvider);
            // productFilterProvider depends on gameFilterProvider and bannerListProvider, both
            // assigned above, and is passed to all three presenter factories.
            this.productFilterProvider = BannerInfoFactory.create(gameFilterProvider, bannerListProvider);
            this.analyticsProvider = new AnalyticsLoggerProvider(appComponent);
            this.analyticsHelperProvider = new AnalyticsHelperProvider(appComponent);
            this.analyticsTrackerProvider = new AnalyticsTrackerProvider(appComponent);
            // Built from analyticsTrackerProvider, which must therefore be assigned on the line
            // before; the tracker reaches the presenters only through this provider.
            this.mainScreenAnalyticsProvider = SessionEventsUseCaseFactory.create(analyticsTrackerProvider);
            this.uiUtilsProvider = new UiUtilsProvider(appComponent);
            // All three presenter factories share filterDataProvider, productListProvider,
            // userInteractorProvider, userInfoRepositoryProvider, productFilterProvider and the
            // analytics and ErrorHandler providers. The result filter alone takes both
            // typeCategoryProvider and imageLoaderProvider. Argument order differs between the
            // three calls, each following its own factory's parameters.
            this.resultFilterPresenterFactory = CasinoResultFilterPresenterProvider.create(filterDataProvider, typeCategoryProvider, productListProvider, userInteractorProvider, imageLoaderProvider, productFilterProvider, userInfoRepositoryProvider, analyticsProvider, analyticsHelperProvider, mainScreenAnalyticsProvider, uiUtilsProvider);
            // Wrapped once, so every later get() returns this same binding, and all result-filter
            // fragments injected by this component share it.
            this.resultFilterPresenterProvider = CasinoResultFilterPresenterFactory.create(resultFilterPresenterFactory);
            this.filterByProductPresenterFactory = CasinoFilterByProductPresenterProvider.create(filterDataProvider, productListProvider, userInteractorProvider, userInfoRepositoryProvider, imageLoaderProvider, productFilterProvider, analyticsProvider, analyticsHelperProvider, mainScreenAnalyticsProvider, uiUtilsProvider);
            // The filter-by-product binding is wrapped once in the same way.
            this.filterByProductPresenterProvider = CasinoFilterByProductPresenterFactory.create(filterByProductPresenterFactory);
            this.byProductPresenterFactory = app.presentation.casino.CasinoByProductPresenterFactory.create(typeCategoryProvider, productListProvider, filterDataProvider, userInteractorProvider, productFilterProvider, userInfoRepositoryProvider, analyticsProvider, analyticsHelperProvider, mainScreenAnalyticsProvider, uiUtilsProvider);
            // Unlike the other two bindings, this one is wrapped by the imported
            // CasinoByProductPresenterFactory rather than by a class in this package.
            this.byProductPresenterProvider = CasinoByProductPresenterFactory.create(byProductPresenterFactory);
        }

        /**
         * Returns its argument so that calls can be chained; the annotation lets callers such as
         * injectByProduct drop the result.
         */
        @CanIgnoreReturnValue
        private CasinoByProductFragment injectByProductFragment(CasinoByProductFragment instance) {
            // The binding is fetched from the provider at injection time and handed to the
            // fragment through the static injector.
            CasinoByProductFragmentInjector.injectPresenter(instance, byProductPresenterProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private CasinoFilterByProductFragment injectFilterByProductFragment(CasinoFilterByProductFragment instance) {
            CasinoFilterByProductInjector.injectViewState(instance, filterByProductPresenterProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private CasinoResultFilterFragment injectResultFilterFragment(CasinoResultFilterFragment instance) {
            // Here get() only returns the binding stored by InstanceFactory; it does no lookups of
            // its own.
            CasinoResultFilterInjector.injectResultFilter(instance, resultFilterPresenterProvider.get());
            return instance;
        }

        /**
         * None of the three inject methods writes a component field, so component state stays the
         * same whatever order the fragments are injected in.
         */
        @Override
        public void injectResultFilter(CasinoResultFilterFragment fragment) {
            injectResultFilterFragment(fragment);
        }

        @Override
        public void injectByProduct(CasinoByProductFragment fragment) {
            injectByProductFragment(fragment);
        }

        @Override
        public void injectFilterByProduct(CasinoFilterByProductFragment fragment) {
            injectFilterByProductFragment(fragment);
        }

        /**
         * A null answer from appDependencies throws NullPointerException from
         * checkNotNullFromComponent rather than being passed on. This provider's GameInfo feeds
         * gameCategoryProvider, resourceManagerProvider, errorHandlerProvider and
         * gameFilterProvider.
         */
        private static final class AppSettingsProvider implements Provider<GameInfo> {
            private final AppDependencies appDependencies;

            AppSettingsProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public GameInfo get() {
                return Preconditions.checkNotNullFromComponent(appDependencies.getAppInfoSource());
            }
        }

        /**
         * Supplies UnsecurePreferences, which is used by filterRouterProvider and
         * errorHandlerProvider.
         */
        private static final class GameCatalogProvider implements Provider<UnsecurePreferences> {
            private final AppDependencies appDependencies;

            GameCatalogProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public UnsecurePreferences get() {
                return Preconditions.checkNotNullFromComponent(appDependencies.getUnsecurePreferences());
            }
        }

        /**
         * Supplies the ServiceGenerator that resourceManagerProvider, gameFilterProvider and
         * filterDataProvider receive as prefsProvider.
         */
        private static final class GameFilterProvider implements Provider<ServiceGenerator> {
            private final AppDependencies appDependencies;

            GameFilterProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public ServiceGenerator get() {
                return Preconditions.checkNotNullFromComponent(appDependencies.getServiceGenerator());
            }
        }

        /**
         * Supplies UserManager through getUserManagers.
         */
        private static final class UserManagerProvider implements Provider<UserManager> {
            private final AppDependencies appDependencies;

            UserManagerProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public UserManager get() {
                // The value comes from getTokenManager(); this UserManager reaches
                // ProfileDataFactory as userSessionProvider.
                return Preconditions.checkNotNullFromComponent(appDependencies.getTokenManager());
            }
        }

        private static final class AppUserProvider implements Provider<BalanceCache> {
            private final AppDependencies appDependencies;

            AppUserProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public BalanceCache get() {
                return Preconditions.checkNotNullFromComponent(appDependencies.getBalanceCache());
            }
        }

        private static final class BalanceApiProvider implements Provider<BalanceNetworkApi> {
            private final AppDependencies appDependencies;

            BalanceApiProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public BalanceNetworkApi get() {
                return Preconditions.checkNotNullFromComponent(appDependencies.getBalanceNetworkApi());
            }
        }

        private static final class CasinoRepositoryProvider implements Provider<CurrencyInteractor> {
            private final AppDependencies appDependencies;

            CasinoRepositoryProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public CurrencyInteractor get() {
                return Preconditions.checkNotNullFromComponent(appDependencies.getCurrencyInteractor());
            }
        }

        private static final class ProfileRepositoryProvider implements Provider<UserInfo> {
            private final AppDependencies appDependencies;

            ProfileRepositoryProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public UserInfo get() {
                return Preconditions.checkNotNullFromComponent(appDependencies.getUserInfo());
            }
        }

        private static final class SportsApiProvider implements Provider<PrefsManager> {
            private final AppDependencies appDependencies;

            SportsApiProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public PrefsManager get() {
                return Preconditions.checkNotNullFromComponent(appDependencies.getPrefsManager());
            }
        }

        private static final class ProfileApiProvider implements Provider<ProfileNetworkApi> {
            private final AppDependencies appDependencies;

            ProfileApiProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public ProfileNetworkApi get() {
                return Preconditions.checkNotNullFromComponent(appDependencies.getProfileNetworkApi());
            }
        }

        private static final class SessionRepositoryProvider implements Provider<ProfileCache> {
            private final AppDependencies appDependencies;

            SessionRepositoryProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public ProfileCache get() {
                return Preconditions.checkNotNullFromComponent(appDependencies.getProfileCache());
            }
        }

        /**
         * Its GeoInteractorProvider is used only by bannerListProvider.
         */
        private static final class BannerTokenProvider implements Provider<GeoInteractorProvider> {
            private final AppDependencies appDependencies;

            BannerTokenProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public GeoInteractorProvider get() {
                return Preconditions.checkNotNullFromComponent(appDependencies.getGeoInteractorProvider());
            }
        }

        /**
         * Reads getBannersDomainRepository(); the resulting BannersRepository goes to both
         * gameFilterProvider and bannerListProvider.
         */
        private static final class BannerInteractorProvider implements Provider<BannersRepository> {
            private final AppDependencies appDependencies;

            BannerInteractorProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public BannersRepository get() {
                return Preconditions.checkNotNullFromComponent(appDependencies.getBannersDomainRepository());
            }
        }

        private static final class BannerRepositoryProvider implements Provider<BannersApiService> {
            private final AppDependencies appDependencies;

            BannerRepositoryProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public BannersApiService get() {
                return Preconditions.checkNotNullFromComponent(appDependencies.getBannersApiService());
            }
        }

        /**
         * This ConfigProvider, like the TestRepository and GeoRepository from the two providers
         * below, is consumed only by errorHandlerProvider.
         */
        private static final class CasinoRouterProvider implements Provider<ConfigProvider> {
            private final AppDependencies appDependencies;

            CasinoRouterProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public ConfigProvider get() {
                return Preconditions.checkNotNullFromComponent(appDependencies.getConfigProvider());
            }
        }

        private static final class SettingsProvider implements Provider<TestRepository> {
            private final AppDependencies appDependencies;

            SettingsProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public TestRepository get() {
                return Preconditions.checkNotNullFromComponent(appDependencies.getTestRepository());
            }
        }

        private static final class StringsManagerProvider implements Provider<GeoRepository> {
            private final AppDependencies appDependencies;

            StringsManagerProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public GeoRepository get() {
                return Preconditions.checkNotNullFromComponent(appDependencies.getGeoRepository());
            }
        }

        private static final class DatabaseProvider implements Provider<OnexDatabase> {
            private final AppDependencies appDependencies;

            DatabaseProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public OnexDatabase get() {
                return Preconditions.checkNotNullFromComponent(appDependencies.getOnexDatabase());
            }
        }

        /**
         * Its FirebaseHelper is consumed only by mainScreenAnalyticsProvider.
         */
        private static final class AnalyticsTrackerProvider implements Provider<FirebaseHelper> {
            private final AppDependencies appDependencies;

            AnalyticsTrackerProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public FirebaseHelper get() {
                return Preconditions.checkNotNullFromComponent(appDependencies.getFirebaseHelper());
            }
        }

        /**
         * FavoriteAnalytics, like the GameShortcutCreator and ErrorHandler from the providers
         * below, is passed directly to all three presenter factories.
         */
        private static final class AnalyticsHelperProvider implements Provider<FavoriteAnalytics> {
            private final AppDependencies appDependencies;

            AnalyticsHelperProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public FavoriteAnalytics get() {
                return Preconditions.checkNotNullFromComponent(appDependencies.getFavoriteAnalytics());
            }
        }

        private static final class AnalyticsLoggerProvider implements Provider<GameShortcutCreator> {
            private final AppDependencies appDependencies;

            AnalyticsLoggerProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public GameShortcutCreator get() {
                return Preconditions.checkNotNullFromComponent(appDependencies.getGameShortcutCreator());
            }
        }

        private static final class UiUtilsProvider implements Provider<ErrorHandler> {
            private final AppDependencies appDependencies;

            UiUtilsProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public ErrorHandler get() {
                return Preconditions.checkNotNullFromComponent(appDependencies.getErrorHandler());
            }
        }
    }

    /**
     * Setters may be called in any order and repeated; the last value set wins.
     */
    public static final class Builder {
        private SearchParams module;
        private CategoryProducts filterModule;
        private AppDependencies appComponent;

        private Builder() {
        }

        /**
         * Checks run in the order SearchParams, CategoryProducts, AppDependencies, and the first
         * unset input throws IllegalStateException naming its class. Calling build() again yields
         * a separate component with its own providers over the same three inputs.
         */
        public CasinoFilterComponent build() {
            Preconditions.checkBuilderRequirement(module, SearchParams.class);
            Preconditions.checkBuilderRequirement(filterModule, CategoryProducts.class);
            Preconditions.checkBuilderRequirement(appComponent, AppDependencies.class);
            return new CasinoFilterComponentImpl(module, filterModule, appComponent);
        }

        /**
         * Rejects null at once with NullPointerException, as the other two setters do, so build()
         * can only fail for a setter that was never called.
         */
        public Builder setFilterModule(CategoryProducts filterModule) {
            this.filterModule = Preconditions.checkNotNull(filterModule);
            return this;
        }

        /**
         * SearchParams is used only to create imageLoaderProvider.
         */
        public Builder setModule(SearchParams module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * AppDependencies supplies every application-level object that the nested providers and
         * method references read.
         */
        public Builder setAppComponent(AppDependencies appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
