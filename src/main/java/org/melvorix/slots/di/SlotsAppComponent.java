/*
 * Builds the application's object graph with Dagger. A factory checks its two arguments, creates
 * the feature modules and constructs the root component, whose constructor wires its Provider
 * fields in initialize. Bindings wrapped in DoubleCheck or SingleCheck are cached and shared.
 * Unwrapped providers get no caching here, and private helpers that call a constructor build a
 * fresh object on every call, often by calling other helpers. Public accessors either return a
 * cached provider's value or call those helpers. A rules subcomponent is created on demand, reads
 * the root's Provider fields through static accessors and injects rules fragments.
 */
package org.melvorix.slots.di;

import android.app.PendingIntent;
import android.content.Context;
import android.net.sip.SipManager;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.ralverex.testsupplib.builder.TechSupp;
import com.garretia.feature.info.rules.presentation.RulesFragment;
import com.garretia.feature.info.rules.presentation.models.RuleData;
import com.melvorix.onexuser.data.balance.api.BalanceNetworkApi;
import com.melvorix.onexuser.data.network.services.CurrencyService;
import com.melvorix.onexuser.data.profile.api.ProfileNetworkApi;
import com.melvorix.onexuser.data.user.api.UserNetworkApi;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import org.melvorix.analytics.data.api.UserReactionNetworkApi;
import org.melvorix.games_section.feature.bingo.data.service.BingoService;
import org.melvorix.games_section.feature.cashback.data.services.CashBackService;
import org.melvorix.games_section.feature.jackpot.data.service.JackPotService;
import org.melvorix.onexdatabase.OnexDatabase;
import org.melvorix.slots.feature.support.sip.presentation.sip.SipPresenter;
import org.melvorix.slots.presentation.application.ApplicationLoader;

/**
 * Dependency graph of the application together with the rules subcomponent.
 */
public final class SlotsAppComponent {
    /**
     * Private constructor: the class only hosts nested types and factory(), so no instance of it
     * is ever made.
     */
    private SlotsAppComponent() {
    }

    /**
     * Each call returns a new factory. Each create on it yields an independent component with its
     * own cached instances, so two components built this way share none of their singletons.
     */
    public static AppComponent.Factory factory() {
        return new ComponentFactoryImpl();
    }

    /**
     * Root component. Its state is the Provider fields set in initialize during construction plus
     * the constructor arguments, which it keeps for helpers that need the raw objects rather than
     * providers.
     */
    private static final class SlotsAppComponentImpl implements AppComponent {
        /**
         * Fields wrapped with DoubleCheck in initialize hold one shared instance for the
         * component's lifetime. The others delegate to their factory on every get().
         */
        private Provider<userrepo.UserRepository> userRepositoryProvider;
        private Provider<jackpotstore.JackpotCache> jackpotCacheProvider;
        private Provider<install.InstallSource> installSourceProvider;
        private Provider<promo.PromoStore> promoStoreProvider;
        private Provider<com.melvorix.onexcore.utils.EventLogger> eventLoggerProvider;
        private Provider<format.TextFormatter> textFormatterProvider;
        private Provider<com.melvorix.onexuser.domain.managers.UserManager> userManagerProvider;
        private Provider<org.melvorix.core.data.web.WebGamesStore> webGamesStoreProvider;
        private Provider<org.melvorix.slots.feature.dictionary.data.repository.DictionaryRepository> dictionaryRepositoryProvider;
        private Provider<profile.ProfileRemoteSource> profileRemoteSourceProvider;
        private Provider<OnexDatabase> onexDatabaseProvider;
        private Provider<app.profile.repository.ProfileRepository> profileRepositoryProvider;
        private Provider<BalanceNetworkApi> balanceNetworkApiProvider;
        private Provider<dbsource.CountryDao> countryDaoProvider;
        private Provider<dictionaries.DictionaryCache> dictionaryCacheProvider;
        private Provider<countries.CountryLocalSource> countryLocalSourceProvider;
        private Provider<ProfileNetworkApi> profileNetworkApiProvider;
        private Provider<geoapi.GeoRemoteSource> geoRemoteSourceProvider;
        private Provider<geocache.GeoLocalStore> geoLocalStoreProvider;
        private Provider<registration.RegistrationRepository> registrationRepositoryProvider;
        /**
         * Supplies the String passed to the main config source factory. It is wrapped in
         * DoubleCheck, so it is derived from the context once and then reused.
         */
        private Provider<String> configKeyProvider;
        private Provider<userdomain.RegistrationManager> registrationManagerProvider;
        private Provider<mainconfig.MainConfigSource> mainConfigSourceProvider;
        private Provider<profile.interactor.ProfileInteractor> profileInteractorProvider;
        private Provider<com.melvorix.onexuser.domain.user.UserInteractor> userInteractorProvider;
        private Provider<com.garretia.data.info.banners.repository.BannersRemoteSource> bannersRemoteSourceProvider;
        private Provider<org.melvorix.slots.feature.support.sip.presentation.sip.SipPrefs> sipPrefsProvider;
        private Provider<com.garretia.data.info.banners.repository.BannerTypesRemoteSource> bannerTypesRemoteSourceProvider;
        private Provider<sipdomain.SipConfigRepository> sipConfigRepositoryProvider;
        private Provider<com.garretia.domain.info.banners.BannerTypesSource> bannerTypesSourceProvider;
        private Provider<currencies.CurrencyLocalSource> currencyLocalSourceProvider;
        private Provider<bannermapping.BannerMapper> bannerMapperProvider;
        private Provider<org.melvorix.slots.feature.geo.data.GeoInfoMapper> geoInfoMapperProvider;
        private Provider<configmappers.SettingsConfigMapper> settingsConfigMapperProvider;
        private Provider<settings.TestSettings> testSettingsProvider;
        private Provider<com.garretia.data.info.banners.repository.BannerRepositoryImpl> bannerRepositoryProvider;
        private Provider<georepo.GeoRepository> geoRepositoryProvider;
        private Provider<balance.BalanceRemoteSource> balanceRemoteSourceProvider;
        private Provider<sipinteractor.SipInteractor> sipInteractorProvider;
        private Provider<datasource.DatabaseSource> databaseSourceProvider;
        private Provider<SipManager> sipManagerProvider;
        private Provider<balancerepo.BalanceRepository> balanceRepositoryProvider;
        private Provider<PendingIntent> pendingIntentProvider;
        private Provider<app.balance.BalanceInteractor> balanceInteractorProvider;
        private Provider<org.melvorix.slots.feature.analytics.domain.SipAnalytics> sipAnalyticsProvider;
        private Provider<appshortcuts.ShortcutHelper> shortcutHelperProvider;
        private Provider<org.melvorix.slots.util.ScreenRegistry> screenRegistryProvider;
        private Provider<lifecycle.ForegroundObserver> foregroundObserverProvider;
        private Provider<org.melvorix.ui_common.utils.ErrorHandler> errorHandlerProvider;
        private Provider<SipPresenter> sipPresenterProvider;
        private Provider<tracking.TrackingLogger> trackingLoggerProvider;
        private Provider<org.melvorix.ui_common.router.ScreenLock> screenLockProvider;
        private Provider<com.garretia.data.info.banners.repository.BannersStore> bannersStoreProvider;
        private Provider<network.NetworkSettings> networkSettingsProvider;
        private Provider<settings.BuildSettings> buildSettingsProvider;
        private Provider<httpclient.HttpClientBuilder> httpClientBuilderProvider;
        private Provider<config.MainConfigStore> mainConfigStoreProvider;
        private Provider<notifications.NotificationHelper> notificationHelperProvider;
        private Provider<push.PushSettings> pushSettingsProvider;
        private Provider<deeplinks.DeepLinkStore> deepLinkStoreProvider;
        private Provider<Context> contextProvider;
        private Provider<UserReactionNetworkApi> userReactionNetworkApiProvider;
        private Provider<prefs.PublicPreferences> publicPreferencesProvider;
        private Provider<org.melvorix.slots.feature.analytics.domain.AppAnalytics> appAnalyticsProvider;
        private Provider<datasource.PreferencesSource> preferencesSourceProvider;
        private Provider<config.ConfigLocalStore> configLocalStoreProvider;
        private Provider<org.melvorix.ui_common.router.RouterConfig> routerConfigProvider;
        private Provider<notifications.NotificationStore> notificationStoreProvider;
        private Provider<u1.d_2<navigation.BaseRouter>> routerHolderProvider;
        private Provider<com.melvorix.onexcore.utils.ErrorLogger> errorLoggerProvider;
        private Provider<org.melvorix.ui_common.router.MainRouter> mainRouterProvider;
        private Provider<org.melvorix.ui_common.router.LinkOpener> linkOpenerProvider;
        private Provider<images.ImageStorage> imageStorageProvider;
        private Provider<org.melvorix.slots.navigation.NavigationStore> navigationStoreProvider;
        private Provider<device.DeviceInfo> deviceInfoProvider;
        private Provider<imageutils.ImageManager> imageManagerProvider;
        private Provider<settings.AppSettings> appSettingsProvider;
        private Provider<org.melvorix.slots.navigation.MenuNavigator> menuNavigatorProvider;
        private Provider<connection.ConnectionObserver> connectionObserverProvider;
        private Provider<u1.j_2> navigatorHolderProvider;
        private Provider<prefs.PrivatePreferences> privatePreferencesProvider;
        private Provider<org.melvorix.slots.navigation.ScreenHistory> screenHistoryProvider;
        private Provider<headers.HeaderStore> headerStoreProvider;
        private Provider<org.melvorix.slots.navigation.NavigationController> navigationControllerProvider;
        private Provider<network.HttpClientHolder> httpClientHolderProvider;
        private Provider<pushstore.PushTokenPrefs> pushTokenPrefsProvider;
        private Provider<app.network2.ServiceGenerator> serviceGeneratorProvider;
        private Provider<org.melvorix.core.data.GamesDataStore> gamesDataStoreProvider;
        private Provider<UserNetworkApi> userNetworkApiProvider;
        private Provider<org.melvorix.core.data.GameTypesStore> gameTypesStoreProvider;
        private Provider<userdata.UserRemoteDataSource> userRemoteDataSourceProvider;
        private Provider<org.melvorix.core.data.FavoriteGamesStore> favoriteGamesStoreProvider;
        private Provider<userdata.UserLocalDataSource> userLocalDataSourceProvider;
        private Provider<bonusdata.BonusesStore> bonusesStoreProvider;
        /**
         * Self-reference handed to each rules subcomponent, which reads this component's providers
         * through the static accessors.
         */
        private final SlotsAppComponentImpl appComponentImpl = this;
        /**
         * The application-level context given to the factory. Helpers pass this field straight to
         * constructors, while contextProvider wraps the same object for the factory-built
         * providers.
         */
        private final Context context;
        /**
         * Also wrapped by screenRegistryProvider in initialize. Accessors that build navigators,
         * screen builders and error handlers read this field directly, so both paths use the same
         * registry object.
         */
        private final org.melvorix.slots.util.ScreenRegistry screenRegistry;
        /**
         * Module instances created by ComponentFactoryImpl. The jackpot, bonus games, bingo and
         * cashback accessors pass them to static provide methods on every call.
         */
        private final jackpotdi.JackpotModule jackpotModule;
        private final bonusgamesdi.BonusGamesModule bonusGamesModule;
        private final app.bingo.ui.BingoModule bingoModule;
        private final cashbackdi.CashbackModule cashbackModule;

