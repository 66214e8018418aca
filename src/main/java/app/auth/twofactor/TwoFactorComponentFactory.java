package app.auth.twofactor;

import android.content.Context;

import app.auth.AccountRepository;
import appsettings.AppSettingsManager;
import appsettings.SettingsConfigProvider;
import authdomain.AuthInteractor;
import authdomain.AuthInteractorFactory;
import balance.BalanceCache;
import balancedata.BalanceRemoteDataSource;
import balancedata.BalanceRemoteDataSourceFactory;
import app.balance.BalanceInteractor;
import balanceinteraction.BalanceInteractorFactory;
import balancemappers.BalanceListMapperFactory;
import balancemappers.BalanceMapperFactory;
import balancerepo.BalanceRepository;
import balancerepo.BalanceRepositoryFactory;
import bonuses.BonusRepository;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.garretia.data.info.banners.repository.BannerLocalDataSource;
import com.melvorix.onexcore.utils.ILogManager;
import com.melvorix.onexuser.data.balance.api.BalanceNetworkApi;
import com.melvorix.onexuser.data.profile.api.ProfileNetworkApi;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.user.UserInteractor;
import com.melvorix.onexuser.domain.user.UserInteractorFactory;
import countries.CountryInteractor;
import countries.CountryInteractorFactory;
import featuretoggles.FeatureToggleRepository;
import games.GamesRepository;
import gamesconfig.GamesConfigRepository;
import gamesconfig.GamesConfigRepositoryFactory;
import gamesdomain.GamesInteractor;
import gamesdomain.GamesInteractorFactory;
import geodata.GeoLocalDataSource;
import geodata.GeoLocalDataSourceFactory;
import geodomain.GeoLocalRepository;
import geodomain.GeoLocalRepositoryFactory;
import geo.GeoRepository;
import geointeraction.GeoInteractor;
import geointeraction.GeoInteractorFactory;
import history.HistoryRepository;
import interactors.HistoryInteractor;
import interactors.HistoryInteractorFactory;
import interactors.SipConfigInteractor;
import interactors.SipConfigInteractorFactory;
import localdb.DatabaseDataSource;
import localdb.DatabaseDataSourceFactory;
import locale.LocaleInteractor;
import locale.LocaleRepository;
import localrepo.LocalDataRepository;
import localrepo.LocalDataRepositoryFactory;
import mainconfig.MainConfigInteractor;
import mainconfig.MainConfigInteractorFactory;
import mapping.GameMapperFactory;
import org.melvorix.core.data.GamePreferences;
import org.melvorix.core.data.GamePreferencesFactory;
import org.melvorix.onexdatabase.OnexDatabase;
import org.melvorix.slots.data.PendingTaskHolder;
import org.melvorix.slots.data.settings.AppInfoSource;
import org.melvorix.slots.data.settings.AppInfoSourceFactory;
import org.melvorix.slots.di.AppDependencies;
import org.melvorix.slots.feature.analytics.domain.RestorePasswordAnalytics;
import org.melvorix.slots.feature.analytics.domain.AnalyticsTrackerFactory;
import org.melvorix.slots.feature.analytics.domain.AppsFlyerLogger;
import org.melvorix.slots.feature.analytics.domain.FirebaseHelper;
import org.melvorix.slots.feature.analytics.domain.LoginAnalytics;
import org.melvorix.slots.feature.authentication.twofactor.presentation.fragments.TwoFactorFragment;
import org.melvorix.slots.feature.authentication.twofactor.presentation.fragments.TwoFactorFragmentInjector;
import org.melvorix.slots.feature.dictionary.data.repository.DictionaryRepository;
import org.melvorix.ui_common.utils.ErrorHandler;
import preferences.PrivatePreferences;
import preferences.PublicPreferences;
import prefsdata.AppPrefsRepository;
import prefsdata.AppPrefsRepositoryFactory;
import prefsdata.NotificationPrefsRepository;
import prefsdata.NotificationPrefsRepositoryFactory;
import profiledata.ProfileLocalDataSource;
import profiledata.ProfileRemoteDataSource;
import profiledata.ProfileRemoteDataSourceFactory;
import profile.interactor.ProfileInteractor;
import profileinteraction.ProfileInteractorFactory;
import app.profile.repository.ProfileRepository;
import profilerepo.ProfileRepositoryFactory;
import promo.PromoRepository;
import provision.ValueProvider;
import provisionutil.NullChecks;
import settingsrepo.SettingsStateRepository;
import settingsrepo.SettingsStateRepositoryFactory;
import sip.SipInfoSource;
import support.SupportRepository;
import common.model.TestRepository;
import time.TimeProviderFactory;
import twofactorpresentation.TwoFactorPresenterProvider;
import userdata.UserRepository;
import currency.CurrencyInteractor;
import prefs.PrefsManager;
import userstorage.SessionRepository;
import userstorage.SettingsRepository;

