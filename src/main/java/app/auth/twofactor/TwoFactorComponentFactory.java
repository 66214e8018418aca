package app.auth.twofactor;

import android.content.Context;

import geo.GeoInteractorProvider;
import com.melvorix.onexcore.domain.AppSettingsManager;
import appsettings.SettingsConfigProvider;
import app.auth.logon.SocialLoginInteractor;
import authdomain.AuthInteractorFactory;
import balance.BalanceCache;
import balance.BalanceRemoteDataSource;
import balance.BalanceRemoteDataSourceFactory;
import app.balance.BalanceInteractor;
import balance.BalanceInteractorFactory;
import app.balance3.BalanceRepository;
import app.balance3.BalanceDataRepositoryFactory;
import games.bonus.BonusRepository;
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
import app.bet2.GamesRepository;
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
import org.melvorix.slots.feature.dictionary.data.repository.DictionaryPreferences;
import org.melvorix.ui_common.utils.ErrorHandler;
import app.prefs2.SecurePreferences;
import app.prefs2.UnsecurePreferences;
import prefsdata.AppPrefsRepository;
import prefsdata.AppPrefsRepositoryFactory;
import prefsdata.NotificationPrefsRepository;
import prefsdata.NotificationPrefsRepositoryFactory;
import profile.ProfileCache;
import datasource.ProfileLocalSource;
import datasource.ProfileLocalSourceFactory;
import profile.interactor.ProfileInteractor;
import profile.ProfileInteractorFactory;
import app.profile.repository.ProfileRepository;
import app.profile.repository.ProfileRepositoryFactory;
import promo.PromoRepository;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import settingsrepo.SettingsStateRepository;
import settingsrepo.SettingsStateRepositoryFactory;
import sip.SipInfoSource;
import support.SupportRepository;
import common.model.TestRepository;
import time.TimeProviderFactory;
import app.twofactor.di.TwoFactorPresenterFactory;
import repository.UserRepository;
import currency.CurrencyInteractor;
import prefs.PrefsManager;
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
    private Provider<AppSettingsManager> appSettingsManagerProvider;

    private Provider<UserManager> tokenManagerProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<UserInteractor> userInteractorProvider;

    private Provider<ProfileNetworkApi> profileNetworkApiProvider;

    private Provider<ProfileLocalSource> profileRemoteDataSourceProvider;

    private Provider<ProfileCache> profileLocalDataSourceProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<GeoInteractorProvider> accountRepositoryProvider;

    private Provider<ProfileInteractor> profileInteractorProvider;

    private Provider<PrefsManager> prefsManagerProvider;

    private Provider<TestRepository> testRepositoryProvider;

    private Provider<HistoryRepository> historyRepositoryProvider;

    private Provider<HistoryInteractor> historyInteractorProvider;

    private Provider<SettingsRepository> settingsRepositoryProvider;

    private Provider<SipInfoSource> sipInfoSourceProvider;

    private Provider<SipConfigInteractor> sipConfigInteractorProvider;

    private Provider<Context> contextProvider;

    private Provider<UnsecurePreferences> publicPreferencesProvider;

    private Provider<AppPrefsRepository> appPrefsRepositoryProvider;

    private Provider<LocaleRepository> localeRepositoryProvider;

    private Provider<AppInfoSource> appInfoSourceProvider;

    private Provider<SettingsStateRepository> settingsStateRepositoryProvider;

    private Provider<OnexDatabase> onexDatabaseProvider;

    private Provider<DatabaseDataSource> databaseDataSourceProvider;

    private Provider<LocalDataRepository> localDataRepositoryProvider;

    private Provider<GamesRepository> gamesRepositoryProvider;

    private Provider<GamesConfigRepository> gamesConfigRepositoryProvider;

    private Provider<SettingsConfigProvider> settingsConfigProviderProvider;

    private Provider<BonusRepository> bonusRepositoryProvider;

    private Provider<GamesInteractor> gamesInteractorProvider;

    private Provider<ILogManager> logManagerProvider;

    private Provider<GeoRepository> geoRepositoryProvider;

    private Provider<GeoLocalDataSource> geoLocalDataSourceProvider;

    private Provider<GeoLocalRepository> geoLocalRepositoryProvider;

    private Provider<GeoInteractor> geoInteractorProvider;

    private Provider<NotificationPrefsRepository> notificationPrefsRepositoryProvider;

    private Provider<CountryInteractor> countryInteractorProvider;

    private Provider<AppsFlyerLogger> appsFlyerLoggerProvider;

    private Provider<FirebaseHelper> firebaseHelperProvider;

    private Provider<RestorePasswordAnalytics> analyticsTrackerProvider;

    private Provider<LoginAnalytics> loginAnalyticsProvider;

    private Provider<DictionaryPreferences> dictionaryRepositoryProvider;

    private Provider<PendingTaskHolder> pendingTaskHolderProvider;

    private Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

    private Provider<PromoRepository> promoRepositoryProvider;

    private Provider<LocaleInteractor> localeInteractorProvider;

    private Provider<BannerLocalDataSource> bannerLocalDataSourceProvider;

    private Provider<SupportRepository> supportRepositoryProvider;

    private Provider<SecurePreferences> privatePreferencesProvider;

    private Provider<GamePreferences> gamePreferencesProvider;

    private Provider<MainConfigInteractor> mainConfigInteractorProvider;

    private Provider<BalanceCache> balanceCacheProvider;

    private Provider<BalanceNetworkApi> balanceNetworkApiProvider;

    private Provider<BalanceRemoteDataSource> balanceRemoteDataSourceProvider;

    private Provider<CurrencyInteractor> sessionRepositoryProvider;

    private Provider<BalanceRepository> balanceRepositoryProvider;

    private Provider<BalanceInteractor> balanceInteractorProvider;

    private Provider<CurrencyInteractor> currencyInteractorProvider;

    private Provider<SocialLoginInteractor> authInteractorProvider;

    /**
     * The argument string comes from the TwoFactorModule, not from appDependencies, so its value
     * depends on which module the builder received or on the default module build() creates.
     */
    private Provider<String> argumentProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    /**
     * Kept as the concrete TwoFactorPresenterFactory rather than a ValueProvider because
     * PresenterFactoryImpl.create takes this type and later calls createPresenter(router) on it.
     */
    private TwoFactorPresenterFactory twoFactorPresenterProvider;

    private Provider<TwoFactorComponent.PresenterFactory> presenterFactoryProvider;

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
      profileRemoteDataSourceProvider = ProfileLocalSourceFactory.create(profileNetworkApiProvider,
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
          appInfoSourceProvider);
      sessionRepositoryProvider = new SessionRepositoryProvider(appDependencies);
      // The balance chain is cache and network api, then remote data source over the app info, then
      // repository with the currency interactor (it builds its own mapper), and finally the interactor below.
      balanceRepositoryProvider = BalanceDataRepositoryFactory.create(balanceCacheProvider, balanceRemoteDataSourceProvider,
          sessionRepositoryProvider);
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
      twoFactorPresenterProvider = TwoFactorPresenterFactory.create(authInteractorProvider, argumentProvider,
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
    private static final class ErrorHandlerProvider implements Provider<ErrorHandler> {
      private final AppDependencies appDependencies;

      ErrorHandlerProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public ErrorHandler get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getErrorHandler());
      }
    }

    private static final class CurrencyInteractorProvider implements Provider<CurrencyInteractor> {
      private final AppDependencies appDependencies;

      CurrencyInteractorProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public CurrencyInteractor get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getCurrencyInteractor());
      }
    }

    private static final class SessionRepositoryProvider implements Provider<CurrencyInteractor> {
      private final AppDependencies appDependencies;

      SessionRepositoryProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public CurrencyInteractor get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getCurrencyInteractor());
      }
    }

    private static final class BalanceNetworkApiProvider implements Provider<BalanceNetworkApi> {
      private final AppDependencies appDependencies;

      BalanceNetworkApiProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public BalanceNetworkApi get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getBalanceNetworkApi());
      }
    }

    private static final class BalanceCacheProvider implements Provider<BalanceCache> {
      private final AppDependencies appDependencies;

      BalanceCacheProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public BalanceCache get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getBalanceCache());
      }
    }

    private static final class PrivatePreferencesProvider implements Provider<SecurePreferences> {
      private final AppDependencies appDependencies;

      PrivatePreferencesProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public SecurePreferences get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getSecurePreferences());
      }
    }

    private static final class SupportRepositoryProvider implements Provider<SupportRepository> {
      private final AppDependencies appDependencies;

      SupportRepositoryProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public SupportRepository get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.supportRepository());
      }
    }

    private static final class BannerLocalDataSourceProvider implements Provider<BannerLocalDataSource> {
      private final AppDependencies appDependencies;

      BannerLocalDataSourceProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public BannerLocalDataSource get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getBannersRepository());
      }
    }

    private static final class LocaleInteractorProvider implements Provider<LocaleInteractor> {
      private final AppDependencies appDependencies;

      LocaleInteractorProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public LocaleInteractor get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.localeInteractor());
      }
    }

    private static final class PromoRepositoryProvider implements Provider<PromoRepository> {
      private final AppDependencies appDependencies;

      PromoRepositoryProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public PromoRepository get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.promoRepository());
      }
    }

    private static final class FeatureToggleRepositoryProvider implements Provider<FeatureToggleRepository> {
      private final AppDependencies appDependencies;

      FeatureToggleRepositoryProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public FeatureToggleRepository get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.featureToggleRepository());
      }
    }

    private static final class PendingTaskHolderProvider implements Provider<PendingTaskHolder> {
      private final AppDependencies appDependencies;

      PendingTaskHolderProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public PendingTaskHolder get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getPendingTaskHolder());
      }
    }

    private static final class DictionaryRepositoryProvider implements Provider<DictionaryPreferences> {
      private final AppDependencies appDependencies;

      DictionaryRepositoryProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public DictionaryPreferences get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getDictionaryRepository());
      }
    }

    private static final class LoginAnalyticsProvider implements Provider<LoginAnalytics> {
      private final AppDependencies appDependencies;

      LoginAnalyticsProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public LoginAnalytics get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getLoginAnalytics());
      }
    }

    private static final class FirebaseHelperProvider implements Provider<FirebaseHelper> {
      private final AppDependencies appDependencies;

      FirebaseHelperProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public FirebaseHelper get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getFirebaseHelper());
      }
    }

    private static final class AppsFlyerLoggerProvider implements Provider<AppsFlyerLogger> {
      private final AppDependencies appDependencies;

      AppsFlyerLoggerProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public AppsFlyerLogger get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getAppsFlyerLogger());
      }
    }

    private static final class GeoRepositoryProvider implements Provider<GeoRepository> {
      private final AppDependencies appDependencies;

      GeoRepositoryProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public GeoRepository get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getGeoRepository());
      }
    }

    private static final class LogManagerProvider implements Provider<ILogManager> {
      private final AppDependencies appDependencies;

      LogManagerProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public ILogManager get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.logManager());
      }
    }

    private static final class BonusRepositoryProvider implements Provider<BonusRepository> {
      private final AppDependencies appDependencies;

      BonusRepositoryProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public BonusRepository get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getBonusRepository());
      }
    }

    private static final class SettingsConfigProviderProvider implements Provider<SettingsConfigProvider> {
      private final AppDependencies appDependencies;

      SettingsConfigProviderProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public SettingsConfigProvider get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.settingsConfigProvider());
      }
    }

    private static final class GamesRepositoryProvider implements Provider<GamesRepository> {
      private final AppDependencies appDependencies;

      GamesRepositoryProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public GamesRepository get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getGamesRepository());
      }
    }

    private static final class OnexDatabaseProvider implements Provider<OnexDatabase> {
      private final AppDependencies appDependencies;

      OnexDatabaseProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public OnexDatabase get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getOnexDatabase());
      }
    }

    private static final class LocaleRepositoryProvider implements Provider<LocaleRepository> {
      private final AppDependencies appDependencies;

      LocaleRepositoryProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public LocaleRepository get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.localeRepository());
      }
    }

    private static final class PublicPreferencesProvider implements Provider<UnsecurePreferences> {
      private final AppDependencies appDependencies;

      PublicPreferencesProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public UnsecurePreferences get() {
        // Feeds the app prefs repository, the games interactor and the notification prefs
        // repository.
        return Preconditions.checkNotNullFromComponent(appDependencies.getUnsecurePreferences());
      }
    }

    private static final class ContextProvider implements Provider<Context> {
      private final AppDependencies appDependencies;

      ContextProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public Context get() {
        // Used by the app info source, the geo local data source and game preferences; a change to
        // what appDependencies.getContext() returns reaches all three.
        return Preconditions.checkNotNullFromComponent(appDependencies.getContext());
      }
    }

    private static final class SipInfoSourceProvider implements Provider<SipInfoSource> {
      private final AppDependencies appDependencies;

      SipInfoSourceProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public SipInfoSource get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.sipInfoSource());
      }
    }

    private static final class SettingsRepositoryProvider implements Provider<SettingsRepository> {
      private final AppDependencies appDependencies;

      SettingsRepositoryProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public SettingsRepository get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.settingsRepository());
      }
    }

    private static final class HistoryRepositoryProvider implements Provider<HistoryRepository> {
      private final AppDependencies appDependencies;

      HistoryRepositoryProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public HistoryRepository get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.historyRepository());
      }
    }

    private static final class TestRepositoryProvider implements Provider<TestRepository> {
      private final AppDependencies appDependencies;

      TestRepositoryProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public TestRepository get() {
        // Shared by six factories: history, sip config, settings state, games config, geo local
        // repository and main config.
        return Preconditions.checkNotNullFromComponent(appDependencies.getTestRepository());
      }
    }

    private static final class PrefsManagerProvider implements Provider<PrefsManager> {
      private final AppDependencies appDependencies;

      PrefsManagerProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public PrefsManager get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getPrefsManager());
      }
    }

    private static final class AccountRepositoryProvider implements Provider<GeoInteractorProvider> {
      private final AppDependencies appDependencies;

      AccountRepositoryProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public GeoInteractorProvider get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getGeoInteractorProvider());
      }
    }

    private static final class ProfileLocalDataSourceProvider implements Provider<ProfileCache> {
      private final AppDependencies appDependencies;

      ProfileLocalDataSourceProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public ProfileCache get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getProfileCache());
      }
    }

    private static final class ProfileNetworkApiProvider implements Provider<ProfileNetworkApi> {
      private final AppDependencies appDependencies;

      ProfileNetworkApiProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public ProfileNetworkApi get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getProfileNetworkApi());
      }
    }

    private static final class UserRepositoryProvider implements Provider<UserRepository> {
      private final AppDependencies appDependencies;

      UserRepositoryProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public UserRepository get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getUserRepository());
      }
    }

    private static final class TokenManagerProvider implements Provider<UserManager> {
      private final AppDependencies appDependencies;

      TokenManagerProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public UserManager get() {
        // Shared by six factories: user, profile, geo, country, balance and auth interactors.
        return Preconditions.checkNotNullFromComponent(appDependencies.getTokenManager());
      }
    }

    private static final class AppSettingsManagerProvider implements Provider<AppSettingsManager> {
      private final AppDependencies appDependencies;

      AppSettingsManagerProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public AppSettingsManager get() {
        // Shared by five factories: profile remote source, sip config, games config, games
        // interactor and auth interactor.
        return Preconditions.checkNotNullFromComponent(appDependencies.getAppSettingsManager());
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
      Preconditions.checkBuilderRequirement(appDependencies, AppDependencies.class);
      return new TwoFactorComponentImpl(twoFactorModule, appDependencies);
    }

    public Builder appDependencies(AppDependencies appDependencies) {
      // The value goes through NullChecks.requireNonNull at set time; calling the setter again
      // replaces the earlier value.
      this.appDependencies = Preconditions.checkNotNull(appDependencies);
      return this;
    }

    /**
     * Optional; if this is never called, build() supplies a default module.
     */
    public Builder twoFactorModule(TwoFactorModule twoFactorModule) {
      this.twoFactorModule = Preconditions.checkNotNull(twoFactorModule);
      return this;
    }
  }
}