        /**
         * Stores the arguments first and then calls initialize. Helpers read these fields, while
         * initialize captures only providers, so after construction any accessor or inject call
         * can run.
         */
        private SlotsAppComponentImpl(jackpotdi.JackpotModule jackpotModule, bonusgamesdi.BonusGamesModule bonusGamesModule,
                app.bingo.ui.BingoModule bingoModule, cashbackdi.CashbackModule cashbackModule, Context context,
                org.melvorix.slots.util.ScreenRegistry screenRegistry) {
            this.context = context;
            this.screenRegistry = screenRegistry;
            this.jackpotModule = jackpotModule;
            this.bonusGamesModule = bonusGamesModule;
            this.bingoModule = bingoModule;
            this.cashbackModule = cashbackModule;
            // initialize must run during construction: any accessor that calls get() on a provider
            // field would otherwise throw NullPointerException on the still-null field.
            initialize(jackpotModule, bonusGamesModule, bingoModule, cashbackModule, context, screenRegistry);
        }

        /**
         * Assigns the provider fields in dependency order. Each create call reads the fields it is
         * given at that moment, so a field must be assigned before any later line that passes it.
         * Moving serviceGeneratorProvider below userNetworkApiProvider, for example, would hand
         * null into that factory. DoubleCheck wrappers defer building until their first get().
         */
        private void initialize(jackpotdi.JackpotModule jackpotModule, bonusgamesdi.BonusGamesModule bonusGamesModule,
                app.bingo.ui.BingoModule bingoModule, cashbackdi.CashbackModule cashbackModule, Context context,
                org.melvorix.slots.util.ScreenRegistry screenRegistry) {
            // DoubleCheck makes this the single MainConfigStore of the component. The app settings
            // and geo repository providers, and the appSettings() and geoRepository() accessors,
            // all reach this same instance.
            mainConfigStoreProvider = DoubleCheck.provider(ProvideMainConfigStoreFactory.create());
            pushSettingsProvider = DoubleCheck.provider(ProvidePushSettingsFactory.create());
            // Wraps the given context so it can go wherever a Provider is required; get() returns
            // that same object each time.
            contextProvider = InstanceFactory.create(context);
            publicPreferencesProvider = DoubleCheck.provider(ProvidePublicPreferencesFactory.create(contextProvider));
            // Not wrapped, so this component caches no preferences source. Its input is cached, so
            // every source built from it sees the same PublicPreferences.
            preferencesSourceProvider = ProvidePreferencesSourceFactory.create(publicPreferencesProvider);
            routerConfigProvider = DoubleCheck.provider(ProvideRouterConfigFactory.create());
            // Depends on the preferences source and router config providers, so both must be
            // assigned above this line. The cached holder then feeds mainRouterProvider on the
            // next line.
            routerHolderProvider = DoubleCheck.provider(
                    ProvideRouterHolderFactory.create(preferencesSourceProvider, routerConfigProvider));
            mainRouterProvider = DoubleCheck.provider(ProvideMainRouterFactory.create(routerHolderProvider));
            imageStorageProvider = DoubleCheck.provider(ProvideImageStorageFactory.create(contextProvider));
            // Assigns deviceInfoProvider and, in the same expression, keeps that object typed as
            // ProvideDeviceInfoFactory for the app settings factory on the next line. The same
            // assign-and-keep pattern recurs several times below.
            ProvideDeviceInfoFactory deviceInfoFactory =
                    (ProvideDeviceInfoFactory) (deviceInfoProvider = ProvideDeviceInfoFactory.create(contextProvider));
            // Not wrapped: every get() delegates to the factory with the device info factory and
            // the cached MainConfigStore. Many later providers take this one, among them the HTTP
            // client holder and the user manager.
            appSettingsProvider = ProvideAppSettingsFactory.create(contextProvider, deviceInfoFactory, mainConfigStoreProvider);
            connectionObserverProvider = DoubleCheck.provider(ProvideConnectionObserverFactory.create(contextProvider));
            privatePreferencesProvider = DoubleCheck.provider(ProvidePrivatePreferencesFactory.create(contextProvider));
            // Combines the cached private preferences with a test flags factory. It is left
            // unwrapped even though the cached HTTP client holder and builder both consume it.
            headerStoreProvider = ProvideHeaderStoreFactory.create(privatePreferencesProvider, ProvideTestFlagsFactory.create());
            // Gathers the inputs of the HTTP stack: request interceptor, app settings, analytics
            // logger, device info, connection observer, header store and a Gson factory. It is
            // cached and is the root of serviceGeneratorProvider, which every network API and
            // remote source below uses.
            httpClientHolderProvider = DoubleCheck.provider(ProvideHttpClientHolderFactory.create(
                    org.melvorix.slots.data.RequestInterceptorFactory.create(), appSettingsProvider,
                    org.melvorix.slots.feature.analytics.di.ProvideAnalyticsEventLoggerFactory.create(), deviceInfoProvider,
                    connectionObserverProvider, headerStoreProvider, ProvideGsonFactory.create()));
            // A single shared service generator. The user, balance, profile and user reaction
            // network API providers below are built on it and each is also cached, so every
            // network API is created once per component.
            serviceGeneratorProvider = DoubleCheck.provider(ProvideServiceGeneratorFactory.create(httpClientHolderProvider));
            userNetworkApiProvider = DoubleCheck.provider(ProvideUserNetworkApiFactory.create(serviceGeneratorProvider));
            userRemoteDataSourceProvider = userdata.UserRemoteDataSourceFactory.create(userNetworkApiProvider,
                    appSettingsProvider, usermapping.UserMapperFactory.create());
            userLocalDataSourceProvider = DoubleCheck.provider(ProvideUserLocalDataSourceFactory.create());
            // Not wrapped, so repeated get() calls may give different repositories. The local data
            // source they receive is the one cached instance from the line above.
            userRepositoryProvider = ProvideUserRepositoryFactory.create(userRemoteDataSourceProvider,
                    userLocalDataSourceProvider, userinfomapping.UserInfoMapperFactory.create(), preferencesSourceProvider);
            installSourceProvider = DoubleCheck.provider(ProvideInstallSourceFactory.create(contextProvider));
            // Assigns eventLoggerProvider and passes the typed local only to the user manager
            // factory below.
            org.melvorix.slots.feature.analytics.di.ProvideEventLoggerFactory eventLoggerFactory =
                    (org.melvorix.slots.feature.analytics.di.ProvideEventLoggerFactory) (eventLoggerProvider =
                            org.melvorix.slots.feature.analytics.di.ProvideEventLoggerFactory.create(
                                    org.melvorix.slots.feature.analytics.di.ProvideAnalyticsEventLoggerFactory.create()));
            // The cached user manager. userManager(), currentUserManager(), the inject methods and
            // the rules subcomponent all receive this instance, so userManager() ==
            // currentUserManager() holds within one component.
            userManagerProvider = DoubleCheck.provider(ProvideUserManagerFactory.create(appSettingsProvider,
                    preferencesSourceProvider, serviceGeneratorProvider, userRepositoryProvider, installSourceProvider,
                    eventLoggerFactory));
            // dictionaryRepositoryProvider is assigned here, and the typed local goes only to the
            // database factory on the next line.
            ProvideDictionaryRepositoryFactory dictionaryRepositoryFactory =
                    (ProvideDictionaryRepositoryFactory) (dictionaryRepositoryProvider =
                            ProvideDictionaryRepositoryFactory.create(privatePreferencesProvider, appSettingsProvider));
            // The cached database. Country, currency and database reader bindings all sit on top
            // of this provider, so they share one database instance.
            onexDatabaseProvider = DoubleCheck.provider(
                    ProvideOnexDatabaseFactory.create(contextProvider, privatePreferencesProvider, dictionaryRepositoryFactory));
            balanceNetworkApiProvider = DoubleCheck.provider(ProvideBalanceNetworkApiFactory.create(serviceGeneratorProvider));
            dictionaryCacheProvider = DoubleCheck.provider(ProvideDictionaryCacheFactory.create());
            profileNetworkApiProvider = DoubleCheck.provider(ProvideProfileNetworkApiFactory.create(serviceGeneratorProvider));
            geoLocalStoreProvider = DoubleCheck.provider(ProvideGeoLocalStoreFactory.create());
            configKeyProvider = DoubleCheck.provider(ProvideConfigKeyFactory.create(contextProvider));
            mainConfigSourceProvider = DoubleCheck.provider(
                    ProvideMainConfigSourceFactory.create(ProvideGsonFactory.create(), configKeyProvider));
            // Unwrapped interactor over the user repository provider and the cached user manager.
            // userInteractorProviderOf hands this provider to the rules subcomponent.
            userInteractorProvider = com.melvorix.onexuser.domain.user.UserInteractorFactory.create(userRepositoryProvider,
                    userManagerProvider);
            // The SIP chain (prefs, config repository, interactor, manager, pending intent and
            // analytics) uses unwrapped providers. Only the presenter at the end of the chain is
            // cached.
            sipPrefsProvider = ProvideSipPrefsFactory.create(contextProvider);
            sipConfigRepositoryProvider = ProvideSipConfigRepositoryFactory.create(sipPrefsProvider, serviceGeneratorProvider);
            currencyLocalSourceProvider = ProvideCurrencyLocalSourceFactory.create(onexDatabaseProvider);
            geoInfoMapperProvider = org.melvorix.slots.feature.geo.data.GeoInfoMapperFactory.create(
                    org.melvorix.slots.feature.geo.data.CountryMapperFactory.create(),
                    org.melvorix.slots.feature.geo.data.CityMapperFactory.create(), ProvideGsonFactory.create());
            testSettingsProvider = ProvideTestSettingsFactory.create(privatePreferencesProvider,
                    ProvideTestDefaultsFactory.create());
            // Ten inputs that mix cached providers (main config store, dictionary cache) with
            // unwrapped ones. The typed local is passed on to the SIP interactor factory.
            ProvideGeoRepositoryFactory geoRepositoryFactory =
                    (ProvideGeoRepositoryFactory) (geoRepositoryProvider = ProvideGeoRepositoryFactory.create(
                            mainConfigStoreProvider, appSettingsProvider, ProvideGeoDefaultsFactory.create(),
                            ProvideTestDefaultsFactory.create(), currencyLocalSourceProvider, dictionaryCacheProvider,
                            org.melvorix.slots.data.AddressMapperFactory.create(), geoInfoMapperProvider, testSettingsProvider,
                            serviceGeneratorProvider));
            sipInteractorProvider = ProvideSipInteractorFactory.create(userManagerProvider, userInteractorProvider,
                    appSettingsProvider, sipConfigRepositoryProvider, geoRepositoryFactory, sipPrefsProvider,
                    deviceInfoProvider);
            // SipManager and PendingIntent come from the context through unwrapped providers. Only
            // the presenter factory below consumes them.
            sipManagerProvider = ProvideSipManagerFactory.create(contextProvider);
            pendingIntentProvider = ProvideSipPendingIntentFactory.create(contextProvider);
            sipAnalyticsProvider = org.melvorix.slots.feature.analytics.domain.SipAnalyticsFactory.create(
                    org.melvorix.slots.feature.analytics.di.ProvideAnalyticsEventTrackerFactory.create());
            // Wraps the registry so the foreground observer and error handler factories can take
            // it as a Provider.
            screenRegistryProvider = InstanceFactory.create(screenRegistry);
            foregroundObserverProvider = DoubleCheck.provider(ProvideForegroundObserverFactory.create(screenRegistryProvider));
            // Unwrapped error handler provider. errorHandlerProviderOf passes it to the rules
            // subcomponent, while the errorHandler() accessor calls the static provide method
            // itself.
            ProvideErrorHandlerFactory errorHandlerFactory =
                    (ProvideErrorHandlerFactory) (errorHandlerProvider = ProvideErrorHandlerFactory.create(
                            foregroundObserverProvider, screenRegistryProvider, contextProvider));
            // Caches the SIP presenter, so sipPresenter() returns the same object on every call.
            sipPresenterProvider = DoubleCheck.provider(ProvideSipPresenterFactory.create(sipInteractorProvider,
                    contextProvider, sipManagerProvider, pendingIntentProvider, sipAnalyticsProvider, errorHandlerFactory));
            trackingLoggerProvider = DoubleCheck.provider(
                    org.melvorix.slots.feature.analytics.di.ProvideTrackingLoggerFactory.create());
            screenLockProvider = DoubleCheck.provider(ProvideScreenLockFactory.create(foregroundObserverProvider));
            bannersStoreProvider = DoubleCheck.provider(ProvideBannersStoreFactory.create());
            networkSettingsProvider = DoubleCheck.provider(ProvideNetworkSettingsFactory.create());
            // Assigns buildSettingsProvider and keeps the typed local for the HTTP client builder
            // factory.
            ProvideBuildSettingsFactory buildSettingsFactory =
                    (ProvideBuildSettingsFactory) (buildSettingsProvider = ProvideBuildSettingsFactory.create(deviceInfoProvider));
            // A second cached HTTP path, separate from httpClientHolderProvider, built from
            // network settings, app settings, build settings, connection observer, header store
            // and analytics logger. httpClientBuilder(), sharedHttpClientBuilder() and
            // promoRepository() all use this one instance.
            httpClientBuilderProvider = DoubleCheck.provider(ProvideHttpClientBuilderFactory.create(networkSettingsProvider,
                    appSettingsProvider, buildSettingsFactory, connectionObserverProvider, headerStoreProvider,
                    org.melvorix.slots.feature.analytics.di.ProvideAnalyticsEventLoggerFactory.create()));
            notificationHelperProvider = DoubleCheck.provider(
                    ProvideNotificationHelperFactory.create(contextProvider, appSettingsProvider));
            deepLinkStoreProvider = DoubleCheck.provider(ProvideDeepLinkStoreFactory.create());
            userReactionNetworkApiProvider = DoubleCheck.provider(
                    ProvideUserReactionNetworkApiFactory.create(serviceGeneratorProvider));
            // Cached analytics built from the user repository provider, app settings, the
            // analytics event logger and an analytics context. appAnalytics() and the application
            // loader injection share it.
            appAnalyticsProvider = DoubleCheck.provider(org.melvorix.slots.feature.analytics.di.ProvideAppAnalyticsFactory.create(
                    userRepositoryProvider, appSettingsProvider,
                    org.melvorix.slots.feature.analytics.di.ProvideAnalyticsEventLoggerFactory.create(),
                    ProvideAnalyticsContextFactory.create()));
            configLocalStoreProvider = DoubleCheck.provider(ProvideConfigLocalStoreFactory.create());
            notificationStoreProvider = DoubleCheck.provider(ProvideNotificationStoreFactory.create());
            errorLoggerProvider = DoubleCheck.provider(ProvideErrorLoggerFactory.create());
            linkOpenerProvider = DoubleCheck.provider(ProvideLinkOpenerFactory.create());
            // Uses the same preferences source and router config providers as the router holder
            // above.
            navigationStoreProvider = DoubleCheck.provider(
                    ProvideNavigationStoreFactory.create(preferencesSourceProvider, routerConfigProvider));
            // The navigation pieces chain from here: the image manager feeds the menu navigator,
            // which feeds the navigator holder (with the navigation store) and the navigation
            // controller (with screen history). Every piece except the image manager provider is
            // cached.
            imageManagerProvider = ProvideImageManagerFactory.create(imageStorageProvider);
            menuNavigatorProvider = DoubleCheck.provider(ProvideMenuNavigatorFactory.create(imageManagerProvider));
            navigatorHolderProvider = DoubleCheck.provider(
                    ProvideNavigatorHolderFactory.create(navigationStoreProvider, menuNavigatorProvider));
            screenHistoryProvider = DoubleCheck.provider(ProvideScreenHistoryFactory.create());
            navigationControllerProvider = DoubleCheck.provider(ProvideNavigationControllerFactory.create(
                    menuNavigatorProvider, navigationStoreProvider, screenHistoryProvider));
            pushTokenPrefsProvider = DoubleCheck.provider(ProvidePushTokenPrefsFactory.create(contextProvider));
            gamesDataStoreProvider = DoubleCheck.provider(ProvideGamesDataStoreFactory.create());
            gameTypesStoreProvider = DoubleCheck.provider(ProvideGameTypesStoreFactory.create());
            favoriteGamesStoreProvider = DoubleCheck.provider(ProvideFavoriteGamesStoreFactory.create());
            bonusesStoreProvider = DoubleCheck.provider(ProvideBonusesStoreFactory.create());
            jackpotCacheProvider = DoubleCheck.provider(ProvideJackpotCacheFactory.create());
            promoStoreProvider = DoubleCheck.provider(ProvidePromoStoreFactory.create());
            // SingleCheck caches the formatter after the first get(). Unlike DoubleCheck, it does
            // not lock, so concurrent first calls from several threads may each build one before
            // the cache is set.
            textFormatterProvider = SingleCheck.provider(org.melvorix.slots.util.TextFormatterFactory.create());
            webGamesStoreProvider = DoubleCheck.provider(ProvideWebGamesStoreFactory.create());
            // The providers from here down match private helper methods as Provider objects. They
            // feed, directly or through each other, the providers that the rules subcomponent
            // reads through the static accessors.
            profileRemoteSourceProvider = profile.ProfileRemoteSourceFactory.create(profileNetworkApiProvider,
                    appSettingsProvider);
            profileRepositoryProvider = profilerepo.ProfileRepositoryFactory.create(profileRemoteSourceProvider,
                    ProvideProfileLocalSourceFactory.create());
            countryDaoProvider = dbsource.CountryDaoFactory.create(onexDatabaseProvider);
            countryLocalSourceProvider = countries.CountryLocalSourceFactory.create(countryDaoProvider);
            // Assigns geoRemoteSourceProvider and keeps the typed local for the registration
            // repository factory.
            geoapi.GeoRemoteSourceFactory geoRemoteSourceFactory =
                    (geoapi.GeoRemoteSourceFactory) (geoRemoteSourceProvider =
                            geoapi.GeoRemoteSourceFactory.create(appSettingsProvider, serviceGeneratorProvider));
            // Nine inputs that mix cached and unwrapped providers. The result is reached only
            // through registrationManagerProvider on the next statement.
            registrationRepositoryProvider = registration.RegistrationRepositoryFactory.create(countryLocalSourceProvider,
                    geoRepositoryProvider, geoRemoteSourceFactory, deviceInfoProvider, testSettingsProvider,
                    regmapping.RegistrationFieldsMapperFactory.create(), privatePreferencesProvider, imageManagerProvider,
                    appSettingsProvider);
            ProvideRegistrationManagerFactory registrationManagerFactory =
                    (ProvideRegistrationManagerFactory) (registrationManagerProvider =
                            ProvideRegistrationManagerFactory.create(registrationRepositoryProvider,
                                    regmapping.RegistrationFieldsMapperFactory.create()));
            // Profile interactor provider built from the profile repository, user interactor,
            // registration manager and user manager providers. profileInteractorProviderOf hands
            // it to the rules subcomponent.
            profileInteractorProvider = profiledomain.ProfileInteractorFactory.create(profileRepositoryProvider,
                    userInteractorProvider, registrationManagerFactory, userManagerProvider);
            bannersRemoteSourceProvider = com.garretia.data.info.banners.repository.BannersRemoteSourceFactory.create(
                    serviceGeneratorProvider);
            // Assigns bannerTypesRemoteSourceProvider and keeps the typed local for the banner
            // types source factory.
            com.garretia.data.info.banners.repository.BannerTypesRemoteSourceFactory bannerTypesRemoteSourceFactory =
                    (com.garretia.data.info.banners.repository.BannerTypesRemoteSourceFactory) (bannerTypesRemoteSourceProvider =
                            com.garretia.data.info.banners.repository.BannerTypesRemoteSourceFactory.create(
                                    serviceGeneratorProvider));
            bannerTypesSourceProvider = ProvideBannerTypesSourceFactory.create(bannersStoreProvider,
                    bannerTypesRemoteSourceFactory);
            bannerMapperProvider = bannermapping.BannerMapperFactory.create(bannermapping.BannerItemMapperFactory.create());
            settingsConfigMapperProvider = configmappers.SettingsConfigMapperFactory.create(
                    configmappers.SettingsSubMapperFactory.create());
            // Banner repository provider with eight inputs. bannerRepositoryProviderOf passes it
            // to the rules subcomponent, whereas bannerRepository() and the banners view injection
            // build a BannerRepositoryImpl directly from helpers.
            bannerRepositoryProvider = com.garretia.data.info.banners.repository.BannerRepositoryImplFactory.create(
                    bannersStoreProvider, bannersRemoteSourceProvider, bannermapping.BannerTypeMapperFactory.create(),
                    bannerTypesSourceProvider, bannerMapperProvider, ProvideBannerSettingsFactory.create(),
                    mainConfigSourceProvider, settingsConfigMapperProvider);
            // Balance chain: the remote source, a database source over the country local source,
            // the repository, then the interactor. None is wrapped. balanceInteractorProviderOf
            // and databaseSourceProviderOf pass the last pieces to the rules subcomponent.
            balanceRemoteSourceProvider = balance.BalanceRemoteSourceFactory.create(balanceNetworkApiProvider,
                    appSettingsProvider, balancemapping.BalanceMapperFactory.create());
            databaseSourceProvider = ProvideDatabaseSourceFactory.create(countryLocalSourceProvider);
            balanceRepositoryProvider = org.melvorix.slots.di.BalanceRepositoryFactory.create(
                    ProvideBalanceLocalSourceFactory.create(), balanceRemoteSourceProvider, databaseSourceProvider,
                    balancemapping.BalanceListMapperFactory.create());
            balanceInteractorProvider = balancedomain.BalanceInteractorFactory.create(balanceRepositoryProvider,
                    userManagerProvider, userInteractorProvider, preferencesSourceProvider);
            // The last field assigned. Within this component it is read only by
            // shortcutHelperProviderOf, for the rules presenter factory.
            shortcutHelperProvider = ProvideShortcutHelperFactory.create(contextProvider);
        }