/**
 * The private constructor means this class is never instantiated; builder() is the only way to
 * obtain a component.
 */
public final class TwoFactorComponentFactory {
  private TwoFactorComponentFactory() {}

  /**
   * Each call returns a new Builder, so values set on one builder never carry over to another.
   */
  public static Builder builder() {
    return new Builder();
  }

  // Wires the providers for the two-factor screen and hands its presenter factory to the fragment.
  private static final class TwoFactorComponentImpl implements TwoFactorComponent {
    /**
     * All provider fields are assigned only in initialize, which the constructor runs once; before
     * that each one is null.
     */
    private ValueProvider<AppSettingsManager> appSettingsManagerProvider;

    private ValueProvider<UserManager> tokenManagerProvider;

    private ValueProvider<UserRepository> userRepositoryProvider;

    private ValueProvider<UserInteractor> userInteractorProvider;

    private ValueProvider<ProfileNetworkApi> profileNetworkApiProvider;

    private ValueProvider<ProfileRemoteDataSource> profileRemoteDataSourceProvider;

    private ValueProvider<ProfileLocalDataSource> profileLocalDataSourceProvider;

    private ValueProvider<ProfileRepository> profileRepositoryProvider;

    private ValueProvider<AccountRepository> accountRepositoryProvider;

    private ValueProvider<ProfileInteractor> profileInteractorProvider;

    private ValueProvider<PrefsManager> prefsManagerProvider;

    private ValueProvider<TestRepository> testRepositoryProvider;

    private ValueProvider<HistoryRepository> historyRepositoryProvider;

    private ValueProvider<HistoryInteractor> historyInteractorProvider;

    private ValueProvider<SettingsRepository> settingsRepositoryProvider;

    private ValueProvider<SipInfoSource> sipInfoSourceProvider;

    private ValueProvider<SipConfigInteractor> sipConfigInteractorProvider;

    private ValueProvider<Context> contextProvider;

    private ValueProvider<PublicPreferences> publicPreferencesProvider;

    private ValueProvider<AppPrefsRepository> appPrefsRepositoryProvider;

    private ValueProvider<LocaleRepository> localeRepositoryProvider;

    private ValueProvider<AppInfoSource> appInfoSourceProvider;

    private ValueProvider<SettingsStateRepository> settingsStateRepositoryProvider;

    private ValueProvider<OnexDatabase> onexDatabaseProvider;

    private ValueProvider<DatabaseDataSource> databaseDataSourceProvider;

    private ValueProvider<LocalDataRepository> localDataRepositoryProvider;

    private ValueProvider<GamesRepository> gamesRepositoryProvider;

    private ValueProvider<GamesConfigRepository> gamesConfigRepositoryProvider;

    private ValueProvider<SettingsConfigProvider> settingsConfigProviderProvider;

    private ValueProvider<BonusRepository> bonusRepositoryProvider;

    private ValueProvider<GamesInteractor> gamesInteractorProvider;

    private ValueProvider<ILogManager> logManagerProvider;

    private ValueProvider<GeoRepository> geoRepositoryProvider;

    private ValueProvider<GeoLocalDataSource> geoLocalDataSourceProvider;

    private ValueProvider<GeoLocalRepository> geoLocalRepositoryProvider;

    private ValueProvider<GeoInteractor> geoInteractorProvider;

    private ValueProvider<NotificationPrefsRepository> notificationPrefsRepositoryProvider;

    private ValueProvider<CountryInteractor> countryInteractorProvider;

    private ValueProvider<AppsFlyerLogger> appsFlyerLoggerProvider;