        /**
         * Sets each dependency on the loader through its injector. Cached values (foreground
         * observer, both preferences, install source, analytics) come from providers; the rest are
         * built fresh by helpers or static provide methods. It returns the same loader, which
         * callers may ignore.
         */
        @CanIgnoreReturnValue
        private ApplicationLoader injectApplicationLoader(ApplicationLoader loader) {
            org.melvorix.slots.presentation.application.ApplicationLoaderInjector.injectForegroundObserver(loader,
                    foregroundObserverProvider.get());
            org.melvorix.slots.presentation.application.ApplicationLoaderInjector.injectPublicPreferences(loader,
                    publicPreferencesProvider.get());
            org.melvorix.slots.presentation.application.ApplicationLoaderInjector.injectPrivatePreferences(loader,
                    privatePreferencesProvider.get());
            org.melvorix.slots.presentation.application.ApplicationLoaderInjector.injectLocaleInteractor(loader,
                    ProvideLocaleInteractorFactory.provideLocaleInteractor());
            org.melvorix.slots.presentation.application.ApplicationLoaderInjector.injectInstallSource(loader,
                    installSourceProvider.get());
            org.melvorix.slots.presentation.application.ApplicationLoaderInjector.injectAppInfo(loader,
                    ProvideAppInfoFactory.provideAppInfo());
            org.melvorix.slots.presentation.application.ApplicationLoaderInjector.injectPreferencesSource(loader,
                    preferencesSource());
            org.melvorix.slots.presentation.application.ApplicationLoaderInjector.injectDeviceIdProvider(loader,
                    deviceIdProvider());
            org.melvorix.slots.presentation.application.ApplicationLoaderInjector.injectImageManager(loader, imageManager());
            org.melvorix.slots.presentation.application.ApplicationLoaderInjector.injectAppAnalytics(loader,
                    appAnalyticsProvider.get());
            return loader;
        }

        /**
         * Fills the startup screen. screenBalanceInteractor() alone builds a balance interactor, a
         * user interactor and a screen balance repository, each with its own freshly built
         * dependencies.
         */
        @CanIgnoreReturnValue
        private startup.StartupScreen injectStartupScreen(startup.StartupScreen startupScreen) {
            startup.StartupScreenInjector.injectScreenBalanceInteractor(startupScreen, screenBalanceInteractor());
            startup.StartupScreenInjector.injectStartupSettings(startupScreen,
                    ProvideStartupSettingsFactory.provideStartupSettings());
            startup.StartupScreenInjector.injectShareRouter(startupScreen, shareRouterInstance());
            startup.StartupScreenInjector.injectExternalNavigator(startupScreen, externalNavigator());
            startup.StartupScreenInjector.injectImageLoaderProvider(startupScreen,
                    ProvideImageLoaderProviderFactory.provideImageLoaderProvider());
            return startupScreen;
        }

        /**
         * The banner repository handed over is a fresh BannerRepositoryImpl, but its store comes
         * from the cached bannersStoreProvider. Views injected at different times therefore share
         * one BannersStore instance.
         */
        @CanIgnoreReturnValue
        private bannersui.BannersView injectBannersView(bannersui.BannersView bannersView) {
            bannersui.BannersViewInjector.injectPreferencesSource(bannersView, preferencesSource());
            bannersui.BannersViewInjector.injectAppSettings(bannersView, appSettings());
            bannersui.BannersViewInjector.injectBannerRepository(bannersView, bannerRepositoryImpl());
            return bannersView;
        }

        /**
         * Sets fifteen dependencies. supportChatInteractor() and profileCompletion() each build
         * their own profile interactor and support user interactor, so one injection creates
         * separate instances of both.
         */
        @CanIgnoreReturnValue
        private supportui.SupportChatHost injectSupportChatHost(supportui.SupportChatHost chatHost) {
            supportui.SupportChatHostInjector.injectUserManager(chatHost, userManagerProvider.get());
            supportui.SupportChatHostInjector.injectUserRepository(chatHost, userRepository());
            supportui.SupportChatHostInjector.injectGeoRepository(chatHost, geoRepository());
            supportui.SupportChatHostInjector.injectProfileLocalSource(chatHost,
                    ProvideProfileLocalSourceFactory.provideProfileLocalSource());
            supportui.SupportChatHostInjector.injectConnectionObserver(chatHost, connectionObserverProvider.get());
            supportui.SupportChatHostInjector.injectProfileNetworkApi(chatHost, profileNetworkApiProvider.get());
            supportui.SupportChatHostInjector.injectAppSettings(chatHost, appSettings());
            supportui.SupportChatHostInjector.injectMainRouter(chatHost, mainRouterProvider.get());
            supportui.SupportChatHostInjector.injectSupportChatInteractor(chatHost, supportChatInteractor());
            supportui.SupportChatHostInjector.injectPreferencesSource(chatHost, preferencesSource());
            supportui.SupportChatHostInjector.injectScreenLock(chatHost, screenLockProvider.get());
            supportui.SupportChatHostInjector.injectProfileCompletion(chatHost, profileCompletion());
            supportui.SupportChatHostInjector.injectShortcutHelper(chatHost, shortcutHelper());
            supportui.SupportChatHostInjector.injectSupportImageManager(chatHost, supportImageManager());
            supportui.SupportChatHostInjector.injectErrorHandler(chatHost, errorHandler());
            return chatHost;
        }

        /**
         * Throws NullPointerException on a null module. Otherwise it builds a new subcomponent on
         * each call: the rules providers are new, while the root's cached providers are shared.
         */
        @Override
        public rulesdi.RulesComponent rulesComponent(rulesdi.RulesModule rulesModule) {
            Preconditions.checkNotNull(rulesModule);
            return new RulesSubcomponentImpl(appComponentImpl, rulesModule);
        }

        /**
         * Builds a new remote source on every call over the cached service generator.
         */
        private gamesremote.BonusGamesRemoteSource bonusGamesRemoteSource() {
            return new gamesremote.BonusGamesRemoteSource(serviceGeneratorProvider.get());
        }

        /**
         * Builds a fresh repository on each call. It uses cached stores (games data, game types,
         * favourites) and the cached main config source, plus new mappers, new remote sources and
         * a new image URL provider. gamesRepository() returns it under its interface.
         */
        private org.melvorix.core.data.GamesRepositoryImpl gamesRepositoryImpl() {
            return new org.melvorix.core.data.GamesRepositoryImpl(gamesDataStoreProvider.get(), appSettings(),
                    ProvideGamesPreferencesFactory.provideGamesPreferences(), gameTypesStoreProvider.get(),
                    gamesRemoteSource(), bonusGamesRemoteSource(), mainConfigSourceProvider.get(),
                    favoriteGamesStoreProvider.get(), new org.melvorix.core.data.GameMapper(),
                    new org.melvorix.core.data.GameTypeMapper(), gameImageUrlProvider());
        }

        /**
         * Only gameScreenHelper() uses this, and it gets a new analytics object on each call.
         */
        private org.melvorix.slots.feature.analytics.domain.MainAnalytics mainAnalytics() {
            return new org.melvorix.slots.feature.analytics.domain.MainAnalytics(
                    org.melvorix.slots.feature.analytics.di.ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker());
        }

        private gamesremote.GamesRemoteSource gamesRemoteSource() {
            return new gamesremote.GamesRemoteSource(serviceGeneratorProvider.get());
        }

        /**
         * Direct-construction counterpart of profileInteractorProvider. Every call builds a new
         * profile repository, user interactor and registration manager (the last with a whole
         * registration repository); only the user manager is shared.
         */
        private profile.interactor.ProfileInteractor profileInteractor() {
            return new profile.interactor.ProfileInteractor(profileRepository(), userInteractor(), registrationManager(),
                    userManagerProvider.get());
        }

        private profile.ProfileRemoteSource profileRemoteSource() {
            return new profile.ProfileRemoteSource(profileNetworkApiProvider.get(), appSettings());
        }

        private app.profile.repository.ProfileRepository profileRepository() {
            return new app.profile.repository.ProfileRepository(profileRemoteSource(),
                    ProvideProfileLocalSourceFactory.provideProfileLocalSource());
        }

        /**
         * Uses the cached HTTP client builder and promo store. Only promoGamesRepository() calls
         * it.
         */
        private promorepo.PromoRepository promoRepository() {
            return new promorepo.PromoRepository(httpClientBuilderProvider.get(), appSettings(), promoStoreProvider.get());
        }

        /**
         * Same eight inputs, in the same order, as bannerRepositoryProvider, resolved now: the
         * cached store and main config source, plus a new remote source, mappers and banner types
         * source.
         */
        private com.garretia.data.info.banners.repository.BannerRepositoryImpl bannerRepositoryImpl() {
            return new com.garretia.data.info.banners.repository.BannerRepositoryImpl(bannersStoreProvider.get(),
                    bannersRemoteSource(), new bannermapping.BannerTypeMapper(), bannerTypesSource(), bannerMapper(),
                    ProvideBannerSettingsFactory.provideBannerSettings(), mainConfigSourceProvider.get(),
                    settingsConfigMapper());
        }

        // Accessors used by the rules subcomponent.
        static Provider registrationManagerProviderOf(SlotsAppComponentImpl component) {
            // Returns the field itself, not a value from it, so the subcomponent's factories call
            // get() later and see whatever caching the field carries.
            return component.registrationManagerProvider;
        }

        /**
         * Builds a new repository on each call around the balance cache from the static provide
         * method; balanceCache() returns the result of that same static call.
         */
        private balancerepo.ScreenBalanceRepository screenBalanceRepository() {
            return new balancerepo.ScreenBalanceRepository(ProvideBalanceCacheFactory.provideBalanceCache());
        }

        /**
         * Hands over the unwrapped settings provider, so the rules interactor receives settings
         * from the factory rather than a cached instance.
         */
        static Provider appSettingsProviderOf(SlotsAppComponentImpl component) {
            return component.appSettingsProvider;
        }

        /**
         * Called only by mainConfigRepository(), which adds its other config mappers.
         */
        private configmappers.ProfileConfigMapper profileConfigMapper() {
            return new configmappers.ProfileConfigMapper(new configmappers.ProfileSubMapper());
        }

        /**
         * Gives the rules subcomponent the unwrapped balance interactor provider built at the end
         * of initialize.
         */
        static Provider balanceInteractorProviderOf(SlotsAppComponentImpl component) {
            return component.balanceInteractorProvider;
        }

        /**
         * Delegates to the static provide method with the raw context. The application loader
         * injection and profileCheckRepository() use it.
         */
        private device.DeviceIdProvider deviceIdProvider() {
            return ProvideDeviceIdProviderFactory.provideDeviceIdProvider(context);
        }

        /**
         * Exposes the shortcut helper provider for the rules presenter factory.
         */
        static Provider shortcutHelperProviderOf(SlotsAppComponentImpl component) {
            return component.shortcutHelperProvider;
        }

        /**
         * Each call builds a new profile interactor plus remote and local support repositories,
         * each repository with its own SupportPreferences. Only the user manager is shared.
         */
        private supportdomain.SupportUserInteractor supportUserInteractor() {
            return new supportdomain.SupportUserInteractor(profileInteractor(), userManagerProvider.get(),
                    supportRemoteRepository(), supportLocalRepository());
        }

        /**
         * Exposes the unwrapped error handler provider for the rules presenter factory.
         */
        static Provider errorHandlerProviderOf(SlotsAppComponentImpl component) {
            return component.errorHandlerProvider;
        }

        /**
         * Combines fresh support preferences with the cached service generator.
         */
        private supportrepo.SupportRemoteRepository supportRemoteRepository() {
            return ProvideSupportRemoteRepositoryFactory.provideSupportRemoteRepository(supportPreferences(),
                    serviceGeneratorProvider.get());
        }

        /**
         * Exposes the unwrapped profile interactor provider for the rules interactor factory.
         */
        static Provider profileInteractorProviderOf(SlotsAppComponentImpl component) {
            return component.profileInteractorProvider;
        }

        /**
         * Builds the chat data source from a fresh TechSupp and fresh app settings on each call.
         */
        private supportchat.SupportChatDataSource supportChatDataSource() {
            return ProvideSupportChatDataSourceFactory.provideSupportChatDataSource(techSupp(), appSettings());
        }