    private ValueProvider<FirebaseHelper> firebaseHelperProvider;

    private ValueProvider<RestorePasswordAnalytics> analyticsTrackerProvider;

    private ValueProvider<LoginAnalytics> loginAnalyticsProvider;

    private ValueProvider<DictionaryRepository> dictionaryRepositoryProvider;

    private ValueProvider<PendingTaskHolder> pendingTaskHolderProvider;

    private ValueProvider<FeatureToggleRepository> featureToggleRepositoryProvider;

    private ValueProvider<PromoRepository> promoRepositoryProvider;

    private ValueProvider<LocaleInteractor> localeInteractorProvider;

    private ValueProvider<BannerLocalDataSource> bannerLocalDataSourceProvider;

    private ValueProvider<SupportRepository> supportRepositoryProvider;

    private ValueProvider<PrivatePreferences> privatePreferencesProvider;

    private ValueProvider<GamePreferences> gamePreferencesProvider;

    private ValueProvider<MainConfigInteractor> mainConfigInteractorProvider;

    private ValueProvider<BalanceCache> balanceCacheProvider;

    private ValueProvider<BalanceNetworkApi> balanceNetworkApiProvider;

    private ValueProvider<BalanceRemoteDataSource> balanceRemoteDataSourceProvider;

    private ValueProvider<SessionRepository> sessionRepositoryProvider;

    private ValueProvider<BalanceRepository> balanceRepositoryProvider;

    private ValueProvider<BalanceInteractor> balanceInteractorProvider;

    private ValueProvider<CurrencyInteractor> currencyInteractorProvider;

    private ValueProvider<AuthInteractor> authInteractorProvider;

    /**
     * The argument string comes from the TwoFactorModule, not from appDependencies, so its value
     * depends on which module the builder received or on the default module build() creates.
     */
    private ValueProvider<String> argumentProvider;

    private ValueProvider<ErrorHandler> errorHandlerProvider;

    /**
     * Kept as the concrete TwoFactorPresenterProvider rather than a ValueProvider because
     * PresenterFactoryImpl.create takes this type and later calls get(router) on it.
     */
    private TwoFactorPresenterProvider twoFactorPresenterProvider;

    private ValueProvider<TwoFactorComponent.PresenterFactory> presenterFactoryProvider;

    private final TwoFactorComponentImpl componentImpl = this;

    /**
     * Only Builder.build calls this, and only after appDependencies has gone through
     * NullChecks.requireBuilderValue.
     */
    private TwoFactorComponentImpl(TwoFactorModule twoFactorModule, AppDependencies appDependencies) {
      initialize(twoFactorModule, appDependencies);
    }

    /**
     * The assignment order follows the dependencies. Each factory call receives the current value
     * of the fields passed to it, so a field must be assigned above any line that passes it on.
     * Moving a line above its inputs would hand null to that factory. The wrapper classes below
     * only store appDependencies; they look up their value when get() is called.
     */
    private void initialize(TwoFactorModule twoFactorModule, AppDependencies appDependencies) {
      appSettingsManagerProvider = new AppSettingsManagerProvider(appDependencies);
      tokenManagerProvider = new TokenManagerProvider(appDependencies);
      userRepositoryProvider = new UserRepositoryProvider(appDependencies);
      // userInteractorProvider is reused by the profile, country, main-config, balance and auth
      // interactors, so a change here reaches all five.
      userInteractorProvider = UserInteractorFactory.create(userRepositoryProvider, tokenManagerProvider);
      profileNetworkApiProvider = new ProfileNetworkApiProvider(appDependencies);
      profileRemoteDataSourceProvider = ProfileRemoteDataSourceFactory.create(profileNetworkApiProvider,
          appSettingsManagerProvider);
      profileLocalDataSourceProvider = new ProfileLocalDataSourceProvider(appDependencies);
      profileRepositoryProvider = ProfileRepositoryFactory.create(profileRemoteDataSourceProvider,
          profileLocalDataSourceProvider);
      accountRepositoryProvider = new AccountRepositoryProvider(appDependencies);
      profileInteractorProvider = ProfileInteractorFactory.create(profileRepositoryProvider, userInteractorProvider,
          accountRepositoryProvider, tokenManagerProvider);
      prefsManagerProvider = new PrefsManagerProvider(appDependencies);
      testRepositoryProvider = new TestRepositoryProvider(appDependencies);
      historyRepositoryProvider = new HistoryRepositoryProvider(appDependencies);
      // TimeProviderFactory.create() is called inline, so this time source goes only to the
      // history interactor.
      historyInteractorProvider = HistoryInteractorFactory.create(testRepositoryProvider, historyRepositoryProvider,
          TimeProviderFactory.create());
      settingsRepositoryProvider = new SettingsRepositoryProvider(appDependencies);
      sipInfoSourceProvider = new SipInfoSourceProvider(appDependencies);
      sipConfigInteractorProvider = SipConfigInteractorFactory.create(appSettingsManagerProvider,
          settingsRepositoryProvider, sipInfoSourceProvider, testRepositoryProvider);
      contextProvider = new ContextProvider(appDependencies);
      publicPreferencesProvider = new PublicPreferencesProvider(appDependencies);
      appPrefsRepositoryProvider = AppPrefsRepositoryFactory.create(publicPreferencesProvider);
      localeRepositoryProvider = new LocaleRepositoryProvider(appDependencies);
      // Needs contextProvider, appPrefsRepositoryProvider and localeRepositoryProvider, which are
      // all assigned just above.
      appInfoSourceProvider = AppInfoSourceFactory.create(contextProvider, appPrefsRepositoryProvider,
          localeRepositoryProvider);
      settingsStateRepositoryProvider = SettingsStateRepositoryFactory.create(testRepositoryProvider,
          appInfoSourceProvider);
      onexDatabaseProvider = new OnexDatabaseProvider(appDependencies);
      databaseDataSourceProvider = DatabaseDataSourceFactory.create(onexDatabaseProvider);
      localDataRepositoryProvider = LocalDataRepositoryFactory.create(databaseDataSourceProvider);
      gamesRepositoryProvider = new GamesRepositoryProvider(appDependencies);
      gamesConfigRepositoryProvider = GamesConfigRepositoryFactory.create(appSettingsManagerProvider,
          testRepositoryProvider);
      settingsConfigProviderProvider = new SettingsConfigProviderProvider(appDependencies);
      bonusRepositoryProvider = new BonusRepositoryProvider(appDependencies);
      // Takes nine inputs. GameMapperFactory.create() is called separately here and again for the
      // auth interactor, so the two do not receive one shared call result from this class.
      gamesInteractorProvider = GamesInteractorFactory.create(localDataRepositoryProvider, gamesRepositoryProvider,
          gamesConfigRepositoryProvider, appPrefsRepositoryProvider, settingsConfigProviderProvider,
          GameMapperFactory.create(), publicPreferencesProvider, bonusRepositoryProvider, appSettingsManagerProvider);
      logManagerProvider = new LogManagerProvider(appDependencies);
      geoRepositoryProvider = new GeoRepositoryProvider(appDependencies);
      geoLocalDataSourceProvider = GeoLocalDataSourceFactory.create(contextProvider);
      geoLocalRepositoryProvider = GeoLocalRepositoryFactory.create(geoLocalDataSourceProvider, testRepositoryProvider);
      // The geo interactor depends on profileInteractorProvider, so the profile chain has to be
      // wired before the geo block. That chain runs network api, then remote source, then
      // repository, then interactor, four steps deep.
      geoInteractorProvider = GeoInteractorFactory.create(profileInteractorProvider, tokenManagerProvider,
          geoLocalRepositoryProvider, geoRepositoryProvider);
      notificationPrefsRepositoryProvider = NotificationPrefsRepositoryFactory.create(publicPreferencesProvider);
      // Must follow geoInteractorProvider, which it takes as an input alongside the raw geo
      // repository.
      countryInteractorProvider = CountryInteractorFactory.create(geoRepositoryProvider, tokenManagerProvider,
          userInteractorProvider, geoInteractorProvider, notificationPrefsRepositoryProvider);
      appsFlyerLoggerProvider = new AppsFlyerLoggerProvider(appDependencies);
      firebaseHelperProvider = new FirebaseHelperProvider(appDependencies);
      analyticsTrackerProvider = AnalyticsTrackerFactory.create(appsFlyerLoggerProvider, firebaseHelperProvider);
      loginAnalyticsProvider = new LoginAnalyticsProvider(appDependencies);
      dictionaryRepositoryProvider = new DictionaryRepositoryProvider(appDependencies);
      pendingTaskHolderProvider = new PendingTaskHolderProvider(appDependencies);
      featureToggleRepositoryProvider = new FeatureToggleRepositoryProvider(appDependencies);
      promoRepositoryProvider = new PromoRepositoryProvider(appDependencies);
      localeInteractorProvider = new LocaleInteractorProvider(appDependencies);
      bannerLocalDataSourceProvider = new BannerLocalDataSourceProvider(appDependencies);
      supportRepositoryProvider = new SupportRepositoryProvider(appDependencies);
      privatePreferencesProvider = new PrivatePreferencesProvider(appDependencies);
      gamePreferencesProvider = GamePreferencesFactory.create(contextProvider);
      // Takes fifteen providers. Most come straight from appDependencies, but it also reuses
      // geoInteractorProvider, localeRepositoryProvider, gamePreferencesProvider and
      // userInteractorProvider built above.
      mainConfigInteractorProvider = MainConfigInteractorFactory.create(dictionaryRepositoryProvider,
          pendingTaskHolderProvider, userInteractorProvider, featureToggleRepositoryProvider, promoRepositoryProvider,
          localeInteractorProvider, geoInteractorProvider, appsFlyerLoggerProvider, firebaseHelperProvider,
          localeRepositoryProvider, bannerLocalDataSourceProvider, supportRepositoryProvider,
          privatePreferencesProvider, gamePreferencesProvider, testRepositoryProvider);
      balanceCacheProvider = new BalanceCacheProvider(appDependencies);
      balanceNetworkApiProvider = new BalanceNetworkApiProvider(appDependencies);
      balanceRemoteDataSourceProvider = BalanceRemoteDataSourceFactory.create(balanceNetworkApiProvider,
          appSettingsManagerProvider, BalanceMapperFactory.create());
      sessionRepositoryProvider = new SessionRepositoryProvider(appDependencies);
      // The balance chain is cache and network api, then remote data source with its mapper, then
      // repository with the session repository and list mapper, and finally the interactor below.
      balanceRepositoryProvider = BalanceRepositoryFactory.create(balanceCacheProvider, balanceRemoteDataSourceProvider,
          sessionRepositoryProvider, BalanceListMapperFactory.create());
      balanceInteractorProvider = BalanceInteractorFactory.create(balanceRepositoryProvider, tokenManagerProvider,
          userInteractorProvider, prefsManagerProvider);
      currencyInteractorProvider = new CurrencyInteractorProvider(appDependencies);
      // The auth interactor takes seventeen inputs: sixteen providers plus a mapper. Every
      // provider assigned above feeds it, either directly or through another provider, so this
      // line must stay after all of them.
      authInteractorProvider = AuthInteractorFactory.create(appSettingsManagerProvider, tokenManagerProvider,
          userInteractorProvider, profileInteractorProvider, prefsManagerProvider, historyInteractorProvider,
          sipConfigInteractorProvider, settingsStateRepositoryProvider, gamesInteractorProvider, logManagerProvider,
          countryInteractorProvider, analyticsTrackerProvider, loginAnalyticsProvider, GameMapperFactory.create(),
          mainConfigInteractorProvider, balanceInteractorProvider, currencyInteractorProvider);
      // The argument and the error handler go only to the presenter provider, never to the auth
      // interactor.
      argumentProvider = TwoFactorArgumentFactory.create(twoFactorModule);
      errorHandlerProvider = new ErrorHandlerProvider(appDependencies);
      twoFactorPresenterProvider = TwoFactorPresenterProvider.create(authInteractorProvider, argumentProvider,
          errorHandlerProvider);
      // create builds one PresenterFactoryImpl around twoFactorPresenterProvider. The router is
      // not known at this point and is supplied later to createPresenter.
      presenterFactoryProvider = PresenterFactoryImpl.create(twoFactorPresenterProvider);
    }