        /**
         * Exposes the cached user manager provider, so the rules subcomponent gets the same user
         * manager as the root.
         */
        static Provider userManagerProviderOf(SlotsAppComponentImpl component) {
            return component.userManagerProvider;
        }

        /**
         * Builds a fresh image manager facade, and so a fresh image manager, on each call.
         */
        private supportimages.SupportImageManager supportImageManager() {
            return ProvideSupportImageManagerFactory.provideSupportImageManager(imageManagerFacade());
        }

        /**
         * Exposes the factory-built banner repository provider for the rules interactor.
         */
        static Provider bannerRepositoryProviderOf(SlotsAppComponentImpl component) {
            return component.bannerRepositoryProvider;
        }

        /**
         * Builds settings three times per call. appSettings() is called once here, once in
         * supportChatRepository() and once in supportChatDataSource(), which that repository
         * calls. The profile interactor is also built twice, here and inside
         * supportUserInteractor().
         */
        private supportchatdomain.SupportChatInteractor supportChatInteractor() {
            return new supportchatdomain.SupportChatInteractor(profileInteractor(), supportChatRepository(), appSettings(),
                    userInteractor(), supportUserInteractor());
        }

        /**
         * Exposes the unwrapped database source provider for the rules interactor.
         */
        static Provider databaseSourceProviderOf(SlotsAppComponentImpl component) {
            return component.databaseSourceProvider;
        }

        /**
         * Fourteen constructor arguments, in the constructor's order, among them six new support
         * mappers, a main config repository, test settings and the cached HTTP client holder.
         * Swapping two arguments of the same type would still compile, so keep the order exact.
         */
        private supportchat.SupportChatRepository supportChatRepository() {
            return new supportchat.SupportChatRepository(context, supportChatDataSource(), appSettings(),
                    new supportmappers.MessageMapper(), new supportmappers.MediaMapper(), new supportmappers.FileMapper(),
                    new supportmappers.OperatorMapper(), new supportmappers.ChatStateMapper(),
                    new supportmappers.AttachmentMapper(), mainConfigRepository(), testSettings(), preferencesSource(),
                    httpClientHolderProvider.get(), ProvideAppInfoFactory.provideAppInfo());
        }

        /**
         * Exposes the unwrapped user interactor provider for the rules interactor.
         */
        static Provider userInteractorProviderOf(SlotsAppComponentImpl component) {
            return component.userInteractorProvider;
        }

        /**
         * Built from the raw context on every call. Only supportChatDataSource() uses it.
         */
        private TechSupp techSupp() {
            return ProvideTechSuppFactory.provideTechSupp(context);
        }

        /**
         * Uses the raw registry field and the cached main router; screensRouter() exposes it under
         * its interface.
         */
        private org.melvorix.slots.navigation.ScreensNavigator screensNavigator() {
            return new org.melvorix.slots.navigation.ScreensNavigator(screenRegistry, mainRouterProvider.get());
        }

        /**
         * Builds device info from the raw context on every call. appSettings() calls this each
         * time, so each settings object gets its own device info.
         */
        private device.DeviceInfo deviceInfo() {
            return ProvideDeviceInfoFactory.provideDeviceInfo(context);
        }

        /**
         * Only bannersManager() uses this, and it gets a fresh update repository behind it.
         */
        private org.melvorix.slots.domain.AppUpdateInteractor appUpdateInteractor() {
            return new org.melvorix.slots.domain.AppUpdateInteractor(appUpdateRepository());
        }

        /**
         * The helper path to the mapper that bannerMapperProvider supplies through factories.
         */
        private bannermapping.BannerMapper bannerMapper() {
            return new bannermapping.BannerMapper(new bannermapping.BannerItemMapper());
        }

        /**
         * Combines fresh settings with the cached private preferences and service generator.
         */
        private org.melvorix.slots.data.AppUpdateRepository appUpdateRepository() {
            return new org.melvorix.slots.data.AppUpdateRepository(appSettings(), new org.melvorix.slots.data.AppUpdateMapper(),
                    privatePreferencesProvider.get(), serviceGeneratorProvider.get());
        }

        /**
         * Wraps the cached user reaction network API. Only pushTokenRepository() uses it.
         */
        private reactions.ReactionRemoteSource reactionRemoteSource() {
            return ProvideReactionRemoteSourceFactory.provideReactionRemoteSource(userReactionNetworkApiProvider.get());
        }

        /**
         * Builds a fresh remote source per call over the cached balance network API.
         */
        private balance.BalanceRemoteSource balanceRemoteSource() {
            return new balance.BalanceRemoteSource(balanceNetworkApiProvider.get(), appSettings(),
                    new app.mapper.balance.BalanceMapper());
        }

        /**
         * Builds a fresh remote source per call over the cached user network API.
         */
        private userdata.UserRemoteDataSource userRemoteDataSource() {
            return new userdata.UserRemoteDataSource(userNetworkApiProvider.get(), appSettings(),
                    new usermapping.UserMapper());
        }

        /**
         * Builds a fresh repository from a balance local source, a new remote source and a
         * database source over a new country DAO. balanceInteractor(), and through it
         * screenBalanceInteractor() and gameScreenHelper(), rebuild this on every call.
         */
        private balancerepo.BalanceRepository balanceRepository() {
            return new balancerepo.BalanceRepository(ProvideBalanceLocalSourceFactory.provideBalanceLocalSource(),
                    balanceRemoteSource(), localDatabaseSource(), new balancemapping.BalanceListMapper());
        }

        /**
         * Builds a new remote source per call over the cached service generator.
         */
        private com.garretia.data.info.banners.repository.BannersRemoteSource bannersRemoteSource() {
            return new com.garretia.data.info.banners.repository.BannersRemoteSource(serviceGeneratorProvider.get());
        }

        /**
         * New navigator per call; the startup screen injection and externalRouter() each get their
         * own.
         */
        private org.melvorix.slots.navigation.ExternalNavigator externalNavigator() {
            return new org.melvorix.slots.navigation.ExternalNavigator(context);
        }

        /**
         * Used by gamesManagerRepositoryImpl() together with the game and game type mappers.
         */
        private org.melvorix.core.data.BonusMapper bonusMapper() {
            return new org.melvorix.core.data.BonusMapper(new org.melvorix.core.data.BonusInfoMapper(),
                    new org.melvorix.core.data.BonusTypeMapper());
        }

        /**
         * mainConfigContract() returns this under its contract type.
         */
        private org.melvorix.slots.domain.MainConfigInteractor mainConfigInteractor() {
            return new org.melvorix.slots.domain.MainConfigInteractor(mainConfigProvider());
        }

        /**
         * Helper counterpart of settingsConfigMapperProvider.
         */
        private configmappers.SettingsConfigMapper settingsConfigMapper() {
            return new configmappers.SettingsConfigMapper(new configmappers.SettingsSubMapper());
        }

        /**
         * Used by mainConfigInteractor() and configFacade(), each call with a new config
         * repository.
         */
        private configdomain.MainConfigProvider mainConfigProvider() {
            return new configdomain.MainConfigProvider(mainConfigRepository());
        }

        /**
         * Wraps the cached main config source with four config mappers. The support chat
         * repository and the banners manager build their own through this helper, and so do
         * mainConfigProvider() callers.
         */
        private mainconfig.MainConfigRepository mainConfigRepository() {
            return new mainconfig.MainConfigRepository(mainConfigSourceProvider.get(),
                    new configmappers.CommonConfigMapper(), settingsConfigMapper(), profileConfigMapper(),
                    new configmappers.BannerConfigMapper());
        }

        /**
         * New remote source per call over the cached service generator.
         */
        private com.garretia.data.info.banners.repository.BannerTypesRemoteSource bannerTypesRemoteSource() {
            return new com.garretia.data.info.banners.repository.BannerTypesRemoteSource(serviceGeneratorProvider.get());
        }

        /**
         * Each call builds a new remote source but reuses the cached banners store.
         */
        private com.garretia.domain.info.banners.BannerTypesSource bannerTypesSource() {
            return ProvideBannerTypesSourceFactory.provideBannerTypesSource(bannersStoreProvider.get(),
                    bannerTypesRemoteSource());
        }

        /**
         * New local source and DAO on each call.
         */
        private countries.CountryLocalSource countryLocalSource() {
            return new countries.CountryLocalSource(countryDao());
        }

        /**
         * Fresh settings and the cached service generator on each call.
         */
        private geoapi.GeoRemoteSource geoRemoteSource() {
            return new geoapi.GeoRemoteSource(appSettings(), serviceGeneratorProvider.get());
        }

        /**
         * New DAO per call over the single cached database. countryLocalSource() and
         * countryRepository() each wrap their own.
         */
        private dbsource.CountryDao countryDao() {
            return new dbsource.CountryDao(onexDatabaseProvider.get());
        }

        /**
         * Combines a fresh screen balance interactor with a push token provider over the cached
         * push token prefs.
         */
        private org.melvorix.slots.domain.ProfileInfoManagerImpl profileInfoManagerImpl() {
            return new org.melvorix.slots.domain.ProfileInfoManagerImpl(screenBalanceInteractor(), pushTokenProvider());
        }

        /**
         * Builds fresh support, user and support user interactors around the cached user manager.
         * Only profileCompletion() uses it.
         */
        private profilecheck.ProfileCheckRepository profileCheckRepository() {
            return new profilecheck.ProfileCheckRepository(supportLocalRepository(), userManagerProvider.get(),
                    userInteractor(), supportUserInteractor(), deviceIdProvider());
        }

        /**
         * New URL provider per call from the raw context, used by both games repositories.
         */
        private org.melvorix.core.data.GameImageUrlProvider gameImageUrlProvider() {
            return new org.melvorix.core.data.GameImageUrlProvider(context);
        }

        /**
         * Thirteen arguments: mostly cached stores, fresh mappers and settings, the cached user
         * manager, the SingleCheck-cached text formatter and the cached service generator.
         */
        private org.melvorix.core.data.GamesManagerRepositoryImpl gamesManagerRepositoryImpl() {
            return new org.melvorix.core.data.GamesManagerRepositoryImpl(gamesDataStoreProvider.get(),
                    new org.melvorix.core.data.GameMapper(), bonusMapper(), new org.melvorix.core.data.GameTypeMapper(),
                    gameImageUrlProvider(), appSettings(), gameTypesStoreProvider.get(), favoriteGamesStoreProvider.get(),
                    ProvideGamesPreferencesFactory.provideGamesPreferences(), mainConfigSourceProvider.get(),
                    userManagerProvider.get(), textFormatterProvider.get(), serviceGeneratorProvider.get());
        }

        /**
         * Direct counterpart of registrationRepositoryProvider, with the same nine inputs in the
         * same order. Keep the two in step when the constructor changes.
         */
        private registration.RegistrationRepository registrationRepository() {
            return new registration.RegistrationRepository(countryLocalSource(), geoRepository(), geoRemoteSource(),
                    deviceInfo(), testSettings(), new regmapping.RegistrationFieldsMapper(),
                    privatePreferencesProvider.get(), imageManager(), appSettings());
        }

        /**
         * Used by geoRepository() and passes the Gson from the same static method that gson()
         * calls.
         */
        private org.melvorix.slots.feature.geo.data.GeoInfoMapper geoInfoMapper() {
            return new org.melvorix.slots.feature.geo.data.GeoInfoMapper(new org.melvorix.slots.feature.geo.data.CountryMapper(),
                    new org.melvorix.slots.feature.geo.data.CityMapper(), ProvideGsonFactory.provideGson());
        }