    /**
     * The fragment is returned for chaining, and inject ignores it. Only the presenter factory is
     * set here; no presenter is created during injection.
     */
    @CanIgnoreReturnValue
    private TwoFactorFragment injectTwoFactorFragment(TwoFactorFragment fragment) {
      TwoFactorFragmentInjector.injectPresenterFactory(fragment, presenterFactoryProvider.get());
      return fragment;
    }

    @Override
    public void inject(TwoFactorFragment fragment) {
      injectTwoFactorFragment(fragment);
    }

    /**
     * Each wrapper class keeps only the AppDependencies reference. On every get() it asks
     * appDependencies again and passes the result through NullChecks.requireFromComponent. Nothing
     * is cached here, so each call sees whatever appDependencies returns at that moment.
     */
    private static final class ErrorHandlerProvider implements ValueProvider<ErrorHandler> {
      private final AppDependencies appDependencies;

      ErrorHandlerProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public ErrorHandler get() {
        return NullChecks.requireFromComponent(appDependencies.errorHandler());
      }
    }

    private static final class CurrencyInteractorProvider implements ValueProvider<CurrencyInteractor> {
      private final AppDependencies appDependencies;

      CurrencyInteractorProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public CurrencyInteractor get() {
        return NullChecks.requireFromComponent(appDependencies.currencyInteractor());
      }
    }

    private static final class SessionRepositoryProvider implements ValueProvider<SessionRepository> {
      private final AppDependencies appDependencies;

      SessionRepositoryProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public SessionRepository get() {
        return NullChecks.requireFromComponent(appDependencies.sessionRepository());
      }
    }

    private static final class BalanceNetworkApiProvider implements ValueProvider<BalanceNetworkApi> {
      private final AppDependencies appDependencies;

      BalanceNetworkApiProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public BalanceNetworkApi get() {
        return NullChecks.requireFromComponent(appDependencies.balanceNetworkApi());
      }
    }

    private static final class BalanceCacheProvider implements ValueProvider<BalanceCache> {
      private final AppDependencies appDependencies;

      BalanceCacheProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public BalanceCache get() {
        return NullChecks.requireFromComponent(appDependencies.balanceCache());
      }
    }

    private static final class PrivatePreferencesProvider implements ValueProvider<PrivatePreferences> {
      private final AppDependencies appDependencies;

      PrivatePreferencesProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public PrivatePreferences get() {
        return NullChecks.requireFromComponent(appDependencies.privatePreferences());
      }
    }

    private static final class SupportRepositoryProvider implements ValueProvider<SupportRepository> {
      private final AppDependencies appDependencies;

      SupportRepositoryProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public SupportRepository get() {
        return NullChecks.requireFromComponent(appDependencies.supportRepository());
      }
    }

    private static final class BannerLocalDataSourceProvider implements ValueProvider<BannerLocalDataSource> {
      private final AppDependencies appDependencies;

      BannerLocalDataSourceProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public BannerLocalDataSource get() {
        return NullChecks.requireFromComponent(appDependencies.bannerLocalDataSource());
      }
    }

    private static final class LocaleInteractorProvider implements ValueProvider<LocaleInteractor> {
      private final AppDependencies appDependencies;

      LocaleInteractorProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public LocaleInteractor get() {
        return NullChecks.requireFromComponent(appDependencies.localeInteractor());
      }
    }

    private static final class PromoRepositoryProvider implements ValueProvider<PromoRepository> {
      private final AppDependencies appDependencies;

      PromoRepositoryProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public PromoRepository get() {
        return NullChecks.requireFromComponent(appDependencies.promoRepository());
      }
    }

    private static final class FeatureToggleRepositoryProvider implements ValueProvider<FeatureToggleRepository> {
      private final AppDependencies appDependencies;

      FeatureToggleRepositoryProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public FeatureToggleRepository get() {
        return NullChecks.requireFromComponent(appDependencies.featureToggleRepository());
      }
    }

    private static final class PendingTaskHolderProvider implements ValueProvider<PendingTaskHolder> {
      private final AppDependencies appDependencies;

      PendingTaskHolderProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public PendingTaskHolder get() {
        return NullChecks.requireFromComponent(appDependencies.pendingTaskHolder());
      }
    }