        /**
         * New preferences object per call from the raw context. The support remote and local
         * repositories each get their own.
         */
        private supportprefs.SupportPreferences supportPreferences() {
            return new supportprefs.SupportPreferences(context);
        }

        /**
         * Passes the component's jackpot module and the cached service generator to the module's
         * provide method.
         */
        private JackPotService jackPotService() {
            return jackpotdi.JackpotServiceFactory.provideJackPotService(jackpotModule, serviceGeneratorProvider.get());
        }

        /**
         * Builds a new service and repository on each call; only the user manager is shared.
         */
        private app.di.jackpot2.JackpotRepository jackpotRepository() {
            return new app.di.jackpot2.JackpotRepository(jackPotService(), userManagerProvider.get(), appSettings(),
                    new jackpotmapping.JackpotMapper());
        }

        /**
         * Used only by countryInfoSource(), with its own new DAO.
         */
        private countries.CountryRepository countryRepository() {
            return new countries.CountryRepository(countryDao());
        }

        /**
         * New interactor and new geo info source on every call. The source reuses the cached
         * service generator, geo local store and main config source.
         */
        @Override
        public geoip.GeoIpInteractor geoIpInteractor() {
            return new geoip.GeoIpInteractor(geoInfoSource());
        }

        /**
         * Returns the cached store, so repeated calls give the same object for this component.
         */
        @Override
        public notifications.NotificationStore notificationStore() {
            return notificationStoreProvider.get();
        }

        @Override
        public org.melvorix.ui_common.router.ScreenLock screenLock() {
            return screenLockProvider.get();
        }

        /**
         * Calls the static provide method directly each time, the same call that both games
         * repositories make.
         */
        @Override
        public org.melvorix.core.data.GamesPreferences gamesPreferences() {
            return ProvideGamesPreferencesFactory.provideGamesPreferences();
        }

        /**
         * Returns a freshly built repository under its interface on every call.
         */
        @Override
        public gamesdomain.GamesRepository gamesRepository() {
            return gamesRepositoryImpl();
        }

        @Override
        public org.melvorix.slots.feature.support.callback.data.store.CallbackDataStore callbackDataStore() {
            return ProvideCallbackDataStoreFactory.provideCallbackDataStore();
        }

        /**
         * Builds a new image manager over the cached image storage and wraps it. The image HTTP
         * client, display helper, info image manager, avatar and slots image providers and the
         * support image manager all go through here.
         */
        @Override
        public imageapi.ImageManagerFacade imageManagerFacade() {
            return ProvideImageManagerFacadeFactory.provideImageManagerFacade(imageManager());
        }

        /**
         * Passes the raw context and registry to the static provide method.
         */
        @Override
        public launcher.LauncherShortcuts launcherShortcuts() {
            return ProvideLauncherShortcutsFactory.provideLauncherShortcuts(context, screenRegistry);
        }

        @Override
        public push.PushSettings pushSettings() {
            return pushSettingsProvider.get();
        }

        /**
         * Same static call that geoInfoMapper() makes.
         */
        @Override
        public Gson gson() {
            return ProvideGsonFactory.provideGson();
        }

        /**
         * Each call creates its own SupportPreferences from the raw context.
         */
        @Override
        public supportrepo.SupportLocalRepository supportLocalRepository() {
            return ProvideSupportLocalRepositoryFactory.provideSupportLocalRepository(context, supportPreferences());
        }

        /**
         * Delegates to localDatabaseSource(), so both accessors build identically.
         */
        @Override
        public datasource.DatabaseSource databaseSource() {
            return localDatabaseSource();
        }

        /**
         * Passes the cashback module and the cached service generator.
         */
        @Override
        public CashBackService cashBackService() {
            return cashbackdi.CashbackServiceFactory.provideCashBackService(cashbackModule, serviceGeneratorProvider.get());
        }

        @Override
        public org.melvorix.slots.feature.analytics.domain.AppAnalytics appAnalytics() {
            return appAnalyticsProvider.get();
        }

        public externalnav.ShareRouter shareRouterInstance() {
            return ProvideShareRouterFactory.provideShareRouter(context);
        }

        /**
         * Six inputs, several rebuilt on each call: a balance interactor with its repository
         * chain, a database source, a country local source, analytics and an image manager; the
         * raw context is passed as is.
         */
        @Override
        public gameshost.GameScreenHelper gameScreenHelper() {
            return ProvideGameScreenHelperFactory.provideGameScreenHelper(balanceInteractor(), localDatabaseSource(),
                    countryLocalSource(), mainAnalytics(), imageManager(), context);
        }

        @Override
        public featureflags.FeatureToggles featureToggles() {
            return ProvideFeatureTogglesFactory.provideFeatureToggles();
        }

        /**
         * Returns the cached controller built from the menu navigator, navigation store and screen
         * history.
         */
        @Override
        public org.melvorix.slots.navigation.NavigationController navigationController() {
            return navigationControllerProvider.get();
        }

        /**
         * Delegates to the private injector and discards its returned loader.
         */
        @Override
        public void inject(ApplicationLoader loader) {
            injectApplicationLoader(loader);
        }

        /**
         * Calls the static provide method on the cached public preferences rather than going
         * through preferencesSourceProvider, so both paths start from the same PublicPreferences.
         */
        @Override
        public datasource.PreferencesSource preferencesSource() {
            return ProvidePreferencesSourceFactory.providePreferencesSource(publicPreferencesProvider.get());
        }

        /**
         * Passes the bingo module and the cached service generator.
         */
        @Override
        public BingoService bingoService() {
            return bingodi.BingoServiceFactory.provideBingoService(bingoModule, serviceGeneratorProvider.get());
        }

        @Override
        public datasource.DeviceInfoSource deviceInfoSource() {
            return ProvideDeviceInfoSourceFactory.provideDeviceInfoSource();
        }

        /**
         * gamesScreens(), mainGamesScreens() and slotsGamesScreens() all call the same static
         * method and differ only in the binding each serves.
         */
        @Override
        public gamescore.GamesScreens gamesScreens() {
            return ProvideGamesScreensFactory.provideGamesScreens();
        }

        @Override
        public httpclient.ImageHttpClient imageHttpClient() {
            // Builds a fresh facade, and so a fresh image manager, on each call.
            return ProvideImageHttpClientFactory.provideImageHttpClient(imageManagerFacade());
        }

        @Override
        public ProfileNetworkApi profileNetworkApi() {
            return profileNetworkApiProvider.get();
        }

        @Override
        public profile.ProfileLocalSource profileLocalSource() {
            return ProvideProfileLocalSourceFactory.provideProfileLocalSource();
        }

        /**
         * Built on the cached service generator each time.
         */
        @Override
        public CurrencyService currencyService() {
            return ProvideCurrencyServiceFactory.provideCurrencyService(serviceGeneratorProvider.get());
        }

        @Override
        public imageview.ImageDisplayHelper imageDisplayHelper() {
            return ProvideImageDisplayHelperFactory.provideImageDisplayHelper(imageManagerFacade());
        }

        @Override
        public analyticsprefs.AnalyticsSettings analyticsSettings() {
            return org.melvorix.slots.feature.analytics.di.ProvideAnalyticsSettingsFactory.provideAnalyticsSettings();
        }

        /**
         * The same static call used when injecting the application loader.
         */
        @Override
        public org.melvorix.slots.settings.language.LocaleInteractor localeInteractor() {
            return ProvideLocaleInteractorFactory.provideLocaleInteractor();
        }

        @Override
        public locking.LockSettings lockSettings() {
            return ProvideLockSettingsFactory.provideLockSettings();
        }

        /**
         * Combines push defaults with a reaction remote source over the cached network API.
         */
        @Override
        public app.di.pairs.PushTokenRepository pushTokenRepository() {
            return ProvidePushTokenRepositoryFactory.providePushTokenRepository(ProvidePushDefaultsFactory.providePushDefaults(),
                    reactionRemoteSource());
        }

        @Override
        public install.InstallSource installSource() {
            return installSourceProvider.get();
        }

        /**
         * Constructed with no arguments, so every call yields a distinct store.
         */
        @Override
        public identity.IdentityStore identityStore() {
            return new identity.IdentityStore();
        }

        @Override
        public appstate.AppStateTracker appStateTracker() {
            return ProvideAppStateTrackerFactory.provideAppStateTracker();
        }

        @Override
        public prefs.PublicPreferences publicPreferences() {
            return publicPreferencesProvider.get();
        }

        /**
         * Returns the cached builder, the same instance as sharedHttpClientBuilder().
         */
        @Override
        public httpclient.HttpClientBuilder httpClientBuilder() {
            return httpClientBuilderProvider.get();
        }

        @Override
        public sessions.SessionTracker sessionTracker() {
            return ProvideSessionTrackerFactory.provideSessionTracker();
        }

        @Override
        public gamescore.GamesScreens mainGamesScreens() {
            return ProvideGamesScreensFactory.provideGamesScreens();
        }

        @Override
        public org.melvorix.ui_common.router.LinkOpener linkOpener() {
            return linkOpenerProvider.get();
        }

        @Override
        public org.melvorix.slots.feature.analytics.domain.AuthAnalytics authAnalytics() {
            return org.melvorix.slots.feature.analytics.di.ProvideAuthAnalyticsFactory.provideAuthAnalytics(
                    org.melvorix.slots.feature.analytics.di.ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker());
        }

        /**
         * Calls the static provide method with the cached private preferences and test flags,
         * bypassing headerStoreProvider. The HTTP client holder and builder take their header
         * store through that provider instead.
         */
        @Override
        public headers.HeaderStore headerStore() {
            return ProvideHeaderStoreFactory.provideHeaderStore(privatePreferencesProvider.get(),
                    ProvideTestFlagsFactory.provideTestFlags());
        }

        @Override
        public org.melvorix.slots.feature.analytics.domain.AnalyticsEventTracker analyticsEventTracker() {
            return org.melvorix.slots.feature.analytics.di.ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker();
        }

        @Override
        public org.melvorix.slots.navigation.NavigationStore navigationStore() {
            return navigationStoreProvider.get();
        }

        @Override
        public gamescore.GamesScreens slotsGamesScreens() {
            return ProvideGamesScreensFactory.provideGamesScreens();
        }

        /**
         * Returns the cached holder, the root of the service generator.
         */
        @Override
        public network.HttpClientHolder httpClientHolder() {
            return httpClientHolderProvider.get();
        }

        @Override
        public datasource.BuildInfoSource buildInfoSource() {
            return ProvideBuildInfoSourceFactory.provideBuildInfoSource();
        }

        /**
         * Builds a new promo repository per call around the cached HTTP client builder and promo
         * store.
         */
        @Override
        public gamescore.PromoGamesRepository promoGamesRepository() {
            return ProvidePromoGamesRepositoryFactory.providePromoGamesRepository(promoRepository());
        }

        /**
         * Delegates to the private injector.
         */
        @Override
        public void inject(startup.StartupScreen startupScreen) {
            injectStartupScreen(startupScreen);
        }

        @Override
        public com.melvorix.onexuser.domain.managers.UserManager userManager() {
            return userManagerProvider.get();
        }

        @Override
        public timesettings.TimeProvider timeProvider() {
            return ProvideTimeProviderFactory.provideTimeProvider();
        }

        @Override
        public notifications.NotificationSettings notificationSettings() {
            return ProvideNotificationSettingsFactory.provideNotificationSettings();
        }