    private static final class DictionaryRepositoryProvider implements ValueProvider<DictionaryRepository> {
      private final AppDependencies appDependencies;

      DictionaryRepositoryProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public DictionaryRepository get() {
        return NullChecks.requireFromComponent(appDependencies.dictionaryRepository());
      }
    }

    private static final class LoginAnalyticsProvider implements ValueProvider<LoginAnalytics> {
      private final AppDependencies appDependencies;

      LoginAnalyticsProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public LoginAnalytics get() {
        return NullChecks.requireFromComponent(appDependencies.loginAnalytics());
      }
    }

    private static final class FirebaseHelperProvider implements ValueProvider<FirebaseHelper> {
      private final AppDependencies appDependencies;

      FirebaseHelperProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public FirebaseHelper get() {
        return NullChecks.requireFromComponent(appDependencies.firebaseHelper());
      }
    }

    private static final class AppsFlyerLoggerProvider implements ValueProvider<AppsFlyerLogger> {
      private final AppDependencies appDependencies;

      AppsFlyerLoggerProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public AppsFlyerLogger get() {
        return NullChecks.requireFromComponent(appDependencies.appsFlyerLogger());
      }
    }

    private static final class GeoRepositoryProvider implements ValueProvider<GeoRepository> {
      private final AppDependencies appDependencies;

      GeoRepositoryProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public GeoRepository get() {
        return NullChecks.requireFromComponent(appDependencies.geoRepository());
      }
    }

    private static final class LogManagerProvider implements ValueProvider<ILogManager> {
      private final AppDependencies appDependencies;

      LogManagerProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public ILogManager get() {
        return NullChecks.requireFromComponent(appDependencies.logManager());
      }
    }

    private static final class BonusRepositoryProvider implements ValueProvider<BonusRepository> {
      private final AppDependencies appDependencies;

      BonusRepositoryProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public BonusRepository get() {
        return NullChecks.requireFromComponent(appDependencies.bonusRepository());
      }
    }

    private static final class SettingsConfigProviderProvider implements ValueProvider<SettingsConfigProvider> {
      private final AppDependencies appDependencies;

      SettingsConfigProviderProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public SettingsConfigProvider get() {
        return NullChecks.requireFromComponent(appDependencies.settingsConfigProvider());
      }
    }

    private static final class GamesRepositoryProvider implements ValueProvider<GamesRepository> {
      private final AppDependencies appDependencies;

      GamesRepositoryProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public GamesRepository get() {
        return NullChecks.requireFromComponent(appDependencies.gamesRepository());
      }
    }

    private static final class OnexDatabaseProvider implements ValueProvider<OnexDatabase> {
      private final AppDependencies appDependencies;

      OnexDatabaseProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public OnexDatabase get() {
        return NullChecks.requireFromComponent(appDependencies.onexDatabase());
      }
    }

    private static final class LocaleRepositoryProvider implements ValueProvider<LocaleRepository> {
      private final AppDependencies appDependencies;

      LocaleRepositoryProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public LocaleRepository get() {
        return NullChecks.requireFromComponent(appDependencies.localeRepository());
      }
    }

    private static final class PublicPreferencesProvider implements ValueProvider<PublicPreferences> {
      private final AppDependencies appDependencies;

      PublicPreferencesProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public PublicPreferences get() {
        // Feeds the app prefs repository, the games interactor and the notification prefs
        // repository.
        return NullChecks.requireFromComponent(appDependencies.publicPreferences());
      }
    }

    private static final class ContextProvider implements ValueProvider<Context> {
      private final AppDependencies appDependencies;

      ContextProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public Context get() {
        // Used by the app info source, the geo local data source and game preferences; a change to
        // what appDependencies.context() returns reaches all three.
        return NullChecks.requireFromComponent(appDependencies.context());
      }
    }

    private static final class SipInfoSourceProvider implements ValueProvider<SipInfoSource> {
      private final AppDependencies appDependencies;

      SipInfoSourceProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public SipInfoSource get() {
        return NullChecks.requireFromComponent(appDependencies.sipInfoSource());
      }
    }

    private static final class SettingsRepositoryProvider implements ValueProvider<SettingsRepository> {
      private final AppDependencies appDependencies;

      SettingsRepositoryProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public SettingsRepository get() {
        return NullChecks.requireFromComponent(appDependencies.settingsRepository());
      }
    }

    private static final class HistoryRepositoryProvider implements ValueProvider<HistoryRepository> {
      private final AppDependencies appDependencies;

      HistoryRepositoryProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public HistoryRepository get() {
        return NullChecks.requireFromComponent(appDependencies.historyRepository());
      }
    }

    private static final class TestRepositoryProvider implements ValueProvider<TestRepository> {
      private final AppDependencies appDependencies;

      TestRepositoryProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public TestRepository get() {
        // Shared by six factories: history, sip config, settings state, games config, geo local
        // repository and main config.
        return NullChecks.requireFromComponent(appDependencies.testRepository());
      }
    }

    private static final class PrefsManagerProvider implements ValueProvider<PrefsManager> {
      private final AppDependencies appDependencies;

      PrefsManagerProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public PrefsManager get() {
        return NullChecks.requireFromComponent(appDependencies.prefsManager());
      }
    }

    private static final class AccountRepositoryProvider implements ValueProvider<AccountRepository> {
      private final AppDependencies appDependencies;

      AccountRepositoryProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public AccountRepository get() {
        return NullChecks.requireFromComponent(appDependencies.accountRepository());
      }
    }

    private static final class ProfileLocalDataSourceProvider implements ValueProvider<ProfileLocalDataSource> {
      private final AppDependencies appDependencies;

      ProfileLocalDataSourceProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public ProfileLocalDataSource get() {
        return NullChecks.requireFromComponent(appDependencies.profileLocalDataSource());
      }
    }

    private static final class ProfileNetworkApiProvider implements ValueProvider<ProfileNetworkApi> {
      private final AppDependencies appDependencies;

      ProfileNetworkApiProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public ProfileNetworkApi get() {
        return NullChecks.requireFromComponent(appDependencies.profileNetworkApi());
      }
    }

    private static final class UserRepositoryProvider implements ValueProvider<UserRepository> {
      private final AppDependencies appDependencies;

      UserRepositoryProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public UserRepository get() {
        return NullChecks.requireFromComponent(appDependencies.userRepository());
      }
    }

    private static final class TokenManagerProvider implements ValueProvider<UserManager> {
      private final AppDependencies appDependencies;

      TokenManagerProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public UserManager get() {
        // Shared by six factories: user, profile, geo, country, balance and auth interactors.
        return NullChecks.requireFromComponent(appDependencies.tokenManager());
      }
    }

    private static final class AppSettingsManagerProvider implements ValueProvider<AppSettingsManager> {
      private final AppDependencies appDependencies;

      AppSettingsManagerProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public AppSettingsManager get() {
        // Shared by six factories: profile remote source, sip config, games config, games
        // interactor, balance remote source and auth interactor.
        return NullChecks.requireFromComponent(appDependencies.appSettingsManager());
      }
    }
  }

  /**
   * Collects the two inputs for build(). The module is optional and appDependencies is required.
   */
  public static final class Builder {
    private TwoFactorModule twoFactorModule;

    private AppDependencies appDependencies;

    private Builder() {}

    public TwoFactorComponent build() {
      // A missing module is replaced by a default TwoFactorModule and stored in the field, so
      // later build() calls on this builder reuse that same instance.
      if (twoFactorModule == null) {
        twoFactorModule = new TwoFactorModule();
      }
      // appDependencies has no default and is checked before any wiring runs.
      NullChecks.requireBuilderValue(appDependencies, AppDependencies.class);
      return new TwoFactorComponentImpl(twoFactorModule, appDependencies);
    }

    public Builder appDependencies(AppDependencies appDependencies) {
      // The value goes through NullChecks.requireNonNull at set time; calling the setter again
      // replaces the earlier value.
      this.appDependencies = NullChecks.requireNonNull(appDependencies);
      return this;
    }

    /**
     * Optional; if this is never called, build() supplies a default module.
     */
    public Builder twoFactorModule(TwoFactorModule twoFactorModule) {
      this.twoFactorModule = NullChecks.requireNonNull(twoFactorModule);
      return this;
    }
  }
}