        @Override
        public config.ConfigSettings configSettings() {
            return ProvideConfigSettingsFactory.provideConfigSettings();
        }

        /**
         * Wraps the cached push token prefs. profileInfoManagerImpl() also calls it.
         */
        @Override
        public pushtoken.PushTokenProvider pushTokenProvider() {
            return ProvidePushTokenProviderFactory.providePushTokenProvider(pushTokenPrefsProvider.get());
        }

        /**
         * Accessor path that bypasses dictionaryRepositoryProvider, which only the database
         * factory received.
         */
        @Override
        public org.melvorix.slots.feature.dictionary.data.repository.DictionaryRepository dictionaryRepository() {
            return ProvideDictionaryRepositoryFactory.provideDictionaryRepository(privatePreferencesProvider.get(),
                    appSettings());
        }

        @Override
        public prefs.PrivatePreferences privatePreferences() {
            return privatePreferencesProvider.get();
        }

        @Override
        public org.melvorix.slots.feature.analytics.domain.BannersAnalytics bannersAnalytics() {
            return org.melvorix.slots.feature.analytics.di.ProvideBannersAnalyticsFactory.provideBannersAnalytics(
                    org.melvorix.slots.feature.analytics.di.ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker());
        }

        @Override
        public com.garretia.data.info.banners.repository.BannersStore bannersStore() {
            return bannersStoreProvider.get();
        }

        /**
         * Delegates to the private injector.
         */
        @Override
        public void inject(supportui.SupportChatHost chatHost) {
            injectSupportChatHost(chatHost);
        }

        /**
         * Two new mappers and the cached service generator on each call.
         */
        @Override
        public cashbackrepo.CashbackRepository cashbackRepository() {
            return ProvideCashbackRepositoryFactory.provideCashbackRepository(new cashbackmapping.CashbackMapper(),
                    new cashbackmapping.CashbackInfoMapper(), serviceGeneratorProvider.get());
        }

        /**
         * Builds a new image manager per call over the cached image storage.
         */
        @Override
        public imageutils.ImageManager imageManager() {
            return ProvideImageManagerFactory.provideImageManager(imageStorageProvider.get());
        }

        /**
         * Returns a freshly built manager repository under its interface.
         */
        @Override
        public gamesdomain.GamesManagerRepository gamesManagerRepository() {
            return gamesManagerRepositoryImpl();
        }

        /**
         * Uses the raw registry and context with the cached foreground observer. The rules
         * subcomponent instead gets errorHandlerProvider, built from the wrapped forms of the same
         * objects.
         */
        @Override
        public org.melvorix.ui_common.utils.ErrorHandler errorHandler() {
            return ProvideErrorHandlerFactory.provideErrorHandler(foregroundObserverProvider.get(), screenRegistry, context);
        }

        @Override
        public org.melvorix.slots.feature.analytics.domain.GamesAnalytics gamesAnalytics() {
            return org.melvorix.slots.feature.analytics.di.ProvideGamesAnalyticsFactory.provideGamesAnalytics(
                    org.melvorix.slots.feature.analytics.di.ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker());
        }

        @Override
        public appconfig.AppConfigStore appConfigStore() {
            return ProvideAppConfigStoreFactory.provideAppConfigStore();
        }

        /**
         * Combines the cached private preferences with the test defaults on each call.
         */
        @Override
        public settings.TestSettings testSettings() {
            return ProvideTestSettingsFactory.provideTestSettings(privatePreferencesProvider.get(),
                    ProvideTestDefaultsFactory.provideTestDefaults());
        }

        /**
         * Wraps the cached tracking logger.
         */
        @Override
        public trackingfacade.TrackingFacade trackingFacade() {
            return ProvideTrackingFacadeFactory.provideTrackingFacade(trackingLoggerProvider.get());
        }

        /**
         * Builds a fresh remote source, main config repository, update interactor and settings on
         * each call; only the banners store is cached.
         */
        @Override
        public com.garretia.domain.info.banners.BannersManager bannersManager() {
            return ProvideBannersManagerFactory.provideBannersManager(bannersRemoteSource(), bannersStoreProvider.get(),
                    mainConfigRepository(), appUpdateInteractor(), appSettings());
        }

        /**
         * Builds settings from the context, a freshly built device info and the cached
         * MainConfigStore on every call. Many helpers call it, so one injection can build several
         * settings objects.
         */
        @Override
        public settings.AppSettings appSettings() {
            return ProvideAppSettingsFactory.provideAppSettings(context, deviceInfo(), mainConfigStoreProvider.get());
        }

        @Override
        public deeplinks.DeepLinkStore deepLinkStore() {
            return deepLinkStoreProvider.get();
        }

        @Override
        public notifications.NotificationHelper notificationHelper() {
            return notificationHelperProvider.get();
        }

        /**
         * Bypasses shortcutHelperProvider and calls the static method with the raw context.
         */
        @Override
        public appshortcuts.ShortcutHelper shortcutHelper() {
            return ProvideShortcutHelperFactory.provideShortcutHelper(context);
        }

        /**
         * Fresh settings with the cached bonuses store.
         */
        @Override
        public bonusdomain.BonusesRepository bonusesRepository() {
            return ProvideBonusesRepositoryFactory.provideBonusesRepository(appSettings(), bonusesStoreProvider.get());
        }

        /**
         * Helper path over the cached database, matching currencyLocalSourceProvider.
         */
        @Override
        public currencies.CurrencyLocalSource currencyLocalSource() {
            return ProvideCurrencyLocalSourceFactory.provideCurrencyLocalSource(onexDatabaseProvider.get());
        }

        /**
         * Combines the raw registry with the cached main router.
         */
        @Override
        public org.melvorix.ui_common.router.ScreenBuilder screenBuilder() {
            return ProvideScreenBuilderFactory.provideScreenBuilder(screenRegistry, mainRouterProvider.get());
        }

        /**
         * Delegates to imageHttpClient(), so both accessors build identically.
         */
        @Override
        public httpclient.ImageHttpClient imageClient() {
            return imageHttpClient();
        }

        /**
         * Passes the jackpot module and a freshly built jackpot repository.
         */
        @Override
        public jackpotdomain.JackpotInteractor jackpotInteractor() {
            return jackpotdi.JackpotInteractorFactory.provideJackpotInteractor(jackpotModule, jackpotRepository());
        }

        @Override
        public app.network2.ServiceGenerator serviceGenerator() {
            return serviceGeneratorProvider.get();
        }

        @Override
        public org.melvorix.core.data.GamesDataStore gamesDataStore() {
            return gamesDataStoreProvider.get();
        }

        @Override
        public infoimage.InfoImageManager infoImageManager() {
            return ProvideInfoImageManagerFactory.provideInfoImageManager(imageManagerFacade());
        }

        /**
         * Returns the same cached instance as userManager().
         */
        @Override
        public com.melvorix.onexuser.domain.managers.UserManager currentUserManager() {
            return userManagerProvider.get();
        }

        /**
         * Bypasses sipPrefsProvider and calls the static method with the raw context.
         */
        @Override
        public org.melvorix.slots.feature.support.sip.presentation.sip.SipPrefs sipPrefs() {
            return ProvideSipPrefsFactory.provideSipPrefs(context);
        }

        @Override
        public sipdomain.SipTimeSettings sipTimeSettings() {
            return ProvideSipTimeSettingsFactory.provideSipTimeSettings();
        }

        /**
         * Fresh interactor per call over a fresh user repository. userInteractorProvider gives the
         * factory-built equivalent to the rules subcomponent.
         */
        @Override
        public com.melvorix.onexuser.domain.user.UserInteractor userInteractor() {
            return new com.melvorix.onexuser.domain.user.UserInteractor(userRepository(), userManagerProvider.get());
        }

        @Override
        public config.ConfigLocalStore configLocalStore() {
            return configLocalStoreProvider.get();
        }

        /**
         * Passes the bonus games module to its provide method.
         */
        @Override
        public bonusgames.BonusGamesProvider bonusGamesProvider() {
            return bonusgamesdi.BonusGamesProviderFactory.provideBonusGamesProvider(bonusGamesModule);
        }

        /**
         * Returns a new ExternalNavigator under its router interface.
         */
        @Override
        public externalnav.ExternalRouter externalRouter() {
            return externalNavigator();
        }

        @Override
        public org.melvorix.slots.domain.AppStateProvider appStateProvider() {
            return ProvideAppStateProviderFactory.provideAppStateProvider();
        }

        @Override
        public mainconfig.MainConfigSource mainConfigSource() {
            return mainConfigSourceProvider.get();
        }

        @Override
        public app.contract.ResourceProvider resourceProvider() {
            return ProvideResourceProviderFactory.provideResourceProvider();
        }

        @Override
        public org.melvorix.slots.data.AppDataStore appDataStore() {
            return ProvideAppDataStoreFactory.provideAppDataStore();
        }

        @Override
        public SipPresenter sipPresenter() {
            return sipPresenterProvider.get();
        }

        /**
         * Builds a balance interactor, a user interactor and a screen balance repository on every
         * call, each with its own dependency chain.
         */
        @Override
        public balancedomain.ScreenBalanceInteractor screenBalanceInteractor() {
            return new balancedomain.ScreenBalanceInteractor(balanceInteractor(), userInteractor(), screenBalanceRepository());
        }

        @Override
        public bingo.BingoProvider bingoProvider() {
            return bingodi.BingoProviderFactory.provideBingoProvider(bingoModule);
        }

        /**
         * Wraps a fresh main config provider and repository on each call.
         */
        @Override
        public configapi.ConfigFacade configFacade() {
            return ProvideConfigFacadeFactory.provideConfigFacade(mainConfigProvider());
        }

        /**
         * Returns the stored context field.
         */
        @Override
        public Context context() {
            return context;
        }

        @Override
        public flags.TestFlags testFlags() {
            return ProvideTestFlagsFactory.provideTestFlags();
        }

        /**
         * Same ten inputs, in the same order, as geoRepositoryProvider, resolved now: the cached
         * main config store, dictionary cache and service generator, and fresh settings, currency
         * source, mappers and test settings.
         */
        @Override
        public georepo.GeoRepository geoRepository() {
            return ProvideGeoRepositoryFactory.provideGeoRepository(mainConfigStoreProvider.get(), appSettings(),
                    ProvideGeoDefaultsFactory.provideGeoDefaults(), ProvideTestDefaultsFactory.provideTestDefaults(),
                    currencyLocalSource(), dictionaryCacheProvider.get(), new org.melvorix.slots.data.AddressMapper(),
                    geoInfoMapper(), testSettings(), serviceGeneratorProvider.get());
        }

        /**
         * Combines a fresh remote source with the cached user local data source and a fresh
         * preferences source.
         */
        @Override
        public userrepo.UserRepository userRepository() {
            return ProvideUserRepositoryFactory.provideUserRepository(userRemoteDataSource(),
                    userLocalDataSourceProvider.get(), new userinfomapping.UserInfoMapper(), preferencesSource());
        }

        @Override
        public prefsapi.PreferenceFacade preferenceFacade() {
            return ProvidePreferenceFacadeFactory.providePreferenceFacade(publicPreferencesProvider.get());
        }

        @Override
        public featureflags.FeatureConfig featureConfig() {
            return ProvideFeatureConfigFactory.provideFeatureConfig();
        }

        /**
         * databaseSource() returns this. Each call builds a new country local source and DAO.
         */
        @Override
        public datasource.DatabaseSource localDatabaseSource() {
            return ProvideDatabaseSourceFactory.provideDatabaseSource(countryLocalSource());
        }

        @Override
        public avatar.AvatarImageProvider avatarImageProvider() {
            return ProvideAvatarImageProviderFactory.provideAvatarImageProvider(imageManagerFacade());
        }

        /**
         * Wraps the cached database.
         */
        @Override
        public dbaccess.DatabaseReader databaseReader() {
            return ProvideDatabaseReaderFactory.provideDatabaseReader(onexDatabaseProvider.get());
        }

        @Override
        public com.melvorix.onexcore.utils.ErrorLogger errorLogger() {
            return errorLoggerProvider.get();
        }

        @Override
        public httpclient.HttpClientBuilder sharedHttpClientBuilder() {
            return httpClientBuilderProvider.get();
        }

        /**
         * Calls the same static method that several factories in initialize take as a factory.
         */
        @Override
        public org.melvorix.slots.feature.analytics.domain.AnalyticsEventLogger analyticsEventLogger() {
            return org.melvorix.slots.feature.analytics.di.ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger();
        }

        @Override
        public BalanceNetworkApi balanceNetworkApi() {
            return balanceNetworkApiProvider.get();
        }

        @Override
        public tracking.TrackingLogger trackingLogger() {
            return trackingLoggerProvider.get();
        }

        @Override
        public void inject(bannersui.BannersView bannersView) {
            injectBannersView(bannersView);
        }

        /**
         * Builds a fresh repository chain, user interactor and preferences source on every call;
         * only the user manager is shared.
         */
        @Override
        public app.balance.BalanceInteractor balanceInteractor() {
            return new app.balance.BalanceInteractor(balanceRepository(), userManagerProvider.get(), userInteractor(),
                    preferencesSource());
        }

        /**
         * Returns a new ScreensNavigator under its router interface.
         */
        @Override
        public screensapi.ScreensRouter screensRouter() {
            return screensNavigator();
        }

        @Override
        public balance.BalanceLocalSource balanceLocalSource() {
            return ProvideBalanceLocalSourceFactory.provideBalanceLocalSource();
        }

        /**
         * Wraps the analytics event logger from the static method, the direct form of
         * eventLoggerProvider.
         */
        @Override
        public com.melvorix.onexcore.utils.EventLogger eventLogger() {
            return org.melvorix.slots.feature.analytics.di.ProvideEventLoggerFactory.provideEventLogger(
                    org.melvorix.slots.feature.analytics.di.ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger());
        }

        @Override
        public config.ConfigProvider configProvider() {
            return ProvideConfigProviderFactory.provideConfigProvider();
        }

        @Override
        public org.melvorix.core.data.FavoriteGamesStore favoriteGamesStore() {
            return favoriteGamesStoreProvider.get();
        }

        /**
         * Combines a fresh geo info source with a fresh country repository.
         */
        @Override
        public datasource.CountryInfoSource countryInfoSource() {
            return ProvideCountryInfoSourceFactory.provideCountryInfoSource(geoInfoSource(), countryRepository());
        }

        @Override
        public org.melvorix.core.data.web.WebGamesStore webGamesStore() {
            return webGamesStoreProvider.get();
        }

        @Override
        public format.TextFormatter textFormatter() {
            return textFormatterProvider.get();
        }

        @Override
        public pushstore.PushTokenPrefs pushTokenPrefs() {
            return pushTokenPrefsProvider.get();
        }

        @Override
        public org.melvorix.ui_common.router.MainRouter mainRouter() {
            return mainRouterProvider.get();
        }

        @Override
        public jackpotstore.JackpotCache jackpotCache() {
            return jackpotCacheProvider.get();
        }

        @Override
        public externalnav.ShareRouter shareRouter() {
            return shareRouterInstance();
        }

        @Override
        public org.melvorix.ui_common.utils.ImageLoaderProvider imageLoaderProvider() {
            return ProvideImageLoaderProviderFactory.provideImageLoaderProvider();
        }

        @Override
        public OnexDatabase onexDatabase() {
            return onexDatabaseProvider.get();
        }

        @Override
        public connection.ConnectionObserver connectionObserver() {
            return connectionObserverProvider.get();
        }

        @Override
        public promo.PromoStore promoStore() {
            return promoStoreProvider.get();
        }

        /**
         * Fresh settings and a fresh preferences source on each call.
         */
        @Override
        public pushdomain.PushConfig pushConfig() {
            return ProvidePushConfigFactory.providePushConfig(appSettings(), preferencesSource());
        }

        @Override
        public slotsimages.SlotsImageProvider slotsImageProvider() {
            return ProvideSlotsImageProviderFactory.provideSlotsImageProvider(imageManagerFacade());
        }

        /**
         * Wraps a fresh country local source.
         */
        @Override
        public com.melvorix.onexuser.domain.managers.CountryManager countryManager() {
            return ProvideCountryManagerFactory.provideCountryManager(countryLocalSource());
        }

        @Override
        public com.garretia.domain.info.banners.BannerRepository bannerRepository() {
            return bannerRepositoryImpl();
        }

        /**
         * Builds a full profile check repository, with its own support and profile interactors, on
         * every call.
         */
        @Override
        public userdomain.ProfileCompletion profileCompletion() {
            return ProvideProfileCompletionFactory.provideProfileCompletion(profileCheckRepository());
        }

        @Override
        public com.melvorix.onexuser.domain.managers.ProfileInfoManager profileInfoManager() {
            return profileInfoManagerImpl();
        }

        @Override
        public org.melvorix.core.data.GameTypesStore gameTypesStore() {
            return gameTypesStoreProvider.get();
        }

        @Override
        public logs.LogSettings logSettings() {
            return ProvideLogSettingsFactory.provideLogSettings();
        }

        /**
         * Builds a new registration repository and mapper on each call;
         * registrationManagerProvider is the factory-built equivalent.
         */
        @Override
        public userdomain.RegistrationManager registrationManager() {
            return ProvideRegistrationManagerFactory.provideRegistrationManager(registrationRepository(),
                    new regmapping.RegistrationFieldsMapper());
        }

        @Override
        public config.MainConfigStore mainConfigStore() {
            return mainConfigStoreProvider.get();
        }

        /**
         * The cached service generator, geo local store and main config source, with fresh
         * settings.
         */
        @Override
        public datasource.GeoInfoSource geoInfoSource() {
            return ProvideGeoInfoSourceFactory.provideGeoInfoSource(serviceGeneratorProvider.get(), appSettings(),
                    geoLocalStoreProvider.get(), mainConfigSourceProvider.get());
        }

        @Override
        public balance.BalanceCache balanceCache() {
            return ProvideBalanceCacheFactory.provideBalanceCache();
        }

        /**
         * Returns a new MainConfigInteractor under its contract type.
         */
        @Override
        public gamescore.MainConfigContract mainConfigContract() {
            return mainConfigInteractor();
        }
    }

    /**
     * Child component for rules fragments. It keeps a reference to the root and builds its own
     * providers from the given module and the root's provider fields. It wraps nothing in
     * DoubleCheck, so it adds no caching of its own.
     */
    private static final class RulesSubcomponentImpl implements rulesdi.RulesComponent {
        /**
         * Supplies rule data drawn from the module passed to rulesComponent.
         */
        private Provider<RuleData> rulesData;
        private Provider<rules2.RulesInteractor> rulesInteractorProvider;
        /**
         * Held under its concrete type because PresenterFactoryImpl.create takes it that way.
         */
        private com.garretia.feature.info.rules.presentation.RulesPresenterFactory rulesPresenterFactory;
        private Provider<rulesdi.RulesComponent.PresenterFactory> rulesPresenterProvider;
        private final RulesSubcomponentImpl rulesSubcomponentImpl = this;
        private final SlotsAppComponentImpl appComponentImpl;

        /**
         * Stores the root before initialize, which reads the root's providers through the static
         * accessors.
         */
        private RulesSubcomponentImpl(SlotsAppComponentImpl appComponentImpl, rulesdi.RulesModule rulesModule) {
            this.appComponentImpl = appComponentImpl;
            initialize(rulesModule);
        }

        /**
         * Each step consumes the previous one: rule data and the interactor feed the presenter
         * factory, which feeds the presenter provider. Reordering the steps would pass null.
         */
        private void initialize(rulesdi.RulesModule rulesModule) {
            rulesData = rulesdi.RuleDataFactory.create(rulesModule);
            // Assigns the interactor provider and keeps the typed local for the presenter factory.
            // It receives eight root providers, so it shares the root's cached user manager while
            // the other seven are unwrapped.
            rulesdomain.RulesInteractorFactory rulesInteractorFactory =
                    (rulesdomain.RulesInteractorFactory) (rulesInteractorProvider = rulesdomain.RulesInteractorFactory.create(
                            SlotsAppComponentImpl.profileInteractorProviderOf(appComponentImpl),
                            SlotsAppComponentImpl.bannerRepositoryProviderOf(appComponentImpl),
                            SlotsAppComponentImpl.registrationManagerProviderOf(appComponentImpl),
                            SlotsAppComponentImpl.userManagerProviderOf(appComponentImpl),
                            SlotsAppComponentImpl.userInteractorProviderOf(appComponentImpl),
                            SlotsAppComponentImpl.appSettingsProviderOf(appComponentImpl),
                            SlotsAppComponentImpl.balanceInteractorProviderOf(appComponentImpl),
                            SlotsAppComponentImpl.databaseSourceProviderOf(appComponentImpl)));
            // Combines rule data, the interactor, and the root's shortcut helper and error handler
            // providers.
            rulesPresenterFactory = com.garretia.feature.info.rules.presentation.RulesPresenterFactory.create(rulesData,
                    rulesInteractorFactory, SlotsAppComponentImpl.shortcutHelperProviderOf(appComponentImpl),
                    SlotsAppComponentImpl.errorHandlerProviderOf(appComponentImpl));
            rulesPresenterProvider = rulesdi.PresenterFactoryImpl.create(rulesPresenterFactory);
        }

        /**
         * The info image manager is built fresh by the root on each injection; the presenter
         * factory comes from rulesPresenterProvider.get().
         */
        @CanIgnoreReturnValue
        private RulesFragment injectRulesFragment(RulesFragment fragment) {
            com.garretia.feature.info.rules.presentation.RulesFragmentInjector.injectInfoImageManager(fragment,
                    appComponentImpl.infoImageManager());
            com.garretia.feature.info.rules.presentation.RulesFragmentInjector.injectPresenterFactory(fragment,
                    rulesPresenterProvider.get());
            return fragment;
        }

        /**
         * Delegates to the private injector and discards its return value.
         */
        @Override
        public void inject(RulesFragment fragment) {
            injectRulesFragment(fragment);
        }
    }

    /**
     * The only implementation of the factory interface; it is reached through
     * SlotsAppComponent.factory().
     */
    private static final class ComponentFactoryImpl implements AppComponent.Factory {
        @Override
        public AppComponent create(Context context, org.melvorix.slots.util.ScreenRegistry screenRegistry) {
            // Both checks throw NullPointerException before anything is constructed, so a
            // component never holds a null context or registry.
            Preconditions.checkNotNull(context);
            Preconditions.checkNotNull(screenRegistry);
            // Creates fresh module instances on each create call, so separate components never
            // share modules.
            return new SlotsAppComponentImpl(new jackpotdi.JackpotModule(), new bonusgamesdi.BonusGamesModule(),
                    new app.bingo.ui.BingoModule(), new cashbackdi.CashbackModule(), context, screenRegistry);
        }
    }
}
